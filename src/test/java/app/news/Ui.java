/*
 * Drives the app's Swing window from test threads: onEdt runs reads on the event thread, waitFor
 * polls a condition there, and all, one, text and titles find components by name in the current
 * view. Actions such as click, menu and pressF5 are queued and return at once, so callers follow
 * them with waitFor or one. System.out is teed into a buffer so tests can read what the app
 * printed.
 */
package app.news;

import com.brazzanews.newsapp.AppController;
import com.codename1.r.o;
import com.codename1.r.s;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.fail;

/** Test helper: drives the app's window as a user would, through Swing, and reads what it prints. */
final class Ui {
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    static {
        PrintStream console = System.out;
        // Every byte goes both to the console and to PRINTED; autoflush is on.
        System.setOut(new PrintStream(new OutputStream() {
            public synchronized void write(int b) {
                console.write(b);
                PRINTED.write(b);
            }
        }, true));
    }

    /** Starts the app as its main does and waits for its Home form. */
    static s start() {
        AppController.main(new String[0]);
        // Read right after main returns; start then waits until this value's peer is the window's
        // view.
        s home = o.c().x();
        waitFor("Home shown", () -> view() == home.peer);
        return home;
    }

    static String printed() {
        synchronized (PRINTED) {
            return PRINTED.toString();
        }
    }

    static <T> T onEdt(Callable<T> read) {
        // Called from the event thread it runs directly, since invokeAndWait there throws; this
        // lets waitFor, all and text nest inside each other's callbacks.
        if (EventQueue.isDispatchThread()) {
            try {
                return read.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        AtomicReference<T> result = new AtomicReference<>();
        try {
            EventQueue.invokeAndWait(() -> {
                try {
                    result.set(read.call());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (Exception e) {
            // Exceptions from read reach the caller wrapped in IllegalStateException.
            throw new IllegalStateException(e);
        }
        return result.get();
    }

    static void waitFor(String what, Callable<Boolean> condition) {
        // Up to 15 s, checking every 50 ms; a RuntimeException from the condition counts as false,
        // so it may touch components that do not exist yet.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            if (Boolean.TRUE.equals(onEdt(() -> {
                try {
                    return condition.call();
                } catch (RuntimeException e) {
                    return false;
                }
            }))) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for: " + what);
    }

    /**
     * The first visible JFrame, or null, which makes view throw and waitFor keep polling.
     */
    private static JFrame frame() {
        for (Frame f : Frame.getFrames()) {
            if (f instanceof JFrame && f.isVisible()) {
                return (JFrame) f;
            }
        }
        return null;
    }

    /** What the window shows: the current form's panel. */
    static Component view() {
        // The content pane's first child is a JScrollPane whose viewport holds the form's panel.
        return ((JScrollPane) frame().getContentPane().getComponent(0)).getViewport().getView();
    }

    /** The components of that name in the form shown, in order. */
    static List<Component> all(String name) {
        return onEdt(() -> {
            List<Component> found = new ArrayList<>();
            collect(view(), name, found);
            return found;
        });
    }

    private static void collect(Component c, String name, List<Component> found) {
        // Only the component's own visibility is checked; children of a hidden one are still
        // visited, in tree order.
        if (name.equals(c.getName()) && c.isVisible()) {
            found.add(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                collect(child, name, found);
            }
        }
    }

    static Component one(String name) {
        waitFor(name, () -> !all(name).isEmpty());
        // Searches again after the wait, taking the first match.
        return all(name).get(0);
    }

    /** The text a component shows: a label's, a button's, a span's or a page's. */
    static String text(Component c) {
        return onEdt(() -> {
            if (c instanceof JLabel) {
                return ((JLabel) c).getText();
            }
            if (c instanceof AbstractButton) {
                return ((AbstractButton) c).getText();
            }
            if (c instanceof JTextComponent) {
                JTextComponent t = (JTextComponent) c;
                // An editor pane yields its document's text, so an HTML page gives what it shows,
                // without tags.
                return t instanceof JEditorPane ? t.getDocument().getText(0, t.getDocument().getLength()) : t.getText();
            }
            // Otherwise the first non-null text among the children, depth first, or null when none
            // has one.
            for (Component child : ((Container) c).getComponents()) {
                String text = text(child);
                if (text != null) {
                    return text;
                }
            }
            return null;
        });
    }

    static void click(Component c) {
        // Queued on the event thread and not awaited, so the click may not have run when this
        // returns.
        EventQueue.invokeLater(() -> {
            if (c instanceof AbstractButton) {
                ((AbstractButton) c).doClick();
            } else {
                // Non-buttons get a synthetic MOUSE_CLICKED at (1,1) with a click count of one.
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
            }
        });
    }

    /** The titles of the span buttons of that name in the form shown, in order. */
    static List<String> titles(String name) {
        List<String> titles = new ArrayList<>();
        for (Component c : all(name)) {
            titles.add(text(c));
        }
        return titles;
    }

    /** Opens the article of that title from the span buttons of the form shown. */
    static void open(String title) {
        List<Component> spans = new ArrayList<>();
        waitFor(title, () -> {
            // Refilled on each poll, so after the wait it holds the spans of the poll that found
            // the title.
            spans.clear();
            spans.addAll(all("HomeSpanButton"));
            spans.addAll(all("SpanButton"));
            return spans.stream().anyMatch(c -> title.equals(text(c)));
        });
        click(spans.stream().filter(c -> title.equals(text(c))).findFirst().get());
    }

    static void type(String name, String words) {
        JTextField field = (JTextField) one(name);
        onEdt(() -> {
            // Sets the text directly; no key events reach the field.
            field.setText(words);
            return null;
        });
    }

    static void pressF5() {
        // An F5 KEY_PRESSED dispatched to the root pane, queued like click.
        EventQueue.invokeLater(() -> frame().getRootPane().dispatchEvent(new KeyEvent(frame().getRootPane(),
                KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED)));
    }

    /** Chooses a command of the side menu ("☰"). */
    static void menu(String command) {
        click(onEdt(() -> {
            // Looks only in the menu bar's first menu and fails with AssertionError when no item
            // has that text.
            for (Component item : frame().getJMenuBar().getMenu(0).getMenuComponents()) {
                if (command.equals(((AbstractButton) item).getText())) {
                    return item;
                }
            }
            throw new AssertionError("no command " + command);
        }));
    }

    /** The title-bar command of that text. */
    static Component titleCommand(String text) {
        return onEdt(() -> {
            // Only JButtons placed directly in the menu bar are matched.
            for (Component c : frame().getJMenuBar().getComponents()) {
                if (c instanceof JButton && text.equals(((JButton) c).getText())) {
                    return c;
                }
            }
            throw new AssertionError("no title command " + text);
        });
    }

    /** Waits for the modal dialog, presses its first button and returns its message. */
    static String closeDialog() {
        waitFor("a dialog", () -> dialog() != null);
        return onEdt(() -> {
            // The content pane's first child is a JOptionPane; its first JButton, found depth
            // first, is pressed before the message is read.
            JOptionPane pane = (JOptionPane) dialog().getContentPane().getComponent(0);
            ((JButton) find(pane, JButton.class)).doClick();
            return String.valueOf(pane.getMessage());
        });
    }

    private static JDialog dialog() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isVisible()) {
                return (JDialog) w;
            }
        }
        return null;
    }

    private static Component find(Container c, Class<?> type) {
        for (Component child : c.getComponents()) {
            // Depth first in tree order: a matching child is returned before its later siblings
            // are looked at.
            Component found = type.isInstance(child) ? child : child instanceof Container ? find((Container) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The colour painted at the middle of the component. */
    static int middleColour(Component c) {
        return onEdt(() -> {
            // A zero-sized component makes the BufferedImage constructor throw, which waitFor
            // counts as false.
            BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
            c.paint(img.getGraphics());
            // The mask drops the alpha byte, so the result compares with an RGB value such as
            // Feed.PICTURE 0xff0000.
            return img.getRGB(c.getWidth() / 2, c.getHeight() / 2) & 0xffffff;
        });
    }
}
