/*
 * Forwards a click to one Listener with the sourceId fixed at construction, so a single listener
 * can handle several views and tell which one was clicked.
 */
package com.solviza.argc.farming.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
	final OnClickListener.Listener mListener;
    final int mSourceId ;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);

    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
