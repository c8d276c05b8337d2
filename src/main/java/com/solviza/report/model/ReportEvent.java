/*
 * Carries one report to be sent: message, title, level, logger, throwable and scope, plus optional
 * tags, extras, modules, params, crumbs and fingerprints. Each collection stays null until an add
 * method creates it on first use or a set method replaces it, so getters can return null. Every
 * add and set method returns this for chaining. The before-send hook in ReportOptions receives
 * such an event and may return one.
 */
package com.solviza.report.model;

import androidx.annotation.Nullable;

import io.sentry.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportEvent  {
    protected final static String TAG = ReportEvent.class.getSimpleName();

    protected List<ReportCrumb> crumbs;
    protected Map<String,Object> extras;
    @Nullable
    private List<String> fingerprint;
    protected ReportLevel level;
    private String logger;
    protected String message;
    protected Map<String,String> modules;
    protected List<String> params;
    protected ReportScope scope;
    protected Map<String,String> tags;
    private Throwable throwable;
    protected String title;


    /**
     * Creates the map on first call. The map is typed for Object values, though this method stores
     * only strings, and a repeated key overwrites the earlier value.
     */
    public ReportEvent addExtra(String key, String value) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key,value);
        return this;
    }

    public ReportEvent addModule(String keyName, String version) {
        if (modules == null) {
            modules = new HashMap<>();
        }
        modules.put(keyName, version);
        return this;
    }

    /**
     * Params keep insertion order and allow duplicates, unlike the keyed maps.
     */
    public ReportEvent addParams(String value) {
        if (params == null) {
            params = new ArrayList<>();
        }
        params.add(value);
        return this;
    }

    /**
     * Appends to this event's own crumb list; the crumbs held by the attached ReportScope are a
     * separate list and are not touched here.
     */
    public ReportEvent addReportCrumb(ReportCrumb reportCrumb){
        if (crumbs==null) {
            crumbs = new ArrayList<>();
        }
        crumbs.add(reportCrumb);
        return this;
    }

    public ReportEvent addTag(String key, String value) {
        if (tags == null) {
            tags = new HashMap<>();
        }
        tags.put(key, value);
        return this;
    }

    /**
     * Returns the live list, so changes made to it affect the event; the result is null if no
     * crumb was ever added or set.
     */
    public List<ReportCrumb> getBreadcrumb() {
        return crumbs;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public List<String> getFingerprints(){
        return this.fingerprint;
    }

    public ReportLevel getLevel() {
        return level;
    }

    public String getLogger(){
        return logger;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getModules() {
        return modules;
    }

    public List<String> getParams() {
        return params;
    }

    public ReportScope getScope() {
        return scope;
    }

    public Map<String, String> getTags() {
        return tags;
    }

    public Throwable getThrowable(){
        return throwable;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces the whole map with what CollectionUtils.newHashMap builds from the argument,
     * discarding anything added earlier with addExtra; the other collection setters below work the
     * same way.
     */
    public ReportEvent setExtras(Map<String, Object> extras) {
        this.extras = CollectionUtils.newHashMap(extras);
        return this;
    }

    public ReportEvent setFingerprints(@Nullable List<String> fingerprints){
        // The list is copied, so later changes to the caller's list do not reach this event;
        // passing null clears the fingerprints.
        this.fingerprint = fingerprints != null ? new ArrayList<>(fingerprints) : null;
        return this;
    }

    public ReportEvent setLevel(ReportLevel level) {
        this.level = level;
        return this;
    }

    public ReportEvent setLogger(String logger){
        this.logger = logger;
        return this;
    }

    public ReportEvent setMessage(String message) {
        this.message = message;
        return this;
    }

    public ReportEvent setModules(Map<String, String> modules) {
        this.modules = CollectionUtils.newHashMap(modules);
        return this;
    }

    public ReportEvent setParams(List<String> params) {
        this.params = CollectionUtils.newArrayList(params);
        return this;
    }

    public ReportEvent setReportCrumb(List<ReportCrumb> crumbs) {
        this.crumbs = CollectionUtils.newArrayList(crumbs);
        return this;
    }

    public ReportEvent setScope(ReportScope scope) {
        this.scope = scope;
        return this;
    }

    public ReportEvent setTags(Map<String, String> tags) {
        this.tags = CollectionUtils.newHashMap(tags);
        return this;
    }

    public ReportEvent setThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public ReportEvent setTitle(String title) {
        this.title = title;
        return this;
    }

}
