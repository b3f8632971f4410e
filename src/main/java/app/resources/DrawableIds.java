/*
 * Holds Android drawable resource ids as int constants for the sign-in button icon and text images
 * in their state variants, plus common_full_open_on_phone and two googleg_ images.
 */
package app.resources;

public final class DrawableIds {
    /**
     * Values are ids assigned by the Android resource build and must match the packaged resources;
     * changing one makes lookups resolve to a different or missing drawable.
     */
    public static final int common_full_open_on_phone = 2131165300;
    public static final int common_google_signin_btn_icon_dark = 2131165301;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165302;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165303;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165304;
    public static final int common_google_signin_btn_icon_disabled = 2131165305;
    public static final int common_google_signin_btn_icon_light = 2131165306;
    public static final int common_google_signin_btn_icon_light_focused = 2131165307;
    public static final int common_google_signin_btn_icon_light_normal = 2131165308;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165309;
    public static final int common_google_signin_btn_text_dark = 2131165310;
    public static final int common_google_signin_btn_text_dark_focused = 2131165311;
    public static final int common_google_signin_btn_text_dark_normal = 2131165312;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165313;
    public static final int common_google_signin_btn_text_disabled = 2131165314;
    public static final int common_google_signin_btn_text_light = 2131165315;
    public static final int common_google_signin_btn_text_light_focused = 2131165316;
    public static final int common_google_signin_btn_text_light_normal = 2131165317;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165318;
    /**
     * These two ids do not continue the run that ends at 2131165318, so they cannot be derived by
     * offset from the sign-in ids.
     */
    public static final int googleg_disabled_color_18 = 2131165336;
    public static final int googleg_standard_color_18 = 2131165337;
}
