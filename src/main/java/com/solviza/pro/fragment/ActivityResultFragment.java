/*
 * Starts an Activity for result on behalf of a FragmentActivity and routes the result to a
 * callback. It does this through a view-less fragment attached to that activity under a fixed tag.
 * startActivity finds or adds that fragment, then start stores the listener and launches with
 * request code 100. onActivityResult passes the result code and data to the stored listener.
 */
package com.solviza.pro.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ActivityResultFragment extends Fragment {
    private static final String TAG = "ActivityResultFragment";
    private ActivityResultListener resultListener;

    /**
     * executePendingTransactions makes the add take effect at once, so the fragment is attached
     * before startActivityForResult runs on it. commitAllowingStateLoss lets the add proceed even
     * after the activity's state was saved.
     */
    public static void startActivity(FragmentActivity activity, Intent intent, ActivityResultListener resultListener) {
        ActivityResultFragment fragment = (ActivityResultFragment) activity.getSupportFragmentManager().findFragmentByTag(ActivityResultFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ActivityResultFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction().add(fragment, ActivityResultFragment.class.getSimpleName()).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        fragment.start(intent, resultListener);
    }

    /**
     * Each call replaces the listener, so with two launches outstanding every result goes to the
     * latest listener.
     */
    private void start(Intent intent, ActivityResultListener resultListener) {
        this.resultListener = resultListener;
        startActivityForResult(intent, 100);
    }

    /**
     * requestCode is not checked, so any result delivered here reaches the listener; the listener
     * stays set after the call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultListener != null) {
            resultListener.result(resultCode, data);
        }
    }

    public interface ActivityResultListener {
        void result(int resultCode, Intent data);
    }
}
