/*
 * Groups two user records with show, read, share, comment and thumbs-up counts.
 */
package com.solviza.bean;

public class ShowUserProfile {
    public User user;
    public SmartUser smartUser;
    public int showNum;
    public int readNum;
    public int shareNum;
    public int commentNum;
    public int thumbsUpNum;
}
