/*
 * Splash screen that shows an animated GIF, records any deep link from the launching intent and
 * decides where to go next. With no stored user it opens UserInfoLoginActivity. Otherwise it asks
 * SplashViewModel to refresh the profile and opens MainActivity once isLaunchApp emits, which
 * happens after the request either succeeds or fails. AndroidInjection fills the fields in
 * onCreate, and the view model must exist before the routing check runs.
 */
package com.valtanix.farmitra.ui.splash;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.databinding.ActivitySplashBinding;
import com.valtanix.farmitra.ui.base.BaseActivity;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginActivity;
import com.valtanix.farmitra.ui.main.MainActivity;
import com.valtanix.farmitra.util.AppConfig;
import com.valtanix.farmitra.util.analytics.AppFbAgent;
import com.valtanix.farmitra.util.analytics.AppFbUtil;
import com.valtanix.farmitra.util.notification.FcmUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.List;

import dagger.android.AndroidInjection;

public final class SplashActivity extends BaseActivity {
    /**
     * Assigned by the members injector during AndroidInjection.inject and null before that.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public SharedPreferences sharedPreferences;

    private ActivitySplashBinding binding;

    private SplashViewModel viewModel;

    private final void initView() {
        ActivitySplashBinding activitySplashBinding=DataBindingUtil.setContentView(this, R.layout.activity_splash);
        ActivitySplashBinding mBinding=activitySplashBinding;
        this.binding=mBinding;
        // Glide is asked for GIF decoding so the splash drawable animates inside imgSplash.
        RequestBuilder<GifDrawable> gifRequest=Glide.with(mBinding.imgSplash.getContext()).asGif().load(R.drawable.splashh);
        ActivitySplashBinding activitySplashBinding2=this.binding;
        gifRequest.into(activitySplashBinding2.imgSplash);
    }

    /**
     * Registers the device push token, then starts MainActivity. Calling finish keeps the splash
     * off the back stack, so Back does not return to it.
     */
    private final void launchApp(boolean flag) {
        FcmUtil.INSTANCE.setDeviceToken(getApplication());
        Log.e("token in launch  ", "aaaaa");
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    // Stores the link of a VIEW intent: full https links for the web view, otherwise the last path segment.
    public final void deeplinkIntent(Intent intent) {
        String action=intent.getAction();
        String data=intent.getDataString();
        String weblink=intent.getStringExtra("weblink");
        if ("android.intent.action.VIEW".equals(action) && data!=null) {
            if (data.startsWith("https://")) {
                // commit writes synchronously, so the value is stored before this method returns
                // and before the next screen starts.
                this.getSharedPreferences().edit().putString("agri_webview_url_from_message",data).commit();
            } else {
                // Keeps everything after the last slash, so "x/crop/42" yields "42". With no
                // slash, lastIndexOf gives -1, the start index becomes 0, and the whole string is
                // kept.
                String substring=data.substring(data.lastIndexOf("/")+1);
                this.getSharedPreferences().edit().putString("agri_deeplinking_url",substring).commit();
            }
            // Checked only inside the VIEW branch, so a weblink extra on any other intent is
            // ignored.
            if (weblink!=null)
                this.getSharedPreferences().edit().putString("agri_webview_url",weblink).commit();
        }
    }

    private final void iniViewModel() {
        // ViewModelProviders scopes the SplashViewModel to this activity, so after a configuration
        // change the activity gets back the same instance and its pending LiveData.
        SplashViewModel mViewModel=ViewModelProviders.of(this, this.getViewModelFactory()).get(SplashViewModel.class);
        this.viewModel=mViewModel;
        ActivitySplashBinding activitySplashBinding=this.binding;
        activitySplashBinding.setViewModel(mViewModel);
        ActivitySplashBinding activitySplashBinding2=this.binding;
        activitySplashBinding2.setLifecycleOwner(this);
        AppConfig appconfig=AppConfig.INSTANCE;
        SplashViewModel splashViewModel=this.viewModel;
        User user=splashViewModel.getUser();
        String languageCode;
        // Falls back to "EN" when there is no user or the user has no language code. The
        // assignment inside the condition runs only when user is non-null.
        if (user==null || (languageCode=user.getLanguage_code())==null)
            languageCode="EN";
        appconfig.setL_lang(languageCode);
        SplashViewModel splashViewModel2=this.viewModel;
        // With this activity as owner, values arrive only while it is at least started, and
        // observation ends on destroy.
        splashViewModel2.isLaunchApp().observe(this, flag -> launchApp(flag));
    }

    // Opens the vendor-specific auto-start settings screen when the device offers one.
    private final void addAutoStartup() {
        try {
            Intent intent=new Intent();
            String manufacturer=Build.MANUFACTURER;
            if ("xiaomi".equals(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equals(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.letv.android.letvsafe",
                        "com.letv.android.letvsafe.AutobootManageActivity"));
            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            }
            // The settings screen is launched only if some activity resolves the intent, which
            // avoids ActivityNotFoundException on devices that lack it.
            List<ResolveInfo> list=getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size()>0)
                startActivity(intent);
        } catch (Exception es) {
            // Any exception is logged and swallowed so startup continues.
            Log.e("exc",es.toString());
        }
    }

    /**
     * Routes on the stored user: with none, the sign-in screen opens. Otherwise the profile is
     * refreshed, and MainActivity opens later through the isLaunchApp observer.
     */
    private final void check() {
        SplashViewModel splashViewModel=this.viewModel;
        if (splashViewModel.getUser()==null) {
            startActivity(new Intent(this,UserInfoLoginActivity.class));
            finish();
        } else {
            SplashViewModel splashViewModel2=this.viewModel;
            splashViewModel2.getProfile();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and everything else, because iniViewModel and deeplinkIntent
        // read the injected factory and preferences.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivitySplashBinding activitySplashBinding=DataBindingUtil.setContentView(this, R.layout.activity_splash);
        this.binding=activitySplashBinding;
        initView();
        // Must run after the binding exists, since it binds to it, and before check, which
        // dereferences viewModel.
        iniViewModel();
        Intent intent=getIntent();
        deeplinkIntent(intent);
        check();
        addAutoStartup();
        getSharedPreferences().getString("fm_fcm_device_token", "");

        System.out.print("share msg:"+getSharedPreferences().getString("msg_share", ""));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs an app-access analytics event each time the activity starts, including when
        // returning from another screen.
        AppFbAgent.INSTANCE.logEvent(this,AppFbUtil.Event.INSTANCE.getAPP_ACCESS());
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory=viewModelFactory;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences=sharedPreferences;
    }
}
