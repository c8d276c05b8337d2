/*
 * Base fragment for immersion-bar fragments. It supplies reflective newInstance factories, tracks
 * home-page display state through IHomePage, and, in debug builds, logs how long each lifecycle
 * step took. startTime is set in onAttach, and each later callback logs the milliseconds elapsed
 * since then; onResume resets it, so onStop then measures time since the last resume.
 */
package com.solviza.umeng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.components.ImmersionFragment;
import com.solviza.Debug;
import com.tencent.mm.opensdk.utils.Log;

public abstract class HSFragment extends ImmersionFragment implements IHomePage {

    /**
     * Public and mutable; only onAttach and onResume write it here.
     */
    public long startTime;
    private static final String TAG="微信登录";

    public static final String KEY_POSITION = "key_int";

    /**
     * Set per instance from the runtime class, so logs name the concrete subclass.
     */
    public final String apptag=getClass().getSimpleName();

    /**
     * Uses the class's no-arg constructor and adds the position to the caller's own bundle. Any
     * exception is printed and swallowed: a failed constructor returns null, while a null bundle
     * returns the created fragment without arguments.
     */
    public static <F extends HSFragment> F newInstance(Class<F> classz, Bundle bundle, int position) {
        F fragment = null;
        try {
            fragment = classz.newInstance();
            bundle.putInt(KEY_POSITION, position);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fragment;
    }

    /**
     * Builds a fresh bundle holding the task type and position, so callers need not supply one.
     */
    public static <F extends HSFragment> F newInstance(Class<F> classz, int taskType, int position) {
        F fragment = null;
        try {
            fragment = classz.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TASKTYPE, taskType);
            bundle.putInt(KEY_POSITION, position);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fragment;
    }

    /**
     * Throws NullPointerException when there is no view yet, that is, before onCreateView returns
     * or after the view is destroyed.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return getView().findViewById(id);
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Returns an empty Intent when detached, so callers can read extras without a null check.
     */
    public Intent getIntent() {
        if (getActivity() != null) {
            return getActivity().getIntent();
        } else {
            return new Intent();
        }
    }

    /**
     * Starts true and is updated by setupDiaplayed; isDiaplayed only logs it and does not use it
     * for its answer.
     */
    boolean isDiaplayed = true;

    public static final String KEY_TASKTYPE = "key_task_type";
    private boolean mVisiable;

    @Override
    public boolean isDiaplayed() {
        if (Debug.debug()) {
            Log.i("UMFragmentCallBack", "[" + getClass().getSimpleName() + "]isDiaplayed[" + isDiaplayed + "]");
        }
        // The answer comes from HomePageDisplay, not from the local field.
        return HomePageDisplay.canDisplay(this);
    }


    @Override
    public void setupDiaplayed(boolean isDiaplayed) {
        // Logged before the field changes, so at this call the field still holds the old state.
        HomePageDisplay.logDisplayState(this, isDiaplayed);
        this.isDiaplayed = isDiaplayed;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (Debug.debug()) {
            Log.i("UMFragmentCallBack", "[" + getClass().getSimpleName() + "]isVisibleToUser[" + isVisibleToUser + "]");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hidden true marks the page as not displayed; the state is updated before the superclass
        // handles the change.
        setupDiaplayed(!hidden);
        super.onHiddenChanged(hidden);
        if (Debug.debug()) {
            Log.i("UMFragmentCallBack", "[" + getClass().getSimpleName() + "]onHiddenChanged[" + hidden + "]");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statistics hook runs once per onCreate, before the timing log.
        pageBrowseStatistic();

        if (Debug.debug()) {
            long stopTime=System.currentTimeMillis();
            Log.e(TAG,apptag+" onCreate耗时:"+(stopTime-startTime)+"毫秒");
        }
    }

    private boolean mFirstInit=true;

    /**
     * Sets no position. The elapsed time comes from currentTimeMillis and is logged on every call,
     * even outside debug builds.
     */
    public static <F extends HSFragment> F newInstance(Class<F> classz, Bundle bundle) {
        long start=System.currentTimeMillis();
        F fragment = null;
        try {
            fragment = classz.newInstance();

            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("耗时", "程序运行时间： " + (System.currentTimeMillis() - start) + "ns");
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Logs the time since onAttach before the superclass builds the view.
        test();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Recorded before super.onAttach, so the onAttach figure includes the superclass's work.
        startTime=System.currentTimeMillis();
        super.onAttach(context);
        if (Debug.debug()) {
           long stopTime=System.currentTimeMillis();
            Log.e(TAG,apptag+" onAttach耗时:"+(stopTime-startTime)+"毫秒");
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (Debug.debug()) {
            long stopTime=System.currentTimeMillis();
            Log.e(TAG,apptag+" onActivityCreated耗时:"+(stopTime-startTime)+"毫秒");
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (Debug.debug()) {
            long stopTime=System.currentTimeMillis();
            Log.e(TAG,apptag+" onViewCreated耗时:"+(stopTime-startTime)+"毫秒");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Debug.debug()) {
            long stopTime=System.currentTimeMillis();
            Log.e(TAG,apptag+" onStart耗时:"+(stopTime-startTime)+"毫秒");
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        if (Debug.debug()) {
            long stopTime=System.currentTimeMillis();
            Log.e(TAG,apptag+" onResume耗时:"+(stopTime-startTime)+"毫秒");
            // The reset happens only in debug builds; otherwise onStop and onDestroy still measure
            // from attach.
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Debug.debug()) {
            long stopTime=System.currentTimeMillis();
            Log.e(TAG,apptag+" onStop耗时:"+(stopTime-startTime)+"毫秒");
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Debug.debug()) {
            long stopTime=System.currentTimeMillis();
            Log.e(TAG,apptag+" onDestroy耗时:"+(stopTime-startTime)+"毫秒");
        }

    }

    /**
     * Empty hook that subclasses override to record a page view; it is called from onCreate.
     */
    public void pageBrowseStatistic(){

    }

    public void test(){
        // The end time is taken before the debug check and is only used when debugging.
        long stopTime=System.currentTimeMillis();
        if (Debug.debug()) {
            Log.e(TAG,apptag+" onCreateView耗时:"+(stopTime-startTime)+"毫秒");
        }
    }

}
