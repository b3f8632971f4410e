package app.web;

import com.valtanix.farmitra.ui.common.web.WebActivity;

import f1.m_2;

import f8.d_2;

public final class WebActivityCallback implements m_2, f8.a_2 {
    public final int type;
    public final WebActivity activity;

    public WebActivityCallback(WebActivity webActivity, int type) {
        this.type = type;
        this.activity = webActivity;
    }

    @Override
    public void e(Object value) {
        // Every type expects value to be a Boolean. Types other than 0 and 1 go to onValueUpdated.
        switch(this.type) {
            case 0:
                WebActivity.relayLoadingState(this.activity, ((Boolean)value));
                return;
            case 1:
                WebActivity.onValueChanged(this.activity, ((Boolean)value));
                return;
            default: {
                WebActivity.onValueUpdated(this.activity, ((Boolean)value));
            }
        }
    }

    /**
     * Ignores type, so every instance forwards the task to the same handler.
     */
    @Override
    public void b(d_2 task) {
        WebActivity.onSuccess(this.activity, task);
    }
}
