/*
 * Carries the region, user and location data for a question-and-answer request, and is
 * Serializable so it can be handed between components. The constructor fills the user type and its
 * title from UserManager, callers set the other fields, and check then throws on the first
 * required region value that is missing.
 */
package com.solviza.sdk.activity;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.manager.UserManager;

import java.io.Serializable;

public class ArgcQABody implements Serializable {

    public String province;        //	省名称
    public String county;        //	县名称
    public String city;        //  市名称
    public String userId;        //	用户ID
    public String userName;        //	用户姓名
    public String userHeadImg;  //  用户头像
    public String token = "";        //	令牌
    public int userType;        //	用户类型
    public String userTitle = "";      //  用户类型名称
    public String appName = "禾苗助手";
    public String appDownload = "https://app.example/vip/user/memberDownload";

    public String provinceCode;        //	省编码
    public String countyCode;     //	县编码
    public String cityCode;        //  市编码
    public String region;
    public String regionCode;


    //定位相关
    public String latitude;
    public String longitude;
    public String location;


    public ArgcQABody() {
        UserManager userManager = UserManager.getInstance();
        // userType is 2 when UserManager reports isMapper(), otherwise 1, and userTitle follows
        // it; both are read once here, so a later change in UserManager does not update an
        // existing instance.
        userType = userManager.isMapper() ? 2 : 1;
        userTitle = 2==userType?"农艺师" : "普通用户";
    }


    /**
     * Checks run in the order shown and stop at the first failure; city, cityCode and the location
     * fields are never checked.
     */
    public void check() throws RuntimeException {

        checkEmptyTxtThrows("province", province);
        checkEmptyTxtThrows("provinceCode", provinceCode);

        checkEmptyTxtThrows("region", region);
        checkEmptyTxtThrows("regionCode", regionCode);

        checkEmptyTxtThrows("county", county);
        checkEmptyTxtThrows("countyCode", countyCode);

    }

    public void checkEmptyTxtThrows(String txtTag, String txtContent) throws RuntimeException {

        // Null, "" and the literal text "null" in any letter case, such as "NULL", are all
        // rejected; the message starts with the tag, e.g. "region==>>[空值]".
        if (ObjectUtils.isEmpty(txtContent) || "null".equalsIgnoreCase(txtContent)) {
            throw new RuntimeException(txtTag + "==>>[空值]");
        }

    }
}
