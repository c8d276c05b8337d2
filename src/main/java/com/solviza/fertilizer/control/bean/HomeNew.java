/*
 * Carries one home-screen message (text, date, read flag, type and an irrigation task id) and
 * passes between Android components as a Parcelable. writeToParcel, readFromParcel and the Parcel
 * constructor must all handle the six fields in the same order with the same types, because a
 * Parcel is read back in sequence. Adding a field means changing all three.
 */
package com.solviza.fertilizer.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeNew implements Parcelable {


    private String id;
    private String message;
    private String createDate;
    private int readFlag;
    private int messageType;
    private String irrigationTaskId;

    public HomeNew() {
    }

    /**
     * Refills an existing instance in the same order as the protected constructor; CREATOR does
     * not call this method, it uses that constructor.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        message = source.readString();
        createDate = source.readString();
        readFlag = source.readInt();
        messageType = source.readInt();
        irrigationTaskId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flac) {
        dest.writeString(id);
        dest.writeString(message);
        dest.writeString(createDate);
        dest.writeInt(readFlag);
        dest.writeInt(messageType);
        dest.writeString(irrigationTaskId);
    }

    /**
     * Android uses this to rebuild instances; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<HomeNew> CREATOR = new Parcelable.Creator<HomeNew>() {
        @Override
        public HomeNew createFromParcel(Parcel source) {
            return new HomeNew(source);
        }

        @Override
        public HomeNew[] newArray(int size) {
            return new HomeNew[size];
        }
    };

    protected HomeNew(Parcel source) {
        id = source.readString();
        message = source.readString();
        createDate = source.readString();
        readFlag = source.readInt();
        messageType = source.readInt();
        irrigationTaskId = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getIrrigationTaskId() {
        return irrigationTaskId;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getReadFlag() {
        return readFlag;
    }

    /**
     * True only when messageType is 1; every other value, including the default 0, is treated as
     * not an error.
     */
    public boolean isErrorType() {
        return 1 == messageType ;
    }
    /**
     * True only when readFlag is 1, so a flag that was never set reads as unread.
     */
    public boolean isReader() {
        return 1 == readFlag;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIrrigationTaskId(String irrigationTaskId) {
        this.irrigationTaskId = irrigationTaskId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }
}
