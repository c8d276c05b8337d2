/*
 * Draws farmland polygons for a list of lands and keeps them in step with data from Resource
 * updates or direct calls. Public Async methods first change the caller-side lands list; once
 * onCreate has started the worker thread, they post messages to LandHandler. LandHandler adds,
 * updates or removes polygons through the plotter and tags them with their land through the
 * inherited mapper. Data messages carry mDataToken, and a LOADING update, clearing or onDestroy
 * bumps it so queued or running work from older data is dropped. Active-state messages use
 * mActiveToken the same way, and each finished camera move refreshes which land names are shown.
 */
package com.solviza.argc.remote.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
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
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.remote.land.Land;
import com.solviza.argc.remote.utils.LandNameUtils;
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
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class FarmLandFun extends DefaultLandPolygonMapper implements IMapLoadObserver,
        IMapCameraChangeObserver, IMapTouchObserver, Observer<Resource<List<Land>>> {

    /**
     * Generation of the land data; a message whose arg1 differs from it when handled is ignored.
     */
    protected final AtomicInteger mDataToken = new AtomicInteger(0);
    /**
     * Generation of active-state requests; a running active-state pass stops once a newer request
     * has raised it.
     */
    protected final AtomicInteger mActiveToken = new AtomicInteger(0);
    /**
     * Set by onCreate and cleared by onDestroy, so the worker thread is started and quit once per
     * cycle.
     */
    protected final AtomicBoolean mAlive = new AtomicBoolean(false);
    protected HandlerThread mThread;
    protected LandHandler mHandler;
    protected IPolygonStyleCreator polygonStyleCreator;
    protected List<Land> lands;
    protected IMapFunctions map;
    protected PolygonPlotter plotter;
    /**
     * Accepts every land by default. It is applied in setLandsAsync and showGlobalLands, not to
     * the lands list itself.
     */
    protected Predicate<Land> filter = land -> true;
    /**
     * Computed by showGlobalLands and reused by it on later calls.
     */
    protected LatLngBounds mLandsBounds;
    /**
     * Stays set when showGlobalLands had no lands to frame, so the next SUCCESS update frames
     * them.
     */
    protected boolean mPendingShowGlobalLands;
    /**
     * Volatile because it is written on the caller thread and read on the worker thread when
     * polygons are activated.
     */
    protected volatile boolean mPolygonActivated;
    protected ILandNameService landNameService;

    public FarmLandFun() {
        this(Looper.getMainLooper());
    }

    /**
     * The looper goes to the plotter via init; the worker thread itself is only created in
     * onCreate.
     */
    public FarmLandFun(Looper looper) {
        landNameService = new LandNameServiceImpl();
        lands = new ArrayList<>();
        init(looper);
    }

    public void addLandAsync(Land land) {
        lands.add(land);
        // Before onCreate mHandler is null, so only the local list changes and nothing is drawn.
        if (mHandler != null) {
            mHandler.addLandAsync(land);
        }
    }

    public void addOrUpdateLandAsync(Land land) {
        boolean updated = false;

        // Matches by Land equality: the first equal entry is replaced, otherwise the land is
        // appended.
        for (int i = 0; i < lands.size(); i++) {
            if (ObjectUtils.equals(land, lands.get(i))) {
                lands.set(i, land);
                updated = true;
                break;
            }
        }

        if (!updated) {
            lands.add(land);
        }

        if (mHandler != null) {
            mHandler.addOrUpdateLandAsync(land);
        }
    }

    public void clearLandsAsync() {
        lands.clear();

        if (mHandler != null) {
            mHandler.cleanLandsAsync();
        }
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        plotter.onAttach(map, context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // getAndSet makes a second ON_CREATE without an ON_DESTROY keep the existing thread.
        if (!mAlive.getAndSet(true)) {
            mThread = new HandlerThread("thread-farm-land");
            mThread.start();
            mHandler = new LandHandler(mThread.getLooper());
        }
    }

    @Override
    public void onDetach() {
        plotter.onDetach();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mAlive.getAndSet(false)) {
            // Bumping the token makes a message already being handled stop at its next token
            // check.
            mDataToken.incrementAndGet();
            mHandler.removeCallbacksAndMessages(null);
            mThread.quit();
        }
    }

    @Override
    public void onMapLoaded() {
        plotter.onMapLoaded();
    }

    @Override
    public boolean onMapTouch(MotionEvent ev) {
        return plotter.onMapTouch(ev);
    }

    public void removeLandAsync(Land land) {
        lands.remove(land);

        if (mHandler != null) {
            mHandler.removeLandAsync(land);
        }
    }

    public void setLandFilter(Predicate<Land> filter) {
        // The filter takes effect at the next setLandsAsync or showGlobalLands; polygons already
        // drawn stay as they are.
        this.filter = filter;
    }

    public void setLandNameService(ILandNameService landNameService) {
        this.landNameService = landNameService;
    }

    public void setLandsAsync(List<Land> lands) {
        // The list is copied, so later changes to the caller's list do not reach this one; null
        // becomes an empty list.
        this.lands = lands == null ? new ArrayList<>() : new ArrayList<>(lands);
        if (mHandler != null) {
            // Lands that fail the filter or have no geometry are left out of the map sent to the
            // handler, so SET_LANDS removes their drawn polygons. The result is keyed by fieldId.
            Map<String, Land> map = Stream.ofNullable(lands)
                    .withoutNulls()
                    .filter(filter)
                    .filter(it -> it.geometry != null)
                    // Distinct the lands.
                    .distinct()
                    .collect(Collectors.toMap(it -> it.fieldId));

            mHandler.setLandsAsync(map);
        }
    }

    public void setOnPolygonClickListener(OnClickListener listener) {
        plotter.setOnPolygonClickListener(listener);
    }

    public void setPolygonActiveStatusAsync(boolean activated) {
        // An unchanged value posts nothing. A change bumps mActiveToken, so a pass still running
        // for the old value stops.
        if (mPolygonActivated != activated) {
            mPolygonActivated = activated;

            if (mHandler != null) {
                mHandler.updatePolygonActiveStatusAsync();
            }
        }
    }

    public void setPolygonStyleCreator(IPolygonStyleCreator polygonStyleCreator) {
        this.polygonStyleCreator = polygonStyleCreator;
    }

    public void setTouchable(boolean clickable) {
        plotter.setTouchable(clickable);
    }

    public void showGlobalLands() {
        // Bounds are computed only once. With no lands yet, the pending flag stays set and
        // onChanged calls this again after the next SUCCESS.
        if (mLandsBounds == null) {
            mPendingShowGlobalLands = true;

            if (ObjectUtils.isEmpty(lands)) {
                return;
            }

            // Every point of every ring of each land that passes the filter goes into one bounds
            // builder, so the camera frames all of them at once.
            mLandsBounds = Stream.of(lands)
                    .filter(filter)
                    .filter(it -> it.geometry != null && !it.geometry.toPointsArray().isEmpty())
                    .flatMap(it -> Stream.of(it.geometry.toPointsArray()))
                    .flatMap(Stream::of)
                    .reduce(new LatLngBounds.Builder(), LatLngBounds.Builder::include)
                    .build();
        }

        mPendingShowGlobalLands = false;

        // Leaves a 16 dp margin between the framed lands and the view edges.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(mLandsBounds, SizeUtils.dp2px(16));
        map.animateCamera(cameraUpdate);
    }

    public void updateLandAsync(Land land) {
        // Unlike addOrUpdateLandAsync, a land with no equal entry is not appended here.
        for (int i = 0; i < lands.size(); i++) {
            if (ObjectUtils.equals(land, lands.get(i))) {
                lands.set(i, land);
                break;
            }
        }

        if (mHandler != null) {
            mHandler.updateLandAsync(land);
        }
    }

    public void updateLandNameVisible() {
        LandNameUtils.setLandNameVisible(landNameService, plotter, this);
    }

    public void updateLandNameVisibleAsync() {
        if (mHandler != null) {
            mHandler.updateLandNameVisibleAsync();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Name visibility is recomputed on the worker thread after each finished camera move;
        // onCameraChange does nothing.
        updateLandNameVisibleAsync();
    }

    @Override
    public void onChanged(Resource<List<Land>> listResource) {
        switch (listResource.status) {
            // A new load makes every queued land message stale. Clearing the queue also drops any
            // pending active-state message, which is why one is posted again.
            case LOADING:
                // Invalidate the data.
                mDataToken.incrementAndGet();
                // Cancel the handled messages.
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    // Post the active status again so a queued status change still runs.
                    mHandler.updatePolygonActiveStatusAsync();
                }
                break;

            // showGlobalLands runs here only if it was asked for earlier while no lands were
            // known.
            case SUCCESS:
                // Update the data to handler.
                setLandsAsync(listResource.data);
                // Show all lands.
                if (mPendingShowGlobalLands) {
                    showGlobalLands();
                }
                break;

            default:
                break;
        }
    }

    public void updateLandNameVisible(List<IPolygone> polygons) {
        // Passes the map's current visible bounds and camera position to LandNameUtils for just
        // the given polygons.
        LandNameUtils.setLandNameVisible(landNameService, map.getProjection().getVisibleRegion().latLngBounds, map.getCameraPosition(), this, polygons.toArray(new IPolygone[0]));
    }


    public List<Land> getLands() {
        // Returns the live list, not a copy, so callers see and can change the caller-side state.
        return lands == null ? Collections.emptyList() : lands;
    }

    /**
     * Subclasses can override this to supply another plotter. It runs from the constructor, before
     * any subclass field initialisers have run.
     */
    protected void init(Looper looper) {
        plotter = new ImmutablePolygonPlotter(looper);
    }

    @Override
    public int getPriority() {
        return plotter.getPriority();
    }

    public PolygonPlotter getPlotter() {
        return plotter;
    }

    public interface IPolygonStyleCreator {
        PolygonStyle createPolygonStyle(Land land);
    }

    /**
     * Runs on the worker thread. Each Async helper stamps its message with the current token, and
     * handleMessage drops the message if the token has moved on.
     */
    protected class LandHandler extends Handler {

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
         * Creates one polygon per ring of the land's geometry, each with the current active state
         * and, if a style creator is set, its style, then tags them all with the land. A null land
         * or geometry gives an empty list and records nothing.
         */
        @NonNull
        protected List<IPolygone> addLand(Land land) {
            if (land != null && land.geometry != null) {
                List<List<LatLng>> pointsLists = land.geometry.toPointsArray();
                List<IPolygone> polygons = new ArrayList<>(pointsLists.size());

                for (List<LatLng> points : pointsLists) {
                    IPolygone polygone = plotter.addPolygon(points);
                    polygone.setActivated(mPolygonActivated);

                    if (polygonStyleCreator != null) {
                        polygone.setStyle(polygonStyleCreator.createPolygonStyle(land));
                    }

                    polygons.add(polygone);
                }

                associate(land, polygons);
                return polygons;
            }

            return Collections.emptyList();
        }

        protected void addLandAsync(Land land) {
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_ADD_LAND;
            msg.arg1 = mDataToken.get();
            msg.obj = land;
            msg.sendToTarget();
        }

        protected void addOrUpdateLandAsync(Land land) {
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_ADD_OR_UPDATE_LAND;
            msg.arg1 = mDataToken.get();
            msg.obj = land;
            msg.sendToTarget();
        }

        protected void cleanLandsAsync() {
            // Drops every queued message and bumps the token. A message already running then stops
            // at its next check, and this clear is the only current one.
            mHandler.removeCallbacksAndMessages(null);

            Message msg = mHandler.obtainMessage();
            msg.what = MSG_CLEAR_LANDS;
            msg.arg1 = mDataToken.incrementAndGet();
            msg.sendToTarget();
        }

        protected Map<String, Land> getLands() {
            // Rebuilds the drawn set from the plotter's polygons through their land tags. Untagged
            // polygons are skipped, and a land with several polygons appears once, keyed by
            // fieldId.
            return Stream.of(plotter.getPolygons())
                    .map(FarmLandFun.this::getLand)
                    .withoutNulls()
                    .distinct()
                    .collect(Collectors.toMap(it -> it.fieldId));
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Diffs the new map against what is drawn, by fieldId. Drawn lands missing from
                // the map get a remove message, and the rest get an update or add message. These
                // run as later messages with the same token, and the name-visibility message
                // posted last runs after them.
                case MSG_SET_LANDS: {
                    int token = msg.arg1;
                    @SuppressWarnings("unchecked")
                    Map<String, Land> lands = (Map<String, Land>) msg.obj;

                    if (token != mDataToken.get()) {
                        break;
                    }

                    Map<String, Land> cached = getLands();

                    for (Land land : cached.values()) {
                        if (token != mDataToken.get()) {
                            return;
                        }

                        if (!lands.containsKey(land.fieldId)) {
                            removeLandAsync(land);
                        }
                    }

                    for (Land land : lands.values()) {
                        if (token != mDataToken.get()) {
                            break;
                        }

                        if (cached.containsKey(land.fieldId)) {
                            updateLandAsync(land);
                        } else {
                            addLandAsync(land);
                        }
                    }

                    updateLandNameVisibleAsync();
                    break;
                }

                case MSG_ADD_LAND: {
                    if (msg.arg1 != mDataToken.get()) {
                        break;
                    }

                    Land land = (Land) msg.obj;
                    List<IPolygone> polygons = addLand(land);
                    // Names are refreshed only for the newly created polygons.
                    updateLandNameVisible(polygons);
                    break;
                }

                case MSG_REMOVE_LAND: {
                    if (msg.arg1 != mDataToken.get()) {
                        break;
                    }

                    Land land = (Land) msg.obj;
                    removeLand(land);
                    break;
                }

                case MSG_UPDATE_LAND: {
                    if (msg.arg1 != mDataToken.get()) {
                        break;
                    }

                    Land land = (Land) msg.obj;
                    updateLand(land);
                    break;
                }

                case MSG_CLEAR_LANDS: {
                    if (msg.arg1 != mDataToken.get()) {
                        break;
                    }

                    plotter.clear();
                    break;
                }

                case MSG_ADD_OR_UPDATE_LAND: {
                    if (msg.arg1 != mDataToken.get()) {
                        break;
                    }

                    Land land = (Land) msg.obj;

                    // Decided by fieldId against the polygons drawn now, not against the caller's
                    // lands list.
                    if (getLands().containsKey(land.fieldId)) {
                        updateLand(land);
                    } else {
                        List<IPolygone> polygons = addLand(land);
                        updateLandNameVisible(polygons);
                    }
                    break;
                }

                case MSG_SET_POLYGON_ACTIVE_STATUS: {
                    // Checked against mActiveToken, so data changes do not cancel it.
                    // mPolygonActivated is read at handling time, and a newer request stops this
                    // pass part way while its own pass covers every polygon.
                    int token = msg.arg1;

                    for (IPolygone polygon : plotter.getPolygons()) {
                        if (token != mActiveToken.get()) {
                            break;
                        }

                        polygon.setActivated(mPolygonActivated);
                    }
                    break;
                }

                case MSG_SET_LAND_NAME_VISIBLE: {
                    if (msg.arg1 != mDataToken.get()) {
                        break;
                    }

                    updateLandNameVisible();
                    break;
                }

                default:
                    break;
            }
        }

        protected void removeLand(Land land) {
            // Removes the polygons recorded for this land in the mapper; a land never added leaves
            // nothing to remove.
            List<IPolygone> polygons = getPolygons(land);
            Stream.ofNullable(polygons).forEach(plotter::removePolygon);
        }

        protected void removeLandAsync(Land land) {
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_REMOVE_LAND;
            msg.arg1 = mDataToken.get();
            msg.obj = land;
            msg.sendToTarget();
        }

        protected void setLandsAsync(Map<String, Land> lands) {
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_SET_LANDS;
            msg.arg1 = mDataToken.get();
            msg.obj = lands;
            msg.sendToTarget();
        }

        protected void updateLand(Land target) {
            // The previously drawn land is read from the tag on the first polygon found for
            // target. If nothing is drawn for it, the update is skipped, so this never adds a
            // land.
            Land origin;
            List<IPolygone> polygons = getPolygons(target);

            if (ObjectUtils.isNotEmpty(polygons)) {
                origin = getLand(polygons.get(0));
            } else {
                origin = null;
            }

            if (origin == null) {
                return;
            }

            // When the geometry changed, the old polygons are removed and new ones drawn from
            // target. Otherwise the same polygons are re-tagged with target and refilled if
            // landColor changed; for example, #FF0000 becomes 0x66FF0000, because 0.4 × 255 rounds
            // to 102.
            if (!ObjectUtils.equals(origin.geometry, target.geometry)) {
                // Geometry not equal, remove and new.
                removeLand(origin);
                polygons = addLand(target);
            } else {
                // Same geometry, update the association and fill color.
                associate(target, polygons);

                for (IPolygone polygone : polygons) {
                    if (!polygone.isDestroyed() && !ObjectUtils.equals(origin.landColor, target.landColor)) {
                        // Uses the new colour at 0.4 alpha. A landColor that Color.parseColor
                        // cannot read keeps the old fill.
                        try {
                            int fillColor = ColorUtils.setAlphaComponent(Color.parseColor(target.landColor), .4f);
                            polygone.getStyle().setFillColor(1, fillColor);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Names are refreshed for whichever polygon list is current after either branch.
            updateLandNameVisible(polygons);
        }

        protected void updateLandAsync(Land land) {
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_UPDATE_LAND;
            msg.arg1 = mDataToken.get();
            msg.obj = land;
            msg.sendToTarget();
        }

        protected void updateLandNameVisibleAsync() {
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_SET_LAND_NAME_VISIBLE;
            msg.arg1 = mDataToken.get();
            msg.sendToTarget();
        }

        protected void updatePolygonActiveStatusAsync() {
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_SET_POLYGON_ACTIVE_STATUS;
            // Incremented when posting rather than when handling, so a running pass sees the newer
            // request as soon as it is queued.
            msg.arg1 = mActiveToken.incrementAndGet();
            msg.sendToTarget();
        }
    }
}
