/* Stand-in for Codename One's SpanButton (short name g): a wrapped text that a click anywhere on
 * it sends to its action listeners; it leads its children. */
package com.codename1.d;

import com.codename1.r.b.a_2;
import com.codename1.r.b.b_2;
import com.codename1.r.l;

import javax.swing.JTextArea;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class g extends l {
    private final JTextArea text = h.wrapped();
    private final List<b_2> listeners = new CopyOnWriteArrayList<>();

    public g() {
        peer.add(text);
        text.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        text.setFont(text.getFont().deriveFont(java.awt.Font.BOLD));
        MouseAdapter click = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                a_2 ev = new a_2(g.this);
                for (b_2 listener : listeners) {
                    listener.a(ev);
                }
            }
        };
        text.addMouseListener(click);
        peer.addMouseListener(click);
    }

    protected boolean leadsChildren() {
        return true;
    }

    public void c(String text) {
        ui(() -> {
            this.text.setText(text);
            peer.revalidate();
        });
    }

    public void a(b_2 listener) {
        listeners.add(listener);
    }
}
