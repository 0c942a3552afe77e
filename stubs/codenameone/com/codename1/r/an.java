/* Stand-in for Codename One's URLImage (short name an): shows its placeholder until the picture at
 * its URL is downloaded (through java.net, so the proxy settings apply), then that picture fitted
 * by the adapter to the placeholder's size. A failed download keeps the placeholder. */
package com.codename1.r;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class an extends p {
    /** Fits a downloaded picture to a size. */
    public interface b {
        BufferedImage a(BufferedImage picture, int width, int height);
    }

    /** Scales the picture to fill the size. */
    public static final b c = (picture, width, height) -> {
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        scaled.createGraphics().drawImage(picture, 0, 0, width, height, null);
        return scaled;
    };

    private an(BufferedImage placeholder) {
        super(placeholder);
    }

    /**
     * This stub ignores the storage name and downloads again on every call, where Codename One
     * caches the picture in Storage under that name.
     */
    public static an a(p placeholder, String storageName, String url, b adapter) {
        an img = new an(placeholder.image);
        Thread download = new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                BufferedImage picture = ImageIO.read(in);
                if (picture != null) {
                    img.replace(adapter.a(picture, placeholder.image.getWidth(), placeholder.image.getHeight()));
                }
            } catch (IOException e) {
                System.err.println("image " + url + ": " + e);
            }
        });
        download.setDaemon(true);
        download.start();
        return img;
    }
}
