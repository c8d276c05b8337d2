/*
 * After JumpDispatcher.prepareJump, reports one click event using the same umAction, fromBy,
 * more-page, home-page precedence as the sibling handlers. It then opens a titled web page whose
 * URL comes from the function bean that UserRoleManager finds under command 10. If no such bean
 * exists, nothing opens after the event is sent. handOnItemClick forwards to
 * JumpDispatcher.dispatchJump.
 */
package com.solviza.function;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.manager.UserRoleManager;
import com.solviza.umeng.UMEvent;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

public class MapLiveHcpImpl implements FuncJump {
    @Override
    public void onHandItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.prepareJump(this, activity, bean, farm);
        /*UMeng埋点上报*/
        if (ObjectUtils.isNotEmpty(bean.umAction)) {
            UMEvent.evButtonClick(bean.umAction);
        } else if (ObjectUtils.isNotEmpty(bean.fromBy)) {
            UMEvent.evButtonClick("btn_map_live_train");
        } else if (bean.isMorePage) {
            UMEvent.evButtonClick("btn_more_train");
        } else {
            UMEvent.evButtonClick("btn_home_train");
        }
        SecondaryPageBean functionBean = UserRoleManager.findFuncBeanByCmd("10");
        if (functionBean != null) {
            new WebPageBuilderCompat().setHideTitleBar(false).setTitleIsBold(true)
                    .setUrl(functionBean.getUrl())
                    .setJsObject(new CommArgcWebJsObject()).buildPage();
        }
    }

    @Override
    public void handOnItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.dispatchJump(this, activity, bean, farm);
    }

}
