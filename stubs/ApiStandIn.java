/*
 * Stand-in for the Guild Wars 2 API server, which can't be reached from here and is not rebuilt.
 * It answers GET /v2/PATH from the JSON files under stubs/data, laid out like the API's paths:
 *   data/PATH.json           answers PATH as it is;
 *   data/PATH/               answers PATH with the ids of its ID.json files, and PATH?ids=A,B
 *                            (or tabs=, or all) with an array of those files;
 *   data/PATH/ID.json        answers PATH/ID; PATH/active answers the file whose is_active is true;
 *   ID.LANG.json             answers in place of ID.json for an Accept-Language header LANG.
 * Paths under account and characters need "Authorization: Bearer KEY". Errors come as {"text": ...}.
 *
 * Run: java stubs/ApiStandIn.java PORT KEY   (port 0 takes a free one; the address is printed)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ApiStandIn {
    private final Path data;
    private final String key;

    ApiStandIn(Path data, String key) {
        this.data = data;
        this.key = key;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String key = args.length > 1 ? args[1] : "test-key";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiStandIn standIn = new ApiStandIn(Path.of("stubs", "data"), key);
        server.createContext("/v2/", standIn::handle);
        server.start();
        System.out.println("ApiStandIn listening on http://127.0.0.1:" + server.getAddress().getPort() + "/v2");
        System.out.flush();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/v2/".length());
            String query = exchange.getRequestURI().getRawQuery();
            String lang = exchange.getRequestHeaders().getFirst("Accept-Language");
            // This stub checks only the Authorization header. The real API also accepts the key as
            // an access_token query parameter.
            if ((path.equals("account") || path.startsWith("account/") || path.startsWith("characters"))
                    && !("Bearer " + key).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, error("Invalid access token"));
                return;
            }
            answer(exchange, path, query, lang);
        } catch (RuntimeException e) {
            send(exchange, 500, error(String.valueOf(e.getMessage())));
        }
    }

    private void answer(HttpExchange exchange, String path, String query, String lang) throws IOException {
        Path folder = data.resolve(path);
        String ids = param(query, "ids");
        if (ids == null) {
            ids = param(query, "tabs");
        }
        if (ids != null && Files.isDirectory(folder)) {
            List<String> wanted = ids.equals("all") ? ids(folder) : Arrays.asList(ids.split(","));
            List<String> found = new ArrayList<>();
            for (String id : wanted) {
                Path file = localized(folder.resolve(id), lang);
                if (file != null) {
                    found.add(Files.readString(file));
                }
            }
            if (found.isEmpty()) {
                send(exchange, 404, error("all ids provided are invalid"));
            } else {
                // The real API answers 206 Partial Content when only some ids exist. This stub
                // answers 200 whenever at least one is found.
                send(exchange, 200, "[" + String.join(",", found) + "]");
            }
            return;
        }
        Path file = localized(folder, lang);
        if (file != null) {
            send(exchange, 200, Files.readString(file));
        } else if (Files.isDirectory(folder)) {
            send(exchange, 200, ids(folder).stream()
                    .map(id -> id.matches("\\d+") ? id : "\"" + id + "\"")
                    .collect(Collectors.joining(",", "[", "]")));
        } else if (folder.getFileName().toString().equals("active") && Files.isDirectory(folder.getParent())) {
            for (String id : ids(folder.getParent())) {
                String content = Files.readString(folder.getParent().resolve(id + ".json"));
                if (content.matches("(?s).*\"is_active\"\\s*:\\s*true.*")) {
                    send(exchange, 200, content);
                    return;
                }
            }
            send(exchange, 404, error("no such id"));
        } else {
            send(exchange, 404, error("no such id"));
        }
    }

    /** The ids of a folder's ID.json files; ID.LANG.json files are not ids. */
    private static List<String> ids(Path folder) throws IOException {
        try (Stream<Path> files = Files.list(folder)) {
            return files.map(file -> file.getFileName().toString())
                    .filter(name -> name.endsWith(".json"))
                    .map(name -> name.substring(0, name.length() - ".json".length()))
                    .filter(id -> !id.contains("."))
                    .sorted(Comparator.comparing((String id) -> !id.matches("\\d+"))
                            .thenComparing(id -> id.matches("\\d+") ? String.format("%20s", id) : id))
                    .collect(Collectors.toList());
        }
    }

    /** PATH.LANG.json where the language has one, else PATH.json, else null. */
    private static Path localized(Path path, String lang) {
        if (lang != null) {
            Path file = path.resolveSibling(path.getFileName() + "." + lang + ".json");
            if (Files.isRegularFile(file)) {
                return file;
            }
        }
        Path file = path.resolveSibling(path.getFileName() + ".json");
        return Files.isRegularFile(file) ? file : null;
    }

    private static String param(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String error(String text) {
        return "{\"text\": \"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
