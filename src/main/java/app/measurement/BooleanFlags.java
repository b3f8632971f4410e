/*
 * Exposes three independent boolean flags, each read through its own getter.
 */
package app.measurement;

public interface BooleanFlags {
    boolean isEnabledFlagA();
    boolean isEnabledFlagB();
    boolean isEnabledFlagC();
}
