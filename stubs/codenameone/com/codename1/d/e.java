/* Stand-in for Codename One's ShareButton (short name e): a click shares its text, printed on
 * standard output as a device's share sheet would take it. */
package com.codename1.d;

import com.codename1.r.d_2;

public class e extends d_2 {
    private volatile String text;

    public e() {
        a(evt -> System.out.println("share: " + text));
    }

    public void a(String text) {
        this.text = text;
    }
}
