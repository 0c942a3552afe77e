/* Stand-in for Codename One's Image (short name u): holds an AWT image, and paints as a Swing icon.
 * What shows it is repainted when the picture changes. */
package com.codename1.r;

import javax.swing.Icon;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class u implements Icon {
    protected volatile BufferedImage image;
    private final List<Component> shownBy = new CopyOnWriteArrayList<>();

    public u(BufferedImage image) {
        this.image = image;
    }

    public BufferedImage image() {
        return image;
    }

    /** Tells the image what shows it. */
    public void shownBy(Component c) {
        shownBy.add(c);
    }

    /** Puts another picture in its place and repaints what shows it. */
    protected void replace(BufferedImage picture) {
        image = picture;
        for (Component c : shownBy) {
            c.repaint();
        }
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        g.drawImage(image, x, y, null);
    }

    public int getIconWidth() {
        return image.getWidth();
    }

    public int getIconHeight() {
        return image.getHeight();
    }
}
