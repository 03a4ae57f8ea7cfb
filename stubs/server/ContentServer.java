// Stands in for the app's content server (articles, tips and recipes), which cannot be had.
// Run from the project root: java stubs/server/ContentServer.java [port]   (default 8080)
// and give the app the system property content.url=http://<host>:<port>/api/ (Api.BlogUtils).
//
// POST /api/get-data, form fields lang (<language>_<section>) and app_name: answers
// data/<lang>.json, or 404 when that language has none. GET /images/oc/<section>/<name>.webp:
// answers data/images/<section>/<name>.webp, or 404.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContentServer {

    static final Path DATA = Path.of("stubs", "server", "data");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Content server on http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    /** Listens on 127.0.0.1; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/get-data", ContentServer::data);
        server.createContext("/images/oc/", ContentServer::image);
        server.start();
        return server;
    }

    static void data(HttpExchange exchange) throws IOException {
        String lang = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("lang")) {
                lang = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, lang == null || !lang.matches("[a-z]+_[gfcrti]") ? null : DATA.resolve(lang + ".json"));
    }

    static void image(HttpExchange exchange) throws IOException {
        // getPath() is already percent-decoded, so "fertile%20window.webp" names "fertile window.webp".
        String name = exchange.getRequestURI().getPath().substring("/images/oc/".length());
        Path file = DATA.resolve("images").resolve(name).normalize();
        exchange.getResponseHeaders().set("Content-Type", "image/webp");
        send(exchange, file.startsWith(DATA.resolve("images")) ? file : null);
    }

    static void send(HttpExchange exchange, Path file) throws IOException {
        if (file == null || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
