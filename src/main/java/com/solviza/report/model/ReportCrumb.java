/*
 * Holds one breadcrumb entry: a category, type, message and level set through chaining setters,
 * plus a free-form data map filled key by key. Instances go into ReportEvent and ReportScope crumb
 * lists and are handed to the before-breadcrumb hook in ReportOptions.
 */
package com.solviza.report.model;

import java.util.HashMap;
import java.util.Map;

public class ReportCrumb {

    private String category;
    /**
     * Created once and never replaced; addData writes into it and getData returns this same map,
     * so changes made through either are shared, and a repeated key overwrites the earlier value.
     */
    private final Map<String, Object> data = new HashMap<>();
    private ReportLevel level;

    private String message;
    private String type;

    public ReportCrumb addData(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public String getCategory() {
        return category;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public ReportLevel getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public ReportCrumb setCategory(String category) {
        this.category = category;
        return this;
    }

    public ReportCrumb setLevel(ReportLevel level) {
        this.level = level;
        return this;
    }

    public ReportCrumb setMessage(String message) {
        this.message = message;
        return this;
    }

    public ReportCrumb setType(String type) {
        this.type = type;
        return this;
    }
}
