/*
 * Holds state shared across reports: tags, extra values and contexts in concurrent maps, plus a
 * crumb list, a level, a transaction name and a user. ReportEvent points at one scope through its
 * scope field. The three maps are final and are filled through the add methods or through the live
 * maps the getters return, while setCrumbs can replace the crumb list as a whole.
 */
package com.solviza.report.model;

import io.sentry.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReportScope {
    /**
     * 标签
     */
    private final Map<String, String> tags = new ConcurrentHashMap<>();
    /**
     * 额外数据
     */
    private final Map<String, String> extra = new ConcurrentHashMap<>();
    /**
     * 上下文
     */
    private final Map<String, String> contexts = new ConcurrentHashMap<>();
    /**
     * 用于填充Event
     */
    private List<ReportCrumb> crumbs = new ArrayList<>();

    private ReportLevel level;
    /**
     * 日志记录的事务名
     */
    private String transactionName;
    /**
     * 用户信息
     */
    private ReportUser user;

    /**
     * The null check keeps this method working whatever setCrumbs last stored in the field; the
     * crumb list is a plain ArrayList, unlike the concurrent maps.
     */
    public ReportScope addCrumbs(ReportCrumb reportCrumb) {
        if (crumbs == null) {
            crumbs = new ArrayList<>();
        }
        crumbs.add(reportCrumb);
        return this;
    }

    /**
     * ConcurrentHashMap rejects nulls, so a null key or value passed here, to addExtra or to
     * addTag throws NullPointerException.
     */
    public ReportScope addContext(String key, String value) {
        contexts.put(key, value);
        return this;
    }

    public ReportScope addExtra(String key, String value) {
        extra.put(key, value);
        return this;
    }

    public ReportScope addTag(String key, String value) {
        tags.put(key, value);
        return this;
    }

    public Map<String, String> getContexts() {
        return contexts;
    }

    public List<ReportCrumb> getCrumbs() {
        return crumbs;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public ReportLevel getLevel() {
        return level;
    }

    public Map<String, String> getTags() {
        return tags;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public ReportUser getUser() {
        return user;
    }

    /**
     * Replaces the list instead of appending to it, so crumbs added earlier are dropped.
     */
    public ReportScope setCrumbs(List<ReportCrumb> crumbs) {
        this.crumbs = CollectionUtils.newArrayList(crumbs);
        return this;
    }

    public ReportScope setLevel(ReportLevel level) {
        this.level = level;
        return this;
    }

    public ReportScope setTransactionName(String transactionName) {
        this.transactionName = transactionName;
        return this;
    }

    public ReportScope setUser(ReportUser user) {
        this.user = user;
        return this;
    }
}
