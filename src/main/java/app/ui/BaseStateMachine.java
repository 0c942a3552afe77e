/*
 * Provides a base whose constructors run a fixed setup sequence in loadForm, and whose overrides
 * of superclass callbacks route each call to an empty protected hook that subclasses override. The
 * route is chosen by comparing a string against a fixed list of thirteen names. Most callbacks key
 * on the bg() string of the s or l passed in, f(String) keys on a plain string, and a(j, a_2) keys
 * on the bg() of both the group returned by c(j) and the component. The one piece of shared state
 * is currentContainer: f(s) and b(l) set it before dispatching, every matched dispatch clears it,
 * and findSearchField reads it as a fallback search root.
 */
package app.ui;

import com.codename1.d.c;
import com.codename1.d.g;
import com.codename1.d.h;
import com.codename1.d.k;
import com.codename1.r.ai;
import com.codename1.r.ak;
import com.codename1.r.b.a_2;
import com.codename1.r.d_2;
import com.codename1.r.i.d;
import com.codename1.r.i.e;
import com.codename1.r.i_2;
import com.codename1.r.j;
import com.codename1.r.l;
import com.codename1.r.o;
import com.codename1.r.s;
import com.codename1.r.w;

import java.io.IOException;
import java.util.Hashtable;

/**
 * The base class for the state machine containing some boiler plate methods
 */
public abstract class BaseStateMachine extends e {

    /**
     * Non-null from the assignment in f(s) or b(l) until some dispatcher matches a name and sets
     * it back to null. If f(s) or b(l) matches no name, the value just assigned stays.
     * findSearchField uses it as its second search root, so a lookup made inside an enter hook can
     * search the s or l being entered.
     */
    private l currentContainer;

    /**
     * Called before the components are registered and the resources are loaded.
     */
    protected void beforeLoad() {

    }

    /**
     *
     * Method that gets called once the resources of this state machine are set
     * @param res The resources for this generated state machine
     */
    protected void onThemeLoaded(d res) {

    }

    /**
     * Delegates all work to loadForm and discards its return value. loadForm calls overridable
     * methods such as beforeLoad, onThemeLoaded and the enter and show hooks, so a subclass
     * override runs before the subclass's own field initializers and constructor body.
     */
    public BaseStateMachine(d res, String formFile, boolean themeCheck) {
        loadForm(res, formFile, themeCheck);
    }
    
    /**
     * Runs in a fixed order: beforeLoad, then fourteen a(String, Class) calls, then optional
     * resource loading and theme application, then one of two branches chosen by whether a
     * resource object exists. It is public and can be called again after construction; each call
     * repeats the whole sequence, including beforeLoad.
     */
    public l loadForm(d res, String formFile, boolean themeCheck) {
        // An override here runs on every loadForm call, including the one made from the
        // constructor.
        beforeLoad();
        // Each call pairs a string with a class literal. All fourteen complete before the
        // themeCheck test, so both branches at the end see them; a new pair belongs in this run.
        a("MapComponent", com.codename1.j.e.class);
        a("InfiniteProgress", c.class);
        a("ShareButton", com.codename1.d.e.class);
        a("TextField", ak.class);
        a("WebBrowser", k.class);
        a("Button", d_2.class);
        a("ComponentGroup", com.codename1.r.k.class);
        a("SpanButton", g.class);
        a("Tabs", ai.class);
        a("Form", s.class);
        a("MultiButton", com.codename1.d.d.class);
        a("Label", w.class);
        a("SpanLabel", h.class);
        a("Container", l.class);
        // With themeCheck false the whole block is skipped: a null res stays null and the second
        // branch below runs, and a non-null res is used without applyTheme being called.
        if(themeCheck) {
            // Loading happens only when the caller passed no resource object; a supplied res is
            // used as is. The file name picks the loader: "/theme" goes to d.c, while "/theme.res"
            // goes to d.d and prints the warning.
            if(res == null) {
                try {
                    if(!formFile.endsWith(".res")) {
                        res = d.c(formFile);
                    } else {
                        res = d.d(formFile);
                        System.out.println("Warning: you should construct the state machine without the .res extension to allow theme overlays");
                    }
                } catch(IOException e) {
                    res = null;
                    e.printStackTrace();
                }
            }
            // applyTheme is skipped whenever res is still null here.
            if(res != null) {
                applyTheme(res);
            }
        }
        // Declared as s so both branches can assign it; it is widened to l on return.
        s f;
        // A resource object, supplied or loaded above, takes the first branch; otherwise formFile
        // and the start name go to b(String, String). For new BaseStateMachine("/theme"), a
        // successful d.c load leads here and an IOException leads to the else branch.
        if(res != null) {
            c(formFile);
            // onThemeLoaded runs in this branch before the start s is obtained, with the same res
            // passed to a(res).
            a(res);
            onThemeLoaded(res);
            f = a(getStartFormName(), (i_2) null);
        } else {
            // The result of b is cast to s, so any other type throws ClassCastException. A null
            // result passes the cast, and then the f(f) call below throws NullPointerException
            // when it reads bg().
            f = (s)b(formFile, getStartFormName());
            // There is no resource object in this branch, so onThemeLoaded receives c(), the same
            // value getResources returns, and it runs after the start s exists.
            onThemeLoaded(c());
            // These three steps run in this order: f(s) dispatches to the enter hook for the start
            // name, bM() runs on the s, then g(s) dispatches to the matching show hook. With the
            // default start name "Home", enterHome runs before showHome.
            f(f);
            f.bM();
            g(f);
        }
        return f;
    }

    /**
     * Both branches of loadForm use this name, so an override changes which entry is requested
     * first. In the second branch it also changes which enter and show hooks run; a hook fires
     * there only if the name is one of the thirteen the dispatchers test.
     */
    protected String getStartFormName() {
        return "Home";
    }

    public d getResources() {
        return c();
    }

    /**
     * Public wrapper with no logic of its own; the result and any exception come straight from
     * a(name, cmd).
     */
    public s openForm(String name, i_2 cmd) {
        return a(name, cmd);
    }

    public l createForm(d res, String name) {
        return a(res, name);
    }

    /**
     * Applies the first theme found in the resource file
     */
    protected void applyTheme(d resourceObjectInstance) {
        // A null or empty array means no theme is applied and no error is raised. With several
        // entries only themes[0] is used, so their order in the resource object decides which one
        // is applied.
        String[] themes = resourceObjectInstance.c();
        if(themes != null && themes.length > 0) {
            com.codename1.r.g.g.a().a(resourceObjectInstance.h(themes[0]));
        }
    }

    /**
     * Passes a null res and themeCheck true, so loadForm always tries to load resFile itself and
     * applies its ".res" suffix check to this string.
     */
    public BaseStateMachine(String resFile) {
        this(null, resFile,true);
    }

    /**
     * Each find method looks up one fixed string under root through a(String, j) and casts the
     * result. A null result passes the cast unchanged; an object of another type throws
     * ClassCastException. The string must match, not the method name.
     */
    public l findContainer2(j root) {
        return (l)a("Container2", root);
    }

    public l findContainer1(j root) {
        return (l)a("Container1", root);
    }

    public d_2 findButton5(j root) {
        return (d_2)a("Button5", root);
    }

    public d_2 findButton4(j root) {
        return (d_2)a("Button4", root);
    }

    public d_2 findButton3(j root) {
        return (d_2)a("Button3", root);
    }

    public l findContainer6(j root) {
        return (l)a("Container6", root);
    }

    public d_2 findButton2(j root) {
        return (d_2)a("Button2", root);
    }

    public w findLabel1(j root) {
        return (w)a("Label1", root);
    }

    /**
     * Looks up "buttonCommentaire", the same string a(j, a_2) tests in the ArticleDetail group.
     * Renaming this method leaves both unchanged.
     */
    public d_2 findCommentButton(j root) {
        return (d_2)a("buttonCommentaire", root);
    }

    public l findNewsLineContainer(j root) {
        return (l)a("NewsLineContainer", root);
    }

    public l findArticleContainer(j root) {
        return (l)a("ArticleContainer", root);
    }

    public h findSpanLabel1(j root) {
        return (h)a("SpanLabel1", root);
    }

    /**
     * The method name and the looked-up string differ; the string is "LabelGrandHome".
     */
    public w findGrandHomeLabel(j root) {
        return (w)a("LabelGrandHome", root);
    }

    /**
     * "facebookShareButton" is also tested in a(j, a_2) under ArticleDetail, so a change must be
     * made in both places.
     */
    public d_2 findFacebookShareButton(j root) {
        return (d_2)a("facebookShareButton", root);
    }

    public l findContainer113(j root) {
        return (l)a("Container113", root);
    }

    public l findContainer112(j root) {
        return (l)a("Container112", root);
    }

    /**
     * The looked-up string is "LabelTitle", and the result is cast to h rather than w.
     */
    public h findTitleLabel(j root) {
        return (h)a("LabelTitle", root);
    }

    /**
     * The only finder without a root parameter; it picks its own roots.
     */
    public ak findSearchField() {
        // The first root is o.c().x(). The field is tried only when that lookup returns null and
        // the field is set, so a match under the first root always wins. Between the reset in a
        // matched dispatch and the next assignment in f(s) or b(l), the field is null and this
        // returns the first lookup's result, which may be null.
        ak cmp = (ak)a("searchField", o.c().x());
        if(cmp == null && currentContainer != null) {
            cmp = (ak)a("searchField", currentContainer);
        }
        return cmp;
    }

    public l findContainer11(j root) {
        return (l)a("Container11", root);
    }

    public l findContainer111(j root) {
        return (l)a("Container111", root);
    }

    public l findContainer17(j root) {
        return (l)a("Container17", root);
    }

    public w findLabel8(j root) {
        return (w)a("Label8", root);
    }

    public l findContainer14(j root) {
        return (l)a("Container14", root);
    }

    public d_2 findWhatsAppButton(j root) {
        return (d_2)a("whatsAppButton", root);
    }

    public d_2 findButton1(j root) {
        return (d_2)a("Button1", root);
    }

    /**
     * Casts to com.codename1.d.e, the same class paired with "ShareButton" in loadForm.
     */
    public com.codename1.d.e findShareButton(j root) {
        return (com.codename1.d.e)a("ShareButton", root);
    }

    public d_2 findPlusButton(j root) {
        return (d_2)a("PlusButton", root);
    }

    public l findTopMenu(j root) {
        return (l)a("TopMenu", root);
    }

    /**
     * "googleShareBtn" and "twitterShareBtn" use a shorter suffix than "facebookShareButton". The
     * same strings are tested in a(j, a_2) under ArticleDetail.
     */
    public d_2 findGoogleShareButton(j root) {
        return (d_2)a("googleShareBtn", root);
    }

    public k findWebBrowser(j root) {
        return (k)a("WebBrowser", root);
    }

    public g findSpanButton(j root) {
        return (g)a("SpanButton", root);
    }

    public d_2 findBookmarkButton(j root) {
        return (d_2)a("bookmarkButton", root);
    }

    public l findContainer(j root) {
        return (l)a("Container", root);
    }

    public d_2 findTwitterShareButton(j root) {
        return (d_2)a("twitterShareBtn", root);
    }

    public c findInfiniteProgress(j root) {
        return (c)a("InfiniteProgress", root);
    }

    /**
     * The looked-up string is "LabelCategorie".
     */
    public w findCategorieLabel(j root) {
        return (w)a("LabelCategorie", root);
    }

    public w findLabel(j root) {
        return (w)a("Label", root);
    }

    public g findHomeSpanButton(j root) {
        return (g)a("HomeSpanButton", root);
    }

    /**
     * All four flags default to false and are read only by a(a_2, i_2). With all four false, every
     * command reaches the ev.k() check there.
     */
    protected boolean isBackEnabled() {
        return false;
    }
    
    protected boolean isMenuEnabled() {
        return false;
    }

    protected boolean isSoftKeyEnabled() {
        return false;
    }

    protected boolean isHelpEnabled() {
        return false;
    }

    /**
     * Ids 10, 12, 20 and 21 are each tied to one flag; when that flag returns true, ev.l() runs
     * and the method returns without consulting ev.k(). Example: cmd.e() returning 12 with
     * isSoftKeyEnabled overridden to true stops at ev.l(); the same id with the default false
     * falls through. A null cmd throws NullPointerException at the switch.
     */
    @Override
    protected void a(a_2 ev, i_2 cmd) {
        // enabled command ids consume the event, everything else goes to the component handler
        switch(cmd.e()) {
            case 10:
                if(isBackEnabled()) {
                    ev.l();
                    return;
                }
                break;
            case 12:
                if(isSoftKeyEnabled()) {
                    ev.l();
                    return;
                }
                break;
            case 20:
                if(isMenuEnabled()) {
                    ev.l();
                    return;
                }
                break;
            case 21:
                if(isHelpEnabled()) {
                    ev.l();
                    return;
                }
                break;
        }
        // Reached by any id outside the four cases and by those cases whose flag is false. A null
        // ev.k() ends the method with no further call.
        if(ev.k() != null) {
            a(ev.k(), ev);
        }
    }

    
    /**
     * Compares f.bg() against thirteen fixed names with String.equals, so matching is exact and
     * case-sensitive and a null bg() matches nothing. The first match calls its exit hook and
     * clears currentContainer; with no match nothing happens and the field keeps its value. A new
     * name needs a branch here and in each of the other seven dispatchers.
     */
    @Override
    protected void e(s f) {
        if("Search".equals(f.bg())) {
            exitSearch(f);
            currentContainer = null;
            return;
        }if("ArticleDetail".equals(f.bg())) {
            exitArticleDetail(f);
            currentContainer = null;
            return;
        }if("FileActualite".equals(f.bg())) {
            exitFileActualite(f);
            currentContainer = null;
            return;
        }if("SavedArticles".equals(f.bg())) {
            exitSavedArticles(f);
            currentContainer = null;
            return;
        }if("HomeMainButtons".equals(f.bg())) {
            exitHomeMainButtons(f);
            currentContainer = null;
            return;
        }if("Jumbtron".equals(f.bg())) {
            exitJumbtron(f);
            currentContainer = null;
            return;
        }if("TopMenu".equals(f.bg())) {
            exitTopMenu(f);
            currentContainer = null;
            return;
        }if("LiveVideos".equals(f.bg())) {
            exitLiveVideos(f);
            currentContainer = null;
            return;
        }if("CategorieDetail".equals(f.bg())) {
            exitCategorieDetail(f);
            currentContainer = null;
            return;
        }if("Home".equals(f.bg())) {
            exitHome(f);
            currentContainer = null;
            return;
        }if("NewsLine".equals(f.bg())) {
            exitNewsLine(f);
            currentContainer = null;
            return;
        }if("Main".equals(f.bg())) {
            exitMain(f);
            currentContainer = null;
            return;
        }if("ListForm".equals(f.bg())) {
            exitListForm(f);
            currentContainer = null;
            return;
        }
    }
    
    /**
     * Empty, like every exit hook below; an override adds behavior, and currentContainer is
     * cleared after it returns.
     */
    protected void exitSearch(s f) {
    }
    
    protected void exitArticleDetail(s f) {
    }
    
    protected void exitFileActualite(s f) {
    }
    
    protected void exitSavedArticles(s f) {
    }
    
    protected void exitHomeMainButtons(s f) {
    }
    
    protected void exitJumbtron(s f) {
    }
    
    protected void exitTopMenu(s f) {
    }
    
    protected void exitLiveVideos(s f) {
    }
    
    protected void exitCategorieDetail(s f) {
    }
    
    protected void exitHome(s f) {
    }
    
    protected void exitNewsLine(s f) {
    }
    
    protected void exitMain(s f) {
    }
    
    protected void exitListForm(s f) {
    }
    
    
    /**
     * Unlike e(s), this assigns currentContainer before dispatch, so an enter hook calling
     * findSearchField can find the field under f even when the lookup under o.c().x() fails.
     * loadForm calls it for the start s in its second branch. A name outside the thirteen leaves
     * currentContainer pointing at f.
     */
    @Override
    protected void f(s f) {
        currentContainer = f;
        if("Search".equals(f.bg())) {
            enterSearch(f);
            currentContainer = null;
            return;
        }if("ArticleDetail".equals(f.bg())) {
            enterArticleDetail(f);
            currentContainer = null;
            return;
        }if("FileActualite".equals(f.bg())) {
            enterFileActualite(f);
            currentContainer = null;
            return;
        }if("SavedArticles".equals(f.bg())) {
            enterSavedArticles(f);
            currentContainer = null;
            return;
        }if("HomeMainButtons".equals(f.bg())) {
            enterHomeMainButtons(f);
            currentContainer = null;
            return;
        }if("Jumbtron".equals(f.bg())) {
            enterJumbtron(f);
            currentContainer = null;
            return;
        }if("TopMenu".equals(f.bg())) {
            enterTopMenu(f);
            currentContainer = null;
            return;
        }if("LiveVideos".equals(f.bg())) {
            enterLiveVideos(f);
            currentContainer = null;
            return;
        }if("CategorieDetail".equals(f.bg())) {
            enterCategorieDetail(f);
            currentContainer = null;
            return;
        }if("Home".equals(f.bg())) {
            enterHome(f);
            currentContainer = null;
            return;
        }if("NewsLine".equals(f.bg())) {
            enterNewsLine(f);
            currentContainer = null;
            return;
        }if("Main".equals(f.bg())) {
            enterMain(f);
            currentContainer = null;
            return;
        }if("ListForm".equals(f.bg())) {
            enterListForm(f);
            currentContainer = null;
            return;
        }
    }
    
    /**
     * Empty. currentContainer holds f while an override runs. If an override throws, the reset
     * after it is skipped and the field keeps f.
     */
    protected void enterSearch(s f) {
    }
    
    protected void enterArticleDetail(s f) {
    }
    
    protected void enterFileActualite(s f) {
    }
    
    protected void enterSavedArticles(s f) {
    }
    
    protected void enterHomeMainButtons(s f) {
    }
    
    protected void enterJumbtron(s f) {
    }
    
    protected void enterTopMenu(s f) {
    }
    
    protected void enterLiveVideos(s f) {
    }
    
    protected void enterCategorieDetail(s f) {
    }
    
    protected void enterHome(s f) {
    }
    
    protected void enterNewsLine(s f) {
    }
    
    protected void enterMain(s f) {
    }
    
    protected void enterListForm(s f) {
    }
    
    
    /**
     * Same thirteen names and the same assignment of currentContainer before dispatch as f(s), but
     * it passes an l to the *Container hooks.
     */
    @Override
    protected void b(l c) {
        currentContainer = c;
        if("Search".equals(c.bg())) {
            enterSearchContainer(c);
            currentContainer = null;
            return;
        }if("ArticleDetail".equals(c.bg())) {
            enterArticleDetailContainer(c);
            currentContainer = null;
            return;
        }if("FileActualite".equals(c.bg())) {
            enterFileActualiteContainer(c);
            currentContainer = null;
            return;
        }if("SavedArticles".equals(c.bg())) {
            enterSavedArticlesContainer(c);
            currentContainer = null;
            return;
        }if("HomeMainButtons".equals(c.bg())) {
            enterHomeMainButtonsContainer(c);
            currentContainer = null;
            return;
        }if("Jumbtron".equals(c.bg())) {
            enterJumbtronContainer(c);
            currentContainer = null;
            return;
        }if("TopMenu".equals(c.bg())) {
            enterTopMenuContainer(c);
            currentContainer = null;
            return;
        }if("LiveVideos".equals(c.bg())) {
            enterLiveVideosContainer(c);
            currentContainer = null;
            return;
        }if("CategorieDetail".equals(c.bg())) {
            enterCategorieDetailContainer(c);
            currentContainer = null;
            return;
        }if("Home".equals(c.bg())) {
            enterHomeContainer(c);
            currentContainer = null;
            return;
        }if("NewsLine".equals(c.bg())) {
            enterNewsLineContainer(c);
            currentContainer = null;
            return;
        }if("Main".equals(c.bg())) {
            enterMainContainer(c);
            currentContainer = null;
            return;
        }if("ListForm".equals(c.bg())) {
            enterListFormContainer(c);
            currentContainer = null;
            return;
        }
    }
    
    /**
     * Empty; currentContainer equals c while it runs, as in the form-level enter hooks.
     */
    protected void enterSearchContainer(l c) {
    }
    
    protected void enterArticleDetailContainer(l c) {
    }
    
    protected void enterFileActualiteContainer(l c) {
    }
    
    protected void enterSavedArticlesContainer(l c) {
    }
    
    protected void enterHomeMainButtonsContainer(l c) {
    }
    
    protected void enterJumbtronContainer(l c) {
    }
    
    protected void enterTopMenuContainer(l c) {
    }
    
    protected void enterLiveVideosContainer(l c) {
    }
    
    protected void enterCategorieDetailContainer(l c) {
    }
    
    protected void enterHomeContainer(l c) {
    }
    
    protected void enterNewsLineContainer(l c) {
    }
    
    protected void enterMainContainer(l c) {
    }
    
    protected void enterListFormContainer(l c) {
    }
    

    /**
     * Dispatches to the show hooks; loadForm calls it after f(s) and bM() in its second branch. It
     * never assigns currentContainer and only clears it on a match, so a show hook sees whatever
     * value was left.
     */
    @Override
    protected void g(s f) {
        if("Search".equals(f.bg())) {
            showSearch(f);
            currentContainer = null;
            return;
        }if("ArticleDetail".equals(f.bg())) {
            showArticleDetail(f);
            currentContainer = null;
            return;
        }if("FileActualite".equals(f.bg())) {
            showFileActualite(f);
            currentContainer = null;
            return;
        }if("SavedArticles".equals(f.bg())) {
            showSavedArticles(f);
            currentContainer = null;
            return;
        }if("HomeMainButtons".equals(f.bg())) {
            showHomeMainButtons(f);
            currentContainer = null;
            return;
        }if("Jumbtron".equals(f.bg())) {
            showJumbtron(f);
            currentContainer = null;
            return;
        }if("TopMenu".equals(f.bg())) {
            showTopMenu(f);
            currentContainer = null;
            return;
        }if("LiveVideos".equals(f.bg())) {
            showLiveVideos(f);
            currentContainer = null;
            return;
        }if("CategorieDetail".equals(f.bg())) {
            showCategorieDetail(f);
            currentContainer = null;
            return;
        }if("Home".equals(f.bg())) {
            showHome(f);
            currentContainer = null;
            return;
        }if("NewsLine".equals(f.bg())) {
            showNewsLine(f);
            currentContainer = null;
            return;
        }if("Main".equals(f.bg())) {
            showMain(f);
            currentContainer = null;
            return;
        }if("ListForm".equals(f.bg())) {
            showListForm(f);
            currentContainer = null;
            return;
        }
    }
    
    /**
     * Empty. For the default start name, showHome is the hook reached through g(s) in loadForm's
     * second branch.
     */
    protected void showSearch(s f) {
    }
    
    protected void showArticleDetail(s f) {
    }
    
    protected void showFileActualite(s f) {
    }
    
    protected void showSavedArticles(s f) {
    }
    
    protected void showHomeMainButtons(s f) {
    }
    
    protected void showJumbtron(s f) {
    }
    
    protected void showTopMenu(s f) {
    }
    
    protected void showLiveVideos(s f) {
    }
    
    protected void showCategorieDetail(s f) {
    }
    
    protected void showHome(s f) {
    }
    
    protected void showNewsLine(s f) {
    }
    
    protected void showMain(s f) {
    }
    
    protected void showListForm(s f) {
    }
    
    /**
     * Refresh dispatch for an l keyed on its bg(). Like g(s), it only clears currentContainer on a
     * match.
     */
    @Override
    protected void c(l c) {
        if("Search".equals(c.bg())) {
            refreshSearch(c);
            currentContainer = null;
            return;
        }if("ArticleDetail".equals(c.bg())) {
            refreshArticleDetail(c);
            currentContainer = null;
            return;
        }if("FileActualite".equals(c.bg())) {
            refreshFileActualite(c);
            currentContainer = null;
            return;
        }if("SavedArticles".equals(c.bg())) {
            refreshSavedArticles(c);
            currentContainer = null;
            return;
        }if("HomeMainButtons".equals(c.bg())) {
            refreshHomeMainButtons(c);
            currentContainer = null;
            return;
        }if("Jumbtron".equals(c.bg())) {
            refreshJumbtron(c);
            currentContainer = null;
            return;
        }if("TopMenu".equals(c.bg())) {
            refreshTopMenu(c);
            currentContainer = null;
            return;
        }if("LiveVideos".equals(c.bg())) {
            refreshLiveVideos(c);
            currentContainer = null;
            return;
        }if("CategorieDetail".equals(c.bg())) {
            refreshCategorieDetail(c);
            currentContainer = null;
            return;
        }if("Home".equals(c.bg())) {
            refreshHome(c);
            currentContainer = null;
            return;
        }if("NewsLine".equals(c.bg())) {
            refreshNewsLine(c);
            currentContainer = null;
            return;
        }if("Main".equals(c.bg())) {
            refreshMain(c);
            currentContainer = null;
            return;
        }if("ListForm".equals(c.bg())) {
            refreshListForm(c);
            currentContainer = null;
            return;
        }
    }
    
    /**
     * Empty; refresh hooks take the l, not an s.
     */
    protected void refreshSearch(l c) {
    }
    
    protected void refreshArticleDetail(l c) {
    }
    
    protected void refreshFileActualite(l c) {
    }
    
    protected void refreshSavedArticles(l c) {
    }
    
    protected void refreshHomeMainButtons(l c) {
    }
    
    protected void refreshJumbtron(l c) {
    }
    
    protected void refreshTopMenu(l c) {
    }
    
    protected void refreshLiveVideos(l c) {
    }
    
    protected void refreshCategorieDetail(l c) {
    }
    
    protected void refreshHome(l c) {
    }
    
    protected void refreshNewsLine(l c) {
    }
    
    protected void refreshMain(l c) {
    }
    
    protected void refreshListForm(l c) {
    }
    
    
    /**
     * Keys on the string argument itself rather than a bg() value, and the open hooks take no
     * parameters. A null argument matches nothing.
     */
    @Override
    protected void f(String f) {
        if("Search".equals(f)) {
            openSearch();
            currentContainer = null;
            return;
        }if("ArticleDetail".equals(f)) {
            openArticleDetail();
            currentContainer = null;
            return;
        }if("FileActualite".equals(f)) {
            openFileActualite();
            currentContainer = null;
            return;
        }if("SavedArticles".equals(f)) {
            openSavedArticles();
            currentContainer = null;
            return;
        }if("HomeMainButtons".equals(f)) {
            openHomeMainButtons();
            currentContainer = null;
            return;
        }if("Jumbtron".equals(f)) {
            openJumbtron();
            currentContainer = null;
            return;
        }if("TopMenu".equals(f)) {
            openTopMenu();
            currentContainer = null;
            return;
        }if("LiveVideos".equals(f)) {
            openLiveVideos();
            currentContainer = null;
            return;
        }if("CategorieDetail".equals(f)) {
            openCategorieDetail();
            currentContainer = null;
            return;
        }if("Home".equals(f)) {
            openHome();
            currentContainer = null;
            return;
        }if("NewsLine".equals(f)) {
            openNewsLine();
            currentContainer = null;
            return;
        }if("Main".equals(f)) {
            openMain();
            currentContainer = null;
            return;
        }if("ListForm".equals(f)) {
            openListForm();
            currentContainer = null;
            return;
        }
    }
    
    /**
     * Empty; it receives nothing, so any state it needs must come from fields or calls such as
     * getResources.
     */
    protected void openSearch() {
    }
    
    protected void openArticleDetail() {
    }
    
    protected void openFileActualite() {
    }
    
    protected void openSavedArticles() {
    }
    
    protected void openHomeMainButtons() {
    }
    
    protected void openJumbtron() {
    }
    
    protected void openTopMenu() {
    }
    
    protected void openLiveVideos() {
    }
    
    protected void openCategorieDetail() {
    }
    
    protected void openHome() {
    }
    
    protected void openNewsLine() {
    }
    
    protected void openMain() {
    }
    
    protected void openListForm() {
    }
    
    
    /**
     * Gets the table from super.b(f) first, then hands that same table to the matching populate
     * hook, which can add entries before it is returned. Every path, including no match, returns
     * that table. Example: an s whose bg() is "Home" gets populateHome(f, h), then h is returned.
     */
    @Override
    protected Hashtable b(s f) {
        Hashtable h = super.b(f);
        if("Search".equals(f.bg())) {
            populateSearch(f, h);
            currentContainer = null;
            return h;
        }if("ArticleDetail".equals(f.bg())) {
            populateArticleDetail(f, h);
            currentContainer = null;
            return h;
        }if("FileActualite".equals(f.bg())) {
            populateFileActualite(f, h);
            currentContainer = null;
            return h;
        }if("SavedArticles".equals(f.bg())) {
            populateSavedArticles(f, h);
            currentContainer = null;
            return h;
        }if("HomeMainButtons".equals(f.bg())) {
            populateHomeMainButtons(f, h);
            currentContainer = null;
            return h;
        }if("Jumbtron".equals(f.bg())) {
            populateJumbtron(f, h);
            currentContainer = null;
            return h;
        }if("TopMenu".equals(f.bg())) {
            populateTopMenu(f, h);
            currentContainer = null;
            return h;
        }if("LiveVideos".equals(f.bg())) {
            populateLiveVideos(f, h);
            currentContainer = null;
            return h;
        }if("CategorieDetail".equals(f.bg())) {
            populateCategorieDetail(f, h);
            currentContainer = null;
            return h;
        }if("Home".equals(f.bg())) {
            populateHome(f, h);
            currentContainer = null;
            return h;
        }if("NewsLine".equals(f.bg())) {
            populateNewsLine(f, h);
            currentContainer = null;
            return h;
        }if("Main".equals(f.bg())) {
            populateMain(f, h);
            currentContainer = null;
            return h;
        }if("ListForm".equals(f.bg())) {
            populateListForm(f, h);
            currentContainer = null;
            return h;
        }
        return h;
    }
    
    /**
     * Empty; entries put into h here end up in the table b(s) returns.
     */
    protected void populateSearch(s f, Hashtable h) {
    }
    
    protected void populateArticleDetail(s f, Hashtable h) {
    }
    
    protected void populateFileActualite(s f, Hashtable h) {
    }
    
    protected void populateSavedArticles(s f, Hashtable h) {
    }
    
    protected void populateHomeMainButtons(s f, Hashtable h) {
    }
    
    protected void populateJumbtron(s f, Hashtable h) {
    }
    
    protected void populateTopMenu(s f, Hashtable h) {
    }
    
    protected void populateLiveVideos(s f, Hashtable h) {
    }
    
    protected void populateCategorieDetail(s f, Hashtable h) {
    }
    
    protected void populateHome(s f, Hashtable h) {
    }
    
    protected void populateNewsLine(s f, Hashtable h) {
    }
    
    protected void populateMain(s f, Hashtable h) {
    }
    
    protected void populateListForm(s f, Hashtable h) {
    }
    
    /**
     * super.a(f, h) runs before the restore hook, so the hook sees the s after the superclass has
     * handled h. With no matching name, only the superclass call takes effect.
     */
    @Override
    protected void a(s f, Hashtable h) {
        super.a(f, h);
        if("Search".equals(f.bg())) {
            restoreSearch(f, h);
            currentContainer = null;
            return;
        }if("ArticleDetail".equals(f.bg())) {
            restoreArticleDetail(f, h);
            currentContainer = null;
            return;
        }if("FileActualite".equals(f.bg())) {
            restoreFileActualite(f, h);
            currentContainer = null;
            return;
        }if("SavedArticles".equals(f.bg())) {
            restoreSavedArticles(f, h);
            currentContainer = null;
            return;
        }if("HomeMainButtons".equals(f.bg())) {
            restoreHomeMainButtons(f, h);
            currentContainer = null;
            return;
        }if("Jumbtron".equals(f.bg())) {
            restoreJumbtron(f, h);
            currentContainer = null;
            return;
        }if("TopMenu".equals(f.bg())) {
            restoreTopMenu(f, h);
            currentContainer = null;
            return;
        }if("LiveVideos".equals(f.bg())) {
            restoreLiveVideos(f, h);
            currentContainer = null;
            return;
        }if("CategorieDetail".equals(f.bg())) {
            restoreCategorieDetail(f, h);
            currentContainer = null;
            return;
        }if("Home".equals(f.bg())) {
            restoreHome(f, h);
            currentContainer = null;
            return;
        }if("NewsLine".equals(f.bg())) {
            restoreNewsLine(f, h);
            currentContainer = null;
            return;
        }if("Main".equals(f.bg())) {
            restoreMain(f, h);
            currentContainer = null;
            return;
        }if("ListForm".equals(f.bg())) {
            restoreListForm(f, h);
            currentContainer = null;
            return;
        }
    }
    
    /**
     * Empty; receives the same h passed to a(s, Hashtable).
     */
    protected void restoreSearch(s f, Hashtable h) {
    }
    
    protected void restoreArticleDetail(s f, Hashtable h) {
    }
    
    protected void restoreFileActualite(s f, Hashtable h) {
    }
    
    protected void restoreSavedArticles(s f, Hashtable h) {
    }
    
    protected void restoreHomeMainButtons(s f, Hashtable h) {
    }
    
    protected void restoreJumbtron(s f, Hashtable h) {
    }
    
    protected void restoreTopMenu(s f, Hashtable h) {
    }
    
    protected void restoreLiveVideos(s f, Hashtable h) {
    }
    
    protected void restoreCategorieDetail(s f, Hashtable h) {
    }
    
    protected void restoreHome(s f, Hashtable h) {
    }
    
    protected void restoreNewsLine(s f, Hashtable h) {
    }
    
    protected void restoreMain(s f, Hashtable h) {
    }
    
    protected void restoreListForm(s f, Hashtable h) {
    }

    
    /**
     * Routes a component event in two stages: the l from c(c) supplies the group name, then the
     * component's own bg() picks the handler within that group. A null group or group name ends
     * the method with no handler called. Only nine group names have branches, so SavedArticles,
     * Jumbtron, LiveVideos and ListForm reach none. One component name can map to different
     * handlers: "Button" calls onHomeButtonClick under Home and onMainButtonClick under Main.
     */
    @Override
    protected void a(j c, a_2 e) {
        l group = c(c);
        if(group != null) {
            // Read before c may be replaced below, so the group always comes from the original
            // component, while the name tested inside it may come from lead.
            String groupName = group.bg();
            l lead = c.ag().G();
            // when the parent's G() container is a subclass of the plain container, dispatch for it instead
            if(lead != null && lead.getClass() != l.class) {
                c = lead;
            }
            // The group tests are separate ifs, but a name equals at most one of them, so at most
            // one block runs. Within a block, the first matching component name returns.
            if(groupName != null) {
                if(groupName.equals("Search")) {
                    // The same "PlusButton" string under FileActualite and CategorieDetail calls
                    // different handlers.
                    if("PlusButton".equals(c.bg())) {
                        onSearchPlusClick(c, e);
                        return;
                    }
                    if("ButtonBack".equals(c.bg())) {
                        onSearchBackClick(c, e);
                        return;
                    }
                    if("Button".equals(c.bg())) {
                        onSearchButtonClick(c, e);
                        return;
                    }
                    if("searchField".equals(c.bg())) {
                        onSearchFieldAction(c, e);
                        return;
                    }
                    if("bookmarkButton".equals(c.bg())) {
                        onSearchBookmarkClick(c, e);
                        return;
                    }
                }
                
                if(groupName.equals("ArticleDetail")) {
                    if("Button".equals(c.bg())) {
                        onArticleButtonClick(c, e);
                        return;
                    }
                    if("bookmarkButton".equals(c.bg())) {
                        onArticleBookmarkClick(c, e);
                        return;
                    }
                    // Matches the string paired with com.codename1.d.e in loadForm and looked up
                    // by findShareButton.
                    if("ShareButton".equals(c.bg())) {
                        onArticleShareClick(c, e);
                        return;
                    }
                    if("buttonCommentaire".equals(c.bg())) {
                        onArticleCommentClick(c, e);
                        return;
                    }
                    if("whatsAppButton".equals(c.bg())) {
                        onArticleWhatsAppClick(c, e);
                        return;
                    }
                    if("googleShareBtn".equals(c.bg())) {
                        onArticleGoogleShareClick(c, e);
                        return;
                    }
                    if("twitterShareBtn".equals(c.bg())) {
                        onArticleTwitterClick(c, e);
                        return;
                    }
                    if("facebookShareButton".equals(c.bg())) {
                        onArticleFacebookClick(c, e);
                        return;
                    }
                }
                
                if(groupName.equals("FileActualite")) {
                    if("Button".equals(c.bg())) {
                        onFileButtonClick(c, e);
                        return;
                    }
                    if("Button1".equals(c.bg())) {
                        onFileButton1Click(c, e);
                        return;
                    }
                    if("ShareButton".equals(c.bg())) {
                        onFileShareClick(c, e);
                        return;
                    }
                    if("PlusButton".equals(c.bg())) {
                        onFilePlusClick(c, e);
                        return;
                    }
                }
                
                if(groupName.equals("HomeMainButtons")) {
                    if("Button".equals(c.bg())) {
                        onHomeMainButtonClick(c, e);
                        return;
                    }
                    if("Button1".equals(c.bg())) {
                        onHomeMainButton1Click(c, e);
                        return;
                    }
                }
                
                if(groupName.equals("TopMenu")) {
                    if("Button".equals(c.bg())) {
                        onTopMenuButtonClick(c, e);
                        return;
                    }
                }
                
                if(groupName.equals("CategorieDetail")) {
                    // Button1 through Button5 here are the strings findButton1 to findButton5 look
                    // up.
                    if("PlusButton".equals(c.bg())) {
                        onCategoriePlusClick(c, e);
                        return;
                    }
                    if("Button1".equals(c.bg())) {
                        onCategorieButton1Click(c, e);
                        return;
                    }
                    if("Button2".equals(c.bg())) {
                        onCategorieButton2Click(c, e);
                        return;
                    }
                    if("Button3".equals(c.bg())) {
                        onCategorieButton3Click(c, e);
                        return;
                    }
                    if("Button4".equals(c.bg())) {
                        onCategorieButton4Click(c, e);
                        return;
                    }
                    if("Button5".equals(c.bg())) {
                        onCategorieButton5Click(c, e);
                        return;
                    }
                }
                
                if(groupName.equals("Home")) {
                    // "HomeSpanButton" is the string findHomeSpanButton looks up.
                    if("HomeSpanButton".equals(c.bg())) {
                        onHomeSpanButtonClick(c, e);
                        return;
                    }
                    if("Button".equals(c.bg())) {
                        onHomeButtonClick(c, e);
                        return;
                    }
                    if("Button1".equals(c.bg())) {
                        onHomeButton1Click(c, e);
                        return;
                    }
                }
                
                if(groupName.equals("NewsLine")) {
                    // The only name checked for NewsLine; it matches findSpanButton's string and a
                    // pair in loadForm.
                    if("SpanButton".equals(c.bg())) {
                        onNewsSpanButtonClick(c, e);
                        return;
                    }
                }
                
                if(groupName.equals("Main")) {
                    if("MultiButton".equals(c.bg())) {
                        onMainMultiButtonClick(c, e);
                        return;
                    }
                    if("Button".equals(c.bg())) {
                        onMainButtonClick(c, e);
                        return;
                    }
                }
                
            }
        }
    }
    
    /**
     * Empty. c is the component after the lead substitution in a(j, a_2), so it may differ from
     * the one originally passed in.
     */
    protected void onSearchPlusClick(j c, a_2 e) {
    } 
    
    protected void onSearchBackClick(j c, a_2 e) {
    } 
    
    protected void onSearchButtonClick(j c, a_2 e) {
    } 
    
    protected void onSearchFieldAction(j c, a_2 e) {
    } 
    
    protected void onSearchBookmarkClick(j c, a_2 e) {
    } 
    
    protected void onArticleButtonClick(j c, a_2 e) {
    } 
    
    protected void onArticleBookmarkClick(j c, a_2 e) {
    } 
    
    protected void onArticleShareClick(j c, a_2 e) {
    } 
    
    protected void onArticleCommentClick(j c, a_2 e) {
    } 
    
    protected void onArticleWhatsAppClick(j c, a_2 e) {
    } 
    
    protected void onArticleGoogleShareClick(j c, a_2 e) {
    } 
    
    protected void onArticleTwitterClick(j c, a_2 e) {
    } 
    
    protected void onArticleFacebookClick(j c, a_2 e) {
    } 
    
    protected void onFileButtonClick(j c, a_2 e) {
    } 
    
    protected void onFileButton1Click(j c, a_2 e) {
    } 
    
    protected void onFileShareClick(j c, a_2 e) {
    } 
    
    protected void onFilePlusClick(j c, a_2 e) {
    } 
    
    protected void onHomeMainButtonClick(j c, a_2 e) {
    } 
    
    protected void onHomeMainButton1Click(j c, a_2 e) {
    } 
    
    protected void onTopMenuButtonClick(j c, a_2 e) {
    } 
    
    protected void onCategoriePlusClick(j c, a_2 e) {
    } 
    
    protected void onCategorieButton1Click(j c, a_2 e) {
    } 
    
    protected void onCategorieButton2Click(j c, a_2 e) {
    } 
    
    protected void onCategorieButton3Click(j c, a_2 e) {
    } 
    
    protected void onCategorieButton4Click(j c, a_2 e) {
    } 
    
    protected void onCategorieButton5Click(j c, a_2 e) {
    } 
    
    protected void onHomeSpanButtonClick(j c, a_2 e) {
    } 
    
    protected void onHomeButtonClick(j c, a_2 e) {
    } 
    
    protected void onHomeButton1Click(j c, a_2 e) {
    } 
    
    protected void onNewsSpanButtonClick(j c, a_2 e) {
    } 
    
    /**
     * Empty. Reached only when the group name is "Main" and the component name is "MultiButton", a
     * string also paired with com.codename1.d.d in loadForm.
     */
    protected void onMainMultiButtonClick(j c, a_2 e) {
    } 
    
    /**
     * Empty; reached for "Button" under Main, after the "MultiButton" test did not match.
     */
    protected void onMainButtonClick(j c, a_2 e) {
    } 

}
