/*
 * Handles a logout request from the web page. After the base class records the callback, a
 * non-cancellable confirmation dialog is shown on the UI thread, and a positive click starts the
 * view model's logout request. The constructor subscribes to the logout LiveData for the
 * activity's lifecycle, so the outcome is handled there rather than in hand: success triggers the
 * re-login flow and an error shows a short message. The view model comes from ViewModelProvider on
 * the activity and is shared within that activity's scope.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import android.content.DialogInterface;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorLoading;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorShareActionParam;
import com.solviza.argcx.evvilor.sdk.dialog.EvvilorTipsDialog;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;
import com.solviza.argcx.evvilor.sdk.vm.login.MapEvviLorLoginVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EvvilorExitHandler extends EvvilorBridgeHandlerImpl {
    protected final MapEvviLorLoginVM mVm;

    public EvvilorExitHandler(FragmentActivity activity) {
        super(activity);
        mVm = new ViewModelProvider(activity).get(MapEvviLorLoginVM.class);
        // Only activities implementing IEvvilorLoading get a loading indicator tied to the
        // logout request.
        if (activity instanceof IEvvilorLoading) {
            ((IEvvilorLoading) activity).addSource(mVm.mLogoutLiveData);
        }
        //监听退出登录中
        mVm.mLogoutLiveData.observe(activity, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                // Only SUCCESS and ERROR are acted on; any other status is ignored.
                switch (resource.status) {
                    case SUCCESS:
                        EvvilorTools.reLogin(false);
                        break;
                    case ERROR:
                        EvvilorTools.showShort(resource.message);
                        break;
                }
            }
        });
    }

    @Override
    public void hand(@Nullable String s, @Nullable Function1<Object, Unit> function) {
        super.hand(s, function);
        FragmentActivity fragmentActivity = mRef.get();
        // The activity is held weakly and may be gone or no longer alive; in that case no dialog
        // appears and only the base-class callback handling has taken place.
        if (ActivityUtils.isActivityAlive(fragmentActivity)) {
            fragmentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new EvvilorTipsDialog(fragmentActivity)
                            .setShareActionParam(new EvvilorShareActionParam().setAction(true).setTitle("提示", "您即将退出此账号，请确认"))
                            .setCanCancel(false)
                            .setOnClickListener((dialog, which) -> {
                                // Any other button leaves the session untouched.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    mVm.fetchLogout();
                                }
                            }).show();
                }
            });

        }
    }
}
