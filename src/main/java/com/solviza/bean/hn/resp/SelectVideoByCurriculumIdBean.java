/*
 * Serializable holder for a curriculum's video detail: titles, lecturer fields, counts, picture
 * and intro URLs, and a list of course detail entries. Most fields are public and also have
 * getters that return them unchanged. Only getRedType normalizes its value; isShowShare derives
 * from it, and isNoShare is constant.
 */
package com.solviza.bean.hn.resp;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SelectVideoByCurriculumIdBean implements Serializable {

    /**
     * collect, hasCircle, isCollect and navigationId have no accessor here, so they are read and
     * written as public fields.
     */
    public int collect;
    public String content;
    /**
     * Has no access modifier, so only classes in this package reach the field directly; others use
     * the getter, which can return null.
     */
    List<CourseDetailInfo> courseDetailInfoList;
    public boolean hasCircle;
    public String redType;

    public String curriculumName;
    public int id;
    public List<String>              introIdUrls;
    public int                       isCollect;
    public String lecturerHeadUrl;
    public int lecturerId;
    public String lecturerName;
    public String navigationId;

    public String pictureUrl;
    public int studyCount;
    public int tagsCount;
    public String tagsType;
    public int time;
    public String title;
    /**
     * totalCount is text while studyCount and tagsCount are ints, so callers handle the counts
     * differently.
     */
    public String totalCount;

    public String getContent() {
        return content;
    }

    public List < CourseDetailInfo > getCourseDetailInfoList() {
        return courseDetailInfoList;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public int getId() {
        return id;
    }

    public List < String > getIntroIdUrls() {
        return introIdUrls;
    }

    public String getLecturerHeadUrl() {
        return lecturerHeadUrl;
    }

    public int getLecturerId() {
        return lecturerId;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    /**
     * Null or empty maps to "", so isShowShare can compare without a null check.
     */
    public String getRedType() {
        return TextUtils.isEmpty(redType)?"":redType;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public int getTagsCount() {
        return tagsCount;
    }

    public String getTagsType() {
        return tagsType;
    }

    public int getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * True only for exactly "0": null becomes "" and gives false, "0" gives true, and " 0" or "1"
     * give false.
     */
    public boolean isShowShare () {
        return "0".equals(getRedType());
    }

    /**
     * 不显示分享按钮
     */
    public boolean isNoShare () {
        // Ignores redType and every other field, so the result is the same for all instances.
        return true;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseDetailInfoList(List < CourseDetailInfo > courseDetailInfoList) {
        this.courseDetailInfoList = courseDetailInfoList;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroIdUrls(List < String > introIdUrls) {
        this.introIdUrls = introIdUrls;
    }

    public void setLecturerHeadUrl(String lecturerHeadUrl) {
        this.lecturerHeadUrl = lecturerHeadUrl;
    }

    public void setLecturerId(int lecturerId) {
        this.lecturerId = lecturerId;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public void setTagsCount(int tagsCount) {
        this.tagsCount = tagsCount;
    }

    public void setTagsType(String tagsType) {
        this.tagsType = tagsType;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
