/*
 * Refreshes the signed-in user's profile for the splash screen and signals when the app may
 * continue. getProfile runs the API call on an IO thread and delivers the outcome on the main
 * thread. On success or error it posts TRUE to isLaunchApp. A 200 response first saves the user
 * JSON and agent flag to preferences and hands the user to the request interceptor.
 */
package com.valtanix.farmitra.ui.splash;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valtanix.farmitra.data.model.RegisterResponse;
import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.data.remote.interceptor.RequestInterceptor;
import com.valtanix.farmitra.ui.base.BaseViewModel;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public final class SplashViewModel extends BaseViewModel {
    private final AppApiService apiService;

    /**
     * Fixed at construction; SplashActivity treats a null value as needing sign-in.
     */
    private final User user;

    private final SharedPreferences sharePref;

    private final Gson gson;

    private final RequestInterceptor interceptor;

    private final MutableLiveData<Boolean> isLaunchApp;

    public SplashViewModel(AppApiService apiService, User user, SharedPreferences sharePref, Gson gson,
            RequestInterceptor interceptor) {
        super();
        this.apiService=apiService;
        this.user=user;
        this.sharePref=sharePref;
        this.gson=gson;
        this.interceptor=interceptor;
        this.isLaunchApp=new MutableLiveData<>();
    }

    public final User getUser() {
        return this.user;
    }

    public final MutableLiveData<Boolean> isLaunchApp() {
        return this.isLaunchApp;
    }

    public final void getProfile() {

        // subscribeOn applies to the upstream call wherever it sits in the chain, so the request
        // runs on the IO scheduler while results arrive on the main thread; the Disposable is
        // added to getRetro.
        getRetro().add(this.apiService.getProfile().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                        (RegisterResponse result) -> registerResponse(result),
                        (Throwable error) -> errorResponse(error)));
    }

    private final void errorResponse(Throwable error) {
        this.isLaunchApp.postValue(Boolean.TRUE);
    }

    private final void registerResponse(RegisterResponse result) {
        // Any other status skips saving but still reaches the launch signal below.
        if (result.getStatus()==200) {
            this.sharePref.edit().putString("agri_care_user", this.gson.toJson(result.getUser())).commit();
            this.sharePref.edit().putString("field_agent_flag",result.getField_agent_flag()).commit();
            // Hands the fresh user to the interceptor in the same step as saving it.
            this.interceptor.setUser(result.getUser());
            System.out.println("topic"+result.getUser().getTopics());
            Log.e("refcodeflag", String.valueOf(result.getRefcodeflag()));
            Log.e("refcodeflag", String.valueOf(result.getRefcodeflag()));
            Log.e("field_agent_flag", String.valueOf(result.getField_agent_flag()));
        }
        this.isLaunchApp.postValue(Boolean.TRUE);
    }
}
