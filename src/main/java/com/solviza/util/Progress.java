/*
 * Holds mutable transfer-progress fields and exposes path and tag through IWatermakerResult's
 * result() and tag().
 */
package com.solviza.util;

import com.solviza.argcx.ffmpeg.IWatermakerResult;

public class Progress implements IWatermakerResult {
    public long id;
    public long currentBytes;
    public long contentLength;
    public long eachBytes;
    public long intervalTime;
    public String path;
    public boolean finish;

    public Object tag ;

    @Override
    public String result() {
        return path;
    }

    @Override
    public Object tag() {
        return tag;
    }
}
