/*
 * Runs a walk-around land measurement on a map. After the user starts, each location fix taken
 * while running is appended to a drawn track, and the distance, scaled area and elapsed time are
 * shown live. Pause toggles whether fixes are kept. Stop closes the recorded points into a
 * polygon, hands it to a PolygonPlotter and fits the camera to it. The launch type decides what
 * follows a stop: measurement types reset the controls for another walk, while others hide the
 * panel, leave the polygon closed and editable, and swap the plotter's change listener.
 */
package com.solviza.ui.pro.measure.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.land.creator.map.DrawPolylineFun;
import com.solviza.map.impl.MapManager;
import com.solviza.map.locate.Location;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.impl.PolygonPlotter;
import com.solviza.pro.base.BaseMapActivity;
import com.solviza.ui.pro.measure.dialog.MessageDialogForHn;
import com.solviza.ui.pro.measure.service.RdxzService;
import com.solviza.ui.pro.measure.timer.LinearTimerCountUpTimer;
import com.solviza.ui.pro.measure.timer.TimerListener;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;
import com.solviza.ui.pro.personnel.bean.FarmBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LandCreateActivity extends BaseMapActivity {

    /**
     * Must match the key that initViews reads back ("type"), or the measurement title and stop
     * behaviour are never selected.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_FARM = "FarmBean";
    /**
     * Polygon most recently reported as focused, or the one just built from a walk; stop makes it
     * closed and editable.
     */
    private IPolygone mFocusedPolygon;
    private PolygonPlotter polygonPlotter;
    public MapManager mapManager;
    Projection projection;
    private TextView tvTitle;
    private View rdxzView;
    private TextView rdxzView_Area;
    private TextView rdxzView_Distance;
    private TextView rdxzView_Start;
    private TextView rdxzView_Pause;
    private TextView rdxzView_Stop;
    private TextView rdxzView_Time;
    /**
     * Set to "1" by setRdxzView during map setup; single taps select land only when this is "0".
     */
    private String type;
    /**
     * True from map setup on; single-tap land selection runs only while this is false.
     */
    private boolean isEdit = false;
    LinearTimerCountUpTimer linearTimerCountUpTimer;
    /**
     * 小数点后两位
     */
    final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Vertex lists indexed like polygonOptionsList, so landCheckedIndex picks both a polygon and
     * its vertices.
     */
    private List<List<LatLng>> allLandLatLng = new ArrayList<>();
    /**
     * 保存地块中心点位置
     */
    private List<LatLng> centerLandLatLng = new ArrayList<>();
    /**
     * 所有的地块
     */
    public List<Polygon> polygonOptionsList = new ArrayList<>();
    /**
     * 所有的地块名称
     */
    final List<Text> textOptionsList = new ArrayList<>();
    /**
     * 当前选中的地块的下标
     */
    private int landCheckedIndex = -1;
    /**
     * 手机定位
     */
    public final Location mLocation = new Location();
    private DrawPolylineFun mDrawPolylineFun;
    private RdxzService rdxzService;
    private Polyline polyline;
    /**
     * Chosen in initViews from the launch type; decides whether stop resets the panel for another
     * walk or opens the polygon for editing.
     */
    private boolean isDistanceArea = false;

    /**
     * On connection, stores the service and registers a callback that writes its distance and area
     * into the panel, copies its point list into the track line and recentres on the reported
     * position.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            RdxzService.MyBinder binder = (RdxzService.MyBinder) service;
            rdxzService = binder.getService();
            rdxzService.setCallback((area, distance, latLng) -> {
                // "#.##" prints at most two decimals and drops trailing zeros, so 2.0 shows "2"
                // and 3.10 shows "3.1".
                String distanceStr = decimalFormat.format(distance);
                rdxzView_Distance.setText(String.format("%s", distanceStr));
                // Area is scaled by 0.0015 before display, so 10000 becomes "15".
                String areaText = decimalFormat.format(area * 0.0015);
                rdxzView_Area.setText(areaText);
                if (rdxzService != null) {
                    List<LatLng> latLngList = rdxzService.getLatLngList();
                    // A null list from the service is treated as empty, so the track is cleared
                    // rather than left stale.
                    if (latLngList == null) {
                        latLngList = new ArrayList<>();
                    }
                    // The track line exists only after the start dialog is confirmed; earlier
                    // updates skip redrawing it.
                    if (polyline != null) {
                        polyline.setPoints(latLngList);
                    }
                    setLocation(latLng);
                }
            });
            Log.i("LandWalk", "ActivityA - onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("LandWalk", "ActivityA - onServiceDisconnected");
        }
    };

    /**
     * Launches this screen with the farm and launch type as extras; the type controls the title
     * and what stop does.
     */
    public static void start(Context context, FarmBean farm, String type) {
        Intent starter = new Intent(context, LandCreateActivity.class);
        starter.putExtra(EXTRA_FARM, farm);
        starter.putExtra(EXTRA_TYPE, type);
        context.startActivity(starter);
    }

    /**
     * Static entry points the two listener classes call, reaching the private handlers without
     * exposing them.
     */
    public static void dispatchBundlePolygonChange(LandCreateActivity activity, IPolygonComponent component, int type) {
        activity.onBundlePolygonChanged(component, type);
    }

    public static void dispatchClickPolygonChange(LandCreateActivity activity, IPolygonComponent component, int type) {
        activity.onClickPolygonChanged(component, type);
    }

    /**
     * Draws a fixed three-point polyline and, because it has more than two points, closes it back
     * to the first point and fits the camera to it with 15 px padding.
     */
    private void debugs() {
        List<LatLng> list = new ArrayList<>();
        LatLng first = new LatLng(41.00638083605106, 116.49963650414715);
        LatLng middle = new LatLng(39.99691304704539, 116.47162670320215);
        LatLng last = new LatLng(39.00453587078815, 116.48136848617757);
        list.add(first);
        list.add(last);
        list.add(first);
        polyline = mapFunctions.addPolyline(new PolylineOptions().width(10).zIndex(100.0f).color(ContextCompat.getColor(this, R.color.text_home)));
        polyline.setPoints(list);
        if (list.size() > 2) {
            list.add(list.get(0));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < list.size(); i++)
                builder.include(list.get(i));
            mapFunctions.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 15));
        }
    }

    /**
     * Binds the panel's stat texts and its start, pause and stop buttons, all routed to onClick.
     */
    private void findViewId() {
        rdxzView = findViewById(R.id.rdxz_view);
        rdxzView_Area = findViewById(R.id.rdxz_area);
        rdxzView_Distance = findViewById(R.id.rdxz_distance);
        rdxzView_Time = findViewById(R.id.rdxz_time);
        rdxzView_Start = findViewById(R.id.rdxz_start);
        rdxzView_Start.setOnClickListener(this::onClick);
        rdxzView_Pause = findViewById(R.id.rdxz_pause);
        rdxzView_Pause.setOnClickListener(this::onClick);
        rdxzView_Stop = findViewById(R.id.rdxz_stop);
        rdxzView_Stop.setOnClickListener(this::onClick);
        tvTitle = findViewById(farwolf.com.amap.R.id.tv_title);
    }

    @Override
    protected void onContentView() {
        setContentView(R.layout.activity_create_land);
    }

    @Override
    protected void initViews() {
        findViewId();
        tvTitle.setText("绕地行走");
        // Each extras lookup is null-checked before the type is compared, so a launch without
        // extras keeps the default title.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("type") != null) {
            if (getIntent().getExtras().getString("type").equals("area_measurement") ||
                    getIntent().getExtras().getString("type").equals("distance_measurement")) {
                tvTitle.setText("轨迹");
                isDistanceArea = true;
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onBundleData(Bundle savedInstanceState) {
        super.onBundleData(savedInstanceState);
        // Both the track drawer and the polygon plotter are registered as map observers before any
        // walk can start.
        mDrawPolylineFun = new DrawPolylineFun();
        mapManager = map.getMapManager();
        mapManager.addObserver(mDrawPolylineFun);
        // Replaces any selection left from before, restoring its frame colour.
        mapManager.setClampMapOnMarkerClick(true);
        projection = mapFunctions.getProjection();
        polygonPlotter = new PolygonPlotter();
        mapManager.addObserver(polygonPlotter);
        // Listens through the bundle-stage handler until a finished walk swaps in the click-stage
        // listener.
        polygonPlotter.setOnPolygonChangeListener(new BundlePolygonChangeListener(this));

        if (landCheckedIndex != -1) {
            //如果有选中的地块 先解除掉地块选中状态
            setPolygonOptions(-1);
        }
        isEdit = true;
        // Polygon adding stays off during recording; stop turns it back on only for
        // non-measurement launches.
        polygonPlotter.setPolygonAddable(false);
        // Label visibility follows zoom: at 16 or more all land names show, below 16 all hide.
        mapManager.addObserver(new IMapCameraChangeObserver() {
            /**
             * 地图回调，根据不同的缩放程度隐藏不同的字迹
             */
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                Log.i("TAG", "等级:" + cameraPosition.zoom);
                // Label 0 stands for all labels, so the loop runs only when the zoom crosses 16
                // and not on every camera move.
                if (cameraPosition.zoom >= 16 && textOptionsList.size() > 0 && !textOptionsList.get(0).isVisible()) {
                    for (int i = 0; i < textOptionsList.size(); i++) {
                        textOptionsList.get(i).setVisible(true);
                    }
                } else if (cameraPosition.zoom < 16 && textOptionsList.size() > 0 && textOptionsList.get(0).isVisible()) {
                    for (int i = 0; i < textOptionsList.size(); i++) {
                        textOptionsList.get(i).setVisible(false);
                    }
                }

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
        mapFunctions.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDown(float x, float y) {

            }

            @Override
            public void onUp(float x, float y) {

            }

            @Override
            public void onSingleTap(float x, float y) {
                // Selection by tap applies only in type "0" while not editing.
                if ("0".equals(type) && !isEdit) {
                    if (polygonOptionsList.size() > 0) {
                        // Converts the tap to map coordinates with the projection captured during
                        // setup.
                        LatLng latLng = projection.fromScreenLocation(new Point((int) x, (int) y));
                        for (int i = 0; i < polygonOptionsList.size(); i++) {
                            // The first polygon containing the tap is selected and centred, and
                            // the loop stops there.
                            boolean flag = polygonOptionsList.get(i).contains(latLng);
                            if (flag) {
                                setPolygonOptions(i);
                                showLandInCenter();
                                break;
                            } else if (i == polygonOptionsList.size() - 1 && landCheckedIndex != -1) {
                                setPolygonOptions(-1);
                            }
                        }
                    }
                }
            }

            @Override
            public void onDoubleTap(float x, float y) {

            }

            @Override
            public void onLongPress(float x, float y) {

            }

            @Override
            public void onFling(float x, float y) {

            }

            @Override
            public void onScroll(float x, float y) {

            }

            @Override
            public void onMapStable() {

            }
        });

        // Shows the walking panel, then centres on the last known fix if one exists, otherwise
        // asks for a new one.
        setRdxzView();
        if (myLocationFun.getLocation() != null)
            setLocation(myLocationFun.getLatLng());
        else
            requestLocation();
    }

    /**
     * 设置边界框自适应选中的地块
     */
    private void showLandInCenter() {
        // Fits the camera, with 15 px padding, to the vertices of the selected land; the index
        // check skips vertex collection when nothing valid is selected.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (landCheckedIndex != -1 && allLandLatLng.size() > landCheckedIndex)
            for (int i = 0; i < allLandLatLng.get(landCheckedIndex).size(); i++)
                builder.include(allLandLatLng.get(landCheckedIndex).get(i));
        mapFunctions.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 15));
    }

    /**
     * 设置图形选中状态，-1 表示取消选中
     */
    private void setPolygonOptions(int index) {
        // The old selection is repainted in the frame colour before the new index is stored, so at
        // most one land is highlighted; the new one is painted white.
        if (landCheckedIndex != -1) {
            polygonOptionsList.get(landCheckedIndex).setStrokeColor(ContextCompat.getColor(this, R.color.land_frame));
            landCheckedIndex = -1;
        }
        landCheckedIndex = index;
        if (index != -1) {
            polygonOptionsList.get(index).setStrokeColor(ContextCompat.getColor(this, farwolf.com.amap.R.color.white));
        }
    }

    private void onClickPolygonChanged(IPolygonComponent termView, int type) {
        IPolygone polygon = termView.getPolygon();
        // Adding stays enabled only while the changed polygon is still open.
        polygonPlotter.setPolygonAddable(!polygon.isClosed());
        if (polygon.isFocused()) {
            mFocusedPolygon = polygon;
            // Type 3 formats the perimeter and the scaled area with the two-decimal format.
            if (type == 3) {
                final String perimeter = decimalFormat.format(polygon.getPerimeter()); //周长
                final String area = decimalFormat.format(polygon.getArea() * 0.0015); //面积
            }
            changeButtonsEnable(polygon);
        }
    }

    private void onBundlePolygonChanged(IPolygonComponent termView, int type) {
        IPolygone polygon = termView.getPolygon();
        polygonPlotter.setPolygonAddable(!polygon.isClosed());
        if (polygon.isFocused()) {
            mFocusedPolygon = polygon;
            // Type 3 formats the perimeter here.
            if (type == 3) {
                final String perimeter = decimalFormat.format(polygon.getPerimeter()); //周长
            }
            changeButtonsEnable(polygon);
        }
    }

    private void changeButtonsEnable(IPolygone polygon) {
        polygon.getFocusedVertex();
        polygon.getHandle().isVisible();
    }

    @Override
    protected void onDestroy() {
        // Tears down in order: event subscription, the pending task if any, the location client,
        // then the walk timer if it is still running.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (tag != null)
            tag.cancel();
        mLocation.onDestroy();

        if (linearTimerCountUpTimer != null)
            linearTimerCountUpTimer.stop();
    }

    @Override
    public void onLocationEvent(MyLocationEvent locationEvent) {
    }

    /**
     * 设置当前位置
     */
    private void setLocation(LatLng latLng) {
        // Moves without animation to zoom 18 with no tilt or bearing, records the position and
        // shows the location marker.
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(
                        new CameraPosition(latLng, 18, 0, 0));
        mapFunctions.moveCamera(cameraUpdate);
        currentLocation = latLng;
        if (myLocationFun != null) myLocationFun.showLocationMarker(latLng);
    }

    /**
     * Pending location task cancelled in onDestroy when non-null.
     */
    Task tag;

    @Override
    protected void onMenuInit(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_land_submit, menu);
        MenuItem menuItem = menu.findItem(R.id.action_submit);
        // The submit item stays hidden; its action view's clicks go to onOptionsItemSelected,
        // since custom action views do not call it themselves.
        menuItem.setVisible(false);
        View actionView = menuItem.getActionView();
        actionView.setOnClickListener(view -> onOptionsItemSelected(menuItem));
    }

    /**
     * Null before the first start and treated as not running; pause and resume toggle it, and stop
     * sets it false.
     */
    public Boolean isStart;

    public void startWalk() {
        // Clears the previous walk's points so the distance and area start from zero.
        if (CollectionUtils.isNotEmpty(mDrawPolylineFun.getPoints())) {
            mDrawPolylineFun.clear();
        }
        mLocation.submit(this, (task, what, obj) -> {
            // Only callbacks with code 5 carry a location; fixes arriving while paused are
            // ignored, though the task keeps running.
            if (5 == what) {
                if (isStart != null && isStart) {
                    AMapLocation aMapLocation = (AMapLocation) obj;
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    LatLng latLng = new LatLng(latitude, longitude);
                    // Each accepted fix extends the track, then distance and area are recomputed
                    // from all points and the camera follows.
                    mDrawPolylineFun.addPoint(latLng);
                    perimeter = decimalFormat.format(mDrawPolylineFun.getDistance());
                    rdxzView_Distance.setText(String.format("%s", perimeter));
                    areaStr = decimalFormat.format(mDrawPolylineFun.getArea() * 0.0015);
                    rdxzView_Area.setText(areaStr);
                    setLocation(latLng);
                }
            }
        });
    }

    private void setRdxzView() {
        type = "1";
        rdxzView.setVisibility(View.VISIBLE);
    }

    /**
     * Drives the panel: start opens a confirmation dialog, pause flips the running state held in
     * the pause button's tag, and stop turns the points into a polygon.
     */
    @SuppressLint("RestrictedApi")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rdxz_start:
                MessageDialogForHn messageDialogForHn = new MessageDialogForHn(LandCreateActivity.this, "请沿地块边界绕行走一圈", "量地准确性取决与手机GPS芯片质量测量结果仅供参考", true, "开始");
                messageDialogForHn.setDialogOnClickListener(new MessageDialogForHn.OnViewClickListener() {
                    @Override
                    public void onClickYes() {

                    }

                    @Override
                    public void onClickNo() {
                    }

                    @Override
                    public void onOneButClick() {
                        // Confirming sets the running flag before recording starts, so the first
                        // fix is kept, and swaps start for pause and stop.
                        isStart = true;
                        startWalk();
                        rdxzView_Start.setVisibility(View.GONE);
                        rdxzView_Stop.setVisibility(View.VISIBLE);
                        rdxzView_Pause.setVisibility(View.VISIBLE);
                        rdxzView_Pause.setTag(isStart);
                        // Counts up with a 1 s tick and effectively no end, until stop.
                        linearTimerCountUpTimer = new LinearTimerCountUpTimer(Long.MAX_VALUE,
                                1000L, new TimerListener() {
                            @Override
                            public void timerTick(long elapsed) {
                                long hours = TimeUnit.MILLISECONDS.toHours(elapsed);
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed);
                                long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed);

                                // Each field is reduced by the next larger unit: 3,725,000 ms
                                // gives 1 h, 62 min, 3725 s, shown as "01:02:05".
                                String timeText = String.format("%02d:%02d:%02d", hours, minutes - (hours * 60), seconds - (minutes * 60));
                                rdxzView_Time.setText(timeText);
                            }

                            @Override
                            public void onTimerReset() { }
                        });
                        linearTimerCountUpTimer.start();
                        // Adds an empty track line; the service callback fills it with points
                        // later.
                        polyline = mapFunctions.addPolyline(new PolylineOptions().width(10).addAll(new ArrayList<>()).zIndex(100.0f).color(ContextCompat.getColor(LandCreateActivity.this, R.color.text_home)));
                    }
                });
                messageDialogForHn.show();
                break;
            case R.id.rdxz_pause:
                // The tag holds true while running, so one button both pauses the timer and
                // relabels it, or resumes and relabels it back.
                if ((Boolean) rdxzView_Pause.getTag()) {
                    isStart = false;
                    linearTimerCountUpTimer.pause();
                    rdxzView_Pause.setText("继续");
                    rdxzView_Pause.setTag(isStart);
                } else {
                    isStart = true;
                    linearTimerCountUpTimer.resume();
                    rdxzView_Pause.setText("暂停");
                    rdxzView_Pause.setTag(isStart);
                }
                break;
            case R.id.rdxz_stop:
                // Copies the points so closing the ring below leaves the drawer's own list
                // untouched.
                List<LatLng> points = new ArrayList<>(mDrawPolylineFun.getPoints());
                // With fewer than three points no area exists; a toast is shown and recording
                // continues unchanged.
                if (points.size() < 3) {
                    ToastUtils.showShort("当前记录点不足3个");
                    return;
                }
                isStart = false;

                linearTimerCountUpTimer.stop();
                linearTimerCountUpTimer = null;
                polyline.remove();
                //向地块添加该点
                if (points.size() > 2) {
                    // Appends the first point to close the ring, e.g. A,B,C becomes A,B,C,A, then
                    // adds it as a polygon and fits the camera with 15 px padding.
                    points.add(points.get(0));
                    mFocusedPolygon = polygonPlotter.addPolygon(points);
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (int i = 0; i < points.size(); i++)
                        builder.include(points.get(i));
                    mapFunctions.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 15));
                }
                // Measurement launches restore the start-only controls and a zeroed clock, and
                // clear the pause tag so a new walk can begin.
                if (isDistanceArea) {
                    polygonPlotter.setPolygonAddable(false);
                    rdxzView_Start.setVisibility(View.VISIBLE);
                    rdxzView_Stop.setVisibility(View.GONE);
                    rdxzView_Pause.setVisibility(View.GONE);
                    rdxzView_Time.setText("00:00:00");
                    rdxzView_Pause.setText("暂停");
                    rdxzView_Pause.setTag(false);
                } else {
                    // Other launches hide the panel, allow adding again, make the new polygon
                    // closed and editable, and route further changes to the click-stage handler.
                    rdxzView.setVisibility(View.GONE);
                    polygonPlotter.setPolygonAddable(true);
                    mFocusedPolygon.switchClose(true);
                    mFocusedPolygon.setEditable(true);
                    polygonPlotter.setOnPolygonChangeListener(new ClickPolygonChangeListener(this));
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (int i = 0; i < points.size(); i++)
                        builder.include(points.get(i));
                }
                break;
        }
    }

    /**
     * Latest formatted distance and area from startWalk's location callback.
     */
    private String perimeter;
    private String areaStr;
}
