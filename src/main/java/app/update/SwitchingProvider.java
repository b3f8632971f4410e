/*
 * Produces one of several values from a single Context provider, chosen by an index fixed at
 * construction. Indexes 0 and 1 build a d_2 or n_2 from a ContextProvider's context, 2 passes the
 * provider wrapped into a w_2, 3 and 4 build a t7 f0_2 or d1_2 from a u1_2's b(), and any other
 * index, 5 included, builds an e8.i_2 from the provider's a().
 */
package app.update;

import android.content.Context;

import app.update.d_2;
import app.update.n_2;

import t7.d1_2;
import t7.f0_2;
import t7.u1_2;
import t7.w_2;

import y7.r_2;
import y7.t_2;
import y7.u_2;

public final class SwitchingProvider implements u_2 {
    public final u_2<Context> contextProvider;

    public final int index;

    public SwitchingProvider(u_2 contextProvider, int index) {
        this.index = index;
        // Every case stores the same provider; only a() looks at the index.
        switch(index) {
            default:
                this.contextProvider = contextProvider;
                break;
            case 1:
                this.contextProvider = contextProvider;
                break;
            case 2:
                this.contextProvider = contextProvider;
                break;
            case 3:
                this.contextProvider = contextProvider;
                break;
            case 4:
                this.contextProvider = contextProvider;
                break;
            case 5:
                this.contextProvider = contextProvider;
                break;
        }
    }

    @Override
    public final Object a() {
        switch(this.index) {
            default: {
                Context context = this.contextProvider.a();
                return new e8.i_2(context);
            }
            case 0: {
                // Cases 0 and 1 need a ContextProvider and cases 3 and 4 a u1_2; any other
                // provider type throws ClassCastException.
                Context context = ((ContextProvider) this.contextProvider).getContext();
                return new d_2(context);
            }
            case 1: {
                Context context = ((ContextProvider) this.contextProvider).getContext();
                return new n_2(context);
            }
            case 2: {
                // The provider is not asked for a context here; w_2 receives it wrapped by t_2.b.
                r_2 lazyContext = t_2.b(this.contextProvider);
                return new w_2(lazyContext);
            }
            case 3: {
                Context context = ((u1_2)this.contextProvider).b();
                return new f0_2(context);
            }
            case 4: {
                Context context = ((u1_2)this.contextProvider).b();
                return new d1_2(context);
            }
        }
    }
}
