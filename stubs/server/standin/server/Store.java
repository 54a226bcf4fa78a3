// Stand-in for the app's server (the huatu API at :8089): in-memory store, seed loading, paging and JSON shapes.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** A fresh store per server start: the seed tables plus everything later calls add or change. */
final class Store {

    /** One record; keys are free, only {@link #out} decides what goes on the wire. */
    static final class Row extends LinkedHashMap<String, Object> {
        String s(String k) {
            Object v = get(k);
            return v == null ? "" : v.toString();
        }

        Row set(String k, Object v) {
            put(k, v);
            return this;
        }

        @SuppressWarnings("unchecked")
        List<Row> rows(String k) {
            Object v = get(k);
            if (!(v instanceof List)) put(k, v = new ArrayList<Row>());
            return (List<Row>) v;
        }

        Row copy() {
            Row r = new Row();
            r.putAll(this);
            return r;
        }
    }

    /** A refused call: answered with this code and a short message. */
    static final class Refuse extends RuntimeException {
        final int code;

        Refuse(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refuse no(String msg) {
        return new Refuse(500, msg);
    }

    final Map<String, List<Row>> tables = new ConcurrentHashMap<>();
    final Row cfg;
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, Long> payAuth = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger seq = new AtomicInteger(5000);
    private final Random random = new Random();

    Store() {
        JsonObject seed;
        try (Reader in = openSeed()) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
        Row c = new Row();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) tables.put(e.getKey(), rowsOf(e.getValue().getAsJsonArray()));
            else c.put(e.getKey(), conv(e.getValue()));
        }
        cfg = c;
    }

    /** stubs/server/seed.json under the working directory, else under a parent folder of the compiled classes. */
    private static Reader openSeed() throws Exception {
        Path seed = Paths.get("stubs/server/seed.json");
        if (!Files.exists(seed)) {
            Path d = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; d != null && !Files.exists(seed); d = d.getParent()) seed = d.resolve("stubs/server/seed.json");
        }
        return Files.newBufferedReader(seed, StandardCharsets.UTF_8);
    }

    private static List<Row> rowsOf(JsonArray a) {
        List<Row> l = new ArrayList<>();
        for (JsonElement e : a) l.add((Row) conv(e));
        return l;
    }

    /** Seed values: strings stay strings ("@now-3" = three days ago), objects become rows. */
    static Object conv(JsonElement e) {
        if (e.isJsonArray()) return rowsOf(e.getAsJsonArray());
        if (e.isJsonObject()) {
            Row r = new Row();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) r.put(x.getKey(), conv(x.getValue()));
            return r;
        }
        if (e.isJsonNull()) return null;
        String s = e.getAsString();
        return s.startsWith("@now") ? dayTime(s.length() > 4 ? Integer.parseInt(s.substring(4).replace("+", "")) : 0) : s;
    }

    // ---------------------------------------------------------------- tables

    List<Row> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Row find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        synchronized (this) {
            for (Row r : t(table)) if (value.equals(r.s(key))) return r;
        }
        return null;
    }

    Row must(String table, String key, String value, String msg) {
        Row r = find(table, key, value);
        if (r == null) throw no(msg);
        return r;
    }

    synchronized Row add(String table, Row r) {
        t(table).add(r);
        return r;
    }

    synchronized List<Row> all(String table, Predicate<Row> p) {
        List<Row> l = new ArrayList<>();
        for (Row r : t(table)) if (p.test(r)) l.add(r);
        return l;
    }

    int count(String table, Predicate<Row> p) {
        return all(table, p).size();
    }

    String id(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    // ---------------------------------------------------------------- time, money, codes

    static String dayTime(int offsetDays) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetDays * 86400000L));
    }

    static String now() {
        return dayTime(0);
    }

    /** Days from now to a "yyyy-MM-dd[ HH:mm:ss]" date; very negative when empty or unreadable. */
    static double daysUntil(String date) {
        try {
            String d = date.length() == 10 ? date + " 23:59:59" : date;
            return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(d).getTime() - System.currentTimeMillis()) / 86400000.0;
        } catch (Exception e) {
            return -1e9;
        }
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (Exception e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    static int num(String s, int dflt) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return dflt;
        }
    }

    String newCode(String account) {
        String c = String.format("%06d", random.nextInt(1000000));
        codes.put(account, c);
        return c;
    }

    boolean codeOk(String account, String code) {
        return !code.isEmpty() && code.equals(codes.get(account));
    }

    // ---------------------------------------------------------------- filtering and paging

    /** A small fluent filter over a copy of a table; an empty filter value means "no filter". */
    static final class Q {
        List<Row> rows;

        Q(List<Row> rows) {
            this.rows = new ArrayList<>(rows);
        }

        Q is(Predicate<Row> p) {
            rows.removeIf(p.negate());
            return this;
        }

        Q eq(String key, String v) {
            return v == null || v.isEmpty() ? this : is(r -> v.equals(r.s(key)));
        }

        Q like(String key, String v) {
            return v == null || v.isEmpty() ? this : is(r -> r.s(key).contains(v));
        }

        /** Area codes: a province "330000" takes in its cities, a city "330100" its districts and a district its city. */
        Q area(String key, String code) {
            if (code == null || code.isEmpty()) return this;
            String p = code.replaceAll("(00)+$", "");
            return is(r -> {
                String own = r.s(key).replaceAll("(00)+$", "");
                return !own.isEmpty() && (own.startsWith(p) || p.startsWith(own));
            });
        }

        Q sort(String key, boolean desc) {
            Comparator<Row> c = Comparator.comparing((Row r) -> sortKey(r.s(key)));
            rows.sort(desc ? c.reversed() : c);
            return this;
        }
    }

    /** Numbers in numeric order; a missing number sorts as 0. */
    private static String sortKey(String s) {
        try {
            return String.format("%020.4f", Double.parseDouble(s.isEmpty() ? "0" : s) + 1e12);
        } catch (Exception e) {
            return "~" + s;
        }
    }

    static Q q(List<Row> rows) {
        return new Q(rows);
    }

    Q q(String table) {
        return new Q(all(table, r -> true));
    }

    /** One page in the shape of the wrapper bean: list (+ totalPage, count where the bean has them). */
    static Object page(List<Row> rows, Req r, String wrapper) {
        int size = Math.max(1, Math.min(num(r.s("pageSize"), 10), 1000));
        int pageNum = Math.max(1, num(r.s("pageNum"), 1));
        int from = Math.min(rows.size(), (pageNum - 1) * size);
        Row w = new Row().set("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))))
                .set("totalPage", String.valueOf((rows.size() + size - 1) / size)).set("count", String.valueOf(rows.size()));
        return out(wrapper, w);
    }

    /** Picks exactly the keys of a shape (see {@link Shapes}) from a row, with JSON types. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> out(String shape, Row row) {
        String spec = Shapes.SPEC.get(shape);
        if (spec == null) throw new IllegalArgumentException("no shape " + shape);
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : spec.split(" ")) {
            if (f.isEmpty()) continue;
            int i = f.indexOf(':');
            String k = i < 0 ? f : f.substring(0, i), type = i < 0 ? "" : f.substring(i + 1);
            Object v = row.get(k);
            if (type.startsWith("[")) {
                List<Object> l = new ArrayList<>();
                if (v instanceof List) for (Object o : (List<Object>) v) l.add(out(type.substring(1, type.length() - 1), (Row) o));
                m.put(k, l);
            } else if (type.equals("i")) m.put(k, num(row.s(k), 0));
            else if (type.equals("d")) m.put(k, money(row.s(k)).doubleValue());
            else if (type.equals("b")) m.put(k, "true".equals(row.s(k)));
            else if (type.equals("?")) {
                if (v != null && !row.s(k).isEmpty()) m.put(k, row.s(k));
            } else m.put(k, row.s(k));
        }
        return m;
    }

    static List<Object> outAll(String shape, List<Row> rows) {
        List<Object> l = new ArrayList<>();
        for (Row r : rows) l.add(out(shape, r));
        return l;
    }

    /** "1:甲,2:乙" -> rows {id,key,text}. */
    static List<Row> pairs(String s) {
        List<Row> l = new ArrayList<>();
        for (String p : s.split(",")) {
            int i = p.indexOf(':');
            if (i > 0) l.add(new Row().set("id", p.substring(0, i)).set("key", p.substring(0, i)).set("text", p.substring(i + 1)));
        }
        return l;
    }

    /** The text of one id in such a list (the id itself when absent). */
    static String pairText(String pairs, String id) {
        for (Row r : pairs(pairs)) if (r.s("id").equals(id)) return r.s("text");
        return id;
    }

    /** A dictionary of the seed ("dict"), as "1:甲,2:乙". */
    String dict(String type) {
        return ((Row) cfg.get("dict")).s(type);
    }

    String dictText(String type, String key) {
        return pairText(dict(type), key);
    }

    // ---------------------------------------------------------------- files

    /** A tiny solid-colour PNG (colour from the name), standing in for seeded pictures. */
    static byte[] png(String name) {
        int w = 64, h = 64, rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        byte[] buf = new byte[65536];
        int n = d.deflate(buf);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10}, 0, 8);
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        byte[] idat = new byte[n];
        System.arraycopy(buf, 0, idat, 0, n);
        chunk(png, "IDAT", idat);
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int[] len = {data.length >>> 24, data.length >>> 16 & 255, data.length >>> 8 & 255, data.length & 255};
        for (int b : len) o.write(b);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.write(t, 0, 4);
        o.write(data, 0, data.length);
        long c = crc.getValue();
        for (int s = 24; s >= 0; s -= 8) o.write((int) (c >>> s & 255));
    }

    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
}
