/*
 * Groups static operations on a LandRemoteAction; every method has an empty body, so calls have no
 * effect and no argument is ever read.
 */
package com.solviza.argc.map;

import java.util.List;

public final class LandRemoteActions {

    public static void setItems(LandRemoteAction action, List items) {
    }

    public static void setRetry(LandRemoteAction action, int code, boolean success) {
    }

    public static void setMessage(LandRemoteAction action, String msg) {
    }

    public static void setPriority(LandRemoteAction action, Integer data) {
    }

    public static void cancel(LandRemoteAction landRemoteAction) {
    }

    public static void schedule(LandRemoteAction action, String landId, boolean noCheck, int start) {
    }

}
