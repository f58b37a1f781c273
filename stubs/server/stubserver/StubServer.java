// Local stand-in for the app's ad servers (not part of the app; kept out of the app sources by the pom).
// Serves the ad config, the in-house ad list and placeholder images from data/ beside it, and takes
// the in-house tracking POST. Binds 127.0.0.1 only.
// Run from the project root:  java stubs/server/stubserver/StubServer.java [port]   (default 18731)
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {
    /** The bodies of the tracking POSTs received, oldest first. */
    public static final List<String> tracked = new CopyOnWriteArrayList<>();

    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/";
        server.createContext("/adconfig.json", ex -> json(ex, new File(dataDir, "adconfig.json"), base));
        server.createContext("/inhouse.json", ex -> json(ex, new File(dataDir, "inhouse.json"), base));
        server.createContext("/img/", ex -> {
            File f = new File(dataDir, new File(ex.getRequestURI().getPath()).getName());
            send(ex, f.isFile() ? 200 : 404, "image/png", f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0]);
        });
        server.createContext("/track", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            tracked.add(body);
            System.out.println("StubServer track " + body);
            send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    // "{base}" in the JSON files stands for this server's address, so the data names no address.
    private static void json(HttpExchange ex, File f, String base) throws IOException {
        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", base);
        send(ex, 200, "application/json", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 18731);
        File data = new File(System.getProperty("stub.data", "stubs/server/data"));
        start(port, data);
        System.out.println("StubServer on 127.0.0.1:" + port + " serving " + data.getAbsolutePath());
    }
}
