// A stand-in for the portal's API server of the Farmitra app (com.valtanix.farmitra), used by the
// tests and the start command: this part loads the data files (states, languages, accounts, home
// feed, news) and answers look-ups on them.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * The stand-in's data. Files are read from the system property {@code portal.data} (a folder) when
 * set, else from the classpath folder {@code portal/data/}, else from {@code stubs/portal/data}
 * under the working directory (for {@code main}).
 */
final class PortalData {
    /** The language whose pack holds every key; other packs fall back to it. */
    static final String BASE_LANG = "EN";

    final JsonArray states;
    final JsonObject languages;
    final JsonObject accounts;
    final JsonObject home;
    final JsonObject news;

    /** A taluka with the state and district it belongs to. */
    record Place(JsonObject state, JsonObject district, JsonObject taluka) {}

    private PortalData() {
        states = read("states.json").getAsJsonArray("states");
        languages = read("languages.json").getAsJsonObject("languages");
        accounts = read("accounts.json");
        home = read("home.json");
        news = read("news.json");
        checkHome();
    }

    static PortalData load() {
        return new PortalData();
    }

    private static JsonObject read(String file) {
        try {
            String dir = System.getProperty("portal.data");
            InputStream in = dir != null ? null
                    : PortalData.class.getClassLoader().getResourceAsStream("portal/data/" + file);
            if (in == null) {
                Path path = Paths.get(dir != null ? dir : "stubs/portal/data", file);
                if (!Files.isRegularFile(path)) {
                    throw new IllegalStateException("portal data file not found: classpath portal/data/"
                            + file + " or " + path.toAbsolutePath());
                }
                in = Files.newInputStream(path);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The app reads index 0 of every list under a "Y" flag, sizes grids by their list, needs three
     * crop cards and glues icon paths onto a host: refuse data that would crash it.
     */
    private void checkHome() {
        JsonObject flags = home.getAsJsonObject("flags");
        JsonObject grids = home.getAsJsonObject("grids");
        for (Map.Entry<String, JsonElement> gate : home.getAsJsonObject("gates").entrySet()) {
            if ("Y".equals(str(flags, gate.getKey())) && !grids.has(gate.getValue().getAsString())) {
                throw new IllegalStateException("home.json: flag " + gate.getKey() + " is Y but "
                        + gate.getValue().getAsString() + " is missing");
            }
        }
        for (Map.Entry<String, JsonElement> grid : grids.entrySet()) {
            JsonArray list = grid.getValue().getAsJsonObject().getAsJsonArray("data_list");
            int min = grid.getKey().equals("grid19") ? 3 : 1;
            if (list == null || list.size() < min) {
                throw new IllegalStateException("home.json: " + grid.getKey() + " needs " + min + "+ items");
            }
        }
        checkPaths(home);
        for (JsonElement state : states) {
            if (state.getAsJsonObject().getAsJsonArray("crops").size() == 0) {
                throw new IllegalStateException("states.json: every state needs crops (home price list)");
            }
        }
    }

    private static void checkPaths(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(PortalData::checkPaths);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                String key = entry.getKey();
                boolean isPath = key.equals("icon") || key.equals("blink") || key.equals("gif")
                        || key.equals("giff") || key.equals("icon_url");
                if (isPath && !entry.getValue().getAsString().startsWith("/")) {
                    throw new IllegalStateException("home.json: " + key + " must start with '/': " + entry.getValue());
                }
                checkPaths(entry.getValue());
            }
        }
    }

    // ---- look-ups ----

    JsonObject state(String scode) {
        return find(states, "scode", scode);
    }

    static JsonObject district(JsonObject state, String dcode) {
        return find(state.getAsJsonArray("districts"), "dcode", dcode);
    }

    static JsonObject taluka(JsonObject district, String tcode) {
        return find(district.getAsJsonArray("talukas"), "tcode", tcode);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The node's name in {@code lang} when the data has it, else its English name under {@code englishKey}. */
    static String name(JsonObject node, String englishKey, String lang) {
        JsonObject names = node.getAsJsonObject("names");
        if (lang != null && names != null && names.has(lang)) return names.get(lang).getAsString();
        return str(node, englishKey);
    }

    /** The taluka nearest to the point (flat-earth distance with longitude scaled by latitude). */
    Place nearest(double lat, double lon) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement s : states) {
            for (JsonElement d : s.getAsJsonObject().getAsJsonArray("districts")) {
                for (JsonElement t : d.getAsJsonObject().getAsJsonArray("talukas")) {
                    JsonObject taluka = t.getAsJsonObject();
                    double dLat = taluka.get("lat").getAsDouble() - lat;
                    double dLon = (taluka.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
                    double distance = dLat * dLat + dLon * dLon;
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = new Place(s.getAsJsonObject(), d.getAsJsonObject(), taluka);
                    }
                }
            }
        }
        return best;
    }

    JsonObject language(String langid) {
        return langid == null ? null : languages.getAsJsonObject(langid);
    }

    /** Every pack as the app's LanguageApiSet list: {langid, values:[{key,value}]}, all keys of the base pack. */
    JsonArray languagePacks() {
        JsonObject base = languages.getAsJsonObject(BASE_LANG).getAsJsonObject("texts");
        JsonArray packs = new JsonArray();
        for (Map.Entry<String, JsonElement> lang : languages.entrySet()) {
            JsonObject texts = lang.getValue().getAsJsonObject().getAsJsonObject("texts");
            JsonArray values = new JsonArray();
            for (String key : base.keySet()) {
                values.add(obj("key", key, "value", (texts.has(key) ? texts : base).get(key).getAsString()));
            }
            packs.add(obj("langid", lang.getKey(), "values", values));
        }
        return packs;
    }

    boolean isReferralCode(String code) {
        for (JsonElement e : accounts.getAsJsonArray("referral_codes")) {
            if (e.getAsString().equalsIgnoreCase(code.trim())) return true;
        }
        return false;
    }

    boolean isFieldAgent(String mobile) {
        for (JsonElement e : accounts.getAsJsonArray("field_agents")) {
            if (e.getAsString().equals(mobile)) return true;
        }
        return false;
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Builds an object from key/value pairs; values may be JsonElement, String, Number or Boolean. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement j) o.add(key, j);
            else if (v instanceof Number n) o.addProperty(key, n);
            else if (v instanceof Boolean b) o.addProperty(key, b);
            else o.addProperty(key, v == null ? null : v.toString());
        }
        return o;
    }
}
