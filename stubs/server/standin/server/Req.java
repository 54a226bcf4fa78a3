// Stand-in for the app's server (the huatu API at :8089): one parsed request.
package standin.server;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

/** Query parameters, the top level of a JSON/form body and a multipart file, merged into one view. */
final class Req {
    final Map<String, String> p = new LinkedHashMap<>();
    JsonElement body;
    byte[] file;
    String fileName = "";

    /** A parameter, "" when absent or sent as null. */
    String s(String k) {
        String v = p.get(k);
        return v == null || "null".equals(v) ? "" : v.trim();
    }

    /** The first non-empty of several parameter names. */
    String any(String... keys) {
        for (String k : keys) if (!s(k).isEmpty()) return s(k);
        return "";
    }
}
