/*
 * Models one farm: identity, owner and client, address, three-level region codes with their names,
 * area and counts, coordinates, service package, employee links and bookkeeping fields. As a
 * subclass of Item it supplies getId and getItemName, both null-safe, so generic lists of Items
 * can show farms by name. getLatLng turns the stored latitude and longitude into a map point. Some
 * string getters turn null into an empty string while others return the raw field, so the getter a
 * caller uses decides whether null checks are needed.
 */
package com.solviza.ui.pro.personnel.bean;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

/**
 * 农场对象
 */
public class FarmBean extends Item implements Serializable {
    
    public static final String TAG = "FarmBean";
    public static final String ID = "FarmId";
    /**
     * id and farmName are public, so subclasses and other code can assign them directly, as
     * CustomerFarmSurvey.all does. Such writes bypass the setters, but the getters still map null
     * to an empty string.
     */
    public String id;
    private String companyId;
    public String farmName;
    private String farmAddress;
    /**
     * Area and counts are kept as strings, so any arithmetic needs parsing by the caller.
     */
    private String farmArea;  // 总面积
    private String empCount;  // 和农场关联的雇员数量
    private String fieldCount;// 已经录入的地块数量
    private String clientName;
    private String clientId;
    private String linkmanPhone;
    private String createBy;
    private String createDate;
    private String updateBy;
    private String updateDate;
    private String delFlag;
    private String remarks;
    
    private String extFarmId;
    private String farmType;// 类型（参考字典）
    private String fieldColor;
    /**
     * employeeList holds ServiceBean entries while employeeIdList holds plain ids. The two are set
     * independently, and nothing here keeps them in step.
     */
    private List<ServiceBean> employeeList;//掌上雇工账号
    private List<String> employeeIdList;
    private String 	farmCreateTime;
    private String    Initial;//首字母   A-Z
    //地域信息 通过实体省id，市id，县id查询的key-value
    private AdminAreaBean stringStringMap;
    /**
     * The three name fields pair in order with the three code fields on the next line, but only
     * the names are null-guarded in their getters.
     */
    private String areaCodeName,areaCodeTwoName,areaCodeThreeName;
    private String areaCode,areaCodeTwo,areaCodeThree;//省，市，县/区
    private float agriculturalProductArea;//农产品种植面积
    /**
     * Primitive numeric fields default to zero when never set, so an unset location reads as
     * latitude 0 and longitude 0.
     */
    private double longitude,latitude;//经度，纬度
    /**
     * businessType and status are plain ints with no range check, and both read as 0 when absent.
     */
    private int businessType,status;
    private String serviceId,serviceName;//服务包


    private String personId;//技术员
    /**
     * isCheck is separate from the checked flag inherited from Item, and setting one leaves the
     * other unchanged.
     */
    private boolean isCheck;//判断是否已选中


    /**
     * Returns an empty string instead of null, so an Item list never sees a null id. A value such
     * as "-1" passes through unchanged.
     */
    @Override
    public String getId() {
        return id==null?"":id;
    }

    @Override
    public String getItemName() {
        return getFarmName();
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getAreaCodeName() {
        return areaCodeName ==null?"": areaCodeName;
    }

    public String getAreaCodeTwoName() {
        return areaCodeTwoName ==null?"": areaCodeTwoName;
    }

    public String getAreaCodeThreeName() {
        return areaCodeThreeName ==null?"": areaCodeThreeName;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getStatus() {
        return status;
    }

    public float getAgriculturalProductArea() {
        return agriculturalProductArea;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Region codes are returned raw and may be null, unlike their name getters.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaCodeTwo() {
        return areaCodeTwo;
    }

    public String getAreaCodeThree() {
        return areaCodeThree;
    }

    /**
     * Builds a new LatLng on each call, passing latitude first and longitude second as the AMap
     * constructor takes them. With both fields unset, the point is 0,0.
     */
    public LatLng getLatLng(){
        return new LatLng(getLatitude(),getLongitude());
    }


    public String getFarmAddress() {
        return farmAddress ==null?"": farmAddress;
    }

    public String getFarmArea() {
        return farmArea;
    }

    public String getEmpCount() {
        return empCount;
    }

    public String getFieldCount() {
        return fieldCount;
    }

    public String getClientName() {
        return clientName ==null?"": clientName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getLinkmanPhone() {
        return linkmanPhone ==null?"": linkmanPhone;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getRemarks() {
        return remarks ==null?"": remarks;
    }

    public String getExtFarmId() {
        return extFarmId;
    }

    public String getFarmCreateTime() {
        return farmCreateTime;
    }

    public List<ServiceBean> getEmployeeList() {
        return employeeList;
    }

    public List<String> getEmployeeIdList() {
        return employeeIdList;
    }

    /**
     * Returns the stored initial as is; nothing here derives it from the farm name or checks it.
     */
    public String getInitial() {
        return Initial;
    }

    public String getFarmName() {
        return farmName ==null?"": farmName;
    }

    public String getFieldColor() {
        return fieldColor ==null?"": fieldColor;
    }

    public String getFarmType() {
        return farmType;
    }

    /**
     * Returns the nested region pick, which may be null. When present, its own getters supply
     * codes and names with empty-string fallbacks.
     */
    public AdminAreaBean getStringStringMap() {
        return stringStringMap;
    }

    /**
     * Service id and name fall back to an empty string when no package is bound.
     */
    public String getServiceId() {
        return serviceId ==null?"": serviceId;
    }

    public String getServiceName() {
        return serviceName ==null?"": serviceName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setAreaCodeName(String areaCodeName) {
        this.areaCodeName = areaCodeName;
    }

    public void setAreaCodeTwoName(String areaCodeTwoName) {
        this.areaCodeTwoName = areaCodeTwoName;
    }

    public void setAreaCodeThreeName(String areaCodeThreeName) {
        this.areaCodeThreeName = areaCodeThreeName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setAgriculturalProductArea(float agriculturalProductArea) {
        this.agriculturalProductArea = agriculturalProductArea;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaCodeTwo(String areaCodeTwo) {
        this.areaCodeTwo = areaCodeTwo;
    }

    public void setAreaCodeThree(String areaCodeThree) {
        this.areaCodeThree = areaCodeThree;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStringStringMap(AdminAreaBean stringStringMap) {
        this.stringStringMap = stringStringMap;
    }

    public void setFieldColor(String fieldColor) {
        this.fieldColor = fieldColor;
    }

    /**
     * Assigns to the capitalised Initial field; the parameter name differs only in case.
     */
    public void setInitial(String initial) {
        Initial = initial;
    }

    public void setEmployeeList(List<ServiceBean> employeeList) {
        this.employeeList = employeeList;
    }

    public void setEmployeeIdList(List<String> employeeIdList) {
        this.employeeIdList = employeeIdList;
    }

    public void setFarmCreateTime(String farmCreateTime) {
        this.farmCreateTime = farmCreateTime;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmAddress(String farmAddress) {
        this.farmAddress = farmAddress;
    }

    public void setFarmArea(String farmArea) {
        this.farmArea = farmArea;

    }

    public void setEmpCount(String empCount) {
        this.empCount = empCount;
    }

    public void setFieldCount(String fieldCount) {
        this.fieldCount = fieldCount;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setExtFarmId(String extFarmId) {
        this.extFarmId = extFarmId;
    }

    public void setFarmType(String farmType) {
        this.farmType = farmType;
    }

    /**
     * Writes the same public id field that getId guards against null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
