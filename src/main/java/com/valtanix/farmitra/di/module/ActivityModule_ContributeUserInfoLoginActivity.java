/*
 * Provides injection for UserInfoLoginActivity. The nested subcomponent, an AndroidInjector for
 * that activity, is created through its Builder. bindAndroidInjectorFactory returns that Builder
 * as the factory for an Activity injector. The private constructor means the abstract class cannot
 * be extended or instantiated outside itself.
 */
package com.valtanix.farmitra.di.module;

import android.app.Activity;

import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeUserInfoLoginActivity {

    private ActivityModule_ContributeUserInfoLoginActivity() {
    }

    public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityModule_ContributeUserInfoLoginActivity.UserInfoLoginActivitySubcomponent.Builder builder);

    public interface UserInfoLoginActivitySubcomponent extends AndroidInjector<UserInfoLoginActivity> {

        /**
         * The typed AndroidInjector means the compiler accepts only a UserInfoLoginActivity
         * argument.
         */
        @Override
        void inject(UserInfoLoginActivity userInfoLoginActivity);

        abstract class Builder extends AndroidInjector.Builder<UserInfoLoginActivity> {
        }
    }
}
