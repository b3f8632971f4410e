/*
 * Forwards LiveData observer updates and Play Core task completions to a held WebActivity; the int
 * type picks which relay method receives an observed value.
 */
package app.web;

import com.valtanix.farmitra.ui.common.web.WebActivity;

import androidx.lifecycle.Observer;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class WebActivityCallback implements Observer, OnCompleteListener {
    public final int type;
    public final WebActivity activity;

    public WebActivityCallback(WebActivity webActivity, int type) {
        this.type = type;
        this.activity = webActivity;
    }

    @Override
    public void onChanged(Object value) {
        // Every type expects value to be a Boolean. Types other than 0 and 1 go to relaySendPdfData.
        switch(this.type) {
            case 0:
                // The cast throws ClassCastException if a non-Boolean value arrives.
                this.activity.relayLoadingState(((Boolean)value));
                return;
            case 1:
                this.activity.relaySendData(((Boolean)value));
                return;
            default: {
                this.activity.relaySendPdfData(((Boolean)value));
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Ignores type: every instance forwards the finished task to relayReviewRequest.
        this.activity.relayReviewRequest(task);
    }
}
