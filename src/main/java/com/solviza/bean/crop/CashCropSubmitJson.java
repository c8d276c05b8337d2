/*
 * Holds a cash crop's submission fields, all as strings. farmId is read from UserManager's current
 * farm once, when the object is built.
 */
package com.solviza.bean.crop;

import com.solviza.manager.UserManager;

import java.io.Serializable;

public class CashCropSubmitJson implements Serializable {
    public String farmId = UserManager.getInstance().getFarmId();

    public String cropId;

    public String cropName;

    public String varietiesId;

    public String varietiesName;

    public String age;

    public String plantNum;

    public String area;
}
