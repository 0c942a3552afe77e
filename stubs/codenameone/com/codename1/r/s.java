/* Stand-in for Codename One's Form (short name s): a page of the one window, with its side menu
 * commands, its title-bar commands and its pull-to-refresh tasks. */
package com.codename1.r;

import com.codename1.r.b.a_2;

import javax.swing.JPanel;
import javax.swing.Scrollable;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class s extends l {
    public final List<i_2> sideCommands = new CopyOnWriteArrayList<>();
    public final List<i_2> titleCommands = new CopyOnWriteArrayList<>();
    public final List<Runnable> refreshTasks = new CopyOnWriteArrayList<>();
    /** Set by the builder that built the form: told of each command chosen. */
    public BiConsumer<a_2, i_2> commandHook;

    public s() {
        super(new Page());
    }

    public void bM() {
        o.c().show(this);
    }

    public void f(i_2 cmd) {
        (Boolean.TRUE.equals(cmd.property("TitleCommand")) ? titleCommands : sideCommands).add(cmd);
        o.c().commandsChanged(this);
    }

    public void a(Runnable refresh) {
        // The task is only stored here, whereas Codename One's addPullToRefresh runs it when the
        // user pulls the form down.
        refreshTasks.add(refresh);
    }

    /** A command chosen by the user: its own action, then the builder's, unless consumed. */
    public void choose(i_2 cmd) {
        a_2 ev = new a_2(null);
        cmd.a(ev);
        if (!ev.isConsumed() && commandHook != null) {
            commandHook.accept(ev, cmd);
        }
    }

    /** The form's panel takes the window's width, so that long texts wrap. */
    private static class Page extends JPanel implements Scrollable {
        public Dimension getPreferredScrollableViewportSize() {
            return getPreferredSize();
        }

        public int getScrollableUnitIncrement(Rectangle r, int orientation, int direction) {
            return 20;
        }

        public int getScrollableBlockIncrement(Rectangle r, int orientation, int direction) {
            return r.height;
        }

        public boolean getScrollableTracksViewportWidth() {
            return true;
        }

        public boolean getScrollableTracksViewportHeight() {
            return false;
        }
    }
}
