/*
 * Builder for district searches that holds boundary, sub-district and paging settings and
 * re-declares the inherited setters with a DistrictSearchOption return type. setup() fills unset
 * values on the object returned by clone() and passes it to a DistrictSearcher, so the builder
 * itself keeps its unset markers.
 */
package com.solviza.map.locate.option;

import android.content.Context;

import androidx.annotation.IntRange;

import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.searcher.DistrictSearcher;

public class DistrictSearchOption extends BaseSearchOption {

    /**
     * 是否显示区域边界
     */
    protected Boolean showBoundary;

    /**
     * 需要获取的下级行政区范围
     */
    protected Integer subDistrict;

    /**
     * 第几页
     */
    protected int pageNum;

    /**
     * 当下级行政区有很多时，可通过此参数设置每页数目
     */
    protected int pageSize;

    public DistrictSearchOption(Context context) {
        super(context);
        // -1 marks the page fields as unset, while the nullable subDistrict and showBoundary use
        // null instead.
        pageNum = -1;
        pageSize = -1;
    }

    @Override
    public void copyValues(Option option) {
        super.copyValues(option);
        // Fields are copied only when the source is a DistrictSearchOption; for other Option
        // types, only the values super.copyValues handles carry over.
        if(option instanceof DistrictSearchOption) {
            DistrictSearchOption searchOption = (DistrictSearchOption) option;
            this.showBoundary = searchOption.showBoundary;
            this.pageNum = searchOption.pageNum;
            this.pageSize = searchOption.pageSize;
            this.subDistrict = searchOption.subDistrict;
        }
    }

    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();

        // Unset values become subDistrict 0, pageNum 0, pageSize 20 and showBoundary false. A page
        // number or size explicitly set to -1 is also replaced.
        if(subDistrict == null) {
            subDistrict(0);
        }

        if (pageNum == -1) {
            pageNum(0);
        }

        if (pageSize == -1) {
            pageSize(20);
        }

        if(showBoundary == null) {
            showBoundary(false);
        }
    }

    @Override
    public DistrictSearcher setup() {
        DistrictSearchOption option = (DistrictSearchOption) this.clone();
        option.setDefaultValues();
        return new DistrictSearcher(option);
    }

    @Override
    public DistrictSearchOption listener(OnLocateListener listener) {
        return (DistrictSearchOption) super.listener(listener);
    }

    @Override
    public DistrictSearchOption retryTimes(int times) {
        return (DistrictSearchOption) super.retryTimes(times);
    }

    @Override
    public DistrictSearchOption timeout(long timeout) {
        return (DistrictSearchOption) super.timeout(timeout);
    }

    /**
     * 获取当前返回页码
     * @return 当前返回页码
     */
    public int getPageNum() {
        return pageNum;
    }

    /**
     * 获取 pageSize
     * @return 每页个数
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 获取需要获取的下级行政范围
     * @return 下级行政区范围
     */
    public Integer getSubDistrict() {
        return subDistrict;
    }

    /**
     * 是否显示行政边界
     * @return 行政边界
     */
    public Boolean isShowBoundary() {
        // Returns the raw Boolean, so it is null until showBoundary is called or setDefaultValues
        // has run. The option that setup passes on has a value, because setDefaultValues fills a
        // null.
        return showBoundary;
    }

    /**
     * 设置当前页码
     * @param pageNum {@link  Integer}
     */
    public DistrictSearchOption pageNum(@IntRange(from = 0) int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    /**
     * 设置需要获取的page size
     * @param pageSize 每页个数
     */
    public DistrictSearchOption pageSize(@IntRange(from = 1, to = 50) int pageSize) {
        // The annotation limits lint-checked callers to 1 through 50, but the setter itself stores
        // any value.
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 设置是否显示边界
     * @param showBoundary 是否显示边界, 默认为 false
     */
    public DistrictSearchOption showBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
        return this;
    }

    /**
     * 设置需要返回的下级行政范围
     * @param subDistrict 下级行政区范围
     */
    public DistrictSearchOption subDistrict(int subDistrict) {
        this.subDistrict = subDistrict;
        return this;
    }
}
