/*
 * Holds the state of one map drawing session: vertex coordinates, vertex and midpoint markers, the
 * current selection, and an undo history of point snapshots. init must run first, because markers,
 * middleMarkers and historys start null and most methods use them without a check. Callers add
 * vertices with insertMarker, edit them with setPoint, removePoint or deletePoint, and call
 * addHistory to push a copy of the points; the newest snapshot is kept at index 0. Selection is
 * tracked both by selectMarker and by the index-keyed mMarkerMap and middleMarkerMap, which
 * deletePoint and moveToBeforMaker read to find the current vertex index.
 */
package com.solmera.amap;

import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
* @ClassName: DrawInfoModel
* @Description: 该类保存绘制必要的点，线等元素
*/
public class DrawInfoModel{
	
	//根据当前的点生成的线或者多边形
	public Polyline polyline;
	public Polygon polygon;
	private List<LatLng> points;
	public Marker marker;
	/**
	 * Maps a vertex index to its selected marker; moveToBeforMaker clears it and stores one entry,
	 * and deletePoint clears it.
	 */
	public HashMap<Integer,Marker> mMarkerMap=new HashMap<Integer, Marker>();
	/**
	 * Keyed by midpoint index; getCurrentMarkerIndex maps key k to vertex k-1, and key 0 to vertex
	 * 0.
	 */
	public HashMap<Integer,Marker> middleMarkerMap=new HashMap<Integer, Marker>();
	private ArrayList<Marker> markers;
	private ArrayList<Marker> middleMarkers;
	public Marker selectMarker;
	
	public Marker beginMarker;
	public Marker lineLengthMarker;
	
	//是否是连续操作标志
	public boolean isFirstClosed;
	
	//半径
	public static int radius=40;
	private float perimeter;
	
	
	//当前已经绘制的多边形
	public ArrayList<Polygon> polygons;
	
	public int selectIndex;
	public boolean isClosed;//绘制的线是否关闭，isClosed=true
	public boolean isCross;//是否交叉
	
	
	//当前多边形的索引
	public int currentPolygonIndex;
	
	private List<HistoryPoints> historys;
	
	public boolean isEnable;//是否可以操作
	
	//标记点总数，在前后移动选择时记录
	private int markersSize=0;
	
	
	/**
	 * 
	* @Title: init
	* @Description: 初始化点、标记、多边形和历史记录的集合
	 */
	public void init(){
		points=new ArrayList<LatLng>();
		markers=new ArrayList<Marker>();
		middleMarkers=new ArrayList<Marker>();
		polygons=new ArrayList<Polygon>();
		
		 // -1 means nothing is selected, matching the not-found value of indexOf.
		 selectIndex=-1;
		 
		 historys=new ArrayList<HistoryPoints>();
	}
	
	public void insertMiddleMarker(Marker m,int index){
		m.setTitle("VERTEX");
		// An index at or past the end appends instead of throwing.
		if(index<middleMarkers.size()){
			middleMarkers.add(index, m);
		}else{
			middleMarkers.add(m);
		}
	}
	
	public void removeMiddleMarker(int index){
		middleMarkers.remove(index);
	}
	/**
	 * 
	* @Title: insertMarker
	* @Description: 添加标记点，isShow为true时同时添加对应的点
	 */
	public void insertMarker(Marker m,int index,boolean isShow){
		m.setTitle("VERTEX");
		if(index<markers.size()){
			// With isShow false the marker is added without a point, so index i in markers may not
			// match index i in points.
			if(isShow){
				points.add(index, m.getPosition());
			}
			markers.add(index, m);
		}else{
			if(isShow){
				points.add(m.getPosition());
			}
			
			markers.add(m);
		}
		
	}
	
	public void removeMarker(int index){
		// Removes the same index from both lists, so that index must be valid in each.
		points.remove(index);
		markers.remove(index);
	}
	
	public void removeLastHistory(){
		if(historys.isEmpty())return;
		// Index 0 holds the newest snapshot, so this drops the most recent one.
		historys.remove(0);
	}
	
	public void addHistory() {
		// The list is copied so later edits to points leave the snapshot unchanged; the LatLng
		// objects themselves are shared.
		List<LatLng> temp=new  ArrayList<LatLng>();
		temp.addAll(points);
		HistoryPoints hispoints=new HistoryPoints(temp, this.isClosed);
		historys.add(0, hispoints);
	}
	
	public HistoryPoints getLastHistory(){
		if(historys.isEmpty())return null;
		return historys.get(0);
	}
	
	public int getHistorySize(){
		if(historys==null)return 0;
		return historys.size();
	}
	
	
	/**
	 * 
	* @Title: deletePoint
	* @Description: 删除已绘制的点
	 */
	public void deletePoint(){
		// Returns only when there is neither a selected marker nor a mapped index.
		if(selectMarker==null&&mMarkerMap.size()==0)return;
		
		int index=markers.indexOf(selectMarker);
		
		//未选中标记时取标记表中的索引
		if(index==-1&&mMarkerMap.size()>0){
			// Takes whichever key the HashMap iterates last; with a single entry, that entry's
			// key.
			for(int i:mMarkerMap.keySet()){
				index=i;
			}
			
		}
		
		// An index of -1 or past the end is ignored here; only points changes.
		removePoint(index);
		
		// Fewer than three points cannot enclose an area, so the shape is marked open again.
		if(getPointSize()<3){
			//销毁绘图
			isClosed=false;
		}
			
		this.selectMarker=null;
		this.mMarkerMap.clear();
		
		// A snapshot is recorded on every call, even when nothing was removed.
		addHistory();
		
	}
	
	public LatLng getMiddleLatLng(LatLng old,LatLng newest){
		double latitude=
				middleNumber(old.latitude, newest.latitude);
		double longitude=
				middleNumber(old.longitude, newest.longitude);
		return new LatLng(latitude, longitude);
	}
	
	/**
	 * Returns the smaller value plus half the gap, e.g. (30, 20) gives 20 + 5 = 25; equal inputs
	 * return that value.
	 */
	public double middleNumber(double a,double b){
		double mm=0d;;
		if(a>=b){
			mm=Math.abs(a-b)/2;
			mm=b+mm;
		}else{
			mm=Math.abs(a-b)/2;
			mm=a+mm;
		}
		
		return mm;
	}
	
	/**
	 * 
	* @Title: getPoint
	* @Description: 获得一个指定的点
	 */
	public LatLng getPoint(int index){
		// Returns null when the list is empty or the index is past the end.
		if(points==null||points.isEmpty()||(points.size()-1)<index)return null;
		return points.get(index);
	}
	
	
	
	public int getPointSize(){
		if(points==null)return 0;
		return points.size();
	}
	
	
	
	/**
	 * 
	* @Title: removePoint
	* @Description: 删除指定的点
	 */
	public void removePoint(int index){
		// Negative or too-large indexes are ignored silently.
		if((points.size()-1)<index||index<0)return;
		points.remove(index);
	}
	
	
	
	/**
	 * 
	* @Title: setPoint
	* @Description: 设置点
	 */
	public void setPoint(int index,LatLng latLng){
		if(points==null)return;
		// No bounds check: a bad index makes List.set throw IndexOutOfBoundsException.
		points.set(index, latLng);
	}
	
	public void clearPoints(){
		if(points==null)return;
		points.clear();
	}
	
	public void clear(){
	}
	
	public void clearSelectMarker(){
		this.selectMarker=null;
	}

	public void setSelectMarker(Marker selectMarker) {
		// Icons are swapped only while there are fewer than three points; with three or more the
		// selection still changes but icons do not.
		if(this.selectMarker!=null){
			if(this.getPointSize()<3){
				this.selectMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.white));
			}
		}
			
		// Passing null keeps the previous selection; clearSelectMarker is what resets it.
		if(selectMarker!=null){
			if(this.getPointSize()<3){
				selectMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.select));
			}
			
			this.selectMarker = selectMarker;
		}
		
		
	}

	public Marker getSelectMarker() {
		return selectMarker;
	}

	/**
	 * Returns the live list, so changes by the caller affect this model.
	 */
	public ArrayList<Marker> getMarkers() {
		return markers;
	}

	public void setMarkers(ArrayList<Marker> markers) {
		this.markers = markers;
	}

	public List<LatLng> getPoints() {
		return points;
	}

	public void setPoints(List<LatLng> points) {
		this.points = points;
	}

	public ArrayList<Polygon> getPolygons() {
		return polygons;
	}
	
	
	public ArrayList<Marker> getMiddleMarkers() {
		return middleMarkers;
	}

	public void setMiddleMarkers(ArrayList<Marker> middleMarkers) {
		this.middleMarkers = middleMarkers;
	}

	/**
	 * 
	* @Title: moveToBeforMaker
	* @Description: 向前或者向后移动标记点
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void moveToBeforMaker(boolean isNext){
		
		// Clearing the selection first makes getCurrentMarkerIndex fall back to the index maps.
		selectMarker=null;
		
		//如果为null说明点击非marker，直接返回
		if(mMarkerMap.size()==0&&middleMarkerMap.size()==0)return ;
		
		//当前索引
		int index=getCurrentMarkerIndex();
		
		//所有索引
		markersSize=markers.size();
		
		//最新索引
		int newIndex=index;
		//向后
		if(isNext){//如果是向后
			// Moves cyclically: with 4 markers, forward from 3 goes to 0 and backward from 0 goes
			// to 3.
			if(index<markersSize-1){
				newIndex=index+1;
				this.setSelectMarker(markers.get(newIndex));
			}else if(index==markersSize-1){
				newIndex=0;
				this.setSelectMarker(markers.get(newIndex));
			}
			
		}else{//如果是向前
			
			if(index>0){
				newIndex=index-1;
				this.setSelectMarker(markers.get(newIndex));
			}else if(index==0){
				newIndex=markersSize-1;
				this.setSelectMarker(markers.get(newIndex));
			}
		}
		
		mMarkerMap.clear();
		Log.d("sssssss","moveToBeforMaker newIndex:"+newIndex+",markers:"+markers.size());
		// The marker field and mMarkerMap end up holding the new selection, so the next call steps
		// on from it.
		marker=markers.get(newIndex);
		
		mMarkerMap.put(newIndex, marker);
	}
	
	
	/**
	 * 
	* @Title: getCurrentMarkerIndex
	* @Description: 获得当前选择的点的索引
	 */
	private int getCurrentMarkerIndex(){
		// Looks up the index in order: selectMarker in markers, then mMarkerMap's key, then
		// middleMarkerMap's key minus one (3 gives 2, 0 stays 0); -1 if none match.
		int index=markers.indexOf(selectMarker);
				
		if(index==-1&&mMarkerMap.size()>0){
			for(int i:mMarkerMap.keySet()){
				index=i;
			}
			
		}
		
		if(index==-1&&middleMarkerMap.size()>0){
			for(int i:middleMarkerMap.keySet()){
				index=i;
				if(index>0){
					index=index-1;
				}else{
					index=0;
				}
			}
			
		}
		
		return index;
	}
	
	/**
	 * 
	* @Title: getLineLength
	* @Description: 获得绘制点的最后一段的线距离
	 */
	public float getLineLength(){
		float length=0f;
		
		if(points.size()>1){
			// Straight-line distance in meters between the last two points; 0 with fewer than two
			// points.
			length = AMapUtils.calculateLineDistance(points.get(points.size()-2), points.get(points.size()-1));
		}
		
		return length;
	}
	
	/**
	 * 
	* @Title: getPerimeter
	* @Description: 获得所有绘制的点的集合的周长
	 */
	public float getPerimeter(){
		// Recomputed from scratch on each call: sides of 100 and 200 m give 300, plus a 150 m
		// closing side when isClosed gives 450.
		perimeter=0f;
		if(points.size()>1){
			for(int i=0;i<points.size()-1;i++){
				perimeter+=AMapUtils.calculateLineDistance(points.get(i), points.get(i+1));
			}
			
			if(isClosed){
				perimeter+=AMapUtils.calculateLineDistance(points.get(0), points.get(points.size()-1));
			}
		}
		
		return perimeter;
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
