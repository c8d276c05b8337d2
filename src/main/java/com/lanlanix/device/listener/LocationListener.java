package com.lanlanix.device.listener;

import com.lanlanix.device.bean.WLocation;

/**
 * Fixes of the probe, one per epoch, and the device's errors: 1001 the probe was unplugged (the
 * port stopped answering), 2001 the correction (NTRIP) stream failed, 2002 a network request failed.
 */
public interface LocationListener {
    void onError(int errCode, String msg);

    void onLocationChanged(WLocation wLocation);
}
