/*
 * Supplies one of four values from a wrapped provider, chosen by an index fixed at construction.
 * Index 0 passes the upstream value through and rejects null, 1 and 2 wrap the upstream value in
 * a1_2 or l1_2, and any other index reads a Context through the upstream's b() and passes it to
 * s1_2.a. Each call to a() asks the upstream again; nothing is cached here.
 */
package app.update;

import android.content.Context;

import java.util.Objects;

import t7.a1_2;
import t7.l1_2;
import t7.s1_2;
import t7.u1_2;

import y7.u_2;

public final class AppUpdateProvider implements u_2 {
    public final u_2<com.google.android.play.core.appupdate.b_2> provider;

    public final int index;

    public AppUpdateProvider(u_2 provider, int index) {
        this.index = index;
        // Every case stores the same provider; only the index changes behavior, and only in a().
        switch(index) {
            default:
                this.provider = provider;
                return;
            case 1:
                this.provider = provider;
                return;
            case 2:
                this.provider = provider;
                return;
            case 0:
                this.provider = provider;
                return;
        }
    }

    @Override
    public final Object a() {
        Object value;
        switch(this.index) {
            case 0:
                value = this.provider.a();
                Objects.requireNonNull(((com.google.android.play.core.appupdate.b_2)value), "Cannot return null from a non-@Nullable @Provides method");
                return value;
            case 1:
                value = this.provider.a();
                return new a1_2(((com.google.android.play.core.assetpacks.c_2)value));
            case 2:
                value = this.provider.a();
                return new l1_2(((com.google.android.play.core.assetpacks.c_2)value));
            default:
                // This branch treats the upstream as a u1_2 and reads it with b() instead of a().
                Context context = ((u1_2) (Object) this.provider).b();
                return s1_2.a(context);
        }
    }
}
