/*
 * Contract and static helpers for components that inflate a ViewBinding, observe a LifecycleOwner
 * and obtain activity-scoped ViewModels. inflateBinding reads the binding class from the first
 * generic type argument of the implementer's class hierarchy and calls its static inflate method
 * by reflection. The overload it calls depends on the container and on how many parameters the
 * widest inflate takes. ViewModels are resolved through the AppCompatActivity behind a Context:
 * createViewModelFromView finds that activity via getActivity, then calls getViewModel. The
 * dispatch hooks are empty and isReady always returns true.
 */
package com.solviza.argc.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ReflectUtils;

import java.lang.reflect.Method;

public interface ViewBindingHandler<T extends ViewBinding> extends DefaultLifecycleObserver {

    T parseBinding(LayoutInflater inflater);

    T parseBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * Read only by inflateBinding, and only when a container is given and a three-argument inflate
     * exists.
     */
    boolean isAttachToRoot();

    /**
     * 当组件进行附加的时候
     *
     * @param context 附加的Context
     */
    void onWidgetComponentAttach(Context context);

    /**
     * 获取相应的ViewModel
     */
    <T extends ViewModel> T getViewModel(@NonNull Class<T> tClass, View view);

    /**
     * 获取相应的ViewModel
     */
    <T extends ViewModel> T getViewModel(@NonNull Class<T> tClass, AppCompatActivity activity);

    AppCompatActivity getActivity(Context context);

    static AppCompatActivity getAppCompatActivity(ViewBindingHandler target, Context context) {
        // Returns null when the context does not lead to an Activity; a non-AppCompatActivity
        // throws instead, since ViewModelProvider is built from it.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            return null;
        }
        if (activity instanceof AppCompatActivity) {
            return (AppCompatActivity) activity;
        } else {
            throw new IllegalStateException("this view must use to AppCompatActivity");
        }
    }

    static void detachLifecycle(ViewBindingHandler target, @NonNull LifecycleOwner owner) {
        // The counterpart of attachLifecycle; without it the owner's lifecycle keeps a reference
        // to this observer.
        owner.getLifecycle().removeObserver(target);
    }

    static void attachLifecycle(ViewBindingHandler target, Context context) {
        // Contexts that are not LifecycleOwners are silently skipped, so no lifecycle callbacks
        // will arrive for them.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(target);
        }
    }

    static ViewBinding inflateBinding(ViewBindingHandler target, LayoutInflater inflater, ViewGroup container) {
        java.lang.reflect.Type superType = target.getClass().getGenericSuperclass();
        Class<?> superclass = target.getClass().getSuperclass();
        // Walks up until a parameterized generic superclass is found: for Foo extends Bar and Bar
        // extends Base<FooBinding>, Foo's generic superclass Bar is skipped, then Bar's yields
        // Base<FooBinding>.
        while (superclass != null && !(superType instanceof java.lang.reflect.ParameterizedType)) {
            superType = superclass.getGenericSuperclass();
            superclass = superclass.getSuperclass();
        }
        ViewBinding viewBinding = null;
        if (superType instanceof java.lang.reflect.ParameterizedType) {
            try {
                java.lang.reflect.ParameterizedType parameterizedType = (java.lang.reflect.ParameterizedType) superType;
                if (parameterizedType != null) {
                    // Only the first type argument is used, so it must be the binding class.
                    Class bindingClaz = (Class<?>) parameterizedType.getActualTypeArguments()[0];
                    Optional<Method> maxInflate = Stream.ofNullable(bindingClaz.getMethods())
                            .filter(it -> "inflate".equals(it.getName()))
                            .max(new ParameterCountComparator(target));
                    // Defaults to one when the class declares no public inflate method.
                    int parameterCount = 1;
                    if (maxInflate.isPresent()) {
                        parameterCount = maxInflate.get().getParameterTypes().length;
                    }
                    if (container != null) {
                        // Three parameters means the inflate(inflater, container, attachToRoot)
                        // form; otherwise the two-argument form is assumed.
                        if (3 == parameterCount) {
                            viewBinding = ReflectUtils.reflect(bindingClaz)
                                    .method("inflate", inflater, container, target.isAttachToRoot())
                                    .get();
                        } else {
                            viewBinding = ReflectUtils.reflect(bindingClaz)
                                    .method("inflate", inflater, container)
                                    .get();
                        }
                    } else {
                        // A null container always takes the single-argument inflate, whatever
                        // overloads exist.
                        viewBinding = ReflectUtils.reflect(bindingClaz)
                                .method("inflate", inflater)
                                .get();
                    }
                }
            } catch (Exception e) {
                // Reflection failures are logged and swallowed, so callers receive null rather
                // than an exception.
                e.printStackTrace();
            }
        }
        return viewBinding;
    }

    static ViewModel createViewModel(ViewBindingHandler target, @NonNull Class tClass, AppCompatActivity activity) {
        // The provider is scoped to the activity, so repeated calls with the same class return the
        // same instance for that activity.
        return new ViewModelProvider(activity).get(tClass);
    }

    static ViewModel createViewModelFromView(ViewBindingHandler target, @NonNull Class tClass, View view) {
        // Goes through the target's own getActivity and getViewModel, so overrides of either
        // change the result.
        return target.getViewModel(tClass, target.getActivity(view.getContext()));
    }

    static boolean isReady(ViewBindingHandler target) {
        return true;
    }

    static void dispatchCreate(ViewBindingHandler target, @NonNull LifecycleOwner owner) {
    }

    static void dispatchStart(ViewBindingHandler target, @NonNull LifecycleOwner owner) {
    }

    static void dispatchResume(ViewBindingHandler target, @NonNull LifecycleOwner owner) {
    }

    static void dispatchPause(ViewBindingHandler target, @NonNull LifecycleOwner owner) {
    }

    static void dispatchStop(ViewBindingHandler target, @NonNull LifecycleOwner owner) {
    }

    static ViewBinding inflateDefaultBinding(ViewBindingHandler target, LayoutInflater inflater) {
        // A null container means no parent view is passed to the inflate step.
        return target.parseBinding(inflater,null);
    }
}
