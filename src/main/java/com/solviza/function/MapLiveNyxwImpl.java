/*
 * After JumpDispatcher.prepareJump, reports one click event chosen by umAction, fromBy, the more
 * page or the home page in that order. It then starts NyxwActivity through ActivityUtils without
 * using the passed activity. handOnItemClick only forwards to JumpDispatcher.dispatchJump.
 */
package com.solviza.function;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.activity.ny.NyxwActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.umeng.UMEvent;

public class MapLiveNyxwImpl implements FuncJump {
    @Override
    public void onHandItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {

        JumpDispatcher.prepareJump(this, activity, bean, farm);
        /*UMeng埋点上报*/
        if (ObjectUtils.isNotEmpty(bean.umAction)) {
            UMEvent.evButtonClick(bean.umAction);
        } else if (ObjectUtils.isNotEmpty(bean.fromBy)) {
            UMEvent.evButtonClick("btn_live_nyxw");
        } else if (bean.isMorePage) {
            UMEvent.evButtonClick("btn_more_nyxw");
        } else {
            UMEvent.evButtonClick("btn_home_nyxw");
        }
        ActivityUtils.startActivity(NyxwActivity.class);
    }

    @Override
    public void handOnItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.dispatchJump(this, activity, bean, farm);
    }
}
