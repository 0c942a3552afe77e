/*
 * Builds and wires the screens of an RSS news reader: the home list, the article detail page, the
 * recent-news, search, category and saved-articles lists, plus the side menu and the title bar.
 * Each list gets Article objects from RssFeedLoader.loadArticles for a feed URL and turns each one
 * into a "NewsLine" item with buildArticleItem. That item's title button is wired by showArticle,
 * which builds the detail form and an HTML body on each tap. AppController.sharedForm holds the
 * home form and AppController.cache holds articles keyed by title; the home loader, the side menu
 * and the marquee thread all share them. The paged lists reload through a "plus" button listener
 * that asks for the next page number.
 */
package app.news;

import app.ui.BaseStateMachine;
import com.brazzanews.newsapp.AppController;
import com.brazzanews.newsapp.article.Article;
import com.brazzanews.newsapp.data.rss.RssFeedLoader;
import com.brazzanews.newsapp.data.rss.SavedArticles;
import com.codename1.d.g;
import com.codename1.r.an;
import com.codename1.r.b.b_2;
import com.codename1.r.d.z;
import com.codename1.r.d_2;
import com.codename1.r.i.d;
import com.codename1.r.i_2;
import com.codename1.r.j;
import com.codename1.r.l;
import com.codename1.r.n;
import com.codename1.r.o;
import com.codename1.r.p;
import com.codename1.r.s;
import com.codename1.r.u;
import com.codename1.r.w;
import com.codename1.s.e;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides BaseStateMachine hooks named after forms (showHome, showSearch, showCategorieDetail
 * and so on) and click handlers, and adds the feed-loading helpers those hooks call.
 */
public class NewsForm extends BaseStateMachine {
    
    /**
     * Inserts a styled logo label into menuContainer and restyles menuButton; loadCategoryFeed
     * calls it only for page 1. It always returns true.
     */
    private boolean addLogoLabel(String title, l menuContainer, d_2 menuButton) {
        w label = new w();
        label.a_("LabelFullWhite");
        label.e(getResources().e("menu background whitel logo.png"));
        menuButton.a_("Label Menu White Blue Black Ground ");
        // menuContainer and menuButton are null when loadCategoryFeed got a topMenuIndex outside 0
        // to 4, so those indexes are the only ones that reach this call without failing.
        menuContainer.b(1, label);
        return true;
    }
    
    
    
    public NewsForm(String resourceFile) {
        super(resourceFile);
    }
    
    /**
     * Returns whatever z.a gives for str. Every share URL in this class passes its link and title
     * through here before concatenating them.
     */
    public String urlEncode(String str) {
        return z.a(str);
    }
    
    
    /**
     * Registers a listener on target, and all the work happens inside it, so nothing is built
     * until the target fires. The listener builds a fresh "ArticleDetail" form each time, fills it
     * from a, assembles the HTML body and hands it to the form's web browser.
     */
    public void showArticle(NewsForm f, Article a, g target) {
        target.a(new b_2() {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                // A new form comes from openForm on every tap, so the listeners added below belong
                // to that form alone and do not pile up across taps.
                s form = openForm("ArticleDetail", null);
                findTitleLabel(form).c(a.getTitle());
                findBookmarkButton(form).a(new b_2() {
                    @Override
                    public void a(com.codename1.r.b.a_2 evt) {
                        SavedArticles.save(a);
                        n.a("Infos", "Article Enregistré, retrouvez le dans le menu: A lire + tard", "OK", null);
                        
                    }
                });
                // The share button gets the title and the raw link joined by "; ", with no
                // urlEncode, unlike the service-specific buttons below.
                findShareButton(form).a(a.getTitle()+"; "+a.getLink());
                findFacebookShareButton(form).a(new b_2() {
                    @Override
                    public void a(com.codename1.r.b.a_2 evt) {
                        o.c().b("https://facebook.com/sharer/sharer.php?u="+urlEncode(a.getLink())+"&t="+urlEncode(a.getTitle()));
                    }
                });
                findTwitterShareButton(form).a(new b_2() {
                    @Override
                    public void a(com.codename1.r.b.a_2 evt) {
                        o.c().b("https://twitter.com/share?url="+urlEncode(a.getLink())+"&via=Samplenews&text="+urlEncode(a.getTitle()+" sur SampleNews"));
                    }
                });
                findGoogleShareButton(form).a(new b_2() {
                    @Override
                    public void a(com.codename1.r.b.a_2 evt) {
                        o.c().b("https://plus.google.com/share?url="+urlEncode(a.getLink()));
                    }
                });
                findWhatsAppButton(form).a(new b_2() {
                    @Override
                    public void a(com.codename1.r.b.a_2 evt) {
                        // Title and link are encoded separately and then joined by a literal "; ",
                        // so the separator itself is never encoded.
                        o.c().b("whatsapp://send?text="+urlEncode(a.getTitle()) + "; " + urlEncode(a.getLink()));
                    }
                });
                // The comment button's text carries the count, for example "commentaires (3)" when
                // getCommentCount returns 3.
                findCommentButton(form).b("commentaires (" + a.getCommentCount() + ")");
                
                findCommentButton(form).a(new b_2() {
                    @Override
                    public void a(com.codename1.r.b.a_2 evt) {
                        o.c().b(a.getLink());
                    }
                });
                findLabel1(form).c_(true);
                loadArticleImage(a, findLabel1(form));
                
                
                findContainer1(form).r(findLabel1(form));
                
                
                findContainer(form).r(findLabel(form));

                findContainer2(form).r(findSpanLabel1(form));
                
                
                
                
                findContainer(form).r(findTitleLabel(form));
                
                
                findContainer17(form).N();
                findContainer14(form).r(findContainer17(form));
                findCategorieLabel(form).b(a.getCategory());
                
                String body = "";
                
                // The full content is used when it is non-null and not empty; otherwise the
                // description is used. A null or "" content falls through to getDescription.
                if (a.getContent() != null && !"".equals(a.getContent())) {
                    
                    body = a.getContent();
                    
                    // This pair is applied only to the content branch, not to a description.
                    body = e.a(body, " href=\"", " title=\"");
                    
                } else {
                    body = a.getDescription();
                }
                
                // hide scripts, ads and social badges coming with the feed HTML
                body = e.a(body,"<p>The post <a rel=\"nofollow\" title=", " <!--<p> The post <a rel=\"nofollow\" class=");
                // Each e.a call receives the current body and its result becomes the new body, so
                // the pairs run strictly in order and each later pair sees the output of the
                // earlier ones.
                body = e.a(body,"<script", "<!--<script");
                body = e.a(body,"</script>", "</script>-->");
                body = e.a(body,"<ins", "<!--<ins");
                body = e.a(body,"</ins>", "</ins>-->");
                body = e.a(body,"&rsquo;", "'");
                body = e.a(body,"data-show-count=\"false\" data-lang=\"fr\"", " ");
                body = e.a(body,"SampleNews | Site d&#039;informations en continue sur le Congo Brazzaville </a>.</p>", "le Congo Brazzaville </a>.</p>-->");
                body = e.a(body,"<p>Nous suivre sur Instagram</p>", " ");
                body = e.a(body,"<p><a class=\"ig-b- ig-b-32\" title=\"http://instagram.com/samplenews?ref=badge\"><img src=\"//badges.instagram.com/static/images/ig-badge-32.png\" alt=\"Instagram\" /></a></p>", " ");
                
                
                // title on top, then the thumbnail followed by the publication date
                body = e.a("<p><b>" +a.getTitle() + "</b></p>" +body, "\""+a.getThumbnail() +"\"", " \""+a.getThumbnail() +"\" style=\"width:100%;height:auto;padding-left:0px\" /> <br/> <br/> <font size=\"2\" color=\"grey\"><b>"+formatDate(a.getPubDate())+"</b></font><br/><img height=\"0\" style=\"dispay:none; height:0px\"  ");
                
                // This pair must run after the title prefix above, so the feed's own bold title
                // paragraph with a trailing "!" is matched against the same getTitle text.
                body = e.a(body,"<p><strong>" +a.getTitle() + "!</strong></p>", " ");
                body = e.a(body,"<div style=\"margin: 5px 5% 10px 5%;\">", "<div >");
                
                
                body = e.a(body,"Nous suivre sur twitter: @Samplenews", "");
                body = e.a(body,"Nous suivre sur Instagram ", "");
                body = e.a(body,".ig-b- { display: inline-block; }", "");
                body = e.a(body,".ig-b- img { visibility: hidden; }", "");
                body = e.a(body,".ig-b-:hover { background-position: 0 -60px; } .ig-b-:active { background-position: 0 -120px; }", "");
                body = e.a(body,".ig-b-32 { width: 32px; height: 32px; background: url(//badges.instagram.com/static/images/ig-badge-sprite-32.png) no-repeat 0 0; }", "");
                body = e.a(body,"@media only screen and (-webkit-min-device-pixel-ratio: 2), only screen and (min--moz-device-pixel-ratio: 2), only screen and (-o-min-device-pixel-ratio: 2 / 1), only screen and (min-device-pixel-ratio: 2), only screen and (min-resolution: 192dpi), only screen and (min-resolution: 2dppx) {", "");
                body = e.a(body,".ig-b-32 { background-image: url(//badges.instagram.com/static/images/ig-badge-sprite-32@2x.png); background-size: 60px 178px; } }", "");
                
                
                body = e.a(body, "(adsbygoogle = window.adsbygoogle || []).push({});", "");
                // "\n" and then "\r" are paired with "<br/>". A CRLF line ending therefore yields
                // two "<br/>" tags.
                body = e.a(body, "\n", "<br/>");
                
                body = e.a(body, "\r", "<br/>");
                
                body = e.a(body, "&nbsp;", "");
                // This pair can only match "<br/>" text produced by the newline pairs just above,
                // so moving it ahead of them would leave such paragraphs untouched.
                body = e.a(body, "<br/><p>", " <p>");
                
                // The footer is appended only after every pair has run, so none of the cleanup
                // strings can touch the separator, the count or the share links.
                body = body+ "<!--this is important for ending comments--><hr style=\"padding-top:10px; color:#ffd81c; border:0; background:#ffd81c\" />";
                
                
                // The count shown here comes from the same getCommentCount value as the comment
                // button's text, e.g. "commentaires(3)".
                body = body+ "<center><font color=\"#ffd81c\" size=\"2\">commentaires("+a.getCommentCount()+")</font></center><br/><hr style=\"color:grey\">";
                
                body = body + "<font color=\"grey\" size=\"2\">Partager:";
                // These footer links repeat the share URLs built for the buttons above, with the
                // same urlEncode treatment of link and title.
                body = body + " <a style=\"padding:5px 5px; background:#2980b9; color:#FFF;\" href=\"whatsapp://send?text=" + urlEncode(a.getTitle()) + ";"+urlEncode(a.getLink())+"\">WhatsApp</a>";
                body = body + " <a style=\"padding:5px 5px; background:#2980b9; color:#FFF;\" href=\"https://facebook.com/sharer/sharer.php?u=" + urlEncode(a.getLink()) + "&t=" +urlEncode(a.getTitle())+ "\">Facebook</a>";
                body = body + " <a style=\"padding:5px 5px; background:#2980b9; color:#FFF;\" href=\"https://plus.google.com/share?url=" + urlEncode(a.getLink()) + "\">Ggle+</a>";
                body = body + " <a style=\"padding:5px 5px; background:#2980b9; color:#FFF;\" href=\"https://twitter.com/share?url="+urlEncode(a.getLink())+"&via=Samplenews&text="+urlEncode(a.getTitle())+" sur SampleNews\">Twitter</a>";
                body = body + "</font>";
                try {
                    // plain-text version of the body; the page itself shows the HTML body
                    com.codename1.s.a.b_2 commentPattern = new com.codename1.s.a.b_2("<!--.*?-->", 0);
                    String plainText = commentPattern.a(body, "");
                    
                    com.codename1.s.a.b_2 stylePattern = new com.codename1.s.a.b_2("<style>.*?</style>", 0);
                    plainText = stylePattern.a(plainText, "");
                    
                    com.codename1.s.a.b_2 scriptPattern = new com.codename1.s.a.b_2("<script>.*?</script>", 0);
                    plainText = scriptPattern.a(plainText, "");
                    
                    com.codename1.s.a.b_2 htmlPattern = new com.codename1.s.a.b_2("<[^>]+>", 0);
                    plainText = htmlPattern.a(plainText, "");
                    
                    plainText = e.a(plainText,"-->", "");
                    
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                
                
                
                
                findWebBrowser(form).o(200);
                // The body is wrapped in a complete html document whose div sets a sans-serif font
                // stack. a.getLink() is passed as the second argument next to the markup.
                findWebBrowser(form).a("<html><head><title>text</title></head><body><div style=\"font-family:Arial,Helvetica,sans-serif\">" + body + "</div></body></html>",
                a.getLink());
                
                
                findWebBrowser(form).f_();
                form.bx();
                
                form.f_();
            }
        });
    }
    
    /**
     * Returns null when the article has no thumbnail. Otherwise it builds an image from a
     * "loading.jpg" placeholder and the thumbnail URL, attaches it to placeHolder's aM() and
     * returns it.
     */
    private u loadArticleImage(Article article, j placeHolder) {
        an articleImage = null;
        
        if (article.getThumbnail() != null && !article.getThumbnail().equals("")) {
            // The key is the publication time in milliseconds, so any article with a thumbnail
            // must have a non-null getPubDate. Two articles with the same title and time share the
            // same "title_key" name.
            String key = ""+article.getPubDate().getTime();
            
            HashMap<String, p> placeHolderMap = new HashMap<String, p>();
            try {
                // If reading "loading.jpg" throws, the map stays empty and the get below yields
                // null as the placeholder.
                placeHolderMap.put("imagen"+key ,  p.a(getResources().e("loading.jpg"), false));
                
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            
            articleImage = an.a(placeHolderMap.get("imagen"+key), article.getTitle()+"_"+key , article.getThumbnail(), an.c);
            placeHolder.aM().a(articleImage, true);
        }
        
        return articleImage;
    }
    
    /**
     * Formats created as dd/MM/yyyy à HH:mm, zero-padding day, month, hour and minute.
     * Calendar.getInstance uses the device's default time zone, and created must not be null.
     */
    public String formatDate(Date created) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(created);
        
        // Calendar.MONTH counts from 0, so January is 0 and the +1 gives 1.
        int month = cal.get(Calendar.MONTH)+1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        
        // For day 5, MONTH 2, hour 9 and minute 7, each part below 10 gets a leading "0", giving
        // "05/03/" followed by the year, then " à 09:07".
        return (day > 9 ? ""+day : "0"+day )+"/"+(month > 9 ? ""+month : "0"+month )+"/"+cal.get(Calendar.YEAR)+" à "+(hour > 9 ? ""+hour : "0"+hour )+":"+(minute > 9 ? ""+minute : "0"+minute );
    }
    
    /**
     * Builds one list row from the "NewsLine" form resource. The title goes on its span button,
     * showArticle wires that button to open the detail page, and the row's label gets an image
     * only when a thumbnail URL is present.
     */
    public j buildArticleItem(Article a) {
        l partialcontainer = createForm(getResources(), "NewsLine");
        
        findSpanButton(partialcontainer).c(a.getTitle());
        
        showArticle(this, a, findSpanButton(partialcontainer));
        
        if (a.getThumbnail() != null && !a.getThumbnail().equals("")) {
            loadArticleImage(a, findLabel1(partialcontainer));
        }
        return partialcontainer;
    }
    
    @Override
    protected void applyTheme(d theme) {
        String[] resourceNames = theme.c();
        if (resourceNames != null && resourceNames.length > 0){
            com.codename1.r.g.g.a().a(theme.h("Theme"));
        }
    }
    
    @Override
    protected void onThemeLoaded(d theme) {
    }
    
    @Override
    protected void showHome(final s f) {
        // Other code compares against this field: the marquee thread stops once its label's aD()
        // no longer matches it, and the "ACCUEIL" command calls bM() on it instead of opening a
        // new form.
        AppController.sharedForm = f;
        
        addTitleBar(f);
        addSideMenu(f);
        
        f.a(new Runnable() {
            public void run() {
                openForm("Home", null);
            }
        });
        
        final NewsForm self = this;
        
        
        
        // Feed loading and list building run on this new thread, so showHome returns before any
        // article is on screen.
        new Thread() {
            public void run() {
                super.run();
                
                ArrayList<Article> articles = null;
                
                // reload the feed when the cache is empty or older than a minute
                if (AppController.cache.isEmpty() || AppController.cache.get(AppController.cache.keys().nextElement()).getFetchedDate().getTime() < new Date().getTime() - 1000L * 60) {
                    
                    
                    articles = RssFeedLoader.loadArticles(self, "http://news.example/feed/?nothing=ok");
                    
                    // The cache is cleared before the fresh articles go in, keyed by title. Two
                    // articles with the same title keep only the later one.
                    AppController.cache.clear();
                    
                    for (Article article : articles) {
                        if (article != null) {
                            AppController.cache.put(article.getTitle(), article);
                            
                        }
                    }
                    
                    System.out.println("---New data loaded");
                    
                }
                
                // articles stays null when no reload happened, and a reload can also return an
                // empty list. In both cases the list is rebuilt from every Article value in the
                // cache.
                if (articles != null && articles.size() == 0 || articles == null) {
                    if (AppController.cache != null) {
                        articles = new ArrayList<Article>();
                        for (Object article : AppController.cache.values()) {
                            if (article instanceof Article) {
                                articles.add((Article) article);
                            }
                        }
                    }
                }
                
                for (Article article : articles) {
                    AppController.cache.put(article.getTitle(), article);
                    
                }
                
                findContainer6(f).N();
                int count = 0;
                String marquee = "";
                for (Article a : articles) {
                    if (a != null) {
                        // Titles are joined with " - " after each one, so three titles A, B, C
                        // give "A - B - C - " for the marquee.
                        marquee = marquee + a.getTitle() +" - ";
                        // The first non-null article becomes the home headline, with its own span
                        // button, detail listener and large image. Every later article is appended
                        // to container6 as a NewsLine row.
                        if (count == 0) {
                            findHomeSpanButton(f).c(a.getTitle());
                            showArticle(self, a, findHomeSpanButton(f));
                            loadArticleImage(a, findGrandHomeLabel(f));
                        } else {
                            
                            findContainer6(f).q(buildArticleItem(a));
                        }
                        count++;
                    }
                }
                
                startMarquee(findLabel8(f),  marquee);
                
                f.f_();
                
            }
        }.start();
        
        
        
        
    }
    
    
    /**
     * Starts a thread that rotates the words of theText through label every 800 ms. words holds
     * the list e.b returns for the text and a space character.
     */
    public void startMarquee(final w label, String theText) {
        final List words = e.b(theText, ' ');
        new Thread() {
            public void run() {
                super.run();
                int i = 0;
                // The loop runs only while label.aD() returns the very object held in
                // AppController.sharedForm. Once that changes, the thread finishes by itself.
                while (label.aD() == AppController.sharedForm) {
                    String nextString = "";
                    for (int ii = i; ii < words.size(); ii++) {
                        // Each pass shows the words from offset i to the end, each preceded by a
                        // space.
                        nextString = nextString + " "+words.get(ii);
                    }
                    label.b(nextString);
                    label.f_();
                    
                    i++;
                    // With four words the offset goes 0, 1, 2 and then resets to 0, because 3
                    // reaches words.size() - 1.
                    if (i >= (words.size()-1)) {
                        i = 0;
                    }
                    
                    try {
                        // Pauses 800 ms between updates. An interruption is ignored and the loop
                        // just continues.
                        Thread.sleep(800L);
                    }
                    catch (Exception e) {
                        
                    }
                    
                }
            }
        }.start();
    }
    
    @Override
    protected void showArticleDetail(final s f) {
        
        
    }
    
    @Override
    protected void onHomeButtonClick(j cmp, com.codename1.r.b.a_2 evt) {
        o.c().b("https://www.youtube.com/channel/CHANNEL_ID/videos");
    }
    
    /**
     * Builds the navigation commands and adds them to f. It is called from showHome,
     * showCategorieDetail, showSavedArticles and showSearch, so each of those forms gets its own
     * set of commands.
     */
    private void addSideMenu(final s f) {
        
        i_2 accueilButton = new i_2("ACCUEIL") {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                // When showHome has already stored a home form, this calls bM() on it instead of
                // opening a new form; otherwise it opens "home" through openForm.
                if (AppController.sharedForm != null) {
                    AppController.sharedForm.bM();
                } else {
                    openForm("home", null);
                }
            }
        };
        
        i_2 filInfoButton = new i_2("Le Fil info 24/7") {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                openForm("FileActualite", null);
            }
        };
        
        i_2 searchButton = new i_2("Recherche") {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                openForm("Search", null);
            }
        };
        
        i_2 bookmarkButton = new i_2("A lire + tard") {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                
                openForm("SavedArticles", null);
            }
        };
        
        
        try {
            // If the icon cannot be read, the exception is printed and the command is still added,
            // just without the icon.
            bookmarkButton.a(getResources().e("bookmark logo.png"));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        
        i_2 politiqueButton = new i_2("- Politique") {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                s form = openForm("CategorieDetail", null);
                // Each category command opens a fresh "CategorieDetail" form and loads page 1 for
                // its id. The fourth argument picks which top-menu container and button
                // loadCategoryFeed restyles: Politique 1, Economie 2, Sport 3, Justice 4.
                loadCategoryFeed(form, "12", "Politique", 1, 1);
                
            }
        };
        
        
        i_2 economieButton = new i_2("- Economie") {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                s form = openForm("CategorieDetail", null);
                loadCategoryFeed(form, "6", "Economie", 2, 1);
                
            }
        };
        
        i_2 sportButton = new i_2("- Sport") {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                s form = openForm("CategorieDetail", null);
                loadCategoryFeed(form, "15", "Sport", 3, 1);
                
            }
        };
        
        i_2 justiceButton = new i_2("- Justice") {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                s form = openForm("CategorieDetail", null);
                loadCategoryFeed(form, "214", "Justice", 4, 1);
                
            }
        };
        
        
        
        
        
        
        // The commands go to f.f in this order (ACCUEIL, Recherche, Le Fil info, A lire + tard,
        // then the categories), which differs from the order they are built above.
        f.f(accueilButton);
        
        f.f(searchButton);
        
        f.f(filInfoButton);
        f.f(bookmarkButton);
        f.f(politiqueButton);
        f.f(economieButton);
        f.f(sportButton);
        f.f(justiceButton);
        
    }
    
    /**
     * Adds to f a command with a single-space label and the "logo tv.png" icon, and marks it with
     * "TitleCommand". When fired, it passes the channel address to o.c().b.
     */
    private void addTitleBar(final s f) {
        
        final i_2 titleBarCommand = new i_2(" ") {
            @Override
            public void a(com.codename1.r.b.a_2 ev) {
                o.c().b("https://www.youtube.com/channel/CHANNEL_ID/videos");
            }
        };
        try {
            titleBarCommand.a(getResources().e("logo tv.png"));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        titleBarCommand.a("TitleCommand", true);
        f.f(titleBarCommand);
        
        f.f_();
    }
    
    @Override
    protected void showCategorieDetail(final s f) {
        // Category forms get the same title bar and side menu as the home form before
        // findTopMenu(f) receives c_(false).
        addTitleBar(f);
        addSideMenu(f);
        
        findTopMenu(f).c_(false);
        
        
    }
    
    @Override
    protected void onCategorieButton1Click(j cmp, com.codename1.r.b.a_2 evt) {
        // Same behaviour as the side menu's "ACCUEIL" command.
        if (AppController.sharedForm != null) {
            AppController.sharedForm.bM();
        } else {
            openForm("home", null);
        }
    }
    
    @Override
    protected void onHomeButton1Click(j cmp, com.codename1.r.b.a_2 evt) {
    }
    
    
    @Override
    protected void onCategorieButton3Click(j cmp, com.codename1.r.b.a_2 evt) {
        // Category buttons 3, 4 and 5 map to topMenuIndex 2, 3 and 4, and always start at page 1.
        s form = openForm("CategorieDetail", null);
        loadCategoryFeed(form, "6", "Economie", 2, 1);
    }
    
    @Override
    protected void onCategorieButton4Click(j cmp, com.codename1.r.b.a_2 evt) {
        s form = openForm("CategorieDetail", null);
        loadCategoryFeed(form, "15", "Sport", 3, 1);
    }
    
    @Override
    protected void onCategorieButton5Click(j cmp, com.codename1.r.b.a_2 evt) {
        s form = openForm("CategorieDetail", null);
        loadCategoryFeed(form, "214", "Justice", 4, 1);
    }
    
    @Override
    protected void showFileActualite(final s f) {
        // The recent-news form always starts at page 1 with an empty search string.
        loadRecentFeed("", f, 1);
    }
    
    /**
     * Loads one page of the general feed in the calling thread and appends a row per non-null
     * article to the news-line container. It then arms the plus button for page + 1.
     */
    private void loadRecentFeed(final String search, final s f, final int page) {
        findInfiniteProgress(f).c_(true);
        findNewsLineContainer(f).f_();
        
        
        // The page number goes straight into the "paged" query parameter, so page 2 requests
        // "?paged=2".
        ArrayList<Article> articles = RssFeedLoader.loadArticles(this, "http://news.example/feed/?paged=" + page);
        
        for (Article a : articles) {
            if (a != null) {
                findNewsLineContainer(f).q(buildArticleItem(a));
            }
        }
        
        // The listener passes itself to the plus button's b before loading the next page, and that
        // call registers a fresh listener for the page after. Pages therefore go 1, 2, 3 with one
        // tap each.
        findPlusButton(f).a(new b_2() {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                findPlusButton(f).b(this);
                loadRecentFeed(search, f, page+1);
            }
        });
        
        findInfiniteProgress(f).c_(false);
        findNewsLineContainer(f).f_();
    }
    
    
    @Override
    protected void onArticleButtonClick(j cmp, com.codename1.r.b.a_2 evt) {
    }
    
    @Override
    protected void showSavedArticles(s f) {
        // Saved articles come from SavedArticles.loadAll, the store that the detail page's
        // bookmark button writes with SavedArticles.save. Each one becomes a normal row, so
        // tapping it opens the same detail page as the live lists.
        addSideMenu(f);
        ArrayList<Article> articles = SavedArticles.loadAll();
        
        for (Article a : articles) {
            if (a != null) {
                System.out.println("Articles: "+a.getTitle());
                findArticleContainer(f).q(buildArticleItem(a));
            }
        }
        
        
        f.f_();
    }
    
    @Override
    protected void onSearchBookmarkClick(j cmp, com.codename1.r.b.a_2 evt) {
        // The query is findSearchField().v() and the target form is the object from
        // findSearchField().aD(). Every new search starts at page 1.
        String search = findSearchField().v();
        s f = findSearchField().aD();
        searchFeed(search, f, 1);
    }
    
    @Override
    protected void showSearch(s f) {
        // The search form starts with c_(false) on its progress indicator. The search itself only
        // begins from onSearchBookmarkClick.
        findInfiniteProgress(f).c_(false);
        addSideMenu(f);
    }
    
    /**
     * Works like loadRecentFeed but adds the encoded query as the "s" parameter next to "paged".
     */
    private void searchFeed(final String search, final s f, final int page) {
        findInfiniteProgress(f).c_(true);
        findNewsLineContainer(f).f_();
        
        
        ArrayList<Article> articles = RssFeedLoader.loadArticles(this, "http://news.example/feed/?s=" + urlEncode(search) + "&paged=" + page);
        
        // The no-result message goes to n.a whenever a requested page is empty, including a later
        // page reached through the plus button.
        if (articles.isEmpty()) {
            n.a("Au resultat", "Votre recherche n'a donné aucun resultat", "OK", null);
        }
        
        for (Article a : articles) {
            if (a != null) {
                findNewsLineContainer(f).q(buildArticleItem(a));
            }
        }
        
        findPlusButton(f).a(new b_2() {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                findPlusButton(f).b(this);
                searchFeed(search, f, page+1);
            }
        });
        
        findInfiniteProgress(f).c_(false);
        findNewsLineContainer(f).f_();
    }
    
    /**
     * Loads one page of a category feed into f, in the calling thread. On page 1 it also restyles
     * the top-menu entry picked by topMenuIndex. The closure at the end keeps every argument, so
     * the next page reuses the same category, name and index.
     */
    private void loadCategoryFeed(final s f, final String categorieId,  String categorieName, int topMenuIndex, final int page) {
        
        
        l menuContainer = null;
        d_2 menuButton = null;
        // topMenuIndex 0 to 4 select matching container and button pairs. Any other value leaves
        // both null.
        switch (topMenuIndex) {
            case 0:
                menuContainer = findContainer1(f);
                menuButton = findButton1(f);
            break;
            case 1:
                menuContainer = findContainer11(f);
                menuButton = findButton2(f);
            break;
            case 2:
                menuContainer = findContainer111(f);
                menuButton = findButton3(f);
            break;
            case 3:
                menuContainer = findContainer112(f);
                menuButton = findButton4(f);
            break;
            case 4:
                menuContainer = findContainer113(f);
                menuButton = findButton5(f);
            break;
            
        }
        
        findInfiniteProgress(f).c_(true);
        findNewsLineContainer(f).f_();
        
        // The logo label is added only for the first page, so paging further does not insert
        // another one into the same container.
        if (page == 1) {
            addLogoLabel(categorieName, menuContainer, menuButton);
        }
        // The category id and page fill the "cat" and "paged" parameters, e.g. id "6" at page 2
        // gives "?cat=6&paged=2".
        ArrayList<Article> articles = RssFeedLoader.loadArticles(this, "http://news.example/feed/?cat=" + categorieId + "&paged="+page);
        
        for (Article a : articles) {
            if (a != null) {
                findNewsLineContainer(f).q(buildArticleItem(a));
            }
        }
        
        
        
        findPlusButton(f).a(new b_2() {
            @Override
            public void a(com.codename1.r.b.a_2 evt) {
                
                // As in loadRecentFeed, the listener passes itself to b and then loads page + 1,
                // which arms the button again for the page after.
                findPlusButton(f).b(this);
                loadCategoryFeed(f, categorieId, categorieName, topMenuIndex, page+1);
            }
        });
        
        findInfiniteProgress(f).c_(false);
        findNewsLineContainer(f).f_();
    }
}
