/*
 * Callbacks WebClient invokes for page loading and the error screen.
 */
package com.valtanix.farmitra.ui.common.web;

public interface WebPageListener {
   void showPageLoading();

   void hidePageLoading();

   void showErrorScreen(boolean error);
}
