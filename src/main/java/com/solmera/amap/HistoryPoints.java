/*
 * Serializable snapshot of a drawing's point list and its closed flag, pushed onto DrawInfoModel's
 * undo history. The list is stored as given, not copied; DrawInfoModel.addHistory passes in a
 * fresh copy.
 */
package com.solmera.amap;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

public class HistoryPoints implements Serializable{
	
	private static final long serialVersionUID = 2686514279623261206L;
	private List<LatLng> points;
	private boolean isClosed;
	public HistoryPoints(List<LatLng> points,boolean isClosed){
		this.points=points;
		this.isClosed=isClosed;
	}

	public List<LatLng> getPoints() {
		return points;
	}

	public boolean isClosed() {
		return isClosed;
	}

	public void setClosed(boolean isClosed) {
		this.isClosed = isClosed;
	}

	public void setPoints(List<LatLng> points) {
		this.points = points;
	}

	@Override
	public String toString() {
		return "HistoryPoints{" +
				"points=" + points +
				", isClosed=" + isClosed +
				'}';
	}

}
