/*
 * Declares the operations a map view exposes: camera and zoom control, markers and labels, drawing
 * and editing lines and polygons, remote tile layers, and listener registration.
 */
package com.solmera.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.TileOverlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 对Map一些公共操作的抽象接口。
 *
 */
public interface IMap {

	/**
	 * 显示当前位置
	 */
	void showMyPosition();
	/**
	 * 放大视图
	 */
	void zoomLarge();
	
	/**
	 * 缩小视图
	 */
	void zoomSmall();
	
	void center(double lat, double lng, float zoom);

	/**
	 * 开始绘图后的监听器
	 * @param mapListener
	 */
	void setMapListener(MapListener mapListener);

	/**
	 * Paired with unRegisterGestureFinish, which removes the callback set here.
	 */
	void setGestureFinish(GestureFinish gestureFinish);
	
	void unRegisterGestureFinish();

	/**
	 * 打开精灵滑行
	 */
	void startWalking(long step);
	
	void removeMakers();

	void removeMakerById(String id);

	void gpsMiningPoint();

	void refreshMap(ArrayList<LatLng> latLng);

	void deletePoint();

	void addVertex();

	String getAllLinesDistance(ArrayList<HashMap> latLng);

	/**
	 * Takes longitude before latitude, unlike center and addLabelPoint.
	 */
	Marker addMaker(double lon,double lat,String title, float index,Object object,String identify);
	
	Marker addPoint(float scale ,float divider);

	void addLabelPoint(double lat, double lng, String label, String title);

	void removePolygonById(String polygonId, String idPrefix);

	void removeLablePointByTag(String tag);

	void setEnableCheckInLand(boolean enable);

	void hideDot();

	void drawLine(int strokeWidth, String strokeColor, List<LatLng> points);

	/**
	 * The only drawing method here that returns a list of points.
	 */
	List<LatLng> drawPolygon(int strokeWidth, String strokeColor, String identify, float lineWidth, List<LatLng> points, String lineColor, String areaColor);

	void setZoomEnable(boolean enable);

	void clearMap();

	void removeLines();

	void moveToBeforMaker(boolean isNext);
	
	HashMap getMapRect();
	
	void removePolygon(String identify);
	
	/**
	 * 获取当前地图的层级
	 */
	float getMapZoom();
	
	List<LatLng> getDrawingPoints();
	/**
	 * 是否将绘制的图形存入到常规的图形集合中
	 * @param isAdd
	 */
	void setAddPolygonToDrawInfo(boolean isAdd);
	
	/**获取绘制的图形面*/
	ArrayList<Polygon> getDrawingPolygons();

	/**一次绘制之后重置数据*/
	void enableEditMap(boolean enable);

	/**
	 * The flag is passed in by the caller instead of being read from the drawing state.
	 */
	void repeal(boolean iscross);

	/**已有图形的点的集合*/
	void setLandInEditState(ArrayList<ArrayList<LatLng>> records);

	float getTwoPointDistance(List<LatLng> ll);

	double getArea(List<LatLng> latLngs);

	void addRemoteLayer(String url);

	void removeRemoteLayer(String id);

	void removeAllRemoteLayer();

	/**
	 * Returns the TileOverlay, whereas addRemoteLayer returns nothing.
	 */
	TileOverlay addRemoteOverlay(String url);

	void clearClient();

}
