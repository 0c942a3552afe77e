/*
 * Stand-in for the news site that the app reads (a WordPress site, which can't be had here): the
 * app reaches it as its HTTP proxy (-Dhttp.proxyHost/-Dhttp.proxyPort), so requests come with the
 * site's full URL and are answered by path:
 *   /feed/             an RSS 2.0 page of the data file's items, newest first, filtered by s (words
 *                      in title, description or content) and cat (the category's domain), 10 a
 *                      page by paged; a page past the last answers 404, as WordPress does;
 *   *.jpg .jpeg .png   a blank image of one plain colour (no art);
 *   anything else      404.
 * Run: java stubs/newsfeed/FeedServer.java [port] [data file]   (8089 and sample-feed.xml beside it)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FeedServer {
    private static final int PAGE = 10;
    private static List<Element> items = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File data = args.length > 1 ? new File(args[1]) : new File(new File(FeedServer.class.getProtectionDomain()
                .getCodeSource().getLocation().toURI()).getParentFile(), "sample-feed.xml");
        NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(data).getElementsByTagName("item");
        SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        Map<Element, Long> dates = new HashMap<>();
        for (int i = 0; i < list.getLength(); i++) {
            Element item = (Element) list.item(i);
            dates.put(item, rfc822.parse(child(item, "pubDate")).getTime());
            items.add(item);
        }
        items.sort(Comparator.comparing((Element item) -> dates.get(item)).reversed());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", FeedServer::answer);
        server.start();
        System.out.println("news site stand-in listening on 127.0.0.1:" + port + " with " + items.size() + " items of " + data);
    }

    private static String child(Element item, String name) {
        NodeList found = item.getElementsByTagName(name);
        return found.getLength() == 0 ? "" : found.item(0).getTextContent();
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        String type;
        try {
            if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")) {
                BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(new Color(path.hashCode() & 0x7f7f7f));
                g.fillRect(0, 0, 320, 180);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, path.endsWith(".png") ? "png" : "jpg", out);
                body = out.toByteArray();
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (path.equals("/feed/") || path.equals("/feed")) {
                body = feed(query(exchange.getRequestURI().getRawQuery()));
                status = body == null ? 404 : 200;
                type = "application/rss+xml; charset=UTF-8";
            } else {
                body = null;
                status = 404;
                type = "text/plain";
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = null;
            status = 500;
            type = "text/plain";
        }
        if (body == null) {
            body = ("error " + status).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    /** The page asked for, or null past the last page. */
    private static byte[] feed(Map<String, String> params) throws Exception {
        String words = params.getOrDefault("s", "").toLowerCase(Locale.ROOT);
        String cat = params.get("cat");
        // A paged value that is not a whole number throws here and the request answers 500,
        // whereas WordPress reads paged as a non-negative integer and does not fail.
        int paged = Integer.parseInt(params.getOrDefault("paged", "1"));
        List<Element> found = new ArrayList<>();
        for (Element item : items) {
            String text = (child(item, "title") + " " + child(item, "description") + " " + child(item, "content:encoded")).toLowerCase(Locale.ROOT);
            boolean inCategory = cat == null;
            NodeList categories = item.getElementsByTagName("category");
            for (int i = 0; i < categories.getLength(); i++) {
                inCategory |= ((Element) categories.item(i)).getAttribute("domain").equals(cat);
            }
            // The whole s string must occur as one lower-cased substring, whereas WordPress search
            // splits s into words and matches each word.
            if (text.contains(words) && inCategory) {
                found.add(item);
            }
        }
        if (paged < 1 || paged > Math.max(1, (found.size() + PAGE - 1) / PAGE)) {
            return null;
        }
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        // The channel holds only a fixed title and link, without the description, lastBuildDate
        // and other channel elements that a WordPress feed writes.
        out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\""
                + " xmlns:slash=\"http://purl.org/rss/1.0/modules/slash/\">\n<channel><title>News</title><link>http://news.example</link>\n");
        for (Element item : found.subList((paged - 1) * PAGE, Math.min(found.size(), paged * PAGE))) {
            transformer.transform(new DOMSource(item), new StreamResult(out));
            out.write("\n");
        }
        out.write("</channel>\n</rss>\n");
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }
}
