/* Stand-in for Codename One's InfiniteProgress (short name c): an indeterminate Swing progress bar. */
package com.codename1.d;

import com.codename1.r.j;

import javax.swing.JProgressBar;

/**
 * The stub shows a Swing indeterminate progress bar, where Codename One's InfiniteProgress draws a
 * rotating image.
 */
public class c extends j {
    public c() {
        super(new JProgressBar());
        ((JProgressBar) peer).setIndeterminate(true);
    }
}
