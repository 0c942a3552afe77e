/*
 * Runs an HTTP server on a system-chosen loopback port and makes it the JVM's HTTP proxy, so plain
 * http URLs to any host land here. Paths ending in .jpg get an 8x8 PNG filled with PICTURE; other
 * requests get the page stored under their raw query, or 404. Every request URI is recorded so
 * count can tell how often a page was asked.
 */
package app.news;

import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test helper: a small news feed served on 127.0.0.1, which the app reaches as its HTTP proxy. */
class Feed {
    /**
     * Tests compare the middle pixel of a shown picture with this RGB value.
     */
    static final int PICTURE = 0xff0000;
    /** The feed documents by query string; any other query answers 404. */
    final Map<String, String> pages = new ConcurrentHashMap<>();
    final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    Feed() throws IOException {
        // Port 0 lets the system pick a free port; backlog 0 means the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] body;
            if (exchange.getRequestURI().getPath().endsWith(".jpg")) {
                BufferedImage picture = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                for (int i = 0; i < 64; i++) {
                    picture.setRGB(i % 8, i / 8, PICTURE);
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(picture, "png", png);
                body = png.toByteArray();
            } else {
                // A request with no query makes getRawQuery null, looked up as "null", so the
                // answer is 404.
                String page = pages.get(String.valueOf(exchange.getRequestURI().getRawQuery()));
                body = page == null ? null : page.getBytes(StandardCharsets.UTF_8);
            }
            // Length -1 sends the 404 with no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        // Only the http proxy properties are set, so https requests never reach this server; they
        // also stay set after stop.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    static String rss(String... items) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\""
                + " xmlns:slash=\"http://purl.org/rss/1.0/modules/slash/\"><channel><title>News</title>" + String.join("", items) + "</channel></rss>";
    }

    /** An item whose content shows a picture, published on the given RFC 822 date. */
    static String item(String title, String category, String date, int comments) {
        // "Second titre" gives slug second-titre, so the link path is /second-titre/ and the
        // picture path /second-titre.jpg.
        String slug = title.toLowerCase().replace(' ', '-');
        return "<item><title>" + title + "</title><link>http://news.example/" + slug + "/</link><pubDate>" + date + "</pubDate>"
                + "<category domain=\"1\"><![CDATA[" + category + "]]></category><description><![CDATA[<p>Résumé de " + title + "</p>]]></description>"
                + "<content:encoded><![CDATA[<p><img src=\"http://news.example/" + slug + ".jpg\" /></p><p>Texte de " + title + "</p>]]></content:encoded>"
                + "<slash:comments>" + comments + "</slash:comments></item>";
    }

    long count(String query) {
        // Matches "?" plus the query at the end, so count("paged=2") counts "?paged=2" but not
        // "?s=x&paged=2".
        return requests.stream().filter(r -> r.endsWith("?" + query)).count();
    }

    void stop() {
        server.stop(0);
    }
}
