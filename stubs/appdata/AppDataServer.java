// Stand-in for the app's remote data server: answers the app's form POSTs (configuration, photo list, video list) from the data files in stubs/appdata/ on 127.0.0.1.
package appdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * POST /appdata: the configuration file named by the posted packagename ("<packagename>.json");
 * POST /photos: photos.json; POST /videos: videos.json; GET /files/NAME: files/NAME.
 * "{BASE}" in a .json or .html file is replaced by this server's base URL. Anything else is a 404.
 * Files are read from stubs/appdata/ under the working directory (Maven's is the project root).
 */
public final class AppDataServer {
    private static final File DIR = new File("stubs/appdata");
    private final HttpServer server;
    private final String base;

    private AppDataServer(HttpServer server) {
        this.server = server;
        this.base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static AppDataServer start() {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        AppDataServer appData = new AppDataServer(server);
        server.createContext("/", appData::answer);
        server.start();
        return appData;
    }

    public String url(String path) {
        return base + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = new HashMap<>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2) {
                form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
            }
        }
        boolean post = exchange.getRequestMethod().equals("POST");
        String name = null;
        if (post && path.equals("/appdata") && form.containsKey("packagename")) {
            name = form.get("packagename") + ".json";
        } else if (post && path.equals("/photos")) {
            name = "photos.json";
        } else if (post && path.equals("/videos")) {
            name = "videos.json";
        } else if (!post && path.startsWith("/files/") && !path.contains("..")) {
            name = path.substring(1);
        }
        File file = name == null ? null : new File(DIR, name);
        byte[] body;
        int status = 200;
        if (file != null && file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            if (name.endsWith(".json") || name.endsWith(".html")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{BASE}", base).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json"
                    : name.endsWith(".html") ? "text/html" : name.endsWith(".png") ? "image/png" : "application/octet-stream");
        } else {
            status = 404;
            body = ("no data for " + exchange.getRequestMethod() + " " + path).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
