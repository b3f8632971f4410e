/*
 * Exposes the Context held in a CallbackAdapter's target as a provider. Both a() and getContext()
 * cast target to Context and throw NullPointerException with a fixed message when it is null; a()
 * returns it as Object for the u_2 interface.
 */
package app.update;

import android.content.Context;

import java.util.Objects;

import y7.u_2;

public final class ContextProvider implements u_2 {
    public final CallbackAdapter holder;

    public ContextProvider(CallbackAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final Object a() {
        Context context = (Context)this.holder.target;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public final Context getContext() {
        Context context = (Context)this.holder.target;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
