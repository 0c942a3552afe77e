/* Stand-in for Codename One's Container (short name l): its children, laid out top to bottom in a
 * Swing panel in the order of the children list. */
package com.codename1.r;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class l extends j {
    /** The children, in order; the builder's find walks them. */
    public final List<j> children = new CopyOnWriteArrayList<>();

    public l() {
        this(new JPanel());
    }

    protected l(JComponent peer) {
        super(peer);
        peer.setLayout(new BoxLayout(peer, BoxLayout.Y_AXIS));
    }

    public void q(j c) {
        b(children.size(), c);
    }

    /**
     * This stub adds a component that already has a parent without complaint, where Codename One
     * throws IllegalArgumentException.
     */
    public synchronized void b(int index, j c) {
        children.add(index, c);
        c.parent = this;
        ui(() -> {
            peer.add(c.peer, index);
            peer.revalidate();
        });
    }

    public synchronized void r(j c) {
        if (children.remove(c)) {
            c.parent = null;
            ui(() -> {
                peer.remove(c.peer);
                peer.revalidate();
                peer.repaint();
            });
        }
    }

    public void N() {
        for (j c : children) {
            r(c);
        }
    }

    /** Whether this container leads its children (a SpanButton does). */
    protected boolean leadsChildren() {
        return false;
    }

    public l G() {
        for (l c = this; c != null; c = c.parent) {
            if (c.leadsChildren()) {
                return c;
            }
        }
        return null;
    }

    public void bx() {
        ui(peer::revalidate);
    }
}
