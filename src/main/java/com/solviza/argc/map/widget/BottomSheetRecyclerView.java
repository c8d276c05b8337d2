/*
 * Keeps a vertical list inside a bottom sheet in step with a map's selected marker and its zoom.
 * Scroll and touch callbacks decide, from the list's scroll limits and the sheet state, whether
 * the sheet or the list takes a drag. When scrolling settles, the top visible row is selected in
 * the adapter and its marker is selected through the cluster manager. bind must be called with a
 * non-null BottomSheetBehavior before the sheet-state and camera links work; camera-finish
 * callbacks then hide or reopen the sheet by zoom level. The shared flags isClickToSelected,
 * iScrollStateChanged and iUpdatePosition stop programmatic selections and automatic selections
 * from overriding each other.
 */
package com.solviza.argc.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.map.R;
import com.solviza.argc.map.adapter.Selected;
import com.solviza.argc.map.adapter.SelectedHandle;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.cluster.archive.LandArchiveClusterFunCompat;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.observer.IMapCameraChangeObserver;

import java.util.List;

/**
 * 底部抽屉弹框中的列表，与地图联动：
 *  1) 列表滚动停止后选中对应条目，并在地图上选中对应的 marker
 *  2) 地图缩放结束后根据地图等级隐藏或展开底部抽屉
 */

public class BottomSheetRecyclerView extends RecyclerView {
    /**
     * 默认地图等级放大动画时长
     */
    public static final long DEF_MAP_ZOOM_ANI_DURATION = 300L;

    /**
     * 阈值分级
     */
    protected static final float[] ZOOM_STEP = LandArchiveClusterFunCompat.ZOOM_STEP;

    /**
     * 是否正在执行dispatchTouchEvent
     */
    public boolean iDispatchTouchExecuted;

    /**
     * Set by bind; clearing marker selection and marker lookup go through it, and each use checks
     * it for null.
     */
    protected MapClusterManager iMapClusterManager;
    /**
     * Sheet behaviour set by bind; null until then, and touch handling and scroll-idle selection
     * skip their sheet logic while it is null.
     */
    protected BottomSheetBehavior<View> form;
    /**
     * Set by bind and used only there, to observe camera changes and to reach the map functions.
     */
    protected MapManager iMapManager;
    /**
     * 历史数据适配器
     */
    protected Adapter iHistoyAdapter;
    /**
     * 是否需要进行自动更新
     */
    public boolean iUpdatePosition;
    /**
     * 用来存储一下上次的touch事件 currentY的坐标
     */
    protected float lastY;

    //高德地图
    public IMapFunctions iMapFunctions;
    /**
     * 搜索到的地块
     */
    public Marker iFindMarker;
    //判断是否是通过点击列表而定位地图到指定位置，来控制某些流程
    public boolean isClickToSelected;

    /**
     * Seeded with iZoom from the camera zoom once the map loads; after that it is only read in
     * debug logs, because the camera-finish callback works on its own local copy.
     */
    private float iToZoom = 0;
    private float iZoom = 0;

    //聚合类型，-1 表示未设置
    public int iClusterType = -1;

    /**
     * 上次滑动的位置
     */
    int previousScrollY = 0;

    /**
     * 是否下滑
     */
    boolean scrolledNext = false;
    /**
     * Tri-state: true from the first scroll-state change until the list goes idle, null otherwise;
     * null is what lets a half-expanded sheet or an id lookup treat the list as not being scrolled
     * by the user.
     */
    public Boolean iScrollStateChanged;

    // 滚动停止后按第一个可见条目联动选中
    {
        // Registered in an instance initializer, which runs after RecyclerView's constructor and
        // before init, so every constructor gets this listener.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (ApiCenter.debug) Log.i("滚动", "[newState]" + newState);

                // Marks any scroll activity, including the idle transition itself; it is cleared
                // again below once idle handling ends.
                iScrollStateChanged = true;
                // 当RecyclerView停止滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前第一个可见项的位置
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        // Auto-selection runs only when the sheet is half expanded and the scroll
                        // was not started by updateSelection(String, boolean), which sets
                        // isClickToSelected before it scrolls.
                        if (firstVisibleItemPosition != RecyclerView.NO_POSITION &&
                                form != null && form.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED && !isClickToSelected) {

                            if (ApiCenter.debug) Log.i("滚动", "[updateSelection] 命中");
                            //下滑
                            if (scrolledNext) {
                                // After a downward scroll the row below the first visible one is
                                // chosen, e.g. first visible 4 becomes 5; past the last data row
                                // updateSelection(int) hits an index error and does nothing.
                                firstVisibleItemPosition += 1;
                                updateSelection(firstVisibleItemPosition);
                            } else {
                                updateSelection(firstVisibleItemPosition);
                            }
                        } else {
                            if (ApiCenter.debug) Log.i("滚动", "[updateSelection] 未命中[" + isClickToSelected + "]");
                        }
                    }

                    // Reset here so the next half-expanded state or id lookup sees no scroll in
                    // progress, and later user scrolls are auto-selected again.
                    iScrollStateChanged = null;
                    isClickToSelected = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Direction comes from the total scroll offset rather than dy; an unchanged offset
                // keeps the last direction.
                int currentScrollY = recyclerView.computeVerticalScrollOffset();
                //判断大小
                if (currentScrollY > previousScrollY) {
                    Log.d("RecyclerView", "下滑");
                    scrolledNext = true;
                } else if (currentScrollY < previousScrollY) {
                    Log.d("RecyclerView", "上滑");
                    scrolledNext = false;
                }

                previousScrollY = currentScrollY;
            }
        });
    }

    /**
     * Divisor in computeItemScrollThreshold: a row counts as scrolled away once a third of its
     * height has passed the top.
     */
    public final int itemScrollThreshold = 3;//item是否正常滚动阈值

    public BottomSheetRecyclerView(@NonNull Context context) {
        super(context);
        // Replaces any layout manager the superclass constructor built from XML attributes with
        // the LinearLayoutManager subclass below.
        init();
    }

    public BottomSheetRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomSheetRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //滑动
    public void init() {
        //设置可以滑动
        setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutCompleted(State state) {
                super.onLayoutCompleted(state);
                if (ApiCenter.debug) Log.i("滚动", "[iUpdatePosition][onLayoutCompleted]");
                // Consumes the flag set by tryUpdatePosition, so the first row is selected once,
                // on the first layout after the request.
                if (iUpdatePosition) {
                    iUpdatePosition = false;
                    if (ApiCenter.debug) Log.i("滚动", "[iUpdatePosition][命中]===========>>>>");
                    // Posted so the scroll and adapter update run after this layout pass returns
                    // instead of inside it.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            updateSelection(0);
                        }
                    });
                }
            }
        });
    }

    /**
     * 判断是否满足阈值
     */
    public boolean computeItemScrollThreshold(LinearLayoutManager layoutManager) {
        //没有固定的高度
        // 获取第一个和最后一个元素的位置
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // 获取第一个和最后一个元素的 View 对象
        View firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        View lastVisibleItemView = layoutManager.findViewByPosition(lastVisibleItemPosition);


        //第一条数据全部隐藏
        if (firstVisibleItemView == null) {
            // No view for the first position, including an empty list, counts as not scrolled past
            // the threshold.
            return false;
        }

        // 获取 RecyclerView 的高度
        int recyclerViewHeight = getHeight();
        // Example: a 300px first row gives a threshold of 100, so the result is true only when its
        // bottom is at 200 or above, i.e. at least a third has gone above the list's top edge.
        int threshold = firstVisibleItemView.getHeight() / itemScrollThreshold;
        if (firstVisibleItemView.getBottom() <= firstVisibleItemView.getHeight() - threshold) {
            return true;
        } else {
            int top = firstVisibleItemView.getTop();
            return false;
        }
    }

    //只有自身滚动到顶部才能滚动
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Three stages run on every event: a down clears a pending click selection, a move with
        // the list at its top re-enables sheet dragging, then the sheet's draggability is
        // recomputed before the event reaches RecyclerView.
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            //解决点击后，滑动到指定指定，发现bottomsheet的状态是可滑动的本来是不可滑动的，产生空白的问题
            if (isClickToSelected) {
                // A new touch means any selection-driven scroll is over, so later scroll-idle
                // callbacks may auto-select again.
                isClickToSelected = false;
                if (ApiCenter.debug) Log.i("滚动", "[重置标识命中]");
            }
        }


        // 如果触摸事件是滑动
        if (action == MotionEvent.ACTION_MOVE) {
            // 如果recyclerView内容还能向上滚动
            if (canScrollVertically(-1)) {
                if (ApiCenter.debug)
                    Log.i("滑动冲突", "[能向上滚动]" + (form == null ? "" : form.isDraggable()));
            } else {
                if (form != null) {
                    // At the top edge the sheet may take the drag; the switch below can still
                    // override this for the same event.
                    form.setDraggable(true);
                }
                //; 表示已经滚动到顶部
                if (ApiCenter.debug) Log.i("滑动冲突", "[已经滚动到顶部]");
            }

            // 如果recyclerView内容还能向下滚动
            if (canScrollVertically(1)) {
                if (ApiCenter.debug) Log.i("滑动冲突", "[能向下滚动]");
            } else {
                //; 表示已经滚动到底部
                if (ApiCenter.debug) Log.i("滑动冲突", "[表示已经滚动到底部]");
            }

            if (ApiCenter.debug) {
                if (form != null) {
                    Log.i("zq", "[move]" + form.isDraggable());
                }
            }
        }

        //上下滑动控制
        if (form != null) {
            //这里决定了底部抽屉的行为
            boolean moveDown = lastY != 0 && (ev.getY() - lastY) > 0;
            if (ApiCenter.debug) {
                boolean top = !canScrollVertically(-1);//判断是否是recy的头部
                Log.i("zq", "top:" + top + "  currentY:" + ev.getY() + "  lastY:" + lastY);
            }

            // moveDown treats a lastY of 0 as no previous event, so the first event of a session
            // never counts as downward.
            switch (action) {
                // Once a gesture ends or is cancelled the sheet is draggable again, so a lock set
                // mid-gesture never outlives it.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 如果触摸事件已经结束，则允许拖动抽屉
                    form.setDraggable(true);
                    break;
                default:
                    // Half expanded: the sheet drags only when the list cannot scroll further
                    // down, or it sits at the top and the finger moves down (&& binds before ||).
                    // Example: list in the middle gives false, so the list scrolls; at the top
                    // pulling down gives true, so the sheet follows.
                    if (form.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        // 半展开时，列表还能向下滚动且不是在顶部下拉时，禁止拖动抽屉
                        form.setDraggable(!canScrollVertically(1) || !canScrollVertically(-1) && moveDown);
                    } else {
                        form.setDraggable(true);
                    }
                    break;
            }
        }


        // Updated after the draggability decision so moveDown compares this event with the
        // previous one.
        if (lastY != ev.getY()) {
            lastY = ev.getY();
        }
        if (ApiCenter.debug) {
            if (form != null) {
                Log.i("zq", "[final]" + form.isDraggable());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Every adapter set here is remembered as the history adapter; tryUpdatePosition only acts
        // while it is still the attached one.
        iHistoyAdapter = adapter;
        super.setAdapter(adapter);
        //本身属性，加载完数据后会重新布局 不需要刷新

        post(new Runnable() {
            @Override
            public void run() {
                // Runs after the new data has been laid out, so the first visible row and the list
                // height are real measurements.
                RecyclerView.LayoutManager layoutManager = getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    View view = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                    // With no visible row, as with empty data, the list is left with no footer at
                    // all.
                    if (view == null) {
                        if (adapter instanceof BaseQuickAdapter) {
                            //移除footview
                            ((BaseQuickAdapter) adapter).removeAllFooterView();
                        }
                        return;
                    }

                    int height = view.getHeight();
                    int recyclerHeight = getHeight();
                    // The old footer is removed first so a second one is never stacked. The new
                    // footer fills the list below one row plus 12dp so even the last row can reach
                    // the top; e.g. list 900px, row 200px, 12dp as 36px gives a 664px footer.
                    if (adapter instanceof BaseQuickAdapter) {
                        //移除footview
                        ((BaseQuickAdapter) adapter).removeAllFooterView();
                    }
                    //此时此刻已经布局完了所以不需要刷新
                    setFooterLayout(adapter, recyclerHeight - (height + SizeUtils.dp2px(12)));
                }
            }
        });
    }

    /**
     * 新增footer 最下面增加一条 到底了标识，用于控制滑动
     * 这个尺寸大小很重要，每一条都有可能是刚好滚动到某一条，直接吸附到顶部。
     */
    protected void setFooterLayout(@Nullable Adapter adapter, int height) {
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
            // When called from setAdapter the footers are already gone, so this counts data rows
            // plus any header; a count of one or less adds nothing.
            if (adapter.getItemCount() > 1) {//包括footer
                LinearLayout linearLayout = new LinearLayout(getContext());
                // The outer layout carries the computed height, so the label sits at the top of a
                // tall spacer.
                linearLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

                TextView view = new TextView(getContext());
                view.setGravity(Gravity.CENTER);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setTextColor(ColorUtils.getColor(R.color.argclib_common_color_ff1d2c51));
                view.setText("到底了");
                view.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));

                linearLayout.addView(view);
                // Keeps header and footer shown even when the adapter displays its empty view.
                quickAdapter.setHeaderFooterEmpty(true, true);
                quickAdapter.setFooterView(linearLayout);
            }
        }
    }

    protected void setFooterLayout(@Nullable Adapter adapter) {
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;

            LinearLayout linearLayout = new LinearLayout(getContext());
            // Blank spacer two-thirds of the screen tall; the integer division runs first, e.g.
            // 2340 / 3 * 2 = 1560px.
            linearLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 3 * 2));

            quickAdapter.setHeaderFooterEmpty(true, true);
            quickAdapter.setFooterView(linearLayout);
        }
    }

    /**
     * 绑定bottomsheet 行为和地图操作管理类，用于随地图等级展开或隐藏底部抽屉
     */
    public void bind(BottomSheetBehavior<View> form, MapManager iMapManager, MapClusterManager iMapClusterManager) {
        // form must be non-null: the sheet callback below is added to it without a check.
        this.form = form;
        this.iMapManager = iMapManager;

        if (this.iMapManager != null) {
            // An observer is added on every call, so binding twice registers two.
            iMapManager.addObserver(new IMapCameraChangeObserver() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                //动画结束后，调整展开关闭
                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // This local shadows the field, so the stored zoom is not changed here.
                    float iToZoom = cameraPosition.zoom;
                    if (form != null) {
                        Adapter adapter = BottomSheetRecyclerView.this.getAdapter();
                        // Sheet state is left alone while the list has no rows.
                        if (adapter != null && adapter.getItemCount() > 0) {
                            // At or below ZOOM_STEP[0] the sheet hides; otherwise at or below
                            // ZOOM_STEP[1] a hidden sheet reopens collapsed only once a cluster
                            // type is set; above that nothing changes.
                            if (iToZoom <= ZOOM_STEP[0]) {//缩放到指定等级，隐藏滑动行为
                                if (ApiCenter.debug) Log.i("联动匹配", "[地图等级][隐藏]>>>>" + iToZoom);
                                form.setState(BottomSheetBehavior.STATE_HIDDEN);
                            } else if (iToZoom <= ZOOM_STEP[1]) {//展开滑动行为
                                if (ApiCenter.debug) Log.i("联动匹配", "[地图等级][展开]>>>>" + iToZoom);
                                if (form.getState() == BottomSheetBehavior.STATE_HIDDEN && iClusterType != -1) {

                                    form.setState(BottomSheetBehavior.STATE_COLLAPSED);

                                } else {
                                    if (ApiCenter.debug) Log.i("联动匹配", "[地图等级][忽略]>>>>");
                                }
                            }
                        }
                    }
                }
            });

            iMapFunctions = iMapManager.getMapFunctions();
            if (iMapFunctions != null) {
                iMapFunctions.runAfterMapLoad(new Runnable() {
                    @Override
                    public void run() {
                        // Both zoom fields start from the camera zoom read once the map has
                        // loaded.
                        iZoom = iToZoom = iMapFunctions.getCameraPosition().zoom;
                        if (ApiCenter.debug)
                            Log.i("联动匹配", "[地图等级]iToZoom---------------->>>>" + iToZoom);
                    }
                });
            }
        }
        this.iMapClusterManager = iMapClusterManager;

        //滑动状态监听器
        this.form.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            /**
             * 监听状态变更
             * @param bottomSheet        内容视图
             * @param newState           如 {@link BottomSheetBehavior.STATE_EXPANDED}
             */
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (ApiCenter.debug)
                    Log.i("滚动", "[newState]" + newState + "[bottomSheet]" + bottomSheet + "[peekHeight]" + form.getPeekHeight());
                // Settled states other than half expanded clear both flags and both list and
                // marker selection, so a reopened sheet starts clean.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_HIDDEN:
                        if (form != null) {
                            form.setDraggable(true);
                        }
                        BottomSheetRecyclerView.this.iScrollStateChanged = null;
                        BottomSheetRecyclerView.this.isClickToSelected = false;
                        clearSelected();
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        // When iDispatchTouchExecuted is set, reaching half expanded locks the
                        // sheet so the next drag goes to the list until dispatchTouchEvent
                        // re-enables it.
                        if (iDispatchTouchExecuted) {
                            if (form != null) {
                                form.setDraggable(false);
                            }
                        }
                        if (ApiCenter.debug) {
                            Log.i("滚动", "[iScrollStateChanged]" + iScrollStateChanged);
                            Log.i("滚动", "[isClickToSelected]" + isClickToSelected);
                        }

                        // Opening to half expanded without a user scroll or click-driven selection
                        // selects the first row and its marker.
                        if (iScrollStateChanged == null && !isClickToSelected) {
                            if (ApiCenter.debug) Log.i("滚动", "[updateSelection]-1");
                            updateSelection(0);
                        }
                        break;
                }
            }

            /**
             * 底部面板滑动过程中的回调
             * @param bottomSheet        内容视图
             * @param slideOffset        取值 [-1, 1]，隐藏时 -1，折叠时 0，展开时 1
             */
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

    }

    /**
     * Clears the adapter's selection first, then any selected marker on the map.
     */
    public void clearSelected() {
        clearSelected(getAdapter());
        if (iMapClusterManager != null) {
            iMapClusterManager.cancelMarkerSelected();
        }
    }

    public void updateSelection(String id) {
        updateSelection(id, false);
    }

    /**
     * 根据内部id来匹配，如果失败则不匹配
     */
    public void updateSelection(final String id, final boolean iMarkerLink) {
        // Set before posting so a scroll-idle callback arriving in between does not auto-select a
        // different row.
        isClickToSelected = true;
        post(new Runnable() {
            @Override
            public void run() {
                Adapter adapter = getAdapter();
                if (adapter != null && adapter instanceof SelectedHandle && adapter instanceof BaseQuickAdapter) {
                    SelectedHandle selectedHandle = (SelectedHandle) adapter;
                    // ofNullable turns a null data list into an empty stream; the first row whose
                    // obtainId equals id wins, and no match leaves everything unchanged.
                    IntPair<Selected> selecteds = Stream.ofNullable((List<Selected>) selectedHandle.getDataSource())
                            .findIndexed(new IndexedPredicate<Selected>() {
                                @Override
                                public boolean test(int index, Selected value) {
                                    return value.obtainId().equals(id);
                                }
                            })
                            .orElse(null);

                    if (selecteds != null) {
                        selectedHandle.updateSelected(selecteds.getSecond(), (BaseQuickAdapter) adapter);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                        if (layoutManager != null) {
                            // Without a running user scroll and outside a settling sheet, the flag
                            // is dropped at once so the coming scroll-idle can auto-select;
                            // otherwise it stays set until idle or the next touch.
                            if (ApiCenter.debug && form != null)
                                Log.i("滚动", "[滚动到指定位置]" + selecteds.getFirst() + "重置标识[" + iScrollStateChanged + "]" + form.getState());
                            //这种情况出现在 用位置匹配，没有点击列表的情况
                            if (iScrollStateChanged == null && form != null && form.getState() != BottomSheetBehavior.STATE_SETTLING) {
                                isClickToSelected = false;
                                if (ApiCenter.debug) Log.i("滚动", "[滚动到指定位置]" + selecteds.getFirst() + "重置标识命中");
                            }
                            // Puts the matched row at the top edge of the list.
                            layoutManager.scrollToPositionWithOffset(selecteds.getFirst(), 0);

                            MapClusterManager iMapClusterManager = BottomSheetRecyclerView.this.iMapClusterManager;
                            if (iMapClusterManager != null) {
                                // Marker sync happens only when asked for; updateSelection(String)
                                // passes false and selects in the list only.
                                if (iMarkerLink) {//匹配marker 才可以
                                    //地图滑动，保证只有一块地被选中
                                    iMapClusterManager.cancelMarkerSelected();

                                    //取出点击的item
                                    BaseClusterFun clusterFun = iMapClusterManager.getClusterFun(1024);
                                    // The marker returned for the id, possibly null, is kept in
                                    // iFindMarker.
                                    if (clusterFun != null) iFindMarker = clusterFun.updateSelection(selecteds.getSecond().obtainId());

                                    if (ApiCenter.debug) {
                                        Log.i("滚动", "[匹配marker][iFindMarker]" + selecteds.getSecond().obtainId()
                                                + "[ClusterType]" + selectedHandle.getClusterType() + "[iFindMarker]" + iFindMarker + "[iToZoom]" + iToZoom);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 通过索引
     */
    public void updateSelection(int index) {
        // Order differs from the id version: scroll first, then adapter selection, then the
        // marker.
        Adapter adapter = getAdapter();
        if (adapter != null && adapter instanceof SelectedHandle && adapter instanceof BaseQuickAdapter) {

            SelectedHandle selectedHandle = (SelectedHandle) adapter;
            List<Selected> dataSource = (List<Selected>) selectedHandle.getDataSource();
            // Any failure here, such as an index past the end or a null data list, is swallowed
            // and logged only when ApiCenter.debug is set; a failure in the marker step comes
            // after the list has already changed.
            try {

                Selected selected = dataSource.get(index);
                if (selected != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(index, 0);
                    }

                    if (ApiCenter.debug) Log.i("滚动", "[updateSelection]2");
                    selectedHandle.updateSelected(selected, (BaseQuickAdapter) adapter);
                    if (iMapClusterManager != null) {
                        //地图滑动，保证只有一块地被选中
                        iMapClusterManager.cancelMarkerSelected();

                        //取出点击的item
                        BaseClusterFun clusterFun = iMapClusterManager.getClusterFun(1024);

                        // If getClusterFun returns null this throws, and the catch below ends the
                        // call with iFindMarker unchanged.
                        iFindMarker = clusterFun.updateSelection(selected.obtainId());
                        if (ApiCenter.debug)
                            Log.i("滚动", "[iFindMarker]" + selected.obtainId() + "[ClusterType]" + selectedHandle.getClusterType() + "[iFindMarker]" + iFindMarker + "[iToZoom]" + iToZoom);
                    } else {
                        if (ApiCenter.debug) Log.i("滚动", "[updateSelection]3");
                    }
                }
            } catch (Exception ex) {
                if (ApiCenter.debug) Log.i("滚动", "[updateSelection][异常]" + ex.getMessage());
            }
        }
    }

    /**
     * Only adapters that are both SelectedHandle and BaseQuickAdapter hold a selection to clear;
     * any other adapter is ignored.
     */
    public void clearSelected(Adapter adapter) {
        if (adapter != null && adapter instanceof SelectedHandle && adapter instanceof BaseQuickAdapter) {
            SelectedHandle selectedHandle = (SelectedHandle) adapter;
            selectedHandle.clearSelected((BaseQuickAdapter) adapter);
        }
    }

    /**
     * 当前为历史数据适配器且抽屉半展开时，在下次布局完成后自动选中第一条。
     */
    public void tryUpdatePosition() {
        if (ApiCenter.debug) Log.i("滚动", "[iUpdatePosition][tryUpdatePosition]$state");
        // Identity check: acts only if the adapter last passed to setAdapter is still attached.
        if (iHistoyAdapter != null && iHistoyAdapter == getAdapter()) {
            if (form != null && form.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                // Consumed by the layout manager's onLayoutCompleted, which then selects row 0;
                // until a later layout happens the flag stays set.
                iUpdatePosition = true;
            }
        } else {
            if (ApiCenter.debug) Log.i("滚动", "[iUpdatePosition][忽略]");
        }
    }
}
