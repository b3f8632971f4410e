package app.measurement;

/**
 * Single on/off config; ConfigSupplierB hands out instances of this type.
 */
public interface BooleanConfig {
    boolean isEnabled();
}
