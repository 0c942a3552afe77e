/* Stand-in for Codename One's RE (short name b_2): java.util.regex does the work. */
package com.codename1.s.a;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b_2 {
    private final Pattern pattern;

    public b_2(String pattern, int flags) {
        // The flags reach Pattern unchanged, and its bit values differ from RE's MATCH_ flags.
        this.pattern = Pattern.compile(pattern, flags);
    }

    /** Replaces every match with the literal text. */
    public String a(String input, String with) {
        return pattern.matcher(input).replaceAll(Matcher.quoteReplacement(with));
    }
}
