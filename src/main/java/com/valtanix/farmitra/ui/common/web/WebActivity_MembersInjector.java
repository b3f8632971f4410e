package com.valtanix.farmitra.ui.common.web;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import da.a_2;

import dagger.android.DispatchingAndroidInjector;

import f1.q_2;

/**
 * Fills WebActivity's injected fields by direct assignment, so those fields must stay visible to
 * this package.
 */
public final class WebActivity_MembersInjector implements a_2<WebActivity> {
  /**
   * One provider feeds both permissionStatus and sharedPreferences.
   */
  private final wa.a_2<SharedPreferences> permissionStatusAndSharedPreferencesProvider;

  private final wa.a_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final wa.a_2<q_2.b_2> viewModelFactoryProvider;

  public WebActivity_MembersInjector(
      wa.a_2<SharedPreferences> permissionStatusAndSharedPreferencesProvider,
      wa.a_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      wa.a_2<q_2.b_2> viewModelFactoryProvider) {
    this.permissionStatusAndSharedPreferencesProvider = permissionStatusAndSharedPreferencesProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the three providers; nothing is read until injectMembers runs.
   */
  public static a_2<WebActivity> create(
      wa.a_2<SharedPreferences> permissionStatusAndSharedPreferencesProvider,
      wa.a_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      wa.a_2<q_2.b_2> viewModelFactoryProvider) {
    return new WebActivity_MembersInjector(permissionStatusAndSharedPreferencesProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // The shared provider is read twice. Whether both fields end up holding the same instance
    // depends on how that provider is scoped.
    injectPermissionStatus(instance, permissionStatusAndSharedPreferencesProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, permissionStatusAndSharedPreferencesProvider.get());
  }

  public static void injectPermissionStatus(WebActivity instance,
      SharedPreferences permissionStatus) {
    instance.permissionStatus = permissionStatus;
  }

  public static void injectDispatchingAndroidInjector(WebActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(WebActivity instance, q_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(WebActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
