/*
 * Handles a tap on one farm row: it logs a click event, records the tapped farm on the menu, then
 * asks the view model to make that farm the choice by its id.
 */
package com.solviza.widget.home;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.umeng.UMEvent;

class FarmItemClickListener implements View.OnClickListener {
    final HomeFarmAdapter adapter;
    final HomeFarmExt farm;

    FarmItemClickListener(HomeFarmAdapter adapter, HomeFarmExt farm) {
        this.adapter = adapter;
        this.farm = farm;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        UMEvent.evButtonClick("btn_sy_weahterlist");
        // This is set before the request so that the menu's success observer knows which farm the
        // choice result belongs to.
        adapter.menu.iTouchHomeFarmExt = farm;
        adapter.menu.iMainViewModel.fetchHomeChoice(farm.id);
    }
}
