/*
 * Carries the details and playback state of one course video: identifiers, title and lecturer
 * data, durations and a saved seek position. It extends CourseInfo and so is Serializable. Most
 * getters return fields as stored, with getShareType alone mapping null or empty to "".
 */
package com.solviza.bean.hn.resp;

import android.text.TextUtils;
import android.util.Log;

/**
 * 课程详情
 */
public class CourseDetailInfo extends CourseInfo {

    public int id;
    public String title;
    public String url;
    public String name;
    public String lecturerName;
    public String lecturerHeadUrl;
    public String sectionUrl;
    public String shareType;

    public long getCourseTotalTime() {
        return courseTotalTime;
    }

    public void setCourseTotalTime(long courseTotalTime) {
        this.courseTotalTime = courseTotalTime;
    }

    public long courseTotalTime;
    public String courseDuration;
    public String curriculumId;
    public long seekToInAdvance;
    public int mVideoId;
    /**
     * Starts at -1 before any state is recorded; it has no accessor, so callers read and write the
     * field directly.
     */
    public int mCurrPlayState = -1;
    /**
     * Defaults to 999999999 until setOnStateAutoCompleteId replaces it.
     */
    public int onStateAutoCompleteId = 999999999;

    /**
     * Stores the position and also writes it to the error log under the tag "bugs" on every call,
     * so frequent saves produce frequent log lines.
     */
    public void setSeekToInAdvance(long time){
        seekToInAdvance = time;
        Log.e("bugs","保存进度=>"+time);
    }

    /**
     * Has no accessor and is kept apart from courseTotalTime and courseDuration; nothing in this
     * class keeps the three consistent.
     */
    public long duration;

    public String getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }


    public String getShareType() {
        return TextUtils.isEmpty(shareType)?"":shareType;
    }


    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public int getmVideoId() {
        return mVideoId;
    }

    public void setmVideoId(int mVideoId) {
        this.mVideoId = mVideoId;
    }

    /**
     * Both share checks return fixed values and never consult shareType, so isShowShare is false
     * and isNoShare is true for every instance.
     */
    public boolean isShowShare() {
        return false;
    }

    public boolean isNoShare(){
        return true;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public String getLecturerHeadUrl() {
        return lecturerHeadUrl;
    }

    public void setLecturerHeadUrl(String lecturerHeadUrl) {
        this.lecturerHeadUrl = lecturerHeadUrl;
    }

    public String getSectionUrl() {
        return sectionUrl;
    }

    public void setSectionUrl(String sectionUrl) {
        this.sectionUrl = sectionUrl;
    }

    public long getSeekToInAdvance() {
        return seekToInAdvance;
    }

    public int getOnStateAutoCompleteId(){
        return onStateAutoCompleteId;
    }

    public void setOnStateAutoCompleteId(int onStateAutoCompleteId) {
        this.onStateAutoCompleteId = onStateAutoCompleteId;
    }
}
