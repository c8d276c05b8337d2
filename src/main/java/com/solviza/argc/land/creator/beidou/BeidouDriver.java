/*
 * Connects a USB serial positioning receiver and relays its location, error and NMEA events to
 * overridable callbacks on the UI thread. attach listens for USB unplug broadcasts and newly
 * attached serial devices, and it also tries the first device already present. Each route runs
 * showTips, then requestPermission, then connectDevice, which applies the stored NTRIP settings
 * and installs the device listeners. onError turns an unplug into a disconnect plus a dialog, and
 * onDestroy tears the registrations down once.
 */
package com.solviza.argc.land.creator.beidou;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.solviza.map.locate.Locate;
import com.lanlanix.device.Device;
import com.lanlanix.device.DeviceManager;
import com.lanlanix.device.bean.DeviceInfo;
import com.lanlanix.device.bean.WLocation;
import com.lanlanix.device.listener.LocationListener;
import com.lanlanix.device.listener.NMEAListener;
import com.lanlanix.device.listener.OnDeviceAttachListener;

import java.util.List;

public class BeidouDriver implements NMEAListener, LocationListener, LifecycleObserver {
    public static String BEIDOU_TAG = "北斗探针";

    /**
     * Preferences file from which connectDevice reads the NTRIP host, port, account, password and
     * mount point. Nothing shown here writes to it.
     */
    public String SP_NAME = "argclib_landcreator_beidou";
    public Device mDevice;
    public Context mContext;
    public BeidouTips mDeviceDetachTips;
    public BeidouTips mDeviceAttachTips;
    public BroadcastReceiver mBroadcastReceiver;
    /**
     * Null until onDestroy first runs. After that, any non-null value makes later onDestroy calls
     * return at once.
     */
    public Boolean isOnDestroyExecuted;
    /**
     * Read only when connectDevice opens a device, so it must be set through setupLoacationType
     * before that point.
     */
    public int mLoacationType = 0;

    public BeidouDriver setupLoacationType(int type) {
        mLoacationType = type;
        return this;
    }

    public BeidouDriver() {
    }

    /**
     * Each call registers another receiver and attach listener. Cleanup is tied to onDestroy only
     * when the context is a LifecycleOwner; otherwise onDestroy has to be called by hand.
     */
    public void attach(Context context) {
        mContext = context;
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Attach broadcasts are only logged. Connecting on plug-in is left to the
                // DeviceManager attach listener below.
                switch (action) {
                    case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        if (Locate.DEBUG) {
                            Log.e(BEIDOU_TAG, " u盘插入!!!!" + JSON.toJSONString(usbDevice));
                        }
                        break;

                    case UsbManager.ACTION_USB_DEVICE_DETACHED:
                        UsbDevice detachedDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        // An unplug goes through onError with code 1001, the same method the
                        // device listener forwards to, so both routes share its duplicate-dialog
                        // check.
                        if (detachedDevice != null) {
                            onError(1001, "探针已拔出！");
                        }
                        if (Locate.DEBUG) {
                            Log.e(BEIDOU_TAG, " U盘已拔出!!!!" + JSON.toJSONString(detachedDevice));
                        }
                        break;
                }
            }
        };
        // Registered on this context, so it must be unregistered on the same one; mContext holds
        // that context until onDestroy.
        mContext.registerReceiver(mBroadcastReceiver, filter);

        DeviceManager.registerDeviceAttachListener(context, new OnDeviceAttachListener() {

            @Override
            public void onDeviceAttach(UsbSerialDriver driver) {
                showTips(context);
                requestPermission(mContext, driver);
            }
        });

        // Covers a device plugged in before attach was called, and only the first driver found is
        // tried. With none found, onLocationChanged(null) tells the override there is no device.
        List<UsbSerialDriver> driverList = DeviceManager.getSerialDeviceList(Utils.getApp());
        if (driverList == null || driverList.isEmpty()) {
            onLocationChanged(null);
            return;
        }

        showTips(context);
        requestPermission(context, driverList.get(0));
    }

    /**
     * Reports an empty WLocation first, then shows the attach dialog only while the context's
     * activity is alive. Every call replaces mDeviceAttachTips with a new dialog.
     */
    public void showTips(Context context) {
        onLocationChanged(new WLocation());
        if (context != null) {
            mDeviceAttachTips = new BeidouTips(context)
                    .setTitle("")
                    .setMessage("探针已接入！")
                    .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                    .setOnClickListener((di, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            di.dismiss();
                        }
                    });
            mDeviceAttachTips.setClickDismiss(true);

            if (ActivityUtils.isActivityAlive(context)) {
                mDeviceAttachTips.show();
            }
        }
    }

    /**
     * Connects at once if USB permission is already granted. Otherwise it asks through
     * DeviceManager, and on denial it reports an empty WLocation instead of connecting.
     */
    public void requestPermission(Context context, UsbSerialDriver usbSerialDriver) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager.hasPermission(usbSerialDriver.getDevice())) {
            connectDevice(usbSerialDriver);
            return;
        }
        DeviceManager.requestPermission(context, usbSerialDriver, aBoolean -> {
            if (aBoolean) {
                connectDevice(usbSerialDriver);
            } else {
                onLocationChanged(new WLocation());
            }
        });
    }

    /**
     * A null device from DeviceManager reports an empty WLocation and stops before any listener is
     * set.
     */
    public void connectDevice(UsbSerialDriver serialDriver) {
        SPUtils spUtils = SPUtils.getInstance(SP_NAME, Context.MODE_PRIVATE);
        String ip = spUtils.getString("ip", "");
        // The port defaults to "0", so the NTRIP account is set even when nothing is stored. A
        // stored port that isn't an integer makes parseInt throw.
        String port = spUtils.getString("port", "0");
        String account = spUtils.getString("account", "");
        String password = spUtils.getString("password", "");
        String mountPoint = spUtils.getString("mountPoint", "");

        mDevice = DeviceManager.connectDevice(Utils.getApp(), serialDriver, mLoacationType);
        if (mDevice == null) {
            onLocationChanged(new WLocation());
            return;
        }
        DeviceInfo deviceInfo = mDevice.getDeviceInfo();
        if (Locate.DEBUG) {
            Log.e(BEIDOU_TAG, "deviceInfo ========>>>链接设备成功!" + JSON.toJSONString(deviceInfo));
        }
        mDevice.set5Hz();


        if (!TextUtils.isEmpty(port)) {
            mDevice.setNtripAccount(ip, Integer.parseInt(port), account, password, mountPoint);
        }

        // Device callbacks are posted to the main thread before reaching this class's onError and
        // onLocationChanged, so overrides of those methods may update views directly.
        mDevice.setLocationListener(new com.lanlanix.device.listener.LocationListener() {
            @Override
            public void onError(int errCode, String msg) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Locate.DEBUG) {
                            Log.e(BEIDOU_TAG, "errCode = " + errCode + ", msg = " + msg);
                        }

                        BeidouDriver.this.onError(errCode, msg);

                    }
                });
            }

            @Override
            public void onLocationChanged(WLocation wLocation) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Locate.DEBUG) {
                            Log.e(BEIDOU_TAG, "onLocationChanged=[" + JSON.toJSONString(wLocation) + "]");
                        }
                        BeidouDriver.this.onLocationChanged(wLocation);
                    }
                });
            }
        });

        // Satellite data is only logged when Locate.DEBUG is set and goes nowhere else.
        mDevice.setSatelliteListener(satellite -> ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Locate.DEBUG) {
                    Log.i(BEIDOU_TAG, "卫星信息[" + JSON.toJSONString(satellite) + "]");
                }
            }
        }));

        mDevice.setNMEAListener(nmea -> ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Locate.DEBUG) {
                    Log.e(BEIDOU_TAG, "setNMEAListener=[" + nmea + "]");
                }


                BeidouDriver.this.onNMEAReceiver(nmea);
            }
        }));
    }

    /**
     * Empty hooks for subclasses. A null location means there is no device or it was unplugged,
     * and an empty WLocation comes from connection steps, including denied permission and a failed
     * connect.
     */
    @Override
    public void onNMEAReceiver(String value) {
    }

    @Override
    public void onLocationChanged(WLocation wLocation) {

    }


    @Override
    public void onError(int errCode, String msg) {
        // 1001 is reported when the probe has been unplugged
        if (errCode == 1001) {
            // A second 1001 while the detach dialog is still up returns here, so repeated unplug
            // reports neither stack dialogs nor repeat onDisconnect.
            if (mDeviceDetachTips != null && mDeviceDetachTips.isShowing()) {
                if (Locate.DEBUG) {
                    Log.e(BEIDOU_TAG, "设备已经弹出|||=>>探针已拔出！");
                }
                return;
            }
            // These run before the mContext check, so overrides still see the disconnect after
            // onDestroy has cleared the context.
            onDisconnect();
            onLocationChanged(null);
            if (mContext != null) {
                mDeviceDetachTips = new BeidouTips(mContext)
                        .setTitle("")
                        .setMessage("探针已拔出！")
                        .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                        .setOnClickListener((di, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                di.dismiss();
                            }
                        });
                mDeviceDetachTips.setClickDismiss(true);

                if (ActivityUtils.isActivityAlive(mContext)) {
                    mDeviceDetachTips.show();
                }
            }
        } else {
            // Any non-1001 code shows a weak-network retry dialog.
            if (mContext != null) {
                // Unlike the detach dialog, this one is not kept in a field, so each such error
                // opens its own dialog.
                BeidouTips weakTips = new BeidouTips(mContext)
                        .setTitle("提示")
                        .setMessage("提示网络信号弱")
                        .setButton(DialogInterface.BUTTON_POSITIVE, "请重试")
                        .setOnClickListener((di, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                di.dismiss();
                            }
                        });
                weakTips.setClickDismiss(true);
                if (ActivityUtils.isActivityAlive(mContext)) {
                    weakTips.show();
                }
            }
        }
    }

    public void onDisconnect() {
        if (Locate.DEBUG) {
            Log.e(BEIDOU_TAG, "设备拔掉了=============>>>");
        }
    }

    /**
     * Runs at most once: a second call, whether by hand or from the lifecycle, stops at the flag
     * check.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (Locate.DEBUG) {
            Log.e(BEIDOU_TAG, "onDestroy 北斗探针断开链接!!!!执行标志[" + isOnDestroyExecuted + "]");
        }
        if (isOnDestroyExecuted != null) {
            return;
        }

        isOnDestroyExecuted = true;
        // With mContext cleared, a later onError still calls its hooks but shows no dialog.
        if (mBroadcastReceiver != null && mContext != null) {
            mContext.unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver= null;
            mContext = null;
        }

        // Unregistering a receiver that isn't registered throws IllegalArgumentException, so this
        // runs inside a try and a failure is only printed.
        try {
            BroadcastReceiver broadcastReceiver = DeviceManager.getReceiver();
            if (broadcastReceiver != null) {
                Utils.getApp().unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops the listener registered in attach before disconnecting, so a device plugged in
        // later isn't routed to this driver.
        DeviceManager.getInstance().attachListener = null;


        DeviceManager.disconnect();
    }
}
