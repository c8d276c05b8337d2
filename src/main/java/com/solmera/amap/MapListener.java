/*
 * Callbacks a map implementation fires for drawing, location, geocoding results, marker, cluster
 * and shape selection, and map clicks; most pass their data as a Map.
 */
package com.solmera.amap;

import com.amap.api.services.geocoder.RegeocodeAddress;

import java.util.Map;

public interface MapListener {
	/** 开始画
	 * id为需要显示mDrawInfoModel，null表示为新画
	 */
	public void startDrawMap(Map map);

	/**定位成功*/
	void onLocationSuccess(Map map);
	/** 定命中栅格绘图结束时会调用 */
	public void closed(Map map);
	/** 根据经纬度得到详细的纬度 */
	public void onRecieveLatlng(Map map);

	/** 根据详细编码得到经纬度 */
	public void onRecieveAddress(Map map);
	/** 根据详细编码得到经纬度 */
	public void onRecieveAddress(RegeocodeAddress result);
	/** 地图上的冬冬被点击 */
	public void onMarkerSelect(Map map);

	/** 地图上的标记点聚合图层点击 */
	public void onClusterSelect(Map map);

	/**点击空间*/
	public void onMapClick(Map map);

	/** 地图上的图形被选择 */
	public void onLandSelect(Map map);

	/**
	 * This method and onTwoPointsLength receive a ready-made String instead of a Map.
	 */
	void onMapPerimeter(String message);

	void onTwoPointsLength(String message);
}
