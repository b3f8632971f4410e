/*
 * Holds the result of an update check, mainly four pending intents, and picks the intent that
 * starts a requested update type. For each type the direct intent wins. The matching fallback is
 * returned only when the options allow asset pack deletion and the required size fits in the
 * available size; otherwise the result is null. Of the constructor's arguments, only the version
 * code, availability, both sizes and the four intents are stored.
 */
package app.update;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public class UpdateIntents {
    public final int availableVersionCode;
    public final int updateAvailability;
    public final long requiredSize;
    public final long availableSize;
    public final PendingIntent flexibleIntent;
    public final PendingIntent immediateIntent;
    public final PendingIntent flexibleFallbackIntent;
    public final PendingIntent immediateFallbackIntent;

    public boolean deletionAllowed = false;


    // Update type 0 is served by the immediate intents, type 1 by the flexible ones.
    public final PendingIntent intentFor(AppUpdateOptions options) {
        // Any type other than 0 or 1 gets null.
        if (options.appUpdateType() == 0) {
            if (this.immediateIntent != null) {
                return this.immediateIntent;
            } else if (this.canDeleteToFit(options)) {
                return this.immediateFallbackIntent;
            }
        } else if (options.appUpdateType() == 1) {
            if (this.flexibleIntent != null) {
                return flexibleIntent;
            } else if (this.canDeleteToFit(options)) {
                return this.flexibleFallbackIntent;
            }
        }
        return null;
    }

    public final boolean canDeleteToFit(AppUpdateOptions options) {
        // Both conditions must hold. A requiredSize of 500 against an availableSize of 500 passes,
        // 501 against 500 fails, and a disallowed deletion fails whatever the sizes.
        return options.allowAssetPackDeletion() && requiredSize <= availableSize;
    }

    public UpdateIntents(String packageName, int installStatus, int availableVersionCode, int updateAvailability, Integer clientVersionStaleDays, int totalBytesToDownload, long bytesDownloaded, long installTimestampMillis, long requiredSize, long availableSize, PendingIntent flexibleIntent, PendingIntent immediateIntent, PendingIntent flexibleFallbackIntent, PendingIntent immediateFallbackIntent) {
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.requiredSize = requiredSize;
        this.availableSize = availableSize;
        this.flexibleIntent = flexibleIntent;
        this.immediateIntent = immediateIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
    }
}
