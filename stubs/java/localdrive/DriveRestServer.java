/*
 * Serves read-only Drive v3 REST calls for the local Drive folders. handle checks the bearer token
 * and routes files.list to list and files.get with alt=media to media. list parses q one term at a
 * time into at most one parent plus field conditions, gathers the candidates, filters them and
 * writes the requested fields. Every response body goes out through send. start and stop keep the
 * root-URL property in step, and that property also marks a running server.
 */
package localdrive;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.FileList;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Google's Drive REST service (not reachable here): a small HTTP server on
 * 127.0.0.1 serving each account's local Drive (see LocalDrive) to the Drive REST client. It
 * answers files.list (with the {@code q} terms {@code name}, {@code mimeType} and {@code trashed}
 * compared with = or !=, and {@code 'id' in parents}, joined by {@code and}; {@code fields} picks
 * the file fields) and files.get with {@code alt=media}. A request needs a token from the
 * GoogleAuthUtil stand-in. One server runs per JVM, on daemon threads, so it ends with the JVM;
 * while it runs, the system property {@link #ROOT_URL_PROPERTY} holds its root URL, which the
 * app's DriveQuery uses in place of Google's.
 */
public final class DriveRestServer {
    public static final String ROOT_URL_PROPERTY = "drive.rest.rootUrl";
    private static final String FILES = "/drive/v3/files";
    private static final List<String> DEFAULT_FIELDS = Arrays.asList("kind", "id", "name", "mimeType");
    private static final Pattern TERM = Pattern.compile("\\s*(?:'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents"
            + "|(name|mimeType|trashed)\\s*(=|!=)\\s*(?:'((?:[^'\\\\]|\\\\.)*)'|(true|false)))\\s*(and\\b|$)");

    private static HttpServer server;

    private DriveRestServer() {
    }

    /** Starts the server unless one runs in this JVM, and returns its root URL. */
    public static synchronized String start() {
        // Checks the property rather than the field, so a server started under another class
        // loader is reused.
        if (isRunning()) return System.getProperty(ROOT_URL_PROPERTY);
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Could not start the local Drive server", e);
        }
        server.createContext(FILES, DriveRestServer::handle);
        // the server's thread is as much a daemon as the thread that starts it
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String rootUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(ROOT_URL_PROPERTY, rootUrl);
        return rootUrl;
    }

    public static synchronized boolean isRunning() {
        return System.getProperty(ROOT_URL_PROPERTY) != null;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(ROOT_URL_PROPERTY);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            File root = auth != null && auth.startsWith("Bearer ") ? LocalDrive.rootOf(auth.substring(7)) : null;
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            if (root == null) {
                error(exchange, 401, "Invalid Credentials");
            } else if (!exchange.getRequestMethod().equals("GET")) {
                // Only reads are served here; the uploads, updates and deletes that Drive accepts
                // get 405.
                error(exchange, 405, "Method not allowed");
            } else if (path.equals(FILES)) {
                list(exchange, root, params);
            } else if (path.startsWith(FILES + "/") && "media".equals(params.get("alt"))) {
                media(exchange, root, path.substring(FILES.length() + 1));
            } else {
                error(exchange, 404, "Not found");
            }
        } finally {
            exchange.close();
        }
    }

    private static void list(HttpExchange exchange, File root, Map<String, String> params) throws IOException {
        List<File> candidates = new ArrayList<>();
        List<String[]> conditions = new ArrayList<>();
        String q = params.getOrDefault("q", "");
        Matcher term = TERM.matcher(q);
        boolean inParent = false;
        for (int at = 0; at < q.length(); at = term.end()) {
            term.region(at, q.length());
            // A second 'in parents' term is refused, and terms cannot be joined with or, though
            // Drive accepts both.
            if (!term.lookingAt() || (term.group(6).isEmpty() && term.end() < q.length())
                    || (inParent && term.group(1) != null)) {
                error(exchange, 400, "Invalid Value: q");
                return;
            }
            if (term.group(1) != null) {
                File parent = LocalDrive.item(root, unescape(term.group(1)));
                if (parent == null || !parent.isDirectory()) {
                    error(exchange, 404, "File not found: " + term.group(1));
                    return;
                }
                inParent = true;
                candidates.addAll(LocalDrive.children(parent));
            } else {
                conditions.add(new String[]{term.group(2), term.group(3),
                        term.group(4) != null ? unescape(term.group(4)) : term.group(5)});
            }
        }
        if (!inParent && root.isDirectory()) addAll(root, candidates);
        Set<String> fields = fields(params.get("fields"));
        List<com.google.api.services.drive.model.File> files = new ArrayList<>();
        for (File item : candidates) {
            if (matches(item, conditions)) files.add(describe(root, item, fields));
        }
        // The whole result goes in one page with no nextPageToken, and pageSize is ignored, unlike
        // Drive, which pages results.
        FileList result = new FileList().setFiles(files);
        if (params.get("fields") == null) result.setKind("drive#fileList");
        send(exchange, 200, "application/json; charset=UTF-8", GsonFactory.getDefaultInstance().toString(result).getBytes(StandardCharsets.UTF_8));
    }

    private static void media(HttpExchange exchange, File root, String id) throws IOException {
        File item = LocalDrive.item(root, id);
        if (item == null || !item.isFile()) {
            error(exchange, 404, "File not found: " + id);
            return;
        }
        send(exchange, 200, LocalDrive.mimeType(item), Files.readAllBytes(item.toPath()));
    }

    /** Every item of the Drive, as a search without a parent sees them. */
    private static void addAll(File folder, List<File> items) {
        for (File item : LocalDrive.children(folder)) {
            items.add(item);
            if (item.isDirectory()) addAll(item, items);
        }
    }

    private static boolean matches(File item, List<String[]> conditions) {
        for (String[] condition : conditions) {
            String value;
            if (condition[0].equals("name")) value = item.getName();
            else if (condition[0].equals("mimeType")) value = LocalDrive.mimeType(item);
            else value = "false";
            if (value.equals(condition[2]) != condition[1].equals("=")) return false;
        }
        return true;
    }

    private static com.google.api.services.drive.model.File describe(File root, File item, Set<String> fields) {
        com.google.api.services.drive.model.File file = new com.google.api.services.drive.model.File();
        if (fields.contains("kind")) file.setKind("drive#file");
        if (fields.contains("id")) file.setId(LocalDrive.id(root, item));
        if (fields.contains("name")) file.setName(item.getName());
        if (fields.contains("mimeType")) file.setMimeType(LocalDrive.mimeType(item));
        if (fields.contains("size") && item.isFile()) file.setSize(item.length());
        if (fields.contains("modifiedTime")) file.setModifiedTime(new DateTime(item.lastModified()));
        if (fields.contains("starred")) file.setStarred(LocalDrive.starred(item));
        if (fields.contains("trashed")) file.setTrashed(false);
        if (fields.contains("parents")) file.setParents(Collections.singletonList(LocalDrive.id(root, item.getParentFile())));
        return file;
    }

    /** The file fields a {@code fields} parameter such as {@code nextPageToken, files(id, name)} asks for. */
    private static Set<String> fields(String param) {
        if (param == null) return new HashSet<>(DEFAULT_FIELDS);
        Matcher files = Pattern.compile("files\\(([^)]*)\\)").matcher(param);
        Set<String> fields = new HashSet<>();
        if (files.find()) {
            for (String field : files.group(1).split(",")) fields.add(field.trim());
        }
        if (fields.contains("*") || param.trim().equals("*")) {
            fields.addAll(Arrays.asList("kind", "id", "name", "mimeType", "size", "modifiedTime", "starred", "trashed", "parents"));
        }
        return fields;
    }

    private static Map<String, String> params(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String unescape(String quoted) {
        return quoted.replaceAll("\\\\(.)", "$1");
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        GenericJson error = new GenericJson();
        error.set("code", code);
        error.set("message", message);
        GenericJson body = new GenericJson();
        body.set("error", error);
        send(exchange, code, "application/json; charset=UTF-8", GsonFactory.getDefaultInstance().toString(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
