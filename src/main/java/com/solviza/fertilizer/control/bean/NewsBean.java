/*
 * Carries one alarm notice (message, date, type and read flag) and passes between Android
 * components as a Parcelable. The write, read and constructor paths must treat the five fields in
 * the same order with the same types, because a Parcel is read back in sequence. Note that the int
 * readFlag sits between the message and the date.
 */
package com.solviza.fertilizer.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsBean implements Parcelable {


    private String id;
    private String alarmMessage;
    private int readFlag;
    private String alarmDate;
    private String type;

    public NewsBean() {
    }

    /**
     * Refills an existing instance; CREATOR uses the protected constructor instead, which reads
     * the same sequence.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        alarmMessage = source.readString();
        readFlag = source.readInt();
        alarmDate = source.readString();
        type = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flac) {
        dest.writeString(id);
        dest.writeString(alarmMessage);
        dest.writeInt(readFlag);
        dest.writeString(alarmDate);
        dest.writeString(type);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this class from a Parcel.
     */
    public static final Creator<NewsBean> CREATOR = new Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel source) {
            return new NewsBean(source);
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };

    protected NewsBean(Parcel source) {
        id = source.readString();
        alarmMessage = source.readString();
        readFlag = source.readInt();
        alarmDate = source.readString();
        type = source.readString();
    }

    /**
     * Returns zero because every field is a string or an int, so nothing needs special
     * marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public String getAlarmMessage() {
        return alarmMessage;
    }

    public String getId() {
        return id;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public String getType() {
        return type;
    }

    /**
     * True only when readFlag equals 1; the default 0 and any other value count as unread.
     */
    public boolean isReader() {
        return 1 == readFlag;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public void setAlarmMessage(String alarmMessage) {
        this.alarmMessage = alarmMessage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public void setType(String type) {
        this.type = type;
    }
}
