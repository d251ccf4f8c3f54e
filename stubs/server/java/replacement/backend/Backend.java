package replacement.backend;

// Stands in for the guide's backend API (the operations of ApiGRLambdaClient and the image route
// GET /tools/resize), for the S3 bucket the app uploads photos and voice notes to, for the Mapbox
// Directions and static-image services, and for Gigya's REST accounts.getAccountInfo (from the
// sign-in stand-in's accounts): a small HTTP server on 127.0.0.1 over the JSON data set in backend/,
// keeping sessions, trips, plans, media, invitations, chats and posted events in memory per instance.

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.GSAPI;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    private final HttpServer server;
    private final ExecutorService pool;
    private final String url;
    private final Catalog catalog;
    private final Trips trips;
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    /** uid -> its session id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** uid -> whether that user accepted the legal conditions. */
    private final Map<String, Boolean> legalAccepted = new ConcurrentHashMap<>();
    /** The chat assistant, with each installation's turns. */
    private final Chat chat;
    /** Posted events, notifications and tracking positions, in arrival order. */
    private final List<Map<String, Object>> posts = Collections.synchronizedList(new ArrayList<>());
    /** The user of the latest session; requests without a uid header act for this user. */
    private volatile String currentUid;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        catalog = new Catalog(url);
        trips = new Trips(catalog, url);
        chat = new Chat(catalog);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a backend on the given port of 127.0.0.1 (0 picks a free port). */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend: " + e.getMessage(), e);
        }
    }

    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The bytes uploaded under an S3 key, or null. */
    public byte[] media(String key) {
        return media.get(key);
    }

    /** Events, notifications and tracking positions posted so far (each with its "route"). */
    public List<Map<String, Object>> posts() {
        synchronized (posts) {
            return new ArrayList<>(posts);
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** Thrown by a route to answer with a non-2xx status and {"message": ...}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One incoming request: method, decoded path, query parameters, headers and JSON body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final HttpExchange exchange;
        final byte[] bytes;

        Request(HttpExchange ex, byte[] bytes) {
            this.exchange = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            URI uri = ex.getRequestURI();
            String p = uri.getPath();
            this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            this.query = parseQuery(uri.getRawQuery());
            this.bytes = bytes;
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            Object o = bytes.length == 0 ? null : Json.parse(new String(bytes, StandardCharsets.UTF_8));
            return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
        }

        String[] seg() {
            return path.substring(1).split("/");
        }
    }

    /** A reply: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(Object o) {
            return new Reply(200, "application/json; charset=utf-8",
                    o == null ? new byte[0] : Json.write(o).getBytes(StandardCharsets.UTF_8));
        }

        static Reply png(byte[] b) {
            return new Reply(200, "image/png", b);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request r = new Request(ex, readAll(ex.getRequestBody()));
            reply = route(r);
        } catch (ApiError e) {
            reply = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "Internal error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        // One request per connection: a request sent on a kept-alive connection right after the
        // previous answer can sit unread in the JDK server until the client's read timeout.
        ex.getResponseHeaders().set("Connection", "close");
        if (reply.bytes.length == 0) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.bytes);
            }
        }
        ex.close();
    }

    private static Reply error(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        return new Reply(status, "application/json; charset=utf-8", Json.write(m).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- routes

    private Reply route(Request r) {
        String p = r.path;
        String m = r.method;
        String[] s = r.seg();
        String uidHeader = r.header("uid");

        if (p.startsWith("/s3/")) return s3(r, s);
        if (p.startsWith("/directions/v5/")) return Reply.json(Images.directions(r.path, r.q("geometries")));
        if (p.startsWith("/styles/")) return Reply.png(Images.staticMap(r.path));

        switch (m + " " + p) {
            case "GET /version/app/android":
                return Reply.json(catalog.version());
            case "GET /rrtt/dictionary":
                return Reply.json(catalog.dictionaries());
            case "GET /discover/search/complete-location":
                return Reply.json(catalog.completeLocation(r.q("query"), null));
            case "GET /discover/search/complete-category":
                return Reply.json(catalog.completeCategory(r.q("query")));
            case "GET /discover/searchLocation":
                return Reply.json(catalog.completeLocation(r.q("query"), r.q("type")));
            case "GET /discover/search":
                if (r.q("url_path") != null) return Reply.json(catalog.articleByPath(r.q("url_path"), r.q("rpp")));
                return Reply.json(catalog.search(r.query));
            case "GET /discover":
                if (uidHeader != null) currentUid = uidHeader;
                return Reply.json(catalog.discover(r.q("coord"), trips.forDiscover(uidHeader)));
            case "GET /rrtt/calendar":
                return Reply.json(catalog.timetable(intParam(r.q("ficha_id"), "ficha_id")));
            case "GET /tools/weather":
                return Reply.json(catalog.weather(r.q("ids")));
            case "GET /tools/resize":
                return resize(r);
            case "GET /session":
                return Reply.json(session(required(uidHeader, "uid"), false));
            case "POST /session/switch-user": {
                String uid = required(str(r.body().get("uid")), "uid");
                if (r.body().get("device") != null) trips.handOver("android:" + r.body().get("device"), uid);
                return Reply.json(session(uid, true));
            }
            case "GET /chat/last-messages":
                return Reply.json(chat.lastMessages(actor(uidHeader)));
            case "GET /chat":
                return Reply.json(chat.answer(actor(uidHeader), r.query));
            case "POST /events/register":
            case "POST /events/notify":
            case "POST /tracking/user-tracking":
                return post(r, actor(uidHeader));
            case "GET /travel":
                if ("true".equals(r.q("guia_bratanex"))) return Reply.json(trips.guideTrips());
                if (uidHeader != null) currentUid = uidHeader;
                return Reply.json(trips.list(required(uidHeader, "uid")));
            case "POST /travel":
                return Reply.json(trips.create(actor(uidHeader), r.body()));
            case "POST /accounts.getAccountInfo": {
                // Gigya's REST host (gigya.endpoint): an account's profile from the sign-in stand-in;
                // the parameters come form-encoded in the body
                Map<String, String> form = parseQuery(new String(r.bytes, StandardCharsets.UTF_8));
                GSObject info = GSAPI.restAccountInfo(form.get("uid"));
                int status = info.containsKey("UID") || !"1".equals(form.get("httpStatusCodes")) ? 200 : 403;
                return new Reply(status, "application/json; charset=utf-8", info.toJsonString().getBytes(StandardCharsets.UTF_8));
            }
            default:
                break;
        }
        if (s.length == 3 && s[0].equals("rrtt") && s[1].equals("extended") && m.equals("GET"))
            return Reply.json(catalog.extended(intParam(s[2], "id")));
        if (s.length == 3 && s[0].equals("rrtt") && s[1].equals("related-articles-from-resource") && m.equals("GET"))
            return Reply.json(catalog.related(intParam(s[2], "ficha_id")));
        if (s.length == 3 && s[0].equals("editorial") && s[1].equals("info") && m.equals("GET"))
            return Reply.json(catalog.articleInfo(intParam(s[2], "id")));
        if (s.length >= 2 && s[0].equals("travel")) return Reply.json(trips.route(m, s, actor(uidHeader), r.body()));
        throw new ApiError(404, "No route for " + m + " " + r.path);
    }

    private String actor(String uidHeader) {
        String uid = uidHeader != null ? uidHeader : currentUid;
        if (uid == null) throw new ApiError(403, "No session: call /session first");
        return uid;
    }

    private static String required(String v, String name) {
        if (v == null || v.isEmpty()) throw new ApiError(400, "Missing " + name);
        return v;
    }

    static int intParam(String v, String name) {
        try {
            return (int) Double.parseDouble(v);
        } catch (RuntimeException e) {
            throw new ApiError(400, "Bad " + name + ": " + v);
        }
    }

    static String str(Object o) {
        return o == null ? null : o.toString();
    }

    /**
     * A session per uid. A new uid has not accepted the legal conditions; switching to a user
     * (the app does it after signing in or registering, where the conditions are accepted) records
     * the acceptance for that uid.
     */
    private Map<String, Object> session(String uid, boolean switching) {
        currentUid = uid;
        if (switching) legalAccepted.put(uid, true);
        else legalAccepted.putIfAbsent(uid, false);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("sessionid", sessions.computeIfAbsent(uid, k -> Ids.next("s")));
        m.put("condiciones_legales_aceptadas", legalAccepted.get(uid));
        return m;
    }

    private Reply post(Request r, String uid) {
        Map<String, Object> entry = new LinkedHashMap<>(r.body());
        entry.put("route", r.path);
        entry.put("uid", uid);
        entry.put("fecha", Catalog.now().toString());
        posts.add(entry);
        return Reply.json(null);
    }

    /** PUT stores an upload under its key; GET gives it back. */
    private Reply s3(Request r, String[] s) {
        if (s.length < 3) throw new ApiError(400, "Expected /s3/<bucket>/<key>");
        String key = String.join("/", java.util.Arrays.copyOfRange(s, 2, s.length));
        if (r.method.equals("PUT")) {
            media.put(key, r.bytes);
            return Reply.json(null);
        }
        byte[] b = media.get(key);
        if (b == null) throw new ApiError(404, "No such key: " + key);
        return new Reply(200, Images.guessType(b), b);
    }

    /** Uploaded media are served as stored; any other key gets a plain placeholder PNG. */
    private Reply resize(Request r) {
        String key = r.q("key");
        if (key == null) throw new ApiError(400, "Missing key");
        byte[] b = media.get(key.replace(url + "/s3/" + Trips.BUCKET + "/", ""));
        if (b != null) return new Reply(200, Images.guessType(b), b);
        int[] wh = Images.size(r.q("resolution"), 640, 360);
        return Reply.png(Images.png(key, wh[0], wh[1]));
    }
}
