package app.measurement;

/**
 * Shared instance supplying BooleanConfig from ConfigFactoryD, wrapped via q1_2 and
 * Suppliers.memoize.
 */
public final class ConfigSupplierB implements ValueSupplier<BooleanConfig> {
    public static ConfigSupplierB INSTANCE = new ConfigSupplierB();
    public final ValueSupplier<BooleanConfig> supplier;

    public ConfigSupplierB() {
        ConfigFactoryD factory = new ConfigFactoryD();
        com.google.android.gms.internal.measurement.q1_2 delegate = new com.google.android.gms.internal.measurement.q1_2<>(factory);
        this.supplier = Suppliers.memoize(delegate);
    }

    @Override
    public BooleanConfig get() {
        return this.supplier.get();
    }
}
