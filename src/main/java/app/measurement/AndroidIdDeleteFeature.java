/*
 * Exposes the measurement.androidId.delete_feature flag, default true, through isEnabled; the
 * static block creates the flags from one FlagFactory for the com.google.android.gms.measurement
 * package.
 */
package app.measurement;

public final class AndroidIdDeleteFeature implements AndroidIdFlagSource {
    public static final com.google.android.gms.internal.measurement.h1_2<Boolean> a;

    static {
        FlagFactory flagFactory = new FlagFactory(PhenotypeUris.forPackage("com.google.android.gms.measurement"));
        a = flagFactory.createBoolean("measurement.androidId.delete_feature", true);
        // The result is discarded, so isEnabled never reads this flag.
        flagFactory.createBoolean("measurement.log_androidId_enabled", false);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) a.d()).booleanValue();
    }
}
