/*
 * Builds the networking objects the app injects: an on-disk HTTP cache, Gson, a User-bound request
 * interceptor, the OkHttpClient, Retrofit and the AppApiService. Cache and interceptor feed the
 * client; client and Gson feed Retrofit; Retrofit yields the service. Building the client also
 * loads a CA certificate and a PKCS12 client keystore from raw resources. It then installs the
 * resulting TLS context as the process-wide default for SSLContext and HttpsURLConnection, and
 * this setup repeats each time the client is provided.
 */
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
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.google.gson.GsonBuilder;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ApiModule {
    /**
     * Keeps responses in an http-cache folder under the app cache directory. The size cap works
     * out to 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    public final Cache provideCache$app_prodRelease(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        File httpCacheDirectory = new File(application.getCacheDir(), "http-cache");
        return new Cache(httpCacheDirectory, 10L * 1024 * 1024); // 10 MiB
    }

    public final Gson provideGson() {
        return new GsonBuilder().create();
    }

    /**
     * Every request of the client passes through this interceptor, which is built from the User
     * passed in.
     */
    public final RequestInterceptor provideRequestInterceptor(User user) {
        return new RequestInterceptor(user);
    }

    /**
     * The returned client carries only the cache, the interceptor and two timeouts. The TLS
     * context created here is not set on the builder; it replaces the JVM-wide defaults instead.
     */
    public final OkHttpClient provideOkhttpClient$app_prodRelease(Cache cache, RequestInterceptor interceptor) {
        // Any throwable, including an IOException from close() in the finally block, reaches the
        // outer catch. It is rethrown unchanged, so no throws clause is needed.
        try {
            Intrinsics.checkNotNullParameter(cache, "cache");
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cache(cache);
            builder.addInterceptor(interceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            // The timeout setters reject negative values and keep milliseconds, so 30 seconds
            // becomes 30000.
            builder.connectTimeout(30L, unit);
            // The write timeout is not set and stays at the builder's default.
            builder.readTimeout(30L, unit);

            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // Without a context or resources the stream stays null and generateCertificate then
            // fails. The catch below skips the rest of the TLS setup while the client is still
            // built.
            Context context = AcApp.Companion.getContext();
            Resources resources;
            InputStream stream;
            if (context != null && (resources = context.getResources()) != null) {
                stream = resources.openRawResource(R.raw.agriweb_bagicuat_bajajallianz_com_2022_uat);
            } else {
                stream = null;
            }
            try {
                Certificate ca = cf.generateCertificate(stream);
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream creates an empty store. Without a load call,
                // setCertificateEntry would throw because the store is uninitialised.
                keyStore.load(null, null);
                keyStore.setCertificateEntry("ca", ca);

                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The resulting trust managers accept only chains that lead to the single "ca"
                // entry.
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
                // If no resource stream was opened, this loads an empty keystore, so the key
                // manager has no client certificate to present.
                keyStoreP12.load(keyStoreStream, password);
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // The same password unlocks both the store and its private keys.
                keyManagerFactory.init(keyStoreP12, password);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(keyManagerFactory.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
                // These three calls change global state. Later SSLContext.getDefault() callers and
                // every HttpsURLConnection that keeps the defaults get this context, socket
                // factory and host check.
                SSLContext.setDefault(sslContext);
                HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                // Accepts a host only when it equals the one configured name, compared ignoring
                // case. Any other host name fails verification.
                HttpsURLConnection.setDefaultHostnameVerifier((s, sslSession) ->
                        StringsKt.equals(s, "portal.insurer.example", true) || StringsKt.equals(
                                s,
                                "portal.insurer.example",
                                true
                        ));
            } catch (Exception e) {
                // Any failure in the TLS steps is only printed and logged, and the method still
                // returns a client. Defaults already installed before the failure stay in place.
                e.printStackTrace();
                Log.e("error", "kotlin.Unit");
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
            return builder.build();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds Retrofit through its builder with the Gson converter, the RxJava2 adapter and the base
     * URL of the setting farmitra.api.url (default https://portal.insurer.example).
     */
    public final Retrofit provideRetrofit$app_prodRelease(Gson gson, OkHttpClient okHttpClient) {
        // Null arguments fail here with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(okHttpClient);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        // create() has no scheduler and is not async, so calls run synchronously on the subscribing
        // thread.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // A URL with an empty path ("https://host") parses to the path "/", so it passes the check.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("farmitra.api.url", "https://portal.insurer.example"));
        // Example: a base URL whose path is /api/ gives segments [api, ""] and passes, while /api
        // gives [api] and is rejected.
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        // build() puts the caller factories first, so RxJava2 return types are adapted before the
        // defaults; Retrofit uses the first factory that accepts a type. Converters: built-in first,
        // then the user's, then the optional ones when Java 8 types exist. validateEagerly stays
        // false, so service methods are parsed on first call.
        return retrofitBuilder.baseUrl(baseUrl).build();
    }

    /**
     * Before creating the proxy, walks AppApiService and all its superinterfaces breadth first and
     * rejects any that declares type parameters. A generic parent Foo<T> yields "Type parameters
     * are unsupported on Foo which is an interface of AppApiService", with full class names.
     */
    public final AppApiService provideAppApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Java dynamic proxies support only interfaces, so a class here is refused at once.
        if (!AppApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(AppApiService.class);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != AppApiService.class) {
                    message.append(" which is an interface of ");
                    message.append(AppApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            // Queues the superinterfaces so the whole hierarchy is visited. An interface reached
            // twice is simply checked twice.
            Collections.addAll(check, candidate.getInterfaces());
        }
        // retrofit.create parses the service methods eagerly only when validateEagerly is set,
        // which is false for the Retrofit built by provideRetrofit, so eager parsing is skipped
        // there.
        return retrofit.create(AppApiService.class);
    }

    public final AppFbAnalytics provideAppFbAnalytics(User user) {
        return new AppFbAnalytics(user);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so it checks nothing and the original throwable
        // propagates as is. Callers write throw rethrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
