/* Stand-in for Codename One's SpanLabel (short name h): a container showing a wrapped text. */
package com.codename1.d;

import com.codename1.r.l;

import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;

public class h extends l {
    final JTextArea text = wrapped();

    public h() {
        peer.add(text);
    }

    /** A read-only text area that wraps at words, as a span's text. */
    static JTextArea wrapped() {
        JTextArea area = new JTextArea();
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setEditable(false);
        area.setOpaque(false);
        area.setAlignmentX(0f);
        ((DefaultCaret) area.getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
        return area;
    }

    public void c(String text) {
        ui(() -> {
            this.text.setText(text);
            peer.revalidate();
        });
    }
}
