/*
 * Holds one patrol record (content date, image, remark and an original id) plus a select flag that
 * is false by default. Identity rests on originalId alone. The object is Parcelable, with one
 * field order shared by writeToParcel, readFromParcel and the protected constructor.
 */
package com.solviza.argc.monitoring.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Patrol implements Parcelable {

    public Patrol() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Patrol)) return false;
        Patrol patrol = (Patrol) o;
        return Objects.equals(originalId, patrol.originalId);
    }

    /**
     * Returns the text before the first space of contentDate: "a b" gives "a". A value without a
     * space comes back whole, and null stays null.
     */
    public String getDate() {
        if (contentDate != null) {
            return contentDate.split(" ")[0];
        }

        return null;
    }

    public String getContentDate() {
        return contentDate;
    }

    public String getContentImage() {
        return contentImage;
    }

    public String getContentRemark() {
        return contentRemark;
    }

    public String getOriginalId() {
        return originalId;
    }

    public boolean getSelect() {
        return select;
    }

    @Override
    public int hashCode() {
        return originalId != null ? originalId.hashCode() : 0;
    }

    public void setContentDate(String contentDate) {
        this.contentDate = contentDate;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public void setContentRemark(String contentRemark) {
        this.contentRemark = contentRemark;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    private String contentDate;
    private String contentImage;
    private String contentRemark;
    private String originalId;
    private boolean select = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentImage);
        dest.writeString(this.contentRemark);
        dest.writeString(this.contentDate);
        dest.writeString(this.originalId);
        // The boolean goes out as byte 1 or 0, and both readers treat any non-zero byte as true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites this instance in place in the write order: image, remark, date, id, then select.
     */
    public void readFromParcel(Parcel source) {
        this.contentImage = source.readString();
        this.contentRemark = source.readString();
        this.contentDate = source.readString();
        this.originalId = source.readString();
        this.select = source.readByte() != 0;
    }

    protected Patrol(Parcel in) {
        this.contentImage = in.readString();
        this.contentRemark = in.readString();
        this.contentDate = in.readString();
        this.originalId = in.readString();
        this.select = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Patrol> CREATOR = new Parcelable.Creator<Patrol>() {
        @Override
        public Patrol createFromParcel(Parcel source) {
            return new Patrol(source);
        }

        @Override
        public Patrol[] newArray(int size) {
            return new Patrol[size];
        }
    };
}
