/*
 * Reads two screen-view flags from the com.google.android.gms.measurement flag package. Each
 * getter unboxes the result of calling d() on its static h1_2 field, and both fields come from one
 * FlagFactory in the static block.
 */
package app.measurement;

/**
 * Both flags default to true. isManualScreenViewLoggingEnabled reads manual_screen_view_logging and
 * isAutomaticReportingDisabled reads disabling_automatic_reporting.
 */
public final class ScreenViewFeatures implements ScreenViewFlagSource {
    public static final com.google.android.gms.internal.measurement.h1_2<Boolean> a;
    public static final com.google.android.gms.internal.measurement.h1_2<Boolean> b;

    static {
        FlagFactory flagFactory = new FlagFactory(PhenotypeUris.forPackage("com.google.android.gms.measurement"));
        a = flagFactory.createBoolean("measurement.sdk.screen.manual_screen_view_logging", true);
        b = flagFactory.createBoolean("measurement.sdk.screen.disabling_automatic_reporting", true);
    }

    @Override
    public final boolean isManualScreenViewLoggingEnabled() {
        return ((Boolean) a.d()).booleanValue();
    }

    @Override
    public final boolean isAutomaticReportingDisabled() {
        return ((Boolean) b.d()).booleanValue();
    }

    /**
     * Ignores both flags and always returns true.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
