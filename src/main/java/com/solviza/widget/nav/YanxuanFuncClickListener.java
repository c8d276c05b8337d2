/*
 * Click listener for the fourth entry; it keeps the navigation layout that created it but does
 * nothing when clicked.
 */
package com.solviza.widget.nav;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class YanxuanFuncClickListener implements View.OnClickListener {

    final INavigaitonLayout navigationLayout;

    YanxuanFuncClickListener(INavigaitonLayout navigationLayout){
        this.navigationLayout=navigationLayout;
    }
    @SingleClick
    @Override
    public void onClick(View v) {
        // 点击暂无操作
    }
}
