/*
 * Handles a function-menu click by first calling JumpDispatcher.prepareJump, then reporting one
 * click event and opening a web page. The event name is bean.umAction when set; otherwise it is
 * chosen by whether fromBy is set, then whether the click came from the more page, else the home
 * page, checked in that order. The page is the express base URL plus a fixed path, shown without a
 * title bar; handOnItemClick only forwards to JumpDispatcher.dispatchJump.
 */
package com.solviza.function;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.manager.HttpUrlConfig;
import com.solviza.umeng.UMEvent;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

public class MapLiveCkdImpl implements FuncJump {
    @Override
    public void onHandItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.prepareJump(this, activity, bean, farm);
        /*UMeng埋点上报*/
        if (ObjectUtils.isNotEmpty(bean.umAction)) {
            UMEvent.evButtonClick(bean.umAction);
        } else if (ObjectUtils.isNotEmpty(bean.fromBy)) {
            UMEvent.evButtonClick("btn_map_live_chakuaidi");
        } else if (bean.isMorePage) {
            UMEvent.evButtonClick("btn_more_express");
        } else {
            UMEvent.evButtonClick("btn_home_express");
        }
        String url = HttpUrlConfig.getExpressBaseUrl() + "/vip/user/expressDelivery?appFullPage=1";
        new WebPageBuilderCompat()
                .setTitleIsBold(true)
                .setHideTitleBar(true)
                .setFitSystemWindow(true)
                .setJsObject(new CommArgcWebJsObject())
                .setUrl(url)
                .buildPage();
    }

    @Override
    public void handOnItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.dispatchJump(this, activity, bean, farm);
    }
}
