package app.measurement;

public final class ConfigSupplierC implements ValueSupplier<CapabilityFlags> {
    public static ConfigSupplierC INSTANCE = new ConfigSupplierC();
    public final ValueSupplier<CapabilityFlags> supplier;

    public ConfigSupplierC() {
        ConfigFactoryC factory = new ConfigFactoryC();
        com.google.android.gms.internal.measurement.q1_2 delegate = new com.google.android.gms.internal.measurement.q1_2<>(factory);
        this.supplier = Suppliers.memoize(delegate);
    }

    @Override
    public CapabilityFlags get() {
        return this.supplier.get();
    }
}
