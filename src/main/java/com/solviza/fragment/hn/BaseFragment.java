/*
 * Base fragment that inflates its layout once and reuses that view whenever the view is rebuilt.
 * It fires a one-time "first visible" hook, and adds helpers for fragment transactions, toasts and
 * one shared loading dialog. onCreateView inflates getViewId() only while the cached view is null,
 * then calls addAnnotation and onLoaded in that order. onViewCreated and setUserVisibleHint can
 * each trigger onFragmentFirstVisible, but isFirstVisible limits it to one call until onCreate or
 * onDestroy resets the flags.
 */
package com.solviza.fragment.hn;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.base.manager.DialogFactory;
import com.solviza.pro.base.BaseBaseFragment;

public abstract class BaseFragment extends BaseBaseFragment {
    /**
     * Holds the first view passed to onViewCreated. Its non-null state is how setUserVisibleHint
     * knows a view exists, and only initVariable clears it.
     */
    public View rootView;
    /**
     * Stays true until onFragmentFirstVisible has run once.
     */
    private boolean isFirstVisible;
    /**
     * When true, inflation uses the container so the root gets layout params from it. When false,
     * the layout is inflated with no parent.
     */
    public boolean xmls = false;

    /**
     * Runs in the child fragment manager. commitAllowingStateLoss does not throw after state is
     * saved, but the change may be lost on restore.
     */
    public void replace(int res, Fragment f) {
        getChildFragmentManager().beginTransaction().replace(res, f).commitAllowingStateLoss();
    }

    /**
     * Does the same as replace.
     */
    public void childReplace(int res, Fragment f) {
        getChildFragmentManager().beginTransaction().replace(res, f).commitAllowingStateLoss();
    }

    /**
     * Hides this fragment through the fragment manager that holds it, not the child manager.
     */
    public void hide() {
        hide(this);
    }

    public void show() {
        show(this);
    }

    /**
     * Called from both onCreate and onDestroy, so an instance that is created again fires its
     * first-visible hook again.
     */
    private void initVariable() {
        isFirstVisible = true;
        rootView = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        initVariable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is recorded. Views rebuilt after onDestroyView do not fire the hook
        // again, because rootView stays set.
        if (rootView == null) {
            rootView = view;
            // The fragment's visible hint is true by default, so a fragment not managed through
            // hints fires the hook here.
            if (getUserVisibleHint() && isFirstVisible) {
                onFragmentFirstVisible();
                isFirstVisible = false;
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //setUserVisibleHint()有可能在fragment的生命周期外被调用
        if (rootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
    }

    /**
     * 在此方法处理"首次对用户可见"业务
     */
    protected void onFragmentFirstVisible() {

    }

    public void show(Fragment f) {
        getFragmentManager().beginTransaction().show(f).commitAllowingStateLoss();
    }

    public void hide(Fragment f) {
        getFragmentManager().beginTransaction().hide(f).commitAllowingStateLoss();
    }

    /**
     * The gravity argument is ignored. Nothing is shown while no activity is attached, and the ""
     * + tips concatenation turns a null string into the text "null".
     */
    public void toast(final String tips, int gravity) {
        if (getBaseActivity() == null) {
            return;
        }
        ToastUtils.showShort("" + tips);
    }

    public void toast(final String tips) {
        // 200 fills the unused gravity argument.
        toast(tips, 200);
    }

    public void toast(final int tips) {
        toast(getString(tips), 200);
    }

    public Activity getBaseActivity() {
        return getActivity();
    }

    public Fragment getByTag(String tag) {
        return getFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Searches the view cached by onCreateView, so it needs onCreateView to have run first.
     */
    public <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /**
     * Created lazily by the first showLoadingDialog call and reused after that.
     */
    protected Dialog loadingDialog;
    protected View view;
    /**
     * Overwritten on each onCreateView call, even when the cached view is reused.
     */
    public Bundle savedInstanceState;
    public onLoadListener onLoadListener;

    public void setOnLoadListener(BaseFragment.onLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        // Inflated once per instance. Later calls return the same view, which keeps its widget
        // state.
        if (view == null) {
            if (xmls) {
                view = inflater.inflate(getViewId(), container, false);
            } else {
                view = inflater.inflate(getViewId(), null);
            }
            addAnnotation(view);
            onLoaded();
        }
        // A view can have only one parent, so the cached view is detached from its old container
        // before the framework attaches it again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    protected boolean isShowLoading() {
        if (loadingDialog != null) {
            return loadingDialog.isShowing();
        }
        return false;
    }

    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createLoadingDialog(getContext(), null);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    /**
     * The text is used only when this call creates the dialog. An existing dialog keeps the text
     * it was first created with.
     */
    protected void showLoadingDialog(String text) {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createLoadingDialog(getContext(), text);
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

    /**
     * Called once, right after the first inflation and addAnnotation.
     */
    protected void onLoaded() {
    }

    protected void addAnnotation(View view) {
    }

    /**
     * 此方法应该只返回布局ID
     */
    public abstract int getViewId();

    public interface onLoadListener {
        void onFragmentLoaded();
    }
}
