/*
 * Wraps an IBinder as a StringProvider, handing a_2 the binder with the IStringProvider
 * descriptor.
 */
package app.measurement;

import android.os.IBinder;

public final class StringProviderProxy extends com.google.android.gms.internal.measurement.a_2 implements StringProvider {
    public StringProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
