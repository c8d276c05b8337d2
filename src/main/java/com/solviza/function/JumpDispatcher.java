/*
 * Static helpers shared by the FuncJump classes. handOnItemClick in each class calls dispatchJump,
 * which logs the bean in debug builds, drops an empty bean and calls the jumper's onHandItemClick
 * only while the activity is alive. prepareJump is an empty hook that each onHandItemClick calls
 * first.
 */
package com.solviza.function;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.SecondaryPageBean;

public final class JumpDispatcher {
    /**
     * 跳转前的预处理，默认不做任何事
     */
    public static void prepareJump(FuncJump jumper, FragmentActivity context, SecondaryPageBean bean, Farm farm) {

    }

    /**
     * 处理跳转逻辑
     */
    public static void dispatchJump(FuncJump jumper, FragmentActivity context, SecondaryPageBean bean, Farm farm) {
        if (Debug.debug()) {
            Log.i("事件处理", "任务信息[" + JSON.toJSONString(bean) + "]");
        }
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        // When the activity is no longer alive the jumper is not called at all, so the click does
        // nothing.
        if (ActivityUtils.isActivityAlive(context)) {
            jumper.onHandItemClick(context, bean, farm);
        }
    }

}
