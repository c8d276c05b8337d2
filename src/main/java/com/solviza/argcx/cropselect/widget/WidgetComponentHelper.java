/*
 * Static helpers that take a WidgetComponent. They resolve the AppCompatActivity behind a view,
 * fetch an activity-scoped ViewModel, and register the component as a lifecycle observer of its
 * context. emptyInit and every dispatch method have empty bodies, so forwarding to them does
 * nothing.
 */
package com.solviza.argcx.cropselect.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;

public final class WidgetComponentHelper {
    public static void emptyInit(WidgetComponent component) {
    }

    /**
     * 获取视图所在的Activity，若不是AppCompatActivity会抛出异常
     */
    public static AppCompatActivity findActivity(WidgetComponent component, View view) {
        AppCompatActivity activity;
        // Looks up an Activity from the view's context. If none is found, null is returned, not
        // the exception. Only a found Activity that is not an AppCompatActivity throws, for
        // example a plain android.app.Activity host.
        Activity contextActivity = ActivityUtils.getActivityByContext(view.getContext());
        if (contextActivity == null) {
            return null;
        }
        if (contextActivity instanceof AppCompatActivity) {
            activity = (AppCompatActivity) contextActivity;
        } else {
            throw new IllegalStateException("this view must use to AppCompatActivity");
        }
        return activity;

    }

    /**
     * The provider is scoped to the activity returned by component.getActivity. Every view in that
     * activity asking for the same class therefore gets one shared instance, created on the first
     * request. The raw Class and ViewModel return type leave the cast to the caller.
     */
    public static ViewModel obtainViewModel(WidgetComponent component, @NonNull Class modelClass,
            View view) {
        AppCompatActivity appActivity = component.getActivity(view);
        ViewModelProvider viewModelProvider = new ViewModelProvider(appActivity);
        return viewModelProvider.get(modelClass);
    }

    /**
     * Empty like the other dispatch methods, so a component that forwards its callbacks here gets
     * no behavior from them.
     */
    public static void dispatchCreate(WidgetComponent component, @NonNull LifecycleOwner owner) {
    }

    public static void dispatchStart(WidgetComponent component, @NonNull LifecycleOwner owner) {
    }

    public static void dispatchResume(WidgetComponent component, @NonNull LifecycleOwner owner) {
    }

    public static void dispatchPause(WidgetComponent component, @NonNull LifecycleOwner owner) {
    }

    public static void dispatchStop(WidgetComponent component, @NonNull LifecycleOwner owner) {
    }

    public static void dispatchDestroy(WidgetComponent component, @NonNull LifecycleOwner owner) {
    }

    /**
     * Registers only when the context itself is a LifecycleOwner. A ContextThemeWrapper around an
     * activity is not one, so nothing is registered and no lifecycle callbacks arrive.
     */
    public static void registerLifecycleObserver(WidgetComponent component, Context context) {
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(component);
        }
    }
}
