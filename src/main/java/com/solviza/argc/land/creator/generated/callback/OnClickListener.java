/*
 * Adapts View.OnClickListener to a single shared Listener: each instance carries the source id it
 * was built with, and onClick forwards that id together with the clicked view, so one handler can
 * serve many views.
 */
package com.solviza.argc.land.creator.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
