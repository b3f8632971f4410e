/*
 * IntentService that reports a new device messaging token to the server and remembers the last
 * token the server accepted. Each intent carries a token extra. onHandleIntent compares it with
 * the token saved in SharedPreferences and, when it is non-empty and different, calls updateToken
 * on the injected API service. The response, or any error, goes to onResult, which stores the
 * token held in the shared token field only on status 200.
 */
package com.valtanix.farmitra.util.notification;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.valtanix.farmitra.data.model.BaseResponse;
import com.valtanix.farmitra.data.remote.api.AppApiService;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Syncs the FCM device token with the server when it differs from the stored one.
 */
public final class FcmTokenSyncService extends IntentService {
  public AppApiService apiService;
  public SharedPreferences sharedPreferences;
  /**
   * Collects the subscription of each update request.
   */
  private final CompositeDisposable retro = new CompositeDisposable();
  /**
   * Starts empty and holds the token of the most recent intent, so onResult can save it.
   */
  private String token = "";

  public FcmTokenSyncService() {
    super("FCM Service");
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so apiService and sharedPreferences are set before any
    // intent is handled; their getters throw otherwise.
    AndroidInjection.inject(this);
    super.onCreate();
    Log.e("token inhandler", token);
  }

  @Override
  public void onHandleIntent(Intent intent) {
    // A missing extra becomes an empty string, which the length check below treats as nothing to
    // sync.
    token = java.util.Objects.toString(intent.getStringExtra("token"), "");
    String prefToken = getSharedPreferences().getString("fm_fcm_device_token", "");
    Log.e("token inhandler", token);
    Log.e("preftoken inhandler", token);
    if (token.length() > 0 && !token.equals(prefToken)) {
      Observable<BaseResponse> request = getApiService().updateToken(token, "1.0.43")
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io());
      // Both outcomes end in onResult. The stored token changes only on a status-200 response, so
      // after an error a later intent with the same token sends the request again.
      Disposable observer = request.subscribe(this::handleSyncResponse, this::handleSyncError);
      retro.add(observer);
    }
  }

  private void handleSyncResponse(BaseResponse t) {
    onResult(t);
  }

  private void handleSyncError(Throwable t) {
    onResult(null);
  }

  public void onResult(BaseResponse t) {
    // A null response, as passed on error, counts as status 0 and leaves the stored token
    // untouched.
    if ((t != null ? t.getStatus() : 0) == 200) {
      getSharedPreferences().edit().putString("fm_fcm_device_token", token).commit();
    }
  }

  public AppApiService getApiService() {
    AppApiService apiService = this.apiService;
    if (apiService != null) {
      return apiService;
    }
    Intrinsics.throwUninitializedPropertyAccessException("apiService");
    throw null;
  }

  public CompositeDisposable getRetro() {
    return retro;
  }

  public SharedPreferences getSharedPreferences() {
    SharedPreferences sharedPreferences = this.sharedPreferences;
    if (sharedPreferences != null) {
      return sharedPreferences;
    }
    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
    throw null;
  }

  public String getToken() {
    return token;
  }

  public void setApiService(AppApiService appApiService) {
    this.apiService = appApiService;
  }

  public void setSharedPreferences(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
