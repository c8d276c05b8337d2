/*
 * Holds four public string fields, all null until assigned.
 */
package com.solviza.bean;

public class FarmerShowUserInfo {//用户信息
    public String site;
    public String id;
    public String title;
    public String mobile;
}
