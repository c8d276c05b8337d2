package com.solviza.helper;

import com.solviza.main.vip.VipComponent;
import com.solviza.map.locate.interfaces.ExecuteCallable;

/**
 * The shared steps that implementations run before their own work. None of them has anything to
 * add today: a search task has nothing to prepare before its call() or to release after it (the
 * searcher owns its state), and a VIP view has no common state to refresh before it shows the
 * level.
 */
public final class FuncJumpHelper {

    private FuncJumpHelper() {
    }

    /**
     * Runs on the executor's worker thread before the task's call().
     */
    public static void beforeExecute(ExecuteCallable<?> task) {
    }

    /**
     * Runs on the executor's worker thread after the task's call(), on every exit path.
     */
    public static void afterExecute(ExecuteCallable<?> task) {
    }

    public static void updateUI(VipComponent component, boolean isHaveFarm) {
    }
}
