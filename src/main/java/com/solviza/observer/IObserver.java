/*
 * Base LiveData Observer whose onChanged does nothing; it keeps a weak reference to a
 * HomeViewModel, which holds null when built without one.
 */
package com.solviza.observer;

import androidx.lifecycle.Observer;

import com.solviza.vm.HomeViewModel;

import java.lang.ref.WeakReference;

public class IObserver<T> implements Observer<T>{

    public final WeakReference<HomeViewModel> mRef;

    public IObserver(HomeViewModel vm){
        mRef=new WeakReference<>(vm);
    }

    public IObserver(){
        mRef=new WeakReference<>(null);
    }

    @Override
    public void onChanged(T s) {}
}
