/*
 * After JumpDispatcher.prepareJump and the usual click event, asks DictManagerImpl for the user
 * type and waits on the returned LiveData while a loading indicator is tied to it. On success, a
 * farmerFlag of 1 launches TjxSdkJump with 1, and any other value opens DspSdk with an empty
 * argument. On error, the message is shown as a toast. handOnItemClick forwards to
 * JumpDispatcher.dispatchJump.
 */
package com.solviza.function;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.UserCharacteristics;
import com.solviza.sdk.DspSdk;
import com.solviza.sdk.tjx.TjxSdkJump;
import com.solviza.umeng.UMEvent;
import com.solviza.util.dict.DictManagerImpl;

public class MapLiveNjspImpl implements FuncJump {
    @Override
    public void onHandItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.prepareJump(this, activity, bean, farm);
        /*UMeng埋点上报*/
        if (ObjectUtils.isNotEmpty(bean.umAction)) {
            UMEvent.evButtonClick(bean.umAction);
        } else if (ObjectUtils.isNotEmpty(bean.fromBy)) {
            UMEvent.evButtonClick("btn_map_live_njsp");
        } else if (bean.isMorePage) {
            UMEvent.evButtonClick("btn_more_njsp");
        } else {
            UMEvent.evButtonClick("btn_home_njsp");
        }

        //--------判断用户类型
        ArgcxLoadingIndicator indicator = new ArgcxLoadingIndicator(activity);
        LiveData<Resource<UserCharacteristics>> liveData = DictManagerImpl.getInstance().queryUserType();
        indicator.addSource(liveData);
        // observeForever needs no lifecycle owner; statuses other than SUCCESS and ERROR fall to
        // default and do nothing.
        liveData.observeForever(resource -> {
            switch (resource.status) {
                case SUCCESS:
                    // Null data counts as an empty flag, which takes the non-farmer branch.
                    String farmerFlag = resource.data == null ? "" : resource.data.farmerFlag;
                    if (ObjectUtils.equals("1", farmerFlag)) { // 是农户
                        TjxSdkJump.launch(1);
                    } else {
                        DspSdk.openJzDsp("");
                    }
                    break;
                case ERROR:
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void handOnItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.dispatchJump(this, activity, bean, farm);
    }
}
