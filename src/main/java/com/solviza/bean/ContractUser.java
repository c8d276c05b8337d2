/*
 * Public-field record for a contract user, linking user, farmer and organisation ids with
 * certification and step state.
 */
package com.solviza.bean;

public class ContractUser {

    public String id;
    public String userId;
    public String farmerId;
    public String mobile;
    public String idNo;
    public String orgCode;
    public boolean certified;
    public String step;
    public boolean del;
    public long createTime;
    public String code;
    public String name;

}
