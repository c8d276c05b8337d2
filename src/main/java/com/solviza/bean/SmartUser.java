/*
 * Room entity for the smart_user table, keyed by userId, with a helper that reports as a bitmask
 * which profile fields differ between two instances.
 */
package com.solviza.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "smart_user")
public class SmartUser {

    @PrimaryKey
    public long userId;

    public String userName;

    public String mobile;
    public String avatar;

    public int orgId;

    public String orgName;

    public int parentId;

    /**
     * Sets one Fields bit for each differing value, using null-safe equals; userId, orgId and
     * parentId are not compared. If name and avatar differ, the result is 0x1 | 0x8 = 9. A null
     * argument returns 0, the same as equal users.
     */
    public int compare(SmartUser user) {
        if (user == null) {
            return 0;
        }
        int changedFlags = 0;
        if (!Objects.equals(this.userName, user.userName)) {
            changedFlags |= Fields.NAME;
        }
        if (!Objects.equals(this.mobile, user.mobile)) {
            changedFlags |= Fields.MOBILE;
        }
        if (!Objects.equals(this.avatar, user.avatar)) {
            changedFlags |= Fields.AVATAR;
        }
        if (!Objects.equals(this.orgName, user.orgName)) {
            changedFlags |= Fields.ORG_NAME;
        }
        return changedFlags;
    }

    public static class Fields {
        public static final int NAME = 0x1;
        public static final int MOBILE = 0x2;
        public static final int AVATAR = 0x8;
        public static final int ORG_NAME = 0x4;
    }
}
