/* Stand-in for Codename One's EncodedImage (short name p). */
package com.codename1.r;

import java.awt.image.BufferedImage;

public class p extends u {
    protected p(BufferedImage image) {
        super(image);
    }

    /** An encoded image of the given one. */
    public static p a(u image, boolean jpeg) {
        // Ignores jpeg and shares the same pixels; Codename One's EncodedImage.createFromImage
        // encodes them to JPEG or PNG bytes.
        return new p(image.image);
    }
}
