/*
 * Constant holder for the dialog-type strings that callers can pass to SimpleListDialog.
 */
package com.valtanix.farmitra.ui.custom;

public final class DialogType {
    public static final String DISTRICT = "DISTRICT";
    public static final DialogType INSTANCE = new DialogType();
    public static final String STATE = "STATE";
    public static final String TALUKA = "TALUKA";

    private DialogType() {
    }
}
