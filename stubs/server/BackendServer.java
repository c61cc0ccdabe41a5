// Stand-in for the SDK backend and the share service, which can't be had here: one small HTTP
// server on this machine that answers the four requests the app makes from what it is sent and
// what it keeps. Start it with `java stubs/server/BackendServer.java [port]` and point the app at
// it with -Dsdk.base.url=http://127.0.0.1:<port>/ -Dshare.base.url=http://127.0.0.1:<port>/share/
// (the share service lives under share/, as it would on its own host).
// Its settings (system properties, or fields for code that starts it): stub.newestVersion (the
// newest version name, "" for none), stub.forceUpdate, stub.enableAds.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public volatile String newestVersion = System.getProperty("stub.newestVersion", "");
    public volatile boolean forceUpdate = Boolean.getBoolean("stub.forceUpdate");
    public volatile boolean enableAds = Boolean.parseBoolean(System.getProperty("stub.enableAds", "true"));
    /** While not 0, every request is answered with this HTTP status, as a failing backend would. */
    public volatile int failWith;
    /** Users by token; each value is the user's JSON object. */
    public final Map<String, String> users = new ConcurrentHashMap<>();
    /** Posted readings by share id, as the JSON bodies that were posted. */
    public final Map<String, String> shares = new ConcurrentHashMap<>();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String appId = exchange.getRequestHeaders().getFirst("appId");
        String version = exchange.getRequestHeaders().getFirst("version");
        String now = java.time.Instant.now().toString();
        if (failWith != 0) {
            send(exchange, failWith, "{\"message\":\"failing\"}");
        } else if (path.equals("/api/auth/user/create")) {
            String user = field(body, "appId");
            if (user == null || user.isEmpty()) {
                send(exchange, 400, "{\"message\":\"appId is required\"}");
                return;
            }
            String token = UUID.randomUUID().toString();
            String json = "{\"userName\":" + quote("user-" + field(body, "deviceId")) + ",\"userId\":" + quote(UUID.randomUUID().toString())
                    + ",\"deviceId\":" + quote(field(body, "deviceId")) + ",\"deviceToken\":" + quote(field(body, "deviceToken"))
                    + ",\"bundleId\":" + quote(field(body, "bundleId")) + ",\"appId\":" + quote(user)
                    + ",\"os\":" + quote(field(body, "os")) + ",\"createdAt\":" + quote(now) + ",\"updatedAt\":" + quote(now) + "}";
            users.put(token, json);
            send(exchange, 200, "{\"user\":" + json + ",\"token\":" + quote(token) + "}");
        } else if (path.equals("/api/appInfos/get/detail")) {
            String bundleId = exchange.getRequestHeaders().getFirst("bundleId");
            send(exchange, 200, "{\"data\":{\"id\":1,\"appName\":" + quote(bundleId) + ",\"appId\":" + quote(appId)
                    + ",\"bundleId\":" + quote(bundleId) + ",\"os\":\"ANDROID\",\"status\":1,\"version\":" + quote(version)
                    + ",\"isEnableAds\":" + enableAds + ",\"app\":{\"id\":1,\"appId\":" + quote(appId)
                    + ",\"policyUrl\":" + quote(baseUrl() + "policy/" + appId) + ",\"status\":1}}}");
        } else if (path.equals("/api/v1/appInfo/versions/detail")) {
            String newest = newestVersion;
            String versionNewest = newest.isEmpty() || compare(newest, version) <= 0 ? "null"
                    : "{\"appId\":" + quote(appId) + ",\"platform\":\"ANDROID\",\"version\":" + quote(newest)
                    + ",\"isForceUpdate\":" + forceUpdate + ",\"title\":" + quote("Version " + newest)
                    + ",\"description\":" + quote("Version " + newest + " is out. You have " + version + ".") + "}";
            send(exchange, 200, "{\"data\":{\"appId\":" + quote(appId) + ",\"platform\":\"ANDROID\",\"version\":" + quote(version)
                    + ",\"isForceUpdate\":" + forceUpdate + ",\"versionNewest\":" + versionNewest + "}}");
        } else if (path.startsWith("/share/api/v1/app/share/")) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !users.containsKey(auth.replaceFirst("^Bearer ", ""))) {
                send(exchange, 401, "{\"message\":\"unknown token\"}");
                return;
            }
            String id = Long.toString(shares.size() + 1L, 36) + UUID.randomUUID().toString().substring(0, 6);
            shares.put(id, body);
            send(exchange, 200, "{\"data\":{\"shareUrl\":" + quote(baseUrl() + "share/s/" + id) + "}}");
        } else if (path.startsWith("/share/s/") && shares.containsKey(path.substring(9))) {
            send(exchange, 200, shares.get(path.substring(9)));
        } else {
            send(exchange, 404, "{\"message\":\"not found\"}");
        }
    }

    /** Compares dotted version names part by part as numbers: "1.10" is newer than "1.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** Reads one string field of a flat JSON object, or null. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : null;
    }

    static String quote(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + server.baseUrl());
    }
}
