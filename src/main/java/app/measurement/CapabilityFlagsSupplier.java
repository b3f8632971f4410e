/*
 * Supplies CapabilityFlags by forwarding each get() to a chain built once per instance, where
 * ConfigFactoryC feeds q1_2 and Suppliers.memoize wraps that.
 */
package app.measurement;

public final class CapabilityFlagsSupplier implements ValueSupplier<CapabilityFlags> {
    /**
     * Not final, so callers can reassign this shared instance.
     */
    public static CapabilityFlagsSupplier INSTANCE = new CapabilityFlagsSupplier();
    public final ValueSupplier<CapabilityFlags> supplier;

    public CapabilityFlagsSupplier() {
        ConfigFactoryC factory = new ConfigFactoryC();
        com.google.android.gms.internal.measurement.q1_2 delegate = new com.google.android.gms.internal.measurement.q1_2<>(factory);
        this.supplier = Suppliers.memoize(delegate);
    }

    @Override
    public CapabilityFlags get() {
        return this.supplier.get();
    }
}
