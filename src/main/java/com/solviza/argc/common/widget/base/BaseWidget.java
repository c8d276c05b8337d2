/*
 * Contract for ViewBinding-based widgets, with two initLogic entry points (a context plus parent
 * group, or an existing binding plus activity), a custom-logic hook and an activity lookup from a
 * view.
 */
package com.solviza.argc.common.widget.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.common.activity.ViewBindingHandler;

public interface BaseWidget<T extends ViewBinding> extends ViewBindingHandler<T> {


    void initLogic(Context context, ViewGroup viewGroup);


    void initLogic(T mViewBinding, AppCompatActivity mActivity);


    void initCustomLogic();


    AppCompatActivity getActivity(View view);
}
