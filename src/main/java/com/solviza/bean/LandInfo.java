/*
 * Holds a land plot for display: id, name, area, progress, a cancel marker, a centre point, an
 * outline and a click state. It is Serializable, so Java serialization succeeds only if the
 * LandPoing and MultiPolygon values it holds are serializable too, or are null. The click state is
 * only flipped, never set to a given value, and toString leaves it out.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.MultiPolygon;

import java.io.Serializable;

/**
 * 地块信息
 */
public class LandInfo implements Serializable {

	/**
	 * A fixed id lets streams written before a compatible change to this class still be read.
	 */
	private static final long serialVersionUID = -6971747093467670791L;

	/**
	 * Starts as "" rather than null, so a fresh instance's id is never null.
	 */
	private String landId = "";                 //地块id
	private int isCancel;
	private double landArea;                  //地块面积
	private int schedule;                     //进度
	private String landName;                  //地块名字
	private LandPoing landPoing;            //地块中心位置
	private boolean isClick;                 //是否是点击状态
	/**
	 * Stored as a MultiPolygon, though the note says it holds a single polygon.
	 */
	private MultiPolygon geometry; // 多面，事实上时单面

	public MultiPolygon getGeometry() {
		return geometry;
	}

	public int getIsCancel() {
		return isCancel;
	}

	public double getLandArea() {
		return landArea;
	}

	public String getLandId() {
		return landId;
	}

	public String getLandName() {
		return landName;
	}

	public LandPoing getLandPoing() {
		return landPoing;
	}

	public int getSchedule() {
		return schedule;
	}

	public boolean isClick() {
		return isClick;
	}

	/**
	 * Flips the flag instead of setting it: false becomes true, and a second call turns it back to
	 * false.
	 */
	public void setClick() {
		isClick = !isClick;
	}

	public void setGeometry(MultiPolygon geometry) {
		this.geometry = geometry;
	}

	public void setIsCancel(int isCancel) {
		this.isCancel = isCancel;
	}

	public void setLandArea(double landArea) {
		this.landArea = landArea;
	}

	public void setLandId(String landId) {
		this.landId = landId;
	}

	public void setLandName(String landName) {
		this.landName = landName;
	}

	public void setLandPoing(LandPoing landPoing) {
		this.landPoing = landPoing;
	}

	public void setSchedule(int schedule) {
		this.schedule = schedule;
	}

	/**
	 * isClick is not printed; landId is printed unquoted.
	 */
	@Override
	public String toString() {
		return "LandInfo{" +
				"landId=" + landId +
				", landName='" + landName + '\'' +
				", landArea=" + landArea +
				", schedule=" + schedule +
				", isCancel=" + isCancel +
				", landPoing=" + landPoing +
				", geometry=" + geometry +
				'}';
	}

}
