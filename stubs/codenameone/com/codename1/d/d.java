/* Stand-in for Codename One's MultiButton (short name d): registered with the builder by class only. */
package com.codename1.d;

import com.codename1.r.l;

/**
 * This stub has an empty body, so it has no text lines, icon or action listeners and acts as a
 * plain container, unlike Codename One's MultiButton.
 */
public class d extends l {
}
