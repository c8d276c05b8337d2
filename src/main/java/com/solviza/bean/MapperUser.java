/*
 * Groups an organization record and a user record into one object whose getters never return null.
 * The outer getters create an empty nested bean on first access and keep it, so later calls return
 * the same instance and setters on it write into this object. OrgBean is a plain field holder, and
 * getCode is its only getter that adjusts the value. SmartBean can also travel through an Android
 * Parcel, writing and reading a fixed subset of its fields in one shared order.
 */
package com.solviza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;

public class MapperUser {

    private OrgBean org;
    private SmartBean smart;

    /**
     * Creates and stores an empty OrgBean when none is set, so a caller can chain
     * getOrg().getCode() without a null check. Every later call returns that same stored instance.
     */
    public OrgBean getOrg() {
        if (org == null) {
            org = new OrgBean();
        }
        return org;
    }

    /**
     * Follows the same lazy rule as getOrg, and builds the empty instance with SmartBean's public
     * no-argument constructor.
     */
    public SmartBean getSmart() {
        if (smart == null) {
            smart = new SmartBean();
        }
        return smart;
    }

    /**
     * Accepts null, and the next getOrg call then stores a fresh empty bean. A reference obtained
     * from an earlier getOrg keeps pointing at the old bean and no longer affects this object.
     */
    public void setOrg(OrgBean org) {
        this.org = org;
    }

    /**
     * Works like setOrg: after setSmart(null), getSmart builds a new empty SmartBean, and
     * references to the old one are detached.
     */
    public void setSmart(SmartBean smart) {
        this.smart = smart;
    }

    /**
     * Reads the fields directly rather than through the getters, so a nested bean that was never
     * requested prints as null and toString creates nothing.
     */
    @Override
    public String toString() {
        return "MapperUser{" +
                "org=" + org +
                ", smart=" + smart +
                '}';
    }

    /**
     * Holds the organization record. Apart from getCode, each getter returns the stored value as
     * is, so String and Object fields may be null and the numeric fields default to zero.
     */
    public static class OrgBean {

        private String address;
        private String bankCard;
        private String bankName;
        private String bigCode;
        private String businessType;
        private String code;
        /**
         * Several fields are typed Object, so they keep whatever value was assigned, and callers
         * must check the runtime type before using them.
         */
        private Object contactName;
        /**
         * createTime and updateTime are longs, unlike SmartBean's String times, so an unset value
         * reads as 0.
         */
        private long createTime;
        private String email;
        private String fax;
        private Object firstParty;
        private int id;
        private Object juridicalPerson;
        private Object lat;
        private Object lon;
        private String name;
        private String nick;
        private String parentCode;
        private int parentId;
        private String phone;
        private Object stampUrl;
        private String status;
        private String telPhone;
        private Object type;
        private long updateTime;
        private String zipCode;

        /**
         * Turns both null and empty into "" so callers can compare or concatenate the code without
         * a null check. A non-empty code such as "A1" comes back unchanged.
         */
        public String getCode() {
            if (ObjectUtils.isEmpty(code))return "";
            return code;
        }

        public String getAddress() {
            return address;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBigCode() {
            return bigCode;
        }

        public String getBusinessType() {
            return businessType;
        }

        public Object getContactName() {
            return contactName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getEmail() {
            return email;
        }

        public String getFax() {
            return fax;
        }

        public Object getFirstParty() {
            return firstParty;
        }

        public int getId() {
            return id;
        }

        public Object getJuridicalPerson() {
            return juridicalPerson;
        }

        public Object getLat() {
            return lat;
        }

        public Object getLon() {
            return lon;
        }

        public String getName() {
            return name;
        }

        public String getNick() {
            return nick;
        }

        public String getParentCode() {
            return parentCode;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPhone() {
            return phone;
        }

        public Object getStampUrl() {
            return stampUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public Object getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBigCode(String bigCode) {
            this.bigCode = bigCode;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContactName(Object contactName) {
            this.contactName = contactName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setFirstParty(Object firstParty) {
            this.firstParty = firstParty;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJuridicalPerson(Object juridicalPerson) {
            this.juridicalPerson = juridicalPerson;
        }

        public void setLat(Object lat) {
            this.lat = lat;
        }

        public void setLon(Object lon) {
            this.lon = lon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStampUrl(Object stampUrl) {
            this.stampUrl = stampUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * Lists the raw fields, so a null code prints as null here even though getCode returns an
         * empty string for it.
         */
        @Override
        public String toString() {
            return "OrgBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", nick='" + nick + '\'' +
                    ", parentId=" + parentId +
                    ", code='" + code + '\'' +
                    ", businessType='" + businessType + '\'' +
                    ", parentCode='" + parentCode + '\'' +
                    ", address='" + address + '\'' +
                    ", juridicalPerson=" + juridicalPerson +
                    ", contactName=" + contactName +
                    ", phone='" + phone + '\'' +
                    ", email='" + email + '\'' +
                    ", zipCode='" + zipCode + '\'' +
                    ", fax='" + fax + '\'' +
                    ", stampUrl=" + stampUrl +
                    ", telPhone='" + telPhone + '\'' +
                    ", firstParty=" + firstParty +
                    ", bankCard='" + bankCard + '\'' +
                    ", bankName='" + bankName + '\'' +
                    ", bigCode='" + bigCode + '\'' +

                    ", lon=" + lon +
                    ", lat=" + lat +
                    ", type=" + type +
                    ", status='" + status + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    '}';
        }
    }

    /**
     * Implements Parcelable so the user record can be placed in a Parcel, for example to pass it
     * between Android components in an Intent or Bundle.
     */
    public static class SmartBean implements Parcelable {

        /**
         * Only id, userId and orgId are ints, and each reads as 0 when unset.
         */
        private int id;
        private String openid;
        private int userId;
        private String userName;
        private String pwd;
        private String salt;
        private String realName;
        private String mobile;
        private String avatar;
        private String photo;
        private String introduce;
        private String email;
        private int orgId;
        /**
         * roleIds is typed Object, so its shape is whatever was assigned, and it is not carried
         * through a Parcel.
         */
        private Object roleIds;
        private String status;
        private String isDel;
        /**
         * createTime and updateTime are Strings here, unlike OrgBean's long timestamps, and cross
         * a Parcel as text.
         */
        private String createTime;
        private String updateTime;

        /**
         * Rebuilds an instance by reading twelve values in exactly the order writeToParcel writes
         * them. Parcel values carry no names, so any change to one sequence must be mirrored in
         * the other, or values land in the wrong fields. realName, avatar, photo, introduce, email
         * and roleIds are not read, so they stay null in the rebuilt copy.
         */
        protected SmartBean(Parcel in) {
            id = in.readInt();
            openid = in.readString();
            userId = in.readInt();
            userName = in.readString();
            pwd = in.readString();
            salt = in.readString();
            mobile = in.readString();
            orgId = in.readInt();
            status = in.readString();
            isDel = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
        }

        /**
         * The Android framework looks up this factory by the name CREATOR to rebuild SmartBean
         * objects, and typed arrays of them, from a Parcel. Without it, unparceling fails at run
         * time.
         */
        public static final Creator<SmartBean> CREATOR = new Creator<SmartBean>() {
            @Override
            public SmartBean createFromParcel(Parcel in) {
                return new SmartBean(in);
            }

            @Override
            public SmartBean[] newArray(int size) {
                return new SmartBean[size];
            }
        };

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEmail() {
            return email;
        }

        public int getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsDel() {
            return isDel;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenid() {
            return openid;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPwd() {
            return pwd;
        }

        public String getRealName() {
            return realName;
        }

        public Object getRoleIds() {
            return roleIds;
        }

        public String getSalt() {
            return salt;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRoleIds(Object roleIds) {
            this.roleIds = roleIds;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * getSmart uses this no-argument constructor to build an empty bean. Because the Parcel
         * constructor is protected, this is the only public way to create an instance.
         */
        public SmartBean() {
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same twelve fields in the same order the Parcel constructor reads them, and
         * ignores the flags argument. Fields left out here come back null on the receiving side.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(openid);
            parcel.writeInt(userId);
            parcel.writeString(userName);
            parcel.writeString(pwd);
            parcel.writeString(salt);
            parcel.writeString(mobile);
            parcel.writeInt(orgId);
            parcel.writeString(status);
            parcel.writeString(isDel);
            parcel.writeString(createTime);
            parcel.writeString(updateTime);
        }

        /**
         * Prints every field, including the six that are not carried through a Parcel, so a copy
         * that came through a Parcel shows them as null.
         */
        @Override
        public String toString() {
            return "SmartBean{" +
                    "id=" + id +
                    ", openid='" + openid + '\'' +
                    ", userId=" + userId +
                    ", userName='" + userName + '\'' +
                    ", pwd='" + pwd + '\'' +
                    ", salt='" + salt + '\'' +
                    ", realName=" + realName +
                    ", mobile='" + mobile + '\'' +
                    ", avatar=" + avatar +
                    ", photo=" + photo +
                    ", introduce=" + introduce +
                    ", email=" + email +
                    ", orgId=" + orgId +
                    ", roleIds=" + roleIds +
                    ", status='" + status + '\'' +
                    ", isDel='" + isDel + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }
    }
}
