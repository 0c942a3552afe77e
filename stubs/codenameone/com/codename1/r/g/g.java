/* Stand-in for Codename One's UIManager (short name g): holds the theme's properties, which a
 * component's UIID reads. */
package com.codename1.r.g;

import java.util.Hashtable;

public class g {
    private static final g INSTANCE = new g();
    private volatile Hashtable theme = new Hashtable();

    public static g a() {
        return INSTANCE;
    }

    public void a(Hashtable theme) {
        this.theme = theme;
    }

    public String property(String key) {
        Object value = theme.get(key);
        return value == null ? null : value.toString();
    }
}
