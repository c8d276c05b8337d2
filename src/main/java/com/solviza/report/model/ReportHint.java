/*
 * Key-value bag handed to the before-send and before-breadcrumb hooks in ReportOptions; getHint
 * exposes the live backing map.
 */
package com.solviza.report.model;

import java.util.HashMap;
import java.util.Map;

public class ReportHint {
    private final Map<String,Object> hint;

    public ReportHint() {
        hint = new HashMap<>();
    }

    public Object get(String key) {
       return hint.get(key);
    }

    public Map<String,Object> getHint() {
        return hint;
    }

    public void set(String key, Object value) {
        hint.put(key, value);
    }

}
