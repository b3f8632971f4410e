/*
 * Wraps a ValueSupplier once with o1_2 or p1_2, picking p1_2 for Serializable delegates.
 */
package app.measurement;

import java.io.Serializable;

public final class Suppliers {
    /**
     * Delegates already of either wrapper type come back unchanged, so repeated memoize calls do
     * not nest wrappers.
     */
    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> delegate) {
        if (delegate instanceof com.google.android.gms.internal.measurement.o1_2 ||
            delegate instanceof com.google.android.gms.internal.measurement.p1_2) {
            return delegate;
        }

        if (delegate instanceof Serializable) {
            return new com.google.android.gms.internal.measurement.p1_2<>(delegate);
        }

        return new com.google.android.gms.internal.measurement.o1_2<>(delegate);
    }
}
