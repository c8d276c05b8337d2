/*
 * Forwards a tap on a phone row to the adapter's onCallback with the pair bound to that row, which
 * updates the single selection shown in the list.
 */
package com.solviza.dialog.morephone;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.bean.PairCompat;

class PhoneClickListener implements android.view.View.OnClickListener {
    final MorePhoneTipDialog.MorePhoneAdapt adapter;
    final PairCompat item;

    PhoneClickListener(MorePhoneTipDialog.MorePhoneAdapt adapter, PairCompat item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        adapter.onCallback(item);
    }
}
