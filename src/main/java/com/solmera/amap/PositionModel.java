/*
 * Plain holder for one latitude/longitude pair; toString gives "lat,lon".
 */
package com.solmera.amap;

public class PositionModel {
	/**
	 * The 0.0 defaults are overwritten by the only constructor.
	 */
	private double wgLat = 0.0;
	private double wgLon = 0.0;

	public PositionModel(double lat, double lon) {
		this.setWgLat(lat);
		this.setWgLon(lon);
	}

	public double getWgLat() {
		return wgLat;
	}

	public double getWgLon() {
		return wgLon;
	}

	public void setWgLat(double wgLat) {
		this.wgLat = wgLat;
	}

	public void setWgLon(double wgLon) {
		this.wgLon = wgLon;
	}

	@Override
	public String toString() {
		return wgLat + "," + wgLon;
	}
}
