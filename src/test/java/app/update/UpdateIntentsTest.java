/*
 * Checks which of UpdateIntents' four pending intents intentFor returns for a given
 * AppUpdateOptions. Four distinct broadcast intents are used so the chosen one can be identified
 * with assertSame.
 */
package app.update;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateIntentsTest {

    /**
     * Every constructor value is fixed except the ninth, which is passed in, and the tenth is 500;
     * intents must hold at least four entries, which fill the last four arguments in order.
     */
    private static UpdateIntents info(long required, PendingIntent... intents) {
        return new UpdateIntents("p", 0, 2, 2, null, 0, 0, 0, required, 500,
                intents[0], intents[1], intents[2], intents[3]);
    }

    /** Flexible takes the second intent, immediate the first; the destructive ones only when allowed and it fits. */
    @Test
    public void picksTheIntentOfTheUpdateType() {
        Context context = RuntimeEnvironment.getApplication();
        PendingIntent[] pi = new PendingIntent[4];
        for (int i = 0; i < 4; i++) {
            // Each request code and action differs, so each call yields its own pending intent
            // rather than matching an earlier one.
            pi[i] = PendingIntent.getBroadcast(context, i, new Intent("u" + i), PendingIntent.FLAG_IMMUTABLE);
        }
        AppUpdateOptions flexible = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE);
        assertSame(pi[1], info(300, pi).intentFor(flexible));
        assertSame(pi[0], info(300, pi).intentFor(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)));

        AppUpdateOptions deleting = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).setAllowAssetPackDeletion(true).build();
        // Without asset-pack deletion allowed, a flexible update has no intent left once the first
        // two are null.
        assertNull(info(300, null, null, pi[2], pi[3]).intentFor(flexible));
        // With deletion allowed, 500 against the 500 passed by info fits, so the fourth intent is
        // chosen.
        assertSame(pi[3], info(500, null, null, pi[2], pi[3]).intentFor(deleting));
        // 600 is above 500, so even with deletion allowed nothing is returned.
        assertNull(info(600, null, null, pi[2], pi[3]).intentFor(deleting));
    }
}
