package com.lanlanix.device;

/** Working mode of the receiver: a moving rover, or a fixed base station. */
public enum DeviceMode {
    ROVER,
    BASE
}
