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

import ha.d_2;

import ja.a_2;

import oa.c_2;

public final class SplashViewModel extends BaseViewModel {
    private final AppApiService apiService;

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

        a_2 retro=getRetro();
        d_2 observable=this.apiService.getProfile().c(ia.a_2.a()).g(va.a_2.a);
        c_2 observer=new c_2<>(
                        (RegisterResponse result) -> registerResponse(result),
                        (Throwable error) -> errorResponse(error),
                        ma.a_2.b, ma.a_2.c);
        observable.e(observer);
        retro.a(observer);
    }

    private final void errorResponse(Throwable error) {
        this.isLaunchApp.j(Boolean.TRUE);
    }

    private final void registerResponse(RegisterResponse result) {
        if (result.getStatus()==200) {
            this.sharePref.edit().putString("agri_care_user", this.gson.toJson(result.getUser())).commit();
            SharedPreferences sharePref=this.sharePref;
            String res=result.getField_agent_flag();
            sharePref.edit().putString("field_agent_flag",res).commit();
            this.interceptor.setUser(result.getUser());
            String res1="topic"+result.getUser().getTopics();
            System.out.println(res1);
            Log.e("refcodeflag", String.valueOf(result.getRefcodeflag()));
            Log.e("refcodeflag", String.valueOf(result.getRefcodeflag()));
            String res4=result.getField_agent_flag();
            Log.e("field_agent_flag", String.valueOf(res4));
        }
        this.isLaunchApp.j(Boolean.TRUE);
    }
}
