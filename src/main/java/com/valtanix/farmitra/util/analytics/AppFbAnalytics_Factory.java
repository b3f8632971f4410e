/*
 * Provides AppFbAnalytics for injection: each get() pulls a User from the wrapped provider and
 * builds a new AppFbAnalytics, so nothing is cached between calls.
 */
package com.valtanix.farmitra.util.analytics;

import com.valtanix.farmitra.data.model.User;

import javax.inject.Provider;

public final class AppFbAnalytics_Factory implements Provider<AppFbAnalytics> {
  private final Provider<User> userProvider;

  public AppFbAnalytics_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public AppFbAnalytics get() {
    return provideInstance(userProvider);
  }

  public static AppFbAnalytics provideInstance(Provider<User> userProvider) {
    return new AppFbAnalytics(userProvider.get());
  }

  public static AppFbAnalytics_Factory create(Provider<User> userProvider) {
    return new AppFbAnalytics_Factory(userProvider);
  }

  /**
   * Builds directly from a given User without going through a provider.
   */
  public static AppFbAnalytics newAppFbAnalytics(User user) {
    return new AppFbAnalytics(user);
  }
}
