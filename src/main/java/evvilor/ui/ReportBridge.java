package evvilor.ui;

import com.solviza.argcx.evvilor.sdk.base.IEvvilorReport;

/**
 * Static helpers that read or change the report state of an IEvvilorReport owner.
 */
public final class ReportBridge {
    public static boolean isReportShown(final IEvvilorReport owner) {
        return false;
    }

    public static void setReportVisible(final IEvvilorReport owner, final boolean visible) {
    }

    public static void showReport(final IEvvilorReport owner) {
    }
}
