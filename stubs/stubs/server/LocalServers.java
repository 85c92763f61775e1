package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the app's own servers, which cannot be had here: one HTTP server on a free loopback port with
 * the layout the setting "horseraces.server" expects (see ApiConstants):
 * <ul>
 * <li>content proxy: "/racecards/...", "/articles/...", "/horses/...", "/smart_stats/...", "/startup.json",
 * "/terms/...", "/offers/..." from the host root, and "video/...", "adserver", "banners", "atr/", "android.apk"
 * under /proxy/ (Content);</li>
 * <li>web API v3 under /api/v3/: the horse tracker and market movers (Accounts);</li>
 * <li>account server: the form login at //api/Login and /api/Login/CheckLiveVideoSubscription (Accounts);</li>
 * <li>the bookmakers' sign-in, account and bet services under /bet365/, /betfair/, /paddypower/, /betvictor/,
 * /williamhill/, /ladbrokes/ and /coral/ (Bookmakers);</li>
 * <li>the BoyleSports account and bet service under /boylesports/ (BoyleSports), which the bridge page's requests reach;</li>
 * <li>plain pages under /pages/NAME (registration, password reset, purchase, policies ...), images under /img/,
 * stream playlists under /media/.</li>
 * </ul>
 * Every reply is computed from the request and the data set in data.json (RaceData); any Authorization
 * header is accepted. Videos, ads and the sign-up pages are plain stand-ins.
 * Start: {@code LocalServers s = LocalServers.start(); System.setProperty("horseraces.server", s.base); ... s.stop();}
 * or run {@code main}, which prints the base URL.
 */
public final class LocalServers {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public final String base;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Content content;
    private final Accounts accounts;
    private final BoyleSports boyleSports;
    private final RaceData races;

    private LocalServers(int port, Clock clock) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        races = new RaceData(clock);
        accounts = new Accounts(races, base);
        content = new Content(races, accounts, base);
        boyleSports = new BoyleSports(races, content);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-servers");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        Bookmakers bookmakers = new Bookmakers(races);
        for (String prefix : Bookmakers.PREFIXES) server.createContext(prefix, bookmakers::handle);
        server.start();
    }

    public static LocalServers start() { return start(0); }

    public static LocalServers start(int port) { return start(port, Clock.systemUTC()); }

    /** With the given clock: "now" for the race days, prices, results and live streams. */
    public static LocalServers start(int port, Clock clock) {
        try {
            return new LocalServers(port, clock);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open the local servers' port", e);
        }
    }

    /** The data set (data.json) the replies are computed from: a change shows in the replies that follow. */
    public JsonObject data() { return races.data; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        LocalServers s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Local servers at " + s.base + " (set -Dhorseraces.server=" + s.base + ")");
        Thread.currentThread().join();
    }

    // ---- request handling ----

    /** A request as the handlers see it: the path with repeated slashes collapsed, the decoded query, the headers by lower-case name. */
    record Request(String method, String path, Map<String, String> query, String body, Map<String, String> headers) {
        String q(String name) { return query.get(name); }
    }

    record Reply(int status, String type, byte[] body) {}

    /** Thrown by handlers for a reply other than 200, e.g. 404 for an unknown race. */
    static final class Failure extends RuntimeException {
        final int status;
        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Reply json(Object body) { return json(200, body); }

    static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply text(String type, String body) { return new Reply(200, type, body.getBytes(StandardCharsets.UTF_8)); }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            // the raw target: java.net.URI would read "//api/Login" as a host name
            String target = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("#.*", "");
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/");
            Request req = new Request(ex.getRequestMethod(), URLDecoder.decode(path, StandardCharsets.UTF_8),
                    parseForm(q < 0 ? null : target.substring(q + 1)),
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), headers(ex));
            reply = route(req);
        } catch (Failure f) {
            reply = json(f.status, obj("message", f.getMessage()));
        } catch (RuntimeException e) {
            reply = json(500, obj("message", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        boolean empty = reply.status() == 204 || reply.body().length == 0;
        ex.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(reply.body()); }
        ex.close();
    }

    private static Map<String, String> headers(HttpExchange ex) {
        Map<String, String> m = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> m.put(k.toLowerCase(java.util.Locale.ROOT), String.join(",", v)));
        return m;
    }

    private Reply route(Request req) {
        String p = req.path();
        if (p.startsWith("/boylesports/")) return boyleSports.handle(req, p.substring("/boylesports/".length()));
        if (p.startsWith("/api/v3/")) return accounts.v3(req, p.substring("/api/v3/".length()));
        if (p.startsWith("/api/Login")) return accounts.login(req, p.substring("/api/Login".length()));
        if (p.startsWith("/pages/")) return page(p.substring("/pages/".length()));
        if (p.startsWith("/img/")) return image(p);
        if (p.startsWith("/media/")) return content.playlist(p.substring("/media/".length()));
        if (!req.method().equals("GET")) throw new Failure(405, "Only GET is served here");
        if (p.startsWith("/proxy/")) return content.proxyRelative(req, p.substring("/proxy/".length()));
        return content.root(req, p);
    }

    /** A plain stand-in for the web pages the app opens (registration, password reset, purchase, policies ...). */
    private Reply page(String name) {
        String title = name.isEmpty() ? "Horse Races" : Character.toUpperCase(name.charAt(0)) + name.substring(1).replace('-', ' ');
        return text("text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1><p>This page of the Horse Races local server stands in for the "
                + escape(name) + " page of the live site.</p><p><a href=\"" + base + "/pages/\">Horse Races</a></p></body></html>");
    }

    /** One solid 16x16 PNG square per image address, its colour taken from the address so that images differ. */
    static Reply image(String path) {
        int rgb = 0x404040 | (path.hashCode() & 0x7f7f7f);
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < 16; y++) {
                    z.write(0);
                    for (int x = 0; x < 16; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return new Reply(200, "image/png", png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    static String escape(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
