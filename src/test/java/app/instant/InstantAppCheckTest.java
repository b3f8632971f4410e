/*
 * Exercises InstantAppChecker and PackageLookup against Robolectric's package manager. The app's
 * instant flag is flipped in the shadow package info and the binder's calling uid is changed, to
 * show which answers are reused and which are looked up again.
 */
package app.instant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Process;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class InstantAppCheckTest {

    /** The answer is cached per application context; a caller of another uid is looked up by its package. */
    @Test
    public void instantAppCheckIsCachedPerApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        // The first call computes and keeps the answer (not instant) for this application context.
        assertFalse(InstantAppChecker.isInstantApp(app));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        // The instant flag is now set, yet the answer is still false, so the earlier result was
        // reused rather than read again.
        assertFalse(InstantAppChecker.isInstantApp(app));

        // A wrapper that returns itself as application context is a different key from app, so its
        // check is made afresh and sees the instant flag.
        Context other = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        assertTrue(new PackageLookup(other).isCallingAppInstant());
        // The calling uid now differs from the process's own, and the test registers no package
        // for it, so the lookup by package answers false.
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        assertFalse(new PackageLookup(other).isCallingAppInstant());
    }
}
