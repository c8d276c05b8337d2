package com.lanlanix.device.listener;

/** The user's answer to the USB permission request. */
public interface OnUSBPermissionListener {
    void onPermissionReceiver(boolean granted);
}
