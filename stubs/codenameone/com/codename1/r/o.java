/* Stand-in for Codename One's Display (short name o): one Swing window that shows the current form
 * with a menu bar: "☰" opens the form's side commands, its title commands stand beside it, and F5
 * runs the form's pull-to-refresh tasks. Executing a URL prints it, as a device would open it. */
package com.codename1.r;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import java.awt.event.ActionEvent;

public class o {
    private static final o INSTANCE = new o();
    private volatile s current;
    JFrame frame;
    private JScrollPane scroll;

    public static o c() {
        return INSTANCE;
    }

    public void b(String url) {
        System.out.println("execute: " + url);
    }

    public s x() {
        return current;
    }

    /** Makes the form the current one, filling the window. */
    void show(s form) {
        current = form;
        j.ui(() -> {
            if (frame == null) {
                frame = new JFrame("News");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.setSize(480, 800);
                scroll = new JScrollPane();
                scroll.getVerticalScrollBar().setUnitIncrement(20);
                frame.add(scroll);
                frame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                        .put(KeyStroke.getKeyStroke("F5"), "refresh");
                frame.getRootPane().getActionMap().put("refresh", new AbstractAction() {
                    public void actionPerformed(ActionEvent e) {
                        for (Runnable task : current.refreshTasks) {
                            task.run();
                        }
                    }
                });
                frame.setVisible(true);
            }
            scroll.setViewportView(form.peer);
            menu(form);
        });
    }

    void commandsChanged(s form) {
        j.ui(() -> menu(form));
    }

    private void menu(s form) {
        if (frame == null || form != current) {
            return;
        }
        JMenuBar bar = new JMenuBar();
        JMenu side = new JMenu("☰");
        for (i_2 cmd : form.sideCommands) {
            JMenuItem item = new JMenuItem(cmd.text, cmd.icon);
            item.addActionListener(e -> form.choose(cmd));
            side.add(item);
        }
        bar.add(side);
        for (i_2 cmd : form.titleCommands) {
            JButton button = new JButton(cmd.text, cmd.icon);
            button.addActionListener(e -> form.choose(cmd));
            bar.add(button);
        }
        frame.setJMenuBar(bar);
        frame.revalidate();
        frame.repaint();
    }
}
