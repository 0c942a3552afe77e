/*
 * Fetches an RSS 2.0 document over HTTP and turns each item element into an Article, in document
 * order. text picks a direct child by namespace and local name, firstImage takes an img src from
 * HTML, and date reads the RFC 822 pubDate. Any failure, from a non-200 status to an unparsable
 * comment count, yields an empty list, never a partial one.
 */
package com.brazzanews.newsapp.data.rss;

import app.ui.BaseStateMachine;
import com.brazzanews.newsapp.article.Article;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the articles of the news site's RSS 2.0 feed.
 */
public class RssFeedLoader {

    private static final String CONTENT = "http://purl.org/rss/1.0/modules/content/";
    private static final String SLASH = "http://purl.org/rss/1.0/modules/slash/";
    /**
     * Takes the src of the first img tag, in either quote style and any case, so <IMG class="c"
     * src='content.jpg'> gives content.jpg; whitespace is required before src, so an attribute
     * such as data-src never matches.
     */
    private static final Pattern IMAGE = Pattern.compile("<img[^>]*?\\ssrc=[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);

    /**
     * The feed's items in order; an empty list when the feed can't be had or read.
     */
    public static ArrayList<Article> loadArticles(BaseStateMachine machine, String url) {
        ArrayList<Article> articles = new ArrayList<Article>();
        // Shared by every article of this load as fetchedDate, and as pubDate when an item's own
        // date can't be read.
        Date fetched = new Date();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                System.err.println("feed " + url + ": HTTP " + connection.getResponseCode());
                return articles;
            }
            Document feed;
            try (InputStream in = connection.getInputStream()) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // Without namespace awareness getLocalName returns null and text would match
                // nothing.
                factory.setNamespaceAware(true);
                feed = factory.newDocumentBuilder().parse(in);
            }
            NodeList items = feed.getElementsByTagName("item");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                String description = text(item, null, "description");
                String content = text(item, CONTENT, "encoded");
                // Content wins over description: content without any img but a description holding
                // one gives the description's src; with neither it stays "".
                String thumbnail = firstImage(content);
                if (thumbnail.isEmpty()) {
                    thumbnail = firstImage(description);
                }
                // A missing slash:comments counts as 0; a non-numeric value throws and the catch
                // empties the whole list.
                String comments = text(item, SLASH, "comments");
                articles.add(new Article(text(item, null, "title"), text(item, null, "link"), text(item, null, "category"),
                        description, content, thumbnail, comments.isEmpty() ? 0 : Integer.parseInt(comments),
                        date(text(item, null, "pubDate"), fetched), fetched));
            }
        } catch (Exception e) {
            System.err.println("feed " + url + ": " + e);
            articles.clear();
        }
        return articles;
    }

    /** The text of the item's first child of that name, empty when it has none. */
    private static String text(Element item, String namespace, String name) {
        // Only direct children are scanned and the first match wins, so of two category elements
        // the first is kept.
        for (Node n = item.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(n.getLocalName()) && Objects.equals(namespace, n.getNamespaceURI())) {
                return n.getTextContent().trim();
            }
        }
        return "";
    }

    private static String firstImage(String html) {
        Matcher m = IMAGE.matcher(html);
        return m.find() ? m.group(1) : "";
    }

    /** An RFC 822 date; the fetch time when it is absent or unreadable. */
    private static Date date(String rfc822, Date fetched) {
        try {
            // English locale so day and month names parse in any default locale; a time of
            // 09:30:00 +0100 gives 08:30 GMT, while "hier" or "" throw ParseException.
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH).parse(rfc822);
        } catch (ParseException e) {
            return fetched;
        }
    }
}
