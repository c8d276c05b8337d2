/*
 * Click listener on the center entry: each click asks the navigation layout that created it to
 * select the function tab, position 2, through setCurrentItem.
 */
package com.solviza.widget.nav;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class CoreFuncClickListener implements View.OnClickListener {

    final INavigaitonLayout navigationLayout;

    CoreFuncClickListener(INavigaitonLayout navigationLayout){
        this.navigationLayout=navigationLayout;
    }
    @SingleClick
    @Override
    public void onClick(View v) {
        navigationLayout.setCurrentItem(INavigaitonLayout.TAB_POSITION_FUNCTION);
    }
}
