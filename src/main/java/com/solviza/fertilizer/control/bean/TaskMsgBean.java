/*
 * Carries one task message (two ids, text, creation date and read flag) and lets Android pass it
 * between components as a Parcelable. writeToParcel writes four strings then one int, and both the
 * protected constructor used by CREATOR and readFromParcel read them back in that same order, so a
 * new field must be added at the same position in all three.
 */
package com.solviza.fertilizer.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskMsgBean implements Parcelable {

    public String irrigationTaskId;
    public String irrigationTaskMessageId;
    public String message;
    public String createDate;
    public int readFlag;

    public TaskMsgBean() {
    }

    public void readFromParcel(Parcel source) {
        irrigationTaskId = source.readString();
        irrigationTaskMessageId = source.readString();
        message = source.readString();
        createDate = source.readString();
        readFlag = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.irrigationTaskId);
        dest.writeString(this.irrigationTaskMessageId);
        dest.writeString(this.message);
        dest.writeString(this.createDate);
        dest.writeInt(this.readFlag);
    }

    protected TaskMsgBean(Parcel in) {
        irrigationTaskId = in.readString();
        irrigationTaskMessageId = in.readString();
        message = in.readString();
        createDate = in.readString();
        readFlag = in.readInt();
    }

    public static final Creator<TaskMsgBean> CREATOR = new Creator<TaskMsgBean>() {
        @Override
        public TaskMsgBean createFromParcel(Parcel source) {
            return new TaskMsgBean(source);
        }

        @Override
        public TaskMsgBean[] newArray(int size) {
            return new TaskMsgBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Counts as read only when readFlag is exactly 1; 0, 2 or any other value means unread.
     */
    public boolean isReader() {
        return 1 == readFlag;
    }
}
