/*
 * Membership grade view model: raw wallet, identity and growth fields plus current, previous and
 * next GradePreBean levels. The helper methods turn these into display text and visibility,
 * treating a missing gradeNext as top level and a missing gradeCurrent as level zero. Progress
 * text divides money and growValue strings by 100, and any parse failure gives "".
 */
package com.solviza.bean;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.Locale;

public class UserGrade {


    /**
     * id : 单据标识
     * ismId : 会员的的标识
     * uuid : 会员id
     * gmtCreated : 创建时间
     * gmtModified : 最后修改时间
     * version : 版本号
     * money : 当前会员钱包余额
     * validTime : 会员到期时间
     * name : 姓名
     * phone : 手机号
     * sex : 性别
     * card : 身份证号码
     * cardType : 身份证类型
     * brithday : 生日
     * upgradeDate : 最近升级日期
     * growJson : 成长值json
     * soilValue : 测土施肥累计亩数
     * addressJson : 收货信息json
     * belongJson : 归属信息json
     * deleted : 删除标识
     * headIcon : 用户头像
     * headImg : 头像缩略图
     * gradeCurrent : 当前会员等级
     * gradePre : 上一等级
     * gradeNext : 下一等级
     */

    public String id;
    public String ismId;
    public String uuid;
    public String gmtCreated;
    public String gmtModified;
    public String version;
    /**
     * Parsed as a float and divided by 100 in progressText.
     */
    public String money;
    public String validTime;
    public String name;
    public String phone;
    public String sex;
    public String card;
    public String cardType;
    public String brithday;
    public String upgradeDate;
    public String growJson;
    public String soilValue;
    public String addressJson;
    public String belongJson;
    public int deleted;
    /**
     * Expiry shown by getValidTime.
     */
    public String endTime;
    public String headIcon;
    public String headImg;
    public GradePreBean gradeCurrent;
    public GradePreBean gradePre;
    public GradePreBean gradeNext;


    public String getValidTime() {
        // A current level of 0 hides validity whatever endTime holds; for example level 2 with
        // endTime "X" gives "有效期:X", and an empty endTime gives "".
        if (ObjectUtils.isNotEmpty(gradeCurrent) && gradeCurrent.level == 0) {
            return "";
        }
        return ObjectUtils.isEmpty(endTime) ? "" : "有效期:" + endTime;
    }

    /**
     * 是否是最高等级
     */
    public boolean isTopVip() {
        // Decided only by gradeNext being null.
        return ObjectUtils.isEmpty(gradeNext);
    }

    public String getHeadIcon() {
        // Removes every "null" substring, as in User.getHeadIcon; a null or empty icon gives "".
        return !ObjectUtils.isEmpty(headIcon) ? headIcon.replaceAll("null", "") : "";
    }

    public String getMoney() {
        // Null or empty money reads as "0".
        return ObjectUtils.isEmpty(money) ? "0" : money;
    }

    public int getVipVisible() {

        // VISIBLE only for a non-empty grade name other than "非会员"; a null gradeCurrent gives ""
        // and so GONE.
        if (!TextUtils.isEmpty(obtainGradeNameInfos()) && !"非会员".equals(obtainGradeNameInfos())) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public boolean isLevelZero() {
        // A null gradeCurrent throws here and is caught, so a missing grade counts as level zero.
        try {
            return 0 == gradeCurrent.level;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public String obtainGradeNameInfo() {
        // Non-empty whenever gradeCurrent exists, even with a null gradeName ("V·null"), which
        // isShowUpgradeTv relies on.
        if (ObjectUtils.isNotEmpty(gradeCurrent)) {
            return "V·" + gradeCurrent.gradeName;
        }
        return "";
    }

    public String obtainGradeNameInfos() {
        if (ObjectUtils.isNotEmpty(gradeCurrent)) {
            return gradeCurrent.gradeName;
        }
        return "";
    }

    public boolean isShowUpgradeTv() {
        // True when both gradeCurrent and gradeNext are present.
        return ObjectUtils.isNotEmpty(obtainGradeNameInfo()) && !isTopVip();
    }


    public String progressText() {
        // Example: money "12345" and a next-level growValue "50000" give "123.45/500.00"; the top
        // level uses its own growValue. Locale.CHINA fixes '.' as the decimal separator, and a
        // null or non-numeric value gives "".
        try {
            String money = String.format(Locale.CHINA, "%.2f", Float.parseFloat(this.money) / 100);

            if (isTopVip()) {
                return money + "/" + String.format(Locale.CHINA, "%.2f", Float.parseFloat(gradeCurrent.growValue) / 100);
            } else {
                return money + "/" + String.format(Locale.CHINA, "%.2f", Float.parseFloat(gradeNext.growValue) / 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String progressTextx() {
        try {
            // Like progressText without the money part, for example growValue "50000" gives
            // "500.00".
            if (isTopVip()) {
                return String.format(Locale.CHINA, "%.2f", Float.parseFloat(gradeCurrent.growValue) / 100);
            } else {
                return String.format(Locale.CHINA, "%.2f", Float.parseFloat(gradeNext.growValue) / 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String progressHomeText() {
        try {

            // In the top branch isShowUpgradeTv is false, so the upgrade suffix is never appended
            // there; otherwise "1000" with a current grade gives "/10.00 升级".
            if (isTopVip()) {
                String integerFormatText = String.format(Locale.CHINA, "%.2f", Float.parseFloat(gradeCurrent.growValue) / 100);
                return "/" + integerFormatText + (!isShowUpgradeTv() ? "" : " 升级");
            } else {
                String integerFormatText = String.format(Locale.CHINA, "%.2f", Float.parseFloat(gradeNext.growValue) / 100);
                return "/" + integerFormatText + (!isShowUpgradeTv() ? "" : " 升级");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * One grade level, used for the current, previous and next grades; growValue is a string that
     * the progress methods parse as a float.
     */
    public static class GradePreBean {


        /**
         * level : 等级
         * gradeName : 等级名称
         * growValue : 要求成长值
         */


        public String enabledFlag;
        public long id;
        public int ismId;
        public int level;
        public String icon;
        public int sortCode;
        public String indexImg;
        public String indexImgOrg;
        public String indexUnclaimedImg; // 未认证
        public String indexUnclaimedImgOrg;
        public String meImg;
        public String meUnclaimedImg;
        public String memberImg;
        public String memberImgOrg;
        public String serviceImg;
        public String successImg;
        public String yearImg;
        public String brithdayImg;
        public String gradeName;
        public String growValue;
        public int equityNum; // 会员权益数
    }
}
