/*
 * Holds what the probe reports about itself as plain mutable strings, filled either through the
 * four-argument constructor or through the empty one and the setters. isUbx is the only value
 * derived from them.
 */
package com.lanlanix.device.bean;

/** What the probe reports about itself: serial number, versions and the receiver chip. */
public class DeviceInfo {

    /**
     * Chip names are compared case-insensitively by isUbx, which checks only CHIP_UBX, so any
     * other value, MXT included, counts as not UBX.
     */
    public static final String CHIP_MXT = "MXT";
    public static final String CHIP_UBX = "UBX";

    private String serialNumber;
    private String firmwareVersion;
    private String hardwareVersion;
    /** Receiver chip family, CHIP_MXT or CHIP_UBX. */
    private String chipType;

    public DeviceInfo() {
    }

    /**
     * Values are stored as given with no checks, so chipType may be null, which isUbx treats as
     * not UBX.
     */
    public DeviceInfo(String serialNumber, String firmwareVersion, String hardwareVersion, String chipType) {
        this.serialNumber = serialNumber;
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.chipType = chipType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getChipType() {
        return chipType;
    }

    public void setChipType(String chipType) {
        this.chipType = chipType;
    }

    /**
     * With the constant on the left, a null chipType gives false instead of throwing, and "ubx" in
     * any case matches. SerialDevice.onDeviceInfo builds a UbxDevice when this is true and an
     * MxtDevice otherwise.
     */
    public boolean isUbx() {
        return CHIP_UBX.equalsIgnoreCase(chipType);
    }
}
