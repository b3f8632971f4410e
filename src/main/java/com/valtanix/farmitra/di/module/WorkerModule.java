/*
 * Puts the builder of each worker's subcomponent into a Dagger map keyed by worker class, so
 * injection code can look up a worker's injector factory from the worker's class.
 */
package com.valtanix.farmitra.di.module;

import androidx.work.Worker;

import com.valtanix.farmitra.di.WorkerKey;
import com.valtanix.farmitra.di.module.subcomponent.FcmSubTopicSubcomponent;
import com.valtanix.farmitra.di.module.subcomponent.FcmTokenSyncSubcomponent;
import com.valtanix.farmitra.util.notification.FcmSubTopicWorker;
import com.valtanix.farmitra.util.notification.FcmTokenSyncWorker;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class WorkerModule {

  /**
   * Binds workerFactory by putting it in map with key
   */

  @Binds
  @IntoMap
  @WorkerKey(FcmTokenSyncWorker.class)
  public abstract AndroidInjector.Factory<? extends Worker> bindFcmTokenSyncWorker(FcmTokenSyncSubcomponent.Builder builder);


  /**
   * To add a worker, give it a subcomponent with a Builder and add a matching entry here.
   * Otherwise the map holds no factory for that worker class.
   */
  @Binds
  @IntoMap
  @WorkerKey(FcmSubTopicWorker.class)
  public abstract AndroidInjector.Factory<? extends Worker> bindFcmSubTopicWorker(FcmSubTopicSubcomponent.Builder builder);

}
