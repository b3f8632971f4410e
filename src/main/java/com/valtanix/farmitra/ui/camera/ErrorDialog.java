/*
 * Dialog showing a message with a single OK button that finishes the hosting activity. The message
 * travels in the arguments bundle set by newInstance, so it is still present when the system
 * recreates the fragment. The static newInstance delegates to the Companion instance.
 */
package com.valtanix.farmitra.ui.camera;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class ErrorDialog extends DialogFragment {
   public static final Companion Companion = new Companion();
   private static final String ARG_MESSAGE = "message";

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
      // Arguments are set only when the dialog is built through newInstance, and the message is
      // read from them under ARG_MESSAGE.
      Bundle arguments = this.getArguments();
      AlertDialog dialog = builder.setMessage(arguments.getString(ARG_MESSAGE))
              .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> finishActivity(this, dialogInterface, which))
              .create();
      return dialog;
   }

   private static final void finishActivity(ErrorDialog dialog, DialogInterface dialogInterface, int which) {
      Activity activity = dialog.getActivity();
      activity.finish();
   }

   public static final ErrorDialog newInstance(String message) {
      return Companion.newInstance(message);
   }

   public static final class Companion {
      private Companion() {
      }

      public final ErrorDialog newInstance(String message) {
         ErrorDialog dialog = new ErrorDialog();
         Bundle args = new Bundle();
         args.putString(ErrorDialog.ARG_MESSAGE, message);
         dialog.setArguments(args);
         return dialog;
      }
   }
}
