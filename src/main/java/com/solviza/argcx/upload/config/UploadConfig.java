/*
 * Describes where an upload goes: the target OSS name, and the saveTo folder that setRequestSource
 * derives from the caller type. The setters return this so calls can be chained. The object can be
 * passed in an Android Parcel, which writes oss, saveTo and requestSource in that order.
 */
package com.solviza.argcx.upload.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上传文件配置
 */
public class UploadConfig implements Parcelable {

    /**
     * 上传到那个OSS
     */
    public String oss;

    /**
     * 保存到哪?<br/>
     * 由请求的来源（{@link RequestSource}）决定, 取值为（custom = 自定义，hn，mapper = 助手，zn）
     */
    public String saveTo;

    /**
     * 请求来源标识，用于调整saveTo {@link #setRequestSource(int)}
     */
    public int requestSource;

    /**
     * 设置请求的来源（{@link RequestSource}），并据此决定 {@link UploadConfig#saveTo}.
     */
    public UploadConfig setRequestSource(int requestSource) {
        this.requestSource = requestSource;
        // Example: setRequestSource(RequestSource.ZN), whose value is 2, stores 2 and sets saveTo
        // to "zn". Any value outside 1 to 3, such as 0, gives "custom". This overwrites an earlier
        // setSaveTo, and a later setSaveTo overrides the mapping, so call order decides the final
        // saveTo.
        switch (requestSource) {
            case RequestSource.ZHUSHOU:
                setSaveTo("mapper");
                break;
            case RequestSource.ZN:
                setSaveTo("zn");
                break;
            case RequestSource.HN:
                setSaveTo("hn");
                break;
            default:
                //custom = 自定义
                setSaveTo("custom");
                break;
        }
        return this;
    }

    /**
     * Reads in the same order that writeToParcel writes: oss, saveTo, then requestSource.
     */
    protected UploadConfig(Parcel in) {
        oss = in.readString();
        saveTo = in.readString();
        requestSource = in.readInt();
    }

    public static final Creator<UploadConfig> CREATOR = new Creator<UploadConfig>() {
        @Override
        public UploadConfig createFromParcel(Parcel in) {
            return new UploadConfig(in);
        }

        @Override
        public UploadConfig[] newArray(int size) {
            return new UploadConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oss);
        dest.writeString(saveTo);
        dest.writeInt(requestSource);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 处理上传到哪个OSS
     */
    public UploadConfig setOss(String oss) {
        this.oss = oss;
        return this;
    }

    /**
     * 处理保存到哪
     */
    public UploadConfig setSaveTo(String saveTo) {
        this.saveTo = saveTo;
        return this;
    }

    public UploadConfig() {
    }
}
