/* Stand-in for Codename One's URL encoder (short name z): the JDK's, in UTF-8. */
package com.codename1.r.d;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class z {
    public static String a(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
