/*
 * Supplies a BooleanFlag: get casts whatever comes back from a supplier that
 * MemoizingSuppliers.memoize builds around a q1_2 holding a BooleanFlagImpl.
 */
package app.measurement;

public final class BooleanFlagSupplier implements ValueSupplier {
    public static BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();
    public final ValueSupplier<BooleanFlag> supplier = MemoizingSuppliers.memoize(new com.google.android.gms.internal.measurement.q1_2(new BooleanFlagImpl()));

    public BooleanFlagSupplier() {
    }

    @Override
    public final Object get() {
        return (BooleanFlag) this.supplier.get();
    }
}
