/*
 * Carries a ProcessLog and an eventType, with only upload (1) defined.
 */
package com.solviza.event;

import com.solviza.bean.ProcessLog;

public class WorkLogEvent {

    public static final int TYPE_UPLOAD = 1;

    public int eventType;

    public ProcessLog workLog;

}
