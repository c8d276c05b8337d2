package com.solviza.argc.http.netcheck.check.inter;

import androidx.annotation.Nullable;

import com.solviza.argc.http.netcheck.check.common.CheckResult;
import com.solviza.argc.http.netcheck.check.common.CheckType;

/**
 * Hears a diagnosis run; called on the checker's worker thread.
 */
public interface CheckStepListener {

    /** The run has started. */
    void onStepStart();

    /**
     * One step is done.
     *
     * @param step     the step
     * @param orderNum its position in the run, from 1
     * @param result   why it failed, null when it passed
     * @param current  steps done so far
     * @param total    steps in the run
     */
    void onStepProgress(CheckType step, int orderNum, @Nullable CheckResult result, int current, int total);

    /**
     * The run is over: null when every step passed, else the result of the step that failed.
     */
    void onStepFinish(@Nullable CheckResult result);
}
