package com.valtanix.farmitra.ui.common.web;

import android.content.SharedPreferences;

import da.a_2;

import f1.q_2;

/**
 * Sets WebFragment's viewModelFactory and sharedPreferences by direct assignment, so those fields
 * must stay visible to this package.
 */
public final class WebFragment_MembersInjector implements a_2<WebFragment> {
  private final wa.a_2<q_2.b_2> viewModelFactoryProvider;

  private final wa.a_2<SharedPreferences> sharedPreferencesProvider;

  public WebFragment_MembersInjector(wa.a_2<q_2.b_2> viewModelFactoryProvider,
      wa.a_2<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static a_2<WebFragment> create(wa.a_2<q_2.b_2> viewModelFactoryProvider,
      wa.a_2<SharedPreferences> sharedPreferencesProvider) {
    return new WebFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // Each provider is read once per injection, in this order.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(WebFragment instance, q_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(WebFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
