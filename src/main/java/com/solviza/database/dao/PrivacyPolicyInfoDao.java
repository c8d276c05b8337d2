/*
 * Declares the Room operations on privacy_policy_info: reading all rows, reading the row for one
 * mobile, inserting with replace on conflict, and updating a row.
 */
package com.solviza.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solviza.bean.PrivacyPolicyInfo;

import java.util.List;

@Dao
public interface PrivacyPolicyInfoDao {

    /**
     * 查询隐私政策列表
     * @return 返回列表
     */
    @Query("SELECT * FROM privacy_policy_info")
    List<PrivacyPolicyInfo> queryPrivacyPolicyList();

    /**通过手机号查询某人是否同意过隐私政策
     * @param moblie 手机号
     */
    @Query("SELECT * FROM privacy_policy_info WHERE mobile = :moblie")
    PrivacyPolicyInfo getPrivacyPolicyStatus(String moblie);

    /** 插入隐私协议（已存在则替换）
     * @param privacyPolicyInfo 隐私协议实体类型
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(PrivacyPolicyInfo privacyPolicyInfo);

    /** 更新隐私协议数据
     * @param privacyPolicyInfo 隐私协议实体类型
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(PrivacyPolicyInfo privacyPolicyInfo);

}
