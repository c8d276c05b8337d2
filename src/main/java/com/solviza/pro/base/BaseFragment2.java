/*
 * Abstract fragment on top of BaseBaseFragment that inflates its layout once and keeps it across
 * view recreations, with helpers for a DialogFactory loading dialog, fragment transactions, toasts
 * and the host activity's intent. onCreateView inflates getViewId and then calls addAnnotation and
 * onLoaded, both empty hooks for subclasses; findViewById searches that cached view. onDestroyView
 * dismisses any loading dialog, and setOnLoadListener only stores the listener.
 */
package com.solviza.pro.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solviza.base.manager.DialogFactory;

/**
 * fragment的抽象类
 */

public abstract class BaseFragment2 extends BaseBaseFragment {
    public static interface onLoadListener{
        public void onFragmentLoaded();
    }
    public BaseFragment2.onLoadListener onLoadListener;

    public  void setOnLoadListener(BaseFragment2.onLoadListener listener){
        onLoadListener=listener;
    }

    /**
     * fragment的布局
     */
    public abstract int getViewId();

    protected Dialog loadingDialog;
    protected View view;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onStop() {
        super.onStop();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    protected void addAnnotation(View view) {
    }

    /**
     * Works only after onCreateView has filled view; before that view is null.
     */
    public <T extends View> T findViewById(int resId) {
        return view.findViewById(resId);
    }

    protected void onLoaded() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and runs the hooks; later calls reuse view, detaching it from
        // any old parent so it can be added again.
        if (view == null) {
            view = inflater.inflate(getViewId(), null);
            addAnnotation(view);
            onLoaded();
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    /**
     * False when no dialog has been created yet.
     */
    protected boolean isShowLoading() {
        if (loadingDialog == null) {
            return false;
        }
        return loadingDialog.isShowing();
    }

    /**
     * Created on first use with the current activity and reused after, so its text comes from
     * whichever call created it.
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createLoadingDialog(getActivity(), null);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void showLoadingDialog(String text) {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createLoadingDialog(getActivity(), text);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void replace(int frameId, Fragment fragment) {
        // commitAllowingStateLoss lets the swap run even after state is saved, at the cost that it
        // may be lost if the host is restored.
        getChildFragmentManager().beginTransaction().replace(frameId, fragment).commitAllowingStateLoss();
    }

    public void childReplace(int frameId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(frameId, fragment).commitAllowingStateLoss();
    }

    public void hide() {
        hide(this);
    }

    public void show() {
        show(this);
    }

    /**
     * Uses the manager that holds this fragment, not the child manager, so hide() and show() act
     * on this fragment among its siblings.
     */
    public void hide(Fragment fragment) {
        getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public void show(Fragment fragment) {
        getFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }


    public Intent getIntent() {
        if (getActivity() != null) {
            return getActivity().getIntent();
        }
        return null;
    }
    public void toast(String text, int delay) {
        if (getBaseActivity() != null) {
            // Nothing is shown when detached; the empty-string prefix turns a null text into the
            // word null, and delay is passed on as the toast duration.
            Toast.makeText(getBaseActivity(),"" + text, delay).show();
        }
    }

    public void toast(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public void toast(int id) {
        toast(getString(id), Toast.LENGTH_SHORT);
    }

    public Fragment getByTag(String tag) {
        return getFragmentManager().findFragmentByTag(tag);
    }

    public Activity getBaseActivity() {
        return getActivity();
    }

}
