/* Stand-in for Codename One's Resources (short name d): reads the stand-in's plain XML resource
 * file (themes, images, component roots). Missing art is a blank white placeholder of the declared size. */
package com.codename1.r.i;

import com.codename1.r.u;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Parses an XML file whose root's direct children are theme, image and component entries, each
 * found by its name attribute. Unlike Codename One's Resources, which decodes real images from its
 * own binary format, this stub gives each image as a blank white picture of the declared width and
 * height.
 */
public class d {
    private final Element res;

    private d(InputStream in) throws IOException {
        try (in) {
            res = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Opens the classpath resource name + ".res". */
    public static d c(String name) throws IOException {
        return d(name + ".res");
    }

    /** Opens the classpath resource as named. */
    public static d d(String name) throws IOException {
        InputStream in = d.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("no resource " + name);
        }
        return new d(in);
    }

    private List<Element> children(String tag) {
        List<Element> found = new ArrayList<>();
        NodeList nodes = res.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element && ((Element) nodes.item(i)).getTagName().equals(tag)) {
                found.add((Element) nodes.item(i));
            }
        }
        return found;
    }

    private Element named(String tag, String name) {
        for (Element e : children(tag)) {
            if (e.getAttribute("name").equals(name)) {
                return e;
            }
        }
        return null;
    }

    public String[] c() {
        return children("theme").stream().map(e -> e.getAttribute("name")).toArray(String[]::new);
    }

    public Hashtable h(String theme) {
        Hashtable props = new Hashtable();
        Element t = named("theme", theme);
        if (t == null) {
            return props;
        }
        NodeList list = t.getElementsByTagName("prop");
        for (int i = 0; i < list.getLength(); i++) {
            Element p = (Element) list.item(i);
            props.put(p.getAttribute("key"), p.getAttribute("value"));
        }
        return props;
    }

    public u e(String name) {
        Element img = named("image", name);
        if (img == null) {
            return null;
        }
        BufferedImage blank = new BufferedImage(Integer.parseInt(img.getAttribute("width")),
                Integer.parseInt(img.getAttribute("height")), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = blank.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, blank.getWidth(), blank.getHeight());
        return new u(blank);
    }

    /** The root component of that name, as the builder reads it. */
    Element root(String name) {
        return named("component", name);
    }
}
