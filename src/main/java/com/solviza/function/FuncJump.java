package com.solviza.function;

import androidx.fragment.app.FragmentActivity;

import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.SecondaryPageBean;

/**
 * Click handler for one function entry. Implementations route onHandItemClick to prepareJump and
 * handOnItemClick to dispatchJump.
 */
public interface FuncJump {

    /**
     * @param activity 上下文环境
     * @param bean     功能描述类
     * @param farm     当前地块描述
     */
    void onHandItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm);

    /**
     * @param activity 上下文环境
     * @param bean     功能描述类
     * @param farm     当前地块描述
     */
    void handOnItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm);
}
