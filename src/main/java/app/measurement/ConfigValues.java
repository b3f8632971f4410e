/*
 * Reads one config value as a boolean, double, long or string.
 */
package app.measurement;

public interface ConfigValues {
    boolean getBoolean();
    double getDouble();
    long getLong();
    long getLongWithDefault();
    String getString();
}
