/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): an administrative area to look up. */
package com.amap.api.services.district;

public class DistrictSearchQuery implements Cloneable {
    private String keywords;
    private String keywordsLevel;
    private int pageNum = 1;
    private int pageSize = 20;
    private int subDistrict = 1;
    private boolean showBoundary;

    public DistrictSearchQuery() {
    }

    public DistrictSearchQuery(String keywords, String keywordsLevel, int pageNum) {
        this.keywords = keywords;
        this.keywordsLevel = keywordsLevel;
        this.pageNum = pageNum;
    }

    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
    public String getKeywordsLevel() { return keywordsLevel; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public int getSubDistrict() { return subDistrict; }
    public void setSubDistrict(int subDistrict) { this.subDistrict = subDistrict; }
    public boolean isShowBoundary() { return showBoundary; }
    public void setShowBoundary(boolean showBoundary) { this.showBoundary = showBoundary; }

    @Override
    public DistrictSearchQuery clone() {
        try {
            return (DistrictSearchQuery) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
