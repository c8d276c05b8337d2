/*
 * Click listener on the home entry: each click asks the navigation layout that created it to
 * select the home tab, position 0, through setCurrentItem.
 */
package com.solviza.widget.nav;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

/**
 * 主页点击事件
 */
class HomeFuncClickListener implements View.OnClickListener {
    final INavigaitonLayout navigationLayout;

    HomeFuncClickListener(INavigaitonLayout navigationLayout){
        this.navigationLayout=navigationLayout;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        navigationLayout.setCurrentItem(INavigaitonLayout.TAB_POSITION_HOME);
    }
}
