/*
 * Carries a user's id, phone, farmer id and organization code between Android components as a
 * Parcelable. writeToParcel writes the four strings in a fixed order. Both the Parcel constructor
 * used by CREATOR and readFromParcel read them back in that same order, so all three must change
 * together.
 */
package com.solviza.argcx.contract.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoBody implements Parcelable {
    private String userId;
    private String orgCode;
    private String farmerId;
    private String userPhone;

    /**
     * Refills an existing instance. The read order userId, userPhone, farmerId, orgCode differs
     * from the field declaration order but matches writeToParcel, which is the order that counts.
     */
    public void readFromParcel(Parcel in){
        userId = in.readString();
        userPhone = in.readString();
        farmerId = in.readString();
        orgCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userPhone);
        dest.writeString(farmerId);
        dest.writeString(orgCode);
    }

    /**
     * The Parcelable framework looks this static field up by name to rebuild single instances and
     * arrays.
     */
    public static final Creator<UserInfoBody> CREATOR = new Creator<UserInfoBody>() {
        @Override
        public UserInfoBody createFromParcel(Parcel in) {
            return new UserInfoBody(in);
        }

        @Override
        public UserInfoBody[] newArray(int size) {
            return new UserInfoBody[size];
        }
    };

    protected UserInfoBody(Parcel in) {
        userId = in.readString();
        userPhone = in.readString();
        farmerId = in.readString();
        orgCode = in.readString();
    }

    public UserInfoBody() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
