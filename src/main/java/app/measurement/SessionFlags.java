/*
 * Provides session flags from the com.google.android.gms.measurement package.
 * isCheckOnResetEnabled unboxes d() on the check_on_reset_and_enable2 flag, which defaults to
 * true, and isEnabled returns true unconditionally.
 */
package app.measurement;

public final class SessionFlags implements SessionCheckSource {
    public static final com.google.android.gms.internal.measurement.h1_2<Boolean> a;

    static {
        FlagFactory flagFactory = new FlagFactory(PhenotypeUris.forPackage("com.google.android.gms.measurement"));
        a = flagFactory.createBoolean("measurement.client.sessions.check_on_reset_and_enable2", true);
        // These two flags are created but not kept, so nothing here reads them.
        flagFactory.createBoolean("measurement.client.sessions.check_on_startup", true);
        flagFactory.createBoolean("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isCheckOnResetEnabled() {
        return ((Boolean) a.d()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
