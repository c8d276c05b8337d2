/*
 * Holds entry parameters (business type, farm, land, device type ids, phone number, access token)
 * and moves them between Android components as a Parcelable. writeToParcel, the Parcel constructor
 * and readFromParcel must handle the same nine fields in the same order, because a Parcel is read
 * back purely by position. The no-argument constructor preloads six default device type ids, while
 * an instance rebuilt from a Parcel holds only what was written.
 */
package com.solviza.sdk.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IotEntryBody implements Parcelable {

    public String businessType;//业务类型
    public String extFarmId;//延伸服务主体id
    public String farmType;//农场性质
    public String extLandIds;//地块id
    public List<String> equTypeIds;//设备类型id
    public String mobile;//手机号
    public String remoteSenseFieldId;//遥感地块id
    public String hideModules;//隐藏模块
    public String accessToken;

    /**
     * CREATOR is the static field Android uses to rebuild instances and arrays; it delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<IotEntryBody> CREATOR = new Creator<IotEntryBody>() {
        @Override
        public IotEntryBody createFromParcel(Parcel source) {
            return new IotEntryBody(source);
        }

        @Override
        public IotEntryBody[] newArray(int size) {
            return new IotEntryBody[size];
        }
    };

    public IotEntryBody() {

        // A new mutable list of six fixed ids, which callers can extend or replace before
        // parceling.
        equTypeIds = new ArrayList<>();
        equTypeIds.add("1");
        equTypeIds.add("3");
        equTypeIds.add("4");
        equTypeIds.add("7");
        equTypeIds.add("98");
        equTypeIds.add("99");
    }

    /**
     * Overwrites every field of an existing instance in writeToParcel's order; adding a field
     * means changing all three parcel methods together.
     */
    public void readFromParcel(Parcel source) {
        this.businessType = source.readString();
        this.extFarmId = source.readString();
        this.farmType = source.readString();
        this.extLandIds = source.readString();
        // When a null list was written, createStringArrayList returns null, so equTypeIds can be
        // null after unparceling.
        this.equTypeIds = source.createStringArrayList();
        this.mobile = source.readString();
        this.remoteSenseFieldId = source.readString();
        this.hideModules = source.readString();
        this.accessToken = source.readString();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessType);
        dest.writeString(this.extFarmId);
        dest.writeString(this.farmType);
        dest.writeString(this.extLandIds);
        dest.writeStringList(this.equTypeIds);
        dest.writeString(this.mobile);
        dest.writeString(this.remoteSenseFieldId);
        dest.writeString(this.hideModules);
        dest.writeString(this.accessToken);
    }

    /**
     * Unlike the public constructor, this adds no default ids; equTypeIds is exactly what was
     * parceled.
     */
    protected IotEntryBody(Parcel in) {
        this.businessType = in.readString();
        this.extFarmId = in.readString();
        this.farmType = in.readString();
        this.extLandIds = in.readString();
        this.equTypeIds = in.createStringArrayList();
        this.mobile = in.readString();
        this.remoteSenseFieldId = in.readString();
        this.hideModules = in.readString();
        this.accessToken = in.readString();
    }
}
