/*
 * A ReportEvent variant that keeps its throwable in its own field; both accessors are overridden,
 * and setThrowable returns ReportError so chained calls keep the subtype.
 */
package com.solviza.report.model;

public class ReportError extends ReportEvent{

    private Throwable throwable;

    @Override
    public ReportError setThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    @Override
    public Throwable getThrowable() {
       return throwable;
    }
}
