package com.valtanix.farmitra.di.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.valtanix.farmitra.AcApp;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.User;
import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.data.remote.interceptor.RequestInterceptor;
import com.valtanix.farmitra.util.analytics.AppFbAnalytics;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import k7.Intrinsics;

import rb.StringsKt;

import rc.GsonConverterFactory;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.RetrofitInvocationHandler;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import s9.GsonBuilder;

import wb.Cache;
import wb.HttpUrl;
import wb.OkHttpClient;

import xb.Util;

public final class ApiModule {
    /**
     * Disk cache in the app cache directory: 10L * 1024 * 1024 = 10,485,760 bytes.
     */
    public final Cache provideCache$app_prodRelease(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        File httpCacheDirectory = new File(application.getCacheDir(), "http-cache");
        Cache cache = new Cache(httpCacheDirectory, 10L * 1024 * 1024); // 10 MiB
        return cache;
    }

    public final Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        return gson;
    }

    public final RequestInterceptor provideRequestInterceptor(User user) {
        return new RequestInterceptor(user);
    }

    /**
     * Adds the request interceptor and 30-second connect and read timeouts. The TLS material
     * loaded here is applied to process-wide defaults (SSLContext and HttpsURLConnection), not to
     * this builder.
     */
    public final OkHttpClient provideOkhttpClient$app_prodRelease(Cache cache, RequestInterceptor interceptor) {
        try {
            Intrinsics.checkNotNullParameter(cache, "cache");
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cache = cache;
            builder.interceptors.add(interceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            // checkDuration rejects negative values and returns milliseconds, so 30 seconds
            // becomes 30000.
            builder.connectTimeout = Util.checkDuration("timeout", 30L, unit);
            builder.readTimeout = Util.checkDuration("timeout", 30L, unit);

            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            Context context = AcApp.Companion.getContext();
            Resources resources;
            InputStream stream;
            if (context != null && (resources = context.getResources()) != null) {
                stream = resources.openRawResource(R.raw.agriweb_bagicuat_bajajallianz_com_2022_uat);
            } else {
                stream = null;
            }
            // Any exception in this block is logged by the catch below, and the client is still
            // built.
            try {
                Certificate ca = cf.generateCertificate(stream);
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) initialises an empty keystore. setCertificateEntry throws on an
                // uninitialised one.
                keyStore.load(null, null);
                // This single certificate becomes the only trust anchor for the trust managers
                // made from this keystore.
                keyStore.setCertificateEntry("ca", ca);

                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);

                SSLContext.getInstance("TLS");

                KeyStore keyStoreP12 = KeyStore.getInstance("pkcs12");
                char[] password = "KEYSTORE_PASSWORD".toCharArray();
                InputStream keyStoreStream = null;
                Context keyStoreContext = AcApp.Companion.getContext();
                if (keyStoreContext != null) {
                    Resources keyStoreResources = keyStoreContext.getResources();
                    if (keyStoreResources != null) {
                        keyStoreStream = keyStoreResources.openRawResource(R.raw.keystore2022);
                    }
                }
                // A null stream yields an empty keystore, so no client key is offered.
                keyStoreP12.load(keyStoreStream, password);
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // The same password unlocks both the store and its keys.
                keyManagerFactory.init(keyStoreP12, password);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(keyManagerFactory.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
                // This changes process-wide defaults seen by later SSLContext.getDefault() and
                // HttpsURLConnection callers.
                SSLContext.setDefault(sslContext);
                HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                // Accepts only the named host, compared ignoring case. Both checks use the same
                // name.
                HttpsURLConnection.setDefaultHostnameVerifier((s, sslSession) ->
                        StringsKt.equals(s, "portal.insurer.example", true) || StringsKt.equals(
                                s,
                                "portal.insurer.example",
                                true
                        ));
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("error", "kotlin.Unit");
            } finally {
                // Only the certificate stream is closed here.
                if (stream != null) {
                    stream.close();
                }
            }
            OkHttpClient client = new OkHttpClient(builder);
            return client;
        } catch (Throwable e) {
            // rethrow never returns; the throw only satisfies the compiler. Checked exceptions,
            // such as IOException from close(), escape undeclared.
            throw rethrow(e);
        }
    }

    /**
     * Builds Retrofit by hand with the Gson converter, the RxJava2 adapter and a fixed base URL.
     */
    public final Retrofit provideRetrofit$app_prodRelease(Gson gson, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Platform platform = Platform.PLATFORM;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        converterFactories.add(new GsonConverterFactory(gson));
        // A null scheduler and non-async mode mean calls run synchronously on the subscribing
        // thread.
        callAdapterFactories.add(new RxJava2CallAdapterFactory(null, false));

        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, "https://portal.insurer.example");
        HttpUrl baseUrl = urlBuilder.build();
        List<String> pathSegments = baseUrl.pathSegments;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        Executor callbackExecutor = platform.defaultCallbackExecutor();
        // Caller factories come first, so RxJava2 return types are adapted before the defaults.
        // Retrofit uses the first factory that accepts a type.
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory executorFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // With Java 8 types, CompletableFuture support sits before the executor-backed default.
        adapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorFactory})
                : Collections.singletonList(executorFactory));

        // Built-in converters first, then the user's, then the optional ones when Java 8 types exist
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // Capacity above: the Gson factory, the built-in converters and the optional converter
        // make 3 with Java 8 types, otherwise 2.
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        converters.addAll(platform.hasJava8Types
                ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                : Collections.emptyList());
        // The lists are wrapped unmodifiable. The final false is validateEagerly, so service
        // methods are parsed on first call.
        return new Retrofit(okHttpClient, baseUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
    }

    /**
     * Rejects non-interfaces and generic interfaces anywhere in the hierarchy. It then returns a
     * dynamic proxy that routes every call through Retrofit.
     */
    public final AppApiService provideMovieApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        if (!AppApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over AppApiService and all its superinterfaces. Capacity 1 is only a
        // starting size.
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(AppApiService.class);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                // The message names the root interface when the generic one is an ancestor.
                if (candidate != AppApiService.class) {
                    message.append(" which is an interface of ");
                    message.append(AppApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        // This is false for the Retrofit built by provideRetrofit, so eager parsing is skipped
        // there.
        if (retrofit.validateEagerly) {
            Platform platform = Platform.PLATFORM;
            for (Method method : AppApiService.class.getDeclaredMethods()) {
                // Default methods (with Java 8 types) and static methods are not HTTP calls and
                // are skipped.
                if (!(platform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        Object service = Proxy.newProxyInstance(AppApiService.class.getClassLoader(), new Class[]{AppApiService.class},
                new RetrofitInvocationHandler(retrofit, AppApiService.class));
        return (AppApiService) service;
    }

    public final AppFbAnalytics provideAppFbAnalytics(User user) {
        return new AppFbAnalytics(user);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
