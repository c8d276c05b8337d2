/* Stand-in for androidx.lifecycle OpenSavedStateViewModelFactory: a subclassable SavedStateViewModelFactory (not served by the registry). */
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Same behaviour as {@link SavedStateViewModelFactory} (which is final), left open so that
 * subclasses can override the create methods and still reach the saved-state creation through super.
 */
public class OpenSavedStateViewModelFactory extends ViewModelProvider.OnRequeryFactory
        implements ViewModelProvider.Factory {

    private final SavedStateViewModelFactory mDelegate;

    public OpenSavedStateViewModelFactory(@Nullable Application application, @NonNull SavedStateRegistryOwner owner) {
        mDelegate = new SavedStateViewModelFactory(application, owner);
    }

    public OpenSavedStateViewModelFactory(@Nullable Application application, @NonNull SavedStateRegistryOwner owner,
                                          @Nullable Bundle defaultArgs) {
        mDelegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return mDelegate.create(modelClass);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        return mDelegate.create(modelClass, extras);
    }

    @NonNull
    public final <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass) {
        return mDelegate.create(key, modelClass);
    }

    @Override
    public void onRequery(@NonNull ViewModel viewModel) {
        mDelegate.onRequery(viewModel);
    }
}
