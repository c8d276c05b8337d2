/*
 * Handles a click on the NYZC entry. handOnItemClick hands the click to
 * JumpDispatcher.dispatchJump, which checks the bean and activity and then calls back
 * onHandItemClick; that method records one button-click event and starts NyzcActivity.
 */
package com.solviza.function;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.activity.ny.NyzcActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.umeng.UMEvent;

public class MapLiveNyzcImpl implements FuncJump {
    @Override
    public void onHandItemClick(FragmentActivity context, SecondaryPageBean bean, Farm farm) {

        JumpDispatcher.prepareJump(this, context, bean, farm);

        // 友盟埋点
        if (ObjectUtils.isNotEmpty(bean.umAction)) {
            // The event name is taken from the first match: the bean's own umAction, then a
            // non-empty fromBy, then isMorePage, else the home name. For example, an empty
            // umAction and fromBy with isMorePage true records btn_more_nyzc.
            UMEvent.evButtonClick(bean.umAction);
        } else if (ObjectUtils.isNotEmpty(bean.fromBy)) {
            UMEvent.evButtonClick("btn_map_live_nyzc");
        } else if (bean.isMorePage) {
            UMEvent.evButtonClick("btn_more_nyzc");
        } else {
            UMEvent.evButtonClick("btn_home_nyzc");
        }
        ActivityUtils.startActivity(NyzcActivity.class);
    }

    @Override
    public void handOnItemClick(FragmentActivity context, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.dispatchJump(this, context, bean, farm);
    }
}
