/* Stand-in for Codename One's ActionListener (short name b_2). */
package com.codename1.r.b;

public interface b_2 {
    void a(a_2 evt);
}
