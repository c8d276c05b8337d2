/*
 * Request body that saves one user's evaluation of a single land plot, made of two rating texts
 * and the land id.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.Utils;
import com.solviza.manager.UserManager;

import java.io.Serializable;

public class EvaluateLandSaveReq implements Serializable {

    public String userId;
    public String accuracy; //映射结果贴合度
    public String practicality; //应用情况
    public String landId; // 地块id



    public EvaluateLandSaveReq() {

    }

    public EvaluateLandSaveReq(String accuracy, String practicality, String landId) {
        // userId comes from the current user via UserManager and the app context, so this
        // constructor needs Utils to be initialized. The no-arg constructor leaves every field
        // null.
        this.userId = UserManager.getInstance().getUserId(Utils.getApp());
        this.accuracy = accuracy;
        this.practicality = practicality;
        this.landId = landId;
    }
}
