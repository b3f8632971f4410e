/*
 * Supplies a ConfigValue built by ConfigFactoryB, wrapped in q1_2 and passed through
 * Suppliers.memoize; the shared INSTANCE backs the static isEnabled shortcut.
 */
package app.measurement;

public final class ConfigSupplier implements ValueSupplier<ConfigValue> {
    public static ConfigSupplier INSTANCE = new ConfigSupplier();
    public final ValueSupplier<ConfigValue> supplier;

    public ConfigSupplier() {
        ConfigFactoryB factory = new ConfigFactoryB();
        com.google.android.gms.internal.measurement.q1_2 delegate = new com.google.android.gms.internal.measurement.q1_2<>(factory);
        this.supplier = Suppliers.memoize(delegate);
    }

    /**
     * Reads the boolean of the value obtained through the shared INSTANCE.
     */
    public static boolean isEnabled() {
        return INSTANCE.get().getBoolean();
    }

    @Override
    public ConfigValue get() {
        return this.supplier.get();
    }
}
