package com.valtanix.farmitra.ui.main;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Play Store's part of the in-app update: the app builds its AppUpdateManager with AppUpdateManagerFactory.create,
 * which here hands out the Play Core library's own FakeAppUpdateManager, offering {@link #offeredVersion} when set.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    public static int offeredVersion;
    public static FakeAppUpdateManager play;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        play = new FakeAppUpdateManager(context);
        if (offeredVersion > 0) {
            play.setUpdateAvailable(offeredVersion);
        }
        return play;
    }
}
