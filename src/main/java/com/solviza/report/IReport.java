/*
 * Declares what a reporting back-end provides, most of it in pairs: a plain call plus an overload
 * taking extra data, a ReportHint for breadcrumbs, a ReportScope for messages and errors, and a
 * map that sets several app tags at once. The user can be set, read and cleared.
 */
package com.solviza.report;

import android.content.Context;

import com.solviza.report.model.ReportCrumb;
import com.solviza.report.model.ReportEvent;
import com.solviza.report.model.ReportHint;
import com.solviza.report.model.ReportOptions;
import com.solviza.report.model.ReportScope;
import com.solviza.report.model.ReportUser;

import java.util.Map;

/** A crash and event reporting back-end: init, user and tags, breadcrumbs, messages, errors and events. */
public interface IReport {

    void init(Context context, ReportOptions options);

    void addBreadcrumb(ReportCrumb reportCrumb);

    void addBreadcrumb(ReportCrumb reportCrumb, ReportHint reportHint);

    void clearUser();

    ReportUser getUser();

    void setUser(ReportUser reportUser);

    void setAppTag(String key, String value);

    void setAppTag(Map<String, String> tags);

    void reportMessage(String message);

    void reportMessage(String message, ReportScope reportScope);

    void reportError(Throwable throwable);

    void reportError(Throwable throwable, ReportScope reportScope);

    void reportEvent(ReportEvent reportEvent);
}
