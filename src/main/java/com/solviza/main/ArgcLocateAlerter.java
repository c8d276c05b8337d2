/*
 * Shows location-help dialogs for two cases, GPS switched off and location permission missing,
 * using one LocPowerDialog whose texts and button listeners are replaced on every alert. The close
 * button does one of two things. When hosted by HomeFragment, it reports a code through a
 * ResourceLiveData and dismisses the dialog. Otherwise it finishes the activity. The open button
 * sends the user to system location settings (request code 241) or to this app's details page
 * (request code 242), so the result comes back to the host's onActivityResult.
 */
package com.solviza.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.dialog.LocPowerDialog;
import com.solviza.map.locate.LocateUtils;
import com.solviza.umeng.UMEvent;

/**
 * 定位辅助接口实现
 */
public class ArgcLocateAlerter extends LocateAlerter {
    /**
     * Created lazily by whichever alert runs first and then shared by both, so each alert must
     * reset the texts and both listeners before showing it.
     */
    private LocPowerDialog locPowerDialog;
    /**
     * Set only by the Fragment constructor; with the Activity constructor it stays null, so close
     * always finishes the activity.
     */
    private Fragment mFragment;
    private ResourceLiveData<String> mLocPowerRlt;

    public ArgcLocateAlerter(Activity activity) {
        super(activity);
    }

    public ArgcLocateAlerter(Fragment fragment) {
        super(fragment);
        mFragment = fragment;
    }

    /**
     * 首页点击关闭时，通过此LiveData回传结果（"-1"：无权限，"-2"：GPS未开启）
     */
    public void setLocRltLiveDate(ResourceLiveData<String> locPowerRlt) {
        mLocPowerRlt = locPowerRlt;
    }

    /**
     * GPS定位服务未开启
     */
    @Override
    public void alertGpsDisabled() {
        try {
            if (locPowerDialog == null) {
                locPowerDialog = new LocPowerDialog(activity, R.layout.dialog_confirm);
            }
            locPowerDialog.setDialogTextViewBtn("GPS定位服务设置", "是否同意开启GPS定位服务？", "关闭", "去开启");
            locPowerDialog.setDialogClickListen(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only the home fragment stays open after close: it gets "-2" and the dialog
                    // is dismissed, while any other host is finished.
                    if (mFragment instanceof HomeFragment) {
                        if (mLocPowerRlt != null) {
                            mLocPowerRlt.setValue(Resource.success("-2"));
                        }
                        locPowerDialog.dismissDialog();
                    } else {
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    UMEvent.evButtonClick("btn_location_active_neg");
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGps();

                }
            });
            locPowerDialog.showDialog();
        } catch (Exception e) {
            Log.e("locpower ex", "Exception ==" + e.toString());
        }
    }

    /**
     * 位置信息权限未获取
     */
    @Override
    public void alertNoPermission() {
        try {

            if (locPowerDialog == null) {
                locPowerDialog = new LocPowerDialog(activity, R.layout.dialog_confirm);
            }
            locPowerDialog.setDialogTextViewBtn("权限设置", "是否同意开启位置权限？", "关闭", "去开启");
            locPowerDialog.setDialogClickListen(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFragment instanceof HomeFragment) {
                        if (mLocPowerRlt != null) {
                            mLocPowerRlt.setValue(Resource.success("-1"));
                        }
                        locPowerDialog.dismissDialog();
                    } else {

                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    UMEvent.evButtonClick("btn_location_active_neg");
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If GPS is also off, location settings come first; openGps dismisses the
                    // dialog and records the positive click itself, so this branch doesn't repeat
                    // them.
                    if (!LocateUtils.isGpsEnabled(Utils.getApp())) {
                        openGps();
                    } else {
                        // Otherwise opens this app's system details page, where the permission can
                        // be granted; the "package:" URI selects this app.
                        Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        mIntent.setData(Uri.parse("package:" + Utils.getApp().getPackageName()));
                        // fragment and activity come from LocateAlerter; starting from the
                        // fragment sends the result to the fragment instead of its activity.
                        if (fragment != null) {
                            fragment.startActivityForResult(mIntent, 242);
                        } else {
                            if (activity != null) {
                                activity.startActivityForResult(mIntent, 242);
                            }

                        }

                        locPowerDialog.dismissDialog();
                        UMEvent.evButtonClick("btn_location_active_pos");
                    }

                }
            });
            locPowerDialog.showDialog();

        } catch (Exception e) {
            Log.e("locpower ex", "Exception ==" + e.toString());
        }
    }

    public void openGps() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The availability check is wrapped so that an exception keeps the location-settings
        // intent instead of aborting.
        try {
            if (!IntentUtils.isIntentAvailable(intent)) { //定位设置界面不可用时打开系统设置
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        } catch (Exception e) {
            //忽略
        }

        // Both alerts can reach here from their open buttons, so the result arrives with request
        // code 241 whichever dialog was shown.
        if (fragment != null) {
            fragment.startActivityForResult(intent, 241);
        } else {
            activity.startActivityForResult(intent, 241);
        }

        locPowerDialog.dismissDialog();
        UMEvent.evButtonClick("btn_location_active_pos");
    }
}
