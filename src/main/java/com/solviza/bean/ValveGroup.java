package com.solviza.bean;

public class ValveGroup {

    /**
     * farmId	所属基地id
     * groupId	阀组id
     * groupName	阀组名称
     * id	主键
     */

    public String farmId;
    public String groupId;
    public String groupName;
    /**
     * Primary key, separate from groupId.
     */
    public String id;
}
