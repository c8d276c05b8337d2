/*
 * Opens the news detail screen when a news row is tapped. The item is captured when the row is
 * bound, so each tap opens the item that row was last bound to.
 */
package com.solviza.fragment.tab;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.sdk.VipJumpSdk;

class NyxwItemClick implements View.OnClickListener {

    final BaseQuickAdapter<AgriculturalResp, BaseViewHolder> adapter;
    final AgriculturalResp item;

    NyxwItemClick(BaseQuickAdapter<AgriculturalResp, BaseViewHolder> adapter, AgriculturalResp item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
     // The numeric id becomes a string by appending an empty string, and the name is passed
     // through unchanged.
     VipJumpSdk.launchNewsDetail(item.id+"",item.getName(),"nyxw");
    }
}
