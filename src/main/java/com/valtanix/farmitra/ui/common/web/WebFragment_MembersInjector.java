/*
 * Fills a WebFragment's viewModelFactory and sharedPreferences fields from two providers.
 * injectMembers reads each provider and calls the static inject methods, which assign the fields
 * directly, so those fields must be visible within this package.
 */
package com.valtanix.farmitra.ui.common.web;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WebFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider);
  }

  /**
   * The view model factory is set before the preferences; each call re-reads both providers and
   * overwrites earlier values.
   */
  @Override
  public void injectMembers(WebFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static so a caller holding a value already can set the field without a provider.
   */
  public static void injectViewModelFactory(WebFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(WebFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
