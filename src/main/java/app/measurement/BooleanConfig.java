package app.measurement;

/**
 * Single on/off config; BooleanConfigSupplier hands out instances of this type.
 */
public interface BooleanConfig {
    boolean isEnabled();
}
