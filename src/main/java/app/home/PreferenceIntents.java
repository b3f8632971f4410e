/*
 * Copies one string from the fragment's shared preferences into an intent extra, using
 * defaultValue when the key is missing.
 */
package app.home;

import android.content.Intent;

import com.valtanix.farmitra.ui.fragment.HomeFragment;

public final class PreferenceIntents  {
    public static void putPreferenceExtra(HomeFragment fragment, String key, String defaultValue, Intent intent, String preferenceName) {
        String string = fragment.getSharedPreferences().getString(key, defaultValue);
        intent.putExtra(preferenceName, string);
    }
}
