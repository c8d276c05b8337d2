/*
 * Plain request holder with public mutable fields; the boxed Integer fields stay null until set.
 */
package com.solviza.argc.archives.entity.reddot;

/**
 * 红点数据
 */
public class RedDotReq {
    public String source;
    public Integer busId;
    public Integer busType;
    public String parentBusId;
    public Integer toDoItemId;
}
