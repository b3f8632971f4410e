/*
 * Contract exposing two boolean flags, primary and secondary.
 */
package app.measurement;

public interface SessionFlagSet {
    boolean isPrimaryEnabled();

    boolean isSecondaryEnabled();
}
