package com.solviza.vm;

import androidx.annotation.CallSuper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The app's view-model base: the bindable {@link com.solviza.argc.common.vm.BaseViewModel}
 * (notifyPropertyChanged / notifyChange) that also ends the RxJava subscriptions it was given
 * when it is cleared.
 */
public abstract class BaseViewModel extends com.solviza.argc.common.vm.BaseViewModel {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Keeps the subscription until the view model is cleared.
     */
    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @CallSuper
    @Override
    protected void onCleared() {
        mDisposables.clear();
        super.onCleared();
    }
}
