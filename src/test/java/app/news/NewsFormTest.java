/*
 * Drives the whole app through its window against one Feed serving fixed pages by query: Home, the
 * Fil info pages, search and four categories. Each test restarts the app with Ui.start and checks
 * components by name, lines the app prints, and how many requests Feed saw, which is how caching
 * and paging are proved.
 */
package app.news;

import com.brazzanews.newsapp.AppController;
import com.codename1.r.o;
import com.codename1.r.s;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import static app.news.Feed.item;
import static app.news.Feed.rss;
import static app.news.Ui.all;
import static app.news.Ui.click;
import static app.news.Ui.menu;
import static app.news.Ui.one;
import static app.news.Ui.text;
import static app.news.Ui.titles;
import static app.news.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The jobs of the news feed, run through the app's window as its main starts it. */
public class NewsFormTest {
    /**
     * Printed each time the video channel is executed; counted by splitting the printed text on
     * it.
     */
    private static final String CHANNEL = "execute: https://www.youtube.com/channel/CHANNEL_ID/videos";
    private static Feed feed;

    @BeforeClass
    public static void serve() throws Exception {
        feed = new Feed();
        // Home's feed: three items newest first, each with a picture and a comment count.
        feed.pages.put("nothing=ok", rss(item("Premier titre", "Politique", "Mon, 14 Dec 2026 09:30:00 +0000", 3),
                item("Second titre", "Sport", "Mon, 14 Dec 2026 08:05:00 +0000", 5),
                item("Dernier titre", "Justice", "Sun, 13 Dec 2026 18:00:00 +0000", 0)));
        // Only pages 1 and 2 exist; page 3 is answered 404, which the loader turns into an empty
        // list.
        feed.pages.put("paged=1", rss(item("Fil un", "Sport", "Mon, 14 Dec 2026 09:00:00 +0000", 1),
                item("Fil deux", "Sport", "Mon, 14 Dec 2026 08:00:00 +0000", 1)));
        feed.pages.put("paged=2", rss(item("Fil trois", "Sport", "Mon, 14 Dec 2026 07:00:00 +0000", 1)));
        // The query carries the search words with + for spaces, as "les matchs" is sent.
        feed.pages.put("s=les+matchs&paged=1", rss(item("Match un", "Sport", "Mon, 14 Dec 2026 09:00:00 +0000", 1)));
        feed.pages.put("s=les+matchs&paged=2", rss(item("Match deux", "Sport", "Mon, 14 Dec 2026 08:00:00 +0000", 1)));
        // A valid feed with no items, for the no-result dialog.
        feed.pages.put("s=rien&paged=1", rss());
        for (String cat : new String[] {"12 Politique", "6 Economie", "15 Sport", "214 Justice"}) {
            // "214 Justice" splits into id 214 and name Justice, giving cat=214&paged=1 with
            // "Justice un" and page 2 with "Justice deux".
            String[] idName = cat.split(" ");
            feed.pages.put("cat=" + idName[0] + "&paged=1", rss(item(idName[1] + " un", idName[1], "Mon, 14 Dec 2026 09:00:00 +0000", 1)));
            feed.pages.put("cat=" + idName[0] + "&paged=2", rss(item(idName[1] + " deux", idName[1], "Mon, 14 Dec 2026 08:00:00 +0000", 1)));
        }
    }

    @AfterClass
    public static void stop() {
        feed.stop();
    }

    @Test
    public void homeShowsTheFeedThenWithinAMinuteItsCache() {
        // An empty cache makes this first start read the feed.
        AppController.cache.clear();
        Ui.start();
        waitFor("newest on top", () -> "Premier titre".equals(text(one("HomeSpanButton"))));
        waitFor("the others listed", () -> titles("SpanButton").equals(Arrays.asList("Second titre", "Dernier titre")));
        waitFor("titles scroll", () -> text(one("Label8")).contains("Dernier titre"));
        // Only the middle pixel is checked, equal to Feed.PICTURE once the image is painted.
        waitFor("top picture downloaded", () -> Ui.middleColour(one("LabelGrandHome")) == Feed.PICTURE);
        waitFor("item picture downloaded", () -> Ui.middleColour(one("Label1")) == Feed.PICTURE);

        // Requests so far; an unchanged count after the next start proves it showed the cached
        // articles.
        long reads = feed.count("nothing=ok");
        Ui.start();
        waitFor("cached articles", () -> all("SpanButton").size() == 2);
        // Compared as a set since the cache, a Hashtable, keeps no order.
        HashSet<String> shown = new HashSet<>(titles("SpanButton"));
        shown.add(text(one("HomeSpanButton")));
        assertEquals(new HashSet<>(Arrays.asList("Premier titre", "Second titre", "Dernier titre")), shown);
        assertEquals(reads, feed.count("nothing=ok"));
    }

    @Test
    public void pullToRefreshOpensHomeAgain() {
        s home = Ui.start();
        Ui.pressF5();
        // Passes only once a different form named Home is current and its peer is the window's
        // view.
        waitFor("a new Home", () -> o.c().x() != home && "Home".equals(o.c().x().bg()) && Ui.view() == o.c().x().peer);
    }

    @Test
    public void articleDetailShowsTheArticle() throws Exception {
        Ui.start();
        Ui.open("Second titre");
        waitFor("detail", () -> "Sport".equals(text(one("LabelCategorie"))));
        assertEquals("commentaires (5)", text(one("buttonCommentaire")));
        // Formatted in the JVM's default zone, as the page must show it: in UTC the time part is
        // 08:05.
        String date = new SimpleDateFormat("dd/MM/yyyy 'à' HH:mm").format(new Date(Date.parse("Mon, 14 Dec 2026 08:05:00 GMT")));
        for (String part : new String[] {"Second titre", date, "Texte de Second titre", "commentaires(5)", "Partager: WhatsApp Facebook Ggle+ Twitter"}) {
            waitFor("page shows " + part, () -> text(one("WebBrowser")).contains(part));
        }
    }

    @Test
    public void sharingExecutesTheArticleLinks() {
        Ui.start();
        // Waits past the loading text so the title read next is the real one.
        waitFor("newest on top", () -> text(one("HomeSpanButton")).length() > 0 && !text(one("HomeSpanButton")).startsWith("Chargement"));
        String title = text(one("HomeSpanButton"));
        // For "Premier titre": words "Premier+titre", a link path of /premier-titre/, and the same
        // link with ":" and "/" percent-encoded.
        String words = title.replace(' ', '+');
        String link = "http://news.example/" + title.toLowerCase().replace(' ', '-') + "/";
        String encodedLink = "http%3A%2F%2Fnews.example%2F" + title.toLowerCase().replace(' ', '-') + "%2F";
        click(one("HomeSpanButton"));
        // Waits for the detail form before clicking its buttons.
        one("LabelCategorie");
        for (String button : new String[] {"ShareButton", "facebookShareButton", "twitterShareBtn", "googleShareBtn", "whatsAppButton", "buttonCommentaire"}) {
            click(one(button));
        }
        // Each button prints one line; the trailing "\n" makes the last one match the comment
        // button's exact link line.
        for (String line : new String[] {"share: " + title + "; " + link,
                "execute: https://facebook.com/sharer/sharer.php?u=" + encodedLink + "&t=" + words,
                "execute: https://twitter.com/share?url=" + encodedLink + "&via=Samplenews&text=" + words + "+sur+SampleNews",
                "execute: https://plus.google.com/share?url=" + encodedLink,
                "execute: whatsapp://send?text=" + words + "; " + encodedLink,
                "execute: " + link + "\n"}) {
            waitFor(line, () -> Ui.printed().contains(line));
        }
    }

    @Test
    public void videoChannelFromTitleBarAndHomeButton() {
        Ui.start();
        // split with limit -1 keeps trailing empties, so the length is occurrences plus one.
        int before = Ui.printed().split(CHANNEL, -1).length;
        click(Ui.titleCommand(" "));
        click(one("Button"));
        // The title-bar command " " and the Home Button each execute the channel once.
        waitFor("the channel executed twice", () -> Ui.printed().split(CHANNEL, -1).length == before + 2);
    }

    @Test
    public void filInfoListsPagesAndPlusAppendsEachOnce() {
        Ui.start();
        menu("Le Fil info 24/7");
        waitFor("page 1", () -> titles("SpanButton").equals(Arrays.asList("Fil un", "Fil deux")));
        click(one("PlusButton"));
        waitFor("page 2 appended", () -> titles("SpanButton").equals(Arrays.asList("Fil un", "Fil deux", "Fil trois")));
        // Page 3 is 404 and empty: it must be asked once, page 2 not asked again, and the list
        // left unchanged.
        click(one("PlusButton"));
        waitFor("page 3 asked", () -> feed.count("paged=3") == 1);
        assertEquals(1, feed.count("paged=2"));
        assertEquals(Arrays.asList("Fil un", "Fil deux", "Fil trois"), titles("SpanButton"));
    }

    @Test
    public void searchListsMatchesAndSaysWhenNone() {
        Ui.start();
        menu("Recherche");
        Ui.type("searchField", "les matchs");
        click(one("bookmarkButton"));
        waitFor("matches", () -> titles("SpanButton").equals(List.of("Match un")));
        click(one("PlusButton"));
        waitFor("next page", () -> titles("SpanButton").equals(List.of("Match un", "Match deux")));
        click(one("PlusButton"));
        waitFor("page 3 asked", () -> feed.count("s=les+matchs&paged=3") == 1);
        // The empty third page shows the no-result dialog, like a search with no matches.
        assertEquals("Votre recherche n'a donné aucun resultat", Ui.closeDialog());
        assertEquals(1, feed.count("s=les+matchs&paged=2"));
        Ui.type("searchField", "rien");
        click(one("bookmarkButton"));
        assertEquals("Votre recherche n'a donné aucun resultat", Ui.closeDialog());
    }

    @Test
    public void categoriesListTheirArticles() {
        Ui.start();
        for (String name : new String[] {"Politique", "Economie", "Sport", "Justice"}) {
            menu("- " + name);
            waitFor(name, () -> "CategorieDetail".equals(o.c().x().bg()) && titles("SpanButton").equals(List.of(name + " un")));
        }
        // The last category shown is Justice, so paging goes to cat=214.
        click(one("PlusButton"));
        waitFor("next page", () -> titles("SpanButton").equals(List.of("Justice un", "Justice deux")));
        click(one("PlusButton"));
        waitFor("page 3 asked", () -> feed.count("cat=214&paged=3") == 1);
        assertEquals(1, feed.count("cat=214&paged=2"));
    }

    @Test
    public void accueilBringsHomeBack() {
        s home = Ui.start();
        menu("Recherche");
        waitFor("Search", () -> "Search".equals(o.c().x().bg()));
        menu("ACCUEIL");
        waitFor("Home back", () -> Ui.view() == home.peer);
        // ACCUEIL brings back the same form object, not a new one.
        assertSame(home, o.c().x());
    }
}
