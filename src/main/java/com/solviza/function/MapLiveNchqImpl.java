/*
 * After JumpDispatcher.prepareJump, reports one click event and opens a fixed vip page through
 * VipJumpSdk.launch with a source tag. The tag stays life when umAction or fromBy decided the
 * event, and becomes more or home for the more or home page. handOnItemClick forwards to
 * JumpDispatcher.dispatchJump.
 */
package com.solviza.function;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.sdk.VipJumpSdk;
import com.solviza.umeng.UMEvent;

public class MapLiveNchqImpl implements FuncJump {

    @Override
    public void onHandItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.prepareJump(this, activity, bean, farm);
        String source = "life";
        /*UMeng埋点上报*/
        if (ObjectUtils.isNotEmpty(bean.umAction)) {
            UMEvent.evButtonClick(bean.umAction);
        } else if (ObjectUtils.isNotEmpty(bean.fromBy)) {
            UMEvent.evButtonClick("btn_map_live_nchq");
        } else if (bean.isMorePage) {
            UMEvent.evButtonClick("btn_more_nchq");
            source = "more";
        } else {
            UMEvent.evButtonClick("btn_home_nchq");
            source = "home";
        }
        VipJumpSdk.launch("vip/market/priceQuotesHome?appFullPage=2", true, source);
    }

    @Override
    public void handOnItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.dispatchJump(this, activity, bean, farm);
    }
}
