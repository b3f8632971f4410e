/*
 * Builds one of four values from three upstream providers, chosen by an index fixed at
 * construction. Index 1 builds a t7.l_2 and index 3 picks between the second and third providers,
 * both reading a Context from the first provider through b(). Index 2 builds an asset-pack k_2
 * from the three upstream values. Any other index builds an appupdate b_2 from an l_2, a d_2 and a
 * ContextProvider's context. Each call asks the upstream providers again; nothing is cached here.
 */
package app.update;

import android.content.Context;

import java.util.Objects;

import app.update.d_2;
import app.update.l_2;

import t7.d1_2;
import t7.i0_2;
import t7.s1_2;
import t7.u1_2;
import t7.w1_2;

import y7.r_2;
import y7.t_2;
import y7.u_2;

public final class ModuleProvider implements u_2 {
    public final u_2<l_2> firstProvider;
    public final u_2<d_2> secondProvider;
    public final u_2<Context> thirdProvider;

    public final int index;

    public ModuleProvider(u_2 firstProvider, u_2 secondProvider, u_2 thirdProvider, int index) {
        this.index = index;

        // All branches store the three providers the same way; the index only matters in a().
        switch(index) {
            case 2:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                return;
            case 3:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                return;
            case 1:
                this.firstProvider = firstProvider;
                this.secondProvider = secondProvider;
                this.thirdProvider = thirdProvider;
                return;
        }
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object a() {
        switch(this.index) {
            default: {
                Object first = this.firstProvider.a();
                d_2 second = this.secondProvider.a();
                // The third provider must be a ContextProvider here, because getContext is called
                // on it directly.
                Context context = ((ContextProvider)this.thirdProvider).getContext();
                return new com.google.android.play.core.appupdate.b_2(((l_2)first), second, context);
            }
            case 1: {
                // Here the first provider is treated as a u1_2 and read with b().
                Context context = ((u1_2) (Object) this.firstProvider).b();
                Object second = this.secondProvider.a();
                Object third = this.thirdProvider.a();
                return new t7.l_2(context, (i0_2)second, (com.google.android.play.core.assetpacks.k_2)third);
            }
            case 2: {
                Object first = this.firstProvider.a();
                Object second = this.secondProvider.a();
                v7.b_2 third = (v7.b_2)this.thirdProvider.a();
                return new com.google.android.play.core.assetpacks.k_2(((com.google.android.play.core.assetpacks.c_2)first), ((d1_2)second), third);
            }
            case 3: {
                Context context = ((u1_2) (Object) this.firstProvider).b();
                // Both providers are wrapped by t_2.b, and only the one picked below is asked for
                // its value: the second when s1_2.a(context) returns null, otherwise the third.
                r_2 lazySecond = t_2.b(this.secondProvider);
                r_2 lazyThird = t_2.b(this.thirdProvider);
                w1_2 result = s1_2.a(context) == null ? ((w1_2)lazySecond.a()) : ((w1_2)lazyThird.a());
                // A null from the picked provider throws NullPointerException.
                Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                return result;
            }
        }
    }
}
