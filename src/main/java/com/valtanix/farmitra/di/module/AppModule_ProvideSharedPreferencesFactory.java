/*
 * Provides the app's SharedPreferences by resolving the Application and asking AppModule for its
 * private "agri_care_pref" file. get() calls provideInstance, which resolves the Application and
 * calls the module through the proxy method. The proxy method rejects a null result.
 */
package com.valtanix.farmitra.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Provider<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    // The Application must be available from its provider before any preferences can be opened, so
    // this provider sits at the root of the user and parameter providers that depend on it.
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(AppModule instance,
      Application application) {
    // Throws NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
