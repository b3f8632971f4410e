/*
 * Reads the signed-in user that is saved as JSON in private shared preferences. From it, the
 * module derives either a User object or a query-parameter string. Both provider methods read the
 * same "agri_care_user" key, and an empty value there means no user is saved.
 */
package com.valtanix.farmitra.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.valtanix.farmitra.data.model.AppParam;
import com.valtanix.farmitra.data.model.User;
import com.google.gson.Gson;

import java.util.Objects;

public final class AppModule {

  public final AppParam provideAppParam(SharedPreferences sharedPreferences, Gson gson) {
    // The default of "" covers a missing key, so an absent user and an empty saved value are
    // handled the same way.
    String user_data = sharedPreferences.getString("agri_care_user", "");
    AppParam appParam = new AppParam("");
    Objects.requireNonNull(user_data);
    // With no saved user, the AppParam keeps its empty string instead of becoming null, so its
    // non-null check passes.
    if (!(user_data.length() == 0)) {
      User user =  gson.fromJson(user_data, User.class);

      StringBuilder sb = new StringBuilder();
      sb.append("user_token=");
      sb.append(user.getToken());
      sb.append("&tcode=");
      sb.append(user.getTaluka_code());
      sb.append("&lcode=");
      sb.append(user.getLanguage_code());
      sb.append("&appv=");
      sb.append("1.0.43");
      sb.append("&t=");
      // For example, token abc, taluka 12 and language en give
      // "user_token=abc&tcode=12&lcode=en&appv=1.0.43&t=" followed by the current milliseconds.
      // Because t changes, two calls never produce the same string.
      sb.append(System.currentTimeMillis());
      appParam.setParam(sb.toString());
    }
    return appParam;
  }

  public final SharedPreferences provideSharedPreferences(Application application) {
    return application.getSharedPreferences("agri_care_pref", Context.MODE_PRIVATE);
  }

  public final User provideUser(SharedPreferences sharedPreferences, Gson gson) {
    String user = sharedPreferences.getString("agri_care_user", "");
    Objects.requireNonNull(user);
    // Returns null when no user is saved, so anything that depends on User must cope with null.
    if (user.length() == 0) {
      return null;
    }
    return gson.fromJson(user, User.class);
  }
}
