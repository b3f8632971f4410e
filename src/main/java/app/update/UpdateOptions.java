/*
 * Creates update options as an o_2 from an update type, with asset pack deletion always off;
 * subclasses supply the two getters.
 */
package app.update;

import app.update.o_2;

public abstract class UpdateOptions {
    public static UpdateOptions create(int updateType) {
        Integer appUpdateType = updateType;
        Boolean allowAssetPackDeletion = Boolean.FALSE;
        // Both values are set just above, from an int and a constant, so neither is null at this
        // check.
        if (appUpdateType != null && allowAssetPackDeletion != null) {
            int typeValue = appUpdateType;
            boolean deletionValue = allowAssetPackDeletion;
            return new o_2(typeValue, deletionValue);
        }
        StringBuilder missing = new StringBuilder();
        if (appUpdateType == null) {
            missing.append(" appUpdateType");
        }
        if (allowAssetPackDeletion == null) {
            missing.append(" allowAssetPackDeletion");
        }
        String properties = String.valueOf(missing);
        // 28 is the length of the "Missing required properties:" prefix, so the builder is sized
        // for the prefix plus the listed names.
        int capacity = properties.length() + 28;
        String message = w.a_2.a(new StringBuilder(capacity), "Missing required properties:", properties);
        throw new IllegalStateException(message);
    }

    public abstract int getUpdateType();
    public abstract boolean isAssetPackDeletionAllowed();
}
