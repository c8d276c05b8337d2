/*
 * Base FrameLayout that inflates a data-binding layout into itself and passes its host
 * AppCompatActivity's lifecycle on to overridable hooks. Each constructor calls init. init finds
 * the host activity from the context, inflates the subclass layout through bindView, then
 * registers a LifecycleObserverHolder that forwards create, resume, pause and destroy events to
 * this view's ILifecycle methods. Subclasses supply getLayoutId and override the hooks they need.
 * ViewModels come from the activity scope, so views in one activity share them.
 */
package com.solviza.argc.weather.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 为第三方添加标准功能父类
 *
 * <p>
 * 1.提供各个生命周期接口
 *
 * <p>
 * 2.已经初始化databinding的view
 *
 * <p>
 * 3.通过ActivityUtils.getActivityByContext获取所在的AppCompatActivity。
 */
@SuppressWarnings("unused")
public abstract class BasePageView<Binding extends ViewDataBinding> extends FrameLayout implements ILifecycle {

    /**
     * 当前布局的databinding
     */
    public Binding mBinding;

    /**
     * All three constructors end in init, which runs before any subclass field initializers, so
     * getLayoutId must not depend on subclass instance fields.
     */
    public BasePageView(@NonNull Context context) {
        super(context);
        init();
    }

    public BasePageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BasePageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected abstract @LayoutRes
    int getLayoutId();

    /**
     * 进行databinding绑定
     */
    protected void bindView() {
        // Inflates with attachToRoot true, so the layout root becomes a child of this FrameLayout.
        // The activity is the lifecycle owner, so LiveData bound in the layout follows the
        // activity.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), getLayoutId(), this, true);
        mBinding.setLifecycleOwner(getActivity());
    }

    /**
     * 获取viewModel
     *
     * @param tClass ViewModel的子类
     * @param <T>    ViewModel
     * @return T
     */
    protected <T extends ViewModel> T getViewModel(@NonNull Class<T> tClass) {
        // Scoped to the host activity, so every caller in the same activity asking for the same
        // class gets one shared instance. It should only be called when the view sits in an
        // AppCompatActivity.
        return new ViewModelProvider(getActivity()).get(tClass);
    }

    protected void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void init() {
        // When the context leads to no activity, nothing is inflated and mBinding stays null, and
        // no lifecycle events reach the hooks.
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        bindView();
        // Registered after binding. The activity lifecycle replays events up to its current state,
        // so a view added after the activity was created still gets onCreate.
        activity.getLifecycle().addObserver(new LifecycleObserverHolder(this));
    }

    /**
     * 添加一个自定义的loading显示在布局中（自实现）
     *
     * @param loadingDialog Dialog
     */
    @SuppressWarnings("EmptyMethod")
    public void setupLoading(Dialog loadingDialog) {

    }

    /**
     * Adapter that turns annotated lifecycle events into calls on an ILifecycle. The null checks
     * make each forward do nothing if no target is held.
     */
    public static class LifecycleObserverHolder implements LifecycleObserver {

        private ILifecycle lifecycleView;

        public LifecycleObserverHolder(@NonNull ILifecycle lifecycleView) {
            this.lifecycleView = lifecycleView;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            if (lifecycleView != null) {
                lifecycleView.onCreate();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            if (lifecycleView != null) {
                lifecycleView.onDestroy();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            if (lifecycleView != null) {
                lifecycleView.onPause();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (lifecycleView != null) {
                lifecycleView.onResume();
            }
        }

    }

    /**
     * 通过fragment初始化这个view界面
     *
     * @param fragment Fragment
     * @return BasePageView
     */
    public BasePageView<?> initByFragment(Fragment fragment) {
        return this;
    }

    /**
     * 通过activity初始化这个view界面
     *
     * @return BasePageView
     */
    public BasePageView<?> initByActivity() {
        return this;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    public AppCompatActivity getActivity() {
        // Walks the context up to its activity. A host that is not an AppCompatActivity throws
        // IllegalStateException, and during construction that stops the view from being created.
        Activity baseAppCompatActivity = ActivityUtils.getActivityByContext(getContext());
        if (baseAppCompatActivity == null) {
            return null;
        }
        if (baseAppCompatActivity instanceof AppCompatActivity) {
            return (AppCompatActivity) baseAppCompatActivity;
        } else {
            throw new IllegalStateException("this view must use to AppCompatActivity");
        }
    }
}
