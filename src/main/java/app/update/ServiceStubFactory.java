/*
 * Turns a binder into the update service interface. A null binder gives null, a local object that
 * is already a q_2 is returned as it is, and anything else is wrapped in a new p_2.
 */
package app.update;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.play.core.internal.p_2;
import com.google.android.play.core.internal.q_2;

import y7.x_2;

public final class ServiceStubFactory implements y7.g_2 {
    public static final ServiceStubFactory instance = new ServiceStubFactory();

    @Override
    public final Object a(IBinder binder) {
        IInterface iInterface;
        int ignored = x_2.a;
        if(binder == null) {
            iInterface = null;
            return iInterface;
        }
        else {
            // A binder from another process has no local interface, so the null fails the
            // instanceof and a p_2 is built.
            iInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        }
        return iInterface instanceof q_2 ? iInterface : new p_2(binder);
    }
}
