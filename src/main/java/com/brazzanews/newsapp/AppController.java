/*
 * Starts the news reader by constructing a NewsForm from the "/theme" path, and keeps in static
 * fields what its screens share: the form the side menu returns to and the cached feed articles.
 */
package com.brazzanews.newsapp;

import app.news.NewsForm;
import com.brazzanews.newsapp.article.Article;
import com.codename1.r.s;

import java.util.Hashtable;

/**
 * The app's main class: starts the news reader and holds what its screens share.
 */
public class AppController {

    /** The Home form, shown again by the side menu's ACCUEIL. */
    public static volatile s sharedForm;

    /** The articles last read from the feed, keyed by title. */
    public static Hashtable<String, Article> cache = new Hashtable<String, Article>();

    public static void main(String[] args) {
        new NewsForm("/theme");
    }
}
