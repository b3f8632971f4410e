/*
 * Forwards each get() to the supplier chain that its constructor builds once per instance.
 */
package app.measurement;

/**
 * Shared instance supplying BooleanConfig from ConfigFactoryD, wrapped via q1_2 and
 * Suppliers.memoize.
 */
public final class BooleanConfigSupplier implements ValueSupplier<BooleanConfig> {
    /**
     * Not final, so it can be reassigned, and the public constructor allows further instances,
     * each with its own separate chain.
     */
    public static BooleanConfigSupplier INSTANCE = new BooleanConfigSupplier();
    public final ValueSupplier<BooleanConfig> supplier;

    public BooleanConfigSupplier() {
        ConfigFactoryD factory = new ConfigFactoryD();
        com.google.android.gms.internal.measurement.q1_2 delegate = new com.google.android.gms.internal.measurement.q1_2<>(factory);
        this.supplier = Suppliers.memoize(delegate);
    }

    @Override
    public BooleanConfig get() {
        return this.supplier.get();
    }
}
