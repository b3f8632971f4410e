package x3;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;
import java.util.Objects;

import m3.k_2;

/**
 * Equality and hash follow the wrapped transformation alone, so wrappers of equal transformations
 * compare equal.
 */
public class e_2 implements k3.g_2<c_2> {
    public final k3.g_2<Bitmap> b;

    public e_2(k3.g_2<Bitmap> transformation) {
        // A null transformation fails here with this message instead of later.
        this.b = Objects.requireNonNull(transformation, "Argument must not be null");
    }

    @Override
    public void a(MessageDigest messageDigest) {
        this.b.a(messageDigest);
    }

    @Override
    public k_2<c_2> b(Context context, k_2<c_2> resource, int width, int height) {
        c_2 drawable = resource.get();
        n3.c_2 pool = g3.c_2.a(context).f;
        t3.d_2 frameResource = new t3.d_2(drawable.b(), pool);
        k_2<Bitmap> transformed = this.b.b(context, frameResource, width, height);
        // d() runs on the frame resource only when the transformation returned a different object,
        // so the returned resource is never the one d() was called on.
        if(!frameResource.equals(transformed)) {
            frameResource.d();
        }
        drawable.e.a.c(this.b, transformed.get());
        // Returns the same resource that was passed in. The transformed frame goes to the
        // drawable's loader instead of being returned.
        return resource;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof e_2)) {
            return false;
        }
        return this.b.equals(((e_2)other).b);
    }

    @Override
    public int hashCode() {
        return this.b.hashCode();
    }
}
