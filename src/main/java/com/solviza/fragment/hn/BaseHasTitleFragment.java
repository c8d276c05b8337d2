/*
 * Adds an optional title bar to the base layout. config turns ButterKnife binding off, and
 * tryResetConfig turns it back on before binding runs. When the title switch is on and the stub is
 * still present, tryResetConfig inflates the stub into an AppCommTitleBar once and then calls
 * initTitles. Every title setter does nothing while the bar is absent.
 */
package com.solviza.fragment.hn;

import android.view.Gravity;
import android.view.ViewStub;

import com.solviza.widget.apptitlebar.AppCommTitleBar;

public abstract class BaseHasTitleFragment extends BaseFragmentX {
    public AppCommTitleBar mCommTitleFuncLayout;
    public boolean mDisplayTitleSwtich = true;// 默认打开标题

    public void hideTitleFuncLayout() {
        // This only has an effect before tryResetConfig runs. It does not hide a bar that is
        // already inflated.
        mDisplayTitleSwtich = false;
    }

    public void showTitleFuncLayout() {
        mDisplayTitleSwtich = true;
    }

    public void setTitle(final String tt, int gravity) {
        if (mCommTitleFuncLayout != null) {
            mCommTitleFuncLayout.setTitle(tt, gravity);
        }
    }

    @Override
    public void config() {
        super.config();
        mButterKnifeExecState = false;// 关闭butterKnife绑定
    }

    @Override
    public void initData() {

    }

    @Override
    public void tryResetConfig() {
        super.tryResetConfig();

        mButterKnifeExecState = true;// 开启butterKnife绑定

        // The stub is cleared after inflating, so a second call finds it null and does not inflate
        // again.
        if (mTitleFuncViewStub != null && mCommTitleFuncLayout == null && mDisplayTitleSwtich) {
            mCommTitleFuncLayout = (AppCommTitleBar) mTitleFuncViewStub.inflate();
            mTitleFuncViewStub = null;// ViewStub只能inflate一次
            initTitles();
        }
    }

    public abstract void initTitles();

    public void title(int id) {
        if (mCommTitleFuncLayout != null) {
            mCommTitleFuncLayout.setTitle(id);
        }
    }

    public void title(String tt) {
        if (mCommTitleFuncLayout != null) {
            mCommTitleFuncLayout.setTitle(tt, Gravity.CENTER);
        }
    }

    public void left(CharSequence charSequence) {

    }

    public void right(CharSequence charSequence) {

    }
}
