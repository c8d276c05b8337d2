/*
 * Callback for a farm picked from a dropdown, giving its name and id.
 */
package com.solviza.ui.pro.personnel.interfac;

public interface CheckFarmPopListener {

    /**
     * 监听下拉框点击
     */
    void selectFarm(String farmName,String farmId);

}
