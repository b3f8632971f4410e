/*
 * Fills the public SharedPreferences and Gson fields of a FcmSubTopicWorker from providers,
 * writing the fields directly rather than through the worker's setters. injectMembers takes a
 * value from each provider on every call, preferences first, then Gson. The static inject methods
 * let other code set one field without an injector instance.
 */
package com.valtanix.farmitra.util.notification;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmSubTopicWorker_MembersInjector implements MembersInjector<FcmSubTopicWorker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public FcmSubTopicWorker_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(FcmSubTopicWorker instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Returns a new injector on each call, holding the given providers.
   */
  public static MembersInjector<FcmSubTopicWorker> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new FcmSubTopicWorker_MembersInjector(sharedPreferencesProvider, gsonProvider);
  }

  public static void injectSharedPreferences(FcmSubTopicWorker instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectGson(FcmSubTopicWorker instance, Gson gson) {
    instance.gson = gson;
  }
}
