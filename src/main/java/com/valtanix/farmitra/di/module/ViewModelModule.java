/*
 * Registers each screen's ViewModel with Dagger under its own class as map key, and binds
 * ViewModelFactory as the app's ViewModelProvider.Factory. The entries together form the map that
 * ViewModelFactory_Factory passes to ViewModelFactory. ViewModelFactory can then build a ViewModel
 * from only the class it is asked for.
 */
package com.valtanix.farmitra.di.module;

import com.valtanix.farmitra.di.ViewModelKey;
import com.valtanix.farmitra.factory.ViewModelFactory;
import com.valtanix.farmitra.ui.common.web.WebActViewModel;
import com.valtanix.farmitra.ui.common.web.WebFragViewModel;
import com.valtanix.farmitra.ui.fragment.vm.HomeViewModell;
import com.valtanix.farmitra.ui.login.otp.OtpLoginViewModel;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginViewModel;
import com.valtanix.farmitra.ui.main.MainViewModel;
import com.valtanix.farmitra.ui.splash.SplashViewModel;
import com.valtanix.farmitra.ui.webview.WebviewViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Module
public abstract class ViewModelModule {



    /**
     * ViewModelKey used by ViewModelFactory to map viewModel instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    public abstract ViewModel splashViewModel(SplashViewModel splashViewModel);


    @Binds
    @IntoMap
    @ViewModelKey(OtpLoginViewModel.class)
    public abstract ViewModel otpLoginViewModel(
            OtpLoginViewModel otpLoginViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserInfoLoginViewModel.class)
    public abstract ViewModel userInfoLoginViewModel(
            UserInfoLoginViewModel userInfoLoginViewModel);


    /**
     * The key class and the parameter type must match as written, HomeViewModell included, or the
     * map hands back a different type than its key names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModell.class)
    public abstract ViewModel homeViewModell(
            HomeViewModell homeViewModell);


    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    public abstract ViewModel mainViewModel(
            MainViewModel mainViewModel);


    /**
     * Dagger rejects two methods with the same key at compile time, so each ViewModel class may
     * appear here only once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebActViewModel.class)
    public abstract ViewModel webActViewModel(
            WebActViewModel vm);


    @Binds
    @IntoMap
    @ViewModelKey(WebviewViewModel.class)
    public abstract ViewModel webviewViewModel(
            WebviewViewModel vm);


    @Binds
    @IntoMap
    @ViewModelKey(WebFragViewModel.class)
    public abstract ViewModel webFragViewModel(
            WebFragViewModel vm);



    /**
     * Inject ViewModelFactory which knows how to create VMs
     *
     */


    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory$app_prodRelease(ViewModelFactory viewModelFactory);



}
