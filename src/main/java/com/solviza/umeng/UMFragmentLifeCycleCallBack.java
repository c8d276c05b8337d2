/*
 * Reports fragment lifecycle changes to analytics. On resume and pause it starts and ends a
 * MobclickAgent page under the fragment's simple class name. On start it records a page view and
 * stamps a start time, and on stop it turns that time into a duration event. Timing and page codes
 * come from the static maps sPageDuration and sPageCode on UMActivityLifeCycleCallBack, keyed by
 * simple class name, so two fragment classes with the same simple name share one entry.
 */
package com.solviza.umeng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.solviza.Debug;
import com.solviza.argc.weather.WeatherFeedBackFragment;
import com.umeng.analytics.MobclickAgent;

class UMFragmentLifeCycleCallBack extends
        FragmentManager.FragmentLifecycleCallbacks implements LifecycleObserver {

    private static final String TAG = "UMFragmentCallBack";

    public UMFragmentLifeCycleCallBack() {

    }

    @Override
    public void onFragmentViewCreated(
            @NonNull FragmentManager fm,
            @NonNull Fragment f,
            @NonNull View v,
            @Nullable Bundle savedInstanceState
    ) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);

    }

    @Override
    public void onFragmentViewDestroyed(
            @NonNull FragmentManager fm,
            @NonNull Fragment f
    ) {
        super.onFragmentViewDestroyed(fm, f);

    }

    @Override
    public void onFragmentPaused(
            @NonNull FragmentManager fm,
            @NonNull Fragment f
    ) {
        // Glide's and ImmersionBar's headless helper fragments are excluded so they never open or
        // close analytics pages. The same test in onFragmentResumed keeps the start and end calls
        // paired.
        if (!(f instanceof SupportRequestManagerFragment)
                && !(f instanceof com.gyf.immersionbar.SupportRequestBarManagerFragment)
        ) {
            MobclickAgent.onPageEnd(f.getClass().getSimpleName());
        }
        super.onFragmentPaused(fm, f);
        if(Debug.debug()&& f!=null ){
            Log.e(TAG, "fragmentName = [" + f.getClass().getSimpleName() + "]onFragmentPaused");
        }
    }

    @Override
    public void onFragmentResumed(
            @NonNull FragmentManager fm,
            @NonNull Fragment f
    ) {
        super.onFragmentResumed(fm, f);
        if (!(f instanceof SupportRequestManagerFragment)
                && !(f instanceof com.gyf.immersionbar.SupportRequestBarManagerFragment)
        ) {
            MobclickAgent.onPageStart(f.getClass().getSimpleName());
        }

        // Resuming the weather feedback fragment is counted as a click on "btn_feedback", on every
        // resume.
        if(f instanceof WeatherFeedBackFragment){
            String p = "btn_feedback";
            UMEvent.evButtonClick(p);
        }
        if(Debug.debug() && f!=null ){
            Log.e(TAG, "fragmentName = [" + f.getClass().getSimpleName() + "]onFragmentResumed");
        }
    }

    @Override
    public void onFragmentStarted(
            @NonNull FragmentManager fm,
            @NonNull Fragment f
    ) {
        super.onFragmentStarted(fm, f);
        // The view event is sent before the start time is stamped; onFragmentStopped later reads
        // that stamp.
        onPageView(f);
        onPageStartTime(f);
        if(Debug.debug() && f!=null ){
            Log.e(TAG, "fragmentName = [" + f.getClass().getSimpleName() + "]onFragmentStarted");
        }
    }

    @Override
    public void onFragmentStopped(
            @NonNull FragmentManager fm,
            @NonNull Fragment f
    ) {
        super.onFragmentStopped(fm, f);
        onPageEndTime(f);
        if(Debug.debug() && f!=null ){
            Log.e(TAG, "fragmentName = [" + f.getClass().getSimpleName() + "]onFragmentStopped");
        }
    }

    private void onPageEndTime(Fragment f) {
        String fragmentName = f.getClass().getSimpleName();
        // Only fragments already keyed in sPageDuration are timed. If no start was stamped, the
        // stored value is whatever was put there before.
        if (UMActivityLifeCycleCallBack.sPageDuration.containsKey(fragmentName)) {
            long l = UMActivityLifeCycleCallBack.sPageDuration.get(fragmentName);
            // Integer division truncates to whole seconds; for example, 2500 ms elapsed gives 2.
            long duration = (System.currentTimeMillis() - l) / 1000;
            if (f instanceof IHomePage) {
                // home pages only count while displayed
                if (((IHomePage) f).isDiaplayed()) {
                    UMEvent.evPageDuration(
                            UMActivityLifeCycleCallBack.sPageCode.get(fragmentName),
                            duration
                    );
                }
            } else {
                UMEvent.evPageDuration(
                        UMActivityLifeCycleCallBack.sPageCode.get(fragmentName),
                        duration
                );
            }
        }
    }

    private void onPageStartTime(Fragment f){
        String fragmentName = f.getClass().getSimpleName();
        if (UMActivityLifeCycleCallBack.sPageDuration.containsKey(fragmentName)) {
            // Overwrites the stamp only for names already present, so this never adds new
            // fragments to timing.
            UMActivityLifeCycleCallBack.sPageDuration.put(fragmentName, System.currentTimeMillis());
        }
    }

    private void onPageView(Fragment f) {
        if(f == null){
            return;
        }
        String fragmentName = f.getClass().getSimpleName();
        // Requires the fragment to be attached to an activity, and it runs before the empty-name
        // check.
        Intent intent = f.getActivity().getIntent();
        if (TextUtils.isEmpty(fragmentName)) {
            return;
        }
        // Can be null when sPageCode has no entry for this fragment name, and it is passed on
        // unchanged.
        String page_value = UMActivityLifeCycleCallBack.sPageCode.get(fragmentName);
        // The "source" extra from the hosting activity's intent tags where the view came from; it
        // is null if the extra was never set.
        String source = intent.getStringExtra("source");

        if (f instanceof IHomePage) {
            // home pages only count while displayed
            if (((IHomePage) f).isDiaplayed()) {
                UMEvent.evPageView(page_value, source);
            }
        } else {
            UMEvent.evPageView(page_value, source);
        }
    }

}
