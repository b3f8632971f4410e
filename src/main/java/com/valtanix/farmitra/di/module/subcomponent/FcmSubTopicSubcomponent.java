/*
 * Subcomponent that injects an FcmSubTopicWorker. WorkerModule binds its Builder into the worker
 * injector map.
 */
package com.valtanix.farmitra.di.module.subcomponent;

import com.valtanix.farmitra.util.notification.FcmSubTopicWorker;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FcmSubTopicSubcomponent extends AndroidInjector<FcmSubTopicWorker> {

  @Override
  void inject(FcmSubTopicWorker instance);

  /**
   * The generic AndroidInjector.Builder lets the map hold this Builder as an
   * AndroidInjector.Factory.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FcmSubTopicWorker>{}

}
