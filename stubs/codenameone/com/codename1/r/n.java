/* Stand-in for Codename One's Dialog (short name n): a modal Swing message dialog. */
package com.codename1.r;

import javax.swing.JOptionPane;
import java.awt.EventQueue;

public class n {
    /** Shows the message until a button is pressed; true for ok. A null cancel shows ok alone. */
    public static boolean a(String title, String text, String ok, String cancel) {
        Object[] options = cancel == null ? new Object[] {ok} : new Object[] {ok, cancel};
        int[] choice = new int[1];
        Runnable show = () -> choice[0] = JOptionPane.showOptionDialog(o.c().frame, text, title,
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, ok);
        if (EventQueue.isDispatchThread()) {
            show.run();
        } else {
            try {
                EventQueue.invokeAndWait(show);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return choice[0] == 0;
    }
}
