/*
 * Contract for the screen-view flag getters plus an isEnabled check.
 */
package app.measurement;

public interface ScreenViewFlagSource {
    boolean isManualScreenViewLoggingEnabled();

    boolean isEnabled();

    boolean isAutomaticReportingDisabled();
}
