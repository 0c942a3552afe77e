/* Stand-in for Codename One's Label (short name w): a Swing JLabel. */
package com.codename1.r;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Sets text and icon on its Swing peer, a JLabel or a subclass's button.
 */
public class w extends j {
    public w() {
        this(new JLabel());
    }

    protected w(JComponent peer) {
        super(peer);
    }

    public void b(String text) {
        ui(() -> {
            if (peer instanceof JLabel) {
                ((JLabel) peer).setText(text);
            } else {
                ((AbstractButton) peer).setText(text);
            }
            peer.revalidate();
        });
    }

    public void e(u icon) {
        icon.shownBy(peer);
        ui(() -> {
            if (peer instanceof JLabel) {
                ((JLabel) peer).setIcon(icon);
            } else {
                ((AbstractButton) peer).setIcon(icon);
            }
        });
    }
}
