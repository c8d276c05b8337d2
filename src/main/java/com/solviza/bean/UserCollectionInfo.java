package com.solviza.bean;

/**
 * The collection record of one collected item: who collected it and when.
 */
public class UserCollectionInfo {
    public String id;
    public String userId;
    public String createTime;
}
