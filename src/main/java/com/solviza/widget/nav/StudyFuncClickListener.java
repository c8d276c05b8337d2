/*
 * Click listener on the study entry: each click asks the navigation layout that created it to
 * select the study tab, position 1, through setCurrentItem.
 */
package com.solviza.widget.nav;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class StudyFuncClickListener implements View.OnClickListener{

    final INavigaitonLayout navigationLayout;

    StudyFuncClickListener(INavigaitonLayout navigationLayout){
        this.navigationLayout=navigationLayout;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        navigationLayout.setCurrentItem(INavigaitonLayout.TAB_POSITION_STUDY);
    }
}
