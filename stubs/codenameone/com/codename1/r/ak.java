/* Stand-in for Codename One's TextField (short name ak): a Swing JTextField; Enter is its action. */
package com.codename1.r;

import com.codename1.r.b.a_2;
import com.codename1.r.b.b_2;

import javax.swing.JTextField;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ak extends j {
    private final List<b_2> listeners = new CopyOnWriteArrayList<>();

    public ak() {
        super(new JTextField());
        ((JTextField) peer).addActionListener(e -> {
            a_2 ev = new a_2(this);
            for (b_2 listener : listeners) {
                listener.a(ev);
            }
        });
    }

    public String v() {
        return ((JTextField) peer).getText();
    }

    /** Puts a text in the field (the builder's state and texts). */
    public void text(String text) {
        ui(() -> ((JTextField) peer).setText(text));
    }

    public void a(b_2 listener) {
        listeners.add(listener);
    }
}
