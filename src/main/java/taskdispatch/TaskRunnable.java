/*
 * Wraps one of many deferred actions in a single Runnable: each constructor stores a fixed
 * selector in kind and two operands in payload and task, and run() switches on kind, casts the
 * operands back to the types that constructor took, and performs that action. The actions cover
 * delivering sign-in responses, starting the measurement app and the upload service, running Tasks
 * continuations and listener callbacks, draining the asset pack extraction loop, split storage
 * cleanup, and messenger IPC connection and request timeout handling. All three fields are final
 * and set once in a constructor, so an instance can be built on one thread and run later on an
 * executor. Each branch relies on its kind being paired with exactly the operand types its
 * constructor stores.
 */
package taskdispatch;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zau;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.firebase.iid.MessengerIpcClient;

import extraction.AssetPackExtractor;
import extraction.CountMetricTask;
import extraction.DurationMetricTask;
import extraction.ExtractionException;
import extraction.ExtractionLoop;
import extraction.ExtractionStep;
import extraction.ExtractionTask;
import extraction.PackDownloadTask;
import extraction.PackVerifyTask;
import extraction.ServiceRefCountMetricExtractionProvider;
import extraction.ServiceRefDurationMetricExtractionProvider;
import extraction.SliceExtractTask;
import extraction.SliceMergeTask;
import extraction.TaskProvider;

import app.measurement.ApiGate;
import app.measurement.ExperimentGate;
import app.measurement.VersionGate;

import app.instant.SecurityCheck;

import ipc.ConnectionRunnable;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import listeners.FailureListener;
import listeners.ListenerHolder;
import listeners.ResultListener;
import listeners.SuccessListener;
import listeners.TaskResult;
import listeners.TaskResultImpl;

import markers.ConnectionCallback;
import markers.ErrorCallback;

import measurement.AnalyticsHelper;
import measurement.AppIdentity;
import measurement.Dispatcher;
import measurement.EventInterceptor;
import measurement.EventManager;
import measurement.FeatureFlags;
import measurement.InitParams;
import measurement.Logger;
import measurement.LongPreference;
import measurement.MeasurementApp;
import measurement.PendingCheck;
import measurement.Preferences;
import measurement.ReceiverRegistry;
import measurement.RemoteConfigChecker;
import measurement.ScheduledComponent;
import measurement.ScreenInfo;
import measurement.ServiceBinder;
import measurement.ServiceEvent;
import measurement.ServiceTask;
import measurement.ServiceWrapper;
import measurement.StringUtils;
import measurement.UploadHelper;
import measurement.UploadScheduler;
import measurement.UploadService;
import measurement.UploadTask;

import signin.ConnectionApi;
import signin.ConnectionOptions;

import taskrunner.ContinuationRunner;
import taskrunner.ExceptionHandler;
import taskrunner.TaskExecutors;

import time.Clock;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); the constructors assign 1 and 3 through 28, and 28 has no case
     * label of its own, so it is handled by the default branch.
     */
    public final int kind;
    /**
     * First operand, whose runtime type depends on kind, for example a MeasurementApp for kind 4
     * or a Callable for kind 17; for several kinds this holds the constructor's second argument,
     * so field order does not follow argument order.
     */
    public final Object payload;
    /**
     * Second operand; for kinds 9, 17 through 22, 27 and 28 it holds the constructor's first
     * argument instead, and run() casts it back to that type.
     */
    public final Object task;

    /**
     * Builds the kind 23 action, in which run() passes the split set to a(...) on the given
     * splitCompat and logs any exception it throws instead of letting it escape.
     */
    public TaskRunnable(com.google.android.play.core.splitcompat.a_2 splitCompat, Set splits) {
        this.kind = 23;
        this.payload = splitCompat;
        this.task = splits;
    }

    /**
     * Executes exactly one branch per call and then returns. Only kind 18 loops, and it stops once
     * its extraction source yields no step.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // Delivers a sign-in response to the coordinator's callbacks. A failed outer
                // result, or a failed account result inside it, is passed to b(...); when both
                // succeed, the account accessor and scopes are stored on the callback and
                // forwarded through a.h(...) only while its e flag is set.
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.payload;
                zak signInResponse = (zak) this.task;
                com.google.android.gms.common.api.a_2.a_3<? extends ConnectionApi, ConnectionOptions> clientBuilder = SignInCoordinator.builder;
                Objects.requireNonNull(signInCoordinator);
                ConnectionResult connectionResult = signInResponse.f;
                if (connectionResult.g0()) {
                    zau resolveAccountResponse = signInResponse.g;
                    Objects.requireNonNull(resolveAccountResponse, "null reference");
                    ConnectionResult accountResult = resolveAccountResponse.g;
                    if (accountResult.g0()) {
                        ClientCallbacks clientCallbacks = signInCoordinator.callbacks;
                        com.google.android.gms.common.internal.f_2 accountAccessor = resolveAccountResponse.f0();
                        Set<Scope> set = signInCoordinator.scopes;
                        com.google.android.gms.common.api.internal.c_2.c_3 callbackImpl = (com.google.android.gms.common.api.internal.c_2.c_3) clientCallbacks;
                        Objects.requireNonNull(callbackImpl);
                        // The accessor and scope set must both be present to be stored; if either
                        // is null, a ConnectionResult built with 4 is reported through b(...)
                        // instead, and the fresh Exception only gives the wtf log a stack trace.
                        if (accountAccessor == null || set == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callbackImpl.b(new ConnectionResult(4));
                        } else {
                            callbackImpl.c = accountAccessor;
                            callbackImpl.d = set;
                            if (callbackImpl.e) {
                                callbackImpl.a.h(accountAccessor, set);
                            }
                        }
                    } else {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + String.valueOf(accountResult), new Exception());
                        ((com.google.android.gms.common.api.internal.c_2.c_3) signInCoordinator.callbacks).b(accountResult);
                    }
                } else {
                    ((com.google.android.gms.common.api.internal.c_2.c_3) signInCoordinator.callbacks).b(connectionResult);
                }
                // Reached after every outcome above, including failures, so the sign-in client is
                // disconnected once its response has been handled.
                signInCoordinator.client.disconnect();
                return;
            case 3:
                // Prepares the scheduled component first. When VersionGate is enabled this same
                // runnable is posted to the component's scheduler and nothing else happens on this
                // call; otherwise the pending check's deadline is consumed.
                ScheduledComponent scheduledComponent = (ScheduledComponent) this.task;
                scheduledComponent.prepare();
                if (VersionGate.isEnabled()) {
                    ((ScheduledComponent) this.task).scheduler().post(this);
                    return;
                }
                PendingCheck scheduler = (PendingCheck) this.payload;
                // The deadline is read before it is zeroed, and zeroed before fire(), so one armed
                // deadline fires once and any deadline set during fire() is kept. Example:
                // deadline 1500 gives hasDeadline true, deadline becomes 0 and fire() runs; a
                // later run reads 0 and does nothing.
                boolean hasDeadline = scheduler.deadline != 0;
                ((PendingCheck) this.payload).deadline = 0L;
                if (hasDeadline) {
                    ((PendingCheck) this.payload).fire();
                    return;
                }
                return;
            case 4:
                // One-time startup of the measurement app, on its worker thread. Components are
                // created, registered and stored on the app in a fixed order: dispatcher, identity
                // (with the config from initParams), local store, service client, then the log and
                // storage modules and a fresh RemoteConfigChecker.
                MeasurementApp component = (MeasurementApp) this.payload;
                InitParams initParams = (InitParams) this.task;
                component.scheduler().checkOnWorkerThread();
                Dispatcher dispatcher = new Dispatcher(component);
                dispatcher.register();
                component.dispatcher = dispatcher;
                AppIdentity userManager = new AppIdentity(component, initParams.config);
                userManager.register();
                component.identity = userManager;
                com.google.android.gms.measurement.internal.g_2 dataCollectionDefaultChange = new com.google.android.gms.measurement.internal.g_2(component);
                dataCollectionDefaultChange.x();
                component.localStore = dataCollectionDefaultChange;
                com.google.android.gms.measurement.internal.l_2 measurementDynamiteService = new com.google.android.gms.measurement.internal.l_2(component);
                measurementDynamiteService.x();
                component.serviceClient = measurementDynamiteService;
                component.logModule.initialize();
                component.storageModule.initialize();
                component.checker = new RemoteConfigChecker(component, 0);
                // The flag is set only after doInitialize and the counter increment both finish,
                // so an exception from doInitialize leaves the identity marked uninitialized and
                // the counter unchanged.
                AppIdentity currentIdentity = component.identity;
                if (currentIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                currentIdentity.doInitialize();
                currentIdentity.app.initializedComponents.incrementAndGet();
                currentIdentity.initialized = true;
                Logger infoLogger = component.log().infoLog;
                component.config.versionCode();
                infoLogger.log("App measurement initialized, version", 31000L);
                component.log().infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                // Called before appId is read, as before every identity field read in this branch.
                // The debug hints below are logged only when no appIdOverride is set.
                userManager.checkInitialized();
                String appId = userManager.appId;
                if (TextUtils.isEmpty(component.appIdOverride)) {
                    if (component.utils().isFastDebugApp(appId)) {
                        component.log().infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        Logger fastDebugLogger = component.log().infoLog;
                        String valueOf = String.valueOf(appId);
                        // An empty appId logs the command with nothing appended; otherwise the id
                        // is concatenated after the setprop key.
                        fastDebugLogger.log(valueOf.length() != 0 ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(valueOf) : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "));
                    }
                }
                component.log().debugLog.log("Debug-level message logging enabled");
                // A mismatch is only logged with both counts, for example 5 expected and 4
                // initialized; startup continues and initialized is still set to true.
                if (component.expectedComponents != component.initializedComponents.get()) {
                    component.log().errorLog.log("Not all components initialized", Integer.valueOf(component.expectedComponents), Integer.valueOf(component.initializedComponents.get()));
                }
                component.initialized = true;
                // Second phase on the same worker-thread check. Each stored timestamp below is
                // written only while its stored value is 0, so later startups keep the first
                // recorded config fetch time and first-open time.
                MeasurementApp measurementApp = (MeasurementApp) this.payload;
                measurementApp.scheduler().checkOnWorkerThread();
                if (measurementApp.prefs().configFetchTime.get() == 0) {
                    LongPreference configFetchTsDefaultChange = measurementApp.prefs().configFetchTime;
                    // The clock is only null-checked here; the stored value comes from
                    // System.currentTimeMillis.
                    Objects.requireNonNull((Clock) measurementApp.clock);
                    configFetchTsDefaultChange.set(System.currentTimeMillis());
                }
                if (Long.valueOf(measurementApp.prefs().firstOpen.get()).longValue() == 0) {
                    measurementApp.log().verboseLog.log("Persisting first open", Long.valueOf(measurementApp.firstOpenTime));
                    measurementApp.prefs().firstOpen.set(measurementApp.firstOpenTime);
                }
                // With RESET_CONSENT enabled, a consent state that has both changed and been
                // granted is cleared from preferences.
                if (measurementApp.config.isEnabled(FeatureFlags.RESET_CONSENT)) {
                    AnalyticsHelper consentManager = measurementApp.eventManager().helper;
                    if (consentManager.hasChanged() && consentManager.isGranted()) {
                        consentManager.app.prefs().consentState.set(null);
                    }
                }
                // Upload path. When uploading is not possible but measurement is enabled, the
                // else-if branch below only logs which permissions or registrations are missing
                // and that uploading is not possible.
                if (measurementApp.isUploadPossible()) {
                    AppIdentity identityCheck = measurementApp.getIdentity();
                    identityCheck.checkInitialized();
                    // The app counts as identified when the gmp app id is non-empty or, failing
                    // that, the admob app id is non-empty.
                    boolean hasAppId = !TextUtils.isEmpty(identityCheck.gmpAppId);
                    if (!hasAppId) {
                        AppIdentity admobCheck = measurementApp.getIdentity();
                        admobCheck.checkInitialized();
                        hasAppId = !TextUtils.isEmpty(admobCheck.admobAppId);
                    }
                    if (hasAppId) {
                        measurementApp.utils();
                        AppIdentity gmpIdentity = measurementApp.getIdentity();
                        gmpIdentity.checkInitialized();
                        String gmpAppId = gmpIdentity.gmpAppId;
                        Preferences gmpPrefs = measurementApp.prefs();
                        gmpPrefs.checkThread();
                        String storedGmpAppId = gmpPrefs.sharedPreferences().getString("gmp_app_id", null);
                        AppIdentity admobIdentity = measurementApp.getIdentity();
                        admobIdentity.checkInitialized();
                        String admobAppId = admobIdentity.admobAppId;
                        Preferences admobPrefs = measurementApp.prefs();
                        admobPrefs.checkThread();
                        // When StringUtils.appIdsChanged reports a difference between the current
                        // ids and those last stored under gmp_app_id and admob_app_id, all
                        // preferences are cleared except measurement_enabled. Local data is then
                        // reset through localStore and serviceClient, first-open is rewritten from
                        // firstOpenTime, and instanceId is cleared.
                        if (StringUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, admobPrefs.sharedPreferences().getString("admob_app_id", null))) {
                            measurementApp.log().infoLog.log("Rechecking which service to use due to a GMP App Id change");
                            Preferences resetPrefs = measurementApp.prefs();
                            resetPrefs.checkThread();
                            // Read before clear() so the stored measurement_enabled choice
                            // survives the wipe; null means none was stored, and nothing is
                            // restored.
                            Boolean measurementEnabled = resetPrefs.measurementEnabled();
                            SharedPreferences.Editor edit = resetPrefs.sharedPreferences().edit();
                            edit.clear();
                            edit.apply();
                            if (measurementEnabled != null) {
                                resetPrefs.checkThread();
                                SharedPreferences.Editor restoreEdit = resetPrefs.sharedPreferences().edit();
                                restoreEdit.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                restoreEdit.apply();
                            }
                            MeasurementApp.checkInitialized(measurementApp.localStore);
                            measurementApp.localStore.B();
                            measurementApp.serviceClient.G();
                            measurementApp.serviceClient.F();
                            measurementApp.prefs().firstOpen.set(measurementApp.firstOpenTime);
                            measurementApp.prefs().instanceId.set(null);
                        }
                        // Both ids are stored whether or not they changed, so the next startup
                        // compares against the values from this run.
                        Preferences gmpSavePrefs = measurementApp.prefs();
                        AppIdentity gmpSaveIdentity = measurementApp.getIdentity();
                        gmpSaveIdentity.checkInitialized();
                        String newGmpAppId = gmpSaveIdentity.gmpAppId;
                        gmpSavePrefs.checkThread();
                        SharedPreferences.Editor gmpEdit = gmpSavePrefs.sharedPreferences().edit();
                        gmpEdit.putString("gmp_app_id", newGmpAppId);
                        gmpEdit.apply();
                        Preferences admobSavePrefs = measurementApp.prefs();
                        AppIdentity admobSaveIdentity = measurementApp.getIdentity();
                        admobSaveIdentity.checkInitialized();
                        String newAdmobAppId = admobSaveIdentity.admobAppId;
                        admobSavePrefs.checkThread();
                        SharedPreferences.Editor admobEdit = admobSavePrefs.sharedPreferences().edit();
                        admobEdit.putString("admob_app_id", newAdmobAppId);
                        admobEdit.apply();
                    }
                    // Seeds the event manager's cached instance id from preferences; right after
                    // an id-change reset this is the null written above.
                    EventManager eventManager = measurementApp.eventManager();
                    String instanceId = measurementApp.prefs().instanceId.get();
                    eventManager.cachedInstanceId.set(instanceId);
                    // Checks for the remote config class by loading it by name through the app's
                    // class loader. If it is absent while a rollout state is stored, that state is
                    // cleared and a warning is logged.
                    if (ApiGate.isEnabled() && measurementApp.config.isEnabled(FeatureFlags.CHECK_ROLLOUTS)) {
                        RemoteConfigChecker checker = measurementApp.utils();
                        Objects.requireNonNull(checker);
                        boolean remoteConfigPresent = true;
                        try {
                            checker.app.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused) {
                            remoteConfigPresent = false;
                        }
                        if (!remoteConfigPresent && !TextUtils.isEmpty(measurementApp.prefs().rolloutState.get())) {
                            measurementApp.log().warningLog.log("Remote config removed with active feature rollouts");
                            measurementApp.prefs().rolloutState.set(null);
                        }
                    }
                    // With neither app id present, the feature setting is saved and the branch
                    // returns here, skipping collection setup, the monitor job and the service
                    // queries.
                    AppIdentity finalIdentity = measurementApp.getIdentity();
                    finalIdentity.checkInitialized();
                    if (TextUtils.isEmpty(finalIdentity.gmpAppId)) {
                        AppIdentity finalAdmobIdentity = measurementApp.getIdentity();
                        finalAdmobIdentity.checkInitialized();
                        if (TextUtils.isEmpty(finalAdmobIdentity.admobAppId)) {
                            measurementApp.prefs().featureSetting.set(measurementApp.config.isEnabled(FeatureFlags.FEATURE_SETTING));
                            return;
                        }
                    }
                    // The deferred-collection flag is written only when no value is stored yet and
                    // config has no collection override, and it is the inverse of
                    // collectionEnabled: enabled true stores false.
                    boolean collectionEnabled = measurementApp.isMeasurementEnabled();
                    if (!measurementApp.prefs().store.contains("deferred_analytics_collection") && !measurementApp.config.hasCollectionOverride()) {
                        measurementApp.prefs().setCollectionDeferred(!collectionEnabled);
                    }
                    if (collectionEnabled) {
                        measurementApp.eventManager().onMeasurementEnabled();
                    }
                    // After the monitor job starts, an EventQueryTask is queued on the service
                    // client with an empty AtomicReference and the app info from z(false).
                    measurementApp.monitor().job.start();
                    com.google.android.gms.measurement.internal.l_2 queryClient = measurementApp.getServiceClient();
                    AtomicReference reference = new AtomicReference<>();
                    queryClient.d();
                    queryClient.w();
                    zzn appInfo = queryClient.z(false);
                    queryClient.D(new EventQueryTask(queryClient, reference, appInfo));
                    // A second EventQueryTask, carrying the stored default parameters bundle, is
                    // queued only when both ExperimentGate and SEND_DEFAULT_PARAMS are enabled.
                    if (ExperimentGate.isEnabled() && measurementApp.config.isEnabled(FeatureFlags.SEND_DEFAULT_PARAMS)) {
                        com.google.android.gms.measurement.internal.l_2 paramsClient = measurementApp.getServiceClient();
                        Bundle defaultParams = measurementApp.prefs().defaultParams.get();
                        paramsClient.d();
                        paramsClient.w();
                        zzn paramsAppInfo = paramsClient.z(false);
                        paramsClient.D(new EventQueryTask(paramsClient, defaultParams, paramsAppInfo));
                    }
                } else if (measurementApp.isMeasurementEnabled()) {
                    if (!measurementApp.utils().hasPermission("android.permission.INTERNET")) {
                        measurementApp.log().errorLog.log("App is missing INTERNET permission");
                    }
                    if (!measurementApp.utils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        measurementApp.log().errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    // Receiver and service registration are checked only when SecurityCheck fails
                    // and config does not bypass the check; the final error below is logged in
                    // either case.
                    if (!SecurityCheck.of(measurementApp.context).check() && !measurementApp.config.bypassesRegistrationCheck()) {
                        if (!ReceiverRegistry.isReceiverEnabled(measurementApp.context)) {
                            measurementApp.log().errorLog.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!StringUtils.isServiceEnabled(measurementApp.context)) {
                            measurementApp.log().errorLog.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    measurementApp.log().errorLog.log("Uploading is not possible. App measurement disabled");
                }
                // Reached from the upload path and from the measurement-enabled fallback; the
                // early return above for an app without ids saves the same flag before leaving.
                measurementApp.prefs().featureSetting.set(measurementApp.config.isEnabled(FeatureFlags.FEATURE_SETTING));
                return;
            case 5:
                // Applies one changed property through the upload service on its worker. When
                // g.f0() is null the property is removed, otherwise it is set; either way only if
                // findApp returns app info for the property's e value, and an unknown app drops
                // the change.
                ServiceWrapper serviceWrapper = (ServiceWrapper) this.payload;
                serviceWrapper.service.ensureOnWorker();
                if (((zzw) this.task).g.f0() == null) {
                    UploadService removeService = ((ServiceWrapper) this.payload).service;
                    zzw removedProperty = (zzw) this.task;
                    Objects.requireNonNull(removeService);
                    zzn removeAppInfo = removeService.findApp(removedProperty.e);
                    if (removeAppInfo != null) {
                        removeService.removeProperty(removedProperty, removeAppInfo);
                        return;
                    }
                    return;
                }
                UploadService setService = ((ServiceWrapper) this.payload).service;
                zzw changedProperty = (zzw) this.task;
                Objects.requireNonNull(setService);
                zzn setAppInfo = setService.findApp(changedProperty.e);
                if (setAppInfo != null) {
                    setService.setProperty(changedProperty, setAppInfo);
                    return;
                }
                return;
            case 6:
                // Installs or replaces the event interceptor after the thread and initialization
                // checks.
                EventManager interceptorOwner = (EventManager) this.payload;
                EventInterceptor defaultEventParametersInfo = (EventInterceptor) this.task;
                interceptorOwner.checkThread();
                Objects.requireNonNull(interceptorOwner.app);
                interceptorOwner.checkInitialized();
                // j_2.l receives false with the message only when a different non-null interceptor
                // replaces an existing one; passing null, or the current instance, skips that
                // call.
                if (defaultEventParametersInfo != null && defaultEventParametersInfo != interceptorOwner.interceptor) {
                    com.google.android.gms.common.internal.j_2.l(interceptorOwner.interceptor == null, "EventInterceptor already set.");
                }
                interceptorOwner.interceptor = defaultEventParametersInfo;
                return;
            case 7:
                // Sends the current screen through the client's d reference. With d null the send
                // is logged as failed and dropped.
                com.google.android.gms.measurement.internal.l_2 dataCollectionDefaultChangeListener = (com.google.android.gms.measurement.internal.l_2) this.payload;
                com.google.android.gms.measurement.internal.d_2 measurementService = dataCollectionDefaultChangeListener.d;
                if (measurementService == null) {
                    dataCollectionDefaultChangeListener.k().errorLog.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) this.task;
                    // A null ScreenInfo is sent as id 0 with null name and class. I() runs only
                    // after d0 returns, because a RemoteException jumps to the catch, which logs
                    // it.
                    if (screenInfo == null) {
                        measurementService.d0(0L, null, null, ((com.google.android.gms.measurement.internal.l_2) this.payload).a.context.getPackageName());
                    } else {
                        measurementService.d0(screenInfo.id, screenInfo.name, screenInfo.className, ((com.google.android.gms.measurement.internal.l_2) this.payload).a.context.getPackageName());
                    }
                    ((com.google.android.gms.measurement.internal.l_2) this.payload).I();
                    return;
                } catch (RemoteException e) {
                    ((com.google.android.gms.measurement.internal.l_2) this.payload).k().errorLog.log("Failed to send current screen to the service", e);
                    return;
                }
            case 8:
                // Passes the binder's client and the component name to the static l_2.B.
                com.google.android.gms.measurement.internal.l_2.B(((ServiceBinder) this.payload).client, (ComponentName) this.task);
                return;
            case 9:
                // Queues the runnable on the upload service on its worker: the pending list is
                // created lazily on first use, then processPending is called. The runnable sits in
                // payload although it is the constructor's second argument.
                UploadService pendingService = (UploadService) this.task;
                pendingService.ensureOnWorker();
                UploadService queueService = (UploadService) this.task;
                Runnable listener = (Runnable) this.payload;
                queueService.checkStarted();
                if (queueService.pendingTasks == null) {
                    queueService.pendingTasks = new ArrayList<>();
                }
                queueService.pendingTasks.add(listener);
                ((UploadService) this.task).processPending();
                return;
            case 10:
                // Initializes the upload service on the worker thread: a store built through a_2
                // and p(), the service's config source copied to the app config, then ServiceTask,
                // UploadTask and UploadHelper, each registered before it is assigned, and an
                // UploadScheduler created without registration.
                UploadService setupService = (UploadService) this.payload;
                ServiceEvent serviceEvent = (ServiceEvent) this.task;
                setupService.app.scheduler().checkOnWorkerThread();
                com.google.android.gms.measurement.internal.a_2 uploadStore = new com.google.android.gms.measurement.internal.a_2(setupService);
                uploadStore.p();
                setupService.store = uploadStore;
                setupService.app.config.source = setupService.configSource;
                ServiceTask serviceTask = new ServiceTask(setupService);
                serviceTask.register();
                setupService.serviceTask = serviceTask;
                UploadTask uploadTask = new UploadTask(setupService);
                uploadTask.register();
                setupService.uploadTask = uploadTask;
                UploadHelper uploadHelper = new UploadHelper(setupService);
                uploadHelper.register();
                setupService.uploadHelper = uploadHelper;
                setupService.uploadScheduler = new UploadScheduler(setupService);
                // A component count mismatch is only logged with both numbers; initialized is set
                // to true either way.
                int expectedCount = setupService.expectedComponents;
                if (expectedCount != setupService.initializedComponents) {
                    setupService.app.log().errorLog.log("Not all upload components initialized", Integer.valueOf(expectedCount), Integer.valueOf(setupService.initializedComponents));
                }
                setupService.initialized = true;
                // Start phase: prepares the database, records the config fetch time only if the
                // stored value is 0, then calls start().
                UploadService startService = (UploadService) this.payload;
                startService.app.scheduler().checkOnWorkerThread();
                startService.database().prepare();
                if (startService.app.prefs().configFetchTime.get() == 0) {
                    LongPreference fetchTime = startService.app.prefs().configFetchTime;
                    Objects.requireNonNull((Clock) startService.app.clock);
                    fetchTime.set(System.currentTimeMillis());
                }
                startService.start();
                return;
            case 11:
                // Runs a Continuation on the source task and completes the runner's resultTask.
                ContinuationRunner runner = (ContinuationRunner) this.payload;
                Task sourceTask = (Task) this.task;
                // When m() is true the continuation is skipped and resultTask.t() is called;
                // otherwise the continuation's return value goes to s() and any exception goes to
                // r().
                if (sourceTask.m()) {
                    runner.resultTask.t();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = ((Continuation) runner.continuation).h(sourceTask);
                } catch (RuntimeExecutionException executionException) {
                    // RuntimeExecutionException is unwrapped when its cause is an Exception.
                    // Example: a wrapper around an IOException hands that IOException to r(),
                    // while a cause that is not an Exception, such as an Error, leaves the wrapper
                    // itself as the failure.
                    if (executionException.getCause() instanceof Exception) {
                        runner.resultTask.r((Exception) executionException.getCause());
                        return;
                    } else {
                        runner.resultTask.r(executionException);
                        return;
                    }
                } catch (Exception exception) {
                    runner.resultTask.r(exception);
                    return;
                }
                runner.resultTask.s(continuationResult);
                return;
            case 12:
                // Chaining variant: the continuation must return a Task, and m() is not consulted
                // first, unlike kind 11. Exceptions are unwrapped and reported through r() exactly
                // as in kind 11.
                ContinuationRunner taskRunner = (ContinuationRunner) this.payload;
                Task linkException = (Task) this.task;
                Task nextTask;
                try {
                    nextTask = (Task) ((Continuation) taskRunner.continuation).h(linkException);
                } catch (RuntimeExecutionException executionException) {
                    if (executionException.getCause() instanceof Exception) {
                        taskRunner.resultTask.r((Exception) executionException.getCause());
                        return;
                    } else {
                        taskRunner.resultTask.r(executionException);
                        return;
                    }
                } catch (Exception exception) {
                    taskRunner.resultTask.r(exception);
                    return;
                }
                // A null Task cannot be chained, so the runner fails with NullPointerException
                // instead of waiting.
                if (nextTask == null) {
                    taskRunner.fail(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The runner itself is registered on the returned task three times, through f, e
                // and a, each with TaskExecutors.defaultExecutor.
                Executor executor = TaskExecutors.defaultExecutor;
                nextTask.f(executor, taskRunner);
                nextTask.e(executor, taskRunner);
                nextTask.a(executor, taskRunner);
                return;
            case 13:
                // Holds the holder's f lock across the null check of g and the call, so both use
                // the same g on this thread; a null g means nothing is delivered.
                com.google.android.gms.tasks.f_2 completeHolder = (com.google.android.gms.tasks.f_2) this.payload;
                synchronized (completeHolder.f) {
                    if (completeHolder.g != null) {
                        completeHolder.g.onComplete((Task) this.task);
                    }
                }
                return;
            case 14:
                // Under the f lock, the task's j() value goes to the failure handler; a null j()
                // throws NullPointerException with "null reference" instead of calling the
                // handler.
                com.google.android.gms.tasks.g_2 failureHolder = (com.google.android.gms.tasks.g_2) this.payload;
                synchronized (failureHolder.f) {
                    if (failureHolder.g != null) {
                        ExceptionHandler failureHandler = failureHolder.g;
                        Exception taskFailure = ((Task) this.task).j();
                        Objects.requireNonNull(taskFailure, "null reference");
                        failureHandler.onFailure(taskFailure);
                    }
                }
                return;
            case 15:
                // Under the f lock, the task's k() value goes to the success listener; a null g
                // skips delivery.
                com.google.android.gms.tasks.h_2 successHolder = (com.google.android.gms.tasks.h_2) this.payload;
                synchronized (successHolder.f) {
                    if (successHolder.g != null) {
                        successHolder.g.onSuccess(((Task) this.task).k());
                    }
                }
                return;
            case 16:
                // Success-only chaining: the SuccessContinuation receives the source's k() value
                // and returns the next Task. Exceptions fail the runner through fail(...), with
                // RuntimeExecutionException unwrapped as in kind 11.
                ContinuationRunner successRunner = (ContinuationRunner) this.payload;
                Task successSource = (Task) this.task;
                Task successTask;
                try {
                    successTask = ((SuccessContinuation) successRunner.continuation).a(successSource.k());
                } catch (RuntimeExecutionException executionException) {
                    if (executionException.getCause() instanceof Exception) {
                        successRunner.fail((Exception) executionException.getCause());
                        return;
                    } else {
                        successRunner.fail(executionException);
                        return;
                    }
                } catch (CancellationException cancellationException) {
                    // A CancellationException does not fail the runner; resultTask.t() is called
                    // instead.
                    ContinuationRunner runnable = (ContinuationRunner) this.payload;
                    switch (runnable.kind) {
                        case 1:
                            runnable.resultTask.t();
                            return;
                        default:
                            runnable.resultTask.t();
                            return;
                    }
                } catch (Exception exception) {
                    successRunner.fail(exception);
                    return;
                }
                // As in kind 12, a null Task fails the runner with NullPointerException, and a
                // non-null Task gets the runner registered through f, e and a on the default
                // executor.
                if (successTask == null) {
                    successRunner.fail(new NullPointerException("Continuation returned null"));
                    return;
                }
                Executor successExecutor = TaskExecutors.defaultExecutor;
                successTask.f(successExecutor, successRunner);
                successTask.e(successExecutor, successRunner);
                successTask.a(successExecutor, successRunner);
                return;
            case 17:
                // Calls the Callable and completes callTask: the return value goes to s() and an
                // Exception goes to r() unchanged.
                com.google.android.gms.tasks.j_2 callTask = (com.google.android.gms.tasks.j_2) this.task;
                try {
                    callTask.s(((Callable) this.payload).call());
                    return;
                } catch (Exception exception) {
                    callTask.r(exception);
                    return;
                } catch (Throwable throwable) {
                    // Any other Throwable, such as an Error, is wrapped in RuntimeException, so
                    // r() receives an Exception on every failure path of this branch.
                    callTask.r(new RuntimeException(throwable));
                    return;
                }
            case 18:
                // Runs an ExtractionTask built from the provider, the bundle and 1; only a true
                // result enters the extraction loop, and false simply returns.
                AssetPackExtractor extractor = (AssetPackExtractor) this.task;
                Bundle bundle = (Bundle) this.payload;
                TaskProvider provider = extractor.provider;
                if (((Boolean) provider.execute(new ExtractionTask(provider, bundle, 1))).booleanValue()) {
                    ExtractionLoop extractionLoop = extractor.loop;
                    Objects.requireNonNull(extractionLoop);
                    ExtractionLoop.logger.c("Run extractor loop");
                    // compareAndSet lets only one caller drain at a time: a caller arriving while
                    // running is already true logs and returns, and the active loop picks up its
                    // work.
                    if (!extractionLoop.running.compareAndSet(false, true)) {
                        ExtractionLoop.logger.g("runLoop already looping; return");
                        return;
                    }
                    // Each pass asks the source for one step. A failing next() leaves the step
                    // null, which also ends the loop below, so draining stops after an
                    // ExtractionException has been handled.
                    while (true) {
                        ExtractionStep taskBenchmarkMetricExtractionProvider = null;
                        try {
                            taskBenchmarkMetricExtractionProvider = extractionLoop.source.next();
                        } catch (ExtractionException extractionException) {
                            ExtractionLoop.logger.d("Error while getting next extraction task: %s", extractionException.getMessage());
                            // Only a sessionId of 0 or more is marked failed in the tracker and
                            // passed to handleFailure; a negative id is only logged.
                            if (extractionException.sessionId >= 0) {
                                extractionLoop.tracker.get().markFailed(extractionException.sessionId);
                                extractionLoop.handleFailure(extractionException.sessionId, extractionException);
                            }
                        }
                        // Each step goes to the processor for its concrete type; an unrecognized
                        // type is logged and skipped.
                        if (taskBenchmarkMetricExtractionProvider != null) {
                            try {
                                if (taskBenchmarkMetricExtractionProvider instanceof PackDownloadTask) {
                                    extractionLoop.downloadProcessor.process((PackDownloadTask) taskBenchmarkMetricExtractionProvider);
                                } else if (taskBenchmarkMetricExtractionProvider instanceof SliceExtractTask) {
                                    extractionLoop.extractProcessor.process((SliceExtractTask) taskBenchmarkMetricExtractionProvider);
                                } else if (taskBenchmarkMetricExtractionProvider instanceof SliceMergeTask) {
                                    extractionLoop.mergeProcessor.process((SliceMergeTask) taskBenchmarkMetricExtractionProvider);
                                } else if (taskBenchmarkMetricExtractionProvider instanceof DurationMetricTask) {
                                    extractionLoop.durationProcessor.process((DurationMetricTask) taskBenchmarkMetricExtractionProvider);
                                } else if (taskBenchmarkMetricExtractionProvider instanceof PackVerifyTask) {
                                    extractionLoop.verifyProcessor.process((PackVerifyTask) taskBenchmarkMetricExtractionProvider);
                                } else if (taskBenchmarkMetricExtractionProvider instanceof CountMetricTask) {
                                    extractionLoop.countProcessor.process((CountMetricTask) taskBenchmarkMetricExtractionProvider);
                                } else {
                                    ExtractionLoop.logger.d("Unknown task type: %s", taskBenchmarkMetricExtractionProvider.getClass().getName());
                                }
                            } catch (Exception stepException) {
                                // A failing step is contained: its session is marked failed and
                                // handleFailure runs, then the loop moves on to the next step.
                                ExtractionLoop.logger.d("Error during extraction task: %s", stepException.getMessage());
                                extractionLoop.tracker.get().markFailed(taskBenchmarkMetricExtractionProvider.sessionId);
                                extractionLoop.handleFailure(taskBenchmarkMetricExtractionProvider.sessionId, stepException);
                            }
                        } else {
                            // Reached when the source yields no step or next() threw; running is
                            // reset so the next caller can start the loop again.
                            extractionLoop.running.set(false);
                            return;
                        }
                    }
                } else {
                    return;
                }
            // Publishes the given asset pack state through the extractor.
            case 19:
                ((AssetPackExtractor) this.task).publish((AssetPackState) this.payload);
                return;
            // Calls b.a on the bridge with the bridge's own c and the intent from payload.
            case 20:
                ((com.google.android.play.core.assetpacks.h_2) this.task).b.a(((com.google.android.play.core.assetpacks.h_2) this.task).c, (Intent) this.payload);
                return;
            case 21:
                // Forwards the duration metric's pack name, version code and slice id to the
                // provider's target through update.
                ServiceRefDurationMetricExtractionProvider fetchInMetricExtractionProvider = (ServiceRefDurationMetricExtractionProvider) this.task;
                DurationMetricTask durationTask = (DurationMetricTask) this.payload;
                fetchInMetricExtractionProvider.target.update(durationTask.packName, durationTask.versionCode, durationTask.sliceId);
                return;
            case 22:
                // Forwards the count metric's pack name, version code and slice id to the
                // provider's target through update.
                ServiceRefCountMetricExtractionProvider resourceIdMetricExtractorMetricExtractionProvider = (ServiceRefCountMetricExtractionProvider) this.task;
                CountMetricTask countTask = (CountMetricTask) this.payload;
                resourceIdMetricExtractorMetricExtractionProvider.target.update(countTask.packName, countTask.versionCode, countTask.sliceId);
                return;
            case 23:
                // Any exception from a(splits) is logged and swallowed, so it never reaches the
                // executor running this.
                try {
                    com.google.android.play.core.splitcompat.a_2 splitCompat = (com.google.android.play.core.splitcompat.a_2) this.payload;
                    Set splits = (Set) this.task;
                    AtomicReference<com.google.android.play.core.splitcompat.a_2> atomicReference = com.google.android.play.core.splitcompat.a_2.e;
                    splitCompat.a(splits);
                    return;
                } catch (Exception exception) {
                    Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", exception);
                    return;
                }
            case 24:
                // Calls the completion listener with the result while holding the holder's lock; a
                // null listener means nothing is delivered.
                ListenerHolder completeListenerHolder = (ListenerHolder) this.payload;
                synchronized (completeListenerHolder.lock) {
                    if (((ResultListener) completeListenerHolder.listener) != null) {
                        ((ResultListener) completeListenerHolder.listener).onComplete((TaskResult) this.task);
                    }
                }
                return;
            case 25:
                // Reads the failure under the result's own lock, nested inside the holder's lock,
                // then passes it to the listener. The result must be a TaskResultImpl, not just
                // any TaskResult, or the cast throws ClassCastException.
                ListenerHolder failureListenerHolder = (ListenerHolder) this.payload;
                synchronized (failureListenerHolder.lock) {
                    if (((FailureListener) failureListenerHolder.listener) != null) {
                        FailureListener failureListener = (FailureListener) failureListenerHolder.listener;
                        TaskResultImpl failedResult = (TaskResultImpl) (TaskResult) this.task;
                        Exception resultFailure;
                        synchronized (failedResult.lock) {
                            resultFailure = failedResult.exception;
                        }
                        failureListener.onFailure(resultFailure);
                    }
                }
                return;
            case 26:
                // Passes getResult() to the success listener while holding the holder's lock; a
                // null listener skips delivery.
                ListenerHolder successListenerHolder = (ListenerHolder) this.payload;
                synchronized (successListenerHolder.lock) {
                    if (((SuccessListener) successListenerHolder.listener) != null) {
                        ((SuccessListener) successListenerHolder.listener).onSuccess(((TaskResult) this.task).getResult());
                    }
                }
                return;
            case 27:
                // Handles a service connection under the connection's monitor, so state changes
                // here do not interleave with other code locking the same connection.
                MessengerIpcClient.b_2 connection = (MessengerIpcClient.b_2) this.task;
                IBinder binder = (IBinder) this.payload;
                synchronized (connection) {
                    // A null binder fails the connection through c(0, ...) with a fixed message.
                    if (binder == null) {
                        connection.c(0, "Null service connection");
                    } else {
                        // Wraps the binder in c_2, sets e to 2 and posts a ConnectionRunnable of
                        // kind 1 on the client's b executor; a RemoteException from the wrapper is
                        // reported through c(0, ...) with its message.
                        try {
                            connection.g = new MessengerIpcClient.c_2(binder);
                            connection.e = 2;
                            connection.this$0.b.execute(new ConnectionRunnable(connection, 1));
                        } catch (RemoteException remoteException) {
                            connection.c(0, remoteException.getMessage());
                        }
                    }
                }
                return;
            default:
                // Kind 28: times out one request by id. Under the connection's monitor, a request
                // still held in i is removed, failed with a RequestFailedException built from 3,
                // and followed by e(); if no request with that id remains, nothing happens.
                MessengerIpcClient.b_2 timeoutConnection = (MessengerIpcClient.b_2) this.task;
                MessengerIpcClient.e_2 request = (MessengerIpcClient.e_2) this.payload;
                Objects.requireNonNull(timeoutConnection);
                int requestId = request.a;
                synchronized (timeoutConnection) {
                    MessengerIpcClient.e_2 pendingRequest = timeoutConnection.i.get(requestId);
                    if (pendingRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        timeoutConnection.i.remove(requestId);
                        pendingRequest.a(new MessengerIpcClient.RequestFailedException(3, "Timed out waiting for response"));
                        timeoutConnection.e();
                    }
                }
                return;
        }
    }

    /**
     * Builds the measurement startup action; run() checks that it executes on the app's worker
     * thread before building any component.
     */
    public TaskRunnable(MeasurementApp component, InitParams initParams) {
        this.kind = 4;
        this.payload = component;
        this.task = initParams;
    }

    /**
     * Builds the action that delivers this sign-in response to the coordinator's callbacks and
     * then disconnects its client.
     */
    public TaskRunnable(SignInCoordinator coordinator, zak signInResponse) {
        this.kind = 1;
        this.payload = coordinator;
        this.task = signInResponse;
    }

    /**
     * Builds the action that prepares the component and then fires the pending check once if its
     * deadline is set.
     */
    public TaskRunnable(PendingCheck pendingCheck, ScheduledComponent scheduledComponent) {
        this.kind = 3;
        this.payload = pendingCheck;
        this.task = scheduledComponent;
    }

    /**
     * Builds the action that sets or removes this property through the wrapped upload service.
     */
    public TaskRunnable(ServiceWrapper serviceWrapper, zzw property) {
        this.kind = 5;
        this.payload = serviceWrapper;
        this.task = property;
    }

    /**
     * Builds the action that installs the interceptor, or clears it when null is passed.
     */
    public TaskRunnable(EventManager eventManager, EventInterceptor eventInterceptor) {
        this.kind = 6;
        this.payload = eventManager;
        this.task = eventInterceptor;
    }

    /**
     * Builds the action that sends this screen, or a blank one for null, through the client's d
     * reference.
     */
    public TaskRunnable(com.google.android.gms.measurement.internal.l_2 serviceClient, ScreenInfo screenInfo) {
        this.kind = 7;
        this.payload = serviceClient;
        this.task = screenInfo;
    }

    /**
     * Builds the action that passes this component name to l_2.B together with the binder's
     * client.
     */
    public TaskRunnable(ServiceBinder serviceBinder, ComponentName componentName) {
        this.kind = 8;
        this.payload = serviceBinder;
        this.task = componentName;
    }

    /**
     * Builds the action that queues the runnable on the upload service; note task holds the
     * service and payload holds the runnable.
     */
    public TaskRunnable(UploadService uploadService, Runnable runnable) {
        this.kind = 9;
        this.task = uploadService;
        this.payload = runnable;
    }

    /**
     * Builds the upload service initialization and start action.
     */
    public TaskRunnable(UploadService uploadService, ServiceEvent serviceEvent) {
        this.kind = 10;
        this.payload = uploadService;
        this.task = serviceEvent;
    }

    /**
     * Builds the action that runs the runner's Continuation on the given task and completes its
     * resultTask with the outcome.
     */
    public TaskRunnable(ContinuationRunner continuationRunner, Task task) {
        this.kind = 11;
        this.payload = continuationRunner;
        this.task = task;
    }

    // The marker argument only selects this overload.
    public TaskRunnable(ContinuationRunner continuationRunner, Task task, ConnectionCallback connectionCallback) {
        this.kind = 12;
        this.payload = continuationRunner;
        this.task = task;
    }

    /**
     * Builds the action that hands the task to the holder's completion listener.
     */
    public TaskRunnable(com.google.android.gms.tasks.f_2 completeHolder, Task task) {
        this.kind = 13;
        this.payload = completeHolder;
        this.task = task;
    }

    /**
     * Builds the action that hands the task's j() value to the holder's failure handler.
     */
    public TaskRunnable(com.google.android.gms.tasks.g_2 failureHolder, Task task) {
        this.kind = 14;
        this.payload = failureHolder;
        this.task = task;
    }

    /**
     * Builds the action that hands the task's k() value to the holder's success listener.
     */
    public TaskRunnable(com.google.android.gms.tasks.h_2 successHolder, Task task) {
        this.kind = 15;
        this.payload = successHolder;
        this.task = task;
    }

    // The marker argument only selects this overload.
    public TaskRunnable(ContinuationRunner continuationRunner, Task task, ErrorCallback errorCallback) {
        this.kind = 16;
        this.payload = continuationRunner;
        this.task = task;
    }

    /**
     * Builds the action that calls the Callable and completes callTask with its value or failure;
     * task holds callTask and payload the Callable.
     */
    public TaskRunnable(com.google.android.gms.tasks.j_2 callTask, Callable callable) {
        this.kind = 17;
        this.task = callTask;
        this.payload = callable;
    }

    /**
     * Builds the action that runs the extraction check for the bundle and, on success, drains the
     * extraction loop.
     */
    public TaskRunnable(AssetPackExtractor assetPackExtractor, Bundle bundle) {
        this.kind = 18;
        this.task = assetPackExtractor;
        this.payload = bundle;
    }

    /**
     * Builds the action that publishes this asset pack state through the extractor.
     */
    public TaskRunnable(AssetPackExtractor assetPackExtractor, AssetPackState assetPackState) {
        this.kind = 19;
        this.task = assetPackExtractor;
        this.payload = assetPackState;
    }

    /**
     * Builds the action that passes this intent to the bridge's b.a together with its c.
     */
    public TaskRunnable(com.google.android.play.core.assetpacks.h_2 bridge, Intent intent) {
        this.kind = 20;
        this.task = bridge;
        this.payload = intent;
    }

    /**
     * Builds the action that reports this duration metric's pack name, version code and slice id
     * to the provider's target.
     */
    public TaskRunnable(ServiceRefDurationMetricExtractionProvider serviceRefDurationMetricExtractionProvider, DurationMetricTask durationMetricTask) {
        this.kind = 21;
        this.task = serviceRefDurationMetricExtractionProvider;
        this.payload = durationMetricTask;
    }

    /**
     * Builds the action that reports this count metric's pack name, version code and slice id to
     * the provider's target.
     */
    public TaskRunnable(ServiceRefCountMetricExtractionProvider serviceRefCountMetricExtractionProvider, CountMetricTask countMetricTask) {
        this.kind = 22;
        this.task = serviceRefCountMetricExtractionProvider;
        this.payload = countMetricTask;
    }

    /**
     * Builds the action that hands this result to the holder's completion listener.
     */
    public TaskRunnable(ListenerHolder listenerHolder, TaskResult taskResult) {
        this.kind = 24;
        this.payload = listenerHolder;
        this.task = taskResult;
    }

    // The marker argument only selects this overload.
    public TaskRunnable(ListenerHolder listenerHolder, TaskResult taskResult, ConnectionCallback connectionCallback) {
        this.kind = 25;
        this.payload = listenerHolder;
        this.task = taskResult;
    }

    // The marker argument only selects this overload.
    public TaskRunnable(ListenerHolder listenerHolder, TaskResult taskResult, ErrorCallback errorCallback) {
        this.kind = 26;
        this.payload = listenerHolder;
        this.task = taskResult;
    }

    /**
     * Builds the action that finishes binding the connection with this binder, or fails the
     * connection when the binder is null.
     */
    public TaskRunnable(MessengerIpcClient.b_2 connection, IBinder binder) {
        this.kind = 27;
        this.task = connection;
        this.payload = binder;
    }

    /**
     * Builds the timeout action for this request on this connection; run() reaches it through the
     * default branch.
     */
    public TaskRunnable(MessengerIpcClient.b_2 connection, MessengerIpcClient.e_2 request) {
        this.kind = 28;
        this.task = connection;
        this.payload = request;
    }
}
