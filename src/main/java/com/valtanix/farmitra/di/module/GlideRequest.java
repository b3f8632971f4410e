package com.valtanix.farmitra.di.module;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * The RequestBuilder that GlideRequests hands out, in the form Glide's annotation processor
 * generates, with the members GlideRequests relies on: the builder methods of the superclass return
 * this same instance, and a download request is built as a GlideRequest too.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager ,transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  protected GlideRequest<File> getDownloadOnlyRequest() {
    return (GlideRequest<File>) new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }
}
