package app.measurement;

/**
 * Both flags default to true. isCheckOnResetEnabledSource reads manual_screen_view_logging and
 * isStartSessionBeforeViewScreen reads disabling_automatic_reporting.
 */
public final class ScreenViewFeatures implements SessionFlagSource {
    public static final com.google.android.gms.internal.measurement.h1_2<Boolean> a;
    public static final com.google.android.gms.internal.measurement.h1_2<Boolean> b;

    static {
        FlagFactory flagFactory = new FlagFactory(PhenotypeUris.forPackage("com.google.android.gms.measurement"));
        a = flagFactory.createBoolean("measurement.sdk.screen.manual_screen_view_logging", true);
        b = flagFactory.createBoolean("measurement.sdk.screen.disabling_automatic_reporting", true);
    }

    @Override
    public final boolean isCheckOnResetEnabledSource() {
        return ((Boolean) a.d()).booleanValue();
    }

    @Override
    public final boolean isStartSessionBeforeViewScreen() {
        return ((Boolean) b.d()).booleanValue();
    }

    /**
     * Constant; not backed by a flag.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
