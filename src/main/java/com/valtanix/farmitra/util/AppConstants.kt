package com.valtanix.farmitra.util

/**
 * App-wide constants: intent-extra keys, activity request codes and permission request codes,
 * plus the refresh flag the OTP screen raises for the home screen.
 */
object AppConstants {

    /**
     * "Y" when the home screen must reload on its next resume (set after login); HomeFragment
     * resets it to "" once it has reloaded.
     */
    var refresh: String = ""

    /**
     * True for real text. False for null, blank text and the literal "null", which callers get
     * from toString() of a missing value.
     */
    fun validationCheck(s: String?): Boolean {
        if (s == null) return false
        val text = s.trim()
        return text.isNotEmpty() && !text.equals("null", ignoreCase = true)
    }

    /** Intent-extra keys; each is a distinct string. */
    enum class APP_PARAM(val PARAM: String) {
        TITLE("param_title"),
        URL("param_url"),
        IMG_PATH("param_img_path"),
        IMG_LOC_LAT("param_img_loc_lat"),
        IMG_LOC_LONG("param_img_loc_long"),
        IMG_NAME("param_img_name"),
        IMG_INT_ID("param_img_int_id")
    }

    /**
     * Activity request codes. They stay below 0x10000 and apart from the codes written as
     * literals elsewhere (1, 100, 101, 199, 1991, 17362).
     */
    enum class APP_REQUEST(val CODE: Int) {
        IMAGE_DATA(2101),
        IMAGE_GALLERY(2102),
        PDF_DATA(2103),
        VIDEO_DATA(2104)
    }

    /** Permission groups the base screens check and request. */
    enum class APP_PERMISSION {
        LOCATION,
        STORAGE,
        CAMERA
    }

    /** Permission request codes, distinct from each other and from the activity request codes. */
    enum class APP_PERMISSION_CODE(val CODE: Int) {
        LOCATION_REQ(2201),
        STORAGE_REQ(2202),
        CAMERA_REQ(2203),
        LOCATION_CAMERA_REQ(2204)
    }
}
