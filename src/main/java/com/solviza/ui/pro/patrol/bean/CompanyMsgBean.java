/*
 * Holds one company record for serialization: plain fields plus a nested extension object with
 * counts, a list of mapper entries, and a list of crop entries that each carry seed types. Every
 * nested class also implements Serializable, so a filled object graph can be passed on as one
 * unit. All members are plain getters and setters except getList, which swaps a null or empty list
 * for a new ArrayList and stores it. Wrapper types (Integer, Double) are used throughout, so a
 * value that was never set reads as null rather than 0.
 */
package com.solviza.ui.pro.patrol.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * describe 企业信息数据
 */
public class CompanyMsgBean implements Serializable {
    private String account;
    private String address;
    private Integer canopyNitrogen;
    private CompanyExtBean companyExt;
    private String companyName;
    private String companyPositionName;
    private Integer companyType;
    private Integer customerType;
    private String id;
    /**
     * lat and lon are boxed Doubles, so a company with no position gives null here; unboxing them
     * into double without a check throws NullPointerException.
     */
    private Double lat;
    private Double lon;
    private String name;
    private String serviceName;
    private Integer syncFlag;
    /**
     * Unlike list, this field gets no default, so getSysMapperCompany returns null until a list is
     * set.
     */
    private List<SysMapperCompanyBean> sysMapperCompany;
    private List<ListBean> list;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public Integer getCanopyNitrogen() {
        return canopyNitrogen;
    }

    public CompanyExtBean getCompanyExt() {
        return companyExt;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPositionName() {
        return companyPositionName;
    }

    public Integer getCompanyType() {
        return companyType;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public String getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public List<ListBean> getList() {
        // ObjectUtils.isEmpty is true for both null and an empty collection, so either case
        // installs a fresh ArrayList in the field; e.g. after setList(null), getList().add(x)
        // leaves x stored in this object. An empty list passed to setList is also replaced, so the
        // caller's list object is no longer the one held.
        if (ObjectUtils.isEmpty(list)) {
            list = new ArrayList<>();
        }
        return list;
    }

    public Double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Integer getSyncFlag() {
        return syncFlag;
    }

    public List<SysMapperCompanyBean> getSysMapperCompany() {
        // No lazy default here, unlike getList: callers must check for null before iterating.
        return sysMapperCompany;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCanopyNitrogen(Integer canopyNitrogen) {
        this.canopyNitrogen = canopyNitrogen;
    }

    public void setCompanyExt(CompanyExtBean companyExt) {
        this.companyExt = companyExt;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPositionName(String companyPositionName) {
        this.companyPositionName = companyPositionName;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    /**
     * Null is accepted; the next getList call turns it into an empty list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSyncFlag(Integer syncFlag) {
        this.syncFlag = syncFlag;
    }

    public void setSysMapperCompany(List<SysMapperCompanyBean> sysMapperCompany) {
        this.sysMapperCompany = sysMapperCompany;
    }

    /**
     * Per-company counts and area, all boxed Integer so missing values stay null; companyId is an
     * Integer here while the outer id is a String.
     */
    public static class CompanyExtBean implements Serializable {
        private Integer area;
        private Integer companyId;
        private Integer countEquipment;
        private Integer countFarm;
        private Integer countLand;

        public Integer getArea() {
            return area;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public Integer getCountEquipment() {
            return countEquipment;
        }

        public Integer getCountFarm() {
            return countFarm;
        }

        public Integer getCountLand() {
            return countLand;
        }

        public void setArea(Integer area) {
            this.area = area;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public void setCountEquipment(Integer countEquipment) {
            this.countEquipment = countEquipment;
        }

        public void setCountFarm(Integer countFarm) {
            this.countFarm = countFarm;
        }

        public void setCountLand(Integer countLand) {
            this.countLand = countLand;
        }
    }

    /**
     * One mapper entry; createTime and delFlag are held as raw strings and are not parsed or
     * checked here.
     */
    public static class SysMapperCompanyBean implements Serializable {
        private Integer createBy;
        private String createTime;
        private String delFlag;
        private Integer id;
        private String mapperImg;
        private String mapperName;
        private Integer sysCompanyId;

        public Integer getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public Integer getId() {
            return id;
        }

        public String getMapperImg() {
            return mapperImg;
        }

        public String getMapperName() {
            return mapperName;
        }

        public Integer getSysCompanyId() {
            return sysCompanyId;
        }

        public void setCreateBy(Integer createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMapperImg(String mapperImg) {
            this.mapperImg = mapperImg;
        }

        public void setMapperName(String mapperName) {
            this.mapperName = mapperName;
        }

        public void setSysCompanyId(Integer sysCompanyId) {
            this.sysCompanyId = sysCompanyId;
        }
    }

    /**
     * One crop entry of the company, pairing crop and species code/name with its seed types.
     */
    public static class ListBean implements Serializable {
        private String cropCode;
        private String cropName;
        private String id;
        private List<SeedTypeListBean> seedTypeList;
        private String speciesCode;
        private String speciesName;

        public String getCropCode() {
            return cropCode;
        }

        public String getCropName() {
            return cropName;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored list as is, with no empty default, so it may be null.
         */
        public List<SeedTypeListBean> getSeedTypeList() {
            return seedTypeList;
        }

        public String getSpeciesCode() {
            return speciesCode;
        }

        public String getSpeciesName() {
            return speciesName;
        }

        public void setCropCode(String cropCode) {
            this.cropCode = cropCode;
        }

        public void setCropName(String cropName) {
            this.cropName = cropName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSeedTypeList(List<SeedTypeListBean> seedTypeList) {
            this.seedTypeList = seedTypeList;
        }

        public void setSpeciesCode(String speciesCode) {
            this.speciesCode = speciesCode;
        }

        public void setSpeciesName(String speciesName) {
            this.speciesName = speciesName;
        }

        /**
         * A code and name pair for one seed type of the enclosing crop entry.
         */
        public static class SeedTypeListBean implements Serializable {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
