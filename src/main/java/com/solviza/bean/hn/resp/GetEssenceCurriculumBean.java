/*
 * Represents one curriculum or lecture entry, with fields read either through getters that replace
 * null or empty with "" or through getters that return raw values. getNavNames splits the navName
 * field on commas into a mutable list of names. The title field takes its value from either the
 * "title" or the "lecturerTitle" JSON key, so records using either key fill the same field.
 * Several fields are typed Object, so their content shape is not fixed by this class.
 */
package com.solviza.bean.hn.resp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetEssenceCurriculumBean extends BaseResp {

    public String address;
    public String broadcastType;
    public String courseDurationSum;
    public int createBy;
    /**
     * Object-typed fields accept whatever JSON value appears and their getters hand it back
     * untyped, so callers must check the runtime type before casting.
     */
    public Object createByName;
    public String createDate;
    public String curriculumId;
    public String generativeName;
    public int id;
    public Object introIdUrls;
    public String name;
    public String navigationId;
    public String navigationName;
    public String pictureUrl;
    public String provinceName;
    public String seasonsName;
    public Object skillName;
    public int sort;
    public int studyCount;
    public Object varietyName;
    public String videoNum;
    public String type;

    /**
     * When writing JSON, Gson uses only the primary name, so a value read from lecturerTitle is
     * written back under title.
     */
    @SerializedName(value = "title", alternate = {"lecturerTitle"})
    public String title;

    //讲座
    public String lecturerName;
    /**
     * Returned as stored, unlike lecturerName, so it may be null.
     */
    public String lecturerHeadUrl;
    /**
     * url and navName have no setter; navName is read only through getNavName and getNavNames.
     */
    public String url;
    public String navName;

    public List<String> getNavNames() {
        // Reading through the getter means a null navName arrives here as "".
        String navName = getNavName();
        // Starting from an empty array matters: "".split(",") yields one empty string, so skipping
        // split on empty input gives [] instead of [""].
        String[] list = new String[]{};
        if (!TextUtils.isEmpty(navName)) {
            // split drops trailing empty parts but keeps leading and inner ones, e.g. "a,b," gives
            // [a, b] and ",a" gives ["", a]; parts are not trimmed, so "a, b" gives [a, " b"].
            list = navName.split(",");
        }
        return new ArrayList(Arrays.asList(list));//Arrays.asList 返回定长列表，复制一份以便修改
    }

    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public String getNavName() {
        return TextUtils.isEmpty(navName) ? "" : navName;
    }

    public String getLecturerHeadUrl() {
        return lecturerHeadUrl;
    }

    public void setLecturerHeadUrl(String lecturerHeadUrl) {
        this.lecturerHeadUrl = lecturerHeadUrl;
    }

    public String getLecturerName() {
        return TextUtils.isEmpty(lecturerName) ? "" : lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Getters such as this one return the raw field and may yield null, while those for type,
     * title, address, name and similar fields substitute "".
     */
    public String getBroadcastType() {
        return broadcastType;
    }

    public void setBroadcastType(String broadcastType) {
        this.broadcastType = broadcastType;
    }

    public String getCourseDurationSum() {
        return courseDurationSum;
    }

    public void setCourseDurationSum(String courseDurationSu) {
        this.courseDurationSum = courseDurationSu;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public Object getCreateByName() {
        return createByName;
    }

    public void setCreateByName(Object createByName) {
        this.createByName = createByName;
    }

    public String getCreateDate() {
        return TextUtils.isEmpty(createDate) ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getGenerativeName() {
        return generativeName;
    }

    public void setGenerativeName(String generativeName) {
        this.generativeName = generativeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getIntroIdUrls() {
        return introIdUrls;
    }

    public void setIntroIdUrls(Object introIdUrls) {
        this.introIdUrls = introIdUrls;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNavigationId() {
        return navigationId;
    }

    public void setNavigationId(String navigationId) {
        this.navigationId = navigationId;
    }

    public String getNavigationName() {
        return TextUtils.isEmpty(navigationName) ? "" : navigationName;
    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }

    public String getPictureUrl() {
        return TextUtils.isEmpty(pictureUrl) ? "" : pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getSeasonsName() {
        return seasonsName;
    }

    public void setSeasonsName(String seasonsName) {
        this.seasonsName = seasonsName;
    }

    public Object getSkillName() {
        return skillName;
    }

    public void setSkillName(Object skillName) {
        this.skillName = skillName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public Object getVarietyName() {
        return varietyName;
    }

    public void setVarietyName(Object varietyName) {
        this.varietyName = varietyName;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }
}
