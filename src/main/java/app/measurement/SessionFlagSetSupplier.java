/*
 * Supplies a SessionFlagSet: get casts the result of a supplier that MemoizingSuppliers.memoize
 * builds around a q1_2 holding a SessionFlagSetImpl.
 */
package app.measurement;

public final class SessionFlagSetSupplier implements ValueSupplier {
    public static SessionFlagSetSupplier INSTANCE = new SessionFlagSetSupplier();
    public final ValueSupplier<SessionFlagSet> supplier = MemoizingSuppliers.memoize(new com.google.android.gms.internal.measurement.q1_2(new SessionFlagSetImpl()));

    public SessionFlagSetSupplier() {
    }

    @Override
    public final Object get() {
        return (SessionFlagSet) this.supplier.get();
    }
}
