package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/** A person who can be made executor of a patrol task. */
public class ExecutorBean implements Serializable {
    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
