/* Stand-in for Codename One's ActionEvent (short name a_2). */
package com.codename1.r.b;

import com.codename1.r.j;

public class a_2 {
    private final j source;
    private boolean consumed;

    public a_2(j source) {
        this.source = source;
    }

    /** The component, null for a command. */
    public j k() {
        return source;
    }

    public void l() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
