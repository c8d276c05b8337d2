/*
 * Parcelable result of a disease and pest recognition: an int id, a confirm status, a list of
 * ResultItem entries, the crop name and two image URLs. writeToParcel, the Parcel constructor and
 * readFromParcel all handle the six fields in one order (id, confirmStatus, result, cropName,
 * imgUrl, bgImgUrl), so a field added later must go into all three at the same place.
 */
package com.solviza.argc.recognition.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiseasesResultsBean implements Parcelable {

    private int id;
    private String confirmStatus;
    private List<ResultItem> result;
    private String cropName;
    private String imgUrl;
    private String bgImgUrl;

    public DiseasesResultsBean() {
    }

    /**
     * Refills an existing instance from a Parcel instead of making a new one, reading in the same
     * order as writeToParcel; every field is overwritten.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.confirmStatus = source.readString();
        // createTypedArrayList returns null when a null list was written, so result can be null
        // after reading.
        this.result = source.createTypedArrayList(ResultItem.CREATOR);
        this.cropName = source.readString();
        this.imgUrl = source.readString();
        this.bgImgUrl = source.readString();
    }


    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getCropName() {
        return cropName;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<ResultItem> getResult() {
        return result;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setResult(List<ResultItem> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.confirmStatus);
        // writeTypedList writes the list size and then each ResultItem through its own
        // writeToParcel; a null list is recorded so that reading it back gives null.
        dest.writeTypedList(this.result);
        dest.writeString(this.cropName);
        dest.writeString(this.imgUrl);
        dest.writeString(this.bgImgUrl);
    }

    protected DiseasesResultsBean(Parcel in) {
        this.id = in.readInt();
        this.confirmStatus = in.readString();
        this.result = in.createTypedArrayList(ResultItem.CREATOR);
        this.cropName = in.readString();
        this.imgUrl = in.readString();
        this.bgImgUrl = in.readString();
    }

    public static final Parcelable.Creator<DiseasesResultsBean> CREATOR = new Parcelable.Creator<DiseasesResultsBean>() {
        @Override
        public DiseasesResultsBean createFromParcel(Parcel source) {
            return new DiseasesResultsBean(source);
        }

        @Override
        public DiseasesResultsBean[] newArray(int size) {
            return new DiseasesResultsBean[size];
        }
    };
}
