/*
 * Room row recording, per mobile number, whether the privacy policy was agreed and which version
 * applies.
 */
package com.solviza.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "privacy_policy_info")
public class PrivacyPolicyInfo {
    @PrimaryKey
    public long mobile;
    public boolean isAgree;
    public String version;

    /**
     * Parses the mobile string as a long, so non-digit input throws NumberFormatException; isAgree
     * starts false.
     */
    public PrivacyPolicyInfo(String mobile, String version) {
        this.mobile = Long.parseLong(mobile);
        this.version = version;
    }
    public PrivacyPolicyInfo() {
    }
}
