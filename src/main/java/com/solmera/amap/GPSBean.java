/*
 * Stores a latitude and longitude in degrees and returns them in radians.
 */
package com.solmera.amap;

public class GPSBean {
	private double latitude;//纬度
	private double longtitude;//经度
	
	public GPSBean(){}
	
	public GPSBean(double latitude,double longtitude){
		this.latitude=latitude;
		this.longtitude=longtitude;
	}

	public double getLatitude() {
		// Degrees to radians: 180 gives π.
		return latitude*2*Math.PI/360;
	}

	public double getLongtitude() {
		return longtitude*2*Math.PI/360;
	}

	

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongtitude(double longtitude) {
		this.longtitude = longtitude;
	}
	

}
