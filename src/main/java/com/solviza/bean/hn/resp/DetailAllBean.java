/*
 * Holds a course's aggregate detail as private fields with plain accessors, plus a list of intro
 * entries. Unlike most beans here it is not Serializable, and no getter substitutes defaults, so
 * any unset String or list reads back as null and ints as 0. Counts of curricula and videos are
 * ints, whereas the view figures are kept as Strings.
 */
package com.solviza.bean.hn.resp;

import java.util.List;

public class DetailAllBean {

    private String courseDuration;
    private String createByName;
    private String createDate;
    private int curriculumNum;
    private String headUrl;
    private int id;
    /**
     * getIntro returns this very list and setIntro stores the caller's reference, so changes made
     * through either side are shared with the bean.
     */
    private List<IntroBean> intro;
    private String name;
    private String phone;
    private String title;
    private int videoNum;
    private String viewCount;
    private String viewDuration;
    private String viewDurationAvg;

    public String getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getCurriculumNum() {
        return curriculumNum;
    }

    public void setCurriculumNum(int curriculumNum) {
        this.curriculumNum = curriculumNum;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<IntroBean> getIntro() {
        return intro;
    }

    public void setIntro(List<IntroBean> intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getViewDuration() {
        return viewDuration;
    }

    public void setViewDuration(String viewDuration) {
        this.viewDuration = viewDuration;
    }

    public String getViewDurationAvg() {
        return viewDurationAvg;
    }

    public void setViewDurationAvg(String viewDurationAvg) {
        this.viewDurationAvg = viewDurationAvg;
    }

    /**
     * Static nested type, so entries can be created without a DetailAllBean instance; each pairs a
     * sort value with a URL.
     */
    public static class IntroBean {

        /**
         * Nothing in this file orders the intro list by sort; getIntro returns entries in stored
         * order, so callers needing sort order must sort them.
         */
        private int sort;
        private String url;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
