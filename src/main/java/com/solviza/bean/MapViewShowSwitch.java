/*
 * Mutable set of on/off flags, one per map layer, with bean-style accessors and a toString that
 * prints every flag. All flags default to true except enableShowWatchland and
 * enableShowFarmerShow, which start false. Fields are public, so callers may read and write them
 * directly as well as through accessors. enableShowFarmerShow has only a setter and
 * enableShowSoilm has no accessor, so code reading these two must use the fields.
 */
package com.solviza.bean;

//地图图层显示开关设置
public class MapViewShowSwitch {

    /**
     * Starts off, unlike most flags here.
     */
    public boolean enableShowWatchland = false;
    /**
     * Starts on even though enableShowWatchland starts off; nothing in this class links the two
     * values.
     */
    public boolean enableShowWatchlandClosed = true;

    /**
     * Per-category flags, each defaulting to true and stored independently of enableShowWatchland;
     * no code here combines them.
     */
    public boolean enableShowWatchland_chonghai = true;
    public boolean enableShowWatchland_binghai = true;
    public boolean enableShowWatchland_caohai = true;
    public boolean enableShowWatchland_zhangshi = true;
    public boolean enableShowWatchland_qita = true;
    public boolean enableShowWatchland_daiban = true;
    /**
     * Non-watchland layer flags, each on by default.
     */
    public boolean enableShowTianjianshebei = true;
    public boolean enableShowQixiangzhan = true;
    public boolean enableShowPenguanquan = true;
    /**
     * Starts off; only a setter is provided for it.
     */
    public boolean enableShowFarmerShow = false;
    //是否显示墒情
    public boolean enableShowSoilm = true;


    /**
     * Accessors use the "is" prefix for booleans and do plain reads and writes with no side
     * effects.
     */
    public boolean isEnableShowWatchland() {
        return enableShowWatchland;
    }

    public void setEnableShowWatchland(boolean enableShowWatchland) {
        this.enableShowWatchland = enableShowWatchland;
    }

    public boolean isEnableShowWatchlandClosed() {
        return enableShowWatchlandClosed;
    }

    public void setEnableShowWatchlandClosed(boolean enableShowWatchlandClosed) {
        this.enableShowWatchlandClosed = enableShowWatchlandClosed;
    }

    public boolean isEnableShowWatchland_chonghai() {
        return enableShowWatchland_chonghai;
    }

    public void setEnableShowWatchland_chonghai(boolean enableShowWatchland_chonghai) {
        this.enableShowWatchland_chonghai = enableShowWatchland_chonghai;
    }

    public boolean isEnableShowWatchland_binghai() {
        return enableShowWatchland_binghai;
    }

    public void setEnableShowWatchland_binghai(boolean enableShowWatchland_binghai) {
        this.enableShowWatchland_binghai = enableShowWatchland_binghai;
    }

    public boolean isEnableShowWatchland_caohai() {
        return enableShowWatchland_caohai;
    }

    public void setEnableShowWatchland_caohai(boolean enableShowWatchland_caohai) {
        this.enableShowWatchland_caohai = enableShowWatchland_caohai;
    }

    public boolean isEnableShowWatchland_zhangshi() {
        return enableShowWatchland_zhangshi;
    }

    public void setEnableShowWatchland_zhangshi(boolean enableShowWatchland_zhangshi) {
        this.enableShowWatchland_zhangshi = enableShowWatchland_zhangshi;
    }

    public boolean isEnableShowWatchland_qita() {
        return enableShowWatchland_qita;
    }

    public void setEnableShowWatchland_qita(boolean enableShowWatchland_qita) {
        this.enableShowWatchland_qita = enableShowWatchland_qita;
    }

    public boolean isEnableShowWatchland_daiban() {
        return enableShowWatchland_daiban;
    }

    public void setEnableShowWatchland_daiban(boolean enableShowWatchland_daiban) {
        this.enableShowWatchland_daiban = enableShowWatchland_daiban;
    }

    public boolean isEnableShowTianjianshebei() {
        return enableShowTianjianshebei;
    }

    public void setEnableShowTianjianshebei(boolean enableShowTianjianshebei) {
        this.enableShowTianjianshebei = enableShowTianjianshebei;
    }

    public boolean isEnableShowQixiangzhan() {
        return enableShowQixiangzhan;
    }

    public void setEnableShowQixiangzhan(boolean enableShowQixiangzhan) {
        this.enableShowQixiangzhan = enableShowQixiangzhan;
    }

    public boolean isEnableShowPenguanquan() {
        return enableShowPenguanquan;
    }

    public void setEnableShowPenguanquan(boolean enableShowPenguanquan) {
        this.enableShowPenguanquan = enableShowPenguanquan;
    }

    /**
     * This is the only accessor for enableShowFarmerShow; reading it requires the public field.
     */
    public void setEnableShowFarmerShow(boolean enableShowFarmerShow) {
        this.enableShowFarmerShow = enableShowFarmerShow;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order and includes the two flags that lack getters. A fresh
        // instance prints "MapViewShowSwitch{enableShowWatchland=false,
        // enableShowWatchlandClosed=true, ...".
        return "MapViewShowSwitch{" +
                "enableShowWatchland=" + enableShowWatchland +
                ", enableShowWatchlandClosed=" + enableShowWatchlandClosed +
                ", enableShowWatchland_chonghai=" + enableShowWatchland_chonghai +
                ", enableShowWatchland_binghai=" + enableShowWatchland_binghai +
                ", enableShowWatchland_caohai=" + enableShowWatchland_caohai +
                ", enableShowWatchland_zhangshi=" + enableShowWatchland_zhangshi +
                ", enableShowWatchland_qita=" + enableShowWatchland_qita +
                ", enableShowWatchland_daiban=" + enableShowWatchland_daiban +
                ", enableShowTianjianshebei=" + enableShowTianjianshebei +
                ", enableShowQixiangzhan=" + enableShowQixiangzhan +
                ", enableShowPenguanquan=" + enableShowPenguanquan +
                ", enableShowFarmerShow=" + enableShowFarmerShow +
                ", enableShowSoilm=" + enableShowSoilm +
                '}';
    }
}
