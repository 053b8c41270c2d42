package erp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ERP web server that the app talks to (it can't be had here). Binds 127.0.0.1
 * on a free port, keeps its data in memory (seeded from stubs/server/seed.json) and answers the
 * endpoints the app's jobs call, each module in its own *Endpoints class. Run it alone with
 * {@code java erp.ErpServer [port]}.
 */
public class ErpServer {

    public interface Handler {
        JsonElement handle(Request request) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private ErpServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        StartEndpoints.register(this);
        SettingsEndpoints.register(this);
        CustomerEndpoints.register(this);
        TransactionEndpoints.register(this);
        FinanceEndpoints.register(this);
        SalesEndpoints.register(this);
        ImageEndpoints.register(this);
        DashboardEndpoints.register(this);
        InventoryEndpoints.register(this);
    }

    /** Starts a server with fresh seed data on a free port. */
    public static ErpServer start() {
        return start(0);
    }

    public static ErpServer start(int port) {
        try {
            String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
            ErpServer server = new ErpServer(new Store(new JsonParser().parse(seed).getAsJsonObject()), port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    /** Serves a file the server made (a report PDF) at the given path. */
    public synchronized void file(String path, byte[] content) {
        files.put(path, content);
    }

    private synchronized byte[] file(String path) {
        return files.get(path);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] content = file(path);
        if (content != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(content);
            }
            return;
        }
        Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
        int status = 200;
        JsonElement answer;
        try {
            if (handler == null) {
                status = 404;
                answer = error("No endpoint " + path);
            } else {
                answer = handler.handle(new Request(exchange));
                if (answer == null) {
                    answer = JsonNull.INSTANCE;
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = error(String.valueOf(e));
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    /** One HTTP request: its query values, the lenient RequestData object and the JSON body. */
    public static class Request {
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String bodyText;
        public final Map<String, String> headers = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                bodyText = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        }

        public String q(String key) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) {
                    return e.getValue();
                }
            }
            return "";
        }

        /** A query value holding (lenient) JSON, e.g. RequestData. */
        public JsonElement json(String key) {
            String s = q(key);
            return s.isEmpty() ? new JsonObject() : new JsonParser().parse(s);
        }

        /** The RequestData object (empty when absent). */
        public JsonObject rd() {
            JsonElement e = json("RequestData");
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public JsonObject body() {
            return bodyText.isEmpty() ? new JsonObject() : new JsonParser().parse(bodyText).getAsJsonObject();
        }

        /** A body value that is itself JSON written into a string (the app's save requests). */
        public JsonElement bodyPart(String key) {
            JsonElement e = Store.field(body(), key);
            if (e == null || e.isJsonNull()) {
                return JsonNull.INSTANCE;
            }
            return e.isJsonPrimitive() ? new JsonParser().parse(e.getAsString()) : e;
        }
    }

    /** The answer of the app's save calls: SaveSOResponseModel. */
    public static JsonObject result(boolean ok, String returnResult, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", ok ? "true" : "false");
        o.addProperty("ReturnResult", returnResult);
        o.addProperty("ErrorMesage", error);
        return o;
    }

    public static JsonArray array(JsonElement... elements) {
        JsonArray a = new JsonArray();
        for (JsonElement e : elements) {
            a.add(e);
        }
        return a;
    }

    public static void main(String[] args) throws Exception {
        ErpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ERP stand-in server at " + server.url());
        Thread.currentThread().join();
    }
}
