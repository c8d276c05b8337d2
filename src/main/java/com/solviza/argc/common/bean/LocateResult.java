package com.solviza.argc.common.bean;

import androidx.annotation.NonNull;

import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;

/**
 * One event of a locate or search task: the task, the event ({@link OnLocateListener}'s
 * {@code TYPE_*}, e.g. {@link OnLocateListener#TYPE_SUCCESS}) and what came with it (an
 * AMapLocation, a list of tips...).
 */
public class LocateResult {

    public final Task task;
    public final int status;
    public Object obj;

    public LocateResult(Task task, int status, Object obj) {
        this.task = task;
        this.status = status;
        this.obj = obj;
    }

    @NonNull
    @Override
    public String toString() {
        return "LocateResult{task=" + task + ", status=" + status + ", obj=" + obj + '}';
    }
}
