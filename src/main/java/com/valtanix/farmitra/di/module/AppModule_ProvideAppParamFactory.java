/*
 * Provides an AppParam by resolving SharedPreferences and Gson and passing them to
 * AppModule.provideAppParam. get() goes through provideInstance, and the proxy method rejects a
 * null result. Each call builds a new AppParam, so its timestamp reflects the moment of that call.
 */
package com.valtanix.farmitra.di.module;

import android.content.SharedPreferences;

import com.valtanix.farmitra.data.model.AppParam;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideAppParamFactory implements Provider<AppParam> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideAppParamFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParam get() {
    return provideInstance(module, sharedPreferencesProvider, gsonProvider);
  }

  public static AppParam provideInstance(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    // SharedPreferences is resolved before Gson. Each get() rereads the stored user JSON, so a
    // user saved later is picked up.
    return proxyProvideAppParam(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideAppParamFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideAppParamFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static AppParam proxyProvideAppParam(AppModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    // Never triggers for a missing user, because provideAppParam returns an AppParam with an empty
    // parameter string in that case, not null.
    return Objects.requireNonNull(instance.provideAppParam(sharedPreferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
