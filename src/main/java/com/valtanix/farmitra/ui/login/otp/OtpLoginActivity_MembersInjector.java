/*
 * Fills the two injectable fields of an OtpLoginActivity, its ViewModelProvider.Factory and its
 * SharedPreferences, from the providers given to the constructor or to create. injectMembers asks
 * each provider for a value at the moment of injection and hands it to the matching static setter.
 * Each static setter writes the field directly and can also be called on its own with a ready
 * value.
 */
package com.valtanix.farmitra.ui.login.otp;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpLoginActivity_MembersInjector implements MembersInjector<OtpLoginActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OtpLoginActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OtpLoginActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OtpLoginActivity_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OtpLoginActivity instance) {
    // The factory is written before the preferences, and each provider is queried once per
    // injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(OtpLoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, so the activity's fields must not be private for this package-level
    // access to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(OtpLoginActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
