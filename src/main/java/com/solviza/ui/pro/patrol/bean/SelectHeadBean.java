/*
 * Holds a picker entry's id and nickname plus a checked flag that starts false and changes only
 * through setChecked, so a list of these beans carries the picker's selection state itself.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/** A person in the head (executor) picker and whether it is ticked. */
public class SelectHeadBean implements Serializable {
    private String id;
    private String nickname;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
