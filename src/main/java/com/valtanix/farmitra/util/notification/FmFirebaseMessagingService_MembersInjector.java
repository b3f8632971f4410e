package com.valtanix.farmitra.util.notification;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills sharedPreferences, the lateinit property that FmFirebaseMessagingService reads when a
 * message arrives.
 */
public final class FmFirebaseMessagingService_MembersInjector implements MembersInjector<FmFirebaseMessagingService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FmFirebaseMessagingService_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(FmFirebaseMessagingService instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<FmFirebaseMessagingService> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FmFirebaseMessagingService_MembersInjector(sharedPreferencesProvider);
  }

  /**
   * Writes the lateinit backing field directly, which Kotlin exposes with the setter's public
   * visibility.
   */
  public static void injectSharedPreferences(FmFirebaseMessagingService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
