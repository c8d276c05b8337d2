/*
 * List item that is either a title row or a text row, optionally tied to an activity class and a
 * command number.
 */
package com.solviza.argcx.evvilor.sdk.bean;

import androidx.annotation.Nullable;

import com.solviza.argcx.evvilor.sdk.base.activity.EvvilorArgcBaseActivity;

/**
 * title和text item
 */
public class EvvilorTitleAndTextItemBean {
    private String text;
    private boolean isTitle;
    /**
     * Public, unlike the other fields; the constructor that takes no command sets it to -1.
     */
    public int cmd;
    /**
     * May be null, for items that name no activity.
     */
    @Nullable
    private Class<? extends EvvilorArgcBaseActivity> activityClass;

    public EvvilorTitleAndTextItemBean(String text, boolean isTitle, @Nullable Class<? extends EvvilorArgcBaseActivity> activityClass, int cmd) {
        this.text = text;
        this.isTitle = isTitle;
        this.activityClass = activityClass;
        this.cmd = cmd;
    }

    public EvvilorTitleAndTextItemBean(String text, boolean isTitle, @Nullable Class<? extends EvvilorArgcBaseActivity> activityClass) {
        cmd = -1;
        this.text = text;
        this.isTitle = isTitle;
        this.activityClass = activityClass;
    }

    @Nullable
    public Class<? extends EvvilorArgcBaseActivity> getActivityClass() {
        return activityClass;
    }

    public String getText() {
        return text;
    }

    public boolean isTitle() {
        return isTitle;
    }
}
