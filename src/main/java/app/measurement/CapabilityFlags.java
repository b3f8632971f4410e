/*
 * Reports separately whether a capability is supported and whether it is enabled.
 */
package app.measurement;

public interface CapabilityFlags {
    boolean isSupported();
    boolean isEnabled();
}
