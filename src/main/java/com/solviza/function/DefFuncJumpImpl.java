/*
 * Fallback jump handler that FuncJumpFactory creates for unmapped commands; both callbacks only
 * pass themselves and their arguments on to JumpDispatcher, with no page of their own.
 */
package com.solviza.function;

import androidx.fragment.app.FragmentActivity;

import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.SecondaryPageBean;

public class DefFuncJumpImpl implements FuncJump {


    @Override
    public void onHandItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {

        JumpDispatcher.prepareJump(this, activity, bean, farm);
    }

    @Override
    public void handOnItemClick(FragmentActivity activity, SecondaryPageBean bean, Farm farm) {
        JumpDispatcher.dispatchJump(this, activity, bean, farm);
    }
}
