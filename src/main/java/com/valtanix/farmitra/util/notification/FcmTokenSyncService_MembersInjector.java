/*
 * Sets the API service and SharedPreferences fields of a FcmTokenSyncService from providers by
 * writing the public fields directly. injectMembers asks each provider for a value on every call,
 * API service first. The static methods set a single field, and create wraps the two providers in
 * a new injector.
 */
package com.valtanix.farmitra.util.notification;

import android.content.SharedPreferences;

import com.valtanix.farmitra.data.remote.api.AppApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmTokenSyncService_MembersInjector implements MembersInjector<FcmTokenSyncService> {
  private final Provider<AppApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FcmTokenSyncService_MembersInjector(Provider<AppApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(FcmTokenSyncService instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<FcmTokenSyncService> create(
      Provider<AppApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FcmTokenSyncService_MembersInjector(apiServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Assigns the field as given; a null value is stored and later makes getApiService throw.
   */
  public static void injectApiService(FcmTokenSyncService instance, AppApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSharedPreferences(FcmTokenSyncService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
