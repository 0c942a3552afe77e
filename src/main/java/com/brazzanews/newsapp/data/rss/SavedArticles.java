/*
 * Keeps the saved articles as one serialized ArrayList in a single file: save reads the whole
 * list, appends and rewrites the file, and both methods lock the class so concurrent saves in one
 * JVM can't drop an entry.
 */
package com.brazzanews.newsapp.data.rss;

import com.brazzanews.newsapp.article.Article;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * The articles kept to read later ("A lire + tard"), in a file under the user's home directory.
 */
public class SavedArticles {

    /**
     * Resolved from user.home on every call, so changing that property redirects later reads and
     * writes.
     */
    private static File file() {
        return new File(System.getProperty("user.home"), ".newsapp-saved-articles");
    }

    /** Adds the article to the saved list. */
    public static synchronized void save(Article article) {
        ArrayList<Article> articles = loadAll();
        // No duplicate check, so saving the same article twice lists it twice; if the file was
        // unreadable, the rewrite keeps only this article.
        articles.add(article);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file()))) {
            out.writeObject(articles);
        } catch (Exception e) {
            System.err.println("saved articles: " + e);
        }
    }

    /** The saved articles in the order they were saved; empty when none or unreadable. */
    @SuppressWarnings("unchecked")
    public static synchronized ArrayList<Article> loadAll() {
        if (!file().exists()) {
            return new ArrayList<Article>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file()))) {
            return (ArrayList<Article>) in.readObject();
        } catch (Exception e) {
            System.err.println("saved articles: " + e);
            return new ArrayList<Article>();
        }
    }
}
