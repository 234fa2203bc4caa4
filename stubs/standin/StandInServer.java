package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

/**
 * Stand-in for the app's JSON API, image host and radio streams: a small HTTP server on loopback that
 * serves the files of a data folder (stubs/standin/data) by path. The app's base URL setting
 * (R.string.base_url) points at it. The start command and the tests that need it start it.
 */
public final class StandInServer {

    public static final int PORT = 8089;

    /** The running server, kept where every Robolectric sandbox's copy of this class sees it. */
    private static final String KEY = "standin.server";

    private StandInServer() {
    }

    /** Starts the server once per process; later calls do nothing. */
    public static void start() throws IOException {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(KEY) != null) return;
            File root = new File(System.getProperty("standin.data", "stubs/standin/data")).getAbsoluteFile();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", exchange -> {
                String path = URI.create(exchange.getRequestURI().getRawPath()).getPath();
                File file = new File(root, path);
                boolean inside = file.getCanonicalPath().startsWith(root.getCanonicalPath());
                if (!inside || !file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            System.getProperties().put(KEY, server);
        }
    }

    /** Stops the server, so that a test can see the app without it. */
    public static void stop() {
        synchronized (System.getProperties()) {
            HttpServer server = (HttpServer) System.getProperties().remove(KEY);
            if (server != null) server.stop(0);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        return "application/octet-stream";
    }
}
