package com.valtanix.farmitra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import portal.PortalStub;

/** Runs the portal stand-in for the tests, points the app's API settings at it, and waits on the main looper. */
public final class AppTestSupport {
    private static PortalStub portal;

    private AppTestSupport() {}

    /** The stand-in, started once; the app's URL settings point at it (read when the app first builds its API client). */
    public static synchronized PortalStub portal() {
        if (portal == null) {
            portal = PortalStub.start(0);
        }
        System.setProperty("farmitra.api.url", portal.baseUrl());
        System.setProperty("farmitra.consent.url", portal.baseUrl() + "agmark/userconsent");
        return portal;
    }

    /**
     * The stand-in, and the host's part that Robolectric leaves out: Android creates the manifest's content
     * providers (Firebase's and WorkManager's initialisers, the FileProvider) when it starts the app.
     */
    public static PortalStub host() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                if (ShadowContentResolver.getProvider(Uri.parse("content://" + provider.authority)) == null) {
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        return portal();
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("agri_care_pref", Context.MODE_PRIVATE);
    }

    /** Runs the main looper (and so the answers that background threads post to it) until the condition holds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers a farmer at the stand-in as the app would (PIN, then register) and returns the user JSON it answers. */
    public static String registeredUser(String mobile) throws IOException {
        PortalStub stub = portal();
        OkHttpClient http = new OkHttpClient();
        call(http, new Request.Builder().url(stub.baseUrl() + "app/pin/generate?lang_id=EN&mobile_no=" + mobile).build());
        FormBody form = new FormBody.Builder()
                .add("first_name", "Asha").add("last_name", "").add("mobile_no", mobile).add("pin", stub.pinFor(mobile))
                .add("state_code", "27").add("lang_code", "EN").add("district_code", "2701").add("taluka_code", "270101")
                .add("refcode", "").build();
        JsonObject answer = call(http, new Request.Builder().url(stub.baseUrl() + "app/user/profile/register").post(form).build());
        return answer.get("user").toString();
    }

    private static JsonObject call(OkHttpClient http, Request request) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (body.get("status").getAsInt() != 200) {
                throw new IOException(request.url() + ": " + body);
            }
            return body;
        }
    }
}
