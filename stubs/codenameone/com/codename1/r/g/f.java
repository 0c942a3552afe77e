/* Stand-in for Codename One's Style (short name f here): a background image drawn scaled over the
 * component, which is at least as large as the image while it has one. */
package com.codename1.r.g;

import com.codename1.r.j;
import com.codename1.r.u;

import javax.swing.border.AbstractBorder;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

public class f {
    private final j owner;

    public f(j owner) {
        this.owner = owner;
    }

    public void a(u image, boolean repaint) {
        image.shownBy(owner.peer);
        j.ui(() -> {
            Dimension size = owner.peer.getPreferredSize();
            size = new Dimension(Math.max(size.width, image.getIconWidth()), Math.max(size.height, image.getIconHeight()));
            owner.peer.setPreferredSize(size);
            owner.peer.setMaximumSize(size);
            owner.peer.setBorder(new AbstractBorder() {
                public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
                    g.drawImage(image.image(), x, y, width, height, null);
                }
            });
            owner.peer.revalidate();
            owner.peer.repaint();
        });
    }
}
