/*
 * Supplies the API service and SharedPreferences that FcmTokenSyncWorker reads through its
 * getters, writing its public fields directly. injectMembers takes one value from each provider
 * per call, API service first, then preferences. The static helpers set one field each, and create
 * builds a new injector around the given providers.
 */
package com.valtanix.farmitra.util.notification;

import android.content.SharedPreferences;

import com.valtanix.farmitra.data.remote.api.AppApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmTokenSyncWorker_MembersInjector implements MembersInjector<FcmTokenSyncWorker> {
  private final Provider<AppApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FcmTokenSyncWorker_MembersInjector(Provider<AppApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(FcmTokenSyncWorker instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<FcmTokenSyncWorker> create(Provider<AppApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FcmTokenSyncWorker_MembersInjector(apiServiceProvider, sharedPreferencesProvider);
  }

  public static void injectApiService(FcmTokenSyncWorker instance, AppApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Storing null here is allowed, but the worker's getSharedPreferences then throws on first use.
   */
  public static void injectSharedPreferences(FcmTokenSyncWorker instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
