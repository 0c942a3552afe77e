/* Stand-in for Codename One's UIBuilder (short name e): builds the roots of the resource file by
 * name from the registered types, finds components by name, shows forms and calls the hooks that
 * a generated state machine overrides. */
package com.codename1.r.i;

import com.codename1.d.g;
import com.codename1.d.h;
import com.codename1.r.ak;
import com.codename1.r.b.a_2;
import com.codename1.r.d_2;
import com.codename1.r.i_2;
import com.codename1.r.j;
import com.codename1.r.l;
import com.codename1.r.o;
import com.codename1.r.s;
import com.codename1.r.w;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Builds components from the resource file's component elements by creating, through reflection,
 * the class registered for each type attribute, then recursing into the child elements. When a
 * form is shown, the texts of the outgoing form's named text fields are saved, any texts saved
 * earlier for the incoming form are restored, and a back title command is added while earlier
 * forms remain in the history.
 */
public class e {
    private final Map<String, Class<?>> types = new HashMap<>();
    private final Map<String, Hashtable> states = new HashMap<>();
    private final Set<l> roots = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /** The forms left for another, newest first: a back command on each form shown returns there, as on a device. */
    private final Deque<String> history = new ArrayDeque<>();
    private boolean goingBack;
    private String path;
    private d res;

    public void a(String type, Class c) {
        types.put(type, c);
    }

    /** Depth first, the root itself first. */
    public j a(String name, j root) {
        if (root == null) {
            return null;
        }
        if (name.equals(root.bg())) {
            return root;
        }
        if (root instanceof l) {
            for (j child : ((l) root).children) {
                j found = a(name, child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void c(String path) {
        this.path = path;
    }

    public void a(d res) {
        this.res = res;
    }

    public d c() {
        if (res == null) {
            res = open(path);
        }
        return res;
    }

    private static d open(String path) {
        try {
            return path.endsWith(".res") ? d.d(path) : d.c(path);
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Shows the form of that name. */
    public s a(String name, i_2 cmd) {
        s form = (s) a(c(), name);
        s current = o.c().x();
        if (current != null) {
            states.put(current.bg(), b(current));
            e(current);
            if (!goingBack) {
                history.push(current.bg());
            }
        }
        f(form);
        Hashtable state = states.get(name);
        if (state != null) {
            a(form, state);
        }
        form.bM();
        g(form);
        if (!history.isEmpty()) {
            i_2 back = new i_2("\u25c0") {
                public void a(a_2 ev) {
                    goingBack = true;
                    try {
                        e.this.a(history.pop(), (i_2) null);
                    } finally {
                        goingBack = false;
                    }
                }
            };
            back.a("TitleCommand", Boolean.TRUE);
            form.f(back);
        }
        return form;
    }

    public l b(String resPath, String name) {
        return a(open(resPath), name);
    }

    /** Builds the root of that name. */
    public l a(d res, String name) {
        f(name);
        Element el = res.root(name);
        if (el == null) {
            throw new IllegalArgumentException("no root " + name);
        }
        l root = (l) build(el);
        roots.add(root);
        if (root instanceof s) {
            ((s) root).commandHook = this::a;
        } else {
            b(root);
            c(root);
        }
        return root;
    }

    private j build(Element el) {
        Class<?> type = types.get(el.getAttribute("type"));
        if (type == null) {
            throw new IllegalArgumentException("type not registered: " + el.getAttribute("type"));
        }
        j cmp;
        try {
            cmp = (j) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        cmp.name(el.getAttribute("name"));
        if (el.hasAttribute("text")) {
            String text = el.getAttribute("text");
            if (cmp instanceof w) {
                ((w) cmp).b(text);
            } else if (cmp instanceof g) {
                ((g) cmp).c(text);
            } else if (cmp instanceof h) {
                ((h) cmp).c(text);
            } else if (cmp instanceof ak) {
                ((ak) cmp).text(text);
            }
        }
        if (el.hasAttribute("uiid")) {
            cmp.a_(el.getAttribute("uiid"));
        }
        if (cmp instanceof d_2) {
            ((d_2) cmp).a(ev -> a(cmp, ev));
        } else if (cmp instanceof g) {
            ((g) cmp).a(ev -> a(cmp, ev));
        } else if (cmp instanceof ak) {
            ((ak) cmp).a(ev -> a(cmp, ev));
        }
        for (Node child = el.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                ((l) cmp).q(build((Element) child));
            }
        }
        return cmp;
    }

    /** The nearest root built around the component, itself excluded. */
    public l c(j cmp) {
        for (l p = cmp.ag(); p != null; p = p.ag()) {
            if (roots.contains(p)) {
                return p;
            }
        }
        return null;
    }

    /** A form's state: the text of each named text field. */
    protected Hashtable b(s form) {
        Hashtable state = new Hashtable();
        collect(form, state);
        return state;
    }

    private static void collect(j cmp, Hashtable state) {
        if (cmp instanceof ak && cmp.bg() != null) {
            state.put(cmp.bg(), ((ak) cmp).v());
        } else if (cmp instanceof l) {
            for (j child : ((l) cmp).children) {
                collect(child, state);
            }
        }
    }

    protected void a(s form, Hashtable state) {
        for (Object key : state.keySet()) {
            j cmp = a((String) key, form);
            if (cmp instanceof ak) {
                ((ak) cmp).text((String) state.get(key));
            }
        }
    }

    protected void f(String name) {
    }

    protected void f(s form) {
    }

    protected void g(s form) {
    }

    protected void e(s form) {
    }

    protected void b(l root) {
    }

    protected void c(l root) {
    }

    protected void a(j cmp, a_2 ev) {
    }

    protected void a(a_2 ev, i_2 cmd) {
    }
}
