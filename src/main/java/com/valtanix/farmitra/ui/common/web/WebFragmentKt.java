/*
 * Holds three private string constants: "menu", "url" and "title".
 */
package com.valtanix.farmitra.ui.common.web;

public final class WebFragmentKt {
   private static final String MENU = "menu";
   private static final String URL = "url";
   private static final String TITLE = "title";
}
