/*
 * Contract for custom views that fetch their own data, reach their host AppCompatActivity and its
 * ViewModels, and receive lifecycle callbacks as a DefaultLifecycleObserver.
 */
package com.solviza.argcx.cropselect.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * 辅助/自定义的视图实现的功能抽象
 */
public interface WidgetComponent extends DefaultLifecycleObserver {

    /**
     * 自定义视图自己获取数据使用
     */
    void fetch();

    /**
     * 获取当前ViewModel
     */
    <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass, View view);

    AppCompatActivity getActivity(View view);

    /**
     * 自定义视图初始化使用
     */
    void onWidgetComponentAttach(Context context);

    /**
     * These six callbacks are redeclared without bodies, which makes them abstract again and drops
     * DefaultLifecycleObserver's empty defaults. Every implementer must therefore define all six.
     */
    @Override
    void onCreate(@NonNull LifecycleOwner owner);

    @Override
    void onStart(@NonNull LifecycleOwner owner);

    @Override
    void onResume(@NonNull LifecycleOwner owner);

    @Override
    void onPause(@NonNull LifecycleOwner owner);

    @Override
    void onStop(@NonNull LifecycleOwner owner);

    @Override
    void onDestroy(@NonNull LifecycleOwner owner);
}
