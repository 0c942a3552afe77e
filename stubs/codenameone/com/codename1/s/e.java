/* Stand-in for Codename One's StringUtil (short name e): hands on to the JDK's strings. */
package com.codename1.s;

import java.util.ArrayList;
import java.util.List;

public class e {
    /** Replaces every occurrence of the literal pattern. */
    public static String a(String source, String pattern, String with) {
        return source.replace(pattern, with);
    }

    /** The tokens between the separators, empty ones dropped. */
    public static List b(String source, char separator) {
        List<String> tokens = new ArrayList<>();
        for (String token : source.split(java.util.regex.Pattern.quote(String.valueOf(separator)))) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens;
    }
}
