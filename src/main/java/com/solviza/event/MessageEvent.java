/*
 * Holds an optional watch-land record id and a comma-joined filter list that hasFilter checks.
 */
package com.solviza.event;

import android.text.TextUtils;

/**
 * Message event.
 */

public class MessageEvent {

    private String mWatchLandRecordId;

    private String filterType;

    public MessageEvent(){}

    public MessageEvent(String id){
        mWatchLandRecordId = id;
    }

    /**
     * Returns this so calls can chain; each call replaces any earlier filters.
     */
    public MessageEvent filter(String...types){
        filterType = TextUtils.join(",",types);
        return this;
    }

    public String getWatchLandRecordId() {
        return mWatchLandRecordId;
    }

    /**
     * Matches by substring on the joined text, so "a" also matches a filter of "ab,c". With no
     * filter set, it returns false.
     */
    public boolean hasFilter(String type){
        return !TextUtils.isEmpty(filterType) && filterType.contains(type);
    }

}
