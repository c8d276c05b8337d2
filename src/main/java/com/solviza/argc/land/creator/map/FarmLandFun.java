/*
 * Mirrors a list of farm lands onto map polygons. A copy of the list is kept on the caller's side
 * in lands, and each change is applied on a background HandlerThread through LandHandler messages.
 * Data messages carry mDataToken as arg1 and are dropped on arrival if the token has moved on
 * since (a clear, a LOADING result or destroy); active-state passes use mActiveToken the same way.
 * The thread exists only between ON_CREATE and ON_DESTROY, so Async calls made outside that window
 * change only the local list. As an Observer of a loading Resource, it replaces the land set on
 * SUCCESS and can then move the camera to show the lands.
 */
package com.solviza.argc.land.creator.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.argc.land.creator.utils.LandNameUtils;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.observer.IMapLoadObserver;
import com.solviza.map.observer.IMapTouchObserver;
import com.solviza.map.polygon.callback.OnClickListener;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.impl.ImmutablePolygonPlotter;
import com.solviza.map.polygon.impl.PolygonPlotter;
import com.solviza.map.polygon.vo.PolygonStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class FarmLandFun extends DefaultLandPolygonMapper implements IMapLoadObserver, IMapCameraChangeObserver, IMapTouchObserver, Observer<Resource<List<Land>>> {
    protected PolygonPlotter plotter;
    protected IMapFunctions map;

    protected IPolygonStyleCreator polygonStyleCreator;
    /**
     * Applied when building the handler's land map and the camera bounds, never to the unfiltered
     * lands list; the default accepts every land.
     */
    protected Predicate<Land> filter = k -> true;

    /**
     * Bumped to invalidate queued data messages; each message compares its stamped arg1 with the
     * current value before acting.
     */
    protected final AtomicInteger mDataToken = new AtomicInteger(0);
    /**
     * Bumped for each active-state request, so a pass that is already running stops at its next
     * polygon.
     */
    protected final AtomicInteger mActiveToken = new AtomicInteger(0);
    /**
     * Makes onCreate and onDestroy do their work once per create/destroy cycle; after a destroy, a
     * new ON_CREATE starts a fresh thread.
     */
    protected final AtomicBoolean mAlive = new AtomicBoolean(false);

    protected HandlerThread mThread;
    protected LandHandler mHandler;
    /**
     * Volatile because the caller thread writes it and the handler thread reads it when a pass
     * runs, so the pass applies the latest value rather than the one current when it was posted.
     */
    protected volatile boolean mPolygonActivated;

    /**
     * Computed by the first showGlobalLands call that finds lands and kept afterwards, so later
     * land changes do not rebuild it.
     */
    protected LatLngBounds mLandsBounds;
    /**
     * Set when showGlobalLands ran before any lands existed; the next SUCCESS result calls it
     * again.
     */
    protected boolean mPendingShowGlobalLands;

    protected List<Land> lands = new ArrayList<>();

    public FarmLandFun(Looper looper) {
        this(looper, true);
    }

    public void addLandAsync(Land uploadLand) {
        // Appends without checking for an equal land already in the list; addOrUpdateLandAsync is
        // the variant that replaces.
        lands.add(uploadLand);
        if (null != mHandler)
            mHandler.addLandAsync(uploadLand);
    }

    public void addOrUpdateLandAsync(Land uploadLand) {
        boolean founded = false;
        // Replaces the first element equal to the new land under Land.equals, otherwise appends;
        // the handler side decides add versus update by landId instead.
        for (int index = 0; index < lands.size(); index++) {
            if (ObjectUtils.equals(uploadLand, lands.get(index))) {
                lands.set(index, uploadLand);
                founded = true;
                break;
            }
        }
        if (!founded) lands.add(uploadLand);
        if (null != mHandler)
            mHandler.addOrUpdateLandAsync(uploadLand);
    }

    public void clearLandsAsync() {
        lands.clear();
        if (null != mHandler)
            mHandler.cleanLandsAsync();
    }

    public void displayPolygoneDistance(ArrayList<IPolygone> polygones) {
        int areaChecked = SPUtils.getInstance().getInt("argclib_key_map_land_area_checked", -1);
        if (areaChecked == -1 || areaChecked == 1) {
            for (IPolygone polygon : polygones) {
            }
        }
    }

    /**
     * The full land list last given (before filtering), on the calling thread's side.
     */
    public List<Land> getLands() {
        return lands;
    }

    public List<IPolygone> getPolygons() {
        List<IPolygone> polygones = plotter.getPolygons();
        return null == polygones ? Collections.emptyList() : polygones;
    }

    public PolygonPlotter getPlotter() {
        return plotter;
    }

    @Override
    public int getPriority() {
        return plotter.getPriority();
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        plotter.onAttach(map, context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        if (!mAlive.getAndSet(true)) {
            mThread = new HandlerThread("thread-farm-land");
            mThread.start();
            mHandler = new LandHandler(mThread.getLooper());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mAlive.getAndSet(false)) {
            mDataToken.incrementAndGet();
            mHandler.removeCallbacksAndMessages(null);
            mThread.quit();
            try {
                mThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void removeLandAsync(Land uploadLand) {
        // Removes only the first equal element from the local copy.
        lands.remove(uploadLand);
        if (null != mHandler)
            mHandler.removeLandAsync(uploadLand);
    }

    public void setLandsAsync(List<Land> lands) {
        // Stores an unfiltered copy so that later edits to the caller's list do not leak in; a
        // null list becomes an empty one.
        this.lands = null == lands ? new ArrayList<>() : new ArrayList<>(lands);
        if (null != mHandler) {
            // Builds the target set for the diff: nulls, lands rejected by filter and lands
            // without geometry are dropped, and the rest are keyed by landId.
            Map<String, Land> landMap = Stream.ofNullable(lands)
                    .withoutNulls()
                    .filter(filter)
                    .filter(t -> t.geometry != null)
                    .distinct().collect(Collectors.toMap(t -> t.landId));
            mHandler.setLandsAsync(landMap);
        }
    }

    public void setPolygonActiveStatusAsync(boolean activated) {
        // Skips the post when the value is unchanged, so repeated calls with the same flag queue
        // nothing.
        if (mPolygonActivated != activated) {
            mPolygonActivated = activated;
            if (null != mHandler)
                mHandler.updatePolygonActiveStatusAsync();
        }
    }

    public void showGlobalLands() {
        if (ApiCenter.debug)
            Log.i("地图", "地图[showGlobalLands]执行");
        mLandListAttachedExecuted = true;
        // Bounds are built only when lands exist; with an empty local list the call is remembered
        // in mPendingShowGlobalLands and returns before the camera moves.
        if (null == mLandsBounds) {
            mPendingShowGlobalLands = true;
            if (ObjectUtils.isEmpty(lands)) return;
            // Folds every point of every filtered land into one bounds builder; hasGeometryPoints
            // drops lands whose geometry is null or has no point lists.
            mLandsBounds = Stream.of(lands)
                    .filter(filter)
                    .filter(FarmLandFun::hasGeometryPoints)
                    .flatMap(t -> Stream.of(t.geometry.toPointsArray()))
                    .flatMap(Stream::of)
                    .reduce(new LatLngBounds.Builder(), LatLngBounds.Builder::include).build();
        }
        mPendingShowGlobalLands = false;

        // A configured camera position takes precedence over the bounds: the view centers on the
        // first point of the first eligible land at that position's zoom, or uses the stored
        // position unchanged when no land has points.
        if(iCameraPosition != null) {
            Optional<LatLng> firstCoordinate = Stream.of(lands)
                    .filter(filter)
                    .filter(FarmLandFun::hasGeometryPoints)
                    .flatMap(t -> Stream.of(t.geometry.toPointsArray()))
                    .flatMap(Stream::of).findFirst();
            if (firstCoordinate.isPresent()) {
                LatLng cameraTarget = firstCoordinate.get();
                map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(cameraTarget, iCameraPosition.zoom)));
            }else{
                map.animateCamera(CameraUpdateFactory.newCameraPosition(iCameraPosition));
            }
        }else{
            // Fits the cached bounds with 16 dp of padding.
            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(mLandsBounds, SizeUtils.dp2px(16));
            map.animateCamera(update);
        }
        switchLandDisplayStyle( new ArrayList<>(lands));
    }

    public void updateLandAsync(Land uploadLand) {
        // Only replaces an equal element; unlike addOrUpdateLandAsync it never appends.
        for (int index = 0; index < lands.size(); index++) {
            if (ObjectUtils.equals(uploadLand, lands.get(index))) {
                lands.set(index, uploadLand);
                break;
            }
        }
        if (null != mHandler)
            mHandler.updateLandAsync(uploadLand);
    }

    public void updateLandNameVisible() {
        // Runs on the calling thread; the handler's MSG_SET_LAND_NAME_VISIBLE case calls this to
        // refresh labels for all polygons.
        LandNameUtils.setLandNameVisible(landNameService, plotter, this);
    }

    public void updateLandNameVisibleAsync() {
        if (null != mHandler)
            mHandler.updateLandNameVisibleAsync();
    }

    public FarmLandFun(Looper looper, boolean iShowLandName) {
        // Field initializers run before this body, so this assignment overrides the default of
        // true declared below; init then builds the plotter on the given looper.
        this.iShowLandName = iShowLandName;
        init(looper);
    }

    /*
    LandHandler 异步加载地块数据
     */
    protected class LandHandler extends Handler {
        /**
         * Values for Message.what; every case except MSG_SET_POLYGON_ACTIVE_STATUS is gated by
         * mDataToken.
         */
        public static final int MSG_SET_LANDS = 1;
        public static final int MSG_ADD_LAND = 2;
        public static final int MSG_REMOVE_LAND = 3;
        public static final int MSG_UPDATE_LAND = 4;
        public static final int MSG_CLEAR_LANDS = 5;
        public static final int MSG_ADD_OR_UPDATE_LAND = 6;
        public static final int MSG_SET_POLYGON_ACTIVE_STATUS = 7;
        public static final int MSG_SET_LAND_NAME_VISIBLE = 8;

        public LandHandler(Looper looper) {
            super(looper);
        }

        /**
         * Draws one polygon per point list of the land's MultiPolygon and gives each the current
         * activation and, if a style creator is set, its style. It then links those polygons to
         * the land. A null land or null geometry draws nothing and returns an empty list.
         */
        @NonNull
        protected List<IPolygone> addLand(Land land) {
            if (null == land || null == land.geometry)
                return Collections.emptyList();
            List<List<LatLng>> latLngListList = land.geometry.toPointsArray();
            ArrayList<IPolygone> polygones = new ArrayList<>(latLngListList.size());
            for (List<LatLng> latLngList : latLngListList) {
                IPolygone polygon = plotter.addPolygon(latLngList);
                polygon.setActivated(mPolygonActivated);
                if (null != polygonStyleCreator)
                    polygon.setStyle(polygonStyleCreator.createPolygonStyle(land));
                polygones.add(polygon);
            }
            associate(land, polygones);
            return polygones;
        }

        /**
         * Stamps the current data token without bumping it, so the message runs unless a clear,
         * load or destroy happens first; the other Async senders except the active-state one do
         * the same.
         */
        protected void addLandAsync(Land uploadLand) {
            Message message = mHandler.obtainMessage();
            message.what = MSG_ADD_LAND;
            message.arg1 = mDataToken.get();
            message.obj = uploadLand;
            message.sendToTarget();
        }

        protected void addOrUpdateLandAsync(Land uploadLand) {
            Message message = mHandler.obtainMessage();
            message.what = MSG_ADD_OR_UPDATE_LAND;
            message.arg1 = mDataToken.get();
            message.obj = uploadLand;
            message.sendToTarget();
        }

        /**
         * Drops every queued message, including any active-state pass, then bumps the token so any
         * message still stamped with the old value, such as one the handler thread posts
         * meanwhile, is rejected.
         */
        protected void cleanLandsAsync() {
            mHandler.removeCallbacksAndMessages(null);
            Message message = mHandler.obtainMessage();
            message.what = MSG_CLEAR_LANDS;
            message.arg1 = mDataToken.incrementAndGet();
            message.sendToTarget();
        }

        /**
         * Rebuilds what is drawn now, landId to Land, from the polygons' land links; a land with
         * several polygons appears once.
         */
        protected Map<String, Land> getLands() {
            return Stream.of(plotter.getPolygons())
                    .map(FarmLandFun.this::getLand)
                    .withoutNulls()
                    .distinct()
                    .collect(Collectors.toMap(k -> k.landId));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Diffs the drawn lands against the new map and posts follow-up messages instead
                // of drawing inline. Example: drawn {A,B} and new {B,C} queue REMOVE A, UPDATE B,
                // ADD C and then a label pass, which run in that order after this message because
                // the queue is first in, first out.
                case MSG_SET_LANDS: {
                    final int token = msg.arg1;
                    if (token != mDataToken.get()) return;
                    Map<String, Land> maps = getLands();
                    Map<String, Land> newMaps = (Map<String, Land>) msg.obj;
                    for (Land land : maps.values()) {
                        // A token change mid-loop means newer data arrived; posting stops, and
                        // messages already posted fail their own token check.
                        if (token != mDataToken.get()) return;
                        if (!newMaps.containsKey(land.landId))
                            removeLandAsync(land);
                    }
                    for (Land land : newMaps.values()) {
                        if (token != mDataToken.get()) break;
                        if (maps.containsKey(land.landId))
                            updateLandAsync(land);
                        else
                            addLandAsync(land);
                    }
                    updateLandNameVisibleAsync();
                    break;
                }

                case MSG_ADD_LAND: {
                    if (msg.arg1 != mDataToken.get()) return;
                    final List<IPolygone> polygones = addLand((Land) msg.obj);
                    // Label visibility is computed only for the polygons just added, not for all
                    // of them.
                    updateLandNameVisible(polygones);
                    break;
                }

                case MSG_ADD_OR_UPDATE_LAND: {
                    if (msg.arg1 != mDataToken.get()) return;
                    Land land = (Land) msg.obj;
                    // Decides by landId among drawn polygons, because updateLand does nothing for
                    // a land that has no polygons yet.
                    if (getLands().containsKey(land.landId)) {
                        updateLand(land);
                    } else {
                        final List<IPolygone> polygones = addLand(land);
                        updateLandNameVisible(polygones);
                    }
                    break;
                }

                case MSG_REMOVE_LAND: {
                    if (msg.arg1 != mDataToken.get()) return;
                    removeLand((Land) msg.obj);
                    break;
                }

                case MSG_UPDATE_LAND: {
                    if (msg.arg1 != mDataToken.get()) return;
                    updateLand((Land) msg.obj);
                    break;
                }

                case MSG_CLEAR_LANDS: {
                    if (msg.arg1 != mDataToken.get()) return;
                    plotter.clear();
                    break;
                }

                // Not gated by the data token, so a load or clear does not cancel it; a newer
                // request bumps mActiveToken and this pass stops at the next polygon.
                case MSG_SET_POLYGON_ACTIVE_STATUS: {
                    final int token = msg.arg1;
                    for (IPolygone polygon : plotter.getPolygons()) {
                        if (token != mActiveToken.get())
                            return;
                        polygon.setActivated(mPolygonActivated);
                    }
                    break;
                }

                case MSG_SET_LAND_NAME_VISIBLE: {
                    if (msg.arg1 != mDataToken.get()) return;
                    updateLandNameVisible();
                    break;
                }
            }
        }

        /**
         * Removes every polygon linked to the land; a land with none removes nothing.
         */
        protected void removeLand(Land land) {
            Stream.ofNullable(getPolygons(land)).forEach(plotter::removePolygon);
        }

        protected void removeLandAsync(Land uploadLand) {
            Message message = mHandler.obtainMessage();
            message.what = MSG_REMOVE_LAND;
            message.arg1 = mDataToken.get();
            message.obj = uploadLand;
            message.sendToTarget();
        }

        protected void setLandsAsync(Map<String, Land> land) {
            Message message = mHandler.obtainMessage();
            message.what = MSG_SET_LANDS;
            message.arg1 = mDataToken.get();
            message.obj = land;
            message.sendToTarget();
        }

        /**
         * Finds the previously drawn land through the first linked polygon and returns if none is
         * drawn. A geometry change redraws the land from scratch. Otherwise the polygons are
         * relinked to the new land object, and only the fill color changes when landColor differs,
         * skipping destroyed polygons. Labels are then refreshed for the resulting polygons.
         */
        protected void updateLand(Land land) {
            List<IPolygone> polygones = getPolygons(land);
            Land oldLand = null;
            if (ObjectUtils.isNotEmpty(polygones))
                oldLand = getLand(polygones.get(0));
            if (null == oldLand) return;
            if (!ObjectUtils.equals(oldLand.geometry, land.geometry)) {
                removeLand(oldLand);
                polygones = addLand(land);
            } else {
                associate(land, polygones);
                for (IPolygone polygon : polygones) {
                    if (polygon.isDestroyed()) continue;
                    if (!ObjectUtils.equals(oldLand.landColor, land.landColor)) {
                        // Color.parseColor throws on a missing or unparsable color string, and the
                        // old fill is then kept. The fill keeps 0.4 alpha.
                        int color;
                        try {
                            color = ColorUtils.setAlphaComponent(Color.parseColor(land.landColor), 0.4f);
                        } catch (RuntimeException e) {
                            continue;
                        }
                        polygon.getStyle().setFillColor(1, color);
                    }
                }
            }
            updateLandNameVisible(polygones);
        }

        protected void updateLandAsync(Land uploadLand) {
            Message message = mHandler.obtainMessage();
            message.what = MSG_UPDATE_LAND;
            message.arg1 = mDataToken.get();
            message.obj = uploadLand;
            message.sendToTarget();
        }

        protected void updateLandNameVisibleAsync() {
            Message message = mHandler.obtainMessage();
            message.what = MSG_SET_LAND_NAME_VISIBLE;
            message.arg1 = mDataToken.get();
            message.sendToTarget();
        }

        protected void updatePolygonActiveStatusAsync() {
            Message message = mHandler.obtainMessage();
            message.what = MSG_SET_POLYGON_ACTIVE_STATUS;
            // Bumps the token instead of reading it, which makes any pass already queued or
            // running stale.
            message.arg1 = mActiveToken.incrementAndGet();
            message.sendToTarget();
        }
    }

    @Override
    public void onMapLoaded() {
        plotter.onMapLoaded();
    }

    public void setTouchable(boolean touchable) {
        plotter.setTouchable(touchable);
    }

    public void setOnPolygonClickListener(OnClickListener listener) {
        plotter.setOnPolygonClickListener(listener);
    }

    public interface IPolygonStyleCreator {
        PolygonStyle createPolygonStyle(Land land);
    }

    public void setPolygonStyleCreator(IPolygonStyleCreator polygonStyleCreator) {
        this.polygonStyleCreator = polygonStyleCreator;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Each finished camera move queues a label pass, because label visibility depends on the
        // visible region and the camera.
        updateLandNameVisibleAsync();
    }

    @Override
    public boolean onMapTouch(MotionEvent motionEvent) {
        return plotter.onMapTouch(motionEvent);
    }

    @Override
    public void onDetach() {
        plotter.onDetach();
    }


    @Override
    public void onChanged(Resource<List<Land>> resource) {
        switch (resource.status) {
            // A new load invalidates every queued data message before the result arrives. A
            // pending active-state pass is posted again.
            case LOADING:
                mDataToken.incrementAndGet();
                if (null == mHandler)
                    break;
                boolean activePending = mHandler.hasMessages(LandHandler.MSG_SET_POLYGON_ACTIVE_STATUS);
                mHandler.removeCallbacksAndMessages(null);
                if (activePending)
                    mHandler.updatePolygonActiveStatusAsync();
                break;
            case SUCCESS:
                List<Land> data = resource.data;
                setLandsAsync(data);
                // showGlobalLands reads the lands just stored by setLandsAsync, so a camera move
                // requested before any data arrived happens now.
                if (mPendingShowGlobalLands)
                    showGlobalLands();
                break;
            default:
                break;
        }
    }

    public FarmLandFun setCameraPosition(CameraPosition cameraPosition) {
        this.iCameraPosition = cameraPosition;
        return this;
    }

    public void setLandFilter(Predicate<Land> filter) {
        this.filter = filter;
    }


    public void updateLandNameVisible(List<IPolygone> polygones ){
        // Requires map to have been set by onAttach; the visible bounds and camera position are
        // read on whichever thread calls this.
        LandNameUtils.setLandNameVisible(landNameService, map.getProjection().getVisibleRegion().latLngBounds, map.getCameraPosition(), this, polygones.toArray(new IPolygone[0]));
    }


    public void switchLandDisplayStyle(List<Land> lands){
        if(ObjectUtils.isEmpty(lands)) return;
    }


    public FarmLandFun() {
        this(Looper.getMainLooper());
    }


    public boolean isShowLandName() {
        return iShowLandName;
    }

    public void setLandNameService(ILandNameService nameService) {
        this.landNameService = nameService;
    }


    public void addVisibleLand(String landId, IPolygone polygon){
        iVisibleLandList.add(Pair.create(landId, polygon));
    }


    public void clearVisiblePolygons(){
        iVisibleLandList.clear();
    }

    public List<IPolygone> getVisiblePolygons(){
        // Returns a new list of the recorded polygons, skipping pairs whose polygon is null; the
        // copy-on-write list lets this iterate while entries are added.
        return Stream.ofNullable(iVisibleLandList).filter(n -> n.second != null).map( n -> n.second).toList();
    }


    @Override
    public void onDrawSingleLandFinish() {
        super.onDrawSingleLandFinish();
    }

    /**
     * Called from the constructor, so an override runs before a subclass's own field initializers.
     */
    protected void init(Looper looper){
        plotter = new ImmutablePolygonPlotter(looper);
    }




    protected CameraPosition iCameraPosition;
    /**
     * Wraps the default service so labels stay hidden when isShowLandName is false, whatever the
     * camera test returns.
     */
    protected ILandNameService landNameService = new LandNameServiceImpl(){
        @Override
        public boolean isLandNameVisible(CameraPosition tilt, IPolygone polygon, Land land) {
            return isShowLandName() && super.isLandNameVisible(tilt, polygon, land);
        }
    };
    protected boolean iShowLandName = true;
    public final CopyOnWriteArrayList<Pair<String, IPolygone>> iVisibleLandList = new CopyOnWriteArrayList<>();
    public Boolean mLandListAttachedExecuted;

    /**
     * Used by showGlobalLands both for the bounds and for the first camera target.
     */
    private static boolean hasGeometryPoints(Land vm) {
        MultiPolygon landVmGeometry = vm.geometry;
        return null != landVmGeometry && !landVmGeometry.toPointsArray().isEmpty();
    }

    private static boolean hasLandPoint(Land vm) {
        return vm.landPoint != null;
    }
}
