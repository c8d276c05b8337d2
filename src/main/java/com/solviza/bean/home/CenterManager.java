/*
 * Serializable holder for one center manager's avatar, id, mobile and name, used as a list element
 * by HomeServiceCenterBean.
 */
package com.solviza.bean.home;

import java.io.Serializable;

public class CenterManager implements Serializable {
    public String centerManagerAvatar;
    public String centerManagerId;
    public String centerManagerMobile;
    public String centerManagerName;
}
