package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in of the app's backend (the real server can't be had): a small HTTP server on a loopback
 * port that answers the endpoints of ApiService, UpdateService and WebService in the JSON shapes
 * that the app's models read. Its state lives in memory ({@link Store}), seeded at start from
 * catalogue.json beside this file, so every answer is computed from that data and from earlier
 * requests. It also answers proxy-form requests (absolute URL in the request line), so the hosts
 * that the app names reach it through http.proxyHost/http.proxyPort; it routes by path alone.
 * Images that the catalogue names are plain one-colour PNGs made here.
 *
 * Start: {@code mvn -q -B compile exec:java -Dexec.mainClass=backend.BackendServer} (port 8080,
 * or -Dbackend.port, or the first argument). Tests: {@code BackendServer.start(0)}, then
 * {@link #url()} and {@link #stop()}; {@link Store#verifyCode} gives the code a phone was sent.
 */
public class BackendServer {

    /** One endpoint's work: gives what is sent back (JSON, a String, a number, a file's bytes, or null for {}). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An error in the app's format: {"code":..,"message":..}, with the HTTP status. */
    public static class ApiError extends RuntimeException {
        final int status;
        final int code;

        public ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    private BackendServer(int port) throws IOException {
        store = new Store();
        new AccountRoutes(store).register(this);
        new CatalogueRoutes(store).register(this);
        new BoxRoutes(store).register(this);
        new BodyRoutes(store).register(this);
        new ContentRoutes(store).register(this);
        LegacyRoutes legacy = new LegacyRoutes(store);
        legacy.register(this);
        legacy.registerOutfits(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL that the app's setting fittingroom.server.url takes, with its trailing slash. */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    /** The state, for a test that needs a verify code it was sent or a payment it reports. */
    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.url());
    }

    /** Adds a route; a /proxy/ path also answers without that prefix, as the older WebService asks. */
    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        if (pattern.startsWith("/proxy/")) routes.add(new Route(method, pattern.substring(6), handler));
    }

    public void get(String pattern, Handler handler) {
        on("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        on("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        on("PUT", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        on("DELETE", pattern, handler);
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    /** Path segments without empty ones, so "/a/b/" and "/a/b" match alike. */
    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        try {
            // A proxy-form request line carries the whole URL: only its path and query count.
            String path = exchange.getRequestURI().getRawPath();
            String[] segments = split(path);
            for (int i = 0; i < segments.length; i++) segments[i] = decode(segments[i]);
            String method = exchange.getRequestMethod().toUpperCase();
            Call call = null;
            Object result = null;
            boolean found = false;
            for (Route route : routes) {
                Map<String, String> vars = route.match(method, segments);
                if (vars == null) continue;
                found = true;
                call = new Call(exchange, vars, store);
                synchronized (store) {
                    result = route.handler.handle(call);
                }
                break;
            }
            if (!found) {
                // Object storage: a PUT to any other path stores the file there (the OSS client's
                // uploads), and a GET of that path gives it back.
                byte[] body = drain(exchange.getRequestBody());
                synchronized (store) {
                    if (method.equals("PUT")) {
                        store.files.put(path, body);
                        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)).toUpperCase() + "\"");
                        result = new byte[0];
                    } else if (method.equals("GET") && store.files.containsKey(path)) {
                        result = store.files.get(path);
                    } else {
                        throw new ApiError(404, 404, "接口不存在: " + method + " " + path);
                    }
                }
            }
            if (result instanceof byte[]) {
                bytes = (byte[]) result;
                type = bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8 ? "image/jpeg"
                        : bytes.length > 1 && (bytes[0] & 0xff) == 0x89 ? "image/png"
                        : bytes.length > 0 && bytes[0] == '<' ? "text/html; charset=utf-8" : "application/octet-stream";
            } else {
                JsonElement json = result == null ? new JsonObject()
                        : result instanceof JsonElement ? (JsonElement) result
                        : result instanceof String ? new JsonPrimitive((String) result)
                        : GSON.toJsonTree(result);
                bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            bytes = GSON.toJson(error).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("code", 500);
            error.addProperty("message", "服务器错误: " + e);
            bytes = GSON.toJson(error).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] drain(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * One request: its query and path values, and its body merged into one object. The app's
     * signers add user_id/key/channel after the body (",{...}" after JSON, "&a=b" after form
     * fields, either after a multipart body), so all the parts are read.
     */
    public static class Call {
        public final String method;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> path;
        /** The body's JSON value when it is not an object (a list, say), else null. */
        public JsonElement bodyValue;
        public final JsonObject body = new JsonObject();
        /** Uploaded files of a multipart body, by part name. */
        public final Map<String, byte[]> files = new HashMap<>();
        public final String host;
        private final Store store;

        Call(HttpExchange exchange, Map<String, String> path, Store store) throws IOException {
            this.method = exchange.getRequestMethod().toUpperCase();
            this.path = path;
            this.store = store;
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            this.host = hostHeader != null ? hostHeader : "localhost:" + exchange.getLocalAddress().getPort();
            form(exchange.getRequestURI().getRawQuery(), query);
            byte[] raw = drain(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type != null && type.startsWith("multipart/")) {
                String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
                int end = text.lastIndexOf(boundary + "--");
                multipart(raw, boundary);
                if (end >= 0) text = text.substring(end + boundary.length() + 2).trim();
                else text = "";
            }
            parseText(text.trim());
        }

        private void parseText(String text) {
            while (!text.isEmpty()) {
                char first = text.charAt(0);
                if (first == ',' || first == '&') {
                    text = text.substring(1).trim();
                } else if (first == '{' || first == '[' || first == '"') {
                    int end = jsonEnd(text);
                    JsonElement value = new JsonParser().parse(text.substring(0, end));
                    if (value.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) body.add(e.getKey(), e.getValue());
                    } else {
                        bodyValue = value;
                    }
                    text = text.substring(end).trim();
                } else {
                    int end = text.indexOf(",{");
                    String fields = end < 0 ? text : text.substring(0, end);
                    Map<String, String> map = new HashMap<>();
                    form(fields, map);
                    for (Map.Entry<String, String> e : map.entrySet()) body.addProperty(e.getKey(), e.getValue());
                    text = end < 0 ? "" : text.substring(end);
                }
            }
        }

        /** Where the JSON value at the start of text ends. */
        private static int jsonEnd(String text) {
            int depth = 0;
            boolean inString = false;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (inString) {
                    if (c == '\\') i++;
                    else if (c == '"') {
                        inString = false;
                        if (depth == 0) return i + 1;
                    }
                } else if (c == '"') inString = true;
                else if (c == '{' || c == '[') depth++;
                else if (c == '}' || c == ']') {
                    if (--depth == 0) return i + 1;
                }
            }
            return text.length();
        }

        private void multipart(byte[] raw, String boundary) {
            String latin = new String(raw, StandardCharsets.ISO_8859_1);
            int at = latin.indexOf(boundary);
            while (at >= 0) {
                int headersStart = at + boundary.length();
                if (latin.startsWith("--", headersStart)) break;
                int headersEnd = latin.indexOf("\r\n\r\n", headersStart);
                int next = latin.indexOf("\r\n" + boundary, headersEnd);
                if (headersEnd < 0 || next < 0) break;
                String headers = latin.substring(headersStart, headersEnd);
                byte[] content = new byte[next - headersEnd - 4];
                System.arraycopy(raw, headersEnd + 4, content, 0, content.length);
                String name = attribute(headers, "name");
                if (attribute(headers, "filename") != null || headers.toLowerCase().contains("content-type: image")
                        || headers.toLowerCase().contains("octet-stream")) {
                    files.put(name, content);
                } else if (name != null) {
                    body.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next + 2;
            }
        }

        private static String attribute(String headers, String name) {
            int i = headers.indexOf(" " + name + "=\"");
            if (i < 0) i = headers.indexOf(";" + name + "=\"");
            if (i < 0) return null;
            int start = i + name.length() + 3;
            return headers.substring(start, headers.indexOf('"', start));
        }

        static void form(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (Exception e) {
                    into.put(key, value);
                }
            }
        }

        /** A value from the query or the body; null if absent or empty. */
        public String s(String name) {
            String value = query.get(name);
            if ((value == null || value.isEmpty()) && body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement e = body.get(name);
                value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return value == null || value.isEmpty() || "null".equals(value) ? null : value;
        }

        public int i(String name, int otherwise) {
            String value = s(name);
            if (value == null) return otherwise;
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** A path value ({name} in the route) as a number. */
        public int p(String name) {
            try {
                return Integer.parseInt(path.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(404, 404, "不存在: " + path.get(name));
            }
        }

        /** Numbers of a comma-separated value, or of a JSON list in the body. */
        public List<Integer> ids(String name) {
            List<Integer> out = new ArrayList<>();
            if (body.has(name) && body.get(name).isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray(name)) out.add(e.getAsInt());
                return out;
            }
            String value = s(name);
            if (value == null) return out;
            for (String part : value.replace("[", "").replace("]", "").split(",")) {
                part = part.trim();
                if (!part.isEmpty()) {
                    try {
                        out.add((int) Double.parseDouble(part));
                    } catch (NumberFormatException ignored) {
                        // not an id
                    }
                }
            }
            return out;
        }

        /** The signed-in user of this request's token (user_id and key); 401 without one. */
        public Store.User user() {
            Store.User user = userOrNull();
            if (user == null) {
                throw new ApiError(401, 401, s("key") == null ? "请先登录" : "登录已失效，请重新登录");
            }
            return user;
        }

        public Store.User userOrNull() {
            return store.userByKey(s("key"));
        }

        /** The base of URLs that point back here, as the client named this server. */
        public String base() {
            return "http://" + host;
        }
    }

    /** A PNG of one solid colour (rgb), width by height. */
    static byte[] png(int rgb, int width, int height) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    raw.write(rgb >> 16 & 0xff);
                    raw.write(rgb >> 8 & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) packed.write(buffer, 0, deflater.deflate(buffer));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, height);
            header.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", packed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16 & 0xff);
        out.write(value >>> 8 & 0xff);
        out.write(value & 0xff);
    }
}
