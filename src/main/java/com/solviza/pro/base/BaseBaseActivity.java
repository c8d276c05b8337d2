/*
 * Provides a plain FragmentActivity base that records each instance with AppManager from creation
 * to destruction and can register it on the default EventBus. onCreate calls resetup before reg,
 * so a subclass can switch isRegisterBus on there; onDestroy removes the activity and unregisters.
 */
package com.solviza.pro.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.solviza.base.manager.AppManager;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseBaseActivity extends FragmentActivity {

    public void resetup(){
    }
    /**
     * Off by default; it must be true by the time onCreate reaches reg, for example set in
     * resetup, or no registration happens.
     */
    public  boolean isRegisterBus=false;
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        if (intent.getExtras() == null) {
            intent.putExtra("_", "_");
        }
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        resetup();
        reg();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        AppManager.getInstance().delActivity(this);
        unreg();
    }

    /**注册*/
    public void reg() {
        if(isRegisterBus&&!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
    /**反注册*/
    public void unreg() {
        if(isRegisterBus&&EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
