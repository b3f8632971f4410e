/*
 * Bridges Android click events to a single Listener. It tags each click with the sourceId given at
 * construction, so one listener can tell many views apart.
 */
package com.valtanix.farmitra.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // The View from the event is forwarded along with the stored id, so the receiver gets both
        // the source id and the clicked view.
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
