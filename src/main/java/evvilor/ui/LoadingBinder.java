/*
 * Static helpers for an IEvvilorLoading owner's loading indicator; attachLoadingData is the one
 * that acts, adding a LiveData as a source of the owner's target indicator.
 */
package evvilor.ui;

import androidx.lifecycle.LiveData;

import com.solviza.argcx.evvilor.sdk.base.IEvvilorLoading;
import com.solviza.argcx.evvilor.sdk.loading.EvvilorArgcxLoadingIndicator;

public final class LoadingBinder {
    public static void attachLoadingData(final IEvvilorLoading owner,
                                         final LiveData data) {
        final EvvilorArgcxLoadingIndicator loading = owner.obtainTargetLoading();
        // With no indicator, the data is not attached anywhere.
        if (null != loading) {
            loading.addSource(data);
        }
    }

    public static EvvilorArgcxLoadingIndicator obtainLoadingIndicator(final IEvvilorLoading owner) {
        return null;
    }

    public static void hideLoading(final IEvvilorLoading owner) {
    }

    public static void showLoading(final IEvvilorLoading owner) {
    }
}
