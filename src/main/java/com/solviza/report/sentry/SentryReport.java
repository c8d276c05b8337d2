/*
 * Adapts the IReport interface to the Sentry Android SDK. Each call converts Report model objects
 * through SentryUtil and forwards them to static Sentry methods, so every instance shares the
 * SDK's global state. init configures SentryAndroid from ReportOptions and installs before-send
 * and before-breadcrumb hooks. When the caller's callbacks are set, those hooks pass Sentry
 * objects through the Report model and back. The only instance state is the last user given to
 * setUser, which getUser returns and clearUser drops. Failures while applying scopes or options
 * are caught and sent to Sentry as warning events through handlerInternalError.
 */
package com.solviza.report.sentry;

import android.content.Context;
import android.text.TextUtils;

import com.solviza.report.IReport;
import com.solviza.report.ReportUtil;
import com.solviza.report.model.ReportCrumb;
import com.solviza.report.model.ReportEvent;
import com.solviza.report.model.ReportHint;
import com.solviza.report.model.ReportOptions;
import com.solviza.report.model.ReportScope;
import com.solviza.report.model.ReportUser;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.Map;

public class SentryReport implements IReport {
    private static final String TAG = "SentryReport";
    /**
     * Holds the last user passed to setUser; it is null before any call and after clearUser.
     */
    private ReportUser reportUser;

    public SentryReport() {
    }

    @Override
    public void addBreadcrumb(ReportCrumb reportCrumb) {
        Sentry.addBreadcrumb(SentryUtil.report2SentryBreadcrumb(reportCrumb));
    }

    @Override
    public void addBreadcrumb(ReportCrumb reportCrumb, ReportHint reportHint) {
        // report2SentryHint reads reportHint.getHint() without a null check, so reportHint must
        // not be null here.
        Sentry.addBreadcrumb(SentryUtil.report2SentryBreadcrumb(reportCrumb), SentryUtil.report2SentryHint(reportHint));
    }

    @Override
    public void clearUser() {
        this.reportUser = null;
        // Clears both the field and Sentry's global scope, so getUser and later events agree that
        // no user is set.
        Sentry.configureScope(scope -> scope.setUser(null));
    }

    @Override
    public void reportMessage(String message) {
        Sentry.captureMessage(message);
    }

    @Override
    public void reportError(Throwable throwable) {
        Sentry.captureException(throwable);
    }

    @Override
    public void reportMessage(String message, ReportScope reportScope) {
        // The lambda is a scope callback for this capture only, so reportScope's tags, extras,
        // level and crumbs apply to this message and not to later events.
        Sentry.captureMessage(message, scope -> {
            try {
                // Only a NullPointerException from addScope is caught; it becomes a warning event
                // instead of reaching the caller.
                SentryUtil.addScope(reportScope, scope);
            } catch (NullPointerException e) {
                SentryUtil.handlerInternalError(e);
            }
        });
    }

    @Override
    public void reportError(Throwable throwable, ReportScope reportScope) {
        Sentry.captureException(throwable, scope -> {
            try {
                SentryUtil.addScope(reportScope, scope);
            } catch (Exception e) {
                // Unlike the message variant, any Exception from addScope is caught here.
                SentryUtil.handlerInternalError(e);
            }
        });
    }

    @Override
    public void reportEvent(ReportEvent reportEvent) {
        // A null event is not sent; a warning event carrying a NullPointerException is reported in
        // its place.
        if (reportEvent == null) {
            SentryUtil.handlerInternalError(new NullPointerException("不能上报空时间"));
            return;
        }
        // The event is converted first, then its own ReportScope is applied for this capture only.
        Sentry.captureEvent(SentryUtil.report2SentryEvent(reportEvent), scope -> {
            try {
                // 添加Scope
                SentryUtil.addScope(reportEvent.getScope(), scope);
            } catch (NullPointerException e) {
                SentryUtil.handlerInternalError(e);
            }
        });
    }

    @Override
    public void init(Context context, ReportOptions options) {
        SentryAndroid.init(context.getApplicationContext(), (SentryAndroidOptions androidOptions) -> {
            // With null options the callback returns early, so no DSN or other setting from
            // ReportOptions reaches androidOptions.
            if (options == null){
                SentryUtil.handlerInternalError(new NullPointerException("Sentry初始化失败！ReportOptions不能为空"));
                return;
            }
            //初始化标签
            if (options.isAddArchsTag()){
                // The arch tag is written into ReportOptions' own tags before they are copied
                // below, so it reaches androidOptions along with the other tags.
                String archs = ReportUtil.getArchs();
                options.setTag("arch",archs);
            }
            // A NullPointerException from any getter or loop stops the remaining settings, while
            // those applied before it stay in place.
            try {
                androidOptions.setDsn(options.getDNS());
                androidOptions.setEnvironment(options.getEnvironment());
                androidOptions.setDist(options.getDist());
                androidOptions.setEnableTracing(options.getEnableTracing());
                androidOptions.setSampleRate(options.getSampleRate());
                androidOptions.setEnableUserInteractionTracing(options.isEnableUserInteractionTracing());
                androidOptions.setAttachScreenshot(options.isAttachScreenshot());
                //配置默认包含标签
                for (String contextTag: options.getContextTags()) {
                    androidOptions.addContextTag(contextTag);
                }
                //配置 Sentry 客户端 tag 信息, 可以通过 Sentry 的 tag 来获取
                for (Map.Entry<String, String> tag : options.getTags().entrySet()) {
                    androidOptions.setTag(tag.getKey(), tag.getValue());
                }
                //配置 Sentry 发送事件回调,上报时编辑数据
                androidOptions.setBeforeSend((event, hint) -> {
                    // The callback is read when each event is sent, not at init, so a callback set
                    // on options after init still applies.
                    ReportOptions.ReportBeforeSendCallback beforeSend = options.getBeforeSend();
                    if (beforeSend != null) {
                        ReportHint reportHint = SentryUtil.sentry2ReportHint(hint);
                        ReportEvent reportEvent = SentryUtil.sentry2ReportEvent(event);
                        // The event goes to sentry2ReportEvent and then report2SentryEvent, so
                        // only fields both converters map survive. A null result from execute
                        // converts to null, which Sentry treats as dropping the event.
                        return SentryUtil.report2SentryEvent(beforeSend.execute(reportEvent,reportHint));
                    }
                    return event;
                });
                //配置 Sentry 添加面包屑前的回调
                androidOptions.setBeforeBreadcrumb((breadcrumb, hint) -> {
                    ReportOptions.ReportBeforeCrumbCallback reportBeforeCrumbCallback = options.getBeforeBreadcrumb();
                    if (reportBeforeCrumbCallback != null) {
                        ReportCrumb reportCrumb = SentryUtil.sentry2ReportBreadcrumb(breadcrumb);
                        ReportHint reportHint = SentryUtil.sentry2ReportHint(hint);
                        // As with events, a null from the callback converts to null and the
                        // breadcrumb is dropped.
                        return SentryUtil.report2SentryBreadcrumb(reportBeforeCrumbCallback.execute(reportCrumb, reportHint));
                    }
                    return breadcrumb;
                });
            } catch (NullPointerException e) {
                SentryUtil.handlerInternalError(e);
            }
        });
    }

    @Override
    public ReportUser getUser() {
        // Never returns null; a new empty ReportUser is returned when none is set.
        return this.reportUser == null ? new ReportUser() : this.reportUser;
    }

    @Override
    public void setUser(ReportUser reportUser) {
        // getUser reads only this field; clearUser resets it.
        this.reportUser = reportUser;
        // A null user converts to null.
        Sentry.setUser(SentryUtil.report2SentryUser(reportUser));
    }

    @Override
    public void setAppTag(String key, String value) {
        Sentry.setTag(key, value);
    }

    @Override
    public void setAppTag(Map<String, String> tags) {
        // A null or empty map changes nothing.
        if (tags == null || tags.size() == 0) return;
        for (Map.Entry<String, String> entry : tags.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with a null or empty key or value are skipped; for example, {"a":"1","b":""}
            // sets only tag a.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }
            this.setAppTag(key, value);
        }
    }

}
