/*
 * Holds two private string key constants, "param1" and "param2".
 */
package com.valtanix.farmitra.ui.fragment;

public final class DynamicImgFragmentKt {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
}
