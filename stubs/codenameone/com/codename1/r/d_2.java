/* Stand-in for Codename One's Button (short name d_2): a Swing JButton whose clicks go to its
 * action listeners, in the order they were added. */
package com.codename1.r;

import com.codename1.r.b.a_2;
import com.codename1.r.b.b_2;

import javax.swing.JButton;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 extends w {
    private final List<b_2> listeners = new CopyOnWriteArrayList<>();

    public d_2() {
        super(new JButton());
        ((JButton) peer).addActionListener(e -> {
            a_2 ev = new a_2(this);
            // Consuming the event does not stop later listeners here, where Codename One stops
            // dispatching once a listener consumes it.
            for (b_2 listener : listeners) {
                listener.a(ev);
            }
        });
    }

    public void a(b_2 listener) {
        listeners.add(listener);
    }

    /** Removes an action listener. */
    public void b(b_2 listener) {
        listeners.remove(listener);
    }
}
