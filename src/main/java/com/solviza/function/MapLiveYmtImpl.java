/*
 * Opens a WeChat mini program when the YMT entry is clicked. handOnItemClick goes through
 * JumpDispatcher, which calls back onHandItemClick. That method records one click event, chosen by
 * umAction, fromBy, isMorePage or home in that order, and then launches the mini program page for
 * the current user.
 */
package com.solviza.function;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.util.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

/**
 * 打开小程序
 */
public class MapLiveYmtImpl implements FuncJump {

    @Override
    public void onHandItemClick(FragmentActivity context, SecondaryPageBean bean, Farm farm) {

        JumpDispatcher.prepareJump(this, context, bean, farm);

        // 友盟埋点
        if (ObjectUtils.isNotEmpty(bean.umAction)) {
            UMEvent.evButtonClick(bean.umAction);
        } else if (ObjectUtils.isNotEmpty(bean.fromBy)) {
            UMEvent.evButtonClick("btn_map_live_ymt");
        } else if (bean.isMorePage) {
            UMEvent.evButtonClick("btn_more_ymt");
        } else {
            UMEvent.evButtonClick("btn_home_ymt");
        }

        // The current user's id goes into the page query, so user id 42 gives
        // pages/newIndex/newIndex?mapUserId=42. A null id is concatenated as the text null.
        String path = "pages/newIndex/newIndex?mapUserId=" + UserManager.getInstance().getUserId(Utils.getApp());
        // Debug builds open the preview type of the mini program, all other builds the release
        // type.
        int version = Debug.debug() ? WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW : WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        // The mini program id comes from BaseConfig; the path and type are the two values built
        // above.
        WeChatUtils.lanuchMiniProgram(BaseConfig.wechat_program_one_code_communication, path, version);
    }

    @Override
    public void handOnItemClick(FragmentActivity context, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.dispatchJump(this, context, bean, farm);
    }
}
