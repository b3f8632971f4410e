/*
 * Routes a dialog button click to one of two static handlers, chosen by the int fixed at
 * construction; the two shared instances use types 0 and 1.
 */
package app.web;

import android.content.DialogInterface;

import com.valtanix.farmitra.ui.common.web.WebActivity;
import com.valtanix.farmitra.ui.main.VideoCapture;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public static final DialogClickListener webDismiss;
    public static final DialogClickListener videoCancel;
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(this.type) {
            case 0:
                WebActivity.onDismissClick(dialogInterface, i);
                return;
            // Any type other than 0, not just 1, reaches the video capture cancel handler.
            default:
                VideoCapture.onCancelClick(dialogInterface, i);
        }
    }

    static {
        webDismiss = new DialogClickListener(0);
        videoCancel = new DialogClickListener(1);
    }
}
