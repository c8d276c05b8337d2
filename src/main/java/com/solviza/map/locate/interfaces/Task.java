package com.solviza.map.locate.interfaces;

import com.solviza.map.locate.option.Option;

/**
 * Handle of one submitted locate or search job (FutureTask). Listeners receive it with each
 * callback and compare its tag to tell their own jobs apart.
 */
public interface Task {

    /**
     * Cancels the job; false when it had already finished or was already cancelled.
     */
    boolean cancel();

    /**
     * The option the job was submitted with.
     */
    Option getOption();

    /**
     * The tag the caller passed when submitting, or null.
     */
    Object getTaskTag();

    boolean isCancelled();

    boolean isDone();
}
