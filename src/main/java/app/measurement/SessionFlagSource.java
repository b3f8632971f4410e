package app.measurement;

/**
 * Implemented by ScreenViewFeatures, which lists the flag key each method reads.
 */
public interface SessionFlagSource {
    boolean isCheckOnResetEnabledSource();

    boolean isEnabled();

    boolean isStartSessionBeforeViewScreen();
}
