/*
 * Extends a farm record with the survey data shown for a customer farm: its employees, the current
 * weather warning, linked plots, crop name, bound service and two selection flags. The all()
 * method turns an instance into a pseudo-entry that stands for every farm.
 */
package com.solviza.ui.pro.personnel.bean;

import java.util.List;

public class CustomerFarmSurvey extends FarmBean {

    private List<EmployeeInfo> employees;
    //当前的气象预警
    private MsgBean meteorologicalWarningVo;
    //关联的地块
    private List<LandServiceRecord> mfFieldVOS;
    //当前的种植的作物
    private String plantCropName;
    /**
      是否可选
     */
    private boolean isEnabled = true;
    /**
      是否已选中
     */
    private boolean isSelected;
    /**
      当前农场绑定的服务
     */
    private ServiceAddressBean services;

    /**
     * Overwrites the inherited public id with "-1" and the farm name with a fixed label, then
     * returns the same instance for chaining. It changes this object rather than creating a new
     * one, so call it on a fresh instance.
     */
    public CustomerFarmSurvey all(){
        this.id = "-1";
        this.farmName = "全部农场";
        return this;
    }

    public List<EmployeeInfo> getEmployees() {
        return employees;
    }

    public MsgBean getMeteorologicalWarningVo() {
        return meteorologicalWarningVo;
    }

    public List<LandServiceRecord> getMfFieldVOS() {
        return mfFieldVOS;
    }

    public String getPlantCropName() {
        return plantCropName;
    }

    public ServiceAddressBean getServices() {
        return services;
    }

    /**
     * A new instance starts enabled and not selected, since isEnabled is initialised to true and
     * isSelected to false.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEmployees(List<EmployeeInfo> employees) {
        this.employees = employees;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setMeteorologicalWarningVo(MsgBean meteorologicalWarningVo) {
        this.meteorologicalWarningVo = meteorologicalWarningVo;
    }

    public void setMfFieldVOS(List<LandServiceRecord> mfFieldVOS) {
        this.mfFieldVOS = mfFieldVOS;
    }

    public void setPlantCropName(String plantCropName) {
        this.plantCropName = plantCropName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServices(ServiceAddressBean services) {
        this.services = services;
    }
}
