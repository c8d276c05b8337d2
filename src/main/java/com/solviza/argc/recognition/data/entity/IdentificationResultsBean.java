/*
 * Holds one stored recognition record: image URLs and a thumbnail, the result text, creation time,
 * location, crop name, ability type, a list of SeedTypeResult entries and a list of ResultItem
 * entries for diseases and pests. It does not implement Parcelable itself, but keeps a protected
 * constructor that rebuilds most fields from a Parcel next to a public empty constructor used with
 * the setters.
 */
package com.solviza.argc.recognition.data.entity;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class IdentificationResultsBean {

    private String imgUrlNew;
    private String imgUrl;
    private String thumbnail;
    private String bgImgUrl;
    private String result;
    private String createTime;
    private String location;
    private String cropName;
    private String abilityType;
    private ArrayList<SeedTypeResult> seedTypeResultList;
    private List<ResultItem> diseasesAndInsectPestsVOS;


    /**
     * Reads imgUrl, thumbnail, bgImgUrl, result, createTime, location, the ResultItem list,
     * cropName and abilityType in that order, so whatever wrote the Parcel must use the same
     * sequence; imgUrlNew and seedTypeResultList are not read and stay null.
     */
    protected IdentificationResultsBean(Parcel in) {
        imgUrl = in.readString();
        thumbnail = in.readString();
        bgImgUrl = in.readString();
        result = in.readString();
        createTime = in.readString();
        location = in.readString();
        // createTypedArrayList yields null if a null list was written, so callers of
        // getDiseasesAndInsectPestsVOS must allow for null.
        this.diseasesAndInsectPestsVOS = in.createTypedArrayList(ResultItem.CREATOR);
        cropName = in.readString();
        abilityType = in.readString();
    }


    public IdentificationResultsBean() {
    }

    public String getAbilityType() {
        return abilityType;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCropName() {
        return cropName;
    }

    public List<ResultItem> getDiseasesAndInsectPestsVOS() {
        return diseasesAndInsectPestsVOS;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlNew() {
        return imgUrlNew;
    }

    public String getLocation() {
        return location;
    }

    public String getResult() {
        return result;
    }

    public ArrayList<SeedTypeResult> getSeedTypeResultList() {
        return seedTypeResultList;
    }

    public String getThumbnail() {
        return thumbnail;
    }


    public void setAbilityType(String abilityType) {
        this.abilityType = abilityType;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setDiseasesAndInsectPestsVOS(List<ResultItem> diseasesAndInsectPestsVOS) {
        this.diseasesAndInsectPestsVOS = diseasesAndInsectPestsVOS;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlNew(String imgUrlNew) {
        this.imgUrlNew = imgUrlNew;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setResult(String result) {
        this.result = result;
    }


    /**
     * Takes an ArrayList rather than a List, so other List kinds must be copied into an ArrayList
     * first.
     */
    public void setSeedTypeResultList(ArrayList<SeedTypeResult> seedTypeResultList) {
        this.seedTypeResultList = seedTypeResultList;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
