package app.gif;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * Equality and hash follow the wrapped transformation alone, so wrappers of equal transformations
 * compare equal.
 */
public class GifDrawableTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> wrapped;

    public GifDrawableTransformation(Transformation<Bitmap> transformation) {
        // A null transformation fails here with this message instead of later.
        this.wrapped = Objects.requireNonNull(transformation, "Argument must not be null");
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int width, int height) {
        GifDrawable drawable = resource.get();
        BitmapPool pool = Glide.get(context).getBitmapPool();
        BitmapResource frameResource = new BitmapResource(drawable.getFirstFrame(), pool);
        Resource<Bitmap> transformed = this.wrapped.transform(context, frameResource, width, height);
        // recycle() runs on the frame resource only when the transformation returned a different object,
        // so the returned resource is never the one recycle() was called on.
        if(!frameResource.equals(transformed)) {
            frameResource.recycle();
        }
        drawable.setFrameTransformation(this.wrapped, transformed.get());
        // Returns the same resource that was passed in. The transformed frame goes to the
        // drawable's frame loader instead of being returned.
        return resource;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof GifDrawableTransformation)) {
            return false;
        }
        return this.wrapped.equals(((GifDrawableTransformation)other).wrapped);
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
