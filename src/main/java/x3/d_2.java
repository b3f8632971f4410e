package x3;

import android.graphics.Bitmap;

public class d_2 extends v3.b_2<c_2> {
    public d_2(c_2 drawable) {
        super(drawable);
    }

    @Override
    public Class<c_2> c() {
        return c_2.class;
    }

    @Override
    public void b() {
        ((c_2)this.e).b().prepareToDraw();
    }

    @Override
    public int a() {
        f_2 loader = ((c_2)this.e).e.a;
        // The reported size is loader.a.f() plus loader.o.
        return loader.a.f() + loader.o;
    }

    // Stops the drawable and releases its bitmap and pending frame targets
    @Override
    public void d() {
        ((c_2)this.e).stop();
        // Runs after stop(). Each slot below is nulled once released, and the null checks make a
        // repeated call skip what is already gone.
        c_2 drawable = (c_2)this.e;
        drawable.h = true;
        f_2 loader = drawable.e.a;
        loader.c.clear();
        Bitmap bitmap = loader.l;
        if(bitmap != null) {
            loader.e.e(bitmap);
            loader.l = null;
        }
        loader.f = false;
        f_2.a_2 firstTarget = loader.i;
        // The three target slots are cleared the same way, and a null slot is skipped.
        if(firstTarget != null) {
            loader.d.clear(firstTarget);
            loader.i = null;
        }
        f_2.a_2 secondTarget = loader.k;
        if(secondTarget != null) {
            loader.d.clear(secondTarget);
            loader.k = null;
        }
        f_2.a_2 thirdTarget = loader.n;
        if(thirdTarget != null) {
            loader.d.clear(thirdTarget);
            loader.n = null;
        }
        loader.a.clear();
        loader.j = true;
    }
}
