/*
 * Builds and holds the app-wide object graph: the static Builder takes the Application, the
 * constructor wires every provider once in initialize, and inject(AcApp) gives the application
 * three class-keyed dispatching injectors plus the analytics object. SharedPreferences, Gson, the
 * HTTP cache, request interceptor, OkHttp client, Retrofit, API service, analytics and
 * ViewModelFactory are memoized, so there is one of each per component. The user, app-param and
 * ViewModel providers are unscoped and make a fresh object on each get. Activities, services and
 * workers are injected through per-class subcomponent builders kept in maps, and MainActivity and
 * WebActivity each add a nested fragment map for WebFragment and HomeFragment. All subcomponent
 * classes are non-static inner classes, so they read the outer component's providers and share its
 * singletons.
 */
package com.valtanix.farmitra.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.work.Worker;

import com.valtanix.farmitra.AcApp;
import com.valtanix.farmitra.AcApp_MembersInjector;
import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.data.remote.interceptor.RequestInterceptor;
import com.valtanix.farmitra.di.module.ActivityModule_ContributeFcmTokenSyncService;
import com.valtanix.farmitra.di.module.ActivityModule_ContributeFirebaseMessagingService;
import com.valtanix.farmitra.di.module.ActivityModule_ContributeMainActivity;
import com.valtanix.farmitra.di.module.ActivityModule_ContributeOtpLoginActivity;
import com.valtanix.farmitra.di.module.ActivityModule_ContributeSplashActivity;
import com.valtanix.farmitra.di.module.ActivityModule_ContributeUserInfoLoginActivity;
import com.valtanix.farmitra.di.module.ActivityModule_ContributeVideoActivity;
import com.valtanix.farmitra.di.module.ActivityModule_ContributeWebActivity;
import com.valtanix.farmitra.di.module.ActivityModule_ContributeWebviewActivity;
import com.valtanix.farmitra.di.module.ApiModule;
import com.valtanix.farmitra.di.module.ApiModule_ProvideAppFbAnalyticsFactory;
import com.valtanix.farmitra.di.module.ApiModule_ProvideCache$app_prodReleaseFactory;
import com.valtanix.farmitra.di.module.ApiModule_ProvideGsonFactory;
import com.valtanix.farmitra.di.module.ApiModule_ProvideAppApiServiceFactory;
import com.valtanix.farmitra.di.module.ApiModule_ProvideOkhttpClient$app_prodReleaseFactory;
import com.valtanix.farmitra.di.module.ApiModule_ProvideRequestInterceptorFactory;
import com.valtanix.farmitra.di.module.ApiModule_ProvideRetrofit$app_prodReleaseFactory;
import com.valtanix.farmitra.di.module.AppModule;
import com.valtanix.farmitra.di.module.AppModule_ProvideAppParamFactory;
import com.valtanix.farmitra.di.module.AppModule_ProvideSharedPreferencesFactory;
import com.valtanix.farmitra.di.module.AppModule_ProvideUserFactory;
import com.valtanix.farmitra.di.module.FragmentModule_ContributeHomeFragment;
import com.valtanix.farmitra.di.module.FragmentModule_ContributeWebFragment;
import com.valtanix.farmitra.di.module.subcomponent.FcmSubTopicSubcomponent;
import com.valtanix.farmitra.di.module.subcomponent.FcmTokenSyncSubcomponent;
import com.valtanix.farmitra.factory.ViewModelFactory;
import com.valtanix.farmitra.factory.ViewModelFactory_Factory;
import com.valtanix.farmitra.ui.common.web.WebActViewModel;
import com.valtanix.farmitra.ui.common.web.WebActViewModel_Factory;
import com.valtanix.farmitra.ui.common.web.WebActivity;
import com.valtanix.farmitra.ui.common.web.WebActivity_MembersInjector;
import com.valtanix.farmitra.ui.common.web.WebFragViewModel;
import com.valtanix.farmitra.ui.common.web.WebFragViewModel_Factory;
import com.valtanix.farmitra.ui.common.web.WebFragment;
import com.valtanix.farmitra.ui.common.web.WebFragment_MembersInjector;
import com.valtanix.farmitra.ui.fragment.HomeFragment;
import com.valtanix.farmitra.ui.fragment.HomeFragment_MembersInjector;
import com.valtanix.farmitra.ui.fragment.vm.HomeViewModell;
import com.valtanix.farmitra.ui.fragment.vm.HomeViewModell_Factory;
import com.valtanix.farmitra.ui.login.otp.OtpLoginActivity;
import com.valtanix.farmitra.ui.login.otp.OtpLoginActivity_MembersInjector;
import com.valtanix.farmitra.ui.login.otp.OtpLoginViewModel;
import com.valtanix.farmitra.ui.login.otp.OtpLoginViewModel_Factory;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginActivity;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginActivity_MembersInjector;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginViewModel;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginViewModel_Factory;
import com.valtanix.farmitra.ui.main.MainActivity;
import com.valtanix.farmitra.ui.main.MainActivity_MembersInjector;
import com.valtanix.farmitra.ui.main.MainViewModel;
import com.valtanix.farmitra.ui.main.MainViewModel_Factory;
import com.valtanix.farmitra.ui.main.VideoCapture;
import com.valtanix.farmitra.ui.main.VideoCapture_MembersInjector;
import com.valtanix.farmitra.ui.splash.SplashActivity;
import com.valtanix.farmitra.ui.splash.SplashActivity_MembersInjector;
import com.valtanix.farmitra.ui.splash.SplashViewModel;
import com.valtanix.farmitra.ui.splash.SplashViewModel_Factory;
import com.valtanix.farmitra.ui.webview.WebviewActivity;
import com.valtanix.farmitra.ui.webview.WebviewActivity_MembersInjector;
import com.valtanix.farmitra.ui.webview.WebviewViewModel;
import com.valtanix.farmitra.ui.webview.WebviewViewModel_Factory;
import com.valtanix.farmitra.util.analytics.AppFbAnalytics;
import com.valtanix.farmitra.util.notification.FcmSubTopicWorker;
import com.valtanix.farmitra.util.notification.FcmSubTopicWorker_MembersInjector;
import com.valtanix.farmitra.util.notification.FcmTokenSyncService;
import com.valtanix.farmitra.util.notification.FcmTokenSyncService_MembersInjector;
import com.valtanix.farmitra.util.notification.FcmTokenSyncWorker;
import com.valtanix.farmitra.util.notification.FcmTokenSyncWorker_MembersInjector;
import com.valtanix.farmitra.util.notification.FmFirebaseMessagingService;
import com.valtanix.farmitra.util.notification.FmFirebaseMessagingService_MembersInjector;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * <p>Dagger implementation of {@link com.valtanix.farmitra.di.component.AppComponent}.</p>
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so the first get() builds the okhttp3 Cache from the
   * Application and every later get() returns that same object. The OkHttp client provider below
   * receives this provider and therefore always sees the one cache.
   */
  private Provider<Cache> provideCache$app_prodReleaseProvider;

  /**
   * Memoized like the cache. It is created from the unscoped user provider, so the interceptor
   * reads the user only when it is first built. The same interceptor goes to the OkHttp client and
   * to the Splash and OtpLogin view-model factories, so all of them share one object.
   */
  private Provider<RequestInterceptor> provideRequestInterceptorProvider;

  /**
   * Depends on the cache and interceptor providers. Because it is memoized, one OkHttpClient backs
   * the single Retrofit instance for the whole component lifetime.
   */
  private Provider<OkHttpClient> provideOkhttpClient$app_prodReleaseProvider;

  /**
   * One Gson per component. It is used by Retrofit, by the user and app-param providers, by
   * several view models and by FcmSubTopicWorker.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofit$app_prodReleaseProvider;

  /**
   * End of the network chain Gson and OkHttp to Retrofit to AppApiService. Memoizing it means
   * MainActivity, the token-sync service and worker, and every view model that asks for the API
   * all receive the same service object.
   */
  private Provider<AppApiService> provideAppApiServiceProvider;

  /**
   * Held as the concrete factory type and not wrapped in DoubleCheck, so each get() calls the
   * AppModule method again with the current SharedPreferences and Gson. View models built later
   * can therefore see different values from ones built earlier.
   */
  private AppModule_ProvideAppParamFactory provideAppParamProvider;

  /**
   * InstanceFactory wraps the Application passed to the Builder, which build() has already
   * required to be non-null.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized. It is the most widely injected object here: nearly every activity, fragment, service
   * and worker receives this one SharedPreferences instance.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Unscoped, like the app-param factory. Each get() rebuilds the user value from
   * SharedPreferences and Gson. Objects that capture it once, such as the memoized analytics and
   * interceptor, keep the value they saw on their first get().
   */
  private AppModule_ProvideUserFactory provideUserProvider;

  /**
   * These view-model factories are unscoped. Each get() constructs a new view model from the
   * current providers, which is why ViewModelFactory is given providers and not instances.
   */
  private SplashViewModel_Factory splashViewModelProvider;

  private UserInfoLoginViewModel_Factory userInfoLoginViewModelProvider;

  private OtpLoginViewModel_Factory otpLoginViewModelProvider;

  private MainViewModel_Factory mainViewModelProvider;

  private WebFragViewModel_Factory webFragViewModelProvider;

  private HomeViewModell_Factory homeViewModellProvider;

  private WebActViewModel_Factory webActViewModelProvider;

  private WebviewViewModel_Factory webviewViewModelProvider;

  /**
   * Read-only map from each ViewModel class to its provider. It is built once with 8 entries and
   * is the only input to ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Memoized, so every activity and fragment that injects a view-model factory receives the same
   * ViewModelFactory object and the same map behind it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AppFbAnalytics> provideAppFbAnalyticsProvider;

  /**
   * These builder providers are not memoized. Each get() returns a fresh builder, so each
   * activity, service or worker instance gets its own seed and its own subcomponent.
   */
  private Provider<ActivityModule_ContributeVideoActivity.VideoCaptureSubcomponent.Builder> videoCaptureSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeUserInfoLoginActivity.UserInfoLoginActivitySubcomponent.Builder> userInfoLoginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeOtpLoginActivity.OtpLoginActivitySubcomponent.Builder> otpLoginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeWebviewActivity.WebviewActivitySubcomponent.Builder> webviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeWebActivity.WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFcmTokenSyncService.FcmTokenSyncServiceSubcomponent.Builder> fcmTokenSyncServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFirebaseMessagingService.FmFirebaseMessagingServiceSubcomponent.Builder> fmFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * The two worker builder providers feed the Worker map, the third dispatching injector given to
   * AcApp.
   */
  private Provider<FcmTokenSyncSubcomponent.Builder> fcmTokenSyncSubcomponentBuilderProvider;

  private Provider<FcmSubTopicSubcomponent.Builder> fcmSubTopicSubcomponentBuilderProvider;

  /**
   * All wiring happens here, once. The component holds no other mutable state after construction.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only public way to obtain an instance. Callers must set application(...) before build(),
   * or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new DispatchingAndroidInjector is made on every call, over a freshly built activity map. The
   * raw Map cast bridges the wildcard generic types. The second argument is an empty string-keyed
   * map, so lookups go by Class alone.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Same pattern as the activity injector, limited to the two Service subcomponents in the map
   * below.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf2(), Collections.emptyMap());
  }

  /**
   * Same pattern for WorkManager workers. A Worker class that is not in the map cannot be injected
   * through this injector.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Worker> getDispatchingAndroidInjectorOfWorker() {
    return DispatchingAndroidInjector_Factory.<Worker>newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf3(), Collections.emptyMap());
  }

  /**
   * Expected size 7 matches the seven activity entries put below. Note that VideoCapture is keyed
   * here among activities, so it is injected through the activity injector.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
  getMapOfClassOfAndProviderOfFactoryOf() {
    Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> map = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
    map.put(VideoCapture.class, (Provider) videoCaptureSubcomponentBuilderProvider);
    map.put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider);
    map.put(UserInfoLoginActivity.class, (Provider) userInfoLoginActivitySubcomponentBuilderProvider);
    map.put(OtpLoginActivity.class, (Provider) otpLoginActivitySubcomponentBuilderProvider);
    map.put(WebviewActivity.class, (Provider) webviewActivitySubcomponentBuilderProvider);
    map.put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
    map.put(WebActivity.class, (Provider) webActivitySubcomponentBuilderProvider);
    // Entries were always put above, so the size is never 0 here and the unmodifiable branch is
    // taken. The empty-map branch is only reached when no entries are added.
    return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
  }

  /**
   * Keys are the two Service classes. A lookup for any other service class finds no factory.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
  getMapOfClassOfAndProviderOfFactoryOf2() {
    Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
    map.put(FcmTokenSyncService.class, (Provider) fcmTokenSyncServiceSubcomponentBuilderProvider);
    map.put(FmFirebaseMessagingService.class, (Provider) fmFirebaseMessagingServiceSubcomponentBuilderProvider);
    return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
  }

  /**
   * Keys are the two Worker classes. The value types are FcmTokenSyncSubcomponent and
   * FcmSubTopicSubcomponent builders, which live in their own subcomponent package and not in
   * ActivityModule.
   */
  private Map<Class<? extends Worker>, Provider<AndroidInjector.Factory<? extends Worker>>>
  getMapOfClassOfAndProviderOfFactoryOf3() {
    Map<Class<? extends Worker>, Provider<AndroidInjector.Factory<? extends Worker>>> map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
    map.put(FcmTokenSyncWorker.class, (Provider) fcmTokenSyncSubcomponentBuilderProvider);
    map.put(FcmSubTopicWorker.class, (Provider) fcmSubTopicSubcomponentBuilderProvider);
    return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
  }

  /**
   * Order matters. Each factory create(...) call captures the provider fields passed to it at that
   * moment. If a dependent line ran before the provider it uses was assigned, it would capture
   * null and fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous providers are used so each get() builds a new inner builder bound to this
    // component instance. Nothing is created until an injector actually looks up this class.
    this.videoCaptureSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeVideoActivity.VideoCaptureSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeVideoActivity.VideoCaptureSubcomponent.Builder get() {
        return new VideoCaptureSubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.userInfoLoginActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeUserInfoLoginActivity.UserInfoLoginActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeUserInfoLoginActivity.UserInfoLoginActivitySubcomponent.Builder get() {
        return new UserInfoLoginActivitySubcomponentBuilder();
      }
    };
    this.otpLoginActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeOtpLoginActivity.OtpLoginActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeOtpLoginActivity.OtpLoginActivitySubcomponent.Builder get() {
        return new OtpLoginActivitySubcomponentBuilder();
      }
    };
    this.webviewActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeWebviewActivity.WebviewActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeWebviewActivity.WebviewActivitySubcomponent.Builder get() {
        return new WebviewActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.webActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeWebActivity.WebActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeWebActivity.WebActivitySubcomponent.Builder get() {
        return new WebActivitySubcomponentBuilder();
      }
    };
    this.fcmTokenSyncServiceSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFcmTokenSyncService.FcmTokenSyncServiceSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeFcmTokenSyncService.FcmTokenSyncServiceSubcomponent.Builder get() {
        return new FcmTokenSyncServiceSubcomponentBuilder();
      }
    };
    this.fmFirebaseMessagingServiceSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFirebaseMessagingService.FmFirebaseMessagingServiceSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeFirebaseMessagingService.FmFirebaseMessagingServiceSubcomponent.Builder get() {
        return new FmFirebaseMessagingServiceSubcomponentBuilder();
      }
    };
    this.fcmTokenSyncSubcomponentBuilderProvider = new Provider<FcmTokenSyncSubcomponent.Builder>() {
      @Override
      public FcmTokenSyncSubcomponent.Builder get() {
        return new FcmTokenSyncSubcomponentBuilder();
      }
    };
    this.fcmSubTopicSubcomponentBuilderProvider = new Provider<FcmSubTopicSubcomponent.Builder>() {
      @Override
      public FcmSubTopicSubcomponent.Builder get() {
        return new FcmSubTopicSubcomponentBuilder();
      }
    };
    // Must come first among the graph providers, because SharedPreferences and the cache are both
    // created from it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Example of the order rule: SharedPreferences is assigned before the user provider on 302 and
    // before every view-model factory that takes it.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, applicationProvider));
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
    // Not wrapped in DoubleCheck, unlike the lines around it. Each get() reads SharedPreferences
    // and Gson again through AppModule.
    this.provideUserProvider = AppModule_ProvideUserFactory.create(builder.appModule, provideSharedPreferencesProvider, provideGsonProvider);
    // Memoizing over an unscoped user provider means analytics keeps the user it got on the first
    // get(), which happens in injectAcApp.
    this.provideAppFbAnalyticsProvider = DoubleCheck.provider(ApiModule_ProvideAppFbAnalyticsFactory.create(builder.apiModule, provideUserProvider));
    this.provideCache$app_prodReleaseProvider = DoubleCheck.provider(ApiModule_ProvideCache$app_prodReleaseFactory.create(builder.apiModule, applicationProvider));
    this.provideRequestInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideRequestInterceptorFactory.create(builder.apiModule, provideUserProvider));
    // Needs the cache from 304 and the interceptor from 305, which is why those two are assigned
    // just before it.
    this.provideOkhttpClient$app_prodReleaseProvider = DoubleCheck.provider(ApiModule_ProvideOkhttpClient$app_prodReleaseFactory.create(builder.apiModule, provideCache$app_prodReleaseProvider, provideRequestInterceptorProvider));
    // Retrofit is assigned after both of its inputs, Gson from 301 and the client from 306, so it
    // never captures a null provider.
    this.provideRetrofit$app_prodReleaseProvider = DoubleCheck.provider(ApiModule_ProvideRetrofit$app_prodReleaseFactory.create(builder.apiModule, provideGsonProvider, provideOkhttpClient$app_prodReleaseProvider));
    this.provideAppApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideAppApiServiceFactory.create(builder.apiModule, provideRetrofit$app_prodReleaseProvider));
    // The splash view model takes five inputs, the most of any view model here, and shares the
    // same memoized interceptor as OtpLogin.
    this.splashViewModelProvider = SplashViewModel_Factory.create(provideAppApiServiceProvider, provideUserProvider, provideSharedPreferencesProvider, provideGsonProvider, provideRequestInterceptorProvider);
    this.userInfoLoginViewModelProvider = UserInfoLoginViewModel_Factory.create(provideAppApiServiceProvider);
    this.otpLoginViewModelProvider = OtpLoginViewModel_Factory.create(provideAppApiServiceProvider, provideSharedPreferencesProvider, provideGsonProvider, provideRequestInterceptorProvider);
    this.mainViewModelProvider = MainViewModel_Factory.create(provideAppApiServiceProvider);
    // App-param is assigned this late because only the view-model factories that follow use it. It
    // still needs SharedPreferences and Gson, which were assigned earlier.
    this.provideAppParamProvider = AppModule_ProvideAppParamFactory.create(builder.appModule, provideSharedPreferencesProvider, provideGsonProvider);
    this.webFragViewModelProvider = WebFragViewModel_Factory.create(provideAppParamProvider);
    this.homeViewModellProvider = HomeViewModell_Factory.create(provideAppApiServiceProvider, provideAppParamProvider, provideUserProvider, provideSharedPreferencesProvider);
    this.webActViewModelProvider = WebActViewModel_Factory.create(provideAppParamProvider, provideAppApiServiceProvider);
    this.webviewViewModelProvider = WebviewViewModel_Factory.create(provideAppParamProvider);
    // All eight ViewModel factories must already be assigned, since the builder stores the current
    // field values. One extra put would still work, because builder(8) is only a size hint.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(UserInfoLoginViewModel.class, (Provider) userInfoLoginViewModelProvider).put(OtpLoginViewModel.class, (Provider) otpLoginViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(WebFragViewModel.class, (Provider) webFragViewModelProvider).put(HomeViewModell.class, (Provider) homeViewModellProvider).put(WebActViewModel.class, (Provider) webActViewModelProvider).put(WebviewViewModel.class, (Provider) webviewViewModelProvider).build();
    // The last assignment, because it depends on the map from 318, which in turn depends on almost
    // every provider above.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Each call builds three new dispatching injectors and reads the memoized analytics. Injecting
   * AcApp twice replaces the injectors but keeps the same analytics object.
   */
  private AcApp injectAcApp(AcApp instance) {
    AcApp_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    AcApp_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    AcApp_MembersInjector.injectWorkerDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfWorker());
    // This is the first point where analytics, and through it the user provider, SharedPreferences
    // and Gson, are actually built.
    AcApp_MembersInjector.injectAppFbAnalytics(instance, provideAppFbAnalyticsProvider.get());
    return instance;
  }

  /**
   * The one entry point on AppComponent that starts injection. Every other injection in this file
   * is reached through the maps handed to AcApp here.
   */
  @Override
  public void inject(AcApp acApp) {
    injectAcApp(acApp);
  }

  /**
   * Top-level fragment subcomponent. It takes nothing from its builder and injects straight from
   * the outer component's memoized providers. The fragment maps shown are built from the nested
   * classes inside MainActivitySubcomponentImpl and WebActivitySubcomponentImpl.
   */
  public final class HomeFragmentSubcomponentImpl implements FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // HomeFragment receives the same SharedPreferences and ViewModelFactory objects as every
      // activity, because both providers are memoized at component level.
      HomeFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * Follows the builder contract used throughout this file: seedInstance stores a non-null
   * instance, and build() refuses to run until it has one.
   */
  public final class HomeFragmentSubcomponentBuilder extends FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    private HomeFragmentSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      // Objects.requireNonNull makes a null seed throw NullPointerException right away, instead of
      // a later IllegalStateException in build().
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
      // Guards against build() being called before seedInstance. The message names the missing
      // class by its canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Mirrors the top-level HomeFragment pair above: the members come only from outer memoized
   * providers, with view-model factory first and SharedPreferences second.
   */
  public final class WebFragmentSubcomponentImpl implements FragmentModule_ContributeWebFragment.WebFragmentSubcomponent {
    private WebFragmentSubcomponentImpl(WebFragmentSubcomponentBuilder builder) {
    }

    private WebFragment injectWebFragment(WebFragment instance) {
      WebFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WebFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(WebFragment fragment) {
      injectWebFragment(fragment);
    }
  }

  public final class WebFragmentSubcomponentBuilder extends FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder {
    private WebFragment seedInstance;

    private WebFragmentSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(WebFragment instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public FragmentModule_ContributeWebFragment.WebFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebFragment.class.getCanonicalName() + " must be set");
      }
      return new WebFragmentSubcomponentImpl(this);
    }
  }

  /**
   * The VideoCapture builder is keyed in the activity map. Its only job is to produce a
   * VideoCaptureSubcomponentImpl once a non-null VideoCapture has been seeded.
   */
  public final class VideoCaptureSubcomponentBuilder extends ActivityModule_ContributeVideoActivity.VideoCaptureSubcomponent.Builder {
    private VideoCapture seedInstance;

    private VideoCaptureSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(VideoCapture instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ActivityModule_ContributeVideoActivity.VideoCaptureSubcomponent build() {
      // dagger.android's AndroidInjector.Builder.create(instance) calls seedInstance and then
      // build, so this check only fails if build() is called directly without a seed.
      if (seedInstance == null) {
        throw new IllegalStateException(VideoCapture.class.getCanonicalName() + " must be set");
      }
      return new VideoCaptureSubcomponentImpl(this);
    }
  }

  /**
   * The remaining activity, service and worker builders below repeat this seed-and-check shape.
   * Only the seeded type and the Impl they construct differ.
   */
  public final class SplashActivitySubcomponentBuilder extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    private SplashActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  public final class UserInfoLoginActivitySubcomponentBuilder extends ActivityModule_ContributeUserInfoLoginActivity.UserInfoLoginActivitySubcomponent.Builder {
    private UserInfoLoginActivity seedInstance;

    private UserInfoLoginActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(UserInfoLoginActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ActivityModule_ContributeUserInfoLoginActivity.UserInfoLoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserInfoLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoLoginActivitySubcomponentImpl(this);
    }
  }

  public final class OtpLoginActivitySubcomponentBuilder extends ActivityModule_ContributeOtpLoginActivity.OtpLoginActivitySubcomponent.Builder {
    private OtpLoginActivity seedInstance;

    private OtpLoginActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(OtpLoginActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ActivityModule_ContributeOtpLoginActivity.OtpLoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OtpLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new OtpLoginActivitySubcomponentImpl(this);
    }
  }

  public final class WebviewActivitySubcomponentBuilder extends ActivityModule_ContributeWebviewActivity.WebviewActivitySubcomponent.Builder {
    private WebviewActivity seedInstance;

    private WebviewActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(WebviewActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ActivityModule_ContributeWebviewActivity.WebviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebviewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebviewActivitySubcomponentImpl(this);
    }
  }

  public final class MainActivitySubcomponentBuilder extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    private MainActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  public final class WebActivitySubcomponentBuilder extends ActivityModule_ContributeWebActivity.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    private WebActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(WebActivity instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ActivityModule_ContributeWebActivity.WebActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }
  }

  /**
   * Service builder. It is keyed in the Service map by FcmTokenSyncService.class, even though its
   * interface is declared in ActivityModule.
   */
  public final class FcmTokenSyncServiceSubcomponentBuilder extends ActivityModule_ContributeFcmTokenSyncService.FcmTokenSyncServiceSubcomponent.Builder {
    private FcmTokenSyncService seedInstance;

    private FcmTokenSyncServiceSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(FcmTokenSyncService instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ActivityModule_ContributeFcmTokenSyncService.FcmTokenSyncServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FcmTokenSyncService.class.getCanonicalName() + " must be set");
      }
      return new FcmTokenSyncServiceSubcomponentImpl(this);
    }
  }

  public final class FmFirebaseMessagingServiceSubcomponentBuilder extends ActivityModule_ContributeFirebaseMessagingService.FmFirebaseMessagingServiceSubcomponent.Builder {
    private FmFirebaseMessagingService seedInstance;

    private FmFirebaseMessagingServiceSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(FmFirebaseMessagingService instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public ActivityModule_ContributeFirebaseMessagingService.FmFirebaseMessagingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FmFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new FmFirebaseMessagingServiceSubcomponentImpl(this);
    }
  }

  /**
   * Worker builder. It produces the subcomponent that fills FcmTokenSyncWorker's API service and
   * SharedPreferences members.
   */
  public final class FcmTokenSyncSubcomponentBuilder extends FcmTokenSyncSubcomponent.Builder {
    private FcmTokenSyncWorker seedInstance;

    private FcmTokenSyncSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(FcmTokenSyncWorker instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public FcmTokenSyncSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FcmTokenSyncWorker.class.getCanonicalName() + " must be set");
      }
      return new FcmTokenSyncSubcomponentImpl(this);
    }
  }

  /**
   * Worker builder for FcmSubTopicWorker, the only injected class here that receives Gson
   * directly.
   */
  public final class FcmSubTopicSubcomponentBuilder extends FcmSubTopicSubcomponent.Builder {
    private FcmSubTopicWorker seedInstance;

    private FcmSubTopicSubcomponentBuilder() {
    }

    @Override
    public void seedInstance(FcmSubTopicWorker instance) {
      this.seedInstance = Objects.requireNonNull(instance);
    }

    @Override
    public FcmSubTopicSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FcmSubTopicWorker.class.getCanonicalName() + " must be set");
      }
      return new FcmSubTopicSubcomponentImpl(this);
    }
  }

  /**
   * Each Impl is a non-static inner class, so its inject method reaches the outer component's
   * providers. It keeps no state of its own.
   */
  public final class VideoCaptureSubcomponentImpl implements ActivityModule_ContributeVideoActivity.VideoCaptureSubcomponent {
    private VideoCaptureSubcomponentImpl(VideoCaptureSubcomponentBuilder builder) {
    }

    private VideoCapture injectVideoCapture(VideoCapture instance) {
      // The members-injector method named injectPermissionStatus is handed the SharedPreferences
      // singleton. No other value goes into VideoCapture.
      VideoCapture_MembersInjector.injectPermissionStatus(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoCapture activity) {
      injectVideoCapture(activity);
    }
  }

  /**
   * SplashActivity gets only the shared ViewModelFactory and SharedPreferences. The API service
   * and user values reach it indirectly, through SplashViewModel.
   */
  public final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Same two members as Splash, set in the opposite order. Each call reads a memoized provider, so
   * the order does not change the result.
   */
  public final class UserInfoLoginActivitySubcomponentImpl implements ActivityModule_ContributeUserInfoLoginActivity.UserInfoLoginActivitySubcomponent {
    private UserInfoLoginActivitySubcomponentImpl(UserInfoLoginActivitySubcomponentBuilder builder) {
    }

    private UserInfoLoginActivity injectUserInfoLoginActivity(UserInfoLoginActivity instance) {
      UserInfoLoginActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      UserInfoLoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(UserInfoLoginActivity activity) {
      injectUserInfoLoginActivity(activity);
    }
  }

  /**
   * OtpLoginActivity receives the shared ViewModelFactory and SharedPreferences. The interceptor
   * and Gson reach it only through OtpLoginViewModel.
   */
  public final class OtpLoginActivitySubcomponentImpl implements ActivityModule_ContributeOtpLoginActivity.OtpLoginActivitySubcomponent {
    private OtpLoginActivitySubcomponentImpl(OtpLoginActivitySubcomponentBuilder builder) {
    }

    private OtpLoginActivity injectOtpLoginActivity(OtpLoginActivity instance) {
      OtpLoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      OtpLoginActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(OtpLoginActivity activity) {
      injectOtpLoginActivity(activity);
    }
  }

  /**
   * WebviewActivity receives the same two members. Its view model reads only the unscoped
   * app-param provider.
   */
  public final class WebviewActivitySubcomponentImpl implements ActivityModule_ContributeWebviewActivity.WebviewActivitySubcomponent {
    private WebviewActivitySubcomponentImpl(WebviewActivitySubcomponentBuilder builder) {
    }

    private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
      WebviewActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WebviewActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(WebviewActivity activity) {
      injectWebviewActivity(activity);
    }
  }

  /**
   * The first of two activity subcomponents that own a fragment-level injector. Its nested
   * builders and Impls are inner classes of this object, so each MainActivity injection gets its
   * own set.
   */
  public final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Created in this subcomponent's initialize, not in the outer one. Each get() returns a new
     * nested HomeFragment builder bound to this MainActivity subcomponent.
     */
    private Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder> webFragmentSubcomponentBuilderProvider;

    /**
     * Unlike the simple Impls, this constructor must run initialize. Without it, both fragment
     * builder providers would stay null and the fragment map would hold null values.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Built on each call from the nested fragment map. The second argument is empty, so fragments
     * are looked up by Class only.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Expected size 2 matches the WebFragment and HomeFragment entries. These values point at the
     * nested builder classes declared inside this Impl.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
      map.put(WebFragment.class, (Provider) webFragmentSubcomponentBuilderProvider);
      map.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider);
      return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    /**
     * Both anonymous providers create nested builders, which resolve to the inner classes of this
     * Impl and not to the top-level ones with the same names.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.webFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder get() {
          return new WebFragmentSubcomponentBuilder();
        }
      };
      this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * MainActivity is the only activity here that receives the API service directly as well as a
     * ViewModelFactory. Its fragment injector is built fresh per injection.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectApiService(instance, provideAppApiServiceProvider.get());
      MainActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      // Hands MainActivity the injector that dispatches to the nested WebFragment and HomeFragment
      // subcomponents, so fragments hosted in it can be member-injected.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Nested copy of the WebFragment builder. It produces the nested Impl below and has the same
     * non-null seed rule as the outer builders.
     */
    public final class WebFragmentSubcomponentBuilder extends FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder {
      private WebFragment seedInstance;

      private WebFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(WebFragment instance) {
        this.seedInstance = Objects.requireNonNull(instance);
      }

      @Override
      public FragmentModule_ContributeWebFragment.WebFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebFragment.class.getCanonicalName() + " must be set");
        }
        return new WebFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Nested HomeFragment builder. build() throws IllegalStateException when no HomeFragment has
     * been seeded.
     */
    public final class HomeFragmentSubcomponentBuilder extends FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      private HomeFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Objects.requireNonNull(instance);
      }

      @Override
      public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects a WebFragment from the outer component's memoized ViewModelFactory and
     * SharedPreferences. The MainActivity subcomponent adds no bindings of its own.
     */
    public final class WebFragmentSubcomponentImpl implements FragmentModule_ContributeWebFragment.WebFragmentSubcomponent {
      private WebFragmentSubcomponentImpl(WebFragmentSubcomponentBuilder builder) {
      }

      private WebFragment injectWebFragment(WebFragment instance) {
        WebFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        WebFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(WebFragment fragment) {
        injectWebFragment(fragment);
      }
    }

    /**
     * Nested HomeFragment injection. The members are identical to the top-level
     * HomeFragmentSubcomponentImpl, and both read the same outer providers.
     */
    public final class HomeFragmentSubcomponentImpl implements FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
        HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
    }
  }

  /**
   * Structured like MainActivitySubcomponentImpl: it owns a two-entry fragment map and nested
   * builders and Impls for WebFragment and HomeFragment.
   */
  public final class WebActivitySubcomponentImpl implements ActivityModule_ContributeWebActivity.WebActivitySubcomponent {
    private Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder> webFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run before any injection, because the fragment map reads the two provider
     * fields it assigns.
     */
    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
      map.put(WebFragment.class, (Provider) webFragmentSubcomponentBuilderProvider);
      map.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider);
      return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebActivitySubcomponentBuilder builder) {
      this.webFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder get() {
          return new WebFragmentSubcomponentBuilder();
        }
      };
      this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * WebActivity receives SharedPreferences twice, once through injectPermissionStatus and once
     * through injectSharedPreferences. Both calls return the same memoized instance, so both
     * members refer to one object.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      WebActivity_MembersInjector.injectPermissionStatus(instance, provideSharedPreferencesProvider.get());
      // A fresh fragment injector per WebActivity injection, backed by this Impl's own nested
      // builders.
      WebActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WebActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WebActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    /**
     * Nested WebFragment builder for fragments hosted by WebActivity. It behaves like its
     * MainActivity counterpart.
     */
    public final class WebFragmentSubcomponentBuilder extends FragmentModule_ContributeWebFragment.WebFragmentSubcomponent.Builder {
      private WebFragment seedInstance;

      private WebFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(WebFragment instance) {
        this.seedInstance = Objects.requireNonNull(instance);
      }

      @Override
      public FragmentModule_ContributeWebFragment.WebFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebFragment.class.getCanonicalName() + " must be set");
        }
        return new WebFragmentSubcomponentImpl(this);
      }
    }

    public final class HomeFragmentSubcomponentBuilder extends FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      private HomeFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Objects.requireNonNull(instance);
      }

      @Override
      public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Member values come from the outer component, so a WebFragment gets the same ViewModelFactory
     * and SharedPreferences whichever activity hosts it.
     */
    public final class WebFragmentSubcomponentImpl implements FragmentModule_ContributeWebFragment.WebFragmentSubcomponent {
      private WebFragmentSubcomponentImpl(WebFragmentSubcomponentBuilder builder) {
      }

      private WebFragment injectWebFragment(WebFragment instance) {
        WebFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        WebFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(WebFragment fragment) {
        injectWebFragment(fragment);
      }
    }

    /**
     * Nested HomeFragment injection for WebActivity. It mirrors the MainActivity version exactly.
     */
    public final class HomeFragmentSubcomponentImpl implements FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
        HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
    }
  }

  /**
   * Keyed in the Service map. The service receives the shared API service and SharedPreferences.
   */
  public final class FcmTokenSyncServiceSubcomponentImpl implements ActivityModule_ContributeFcmTokenSyncService.FcmTokenSyncServiceSubcomponent {
    private FcmTokenSyncServiceSubcomponentImpl(FcmTokenSyncServiceSubcomponentBuilder builder) {
    }

    private FcmTokenSyncService injectFcmTokenSyncService(FcmTokenSyncService instance) {
      FcmTokenSyncService_MembersInjector.injectApiService(instance, provideAppApiServiceProvider.get());
      FcmTokenSyncService_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(FcmTokenSyncService service) {
      injectFcmTokenSyncService(service);
    }
  }

  /**
   * The lightest subcomponent here: the messaging service receives only SharedPreferences.
   */
  public final class FmFirebaseMessagingServiceSubcomponentImpl implements ActivityModule_ContributeFirebaseMessagingService.FmFirebaseMessagingServiceSubcomponent {
    private FmFirebaseMessagingServiceSubcomponentImpl(FmFirebaseMessagingServiceSubcomponentBuilder builder) {
    }

    private FmFirebaseMessagingService injectFmFirebaseMessagingService(FmFirebaseMessagingService instance) {
      FmFirebaseMessagingService_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(FmFirebaseMessagingService service) {
      injectFmFirebaseMessagingService(service);
    }
  }

  /**
   * Reached through the Worker map given to AcApp. It fills the worker's API service and
   * SharedPreferences from memoized providers.
   */
  public final class FcmTokenSyncSubcomponentImpl implements FcmTokenSyncSubcomponent {
    private FcmTokenSyncSubcomponentImpl(FcmTokenSyncSubcomponentBuilder builder) {
    }

    private FcmTokenSyncWorker injectFcmTokenSyncWorker(FcmTokenSyncWorker instance) {
      FcmTokenSyncWorker_MembersInjector.injectApiService(instance, provideAppApiServiceProvider.get());
      FcmTokenSyncWorker_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(FcmTokenSyncWorker worker) {
      injectFcmTokenSyncWorker(worker);
    }
  }

  /**
   * This worker receives SharedPreferences and Gson but no API service.
   */
  public final class FcmSubTopicSubcomponentImpl implements FcmSubTopicSubcomponent {
    private FcmSubTopicSubcomponentImpl(FcmSubTopicSubcomponentBuilder builder) {
    }

    private FcmSubTopicWorker injectFcmSubTopicWorker(FcmSubTopicWorker instance) {
      FcmSubTopicWorker_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      // The same Gson object that Retrofit and the user and app-param providers use.
      FcmSubTopicWorker_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @Override
    public void inject(FcmSubTopicWorker worker) {
      injectFcmSubTopicWorker(worker);
    }
  }

  /**
   * Static, so it can exist before any component does. It collects inputs, and build() validates
   * them and passes itself to the private constructor.
   */
  public static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Application application;

    private Builder() {
    }

    /**
     * This is the only setter on the builder. AppModule and ApiModule have no setters here and are
     * always created in build().
     */
    @Override
    public Builder application(Application application) {
      // A null Application throws NullPointerException at once. Without this call, build() would
      // throw IllegalStateException instead.
      this.application = Objects.requireNonNull(application);
      return this;
    }

    /**
     * Order of checks: the modules are filled with defaults first, then the Application is
     * required, and only then is the component constructed.
     */
    @Override
    public AppComponent build() {
      // Both modules are created with their no-argument constructors when absent. Since nothing
      // else sets them, a component always gets fresh module instances.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Construction runs initialize, so all providers are wired here, while the objects
      // themselves are built lazily on their first get().
      return new DaggerAppComponent(this);
    }
  }
}
