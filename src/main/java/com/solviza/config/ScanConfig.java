/*
 * Holds the settings for a code-scanning screen as one Serializable bean: beep, vibration,
 * flashlight and album buttons, full-screen scanning, the colours of the mask, corners, frame,
 * laser line and result points, label and title text, margins, scan-area size and a wait time.
 * Each int setting starts at -10001, the same number defValue holds, so a reader can tell an
 * untouched setting from one a caller assigned. The String settings start as null instead. Every
 * getter and setter only reads or writes its field, with no checks or side effects.
 */
package com.solviza.config;

import java.io.Serializable;

/** * 二维码扫描配置 */
public class ScanConfig implements Serializable {
    /********************* 基础配置 ********************/
    public final int defValue = -10001;
    // 是否发出提示音
    private boolean isPlayBeep = true;
    // 是否震动
    private boolean isShake = true;
    // 是否显示闪光灯控制按钮
    private boolean isShowFlashLight = true;
    // 是否显示图片扫描按钮
    private boolean isShowAlbum = true;
    // 是否全屏扫描
    private boolean isFullScreenScan = false;
    // 填充颜色
    private int maskColor = -10001;
    // 角框颜色
    private int cornerColor = -10001;
    // 四边框颜色
    private int frameColor = -10001;
    // 扫描线颜色
    private int laserColor = -10001;
    // 扫描结果点的颜色
    private int resultPointColor = -10001;
    // 是否显示扫描框中的中间线
    private boolean isShowBaseLine = false;
    // 是否显示中间的扫描圆点
    private boolean isShowScanPoint = false;
    // 标签文字颜色
    private int labelTextColor = -10001;
    /**
     * Defaults to false and is read through getShow_label_text, not through an is-prefixed getter
     * like the other boolean flags.
     */
    private boolean show_label_text = false;
    // 标题栏文字颜色
    private int barTextColor = -10001;
    // 扫描框顶部离起始主题的距离
    private int titleMarginTop = -10001;
    /**
     * Starts at -10001 like titleMarginTop, and the class only stores it and hands it back.
     */
    private int viewfinderViewMarginTop = -10001;
    // 扫描区域的宽和高
    private int scanWidth = -10001;
    private int scanHeight = -10001;
    /**
     * Neither String field has an initialiser, so both stay null until their setter runs, and
     * there is no marker value to compare them with.
     */
    private String action_bar_str;
    private String labelText;
    /**
     * Uses the same -10001 marker as the other ints, and the class fixes no unit for it.
     */
    private int waitTime = -10001;

    public int getCornerColor() {
        return cornerColor;
    }

    public void setCornerColor(int cornerColor) {
        this.cornerColor = cornerColor;
    }

    public boolean isShowScanPoint() {
        return isShowScanPoint;
    }

    public void setShowScanPoint(boolean showScanPoint) {
        isShowScanPoint = showScanPoint;
    }

    public int getTitleMarginTop() {
        return titleMarginTop;
    }

    public void setTitleMarginTop(int titleMarginTop) {
        this.titleMarginTop = titleMarginTop;
    }

    public int getViewfinderViewMarginTop() {
        return viewfinderViewMarginTop;
    }

    public void setViewfinderViewMarginTop(int viewfinderViewMarginTop) {
        this.viewfinderViewMarginTop = viewfinderViewMarginTop;
    }

    public int getLabelTextColor() {
        return labelTextColor;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public boolean getShow_label_text() {
        return show_label_text;
    }

    public void setShow_label_text(boolean show_label_text) {
        this.show_label_text = show_label_text;
    }


    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }


    /**
     * Despite the Str suffix, this returns the int barTextColor, and setBarTextColorStr below also
     * takes an int.
     */
    public int getBarTextColorStr() {
        return barTextColor;
    }

    public void setBarTextColorStr(int barTextColor) {
        this.barTextColor = barTextColor;
    }

    public String getAction_bar_str() {
        return action_bar_str;
    }

    public void setAction_bar_str(String action_bar_str) {
        this.action_bar_str = action_bar_str;
    }

    public int getScanWidth() {
        return scanWidth;
    }

    public void setScanWidth(int scanWidth) {
        this.scanWidth = scanWidth;
    }

    public int getScanHeight() {
        return scanHeight;
    }

    public void setScanHeight(int scanHeight) {
        this.scanHeight = scanHeight;
    }

    public boolean isShowBaseLine() {
        return isShowBaseLine;
    }

    public void setShowBaseLine(boolean showBaseLine) {
        isShowBaseLine = showBaseLine;
    }

    public boolean isPlayBeep() {
        return isPlayBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        isPlayBeep = playBeep;
    }

    public boolean isShake() {
        return isShake;
    }

    public void setShake(boolean shake) {
        isShake = shake;
    }

    public boolean isShowFlashLight() {
        return isShowFlashLight;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        isShowFlashLight = showFlashLight;
    }

    public boolean isShowAlbum() {
        return isShowAlbum;
    }

    public void setShowAlbum(boolean showAlbum) {
        isShowAlbum = showAlbum;
    }

    public boolean isFullScreenScan() {
        return isFullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        isFullScreenScan = fullScreenScan;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public int getFrameColor() {
        return frameColor;
    }

    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
    }

    public int getLaserColor() {
        return laserColor;
    }

    public void setLaserColor(int laserColor) {
        this.laserColor = laserColor;
    }

    public int getResultPointColor() {
        return resultPointColor;
    }

    public void setResultPointColor(int resultPointColor) {
        this.resultPointColor = resultPointColor;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
