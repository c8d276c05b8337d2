/*
 * Carries a ranking position, a count and a cutoff time for one user's help statistics through
 * plain getters and setters.
 */
package com.solviza.bean;

/**
 * 我的-我的助力 统计，当前排名，
 */
public class MyHelpRankInfo {
    /**
     * Defaults to 0 when never set; no check keeps it positive.
     */
    private int currentRanking;
    /**
     * 我的助力统计
     */
    private int helpingNum;
    /**
     * 我的助力统计截止时间
     */
    private long helpingOverTime;

    public int getCurrentRanking() {
        return currentRanking;
    }

    public int getHelpingNum() {
        return helpingNum;
    }

    /**
     * Returned as a raw long; nothing here fixes its unit, so callers must match whatever the
     * source sent.
     */
    public long getHelpingOverTime() {
        return helpingOverTime;
    }

    public void setCurrentRanking(int currentRanking) {
        this.currentRanking = currentRanking;
    }

    public void setHelpingNum(int helpingNum) {
        this.helpingNum = helpingNum;
    }

    public void setHelpingOverTime(long helpingOverTime) {
        this.helpingOverTime = helpingOverTime;
    }
}
