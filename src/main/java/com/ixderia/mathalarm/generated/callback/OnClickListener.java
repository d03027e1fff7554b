/*
 * Forwards a view click to a shared Listener and tags it with the integer source id fixed at
 * construction, so one Listener can serve many views and tell them apart by id.
 */
package com.ixderia.mathalarm.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.ixderia.mathalarm.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.ixderia.mathalarm.generated.callback.OnClickListener.Listener listener,
            int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // A null listener given to the constructor fails here with a NullPointerException on the
        // first click.
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
