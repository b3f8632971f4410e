/*
 * Shows a confirmation dialog that restarts the app. When built with a non-empty user-profile
 * JSON, onCreate first saves the profile and its language code to the "agri_care_pref"
 * preferences. It then calls setData, which copies that language's stored translations into the
 * same preferences, and sets the button and message texts from those keys. Yes relaunches the
 * app's launch activity with a cleared task, and No only dismisses.
 */
package com.valtanix.farmitra.ui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.LanguageApiSet;
import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.data.model.ValueApi;
import com.valtanix.farmitra.util.AppConstants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public final class ExitAppDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private String msg;
    private final SharedPreferences sharePref;
    private String userProfile;

    public ExitAppDialog(Activity activity, String msg, String userProfile) {
        super(activity);
        this.activity = activity;
        this.msg = msg;
        this.userProfile = userProfile;
        // The preference file is private to the app and shared with setData and onCreate, which
        // both read and write it.
        SharedPreferences sharedPreferences = this.activity.getApplication().getSharedPreferences("agri_care_pref", Context.MODE_PRIVATE);
        this.sharePref = sharedPreferences;
    }

    /** Copies the stored translations of the given language into the preferences. */
    private final void setData(String languageId) {
        if (AppConstants.INSTANCE.validationCheck(languageId)) {
            // The stored JSON list is parsed through LanguageSetListToken, so each element becomes
            // a LanguageApiSet.
            List languageList = new Gson().fromJson(this.sharePref.getString("language_data", ""), new LanguageSetListToken().getType());
            try {
                if (!languageList.isEmpty()) {
                    // Each key/value pair of the matching language becomes its own preference
                    // entry, which is how onCreate later finds texts such as "tl_btn_yes".
                    for (LanguageApiSet languageApiSet : (List<LanguageApiSet>) languageList) {
                        if (languageId.equals(languageApiSet.getLangid())) {
                            for (ValueApi valueApi : languageApiSet.getValues()) {
                                this.sharePref.edit().remove(valueApi.getKey());
                                this.sharePref.edit().putString(valueApi.getKey(), valueApi.getValue()).apply();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final SharedPreferences getSharePref() {
        return this.sharePref;
    }

    public final String getUserProfile() {
        return this.userProfile;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_no) {
            dismiss();
        } else if (id == R.id.btn_yes) {
            // FLAG_ACTIVITY_CLEAR_TASK plus finishing this activity restarts the app from its
            // launch screen with an empty back stack.
            Intent launchIntentForPackage = this.activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(this.activity.getBaseContext().getPackageName());
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activity.finish();
            this.activity.startActivity(launchIntentForPackage);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit_app);
        // With an empty profile none of the preferences are touched, and the layout's own texts
        // stay in place.
        boolean hasProfile = true;
        if (this.userProfile.length() <= 0) {
            hasProfile = false;
        }
        if (hasProfile) {
            // commit writes synchronously, so the profile is stored before the rest of onCreate
            // runs.
            this.sharePref.edit().putString("agri_care_user", this.userProfile).commit();
            User user = new GsonBuilder().create().fromJson(this.userProfile, User.class);
            this.sharePref.edit().remove("selected_state");
            // The user's language code is stored as the selected state and read straight back to
            // choose which translation set setData loads. This must happen before the button and
            // message texts are read from the preferences.
            this.sharePref.edit().putString("selected_state", user.getLanguage_code()).apply();
            setData(String.valueOf(this.sharePref.getString("selected_state", "")));
            ((Button) findViewById(R.id.btn_no)).setText(this.sharePref.getString("tl_btn_no", ""));
            ((Button) findViewById(R.id.btn_yes)).setText(this.sharePref.getString("tl_btn_yes", ""));
            ((TextView) findViewById(R.id.txt_msg_exit)).setText(this.sharePref.getString("msg_restart", ""));
        }
        // Not cancelable, so back or an outside tap cannot close it, and only the two buttons can.
        setCancelable(false);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }
}
