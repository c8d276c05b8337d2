/*
 * Filter and paging parameters for a curriculum list request, built on
 * SelectCurriculumListByLecturerIdAppReq and so on BaseReq. It holds id lists for varieties,
 * seasons, regions, growth stages and skills, plus navigation ids, a lecturer id, a search term,
 * and paging that defaults to page 1 with 20 rows. reset empties the five filter lists and keeps
 * navigation, lecturer, search and paging. clone yields a shallow copy, so a copy and its source
 * share list objects until one is given new lists.
 */
package com.solviza.bean.hn.req;

import android.util.Log;

import androidx.annotation.NonNull;

import com.solviza.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 上传的参数
 * ## 按照导航,作物期获取课程列表
 * {
 * "varietyIds": [], //品种ids
 * "seasonValues": [], //作物期ids
 * "navigationId": "83be1738b71e4f429f03cc18658c4009",//导航栏Id
 * "navigationIds": ["83be1738b71e4f429f03cc18658c4009","MUSTREAD","HOMEPAGE"],//导航栏Ids
 * "address":[],//地区Id
 * "lecturerId":0,//专家id
 * "page":2,//页码
 * "pageSize":20//每页大小
 */
public class GetEssenceCurriculum extends SelectCurriculumListByLecturerIdAppReq {

    /**
     * The list fields start null and the getters return them as they are, so they can be null
     * until a setter or reset runs.
     */
    private List<String> varietyIds;

    private List<String> seasonValues;

    private String navigationId;

    private List<String> navigationIds;

    private List<String> address;

    private int lecturerId;

    private List<String> generativeIds;

    private List<String> skillIds;

    private int page = 1;

    private int pageSize = 20;

    public String search;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Object.clone copies fields shallowly, so the list references are shared: adding to a list on
     * the copy also changes the source, while reset on the copy assigns new lists and leaves the
     * source alone. The debug log prints the copy through BaseReq.toString.
     */
    @NonNull
    @Override
    protected Object clone() throws CloneNotSupportedException {
        GetEssenceCurriculum get = (GetEssenceCurriculum) super.clone();
        if (Debug.debug()){
            Log.i("克隆", "克隆[" + get + "]");
        }
        return get;
    }

    /**
     * Assigns new empty lists rather than clearing the old ones, so lists shared with a clone or a
     * caller keep their items; returns this for chaining.
     */
    public GetEssenceCurriculum reset() {
        address = new ArrayList<>();
        generativeIds = new ArrayList<>();
        seasonValues = new ArrayList<>();
        skillIds = new ArrayList<>();
        varietyIds = new ArrayList<>();
        return this;
    }

    /**
     * Declared as List<?> although the field and setAddress use List<String>, so callers get
     * elements only as Object; getSeasonValues does the same.
     */
    public List<?> getAddress() {
        return address;
    }

    public List<String> getGenerativeIds() {
        return generativeIds;
    }

    public int getLecturerId() {
        return lecturerId;
    }

    public String getNavigationId() {
        return navigationId;
    }

    public List<String> getNavigationIds() {
        return navigationIds;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<?> getSeasonValues() {
        return seasonValues;
    }

    public List<String> getSkillIds() {
        return skillIds;
    }

    public List<String> getVarietyIds() {
        return varietyIds;
    }

    public void setAddress(List<String> address) {
        this.address = address;
    }

    public void setGenerativeIds(List<String> generativeIds) {
        this.generativeIds = generativeIds;
    }

    public void setLecturerId(int lecturerId) {
        this.lecturerId = lecturerId;
    }

    public void setNavigationId(String navigationId) {
        this.navigationId = navigationId;
    }

    public void setNavigationIds(List<String> navigationIds) {
        this.navigationIds = navigationIds;
    }

    public void setSeasonValues(List<String> seasonValues) {
        this.seasonValues = seasonValues;
    }

    public void setSkillIds(List<String> skillIds) {
        this.skillIds = skillIds;
    }

    public void setVarietyIds(List<String> varietyIds) {
        this.varietyIds = varietyIds;
    }
}
