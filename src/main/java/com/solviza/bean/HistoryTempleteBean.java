/*
 * Holds one planting plan record: farm, year, crop, code, variety, land count and area, plan name,
 * colour, plant method, status and delete markers, start, end, create and update times, and a
 * checked flag. All times are plain strings, so nothing here parses or compares them as dates.
 * Every field is set only through its setter, and toString prints all nineteen.
 */
package com.solviza.bean;

public class HistoryTempleteBean {

	private int planId;
	private String farmId;
	private String year;
	private String crop;
	private String cropCode;
	private String variety;
	/**
	 * Number of land plots in the plan, kept apart from area, so the two are not derived from each
	 * other here.
	 */
	private int landNum;
	private double area;
	private int isDel;
	private int statu;
	private String startTime;
	private String endTime;
	private String createTime;
	private String updateTime;
	private String planName;
	private String cropColor;
	private String plantMethodCode;
	private String plantMethod;
	/**
	 * The getter is isChecked() and the setter setChecked(boolean), so JavaBeans-style tools see
	 * this as a property named "checked", not "isChecked".
	 */
	private boolean isChecked;

	public double getArea() {
		return area;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCrop() {
		return crop;
	}

	public String getCropCode() {
		return cropCode;
	}

	public String getCropColor() {
		return cropColor;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getFarmId() {
		return farmId;
	}

	public int getIsDel() {
		return isDel;
	}

	public int getLandNum() {
		return landNum;
	}

	public int getPlanId() {
		return planId;
	}

	public String getPlanName() {
		return planName;
	}

	public String getPlantMethod() {
		return plantMethod;
	}

	public String getPlantMethodCode() {
		return plantMethodCode;
	}

	public String getStartTime() {
		return startTime;
	}

	public int getStatu() {
		return statu;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getVariety() {
		return variety;
	}

	public String getYear() {
		return year;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setArea(double area) {
		this.area = area;
	}

	/**
	 * The parameter is named checked, so the assignment needs no this qualifier.
	 */
	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCrop(String crop) {
		this.crop = crop;
	}

	public void setCropCode(String cropCode) {
		this.cropCode = cropCode;
	}

	public void setCropColor(String cropColor) {
		this.cropColor = cropColor;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setFarmId(String farmId) {
		this.farmId = farmId;
	}

	public void setIsDel(int isDel) {
		this.isDel = isDel;
	}

	public void setLandNum(int landNum) {
		this.landNum = landNum;
	}

	public void setPlanId(int planId) {
		this.planId = planId;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public void setPlantMethod(String plantMethod) {
		this.plantMethod = plantMethod;
	}

	public void setPlantMethodCode(String plantMethodCode) {
		this.plantMethodCode = plantMethodCode;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatu(int statu) {
		this.statu = statu;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setVariety(String variety) {
		this.variety = variety;
	}

	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * String fields print inside single quotes except farmId, which prints bare; a null field
	 * prints as null.
	 */
	@Override
	public String toString() {
		return "HistoryTempleteBean{" +
				"planId=" + planId +
				", farmId=" + farmId +
				", year='" + year + '\'' +
				", crop='" + crop + '\'' +
				", cropCode='" + cropCode + '\'' +
				", variety='" + variety + '\'' +
				", landNum=" + landNum +
				", area=" + area +
				", isDel=" + isDel +
				", statu=" + statu +
				", startTime='" + startTime + '\'' +
				", endTime='" + endTime + '\'' +
				", createTime='" + createTime + '\'' +
				", updateTime='" + updateTime + '\'' +
				", planName='" + planName + '\'' +
				", cropColor='" + cropColor + '\'' +
				", plantMethodCode='" + plantMethodCode + '\'' +
				", plantMethod='" + plantMethod + '\'' +
				", isChecked=" + isChecked +
				'}';
	}
}
