/*
 * Holds styleable attribute arrays and the index constants that pick entries from them.
 */
package app.resources;

public final class StyleableIds {
    public static final int[] LoadingImageView = {2130903221, 2130903502, 2130903503};
    /**
     * Each index is a position in its array, e.g. SignInButton[SignInButton_scopeUris] is
     * 2130903827, so reordering an array breaks its indexes.
     */
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
    public static final int[] SignInButton = {2130903166, 2130903268, 2130903827};
}
