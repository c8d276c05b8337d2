/*
 * Converts between the Report model and Sentry SDK types in both directions, and applies a
 * ReportScope onto a Sentry Scope. The report2Sentry methods serve SentryReport's outgoing calls.
 * The sentry2Report methods feed SentryReport's before-send and before-breadcrumb hooks, whose
 * results go back through report2Sentry. Most converters return null for null input, but
 * report2SentryHint and sentry2ReportEvent have no null check. Extras and modules of a SentryEvent
 * are read by reflection through invokeMethod. handlerInternalError is the shared way these paths
 * report their own failures, as warning events.
 */
package com.solviza.report.sentry;

import android.text.TextUtils;
import android.util.Log;

import com.solviza.report.ReportUtil;
import com.solviza.report.model.ReportCrumb;
import com.solviza.report.model.ReportEvent;
import com.solviza.report.model.ReportHint;
import com.solviza.report.model.ReportLevel;
import com.solviza.report.model.ReportScope;
import com.solviza.report.model.ReportUser;

import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.Scope;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.protocol.Message;
import io.sentry.protocol.User;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class SentryUtil {
    private static final String TAG = "SentryUtil";

    /**
     * 添加Scope
     * @param reportScope Report 的 Scope 对象
     * @param scope Sentry的scope对象
     */
    public static void addScope(ReportScope reportScope,Scope scope) {
        // A null scope adds nothing. The extra, tag and context maps and the crumb list are
        // iterated without null checks, so a null one throws a NullPointerException that the
        // callers in SentryReport catch.
        if (reportScope == null) return;
        for (Map.Entry<String,String> data:reportScope.getExtra().entrySet()) {
            scope.setExtra(data.getKey(),data.getValue());
        }
        for (Map.Entry<String,String> tag:reportScope.getTags().entrySet()) {
            scope.setTag(tag.getKey(),tag.getValue());
        }
        for (Map.Entry<String,String> context:reportScope.getContexts().entrySet()) {
            scope.setContexts(context.getKey(),context.getValue());
        }
        // The level is always written; a null ReportLevel maps to a null SentryLevel.
        scope.setLevel(report2SentryLevel(reportScope.getLevel()));
        //transaction于对事件进行分组。
        if (!TextUtils.isEmpty(reportScope.getTransactionName())){
            scope.setTransaction(reportScope.getTransactionName());
        }
        User user = report2SentryUser(reportScope.getUser());
        // A null user leaves any user already on the scope in place rather than clearing it.
        if (user != null) {
            scope.setUser(user);
        }
        // Crumbs are added in list order.
        for (ReportCrumb reportCrumb: reportScope.getCrumbs()) {
            scope.addBreadcrumb(SentryUtil.report2SentryBreadcrumb(reportCrumb));
        }

    }

    /**
     * 处理内部sentry、上报、打包过程中出现的正常的异常(业务非侵入)
     * @param throwable 错误
     */
    public static void handlerInternalError(Throwable throwable) {
        // Builds a standalone event with a fixed transaction name and error-type tag at WARNING
        // level, and sends it through the global Sentry client.
        SentryEvent sentryEvent = new SentryEvent();
        sentryEvent.setTransaction("业务错误");
        sentryEvent.setLevel(SentryLevel.WARNING);
        sentryEvent.setTag("error-type","业务错误");
        sentryEvent.setThrowable(throwable);
        Sentry.captureEvent(sentryEvent);
    }

    /**
     * 调用目标对象中的private方法(继承)
     * @param target        调用目标对象
     * @param methodName    调用目标方法
     * @param <T>           返回值类型
     * @return 根据methodName, 返回调用目标对象中的返回值
     */
    public static <T> T invokeMethod(Object target, String methodName) {
        // Walks from the runtime class up through its superclasses, trying a declared no-argument
        // method of that name on each, so private methods of a parent are found. The first class
        // where lookup and invocation succeed gives the result. Each failure is logged at debug
        // level and the search moves up. Reaching Object returns null. The unchecked cast means a
        // wrong type surfaces only at the caller.
        Class cls = target.getClass();
        while (cls != Object.class) {
            Method method = null;
            try {
                if (cls == null) {
                    continue;
                }
                method = cls.getDeclaredMethod(methodName);
                method.setAccessible(true);
                return (T) method.invoke(target);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                Log.d(TAG, "invokeMethod: " + e.getMessage());
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    public static Breadcrumb report2SentryBreadcrumb(ReportCrumb reportCrumb) {
        if (reportCrumb == null) return null;
        Breadcrumb sentryBreadcrumb = new Breadcrumb();
        sentryBreadcrumb.setType(reportCrumb.getType());
        sentryBreadcrumb.setCategory(reportCrumb.getCategory());
        for (Map.Entry<String, Object> entry : reportCrumb.getData().entrySet()) {
            // Each key passes through checkNullUUID and each value through checkNullObject before
            // it is stored.
            sentryBreadcrumb.setData(ReportUtil.checkNullUUID(entry.getKey()), ReportUtil.checkNullObject(entry.getValue()));
        }
        sentryBreadcrumb.setLevel(report2SentryLevel(reportCrumb.getLevel()));
        sentryBreadcrumb.setMessage(reportCrumb.getMessage());
        return sentryBreadcrumb;
    }

    public static SentryEvent report2SentryEvent(ReportEvent reportEvent) {
        if (reportEvent == null) return null;
        SentryEvent sentryEvent = new SentryEvent();
        io.sentry.protocol.Message message = new Message();
        message.setParams(reportEvent.getParams());
        // For example, title "Login" and message "timeout" give "Login\ntimeout"; a null part is
        // concatenated as "null".
        message.setMessage(reportEvent.getTitle() + "\n" + reportEvent.getMessage());
        sentryEvent.setMessage(message);
        sentryEvent.setFingerprints(reportEvent.getFingerprints());
        sentryEvent.setLevel(report2SentryLevel(reportEvent.getLevel()));
        sentryEvent.setTags(reportEvent.getTags());
        sentryEvent.setExtras(reportEvent.getExtras());
        sentryEvent.setModules(reportEvent.getModules());
        List<ReportCrumb> breadcrumb = reportEvent.getBreadcrumb();
        if (breadcrumb != null) {
            for (ReportCrumb reportCrumb:breadcrumb) {
                Breadcrumb sentryBreadcrumb = report2SentryBreadcrumb(reportCrumb);
                // A null entry becomes an empty Breadcrumb, so the event gets one crumb per list
                // entry.
                if (sentryBreadcrumb == null) {
                    sentryBreadcrumb = new Breadcrumb();
                }
                sentryEvent.addBreadcrumb(sentryBreadcrumb);
            }
        }
        sentryEvent.setThrowable(reportEvent.getThrowable());
        sentryEvent.setLogger(reportEvent.getLogger());
        return sentryEvent;
    }

    public static Hint report2SentryHint(ReportHint reportHint) {
        Hint sentryHint = new Hint();
        // Each key passes through checkNullUUID; values are copied as they are.
        for (Map.Entry<String, Object> hint : reportHint.getHint().entrySet()) {
            sentryHint.set(ReportUtil.checkNullUUID(hint.getKey()), hint.getValue());
        }
        return sentryHint;
    }

    /**
     * Each listed ReportLevel maps to the SentryLevel of the same name; DEBUG and any other value
     * map to DEBUG, and null maps to null.
     */
    public static SentryLevel report2SentryLevel(ReportLevel level) {
        if (level == null) return null;
        SentryLevel sentryLevel;
        switch (level) {
            case INFO:
                sentryLevel = SentryLevel.INFO;
                break;
            case WARNING:
                sentryLevel = SentryLevel.WARNING;
                break;
            case ERROR:
                sentryLevel = SentryLevel.ERROR;
                break;
            case FATAL:
                sentryLevel = SentryLevel.FATAL;
                break;
            case DEBUG:
            default:
                sentryLevel = SentryLevel.DEBUG;
                break;
        }
        return sentryLevel;
    }

    public static User report2SentryUser(ReportUser reportUser) {
        if (reportUser == null) return null;
        User sentryUser = new User();
        sentryUser.setUsername(reportUser.getUsername());
        sentryUser.setEmail(reportUser.getEmail());
        sentryUser.setIpAddress(reportUser.getIpAddress());
        // An empty id, a new ReportUser's default, is not set.
        if (!"".equals(reportUser.getId()))
            sentryUser.setId(reportUser.getId());
        Map<String, String> other = reportUser.getOther();
        if (other != null){
            // The id is also added to the other map when it exists. An empty id is skipped, and a
            // null id goes through checkNullUUID.
            if (!"".equals(reportUser.getId()))
                other.put("id", ReportUtil.checkNullUUID(reportUser.getId()));
            sentryUser.setOthers(other);
        }
        return sentryUser;
    }

    public static ReportCrumb sentry2ReportBreadcrumb(Breadcrumb sentryBreadcrumb) {
        if (sentryBreadcrumb == null) return null;
        ReportCrumb reportCrumb = new ReportCrumb();
        reportCrumb.setMessage(sentryBreadcrumb.getMessage());
        reportCrumb.setLevel(sentry2ReportLevel(sentryBreadcrumb.getLevel()));
        reportCrumb.setType(sentryBreadcrumb.getType());
        reportCrumb.setCategory(sentryBreadcrumb.getCategory());
        // getData() is iterated without a null check.
        for (Map.Entry<String,Object> data:sentryBreadcrumb.getData().entrySet()) {
            reportCrumb.addData(data.getKey(),data.getValue());
        }
        return reportCrumb;
    }

    public static ReportEvent sentry2ReportEvent(SentryEvent sentryEvent) {
        // sentryEvent must not be null. Only the title, params, level, throwable, tags,
        // breadcrumbs, extras and modules are copied into the new ReportEvent.
        ReportEvent reportEvent = new ReportEvent();
        Message sentryMessage = sentryEvent.getMessage();
        if (sentryMessage != null){
            String format = sentryMessage.getFormatted();
            String message = sentryMessage.getMessage();
            // The raw message wins over the formatted one; for example, raw "User %s" with
            // formatted "User bob" gives the title "User %s".
            reportEvent.setTitle(message!=null ? message : format);
            List<String> params = sentryMessage.getParams();
            if (params != null){
                for (String param:params) {
                    reportEvent.addParams(param);
                }
            }
        }
        reportEvent.setLevel(sentry2ReportLevel(sentryEvent.getLevel()));
        reportEvent.setThrowable(sentryEvent.getThrowable());
        Map<String, String> tags = sentryEvent.getTags();
        if (tags != null) {
            for (Map.Entry<String,String> tag: tags.entrySet() ) {
                reportEvent.addTag(tag.getKey(),tag.getValue());
            }
        }
        List<Breadcrumb> sentryBreadcrumbs = sentryEvent.getBreadcrumbs();
        if (sentryBreadcrumbs != null) {
            for (Breadcrumb sentryBreadcrumb: sentryBreadcrumbs) {
                ReportCrumb reportCrumb = sentry2ReportBreadcrumb(sentryBreadcrumb);
                reportEvent.addReportCrumb(reportCrumb);
            }
        }

        // Extras and modules are read through invokeMethod by getter name. A null result, meaning
        // no method was found or the getter returned null, skips the copy.
        Map<String,String> extras = invokeMethod(sentryEvent, "getExtras");
        if (extras != null) {
            for (Map.Entry<String,String> extra: extras.entrySet()) {
                reportEvent.addExtra(extra.getKey(),extra.getValue());
            }
        }
        Map<String,String> modules = invokeMethod(sentryEvent, "getModules");
        if (modules != null) {
            for (Map.Entry<String,String > module:modules.entrySet()) {
                reportEvent.addModule(module.getKey(),module.getValue());
            }
        }
        return reportEvent;
    }

    /**
     * Each listed SentryLevel maps to the ReportLevel of the same name; any other value maps to
     * DEBUG, and null maps to null.
     */
    public static ReportLevel sentry2ReportLevel(SentryLevel sentryLevel) {
        if (sentryLevel == null) return null;
        ReportLevel level;
        switch (sentryLevel) {
            case DEBUG:
                level = ReportLevel.DEBUG;
                break;
            case INFO:
                level = ReportLevel.INFO;
                break;
            case WARNING:
                level = ReportLevel.WARNING;
                break;
            case ERROR:
                level = ReportLevel.ERROR;
                break;
            case FATAL:
                level = ReportLevel.FATAL;
                break;
            default:
                level = ReportLevel.DEBUG;
                break;
        }
        return level;
    }

    public static ReportHint sentry2ReportHint(Hint sentryHint) {
        // The Sentry hint is not read; a new empty ReportHint is always returned, so the
        // before-send and before-breadcrumb callbacks receive no hint data.
        return new ReportHint();
    }

}
