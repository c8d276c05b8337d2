/*
 * Click handler for the look-more text; marked SingleClick, it opens a TjxSdkJump destination by a
 * fixed key.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.sdk.tjx.TjxSdkJump;

class LookMoreClickListener implements View.OnClickListener {

    final LiveLookMoreLayout outer;

    LookMoreClickListener(LiveLookMoreLayout liveLookMoreLayout) {
        super();
        this.outer = liveLookMoreLayout;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        TjxSdkJump.launch("btn_home_live_tjx_more");
    }

}
