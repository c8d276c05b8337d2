/*
 * A process-wide reporting front end that formats tagged messages and hands them to a replaceable
 * IReport, which is SentryReport by default.
 */
package com.solviza.report;

import com.solviza.report.sentry.SentryReport;
import com.solviza.report.type.ReportType;

import java.util.Arrays;

public class Report {

    private IReport reportImpl = new SentryReport();

    private Report() {}

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile Report instance;

    public static Report getInstance() {
        if (instance == null) {
            synchronized (Report.class) {
                if (instance == null) {
                    instance = new Report();
                }
            }
        }
        return instance;
    }

    /**
     * 消息上报
     * */
    public void message(@ReportType String type, @ReportType String realName, String... messages) {
        // A null type or name drops the message without reporting. Example: useVolume("a","b")
        // produces 【统计】【使用量】【mobile】[a, b], where the mobile number comes from the current
        // IReport's user, which must be non-null.
        if (type == null || realName == null) {
            return;
        }
        String[] params = messages;
        String msg = String.format("【%s】【%s】【%s】%s", type, realName, reportImpl.getUser().getMobile(), Arrays.toString(params));
        reportImpl.reportMessage(msg);
    }

    public IReport getReport() {
        return reportImpl;
    }

    public void setReportImpl(IReport report) {
        this.reportImpl = report;
    }

    /**
     * 使用量统计
     * */
    public void useVolume(String... messages) {
        message("统计", "使用量", messages);
    }
}
