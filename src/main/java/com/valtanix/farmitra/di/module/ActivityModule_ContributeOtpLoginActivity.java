/*
 * Registers OtpLoginActivity for injection by binding the nested subcomponent's Builder as an
 * AndroidInjector factory for Activity types. The built subcomponent then injects the activity.
 * Because the only constructor is private, nothing outside this class can extend or create it.
 */
package com.valtanix.farmitra.di.module;

import android.app.Activity;

import com.valtanix.farmitra.ui.login.otp.OtpLoginActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeOtpLoginActivity {

    private ActivityModule_ContributeOtpLoginActivity() {
    }

    public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityModule_ContributeOtpLoginActivity.OtpLoginActivitySubcomponent.Builder builder);

    public interface OtpLoginActivitySubcomponent extends AndroidInjector<OtpLoginActivity> {

        /**
         * The typed AndroidInjector means the compiler accepts only a OtpLoginActivity argument.
         */
        @Override
        void inject(OtpLoginActivity otpLoginActivity);

        abstract class Builder extends AndroidInjector.Builder<OtpLoginActivity> {
        }
    }
}
