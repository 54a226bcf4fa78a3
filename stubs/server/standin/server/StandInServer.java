// Stand-in for the app's server (the huatu API at :8089, its /files host and the Alibaba OSS bucket): HTTP front end.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small working replacement for the app's server. Requests arrive in proxy form (the app sets
 * http.proxyHost/http.proxyPort to this server), so everything is routed by path whatever the Host:
 * the API paths of ApiService, GET /files/<name> (uploads, seeded placeholder pictures, the update
 * APK) and the OSS PutObject/GetObject of the app's upload client.
 */
public final class StandInServer {

    interface H {
        Object run(Req r) throws Exception;
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    final Store db = new Store();
    final Map<String, H> routes = new HashMap<>();

    private StandInServer(int port) throws IOException {
        new AccountApi(db, routes);
        new MarketApi(db, routes);
        new RecruitApi(db, routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code sent to a phone number or e-mail address (null if none). */
    public String lastCode(String account) {
        return db.codes.get(account);
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server listening on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            String method = ex.getRequestMethod();
            byte[] in = readAll(ex.getRequestBody());
            H h = routes.get(path);
            // Any PUT, whatever its path or query, is taken as a whole-object PutObject. Real OSS
            // reads query parameters such as uploadId and partNumber as other operations, such as
            // the parts of a multipart upload, which this stub would store as one full object.
            if ("PUT".equals(method)) {
                ossPut(ex, path, in);
            } else if (h == null && !path.matches("(api|pc)/.*") && ("GET".equals(method) || "HEAD".equals(method))) {
                serveFile(ex, path);
            } else if (h == null) {
                json(ex, envelope(404, "接口不存在", null));
            } else {
                Req r = parse(ex, in);
                Object data;
                try {
                    synchronized (db) {
                        data = h.run(r);
                    }
                } catch (Store.Refuse e) {
                    json(ex, envelope(e.code, e.getMessage(), null));
                    return;
                }
                json(ex, envelope(200, "操作成功", data));
            }
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, envelope(500, "服务器错误", null));
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    private static void json(HttpExchange ex, Object o) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : b.length == 0 ? -1 : b.length);
        if (!head && b.length > 0) try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    // ---------------------------------------------------------------- request parsing

    private static Req parse(HttpExchange ex, byte[] in) throws IOException {
        Req r = new Req();
        form(r, ex.getRequestURI().getRawQuery());
        String header = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = header.toLowerCase();
        if (type.contains("multipart/form-data")) {
            multipart(r, in, header.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim());
        } else if (type.contains("x-www-form-urlencoded")) {
            form(r, new String(in, StandardCharsets.UTF_8));
        } else if (in.length > 0) {
            try {
                r.body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                if (r.body.isJsonObject()) flatten(r, r.body.getAsJsonObject());
            } catch (RuntimeException ignored) {
                // not JSON: the handler may still read nothing from it
            }
        }
        return r;
    }

    private static void flatten(Req r, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            r.p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private static void form(Req r, String q) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            r.p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(Req r, byte[] in, String boundary) throws IOException {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(in, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < in.length && in[start] == '-' && in[start + 1] == '-') break;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(in, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
            int from = headEnd + 4, to = next - 2;
            byte[] body = new byte[Math.max(0, to - from)];
            System.arraycopy(in, from, body, 0, body.length);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                r.file = body;
                r.fileName = URLDecoder.decode(fileName, "UTF-8");
            } else if (name != null) {
                r.p.put(name, new String(body, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- files and OSS

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.startsWith("files/") ? path.substring(6) : null;
        byte[] b = name != null ? db.files.get(name) : db.files.getOrDefault("oss/" + host(ex) + "/" + path, db.files.get("oss/" + path));
        if (b == null && name != null) {
            if (name.startsWith("seed-") && name.matches(".*\\.(png|jpg|jpeg)$")) b = Store.png(name);
            else if (name.endsWith(".apk") && name.equals(db.cfg.s("apkName"))) b = apk();
            else if (name.equals("rule.html")) b = ("<html><meta charset=\"utf-8\"><body>" + db.cfg.s("rule") + "</body></html>").getBytes(StandardCharsets.UTF_8);
            else if (name.startsWith("seed-")) b = ("stand-in file " + name).getBytes(StandardCharsets.UTF_8);
        }
        if (b == null) {
            // A missing OSS object is answered here with a plain-text "not found". OSS itself
            // answers a missing key with 404 and an XML error body whose Code is NoSuchKey.
            send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String n = name == null ? path : name;
        // The Content-Type is chosen from the name's extension. OSS instead returns the
        // Content-Type that was stored with the object when it was uploaded.
        String type = n.endsWith(".png") ? "image/png" : n.matches(".*\\.jpe?g$") ? "image/jpeg" : n.endsWith(".apk")
                ? "application/vnd.android.package-archive" : n.endsWith(".html") ? "text/html;charset=UTF-8" : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, b);
    }

    private static String host(HttpExchange ex) {
        return String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
    }

    /**
     * OSS PutObject, virtual-hosted (Host: bucket.endpoint, PUT /object) or path-style (PUT /bucket/object):
     * kept under host + path and under the bare path, so a GET of the same URL or of the object key finds it.
     */
    private void ossPut(HttpExchange ex, String path, byte[] in) throws Exception {
        // The object is stored without checking the request's Authorization signature or a
        // Content-MD5 header. OSS verifies both and refuses the upload on a mismatch; a bucket
        // that does not allow public write needs a valid signature.
        db.files.put("oss/" + host(ex) + "/" + path, in);
        db.files.put("oss/" + path, in);
        System.out.println("[stand-in OSS] stored " + host(ex) + "/" + path + " (" + in.length + " bytes)");
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(in)) md5.append(String.format("%02X", b));
        ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", db.id("REQ"));
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(in)));
        send(ex, 200, "application/xml", new byte[0]);
    }

    /** CRC-64/XZ (ECMA-182, reflected), the checksum OSS reports for an object. */
    private static long crc64(byte[] b) {
        long crc = -1L;
        for (byte x : b) {
            crc ^= x & 0xFF;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    /** Some small bytes in a ZIP envelope standing in for the update package. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(o)) {
            z.putNextEntry(new java.util.zip.ZipEntry("stand-in.txt"));
            z.write(("stand-in update package " + db.cfg.s("apkName")).getBytes(StandardCharsets.UTF_8));
        }
        return o.toByteArray();
    }
}
