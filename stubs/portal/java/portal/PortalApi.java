// A stand-in for the portal's API server of the Farmitra app (com.valtanix.farmitra), used by the
// tests and the start command: this part computes the answer of each endpoint from the request,
// the data files and what earlier calls stored (PINs, users, device tokens, consents, uploads).
package portal;

import static portal.PortalData.name;
import static portal.PortalData.obj;
import static portal.PortalData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The endpoints of AppApiService and the consent service. Each returns the JSON body. */
final class PortalApi {
    private static final DateTimeFormatter WEATHER_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    private static final int MAX_PIN_ATTEMPTS = 3;

    private final PortalData data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> lastPin = new HashMap<>();      // mobile -> last PIN made
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> consents = new HashMap<>();     // mobile -> Y/N
    private Path uploads;

    /** A registered user, as the register call left it. */
    private static final class User {
        int id;
        String mobile, firstName, lastName, state, district, taluka, lang, token, refcodeflag, deviceToken;
    }

    PortalApi(PortalData data) {
        this.data = data;
    }

    static JsonObject ok(String msg) {
        return obj("status", 200, "msg", msg);
    }

    static JsonObject fail(int status, String msg) {
        return obj("status", status, "msg", msg);
    }

    synchronized String pinFor(String mobile) {
        return lastPin.get(mobile);
    }

    // ---- metadata ----

    /** GET rest/metadata/lang/get: the states with their languages, and every language pack. */
    synchronized JsonObject states(PortalStub.Request r) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.states) {
            JsonObject s = e.getAsJsonObject();
            JsonArray langs = new JsonArray();
            for (JsonElement l : s.getAsJsonArray("languages")) {
                JsonObject lang = data.language(l.getAsString());
                langs.add(obj("id", l.getAsString(), "lang_eng", str(lang, "name"), "name", str(lang, "vernacular")));
            }
            String lcode = str(s, "lcode");
            result.add(obj("scode", str(s, "scode"), "sname", str(s, "sname"),
                    "varnacular", name(s, "sname", lcode), "lcode", lcode, "lang", langs));
        }
        JsonObject body = ok(result.size() + " states");
        body.add("result", result);
        body.add("language", data.languagePacks());
        return body;
    }

    /** GET rest/metadata/district/get?state_id&lang_id */
    synchronized JsonObject districts(PortalStub.Request r) {
        JsonObject state = data.state(r.text("state_id"));
        if (state == null) return fail(404, "Unknown state: " + r.text("state_id"));
        String lang = r.text("lang_id");
        JsonArray result = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("districts")) {
            JsonObject d = e.getAsJsonObject();
            result.add(obj("dcode", str(d, "dcode"), "dname", str(d, "dname"), "varnacular", name(d, "dname", lang)));
        }
        JsonObject body = ok(result.size() + " districts of " + str(state, "sname"));
        body.add("result", result);
        return body;
    }

    /** GET rest/metadata/taluka/get?state_id&district_id&lang_id */
    synchronized JsonObject talukas(PortalStub.Request r) {
        JsonObject state = data.state(r.text("state_id"));
        if (state == null) return fail(404, "Unknown state: " + r.text("state_id"));
        JsonObject district = PortalData.district(state, r.text("district_id"));
        if (district == null) return fail(404, "Unknown district: " + r.text("district_id"));
        String lang = r.text("lang_id");
        JsonArray result = new JsonArray();
        for (JsonElement e : district.getAsJsonArray("talukas")) {
            JsonObject t = e.getAsJsonObject();
            result.add(obj("tcode", str(t, "tcode"), "tname", str(t, "tname"), "varnacular", name(t, "tname", lang)));
        }
        JsonObject body = ok(result.size() + " talukas of " + str(district, "dname"));
        body.add("result", result);
        return body;
    }

    /** GET rest/metadata/crop/get?state_id (the app never reads it). */
    synchronized JsonObject crops(PortalStub.Request r) {
        JsonObject state = data.state(r.text("state_id"));
        if (state == null) return fail(404, "Unknown state: " + r.text("state_id"));
        JsonArray result = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("crops")) {
            JsonObject c = e.getAsJsonObject();
            result.add(obj("crop_code", str(c, "crop_code"), "crop_name", str(c, "crop_name"),
                    "varnacular", name(c, "crop_name", str(state, "lcode"))));
        }
        JsonObject body = ok(result.size() + " crops of " + str(state, "sname"));
        body.addProperty("state_code", str(state, "scode"));
        body.add("result", result);
        return body;
    }

    /** GET rest/locationlang/get?lat&long: the nearest taluka, its state's languages and the packs. */
    synchronized JsonObject location(PortalStub.Request r) {
        double lat, lon;
        try {
            lat = Double.parseDouble(r.text("lat"));
            lon = Double.parseDouble(r.text("long"));
        } catch (NumberFormatException e) {
            return fail(400, "Invalid location: lat=" + r.get("lat") + " long=" + r.get("long"));
        }
        if (!(Math.abs(lat) <= 90 && Math.abs(lon) <= 180)) return fail(400, "Location out of range");
        PortalData.Place p = data.nearest(lat, lon);
        String lcode = str(p.state(), "lcode");
        JsonArray languages = new JsonArray();
        for (JsonElement l : p.state().getAsJsonArray("languages")) {
            JsonObject lang = data.language(l.getAsString());
            languages.add(obj("language_code", l.getAsString(), "language_name", str(lang, "name"),
                    "language_type", str(lang, "type"), "language_vernacular", str(lang, "vernacular")));
        }
        JsonObject result = obj(
                "state_code", str(p.state(), "scode"), "state_name", str(p.state(), "sname"),
                "state_vernacular", name(p.state(), "sname", lcode),
                "district_code", str(p.district(), "dcode"), "district_name", str(p.district(), "dname"),
                "district_vernacular", name(p.district(), "dname", lcode),
                "taluka_code", str(p.taluka(), "tcode"), "taluka_name", str(p.taluka(), "tname"),
                "taluka_vernacular", name(p.taluka(), "tname", lcode),
                "language", languages);
        JsonObject body = ok("Nearest taluka: " + str(p.taluka(), "tname"));
        body.add("result", result);
        body.add("language", data.languagePacks());
        return body;
    }

    // ---- PIN, registration, profile ----

    /** GET app/pin/generate?mobile_no&lang_id[&regenerate&attempt]: a new 6-digit PIN per call. */
    synchronized JsonObject generatePin(PortalStub.Request r) {
        String mobile = r.text("mobile_no");
        if (!mobile.matches("\\d{10}")) return fail(400, "Enter a valid 10-digit mobile number");
        int attempt;
        try {
            attempt = r.text("attempt").isEmpty() ? 0 : Integer.parseInt(r.text("attempt"));
        } catch (NumberFormatException e) {
            return fail(400, "Invalid attempt: " + r.get("attempt"));
        }
        if (attempt > MAX_PIN_ATTEMPTS) return fail(429, "Too many attempts. Please try again later");
        String pin = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        lastPin.put(mobile, pin);
        System.out.println("PIN for " + mobile + ": " + pin);
        return ok("PIN sent to " + mobile);
    }

    /**
     * POST app/user/profile/register (form): checks the PIN against the last one made for the
     * number (it stays valid until the next one), then creates or updates the user with a new token.
     */
    synchronized JsonObject register(PortalStub.Request r) {
        String mobile = r.text("mobile_no");
        if (!mobile.matches("\\d{10}")) return fail(400, "Enter a valid 10-digit mobile number");
        String pin = lastPin.get(mobile);
        if (pin == null || !pin.equals(r.text("pin"))) return fail(400, "Invalid PIN");
        if (r.text("first_name").isEmpty()) return fail(400, "Please enter your name");
        JsonObject state = data.state(r.text("state_code"));
        if (state == null) return fail(400, "Unknown state: " + r.text("state_code"));
        JsonObject district = PortalData.district(state, r.text("district_code"));
        if (district == null) return fail(400, "Unknown district: " + r.text("district_code"));
        if (PortalData.taluka(district, r.text("taluka_code")) == null) {
            return fail(400, "Unknown taluka: " + r.text("taluka_code"));
        }
        String lang = r.text("lang_code");
        if (data.language(lang) == null) lang = str(state, "lcode");

        User u = usersByMobile.get(mobile);
        if (u == null) {
            u = new User();
            u.id = usersByMobile.size() + 1;
            u.mobile = mobile;
            usersByMobile.put(mobile, u);
        } else {
            usersByToken.remove(u.token);
        }
        u.firstName = r.text("first_name");
        u.lastName = r.text("last_name");
        u.state = r.text("state_code");
        u.district = r.text("district_code");
        u.taluka = r.text("taluka_code");
        u.lang = lang;
        String refcode = r.text("refcode");
        u.refcodeflag = refcode.isEmpty() || data.isReferralCode(refcode) ? "Y" : "N";
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        u.token = token.toString();
        usersByToken.put(u.token, u);
        return registerResponse(u, "Registered " + u.firstName + " (" + mobile + ")");
    }

    /** GET app/user/profile/get (user_token from the interceptor). */
    synchronized JsonObject profile(PortalStub.Request r) {
        User u = usersByToken.get(r.text("user_token"));
        return u == null ? fail(401, "Session expired. Please register again") : registerResponse(u, "Profile of " + u.firstName);
    }

    /** POST app/user/device_params/update (form device_token, app_version). */
    synchronized JsonObject deviceParams(PortalStub.Request r) {
        User u = usersByToken.get(r.text("user_token"));
        if (u == null) return fail(401, "Session expired. Please register again");
        if (r.text("device_token").isEmpty()) return fail(400, "device_token is missing");
        u.deviceToken = r.text("device_token");
        return ok("Device token stored for " + u.mobile);
    }

    private JsonObject registerResponse(User u, String msg) {
        JsonObject body = ok(msg);
        body.add("user", userJson(u));
        body.addProperty("refcodeflag", u.refcodeflag);
        body.addProperty("field_agent_flag", data.isFieldAgent(u.mobile) ? "Y" : "N");
        return body;
    }

    private JsonObject userJson(User u) {
        JsonObject state = data.state(u.state);
        JsonObject taluka = PortalData.taluka(PortalData.district(state, u.district), u.taluka);
        JsonArray topics = new JsonArray();
        topics.add(str(state, "topic"));
        topics.add(str(data.language(u.lang), "topic"));
        return obj("area", 0.0, "first_name", u.firstName, "id", u.id, "language_code", u.lang,
                "last_name", u.lastName, "mobile_no", Long.parseLong(u.mobile), "taluka_code", u.taluka,
                "token", u.token, "village_english_name", str(taluka, "tname"),
                "village_name", name(taluka, "tname", u.lang), "state_code", u.state, "topics", topics);
    }

    // ---- home and news ----

    /** GET app/home: flags from the data, sections from the data and the user (weather, prices, news). */
    synchronized JsonObject home(PortalStub.Request r) {
        User u = usersByToken.get(r.text("user_token"));
        if (u == null) return fail(401, "Session expired. Please register again");
        JsonObject home = data.home;
        JsonObject state = data.state(u.state);
        JsonObject district = PortalData.district(state, u.district);
        JsonObject taluka = PortalData.taluka(district, u.taluka);

        JsonObject weather = home.getAsJsonObject("weather").deepCopy();
        weather.addProperty("date", LocalDateTime.now().format(WEATHER_DATE));
        weather.addProperty("location", name(taluka, "tname", u.lang) + ", " + name(district, "dname", u.lang));

        JsonArray prices = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("crops")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject price = c.getAsJsonObject("price").deepCopy();
            price.addProperty("creationtime", LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            prices.add(obj("crop_code", str(c, "crop_code"), "crop_name", name(c, "crop_name", u.lang), "price", price));
        }

        JsonObject result = home.getAsJsonObject("grids").deepCopy();
        result.add("weather", weather);
        result.add("price", obj("title", str(home, "price_title"), "data_list", prices));
        JsonObject firstCategory = data.news.getAsJsonArray("categories").get(0).getAsJsonObject();
        result.add("news", newsOf(firstCategory));
        result.add("partners", home.getAsJsonObject("partners").deepCopy());
        result.add("language", data.languagePacks());

        JsonObject body = ok("Home feed for " + u.firstName);
        for (Map.Entry<String, JsonElement> flag : home.getAsJsonObject("flags").entrySet()) {
            body.add(flag.getKey(), flag.getValue());
        }
        body.addProperty("field_agent_flag", data.isFieldAgent(u.mobile) ? "Y" : "N");
        body.addProperty("langcode", u.lang);
        body.add("result", result);
        return body;
    }

    /** GET app/home/news?category=tag (case-insensitive). */
    synchronized JsonObject news(PortalStub.Request r) {
        for (JsonElement c : data.news.getAsJsonArray("categories")) {
            if (str(c.getAsJsonObject(), "tag").equalsIgnoreCase(r.text("category"))) {
                JsonObject result = newsOf(c.getAsJsonObject());
                JsonObject body = ok(result.getAsJsonArray("data_list").size() + " news items");
                body.add("result", result);
                return body;
            }
        }
        return fail(404, "Unknown news category: " + r.text("category"));
    }

    /** GET app/home/newsvideo?category=video */
    synchronized JsonObject newsVideo(PortalStub.Request r) {
        JsonObject video = data.news.getAsJsonObject("video_category");
        if (!str(video, "tag").equalsIgnoreCase(r.text("category"))) {
            return fail(404, "Unknown video category: " + r.text("category"));
        }
        JsonArray categories = data.news.getAsJsonArray("categories").deepCopy();
        categories.add(video.deepCopy());
        JsonArray items = data.news.getAsJsonArray("videos").deepCopy();
        JsonObject body = ok(items.size() + " videos");
        body.add("result", obj("category", video.deepCopy(), "data_list", items, "news_category", categories));
        return body;
    }

    private JsonObject newsOf(JsonObject category) {
        JsonArray items = new JsonArray();
        for (JsonElement e : data.news.getAsJsonArray("items")) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "category").equalsIgnoreCase(str(category, "tag"))) {
                items.add(obj("img", str(n, "img"), "link", str(n, "link"), "title", str(n, "title")));
            }
        }
        return obj("category", category.deepCopy(), "data_list", items,
                "news_category", data.news.getAsJsonArray("categories").deepCopy());
    }

    /** GET crm/splashvscreen (the app never calls it). */
    synchronized JsonObject splash(PortalStub.Request r) {
        return ok("Splash screen " + ("Y".equals(str(data.home.getAsJsonObject("flags"), "splash")) ? "on" : "off"));
    }

    // ---- uploads and consent ----

    /** Multipart upload: text parts latitude, longitude, user_token; one file part {@code filePart}. */
    synchronized JsonObject upload(PortalStub.Request r, String filePart, String folder) {
        if (!r.multipart) return fail(400, "Expected a multipart/form-data body");
        User u = usersByToken.get(r.text("user_token"));
        if (u == null) return fail(401, "Unknown user_token");
        PortalStub.Part file = r.files.get(filePart);
        if (file == null || file.data().length == 0) return fail(400, "No file in part '" + filePart + "'");
        String safeName = Paths.get(file.filename()).getFileName().toString().replaceAll("[^A-Za-z0-9._-]", "_");
        try {
            Path dir = Files.createDirectories(uploadsDir().resolve(folder));
            Path target = dir.resolve(u.id + "_" + System.currentTimeMillis() + "_" + safeName);
            Files.write(target, file.data());
            System.out.println("[portal] stored " + target + " (lat " + r.text("latitude") + ", long " + r.text("longitude") + ")");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ok("Received " + file.filename() + " (" + file.data().length + " bytes)");
    }

    synchronized Path uploadsDir() {
        if (uploads == null) {
            try {
                String dir = System.getProperty("portal.uploads");
                uploads = dir != null ? Files.createDirectories(Paths.get(dir)) : Files.createTempDirectory("portal-uploads");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return uploads;
    }

    /** GET agmark/userconsent?dataconset=Y|N&mobileno= (the consent service). */
    synchronized JsonObject consent(PortalStub.Request r) {
        String consent = r.text("dataconset").toUpperCase();
        String mobile = r.text("mobileno");
        if (!consent.equals("Y") && !consent.equals("N")) return fail(400, "dataconset must be Y or N");
        if (!mobile.matches("\\d{10}")) return fail(400, "Enter a valid 10-digit mobile number");
        consents.put(mobile, consent);
        return ok("Consent " + consent + " recorded for " + mobile);
    }
}
