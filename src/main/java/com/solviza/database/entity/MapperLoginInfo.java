/*
 * Room entity storing one login session: the employee, organisation and company ids plus login and
 * logout times kept as strings.
 */
package com.solviza.database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "mapper_login_info")
public class MapperLoginInfo {

    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * 员工id
     */
    public int zfUserId;

    /**
     * 用户所属组织Id
     */
    public int orgId;

    /**
     * 公司id
     */
    public int parentId;

    /**
     * 登录成功时间
     */
    public String loginTime;

    /**
     * 退出登录时间
     */
    public String logoutTime;

    public MapperLoginInfo() {}

    /**
     * Convenience constructor for new rows; id stays 0, so Room generates it on insert.
     */
    @Ignore
    public MapperLoginInfo(int zfUserId, int orgId, int parentId, String loginTime, String logoutTime) {
        this.zfUserId = zfUserId;
        this.orgId = orgId;
        this.parentId = parentId;
        this.loginTime = loginTime;
        this.logoutTime = logoutTime;
    }
}
