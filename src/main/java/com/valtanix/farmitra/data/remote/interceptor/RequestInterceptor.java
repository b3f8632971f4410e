package com.valtanix.farmitra.data.remote.interceptor;

import com.valtanix.farmitra.data.model.User;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rewrites every outgoing URL, appending app_version, then user_token when a user is set, then the
 * millisecond timestamp t.
 */
public final class RequestInterceptor implements Interceptor {

    private User user;

    public RequestInterceptor(User user) {
        this.user = user;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();

        // addQueryParameter(name, value) appends a query parameter to the URL builder.
        HttpUrl.Builder urlBuilder = originRequest.url().newBuilder();
        // Add application version to every request.
        urlBuilder.addQueryParameter("app_version", "1.0.43");

        // Add the user token when a user is set.
        if (user != null) {
            // The user is read on each request, so setUser affects only requests intercepted
            // afterwards.
            urlBuilder.addQueryParameter("user_token", user.getToken());

            System.out.println("****************appV*************1.0.43");
        }
        // Append the current time.
        urlBuilder.addQueryParameter("t", String.valueOf(System.currentTimeMillis()));

        // Use the builder to construct the new URL.
        HttpUrl newUrl = urlBuilder.build();

        // Create a new request with the updated URL.
        Request newRequest = originRequest.newBuilder()
                .url(newUrl)
                .build();

        // Proceed with the new request.
        return chain.proceed(newRequest);
    }

    public final void setUser(User user) {
        this.user = user;
    }
}
