/*
 * Pairs an uploaded object's OSS key with the full URL built from it, and can be passed in an
 * Android Parcel. syncUploadPicByPath returns one after a successful upload, with pathUrl set to
 * the object key.
 */
package com.solviza.argcx.upload.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OssUrlBean implements Parcelable {
    public String pathUrl; //oss路径
    public String fullUrl; //最后返回指向资源的完整路径(即http URL)

    public OssUrlBean(String pathUrl, String fullUrl) {
        this.pathUrl = pathUrl;
        this.fullUrl = fullUrl;
    }

    public void readFromParcel(Parcel src) {
        pathUrl = src.readString();
        fullUrl = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match both readers, the Parcel constructor and readFromParcel:
        // pathUrl first, then fullUrl. Changing the order on one side only would swap the two
        // strings on the receiving side.
        dest.writeString(pathUrl);
        dest.writeString(fullUrl);
    }

    protected OssUrlBean(Parcel in) {
        pathUrl = in.readString();
        fullUrl = in.readString();
    }

    public static final Parcelable.Creator<OssUrlBean> CREATOR = new Parcelable.Creator<OssUrlBean>() {
        @Override
        public OssUrlBean createFromParcel(Parcel source) {return new OssUrlBean(source);}

        @Override
        public OssUrlBean[] newArray(int size) {return new OssUrlBean[size];}
    };

    @Override
    public String toString() {
        return "OssUrlBean{" +
                "pathUrl='" + pathUrl + '\'' +
                ", fullUrl='" + fullUrl + '\'' +
                '}';
    }
}
