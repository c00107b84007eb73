// Backend stand-in (stubs/server): a small HTTP server on 127.0.0.1 in place of the app's REST
// backend, which can't be had. It keeps records in memory (seeded from seed.json on the class
// path) and answers the paths the app posts to.
package backend;

import backend.areas.*;

import com.google.gson.JsonObject;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start it with {@link #start()} (a free port; it sets the system property greensolar.baseUrl, which
 * the app reads in place of R.string.base_url), or from the command line with
 * {@code backend.BackendServer [port]}. Each request is a POST to a path (e.g. "leads/allleads")
 * with form or multipart fields; the server checks the X-hash signature (403 when it does not
 * match), then, on every path but the public ones, the session of the token header (401 when
 * there is none), finds the path's handler (404 when none) and replies with its JSON. Stored
 * files are served by GET, and so are the paths added with Router.publicGet (query fields).
 */
public final class BackendServer {

    public static final String BASE_URL_PROPERTY = "greensolar.baseUrl";
    public static final String HMAC_KEY_PROPERTY = "greensolar.hmacKey";

    /** The areas whose paths the server answers. */
    private static final List<Router.Area> AREAS = List.of(
            new LookupArea(),
            new AccountArea(),
            new HomeArea(),
            new LeadArea(),
            new ProjectArea(),
            new ProjectToolsArea(),
            new SurveyArea(),
            new CommercialArea(),
            new ExecutionArea(),
            new LiasoningArea(),
            new PaymentArea(),
            new MarketplaceArea(),
            new RouteArea(),
            new TicketArea(),
            new InspectionArea(),
            new CompanyArea()
    );

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();
    private final String hmacKey;
    private final String baseUrl;

    private BackendServer(int port, Store store, String hmacKey) throws IOException {
        this.store = store;
        this.hmacKey = hmacKey;
        for (Router.Area area : AREAS) {
            area.register(router, store);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Starts the server on a free port with the seed data and the app's HMAC key, and points the
     * app at it (system property greensolar.baseUrl).
     */
    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port, Store.seeded("seed.json"), hmacKey());
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the server and clears the base-URL property it set. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (baseUrl.equals(System.getProperty(BASE_URL_PROPERTY))) {
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /**
     * The app's HMAC key setting: the system property greensolar.hmacKey, else hmac_key of
     * src/main/res/values/strings_network.xml (read from the working directory, the project's).
     */
    static String hmacKey() {
        String key = System.getProperty(HMAC_KEY_PROPERTY);
        if (key != null && !key.isEmpty()) {
            return key;
        }
        Path res = Paths.get("src", "main", "res", "values", "strings_network.xml");
        try {
            Matcher m = Pattern.compile("<string name=\"hmac_key\"[^>]*>([^<]*)</string>")
                    .matcher(new String(Files.readAllBytes(res), StandardCharsets.UTF_8));
            if (m.find()) {
                return m.group(1);
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read the hmac_key setting from " + res.toAbsolutePath(), e);
        }
        throw new IllegalStateException("no hmac_key in " + res.toAbsolutePath());
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Router.Route get = router.find(path);
            if ("GET".equals(exchange.getRequestMethod()) && get != null && get.get) {
                LinkedHashMap<String, String> fields = new LinkedHashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery(), fields);
                reply = get.handler.handle(new Request(path, baseUrl, new HashMap<>(), fields, new LinkedHashMap<>()));
            } else if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, path);
                return;
            } else if ("POST".equals(exchange.getRequestMethod()) && (get == null || !get.get)) {
                reply = answer(path, exchange);
            } else {
                reply = Reply.httpError(405, "Method not allowed: " + exchange.getRequestMethod());
            }
        } catch (Exception e) {
            reply = Reply.httpError(500, "Server error: " + e);
        }
        byte[] bytes = reply.file != null ? reply.file : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply answer(String path, HttpExchange exchange) throws Exception {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        }
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        LinkedHashMap<String, Request.Upload> files = new LinkedHashMap<>();
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = headers.getOrDefault("content-type", "");
        if (contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            Multipart.parse(contentType, body, fields, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        Request request = new Request(path, baseUrl, headers, fields, files);

        if (!Signature.matches(hmacKey, fields, request.header("X-hash"))) {
            return Reply.httpError(403, "Request signature does not match.");
        }
        Router.Route route = router.find(path);
        if (route == null || route.needsUser) {
            JsonObject session = store.find("sessions", "token", request.token());
            JsonObject user = session == null ? null : store.get("users", Store.text(session, "user_id"));
            if (request.token().isEmpty() || user == null) {
                return Reply.httpError(401, "Your session has expired. Please log in again.");
            }
            request.setUser(user);
        }
        if (route == null) {
            return Reply.httpError(404, "No such path: " + path);
        }
        return route.handler.handle(request);
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = store.file(path);
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String body, Map<String, String> fields) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server until the process ends: {@code backend.BackendServer [port]} (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
