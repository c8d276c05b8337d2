/*
 * Abstract base fragment that logs each lifecycle callback under the subclass's simple name and
 * hooks shared services into that lifecycle. It registers with the default EventBus in onAttach,
 * unregisters in onDestroy, and forwards main-thread IMessageEvent posts to an overridable
 * onEvent. Static newInstance factories build subclasses by reflection and put task type and
 * position into the arguments Bundle, which onActivityCreated reads back into mCurrtPositionIndex.
 * It also logs the gap from onCreate or the last onPause to onResume, keeps one loading dialog at
 * a time, and offers helpers to save, collect, find and remove child fragments across state
 * restoration.
 */
package com.solviza.fragment.hn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.base.manager.DialogFactory;
import com.solviza.base.manager.LogUtils;
import com.solviza.event.hn.IMessageEvent;
import com.solviza.umeng.hn.StatisticEvent;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** hn 生命周期介绍  */
public abstract class PrintLifeCircleFragment extends Fragment implements StatisticEvent , StatisticEvent.StatisticKey{
    /***
     * 任务类型
     */
    public static final String KEY_TASKTYPE = "key_task_type";

    public static final String KEY_POSITION = "key_int";

    /**
     * Builds the fragment through its public no-argument constructor and attaches args unchanged.
     * A reflective failure is printed and null is returned, so callers must handle null. The
     * timing uses currentTimeMillis, so the logged difference is in milliseconds.
     */
    public static <F extends PrintLifeCircleFragment> F newInstance(Class<F> clazz, Bundle args) {
        long startTime = System.currentTimeMillis();
        F f = null;
        try {
            f = clazz.newInstance();
            f.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        Log.e("耗时", "程序运行时间： " + (endTime - startTime) + "ns");
        return f;
    }

    /**
     * Uses the runtime class's simple name, so log lines from each subclass are told apart.
     */
    public String     TAG          = getClass().getSimpleName();
    public View       mContentView;
    public Context    mContext;
    public Dialog     loadingDialog;
    /**
     * Static, so one main-looper handler is shared by every instance.
     */
    public static Handler H        = new Handler(Looper.getMainLooper());
    public boolean    outSideCustom;
    /**
     * Set at construction and reset in onCreate and onPause; onResume subtracts it to log the
     * elapsed time.
     */
    public long       startTime    = System.currentTimeMillis();
    public long       endTime;

    /**
     * Puts both ints into a fresh Bundle under KEY_TASKTYPE and KEY_POSITION.
     */
    public static <F extends PrintLifeCircleFragment> F newInstance(Class<F> clazz,
                                                                    int taskType,
                                                                    int position) {

        F f = null;
        try {
            f = clazz.newInstance();
            Bundle args = new Bundle();
            args.putInt(KEY_TASKTYPE, taskType);
            args.putInt(KEY_POSITION, position);
            f.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    public static <F extends PrintLifeCircleFragment> F newInstance(Class<F> clazz, int position) {
        F f = null;
        try {
            f = clazz.newInstance();
            Bundle args = new Bundle();
            args.putInt(KEY_POSITION, position);
            f.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * Writes position into the caller's own Bundle. A null args makes putInt throw inside the try,
     * so the already-created instance is returned without arguments.
     */
    public static <F extends PrintLifeCircleFragment> F newInstance(Class<F> clazz, Bundle args, int position) {
        F f = null;
        try {
            f = clazz.newInstance();
            args.putInt(KEY_POSITION, position);
            f.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * Attaches an empty Bundle, so onActivityCreated later reads position 0.
     */
    public static <F extends PrintLifeCircleFragment> F newInstance(Class<F> clazz, int position, boolean lazyLoad) {
        F f = null;
        try {
            f = clazz.newInstance();
            f.setArguments(new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    public boolean isLazyLoad;

    public boolean          mButterKnifeExecState = true;
    /**
     * Stays -1 only while there are no arguments; with arguments that lack KEY_POSITION it becomes
     * 0, the getInt default.
     */
    public int mCurrtPositionIndex = -1;

    /**
     * True only when onCreate received a non-null saved state, meaning the fragment is being
     * recreated.
     */
    public boolean isTryRestoreHistoryDataSwitch = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        isTryRestoreHistoryDataSwitch = savedInstanceState != null;
        super.onCreate(savedInstanceState);
        LogUtils.e(TAG, TAG + "===================>>onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.e(TAG, TAG + "===================>>onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * The isRegistered check makes repeated calls harmless, since EventBus throws when the same
     * subscriber is registered twice.
     */
    public void regEventBus() {
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    public void applyThemeStyle() {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(true).statusBarColor(R.color.white).init();
    }

    /**
     * Dismisses any showing dialog first, so at most one loading dialog is shown. Needs an
     * attached activity for the dialog context.
     */
    public void showLoading() {
        hideLoading();
        loadingDialog = DialogFactory.createLoadingDialog(getActivity(), null);
        loadingDialog.show();

    }

    /**
     * Only a dialog that is currently showing is dismissed and released; one that is not showing
     * keeps its reference.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {

            loadingDialog.dismiss();
            loadingDialog = null;

        }

    }

    /**
     * getView() is null before onCreateView and after onDestroyView, so calling this then throws
     * NullPointerException. The result type is inferred at the call site, so a mismatched type
     * fails with ClassCastException there.
     */
    public <T extends View> T findViewById(final int id) {
        try {
            return getView().findViewById(id);
        } catch (final ClassCastException ex) {
            throw ex;
        }
    }

    /**
     * Empty hook run at the start of onAttach, before mContext is assigned.
     */
    public void config() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        config();
        mContext = context;
        // onEventBus is this class's @Subscribe method, so registration always finds a subscriber
        // method, even in subclasses without their own.
        regEventBus();
        LogUtils.e(TAG, TAG + "===================>>onAttach");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.e(TAG, TAG + "===================>>onActivityCreated");

        try {
            // Copies the position from the arguments; a missing key yields 0.
            Bundle bundle = getArguments();
            if (bundle != null) {
                mCurrtPositionIndex = bundle.getInt(KEY_POSITION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e(TAG, TAG + "===================>>onStart");
    }

    /***
     * 离开
     */
    @Override
    public void onPause() {
        super.onPause();
        // Restarting the clock here makes the next onResume log the time spent away.
        startTime = System.currentTimeMillis();
        LogUtils.e(TAG, TAG + "===================>>onPause");

    }

    /****
     * 回到页卡
     */
    @Override
    public void onResume() {
        super.onResume();
        // Example: paused at 1000 and resumed at 4000 gives 3000 milliseconds in the log.
        endTime = System.currentTimeMillis();
        LogUtils.e(TAG, TAG + "========onResume=========>程序运行时间：" + (endTime - startTime) + "毫秒");
        LogUtils.e(TAG, TAG + "onResume ===>>>isAdded["+isAdded()+"]isResumed["+isResumed()+"]isVisible["+isVisible()+"]getView=["+getView()+"]isHidden=["+ isHidden()+"]");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e(TAG, TAG + "===================>>onStop");

    }

    @Override
    public void onDestroy() {
        // Unregisters and closes the dialog before super.onDestroy, so no event or dialog outlives
        // the fragment.
        unRegEventBus();
        hideLoading();
        super.onDestroy();
        LogUtils.e(TAG, TAG + "===================>>onDestroy");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e(TAG, TAG + "===================>>isVisibleToUser--->>" + isVisibleToUser);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        LogUtils.e(TAG, TAG + "===================>>onDestroyView");
        // Detaches the retained content view from its parent and drops it. The cast assumes a
        // ViewGroup parent; any failure is logged instead of thrown.
        try {
            if (mContentView != null) {
                ViewParent parent = mContentView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mContentView);
                }
                mContentView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.e(TAG, TAG + ":" + e);
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.e(TAG, TAG + "===================>>onDetach");

    }


    public boolean runOnece = false;


    /**
     * Delivered on the main thread for every posted IMessageEvent, whatever its concrete type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(@NonNull IMessageEvent event) {
        onEvent(event);
    }

    /**
     * Empty by default; subclasses override it to react to events.
     */
    public void onEvent(@NonNull IMessageEvent event) {

    }

    public void unRegEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fallback view for subclasses that supply no layout.
     */
    public View createView() {
        return new View(getActivity());
    }

    public void attachTheme() {
        applyThemeStyle();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.e(TAG, TAG + "===================>>onViewCreated");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e(TAG, TAG + "onHiddenChanged ===>>>isAdded["+isAdded()+"]isResumed["+isResumed()+"]isVisible["+isVisible()+"]getView=["+getView()+"]");
    }

    /**
     * Does nothing unless isRestore is true. Removes the given children from the child fragment
     * manager in one transaction. commitNowAllowingStateLoss applies it at once and does not fail
     * after state has been saved.
     */
    public void clearHistoryActions(boolean isRestore, List<Fragment> allFragments) {
        if (isRestore) {
            try {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                if (allFragments != null && !allFragments.isEmpty()) {
                    for (Fragment fragment : allFragments) {
                        ft.remove(fragment);
                        LogUtils.e(TAG, "[dialog 命中,直接干掉它]" + fragment);
                    }
                }
                ft.commitNowAllowingStateLoss();
                LogUtils.e(TAG, "[尝试清空视图栈命中]");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches the exact class only, so a subclass of clazz is not found. Returns the first match
     * with an unchecked cast, or null.
     */
    public <T extends Fragment> T tryFindFragment(Class clazz, List<Fragment> allFragments) {
        if (allFragments != null) {
            for (Fragment fragment : allFragments) {
                Class itemClass = fragment.getClass();

                LogUtils.e("模拟", "itemClass|=" + itemClass + "|clazz=|" + clazz +
                        "|地址是否一致|" + (itemClass == clazz));
                if (itemClass == clazz) {
                    return (T) fragment;
                }
            }
        }
        return null;
    }

    /**
     * With isSaveInstant true, each child is put into outState under its simple name plus a
     * counter, and the returned list stays empty. Example: two children of class DemoFragment are
     * saved as DemoFragment0 and DemoFragment1. With isSaveInstant false, the children are
     * collected into the returned list and the bundle is left alone. A null outState returns an
     * empty list in both modes.
     */
    public List<Fragment> saveOrRestore(Bundle outState, boolean isSaveInstant) {
        List<Fragment> allFragments = new ArrayList<>();
        if (outState == null) return allFragments;
        try {
            int tag = 0;
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            LogUtils.e("模拟", "fragments size|=" + fragments.size());
            for (Fragment itemF : fragments) {
                if (isSaveInstant) {
                    getChildFragmentManager().putFragment(outState, itemF.getClass().getSimpleName() + tag++, itemF);
                } else {
                    allFragments.add(itemF);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allFragments;
    }

    /**
     * Never returns null; when detached it returns a new empty Intent.
     */
    public Intent getIntent() {
        if (getActivity() != null) {
            return getActivity().getIntent();
        } else {
            return new Intent();
        }
    }
}
