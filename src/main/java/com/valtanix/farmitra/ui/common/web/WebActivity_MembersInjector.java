/*
 * Fills four fields of a WebActivity from three providers: one SharedPreferences provider feeds
 * both permissionStatus and sharedPreferences, and the others supply the fragment injector and the
 * view model factory. injectMembers pulls each value and assigns it through the static inject
 * methods, which write the fields directly, so those fields cannot be private.
 */
package com.valtanix.farmitra.ui.common.web;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  /**
   * Shared by two fields; its get() runs once per field in injectMembers, so whether both fields
   * hold the same object depends on how this provider is scoped.
   */
  private final Provider<SharedPreferences> permissionStatusAndSharedPreferencesProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebActivity_MembersInjector(
      Provider<SharedPreferences> permissionStatusAndSharedPreferencesProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.permissionStatusAndSharedPreferencesProvider = permissionStatusAndSharedPreferencesProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<SharedPreferences> permissionStatusAndSharedPreferencesProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebActivity_MembersInjector(permissionStatusAndSharedPreferencesProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Assignment order is fixed here; a second call re-reads every provider and overwrites the
   * fields.
   */
  @Override
  public void injectMembers(WebActivity instance) {
    injectPermissionStatus(instance, permissionStatusAndSharedPreferencesProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, permissionStatusAndSharedPreferencesProvider.get());
  }

  /**
   * Static so that a value already obtained can be assigned without going through a provider.
   */
  public static void injectPermissionStatus(WebActivity instance,
      SharedPreferences permissionStatus) {
    instance.permissionStatus = permissionStatus;
  }

  public static void injectDispatchingAndroidInjector(WebActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(WebActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(WebActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
