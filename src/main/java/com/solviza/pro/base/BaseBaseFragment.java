/*
 * Fragment base that can register itself on the default EventBus from attach until destroy.
 * onAttach calls resetup before reg, so a subclass can switch isRegisterBus on there; onDestroy
 * unregisters before the super call.
 */
package com.solviza.pro.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseBaseFragment extends Fragment {

    public void resetup() {
    }

    public boolean isRegisterBus = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        resetup();
        reg();
    }

    @Override
    public void onDestroy() {
        unreg();
        super.onDestroy();
    }

    /**
     * 注册
     */
    public void reg() {
        // The registered checks skip a second register on reattach and an unregister when nothing
        // was registered.
        if (isRegisterBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 反注册
     */
    public void unreg() {
        if (isRegisterBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
