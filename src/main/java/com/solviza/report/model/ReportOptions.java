/*
 * Collects client configuration: the target address, environment and dist, sample rates, tracing
 * and screenshot switches, a debug flag, global tags, context tags, and two optional hooks that
 * run before a breadcrumb is recorded and before an event is sent. Setters return this, so the
 * options can be built in one chain, and getters hand back the stored values directly. toString
 * prints most fields, including the hooks through their own toString, but it leaves out both
 * tracing switches.
 */
package com.solviza.report.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReportOptions {

    /**
     * Single-method interface, so a lambda can be passed to setBeforeBreadcrumb.
     */
    public interface ReportBeforeCrumbCallback {
        @Nullable
        ReportCrumb execute(ReportCrumb crumb, ReportHint hint);
    }

    /**
     * Also a single-method interface; the hint argument is the ReportHint key-value bag, which the
     * hook may read.
     */
    public interface ReportBeforeSendCallback {
        @Nullable
        ReportEvent execute(ReportEvent event, ReportHint hint);
    }

    /**
     * 添加标识备份中心tag
     */
    private boolean addArchsTag = true;

    /**
     *是否开启截图功能
     */
    private boolean attachScreenshot;

    /**
     *是否收集服务端信息
     */
    private boolean attachServerName;

    /**
     * 备份中心地址，如果有自定义地址,需要设置
     */
    private String DNS;

    /**
     * Null by default, so getBeforeBreadcrumb returns null until a hook is set, and callers must
     * check before invoking it.
     */
    private ReportBeforeCrumbCallback beforeBreadcrumb;
    /**
     * 在事件上报之前回调的函数
     */
    private ReportBeforeSendCallback beforeSend;

    /**
     * 发行版
     */
    private String dist;
    /**
     * 上下文标签
     */
    private List<String> contextTags;
    /**
     *是否收集上下文
     */
    private boolean collectAdditionalContext;
    /**
     * 表明sdk的运行环境
     */
    private String environment;
    /**
     * Defaults to false and is read back through isDebug.
     */
    private boolean debug;
    /**
     * 事件采样率 [0-1]
     */
    private double sampleRate = 1.0;
    /**
     * 服务器名称
     */
    private  String serverName;
    /**
     * 标签
     */
    private final Map<String, String> tags = new ConcurrentHashMap<>();
    /**
     * 是否开启自动收集crash 捕获
     */
    private boolean enableUncaughtExceptionHandler = true;

    /**
     * 是否开启页面操作报告
     */
    private boolean enableUserInteractionTracing = false;
    /**
     * 控制是否开启性能监控
     */
    private boolean enableTracing = true;
    /**
     * 性能监控的采样率
     */
    private double tracesSampleRate;


    private ReportOptions addArchsTag(boolean addArchsTag) {
        this.addArchsTag = addArchsTag;
        return this;
    }

    /**
     * Screenshot capture is off by default.
     */
    public ReportOptions setAttachScreenshot(boolean attachScreenshot) {
        this.attachScreenshot = attachScreenshot;
        return this;
    }

    /**
     *
     * 此方法主要是在Crumbs执行之前对其进行处理，允许修改原Crumbs类型
     * 如果需要丢弃Crumbs，则返回null
     *
     * @param beforeBreadcrumb ReportBeforeCrumbCallback
     */
    public ReportOptions setBeforeBreadcrumb(@Nullable ReportBeforeCrumbCallback beforeBreadcrumb) {
        this.beforeBreadcrumb = beforeBreadcrumb;
        return this;
    }

    /**
     * 此方法主要是事件发送之前对要发送的事件进行处理，允许修改原事件类型
     * 如果需要丢弃事件，则返回null
     *
     * @param beforeSend ReportBeforeSendCallback
     */
    public ReportOptions setBeforeSend(@Nullable ReportBeforeSendCallback beforeSend) {
        this.beforeSend = beforeSend;
        return this;
    }

    /**
     * Creates the list on first use; duplicates are kept, and entries stay in the order they were
     * added.
     */
    public ReportOptions addContextTag(String contextTag) {
        if (this.contextTags == null) {
            contextTags = new ArrayList<>();
        }
        contextTags.add(contextTag);
        return this;
    }

    public ReportOptions setDNS(@NonNull String DNS) {
        this.DNS = DNS;
        return this;
    }

    public ReportOptions setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ReportOptions setDist(String dist) {
        this.dist = dist;
        return this;
    }

    /**
     * Tracing defaults to on, while user-interaction tracing defaults to off.
     */
    public ReportOptions setEnableTracing(boolean enableTracing) {
        this.enableTracing = enableTracing;
        return this;
    }

    public ReportOptions setEnableUserInteractionTracing(boolean enableUserInteractionTracing) {
        this.enableUserInteractionTracing = enableUserInteractionTracing;
        return this;
    }

    public ReportOptions setEnvironment(String environment) {
        this.environment = environment;
        return this;
    }

    /**
     * Defaults to 1.0 if never called; the value is stored as given.
     */
    public ReportOptions setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    /**
     * Tags live in a ConcurrentHashMap, so a null key or value throws NullPointerException instead
     * of being stored, and a repeated key overwrites the earlier value.
     */
    public ReportOptions setTag(@NonNull String key, @NonNull String value) {
        this.tags.put(key,value);
        return this;
    }

    private ReportOptions setTracesSampleRate(double tracesSampleRate) {
        this.tracesSampleRate = tracesSampleRate;
        return this;
    }

    @Nullable
    public ReportBeforeCrumbCallback getBeforeBreadcrumb() {
        return beforeBreadcrumb;
    }

    @Nullable
    public ReportBeforeSendCallback getBeforeSend() {
        return beforeSend;
    }

    /**
     * Returns an immutable empty list while no tag has been added, so adding to that result throws
     * UnsupportedOperationException; after the first addContextTag call it returns the live list
     * itself.
     */
    public List<String> getContextTags() {
        if (contextTags == null) {
            return Collections.emptyList();
        }
        return contextTags;
    }

    @NonNull
    public String getDNS() {
        return DNS;
    }

    public String getDist() {
        return dist;
    }

    public boolean getEnableTracing() {
        return enableTracing;
    }

    public String getEnvironment() {
        return environment;
    }

    public double getSampleRate() {
        return sampleRate;
    }

    /**
     * Returns the live concurrent map, so changes made through it are seen by this options object.
     */
    public Map<String, String> getTags() {
        return tags;
    }

    public double getTracesSampleRate() {
        return tracesSampleRate;
    }

    @NonNull
    public boolean isAddArchsTag() {
        return addArchsTag;
    }

    public boolean isAttachScreenshot() {
        return attachScreenshot;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEnableUserInteractionTracing() {
        return enableUserInteractionTracing;
    }

    @Override
    public String toString() {
        // Fields appear in a fixed order; string concatenation prints any null field as the text
        // null, and the two hooks print through their own toString.
        return "ReportOptions{" +
                "DNS='" + DNS + '\'' +
                ", environment='" + environment + '\'' +
                ", dist='" + dist + '\'' +
                ", tracesSampleRate=" + tracesSampleRate +
                ", sampleRate=" + sampleRate +
                ", contextTags=" + contextTags +
                ", debug=" + debug +
                ", tags=" + tags +
                ", serverName='" + serverName + '\'' +
                ", attachServerName=" + attachServerName +
                ", attachScreenshot=" + attachScreenshot +
                ", collectAdditionalContext=" + collectAdditionalContext +
                ", enableUncaughtExceptionHandler=" + enableUncaughtExceptionHandler +
                ", beforeSend=" + beforeSend +
                ", beforeBreadcrumb=" + beforeBreadcrumb +
                ", addArchsTag=" + addArchsTag +
                '}';
    }
}
