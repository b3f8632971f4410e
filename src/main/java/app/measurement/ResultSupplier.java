/*
 * Supplies a ConfigSnapshot from ConfigFactory through a q1_2 wrapper memoized by
 * Suppliers.memoize; get only forwards to that supplier and casts.
 */
package app.measurement;

public final class ResultSupplier implements ValueSupplier<ConfigSnapshot> {
    public static ResultSupplier INSTANCE = new ResultSupplier();
    public final ValueSupplier<ConfigSnapshot> supplier;

    public ResultSupplier() {
        ConfigFactory factory = new ConfigFactory();
        com.google.android.gms.internal.measurement.q1_2 delegate = new com.google.android.gms.internal.measurement.q1_2<>(factory);
        this.supplier = Suppliers.memoize(delegate);
    }

    @Override
    public ConfigSnapshot get() {
        return (ConfigSnapshot) this.supplier.get();
    }
}
