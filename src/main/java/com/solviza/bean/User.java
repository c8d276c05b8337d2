/*
 * Parcelable user profile holding login, contact, WeChat binding, gender and membership fields.
 * Derived getters turn null or empty values into "" and fastjson annotations keep them out of
 * serialized JSON. Binding state comes from three ids that isBinding reads and resetBindingInfo
 * clears together. writeToParcel and the Parcel constructor must keep the same field order, and
 * equals and hashCode cover the same 21 fields.
 */
package com.solviza.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.annotation.JSONField;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class User implements Parcelable {
    public static final String EMPTY = "null";
    private String token;
    private int userId;
    private String name;
    private long mobile;
    private String avatar;
    private String inviteCode;
    private String points;
    private String version;
    private int individualization;
    private int receiveMessage;
    public int wechatBound;//获取绑定微信信息字段，为0代表未绑定。为其他的值本地默认为已经绑定。
    public String wechatOpenId;
    public String headImgUrl;
    public String nickName;
    public int id;
    public String birthday;
    public String genderStr;
    public int gender;
    private String headIcon;
    /**
     * A new User starts as a member exactly when Debug.debug() returns true.
     */
    public boolean isMember = Debug.debug();
    /**
     * Comma-separated phone list, split by obtainPhones.
     */
    public String twoPhone;

    public User() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        return userId == user.userId &&
                mobile == user.mobile &&
                individualization == user.individualization &&
                receiveMessage == user.receiveMessage &&
                wechatBound == user.wechatBound &&
                id == user.id &&
                gender == user.gender &&
                isMember == user.isMember &&
                Objects.equals(headIcon, user.headIcon) &&
                Objects.equals(token, user.token) &&
                Objects.equals(name, user.name) &&
                Objects.equals(avatar, user.avatar) &&
                Objects.equals(inviteCode, user.inviteCode) &&
                Objects.equals(points, user.points) &&
                Objects.equals(version, user.version) &&
                Objects.equals(wechatOpenId, user.wechatOpenId) &&
                Objects.equals(headImgUrl, user.headImgUrl) &&
                Objects.equals(nickName, user.nickName) &&
                Objects.equals(birthday, user.birthday) &&
                Objects.equals(genderStr, user.genderStr) &&
                Objects.equals(twoPhone, user.twoPhone);
    }


    @JSONField(serialize = false)
    public String getBirthdayText() {
        return ObjectUtils.isNotEmpty(birthday) ?
                birthday : "";
    }

    @JSONField(serialize = false)
    public String getSexText() {
        return ObjectUtils.isNotEmpty(genderStr) ?
                genderStr : "";
    }

    @JSONField(deserialize = false, serialize = false)
    public boolean hasTwoPhone() {
        if (Debug.debug()) {
            TextUtils.isEmpty(twoPhone);
        }
        return obtainPhones().size() == 2;
    }


    @JSONField(serialize = false)
    public boolean isBinding() {
        if (Debug.debug()) {
            Log.e("绑定", "wechatBound = " + wechatBound + "|userId=" + userId + "|id=" + id);
        }
        return wechatBound != 0 || userId != 0 || id != 0;
    }


    @JSONField(deserialize = false, serialize = false)
    public List<String> obtainPhones() {

        try {
            if (ObjectUtils.isNotEmpty(twoPhone)) {
                return Stream.ofNullable(twoPhone.split(",")).toList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Zeroes exactly the three ids isBinding checks, so it returns false afterwards, and
     * getNickName and getHeadImgUrl then return "".
     */
    public void resetBindingInfo() {
        nickName = "";
        wechatOpenId = "";
        headImgUrl = "";
        wechatBound = 0;
        userId = 0;
        id = 0;
    }


    /**
     * Write order must match the read order in the Parcel constructor field for field. wechatBound
     * is written right after receiveMessage.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeInt(this.userId);
        dest.writeString(this.name);
        dest.writeLong(this.mobile);
        dest.writeString(this.avatar);
        dest.writeString(this.inviteCode);
        dest.writeString(this.points);
        dest.writeString(this.version);
        dest.writeInt(this.individualization);
        dest.writeInt(this.receiveMessage);
        dest.writeInt(this.wechatBound);
        dest.writeString(this.wechatOpenId);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.nickName);
        dest.writeInt(this.id);
        dest.writeString(this.birthday);
        dest.writeString(this.genderStr);
        dest.writeInt(this.gender);
        // The boolean travels as one byte, 1 or 0, read back as nonzero.
        dest.writeByte(this.isMember ? (byte) 1 : (byte) 0);
        dest.writeString(this.headIcon);
        dest.writeString(this.twoPhone);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; swapping two reads of the same
     * type would silently assign the wrong values.
     */
    protected User(Parcel in) {
        this.token = in.readString();
        this.userId = in.readInt();
        this.name = in.readString();
        this.mobile = in.readLong();
        this.avatar = in.readString();
        this.inviteCode = in.readString();
        this.points = in.readString();
        this.version = in.readString();
        this.individualization = in.readInt();
        this.receiveMessage = in.readInt();
        this.wechatBound = in.readInt();
        this.wechatOpenId = in.readString();
        this.headImgUrl = in.readString();
        this.nickName = in.readString();
        this.id = in.readInt();
        this.birthday = in.readString();
        this.genderStr = in.readString();
        this.gender = in.readInt();
        this.isMember = in.readByte() != 0;
        this.headIcon = in.readString();
        this.twoPhone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android builds User objects from a Parcel through this static CREATOR; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    @JSONField(serialize = false)
    public String getBindingText() {
        return ObjectUtils.isNotEmpty(wechatOpenId) ? "解绑微信账号" : "绑定微信账号";
    }

    public String getHeadIcon() {
        // Removes every occurrence of the text "null", for example "nullabc.png" becomes
        // "abc.png"; a null or empty icon gives "".
        return !ObjectUtils.isEmpty(headIcon) ? headIcon.replaceAll("null", "") : "";
    }


    public String getHeadImgUrl() {
        return ObjectUtils.isEmpty(headImgUrl) ? "" : headImgUrl;
    }

    public int getIndividualization() {
        return individualization;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public long getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    @JSONField(serialize = false)
    public String getNickName() {
        return ObjectUtils.isEmpty(nickName) ? "" : nickName;
    }

    public String getPoints() {
        return points;
    }

    public int getReceiveMessage() {
        return receiveMessage;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal users hash alike.
        return Objects.hash(headIcon, token, userId, name, mobile, avatar, inviteCode, points, version, individualization, receiveMessage, wechatBound, wechatOpenId, headImgUrl, nickName, id, birthday, genderStr, gender, isMember, twoPhone);
    }

    public boolean isOpenStatus() {
        // Only the value 1 counts as open; every other value is false.
        return individualization == 1;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public void setIndividualization(int individualization) {
        this.individualization = individualization;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setReceiveMessage(int receiveMessage) {
        this.receiveMessage = receiveMessage;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @JSONField(serialize = false)
    public int sexText2Int(String sexText) {
        return "男".equals(sexText) ? 0 : 1;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints only the first ten fields, so two users with the same text can still differ in
        // WeChat, gender, membership or phone fields.
        return "User{" +
                "token='" + token + '\'' +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", mobile=" + mobile +
                ", avatar='" + avatar + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", points='" + points + '\'' +
                ", version='" + version + '\'' +
                ", individualization='" + individualization + '\'' +
                ", receiveMessage='" + receiveMessage + '\'' +
                '}';
    }
}
