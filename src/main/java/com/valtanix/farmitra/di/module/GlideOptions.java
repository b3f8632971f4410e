package com.valtanix.farmitra.di.module;

import com.bumptech.glide.request.RequestOptions;

/**
 * The RequestOptions type of GlideRequests, in the form Glide's annotation processor generates; the
 * options GlideRequests sets are applied onto one of these.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
