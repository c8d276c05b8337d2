/*
 * Holds an inviting farmer's id, name, farm and type, plus the invited contacts.
 */
package com.solviza.bean;

import java.util.List;

public class UserInvite {

    public int userId;
    public String farmerName;
    public String farmId;
    public int farmerType;
    public List<Contact> inviteUserVoList;
}
