package com.solviza.report.model;

/** Severity of a report, from the least to the most serious. */
public enum ReportLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
