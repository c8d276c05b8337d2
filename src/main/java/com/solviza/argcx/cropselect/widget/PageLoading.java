/*
 * Shows a loading overlay on top of a container and fades it out once the tracked requests stop
 * loading. An attach overload adds the view to a container, which it holds only through a weak
 * reference, and registers an observer on a shared Boolean mediator. addSource maps each Resource
 * emission to TRUE while its status is LOADING and to FALSE otherwise. When the observer sees
 * anything but TRUE, it calls dettach, which fades alpha to 0 over HIDE_SELF milliseconds;
 * removeSelf then takes the view out of the container. onDestroy removes every source from the
 * mediator.
 */
package com.solviza.argcx.cropselect.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.ObjectsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ColorUtils;
import com.solviza.argc.common.utils.ArgcMediatorLiveData;
import com.solviza.argc.common.widget.AppFrameLayoutCompat;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.databinding.ArgcxlibCropselectWidgetPageLoadingBinding;

import java.lang.ref.WeakReference;

public class PageLoading extends AppFrameLayoutCompat<ArgcxlibCropselectWidgetPageLoadingBinding> {

    /**
     * Every source writes into this one value, so with several sources the latest emission
     * decides. One source finishing sets FALSE and hides the overlay even while another source may
     * still be loading.
     */
    private final ArgcMediatorLiveData<Boolean> mObservable = new ArgcMediatorLiveData<>();

    /**
     * 消失视图的动画时长
     */
    public static int HIDE_SELF = 600;

    /**
     * 加载布局要添加的容器
     */
    public WeakReference<ViewGroup> mContentWindow;
    /**
     * Only the four-argument attach sets this. It is held weakly, so the overlay does not keep the
     * owner alive. If that overload gets a null owner, get() returns null, and observation falls
     * back to the view's activity.
     */
    public WeakReference<LifecycleOwner> mLifecycleOwner;

    public PageLoading(@NonNull Context context) {
        super(context);
    }

    public PageLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageLoading(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null activity is a no-op that returns this, and nothing is added. Otherwise the overlay
     * goes into the activity's android.R.id.content container at default size, through
     * attach(ViewGroup).
     */
    public PageLoading attach(FragmentActivity activity) {
        if (activity == null) {
            return this;
        } else {
            return attach((ViewGroup) activity.findViewById(android.R.id.content));
        }
    }

    /**
     * ViewPropertyAnimator starts on its own at the next frame, so calling setDuration after
     * setListener still takes effect. Removal waits for the end callback, so the view stays in the
     * hierarchy for HIDE_SELF ms, which is 600 by default.
     */
    public void dettach() {
        this.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeSelf();
            }
        }).setDuration(HIDE_SELF);
    }

    /**
     * super runs first. Clearing the sources afterwards stops any of them from feeding the
     * mediator after the owner is destroyed.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        if (mObservable != null) {
            mObservable.removeAllSource();
        }
    }

    /**
     * Removes this overlay from the container, if it is still a child of it.
     * Returns true only when the container reference is null or cleared. After a scan it returns
     * false, even if no overlay was found.
     */
    public boolean removeSelf() {
        if (mContentWindow == null || mContentWindow.get() == null) {
            return true;
        }
        ViewGroup viewGroup = mContentWindow.get();
        // Scanning finds this overlay among the children, and the break limits removal to one.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View child = viewGroup.getChildAt(i);
            if (child == this) {
                viewGroup.removeView(child);
                break;
            }
        }
        return false;
    }

    public PageLoading attach(final LifecycleOwner lifecycleOwner, ViewGroup viewGroup, int width, int height) {
        // Both references are wrapped again on every call, so a later attach replaces the earlier
        // container and owner. A null viewGroup makes get() return null at the check below, and
        // the method returns before adding or observing anything.
        this.mContentWindow = new WeakReference<>(viewGroup);
        this.mLifecycleOwner = new WeakReference<>(lifecycleOwner);

        if (mContentWindow == null || mContentWindow.get() == null) {
            return this;
        }
        // If either size is nonzero, both go to addView; for example, (MATCH_PARENT, 0) gives
        // width -1 and a height of 0 px. If both are zero, addView(View) is used, which takes the
        // view's own layout params or the container's defaults.
        if (width != 0 || height != 0) {
            mContentWindow.get().addView(this, width, height);
        } else {
            mContentWindow.get().addView(this);
        }

        // With an owner, the observer is bound to that owner. When a non-TRUE value arrives, the
        // overlay fades, this observer is removed, and every observer the captured owner has on
        // the mediator is removed as well.
        if (mLifecycleOwner != null && mLifecycleOwner.get() != null) {
            mObservable.observe(lifecycleOwner, new Observer<Boolean>() {

                @Override
                public void onChanged(Boolean status) {
                    // ObjectsCompat.equals(null, TRUE) is false, so a null value hides the overlay
                    // just as FALSE does.
                    if (!ObjectsCompat.equals(status, Boolean.TRUE)) {
                        dettach();
                        mObservable.removeObserver(this);
                        if (mLifecycleOwner != null && mLifecycleOwner.get() != null) {
                            mObservable.removeObservers(lifecycleOwner);
                        }
                    }
                }
            });
        } else {
            // If no activity is found, nothing observes the mediator, and the overlay stays until
            // dettach is called directly.
            AppCompatActivity activity = getActivity(this);
            if (activity != null) {
                mObservable.observe(activity, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean status) {
                        if (!ObjectsCompat.equals(status, Boolean.TRUE)) {
                            dettach();
                            mObservable.removeObserver(this);
                            mObservable.removeObservers(activity);
                        }
                    }
                });
            }
        }
        return this;
    }

    /**
     * Adds the view by the same size rules as the four-argument overload. It leaves
     * mLifecycleOwner as it was and observes through the view's activity. Once the overlay hides,
     * the observer removes only itself.
     */
    public PageLoading attach(ViewGroup viewGroup, int width, int height) {
        mContentWindow = new WeakReference<>(viewGroup);
        if (mContentWindow.get() == null) {
            return this;
        }
        if (width != 0 || height != 0) {
            mContentWindow.get().addView(this, width, height);
        } else {
            mContentWindow.get().addView(this);
        }

        AppCompatActivity activity = getActivity(this);
        if (activity != null) {
            mObservable.observe(activity, new Observer<Boolean>() {

                @Override
                public void onChanged(Boolean status) {
                    if (!ObjectsCompat.equals(status, Boolean.TRUE)) {
                        dettach();
                        mObservable.removeObserver(this);
                    }
                }
            });
        }
        return this;
    }

    /**
     * Passes both sizes as 0, so the addView(View) branch applies.
     */
    public PageLoading attach(ViewGroup viewGroup) {
        return attach(viewGroup, 0, 0);
    }

    /**
     * A null source is ignored. For each emission, LOADING sets TRUE, while a null resource or any
     * other status sets FALSE. Returns this so calls can be chained after attach.
     */
    public PageLoading addSource(LiveData<? extends Resource<?>> source) {
        if (source != null) {
            mObservable.addSource(source, resource -> {
                if (resource == null) {
                    mObservable.setValue(Boolean.FALSE);
                } else {
                    if (resource.status == Status.LOADING) {
                        mObservable.setValue(Boolean.TRUE);
                    } else {
                        mObservable.setValue(Boolean.FALSE);
                    }
                }
            });
        }
        return this;
    }

    /**
     * ColorUtils.getColor resolves a color resource id, so pass an R.color id here, not an ARGB
     * value.
     */
    public PageLoading setBgcolor(int color) {
        this.setBackgroundColor(ColorUtils.getColor(color));
        return this;
    }


    /**
     * Applies the default background from a library color resource after the base setup.
     * setBgcolor replaces it.
     */
    @Override
    public void initLogic(ArgcxlibCropselectWidgetPageLoadingBinding binding, AppCompatActivity activity) {
        super.initLogic(binding, activity);
        setBackgroundColor(ColorUtils.getColor(R.color.argclib_common_color_f7f7f7));
    }
}
