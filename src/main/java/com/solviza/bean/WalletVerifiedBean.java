/*
 * Holds a real name and identity-card details from verification, with copy for making an
 * independent instance.
 */
package com.solviza.bean;

public class WalletVerifiedBean {
    public String realName;
    /**
     * 身份证号码。
     */
    public String idNum;
    /**
     * 身份证背面照片。
     */
    public String idcardBack;
    /**
     * 身份证正面照片。
     */
    public String idcardFront;
    /**
     * 性别。
     */
    public int sex;
    /**
     * 民族。
     */
    public String nation;
    /**
     * 出生日期。
     */
    public String birthday;
    /**
     * 地址。
     */
    public String address;
    /**
     * 签发机关。
     */
    public String signOrg;
    /**
     * 签发日期。
     */
    public String signDate;
    /**
     * 有效期。
     */
    public String expiryDate;

    /**
     * Copies each of the eleven fields into a new instance; string references are shared, and a
     * field added to the class but not here stays null or 0 in the copy.
     */
    public WalletVerifiedBean copy() {
        WalletVerifiedBean bean = new WalletVerifiedBean();
        bean.realName = this.realName;
        bean.idNum = this.idNum;
        bean.idcardBack = this.idcardBack;
        bean.idcardFront = this.idcardFront;
        bean.sex = this.sex;
        bean.nation = this.nation;
        bean.birthday = this.birthday;
        bean.address = this.address;
        bean.signOrg = this.signOrg;
        bean.signDate = this.signDate;
        bean.expiryDate = this.expiryDate;
        return bean;
    }

}
