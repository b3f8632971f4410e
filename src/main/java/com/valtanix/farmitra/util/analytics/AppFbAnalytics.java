/*
 * Returns the FirebaseAnalytics instance for an application after copying the user's state and
 * language codes into the shared AppConfig singleton.
 */
package com.valtanix.farmitra.util.analytics;

import android.app.Application;

import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.util.AppConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Manages firebase analytics integration.
 */
public final class AppFbAnalytics {
  private final User user;

  public AppFbAnalytics(User user) {
    this.user = user;
  }

  public FirebaseAnalytics init(Application application) {
    // With a null user, AppConfig keeps whatever values it already held.
    if (user != null) {
      AppConfig.INSTANCE.setU_state(user.getState_code());
      AppConfig.INSTANCE.setL_lang(user.getLanguage_code());
    }
    return FirebaseAnalytics.getInstance(application);
  }
}
