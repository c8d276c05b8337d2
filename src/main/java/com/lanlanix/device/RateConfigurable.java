/*
 * Contract for changing a device's output rate and operating mode.
 */
package com.lanlanix.device;

public interface RateConfigurable {

    void setRate(int rate);

    void setMode(DeviceMode mode);
}
