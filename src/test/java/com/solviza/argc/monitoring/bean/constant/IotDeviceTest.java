package com.solviza.argc.monitoring.bean.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solviza.PhoneBoot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the kind of an IoT device is found from its shown name (IotDevice.findDevice); a name of no device kind gives
 * none instead of stopping the app.
 */
@RunWith(RobolectricTestRunner.class)
public class IotDeviceTest {

    @Before
    public void boot() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void aShownNameGivesItsDeviceAndAnyOtherNameGivesNone() {
        assertEquals(IotDevice.CAMERA, IotDevice.Companion.findDevice("摄像头"));
        assertNull(IotDevice.Companion.findDevice("Camera"));
        assertNull(IotDevice.Companion.findDevice(""));
    }
}
