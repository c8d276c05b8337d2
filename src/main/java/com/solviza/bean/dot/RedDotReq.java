/*
 * Request for a red dot. The boxed Integer fields can stay null, unlike int.
 */
package com.solviza.bean.dot;

public class RedDotReq {
    public Integer busType;
    public String busId;
    public Integer toDoItemId;
    public String source;
}
