/*
 * Forwards an afterTextChanged event to one Listener along with the sourceId fixed at
 * construction, so a single listener can serve several text fields and tell them apart.
 */
package com.solviza.argc.farming.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
	final AfterTextChanged.Listener mListener;
    final int mSourceId ;
    public AfterTextChanged(AfterTextChanged.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void afterTextChanged(Editable eitable) {
        // The Editable is passed through as received.
        mListener._internalCallbackAfterTextChanged(mSourceId , eitable);

    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , Editable eitable);
    }
}
