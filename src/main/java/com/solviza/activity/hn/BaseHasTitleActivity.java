/*
 * Adds an optional title bar to BaseActivityX screens by inflating the title ViewStub during the
 * tryResetConfig hook, before initView runs. Each title setter checks for null, so calls on a
 * screen without a bar do nothing.
 */
package com.solviza.activity.hn;

import android.view.Gravity;
import android.view.ViewStub;

import com.solviza.widget.apptitlebar.AppCommTitleBar;

public abstract class BaseHasTitleActivity extends BaseActivityX {


    /**
     * Must be changed before tryResetConfig runs. BaseHasNoTitleActivity sets it to false in its
     * own tryResetConfig, before calling this one, so no bar is inflated.
     */
    public boolean mDisplayTitleSwtich = true;


    public AppCommTitleBar mCommTitleFuncLayout;

    /**
     * Does nothing when the bar was never inflated, for example when mDisplayTitleSwtich is false.
     */
    public void setTitle(String s, int gravity) {
        if (mCommTitleFuncLayout != null) {
            mCommTitleFuncLayout.setTitle(s, gravity);

        }

    }

    public void left(CharSequence s) {

    }

    public void right(CharSequence s) {

    }

    /**
     * The title is always centered whatever value is passed in.
     */
    public void title(final String s, boolean gravity) {
        if (mCommTitleFuncLayout != null) {
            mCommTitleFuncLayout.setTitle(s, Gravity.CENTER);

        }
    }

    public void title(final String s) {
        title(s, false);
    }

    public void title(int s) {
        if (mCommTitleFuncLayout != null) {
            mCommTitleFuncLayout.setTitle(s);

        }
    }

    public void hideLines() {

    }

    public void fitsSystemWindows() {

    }

    /**
     * 如果在抽象父类方法
     * <p>
     * 执行了  {@link BaseActivityX#onCreate(Bundle)}
     * <p>
     * 这样 bindLayout  的子类实现方法也能获取到了
     */
    public void tryResetConfig() {
        super.tryResetConfig();
        ViewStub titleFuncViewStub = mTitleFuncViewStub;
        // A ViewStub can be inflated only once. The null checks on both fields, and clearing the
        // stub reference afterwards, keep a repeated call from inflating it a second time.
        if (titleFuncViewStub != null && mCommTitleFuncLayout == null && mDisplayTitleSwtich) {
            mCommTitleFuncLayout = (AppCommTitleBar) titleFuncViewStub.inflate();
            mTitleFuncViewStub = null;
        }

    }


}
