/*
 * Supplies a FeatureFlags value: get casts the result of a supplier that
 * MemoizingSuppliers.memoize builds around a q1_2 holding a FeatureFlagsImpl.
 */
package app.measurement;

public final class FeatureFlagsSupplier implements ValueSupplier {
    public static FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
    public final ValueSupplier<FeatureFlags> supplier = MemoizingSuppliers.memoize(new com.google.android.gms.internal.measurement.q1_2(new FeatureFlagsImpl()));

    public FeatureFlagsSupplier() {
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.supplier.get();
    }
}
