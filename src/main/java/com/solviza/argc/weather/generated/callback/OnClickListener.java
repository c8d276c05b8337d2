/*
 * Forwards a view click to a shared Listener together with the id fixed at construction. One
 * listener can serve many views and tell them apart by that id.
 */
package com.solviza.argc.weather.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(OnClickListener.Listener listener, int id) {
        this.mListener = listener; this.mSourceId = id;
    }

    @Override
    public void onClick(android.view.View view0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int id, android.view.View view0);
    }
}
