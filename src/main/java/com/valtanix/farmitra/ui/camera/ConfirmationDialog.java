/*
 * Permission rationale dialog. OK makes the parent fragment request the CAMERA permission under
 * REQUEST_CAMERA_PERMISSION, so the answer arrives in that fragment's permission callback. Cancel
 * finishes the hosting activity. The dialog must be shown as a child of a fragment, since both
 * buttons go through getParentFragment.
 */
package com.valtanix.farmitra.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.DialogFragment;

import com.valtanix.farmitra.R;

public final class ConfirmationDialog extends DialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog dialog = (new AlertDialog.Builder(this.getActivity())).setMessage(R.string.request_permission)
              .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> requestCameraPermission(this, dialogInterface, which))
              .setNegativeButton(android.R.string.cancel, (dialogInterface, which) -> finishActivity(this, dialogInterface, which))
              .create();
      return dialog;
   }

   private static final void requestCameraPermission(ConfirmationDialog dialog, DialogInterface dialogInterface, int which) {
      Fragment parentFragment = dialog.getParentFragment();
      parentFragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, CameraConst.REQUEST_CAMERA_PERMISSION);
   }

   private static final void finishActivity(ConfirmationDialog dialog, DialogInterface dialogInterface, int which) {
      Fragment parentFragment = dialog.getParentFragment();
      Activity activity = parentFragment.getActivity();
      // A parent fragment that is no longer attached to an activity leaves nothing to finish.
      if (activity != null) {
         activity.finish();
      }

   }
}
