/*
 * Provides a shared comparator that orders ByteDanceShowLog entries by delegating to
 * OMBuriedPointJob.compareByDuration, exposed through LOG_COMPARATOR behind a private constructor.
 */
package com.solviza.job;

import com.solviza.bean.ByteDanceShowLog;

import java.util.Comparator;

public final class ShowLogComparators implements Comparator<ByteDanceShowLog> {
    private ShowLogComparators() {
    }

    public static final ShowLogComparators LOG_COMPARATOR = new ShowLogComparators();

    @Override
    public final int compare(ByteDanceShowLog a, ByteDanceShowLog b) {
        return OMBuriedPointJob.compareByDuration(a, b);
    }
}
