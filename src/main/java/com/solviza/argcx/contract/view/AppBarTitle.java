/*
 * Shows a toolbar title bar with a title, a right-side text and an optional back arrow, inflated
 * from layout_appbar by BaseCustomView. initView reads the title, right text and back flag from
 * XML attributes, pads the app bar by the status bar height, and wires the back arrow. That arrow
 * calls a ClickListener or, when none is set, finishes the top activity. The menu helpers look
 * items up in the toolbar's menu, so setMenuLayout must inflate a menu first. The rightListener
 * binding adapter attaches click handlers to the right text from data-binding layouts.
 */
package com.solviza.argcx.contract.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.databinding.AppBarTitleBinding;

public class AppBarTitle extends BaseCustomView<AppBarTitleBinding> {

    private ClickListener clickListener;

    public AppBarTitle(Context context) {
        super(context);
    }

    public AppBarTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_appbar;
    }

    /**
     * Runs from the BaseCustomView constructor right after the binding is inflated, so mBinding is
     * already set while this class's own fields still hold their defaults.
     */
    @Override
    public void initView(Context context, AttributeSet attrs) {
        // The status bar height is added as top padding only when the view sits in a
        // FragmentActivity, so the bar's content clears the status bar.
        if (context instanceof FragmentActivity) {
            (mBinding).appbar.setPadding(0, ImmersionBar.getStatusBarHeight((FragmentActivity) context), 0, 0);
        }
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AppBarTitle);
            String hint = ta.getString(R.styleable.AppBarTitle_android_text);
            String operating = ta.getString(R.styleable.AppBarTitle_operating);
            // The back arrow stays unless the back attribute is set to false; only then is the
            // navigation icon removed.
            boolean isBack = ta.getBoolean(R.styleable.AppBarTitle_back, true);
            ta.recycle();
            mBinding.tvTitleHint.setText(hint);
            mBinding.tvRight.setText(operating);
            if (!isBack)
                mBinding.toolbar.setNavigationIcon(null);
        }
        (mBinding).toolbar.setNavigationOnClickListener(view -> {
            // The listener is read at click time, so setClickListener can be called any time after
            // inflation.
            if (clickListener != null)
                clickListener.onBackClick();
            else
                ActivityUtils.getTopActivity().finish();
        });
    }

    public AppBarLayout getAppBar() {
        return mBinding.appbar;
    }

    public TextView getHintView() {
        return mBinding.tvTitleHint;
    }

    public TextView getRightView() {
        return mBinding.tvRight;
    }

    public void setHint(String hint) {
        mBinding.tvTitleHint.setText(hint);
    }

    public void setHint(@StringRes int hint) {
        mBinding.tvTitleHint.setText(hint);
    }

    public Toolbar getToolBar() {
        return  mBinding.toolbar;
    }

    /**
     * This lookup and the two below expect the item ID to exist in the menu inflated by
     * setMenuLayout.
     */
    public void setMenuText(@IdRes int itemId, int title) {
        mBinding.toolbar.getMenu().findItem(itemId).setTitle(title);
    }

    public void setMenuIcon(@IdRes int itemId, int icon) {
        mBinding.toolbar.getMenu().findItem(itemId).setIcon(icon);
    }

    public void setMenuVisible(@IdRes int itemId, boolean isVisible) {
        mBinding.toolbar.getMenu().findItem(itemId).setVisible(isVisible);
    }

    public void setMenuLayout(@MenuRes int menuId, Toolbar.OnMenuItemClickListener menuItemClickListener) {
        mBinding.toolbar.inflateMenu(menuId);
        mBinding.toolbar.setOnMenuItemClickListener(menuItemClickListener);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onBackClick();
    }

    /**
     * Lets layout XML bind a click handler to the right text through a rightListener attribute.
     */
    @BindingAdapter(value = "rightListener")
    public static void setRightListener(AppBarTitle view, View.OnClickListener clickListener){
        view.getRightView().setOnClickListener(clickListener);
    }
}
