/*
 * Finds supported USB serial receivers, asks for USB permission, opens a receiver and keeps the
 * one open Device on a process-wide singleton. The usual order is: find a driver with
 * getSerialDeviceList or the attach listener, then call requestPermission, then connectDevice, and
 * finally disconnect. connectDevice always disconnects any previous device first, stores the
 * application context, and starts a reader thread. It also hands the native BDPJni bridge a
 * receiver and a main-looper handler. update reads that stored device and context to post the
 * device's identifiers to a version endpoint, and a download callback writes the reply into
 * firmware.bin.
 */
package com.lanlanix.device;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.hoho.android.usbserial.driver.CdcAcmSerialDriver;
import com.hoho.android.usbserial.driver.ProbeTable;
import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialProber;
import com.lanlanix.device.bdp.BDPJni;
import com.lanlanix.device.bean.DeviceInfo;
import com.lanlanix.device.listener.OnDeviceAttachListener;
import com.lanlanix.device.listener.OnUSBPermissionListener;
import com.lanlanix.device.listener.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DeviceManager {

    /**
     * Application context, set by the first connectDevice call or by setContext; update and
     * MxtDevice read it through getContext.
     */
    public Context                  appContext;
    /**
     * The currently open device, or null; connectDevice replaces it and disconnect clears it.
     */
    public Device                   device;
    public OnDeviceAttachListener   attachListener;
    /**
     * Created lazily by getReceiver and then reused, so every registration passes the same
     * receiver object.
     */
    public static BroadcastReceiver attachReceiver;

    static {
        try {
            System.loadLibrary("BeiDouProbe");
        } catch (UnsatisfiedLinkError e) {
            // No probe library on this system: BDPJni then decodes nothing, NMEA still arrives.
        }
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialised, which is the first
     * getInstance call, and JVM class initialisation guarantees that happens once.
     */
    public static class InstanceHolder {
        public static final DeviceManager INSTANCE = new DeviceManager();
    }

    public static DeviceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call replaces the listener stored on the singleton; the receiver is registered on the
     * application context, not the caller's.
     */
    public static void registerDeviceAttachListener(Context context, OnDeviceAttachListener listener) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        getInstance().attachListener = listener;
        context.getApplicationContext().registerReceiver(getReceiver(), intentFilter);
    }

    public static BroadcastReceiver getReceiver() {
        if (attachReceiver == null) {
            attachReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The attached device in the intent is not used; all drivers are probed again
                    // and only the first match reaches the listener, so with two matching
                    // receivers only index 0 is reported.
                    if (intent.getAction().equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                        List<UsbSerialDriver> serialDeviceList = getSerialDeviceList(context);
                        if (serialDeviceList != null && !serialDeviceList.isEmpty()) {
                            UsbSerialDriver usbSerialDriver = serialDeviceList.get(0);
                            if (getInstance().attachListener != null) {
                                getInstance().attachListener.onDeviceAttach(usbSerialDriver);
                            }
                        }
                    }
                }
            };
        }
        return attachReceiver;
    }

    /**
     * The prober is built from a table holding one vendor/product id pair (1155, 22336) mapped to
     * the CDC ACM driver, so only devices matching that pair are returned; the list is empty when
     * none is plugged in.
     */
    public static List<UsbSerialDriver> getSerialDeviceList(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        ProbeTable customTable = new ProbeTable();
        customTable.addProduct(1155, 22336, CdcAcmSerialDriver.class);
        UsbSerialProber usbSerialProber = new UsbSerialProber(customTable);
        return usbSerialProber.findAllDrivers(usbManager);

    }

    /**
     * The location listener is cleared before the device is closed, so no fix reaches the old
     * listener during teardown. The 200 ms pause runs on the caller's thread and only when a
     * device existed, so connectDevice blocks for that time when it replaces a device.
     */
    public static void disconnect() {
        Device device = getInstance().getDevice();
        if (device != null) {
            device.setLocationListener(null);
            device.disconnect();
            getInstance().device = null;
            try {
                // An interrupt ends the wait early and is only printed.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The receiver is registered before requestPermission is called, so the result broadcast
     * cannot arrive before anyone is listening. A broadcast naming a different device is skipped
     * and the receiver stays registered. A broadcast with no EXTRA_DEVICE is treated as the answer
     * for this driver.
     */
    @SuppressLint("WrongConstant")
    public static void requestPermission(Context context, UsbSerialDriver usbSerialDriver, OnUSBPermissionListener permissionListener) {
        IntentFilter permissionIntentFilter = new IntentFilter();
        String ACTION_USB_PERMISSION = "com.lanlanix.device.GRANT_USB";
        permissionIntentFilter.addAction(ACTION_USB_PERMISSION);
        // One-shot receiver: unregisters after the first permission broadcast for this device; a
        // missing extra counts as denied.
        BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                    UsbDevice grantedDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (grantedDevice != null && !grantedDevice.equals(usbSerialDriver.getDevice())) {
                        return;
                    }
                    if (permissionListener!=null){
                        permissionListener.onPermissionReceiver(intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
                    }
                    // Unregistration happens even when permissionListener is null, so each call
                    // answers at most once.
                    context.unregisterReceiver(this);
                }
            }
        };
        // From API 33 the flagged overload keeps the receiver unexported; older releases use the
        // plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(permissionReceiver, permissionIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(permissionReceiver, permissionIntentFilter);
        }
        // From API 31 a PendingIntent must declare mutability, and it must be mutable here because
        // the system adds EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED to it; below 31 flag 0 is
        // enough.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?  PendingIntent.FLAG_MUTABLE :  0;
        // Request code 0 and an identical action mean repeated calls get the same PendingIntent
        // back, since PendingIntent matching ignores extras.
        PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), flags);

        // 获取对应设备的UsbDevice
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        UsbDevice usbDevice = usbSerialDriver.getDevice();

        // 发起授权请求
        usbManager.requestPermission(usbDevice, permissionIntent);
    }

    /**
     * Returns null when UsbConnector.open fails, and the singleton's device then becomes null too,
     * because the old one was already disconnected. Only the first call's context is kept.
     */
    public static Device connectDevice(Context context, UsbSerialDriver usbSerialDriver) {
        disconnect();
        if (getInstance().getContext() == null) {
            getInstance().setContext(context.getApplicationContext());
        }
        ConnectionCallback connectionCallback = new ConnectionCallback();
        UsbConnector usbConnector = UsbConnector.open(context, usbSerialDriver, connectionCallback);
        SerialDevice usbDevice = usbConnector == null ? null : new SerialDevice(usbConnector);
        if (usbDevice != null) {
            usbDevice.connectionCallback = connectionCallback;
            // The reader thread starts before the native bridge gets its receiver and handler, and
            // the handler is bound to the main looper.
            new DeviceReaderThread(usbDevice).start();
            Handler handler = new MainLooperHandler(Looper.getMainLooper());
            BDPJni.setDataReceiverListener(new DeviceDataReceiver(usbDevice), handler);
            // The message is sent only after the listener and handler are installed, with the same
            // code in both overloads.
            handler.sendEmptyMessage(43525);
        }
        getInstance().device = usbDevice;
        return usbDevice;
    }

    /**
     * Same as the two-argument overload except that it uses MainLooperRateHandler and writes rate
     * into the device's field after the reader thread has started; it does not call setRate.
     */
    public static Device connectDevice(Context context, UsbSerialDriver usbSerialDriver, int rate) {
        disconnect();
        if (getInstance().getContext() == null) {
            getInstance().setContext(context.getApplicationContext());
        }
        ConnectionCallback connectionCallback = new ConnectionCallback();
        UsbConnector usbConnector = UsbConnector.open(context, usbSerialDriver, connectionCallback);
        SerialDevice usbDevice = usbConnector == null ? null : new SerialDevice(usbConnector);
        if (usbDevice != null) {
            usbDevice.connectionCallback = connectionCallback;
            new DeviceReaderThread(usbDevice).start();
            Handler handler = new MainLooperRateHandler(Looper.getMainLooper());
            BDPJni.setDataReceiverListener(new DeviceDataReceiver(usbDevice), handler);
            handler.sendEmptyMessage(43525);
            usbDevice.rate = rate;
        }
        getInstance().device = usbDevice;
        return usbDevice;
    }


    /**
     * Returns without effect when there is no device or no device info. The context is non-null
     * whenever device is, because connectDevice sets the context before it sets device. The
     * request is asynchronous, so this returns at once.
     */
    public static void update() {
        Device device = getInstance().getDevice();
        if (device == null) {
            return;
        }
        DeviceInfo deviceInfo = device.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        Context context = getInstance().getContext();
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(Exception error) {

            }
        };
        // If the target file is missing, its parent is made or checked to be a directory and an
        // empty file is created; an IOException is only printed and the request is still sent. An
        // existing file is left as it is.
        File fileStorage = context.getExternalFilesDir("download");
        File file = new File(fileStorage, "firmware.bin");
        if (file.exists()) {
            if (file.isFile()) {
            }
        } else {
            File parentFile = file.getParentFile();
            if (parentFile != null && (parentFile.exists() ? parentFile.isDirectory() : parentFile.mkdirs())) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://device-api.example/api/version/get")
                .post(new FormBody.Builder()
                        .add("device_sn", deviceInfo.getSerialNumber())
                        .add("firmware_version", deviceInfo.getFirmwareVersion())
                        .add("hardware_version", deviceInfo.getHardwareVersion())
                        .build())
                .build();
        Call call = httpClient.newCall(request);
        // The response and file writing are handled on OkHttp's callback thread by
        // FirmwareDownloadCallback.
        call.enqueue(new FirmwareDownloadCallback(progressListener, file));
    }

    public Context getContext() {
        return appContext;
    }

    public Device getDevice() {
        return device;
    }

    /**
     * Stores the application context even when an activity is passed; a null argument throws.
     */
    public void setContext(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
