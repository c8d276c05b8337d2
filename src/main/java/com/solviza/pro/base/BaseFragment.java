/*
 * Abstract fragment that inflates its layout once and reuses that root view across view
 * recreations, with a loading dialog built on LoadingDialogVM. The subclass supplies the layout id
 * and the initViews and initData hooks, which onCreateView runs only on first inflation, with
 * onBundleData between them.
 */
package com.solviza.pro.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solviza.pro.dialog.LoadingDialogVM;

/**
 * fragment的抽象类
 */

public abstract class BaseFragment extends Fragment{

    /**
     * fragment的布局
     */
    protected abstract int getLayoutResId();

    protected LoadingDialogVM loadingDialog;
    protected View mRootView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs once: after onDestroyView and a new onCreateView, the cached view is returned
        // without re-running initViews or initData.
        if (mRootView == null) {
            mRootView = inflate(inflater, container);
            initViews();
            onBundleData(savedInstanceState);
            initData();
        }
        // The cached view may still sit in its old container; removing it lets the fragment
        // manager attach it again, since a view with a parent cannot be added elsewhere.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    public void onStop(){
        super.onStop();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    protected View inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }
    /**
     * 初始化视图控件
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected void onBundleData(Bundle savedInstanceState){

    }


    protected void dismissDialog(){
        if (loadingDialog!= null) {
            loadingDialog.dismissLoadingDialog();
        }
    }

    protected void showLoadingDialog(String text){
        // Created with the first text only; later calls reuse it and their text is not applied.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogVM.create(getContext(), text);
        }

        loadingDialog.showLoadingDialog();
    }

}
