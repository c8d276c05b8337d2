/*
 * Describes the user a report is about: id, username, email, IP address, mobile number and a map
 * of further string pairs. Setters chain by returning this. The extra map is created on the first
 * addData call and stays null before that.
 */
package com.solviza.report.model;

import androidx.annotation.Nullable;

import com.solviza.report.ReportUtil;

import java.util.HashMap;
import java.util.Map;

public class ReportUser {
    @Nullable
    private String email;
    @Nullable
    private String id;
    @Nullable
    private String ipAddress;
    private String mobile;
    @Nullable
    private Map<String, String> other;
    @Nullable
    private String username;

    {
        // This initializer runs before any constructor body, so a new user has a non-null id until
        // setId is called, and setId accepts null.
        id = "";
    }

    public ReportUser addData(String key, String value) {
        if (other == null) {
            other = new HashMap<>();
        }
        // Both the key and the value are stored only after ReportUtil.checkNullUUID has processed
        // them.
        other.put(ReportUtil.checkNullUUID(key), ReportUtil.checkNullUUID(value));
        return this;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getIpAddress() {
        return ipAddress;
    }

    public String getMobile() {
        return mobile;
    }

    @Nullable
    public Map<String, String> getOther() {
        return other;
    }

    @Nullable
    public String getUsername() {
        return username;
    }

    public ReportUser setEmail(@Nullable String email) {
        this.email = email;
        return this;
    }

    public ReportUser setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    public ReportUser setIpAddress(@Nullable String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public ReportUser setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public ReportUser setUsername(@Nullable String username) {
        this.username = username;
        return this;
    }
}
