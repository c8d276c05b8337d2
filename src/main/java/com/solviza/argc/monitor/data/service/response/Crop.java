/*
 * Describes one crop choice as five strings that can pass through an Android Parcel, and also
 * serves as a picker entry through IPickerViewData. writeToParcel writes the parcel layout and the
 * protected constructor reads it back through CREATOR, so both must list the fields in the same
 * order.
 */
package com.solviza.argc.monitor.data.service.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.map.common.ui.wheelview.IPickerViewData;

public class Crop implements Parcelable, IPickerViewData {

    private String cropCode;
    private String cropName;
    private String cropCategoryId;
    private String cropVarietyCode;
    private String cropIcon;

    /**
     * Android finds this creator by name when unparcelling; newArray hands back an array of nulls
     * for the caller to fill.
     */
    public static final Parcelable.Creator<Crop> CREATOR = new Parcelable.Creator<Crop>() {
        @Override
        public Crop createFromParcel(Parcel source) {
            return new Crop(source);
        }

        @Override
        public Crop[] newArray(int size) {
            return new Crop[size];
        }
    };

    public Crop() {
    }


    /**
     * The order is cropCode, cropName, cropCategoryId, cropVarietyCode, cropIcon. It differs from
     * Land, which starts with fieldId, so a Crop parcel cannot be read back as a Land or the other
     * way round.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cropCode);
        dest.writeString(this.cropName);
        dest.writeString(this.cropCategoryId);
        dest.writeString(this.cropVarietyCode);
        dest.writeString(this.cropIcon);
    }

    protected Crop(Parcel in) {
        this.cropCode = in.readString();
        this.cropName = in.readString();
        this.cropCategoryId = in.readString();
        this.cropVarietyCode = in.readString();
        this.cropIcon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCropCategoryId() {
        return cropCategoryId;
    }

    public String getCropCode() {
        return cropCode;
    }

    public String getCropIcon() {
        return cropIcon;
    }

    public String getCropName() {
        return cropName;
    }

    public String getCropVarietyCode() {
        return cropVarietyCode;
    }

    public void setCropCategoryId(String cropCategoryId) {
        this.cropCategoryId = cropCategoryId;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setCropIcon(String cropIcon) {
        this.cropIcon = cropIcon;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setCropVarietyCode(String cropVarietyCode) {
        this.cropVarietyCode = cropVarietyCode;
    }

    /**
     * The picker text is cropName, so a Crop whose name was never set yields null here.
     */
    @Override
    public String getPickerViewText() {
        return cropName;
    }
}
