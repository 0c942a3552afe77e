/* Stand-in for Codename One's WebBrowser (short name k): shows an HTML page in a read-only Swing
 * editor pane that scrolls on its own; the page's pictures load through java.net. */
package com.codename1.d;

import com.codename1.r.l;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import java.awt.BorderLayout;
import java.io.StringReader;
import java.net.URL;

public class k extends l {
    private final JEditorPane page = new JEditorPane();

    public k() {
        page.setEditable(false);
        page.setEditorKit(new HTMLEditorKit());
        peer.setLayout(new BorderLayout());
        peer.add(new JScrollPane(page));
    }

    /**
     * Swing's HTML kit renders only HTML 3.2 and runs no scripts, where Codename One's WebBrowser
     * uses the device's native browser.
     */
    public void a(String html, String baseUrl) {
        ui(() -> {
            HTMLEditorKit kit = (HTMLEditorKit) page.getEditorKit();
            HTMLDocument doc = (HTMLDocument) kit.createDefaultDocument();
            try {
                doc.setBase(new URL(baseUrl));
                kit.read(new StringReader(html), doc, 0);
            } catch (Exception e) {
                System.err.println("page " + baseUrl + ": " + e);
            }
            page.setDocument(doc);
            page.setCaretPosition(0);
        });
    }
}
