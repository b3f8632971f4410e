/*
 * Contract for a feature flag read as a single boolean.
 */
package app.measurement;

public interface BooleanFlag {
    boolean isEnabled();
}
