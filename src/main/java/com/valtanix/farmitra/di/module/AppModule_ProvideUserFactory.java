/*
 * Provides the saved User by resolving SharedPreferences and Gson and passing them to
 * AppModule.provideUser. get() delegates to provideInstance, which calls the proxy method. A new
 * User is parsed from the stored JSON on each call.
 */
package com.valtanix.farmitra.di.module;

import android.content.SharedPreferences;

import com.valtanix.farmitra.data.model.User;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class AppModule_ProvideUserFactory implements Provider<User> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideUserFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public User get() {
    return provideInstance(module, sharedPreferencesProvider, gsonProvider);
  }

  public static User provideInstance(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    // SharedPreferences is resolved before Gson, and both are resolved on every call even when no
    // user turns out to be saved.
    return proxyProvideUser(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideUserFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideUserFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static User proxyProvideUser(AppModule instance, SharedPreferences sharedPreferences,
      Gson gson) {
    // Unlike the sibling proxy methods, this one has no null check. When no user is saved, the
    // null from provideUser is returned to callers, including the RequestInterceptor provider.
    return instance.provideUser(sharedPreferences, gson);
  }
}
