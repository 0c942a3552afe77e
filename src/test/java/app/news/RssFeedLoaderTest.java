/*
 * Calls RssFeedLoader directly through a Feed proxy, checking per-item extraction rules with one
 * three-item document and the empty-list result for a 404 and for a truncated document.
 */
package app.news;

import com.brazzanews.newsapp.article.Article;
import com.brazzanews.newsapp.data.rss.RssFeedLoader;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The loader's rules for the feed's items, and its failures. */
public class RssFeedLoaderTest {
    private static Feed feed;

    @BeforeClass
    public static void serve() throws Exception {
        feed = new Feed();
    }

    @AfterClass
    public static void stop() {
        feed.stop();
    }

    @Test
    public void readsTheItemsInOrder() {
        // Un has two categories, a +0100 date, an upper-case single-quoted IMG before a second img
        // in content and another in the description; Deux has an image only in the description;
        // Trois has an unreadable date and no images.
        feed.pages.put("items", Feed.rss(
                "<item><title>Un</title><link>http://news.example/un/</link><category>Sport</category><category>Autre</category>"
                        + "<pubDate>Mon, 14 Dec 2026 09:30:00 +0100</pubDate>"
                        + "<description><![CDATA[<img src=\"http://x/desc.jpg\">]]></description>"
                        + "<content:encoded><![CDATA[<p>a</p><IMG class=\"c\" src='http://x/content.jpg'><img src=\"http://x/second.jpg\">]]></content:encoded>"
                        + "<slash:comments>7</slash:comments></item>",
                "<item><title>Deux</title><description><![CDATA[<p><img alt=\"\" src=\"http://x/desc2.jpg\"/></p>]]></description>"
                        + "<content:encoded><![CDATA[<p>sans image</p>]]></content:encoded></item>",
                "<item><title>Trois</title><pubDate>hier</pubDate><description>rien</description></item>"));
        // before and after bound the fetch time every article shares.
        Date before = new Date();
        // The host is reached through the Feed proxy; the machine argument is null.
        List<Article> articles = RssFeedLoader.loadArticles(null, "http://news.example/feed/?items");
        Date after = new Date();

        assertEquals(3, articles.size());
        Article one = articles.get(0);
        assertEquals("Un", one.getTitle());
        assertEquals("http://news.example/un/", one.getLink());
        assertEquals("Sport", one.getCategory());
        // The content's first img wins over its second and over the description's.
        assertEquals("http://x/content.jpg", one.getThumbnail());
        assertEquals(7, one.getCommentCount());
        // 09:30 at +0100 is 08:30 GMT.
        assertEquals(Date.parse("Mon, 14 Dec 2026 08:30:00 GMT"), one.getPubDate().getTime());
        assertTrue(one.getContent().startsWith("<p>a</p>"));

        Article two = articles.get(1);
        assertEquals("http://x/desc2.jpg", two.getThumbnail());
        assertEquals(0, two.getCommentCount());
        // No pubDate, so it falls back to the fetch time.
        assertEquals(two.getFetchedDate(), two.getPubDate());

        Article three = articles.get(2);
        assertEquals("", three.getThumbnail());
        assertEquals(three.getFetchedDate(), three.getPubDate());
        assertTrue(!three.getFetchedDate().before(before) && !three.getFetchedDate().after(after));
    }

    @Test
    public void aMissingPageOrAnUnreadableDocumentGivesNoArticles() {
        // paged=9 has no page, so Feed answers 404.
        assertEquals(0, RssFeedLoader.loadArticles(null, "http://news.example/feed/?paged=9").size());
        // Cut off mid-item, so parsing throws.
        feed.pages.put("broken", "<rss><channel><item><title>Un</title>");
        assertEquals(0, RssFeedLoader.loadArticles(null, "http://news.example/feed/?broken").size());
    }
}
