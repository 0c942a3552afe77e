/*
 * Holds one feed item as values fixed by the constructor; RssFeedLoader builds it from an item
 * element, and SavedArticles writes lists of it with Java serialization, so these fields also
 * shape the saved file.
 */
package com.brazzanews.newsapp.article;

import java.io.Serializable;
import java.util.Date;

/**
 * One article of the news feed, as RssFeedLoader reads it.
 */
public class Article implements Serializable {

    /**
     * Kept at 1 so files written by SavedArticles read back; a field change that breaks
     * deserialization makes loadAll return an empty list.
     */
    private static final long serialVersionUID = 1L;

    private final String title;
    private final String link;
    private final String category;
    private final String description;
    private final String content;
    /**
     * As the loader fills it: the first img src of the content, else of the description, else an
     * empty string.
     */
    private final String thumbnail;
    private final int commentCount;
    /**
     * As the loader fills it, this equals fetchedDate when the item's pubDate is missing or
     * unreadable.
     */
    private final Date pubDate;
    private final Date fetchedDate;

    public Article(String title, String link, String category, String description, String content,
            String thumbnail, int commentCount, Date pubDate, Date fetchedDate) {
        this.title = title;
        this.link = link;
        this.category = category;
        this.description = description;
        this.content = content;
        this.thumbnail = thumbnail;
        this.commentCount = commentCount;
        this.pubDate = pubDate;
        this.fetchedDate = fetchedDate;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public Date getFetchedDate() {
        return fetchedDate;
    }
}
