/* Stand-in for Codename One's Component (short name j): a plain Swing-rendered replacement of the
 * members NewsForm and BaseStateMachine call. Each component keeps one Swing component, its peer. */
package com.codename1.r;

import com.codename1.r.g.f;

import javax.swing.JComponent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;

public class j {
    /** The Swing component that shows this one. */
    public final JComponent peer;
    private String name;
    l parent;
    private f style;

    protected j(JComponent peer) {
        this.peer = peer;
        peer.setAlignmentX(0f);
    }

    /** Runs a change of the Swing tree on the event thread, in the order it is asked for. */
    public static void ui(Runnable change) {
        if (EventQueue.isDispatchThread()) {
            change.run();
        } else {
            EventQueue.invokeLater(change);
        }
    }

    /** The builder names what it builds. */
    public void name(String name) {
        this.name = name;
        peer.setName(name);
    }

    public String bg() {
        return name;
    }

    public l ag() {
        return parent;
    }

    /**
     * A hidden peer takes no room in the Swing layout, where an invisible Codename One component
     * keeps its space.
     */
    public void c_(boolean visible) {
        ui(() -> peer.setVisible(visible));
    }

    public void f_() {
        ui(() -> {
            peer.revalidate();
            peer.repaint();
        });
    }

    public void o(int height) {
        ui(() -> peer.setPreferredSize(new Dimension(peer.getPreferredSize().width, height)));
    }

    public f aM() {
        if (style == null) {
            style = new f(this);
        }
        return style;
    }

    public s aD() {
        j c = this;
        while (c != null && !(c instanceof s)) {
            c = c.parent;
        }
        return (s) c;
    }

    /**
     * This stub applies only the foreground and background colours, where Codename One's setUIID
     * also takes the theme's font, padding, margin, border and transparency for that UIID.
     */
    public void a_(String uiid) {
        String fg = com.codename1.r.g.g.a().property(uiid + ".fgColor");
        String bg = com.codename1.r.g.g.a().property(uiid + ".bgColor");
        ui(() -> {
            if (fg != null) {
                peer.setForeground(new Color(Integer.parseInt(fg, 16)));
            }
            if (bg != null) {
                peer.setBackground(new Color(Integer.parseInt(bg, 16)));
                peer.setOpaque(true);
            }
        });
    }
}
