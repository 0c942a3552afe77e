/*
 * Saves two articles from their detail forms through the app's window, then restarts and checks
 * the A lire + tard list, and separately gives loadAll a corrupt file. user.home points at a
 * temporary directory for the whole class, so the saved file is written there and the property is
 * restored afterwards.
 */
package app.news;

import com.brazzanews.newsapp.AppController;
import com.brazzanews.newsapp.data.rss.SavedArticles;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static app.news.Ui.click;
import static app.news.Ui.one;
import static app.news.Ui.text;
import static app.news.Ui.titles;
import static app.news.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A lire + tard: articles saved from their detail, listed across starts. */
public class SavedArticlesTest {
    private static Feed feed;
    private static String home;

    @BeforeClass
    public static void serve() throws Exception {
        home = System.getProperty("user.home");
        // Must precede any save, since SavedArticles resolves its file from user.home on each
        // call.
        System.setProperty("user.home", Files.createTempDirectory("home").toString());
        feed = new Feed();
        feed.pages.put("nothing=ok", Feed.rss(Feed.item("A lire", "Politique", "Mon, 14 Dec 2026 09:30:00 +0000", 1),
                Feed.item("A relire", "Sport", "Mon, 14 Dec 2026 08:30:00 +0000", 2)));
    }

    @AfterClass
    public static void stop() {
        feed.stop();
        System.setProperty("user.home", home);
    }

    private static void save(String title) {
        Ui.open(title);
        waitFor("detail", () -> !Ui.all("LabelCategorie").isEmpty());
        click(one("bookmarkButton"));
        // The dialog's message confirms the save; pressing its button lets the test go on.
        assertTrue(Ui.closeDialog().startsWith("Article Enregistré, "));
    }

    @Test
    public void savedArticlesAreListedAcrossStarts() {
        AppController.cache.clear();
        Ui.start();
        waitFor("feed read", () -> "A lire".equals(text(one("HomeSpanButton"))));
        save("A lire");
        // Saving after a restart still appends, since save reads the list back from the file.
        Ui.start();
        save("A relire");

        Ui.start();
        Ui.menu("A lire + tard");
        // Listed in save order.
        waitFor("saved list", () -> titles("SpanButton").equals(List.of("A lire", "A relire")));
        click(one("SpanButton"));
        waitFor("its detail", () -> "Politique".equals(text(one("LabelCategorie"))));
    }

    @Test
    public void anUnreadableFileGivesNoArticles() throws Exception {
        File file = new File(System.getProperty("user.home"), ".newsapp-saved-articles");
        File kept = new File(file.getPath() + ".kept");
        // The file from the other test is moved aside and put back, so its saved list survives
        // this test.
        file.renameTo(kept);
        Files.writeString(file.toPath(), "not a list of articles");
        // Text that is not a Java serialization stream fails in ObjectInputStream, so loadAll
        // returns empty.
        assertEquals(0, SavedArticles.loadAll().size());
        file.delete();
        kept.renameTo(file);
    }
}
