/*
 * WorkManager job that sends the device messaging token from its input data to the server when it
 * differs from the last token saved in SharedPreferences. A status-200 reply saves the token and
 * sets isSuccess, and a token equal to the saved one counts as success without a request. doWork
 * turns isSuccess and the retry_flag input into the job's result: success, retry when retry_flag
 * is true and a token was given, otherwise failure. The API service and preferences come from
 * member injection at the start of doWork.
 */
package com.valtanix.farmitra.util.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valtanix.farmitra.data.model.BaseResponse;
import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.di.AndroidWorkerInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.sql.DriverManager;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenSyncWorker extends Worker {
  public AppApiService apiService;
  public SharedPreferences sharedPreferences;
  private final CompositeDisposable retro = new CompositeDisposable();
  private String token = "";
  /**
   * Starts false for each worker instance; only onResult on status 200, the matching-token branch
   * or setSuccess set it true.
   */
  private boolean isSuccess;

  public FcmTokenSyncWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  private void handleSyncResponse(BaseResponse t) {
    onResult(t);
  }

  private void handleSyncError(Throwable t) {
    // An error never stores a token, so the job's outcome then depends on the retry flag.
    isSuccess = false;
  }

  /**
   * Only status 200 stores the token and marks success. Any other status leaves isSuccess
   * unchanged, and it starts as false.
   */
  private void onResult(BaseResponse t) {
    if (t != null && t.getStatus() == 200) {
      getSharedPreferences().edit().putString("fm_fcm_device_token", token).commit();
      isSuccess = true;
    }
  }

  @Override
  public Result doWork() {
    AndroidWorkerInjection.INSTANCE.inject(this);
    // Reads raw map values, so a missing or non-string token leaves the field null instead of
    // throwing.
    Object tokenValue = getInputData().getKeyValueMap().get("token");
    token = null;
    if (tokenValue instanceof String) {
      token = (String) tokenValue;
    }
    Object retry = getInputData().getKeyValueMap().get("retry_flag");
    boolean retryFlag = false;
    if (retry instanceof Boolean) {
      retryFlag = ((Boolean) retry).booleanValue();
    }
    boolean retryOnFailure = false;
    if (getSharedPreferences().contains("fm_fcm_device_token")) {
      Log.e("yes", "yes");
    }else{
      Log.e("yes", "N");
    }
    String prvToken = getSharedPreferences().getString("fm_fcm_device_token", "");
    Log.e("token in worker  ", String.valueOf(token));
    Log.e("pref in worker  ", String.valueOf(prvToken));
    DriverManager.println("token in fcmutil  " + token);
    DriverManager.println("prefToken in fcmutil  " + prvToken);
    // A null or empty token skips the request and keeps retryOnFailure false, so the result is
    // Failure even when retry_flag is true.
    if (token != null && token.length() != 0) {
      if (!token.equals(prvToken)) {
        Observable<BaseResponse> request = getApiService().updateToken(token, "1.0.43");
        // The result below reads isSuccess as the callbacks have set it at this point.
        Disposable observer = request.subscribe(this::handleSyncResponse, this::handleSyncError);
        retro.add(observer);
      } else {
        isSuccess = true;
      }
      // Retry applies only once a token was present; example: token x, saved y and an error reply
      // give Retry when retry_flag is true and Failure when it is false.
      retryOnFailure = retryFlag;
    }
    return isSuccess ? new Result.Success() : retryOnFailure ? new Result.Retry() : new Result.Failure();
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

  public boolean isSuccess() {
    return isSuccess;
  }

  public void setApiService(AppApiService appApiService) {
    this.apiService = appApiService;
  }

  public void setSharedPreferences(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public void setSuccess(boolean isSuccess) {
    this.isSuccess = isSuccess;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
