package app.web;

import android.content.DialogInterface;

import com.valtanix.farmitra.ui.common.web.WebActivity;

public final class WebClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final WebActivity activity;

    public WebClickListener(WebActivity webActivity, int type) {
        this.type = type;
        this.activity = webActivity;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only type 0 reaches the settings handler. Every other value, not just 1, goes to the
        // permission request handler.
        if(this.type != 0) {
            this.activity.relayPermissionRequest(dialogInterface, i);
            return;
        }
        this.activity.relaySettingsOpen(dialogInterface, i);
    }
}
