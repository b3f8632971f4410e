/*
 * Configures Glide so that URL image loads go through OkHttp instead of Glide's default network
 * loader, by replacing the loader for GlideUrl to InputStream.
 */
package com.valtanix.farmitra.di.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public final class GlideModule extends AppGlideModule {
  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    // replace removes the existing loaders for this model and data pair before adding this one.
    // The OkHttpClient is a fresh default client, not one configured with the app's cache or
    // interceptor.
    registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient()));
  }
}
