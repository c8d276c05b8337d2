/*
 * Describes one planting report and its file. Instances are filled from JSON by fastjson and
 * passed between Android components as a Parcelable. The @JSONField alternate names let the same
 * fields be filled from payloads that use shorter keys. name() returns the report name with
 * full-width characters mapped to half-width through toDBC. formatReportFileSize hands
 * reportFileSize to FileUtilsKt.formatFileSize.
 */
package com.solviza.argc.monitoring.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.argc.monitoring.utils.FileUtilsKt;

public class PlantingReport implements Parcelable {

    public PlantingReport() {
    }

    public String getCropName() {
        return cropName;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getHarvestDate() {
        return harvestDate;
    }

    public String getId() {
        return id;
    }

    public String getPushFlag() {
        return pushFlag;
    }

    public long getReportFileSize() {
        return reportFileSize;
    }

    public String getReportFileUrl() {
        return reportFileUrl;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public String getSowedDate() {
        return sowedDate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setHarvestDate(String harvestDate) {
        this.harvestDate = harvestDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }

    public void setReportFileSize(long reportFileSize) {
        this.reportFileSize = reportFileSize;
    }

    public void setReportFileUrl(String reportFileUrl) {
        this.reportFileUrl = reportFileUrl;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setSowedDate(String sowedDate) {
        this.sowedDate = sowedDate;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Besides its own field name, each annotated field is also filled from one alternate key:
     * name, url, fileSize or status.
     */
    @JSONField(alternateNames = {"name"})
    private String reportName;
    private String id;
    @JSONField(alternateNames = "url")
    private String reportFileUrl;
    private String sowedDate;  //播种日期
    private String harvestDate; //收获日期
    /**
     * reportFileSize is a primitive long, so a payload without either key leaves it at 0, and
     * formatReportFileSize then receives 0.
     */
    @JSONField(alternateNames = "fileSize")
    private long reportFileSize;
    private String updateTime;
    private String cropName;
    private String pushFlag;
    private String farmId;
    @JSONField(alternateNames = "status")
    private String reportStatus;

    /**
     * Maps full-width characters to half-width in a copy of input. The ideographic space becomes
     * an ASCII space, and characters 65281 to 65374 move down by 65248 into the ASCII range 33 to
     * 126. Other characters, including CJK text, pass through unchanged. input must not be null,
     * since toCharArray is called on it directly.
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {  //全角空格
                c[i] = ' ';
            } else if (c[i] > 65280 && c[i] < 65375) {  //全角字母、数字、标点等
                // Example: full-width 'Ａ' is 65313, and 65313 - 65248 = 65, which is ASCII 'A'.
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * @return 报告名称，全角字符已转为半角
     */
    public String name() {
        // The null check keeps toDBC from being called on null. The stored reportName itself is
        // never changed.
        if (reportName == null) return null;
        return toDBC(reportName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is id, reportName, reportFileUrl, sowedDate, harvestDate, reportFileSize as a
     * long, updateTime, cropName, farmId, reportStatus, pushFlag. readFromParcel and PlantingReport(Parcel)
     * repeat it. The long sits in the sixth slot, so moving it in only one place shifts every
     * later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.reportName);
        dest.writeString(this.reportFileUrl);
        dest.writeString(this.sowedDate);
        dest.writeString(this.harvestDate);
        dest.writeLong(this.reportFileSize);
        dest.writeString(this.updateTime);
        dest.writeString(this.cropName);
        dest.writeString(this.farmId);
        dest.writeString(reportStatus);
        dest.writeString(this.pushFlag);
    }

    /**
     * Overwrites this instance in place, so the parcel must be positioned at data written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.reportName = source.readString();
        this.reportFileUrl = source.readString();
        this.sowedDate = source.readString();
        this.harvestDate = source.readString();
        this.reportFileSize = source.readLong();
        this.updateTime = source.readString();
        this.cropName = source.readString();
        this.farmId = source.readString();
        this.reportStatus = source.readString();
        this.pushFlag = source.readString();
    }

    /**
     * Used by CREATOR to build a fresh instance from the same layout.
     */
    protected PlantingReport(Parcel in) {
        this.id = in.readString();
        this.reportName = in.readString();
        this.reportFileUrl = in.readString();
        this.sowedDate = in.readString();
        this.harvestDate = in.readString();
        this.reportFileSize = in.readLong();
        this.updateTime = in.readString();
        this.cropName = in.readString();
        this.farmId = in.readString();
        this.reportStatus = in.readString();
        this.pushFlag = in.readString();
    }

    /**
     * Android calls this to rebuild reports, and arrays of them, from a Parcel, for example when a
     * report list is passed in a Bundle.
     */
    public static final Parcelable.Creator<PlantingReport> CREATOR = new Parcelable.Creator<PlantingReport>() {
        @Override
        public PlantingReport createFromParcel(Parcel source) {
            return new PlantingReport(source);
        }

        @Override
        public PlantingReport[] newArray(int size) {
            return new PlantingReport[size];
        }
    };

    /**
     * Delegates entirely to FileUtilsKt.formatFileSize, passing reportFileSize as stored.
     */
    public String formatReportFileSize() {
        return FileUtilsKt.formatFileSize(reportFileSize);
    }
}
