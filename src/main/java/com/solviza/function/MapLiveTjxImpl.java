/*
 * Handles a click on the TJX entry with the same round trip as the other FuncJump classes:
 * handOnItemClick goes through JumpDispatcher, which calls back onHandItemClick. There one click
 * event is recorded and the TJX SDK is launched.
 */
package com.solviza.function;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.sdk.tjx.TjxSdkJump;
import com.solviza.umeng.UMEvent;

public class MapLiveTjxImpl implements FuncJump {
    @Override
    public void onHandItemClick(FragmentActivity context, SecondaryPageBean bean, Farm farm) {

        JumpDispatcher.prepareJump(this, context, bean, farm);

        // 友盟埋点
        if (ObjectUtils.isNotEmpty(bean.umAction)) {
            // Same priority as the other entries: umAction first, then fromBy gives the map-live
            // name, then isMorePage, else home.
            UMEvent.evButtonClick(bean.umAction);
        } else if (ObjectUtils.isNotEmpty(bean.fromBy)) {
            UMEvent.evButtonClick("btn_map_live_tjx");
        } else if (bean.isMorePage) {
            UMEvent.evButtonClick("btn_more_tjx");
        } else {
            UMEvent.evButtonClick("btn_home_tjx");
        }
        // Leaves the screen change to the SDK; context and farm are not passed on here.
        TjxSdkJump.launch();
    }

    @Override
    public void handOnItemClick(FragmentActivity context, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.dispatchJump(this, context, bean, farm);
    }
}
