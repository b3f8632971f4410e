package com.valtanix.farmitra.ui.main;

import static com.valtanix.farmitra.AppTestSupport.idleUntil;
import static com.valtanix.farmitra.AppTestSupport.portal;
import static com.valtanix.farmitra.AppTestSupport.prefs;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtanix.farmitra.AppTestSupport;
import com.valtanix.farmitra.databinding.ActivityMainBinding;
import com.valtanix.farmitra.ui.fragment.HomeFragment;
import com.valtanix.farmitra.util.AppConstants;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.Predicate;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import portal.PortalStub;

/** The main screen for the tests: a farmer signed in at the stand-in, MainActivity and its home feed. */
public final class MainScreens {
    private MainScreens() {}

    /** Registers the farmer at the stand-in and stores what registration leaves: the user, language EN and its pack. */
    public static String signIn(String mobile) throws IOException {
        String user = AppTestSupport.registeredUser(mobile);
        signIn(user, get(new OkHttpClient(), new Request.Builder().url(portal().baseUrl() + "rest/metadata/lang/get").build()));
        return user;
    }

    private static void signIn(String user, JsonObject states) {
        SharedPreferences.Editor edit = prefs().edit().putString("agri_care_user", user).putString("selected_state", "EN");
        for (JsonElement pack : states.getAsJsonArray("language")) {
            if (pack.getAsJsonObject().get("langid").getAsString().equals("EN")) {
                for (JsonElement v : pack.getAsJsonObject().getAsJsonArray("values")) {
                    edit.putString(v.getAsJsonObject().get("key").getAsString(), v.getAsJsonObject().get("value").getAsString());
                }
            }
        }
        edit.commit();
        AppConstants.INSTANCE.setRefresh("");
    }

    /** The home feed has arrived and rendered (the price card has no flag). */
    public static final Predicate<HomeFragment> FEED = home -> shown(home.getBinding().cardPrice);

    /** Starts MainActivity as Android would and runs the main looper until its home screen is ready. */
    public static ActivityController<MainActivity> startMain(Intent intent, Predicate<HomeFragment> ready) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idleUntil("home screen", () -> ready.test(home(main.get())));
        return main;
    }

    public static ActivityController<MainActivity> startMain() {
        return startMain(null, FEED);
    }

    public static int feedCalls() {
        return (int) portal().requests().stream().filter(r -> r.startsWith("/app/home?")).count();
    }

    public static ActivityMainBinding binding(MainActivity main) {
        return DataBindingUtil.findBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The activities started since the last call, the last one returned; null when none. */
    public static Intent lastStarted() {
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** The page an intent opens: "Class title url" (WebActivity extras) or "Class pageUrl" (WebviewActivity). */
    public static String page(Intent intent) {
        String type = intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
        type = type.substring(type.lastIndexOf('.') + 1);
        if (intent.hasExtra("pageUrl")) {
            return type + " " + intent.getStringExtra("pageUrl");
        }
        return type + " " + intent.getCharSequenceExtra(AppConstants.APP_PARAM.TITLE.getPARAM()) + " "
                + intent.getStringExtra(AppConstants.APP_PARAM.URL.getPARAM());
    }

    /**
     * A second stand-in whose home feed has these flags, the app's API setting pointed at it, and a farmer signed in
     * there (see signIn). Its data is the stand-in's own, copied to a temporary folder with the flags changed.
     */
    public static PortalStub portalWithFlags(String mobile, Map<String, String> flags) throws IOException {
        Path dir = Files.createTempDirectory("portal-data");
        for (String file : new String[] {"accounts.json", "home.json", "languages.json", "news.json", "states.json"}) {
            try (InputStream in = PortalStub.class.getClassLoader().getResourceAsStream("portal/data/" + file)) {
                Files.copy(in, dir.resolve(file));
            }
        }
        JsonObject home = JsonParser.parseString(Files.readString(dir.resolve("home.json"))).getAsJsonObject();
        flags.forEach(home.getAsJsonObject("flags")::addProperty);
        Files.writeString(dir.resolve("home.json"), home.toString());
        System.setProperty("portal.data", dir.toString());
        PortalStub stub;
        try {
            stub = PortalStub.start(0);
        } finally {
            System.clearProperty("portal.data");
            for (File file : dir.toFile().listFiles()) {
                file.delete(); // read when the stand-in started
            }
            dir.toFile().delete();
        }
        OkHttpClient http = new OkHttpClient();
        get(http, new Request.Builder().url(stub.baseUrl() + "app/pin/generate?lang_id=EN&mobile_no=" + mobile).build());
        FormBody form = new FormBody.Builder().add("first_name", "Asha").add("last_name", "").add("mobile_no", mobile)
                .add("pin", stub.pinFor(mobile)).add("state_code", "27").add("lang_code", "EN").add("district_code", "2701")
                .add("taluka_code", "270101").add("refcode", "").build();
        String user = get(http, new Request.Builder().url(stub.baseUrl() + "app/user/profile/register").post(form).build())
                .get("user").toString();
        signIn(user, get(http, new Request.Builder().url(stub.baseUrl() + "rest/metadata/lang/get").build()));
        System.setProperty("farmitra.api.url", stub.baseUrl());
        return stub;
    }

    private static JsonObject get(OkHttpClient http, Request request) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Runs the main looper for that long, in short steps as time passes on a device. Frames wait for the clock:
     * left to run on their own, Robolectric moves the clock on for each frame, and once the price list's ticker and
     * its smooth scroll back to the start take turns, the clock runs minutes ahead within one step.
     */
    public static void passTime(Duration time) {
        ShadowChoreographer.setPaused(true);
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Taps the row at that position of a list as a finger would: on its view that takes taps. */
    public static void tap(RecyclerView list, int position) {
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
