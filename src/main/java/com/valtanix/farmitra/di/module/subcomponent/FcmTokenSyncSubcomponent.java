/*
 * Subcomponent that injects an FcmTokenSyncWorker. WorkerModule places its Builder in the map
 * keyed by FcmTokenSyncWorker.
 */
package com.valtanix.farmitra.di.module.subcomponent;

import com.valtanix.farmitra.util.notification.FcmTokenSyncWorker;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FcmTokenSyncSubcomponent extends AndroidInjector<FcmTokenSyncWorker> {

  @Override
  void inject(FcmTokenSyncWorker instance);

  /**
   * The Builder serves as the AndroidInjector.Factory stored in the worker map.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FcmTokenSyncWorker>{}

}
