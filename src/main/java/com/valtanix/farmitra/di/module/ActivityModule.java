/*
 * Declares one abstract contribute method per Android component that takes part in injection:
 * seven activities and two services. Each return type has a matching ActivityModule_Contribute
 * class in this package. That class defines a subcomponent for the type and binds the
 * subcomponent's builder as the component's injector factory.
 */
package com.valtanix.farmitra.di.module;

import com.valtanix.farmitra.ui.common.web.WebActivity;
import com.valtanix.farmitra.ui.login.otp.OtpLoginActivity;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginActivity;
import com.valtanix.farmitra.ui.main.MainActivity;
import com.valtanix.farmitra.ui.main.VideoCapture;
import com.valtanix.farmitra.ui.splash.SplashActivity;
import com.valtanix.farmitra.ui.webview.WebviewActivity;
import com.valtanix.farmitra.util.notification.FcmTokenSyncService;
import com.valtanix.farmitra.util.notification.FmFirebaseMessagingService;

abstract public class ActivityModule {

    public abstract OtpLoginActivity contributeOtpLoginActivity();

    public abstract MainActivity contributeMainActivity();

    public abstract SplashActivity contributeSplashActivity();


    /**
     * The return type is VideoCapture, and its matching class is
     * ActivityModule_ContributeVideoActivity.
     */
    public abstract VideoCapture contributeVideoActivity();

    public abstract UserInfoLoginActivity contributeUserInfoLoginActivity();

    public abstract WebviewActivity contributeWebviewActivity();

    public abstract WebActivity contributeWebActivity();



    public abstract FcmTokenSyncService contributeFcmTokenSyncService();

    public abstract FmFirebaseMessagingService contributeFirebaseMessagingService();

}
