/*
 * Shows a short Toast from any thread: showToast posts the display through runOnUiThread, which
 * runs it at once when the caller is already on the UI thread.
 */
package com.valtanix.farmitra.ui.camera;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class ActivityExtensionsKt {
   public static final void showToast(FragmentActivity activity, String text) {
      activity.runOnUiThread(() -> displayToast(activity, text));
   }

   private static final void displayToast(FragmentActivity activity, String text) {
      Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
   }
}
