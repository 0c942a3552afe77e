/* Stand-in for Codename One's MapComponent (short name e): registered with the builder by class only. */
package com.codename1.j;

import com.codename1.r.j;

import javax.swing.JPanel;

/**
 * This stub has an empty body and draws no map or tiles, unlike Codename One's MapComponent.
 */
public class e extends j {
    public e() {
        super(new JPanel());
    }
}
