/*
 * Ties a BaseWidget to its host screen. It finds the AppCompatActivity behind a context and adds
 * the widget to that activity's lifecycle observers. It then inflates the widget's view binding
 * and starts either binding-based or custom setup.
 */
package app.widget.binder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.common.widget.base.BaseWidget;

public final class WidgetBinder<T extends ViewBinding> {

    /**
     * Returns null when the view's context leads to no Activity, and throws IllegalStateException
     * for any Activity that is not an AppCompatActivity.
     */
    public static AppCompatActivity getActivity(BaseWidget baseWidget, View view) {
        Activity activityByContext = ActivityUtils.getActivityByContext(view.getContext());
        if (activityByContext == null) {
            return null;
        }
        if (!(activityByContext instanceof AppCompatActivity)) {
            throw new IllegalStateException("this view must use to AppCompatActivity");
        }
        return (AppCompatActivity) activityByContext;
    }

    public static void initWidget(BaseWidget baseWidget, Context context, ViewGroup group) {
        AppCompatActivity activity = baseWidget.getActivity(context);
        if (activity != null) {
            // Skipped when no activity was found, so the widget then gets no lifecycle callbacks.
            activity.getLifecycle().addObserver(baseWidget);
        }
        // Inflation runs whether or not an activity exists.
        ViewBinding binding = baseWidget.parseBinding(LayoutInflater.from(context), group);
        // Binding logic only runs for a live activity with a parsed binding
        if (ActivityUtils.isActivityAlive(activity)) {
            if (binding != null) {
                baseWidget.initLogic(binding, activity);
            } else {
                // initCustomLogic is the fallback both here, when parseBinding returned null, and
                // below, when the activity is not reported alive.
                baseWidget.initCustomLogic();
            }
        } else {
            baseWidget.initCustomLogic();
        }
    }

    public static void release(BaseWidget baseWidget) {
    }

}
