/* Stand-in for Codename One's Command (short name i_2): a text, an icon, client properties and an
 * action that the app overrides. */
package com.codename1.r;

import com.codename1.r.b.a_2;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final String text;
    public u icon;
    private final Map<String, Object> properties = new HashMap<>();

    public i_2(String text) {
        this.text = text;
    }

    public void a(a_2 evt) {
    }

    public void a(u icon) {
        this.icon = icon;
    }

    public void a(String key, Object value) {
        properties.put(key, value);
    }

    public Object property(String key) {
        return properties.get(key);
    }

    public int e() {
        return 0;
    }
}
