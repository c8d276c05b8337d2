/*
 * Public-field message holder with no behavior; both userId and voiceDruing are ints here.
 */
package com.solviza.bean;

public class WatchLandMsg {
    public String content;
    public String img;
    public boolean notFarm;
    public String recordId;
    public String replyTime;
    public int userId;
    public String video;
    public String voice;
    public int voiceDruing;
}
