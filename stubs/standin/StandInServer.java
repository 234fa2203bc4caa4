package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's JSON API, image host and radio streams: a small HTTP server on loopback that
 * serves the files of a data folder (stubs/standin/data) by path. The app's base URL setting
 * (R.string.base_url) points at it. The start command and the tests that need it start it.
 * Paths are taken as written (the app may ask for "//name.png"), so it reads requests itself.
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
            File root = new File(System.getProperty("standin.data", "stubs/standin/data")).getCanonicalFile();
            ServerSocket server = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket socket = server.accept();
                        new Thread(() -> answer(root, socket)).start();
                    } catch (IOException closed) {
                        return;
                    }
                }
            }, "stand-in server");
            accept.setDaemon(true);
            accept.start();
            System.getProperties().put(KEY, server);
        }
    }

    /** Stops the server, so that a test can see the app without it. */
    public static void stop() throws IOException {
        synchronized (System.getProperties()) {
            ServerSocket server = (ServerSocket) System.getProperties().remove(KEY);
            if (server != null) server.close();
        }
    }

    /** Answers one request with the file at its path, or 404. */
    private static void answer(File root, Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(in.readLine()).split(" ");
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                // headers are not needed
            }
            File file = new File(root, request.length > 1 ? request[1].split("\\?")[0] : "/").getCanonicalFile();
            boolean found = file.getPath().startsWith(root.getPath()) && file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            String head = (found ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Type: "
                    + contentType(file.getName()) + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
            OutputStream out = s.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(request[0])) out.write(body);
            out.flush();
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".wav")) return "audio/wav";
        if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        return "application/octet-stream";
    }
}
