/*
 * Hosts a land list screen inside a FrameLayout: an embedded map, a pull-to-refresh list of lands
 * shown under group header rows, a group filter popup and a select-all checkbox. The no-argument
 * init() inflates the binding and wires the paged refresh state and the LandListViewModel LiveData
 * to this view; init(Farm, ...) must then be called to create the adapter and start the first
 * load. Each paged state change asks the view model to load lands, and onListLand enriches, groups
 * and flattens the result into (group, land) pairs for the adapter. Selection is kept both in the
 * view model's selected-lands map and in each LandVo's selected flag. Land callbacks registered in
 * onCreate reload the list when a changed land belongs to the current farm, and the host must
 * forward the map lifecycle calls.
 */
package com.solviza.argc.land.creator.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdateFactory;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.PagedData;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.common.utils.TextInputLimiter;
import com.solviza.argc.common.view.PagedRefreshLayout;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.adapter.LandAdapter;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.argc.land.creator.databinding.LandListRootView;
import com.solviza.argc.land.creator.event.MonitorEvent;
import com.solviza.argc.land.creator.vm.LandListViewModel;
import com.solviza.map.core.IMapFunctions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ArgcLandListView extends FrameLayout implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, OnItemChildViewClickListener<Object>, KeyboardUtils.OnSoftInputChangedListener, CompoundButton.OnCheckedChangeListener, LandCallback {

    /**
     * Map functions from the embedded map view; handed to the adapter and used to defer list
     * updates until the map has loaded.
     */
    protected IMapFunctions mMap;
    /**
     * Created only in init(Farm, ...). Each item is a Pair in which a group header row has only
     * first set and a land row has only second set.
     */
    protected LandAdapter mAdapter;
    /**
     * Paged state of the refresh layout; every change triggers a load, and onListLand compares it
     * to decide between appending and replacing rows.
     */
    protected PagedRefreshLayout.PagedStateLiveData pagedState;
    protected LandListRootView mView;
    protected LandListViewModel mViewModel;
    protected OnLandSelectListener listener;
    /**
     * Selection mode from init(Farm, ...): 1 keeps a single selection, 2 toggles rows, 3 confirms
     * the clicked land at once; other values make row clicks do nothing.
     */
    protected int mSelectAction;
    /**
     * Last soft keyboard height reported by KeyboardUtils; clearInputFocus keeps retrying while
     * this is above zero.
     */
    protected int keyboardHeight;
    /**
     * Created lazily on the first group button click and reused afterwards.
     */
    protected StringArrayPopupWindow<LandGroupVo> mGroupPopupWindow;
    /**
     * Copied to the adapter only inside init(Farm, ...), so setMonitorEnable has to be called
     * before that to take effect.
     */
    protected boolean monitorEnable;
    /**
     * Sent as the source of the MonitorEvent posted when a land's monitor view is clicked.
     */
    protected String monitorSource;

    /**
     * Each constructor ends in init(), so the host activity must be a FragmentActivity as soon as
     * the view is built.
     */
    public ArgcLandListView(@NonNull Context context) {
        super(context);
        init();
    }

    public ArgcLandListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArgcLandListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The listener is detached while the box is set so this programmatic change does not reach
     * onCheckedChanged, which would otherwise mark every row selected or unselected.
     */
    private void checkAllItemSelected() {
        boolean allItemsSelected = isAllItemsSelected();
        mView.cbSelectAll.setOnCheckedChangeListener(null);
        mView.cbSelectAll.setChecked(allItemsSelected);
        mView.cbSelectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Only lands in the farm the view model is showing cause a reload; autoRefresh changes the
     * paged state, and its observer then calls listLand.
     */
    private void checkRefreshList(@NonNull Land land) {
        if (!land.isInFarm(mViewModel.farm)) {
            return;
        }
        mView.ptr.autoRefresh();
    }

    /**
     * Returns the first group flagged landDefault in a successful resource, or null when the
     * resource is null, not successful, has no data or no group carries the flag.
     */
    private LandGroup getDefaultGroup(@Nullable Resource<FarmLandGroupInfo> resource) {
        if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
            return Stream.ofNullable(resource.data.landGroups)
                    .filter(group -> group.landDefault)
                    .findFirst()
                    .orElse(null);
        }
        return null;
    }

    /**
     * True only when the selected map is non-empty and every land row's landId is a key in it;
     * header rows drop out through withoutNulls. With no land rows but a non-empty selection it
     * returns true, since noneMatch over nothing is true.
     */
    private boolean isAllItemsSelected() {
        Map<?, LandVo> selectedLands = mViewModel.getSelectedLands();
        return ObjectUtils.isNotEmpty(selectedLands)
                && Stream.of(mAdapter.getData())
                .map(landGroupLandPair -> landGroupLandPair.second)
                .withoutNulls()
                .noneMatch(landVo -> !selectedLands.containsKey(landVo.landId));
    }

    // 清除输入框焦点
    protected void clearInputFocus() {
        View root = mView.getRoot();
        // Every 100 ms, while the last reported keyboard height is above zero, focus moves to the
        // root and the keyboard is hidden, then the same runnable is scheduled again; it stops
        // once onSoftInputChanged reports a height of 0.
        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (keyboardHeight > 0) {
                    root.requestFocus();
                    KeyboardUtils.hideSoftInput(root);
                    root.postDelayed(this, 100);
                }
            }
        }, 100);
    }

    /**
     * Throws when the context does not resolve to a FragmentActivity, because the LiveData
     * observers and the ViewModelProvider are bound to that activity.
     */
    protected void init() {
        Context ctx = getContext();
        Activity hostActivity = ActivityUtils.getActivityByContext(ctx);
        if (!(hostActivity instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        FragmentActivity activity = (FragmentActivity) hostActivity;
        // 注册软键盘高度监听
        KeyboardUtils.registerSoftInputChangedListener(activity, this);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        mView = DataBindingUtil.inflate(inflater, R.layout.argclib_landcreator_view_land_list, this, true);
        mView.setOnClickListener(this);
        mView.toolbar.setBackButtonImage(R.drawable.btn_back);
        mMap = mView.mapView.getMapManager().getMapFunctions();
        // The map starts at its maximum zoom level.
        mMap.moveCamera(CameraUpdateFactory.zoomTo(mMap.getMaxZoomLevel()));
        mView.rvLand.setHasFixedSize(true);
        // Without an item animator, notifyItemChanged and notifyDataSetChanged redraw rows with no
        // change animation.
        mView.rvLand.setItemAnimator(null);
        pagedState = mView.ptr.getPagedState();
        // Every paged state change, including the one from autoRefresh, reaches
        // onPagedStateChanged and so starts a load.
        pagedState.observe(activity, this::onPagedStateChanged);
        // The view model is scoped to the activity, so other views in that activity get the same
        // instance and selection state.
        mViewModel = new ViewModelProvider(activity).get(LandListViewModel.class);
        mView.setViewModel(mViewModel);
        mView.ptr.setEnableLoadMore(false);
        mView.cbSelectAll.setOnCheckedChangeListener(this);
        mViewModel.landGroups.observe(activity, this::onListLandGroup);
        mViewModel.lands.observe(activity, this::onListLand);
        mView.ptr.setDataSource(mViewModel.lands);
        mViewModel.landGroup.observe(activity, this::onLandGroupSelected);
        mViewModel.saveLandGroup.observe(activity, this::onSaveLandGroup);
    }

    /**
     * Applies the checkbox state to every land row in the adapter, passes those lands to the view
     * model to update its selected map, then redraws all rows.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        List<LandVo> lands = Stream.of(mAdapter.getData())
                .map(landGroupLandPair -> landGroupLandPair.second)
                .withoutNulls()
                .peek(land -> land.selected = isChecked)
                .toList();
        mViewModel.updateSelectState(lands);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // The back button id comes from the common module's resources; the exit is reported only
        // if a listener is set.
        if (vid == com.solviza.argc.common.R.id.btn_back) {
            if (listener != null) {
                listener.onExit();
            }
        } else if (vid == R.id.btn_group) {
            // The popup's item click passes the group at that position in getGroups() to
            // setLandGroup and closes the popup.
            if (mGroupPopupWindow == null) {
                mGroupPopupWindow = new StringArrayPopupWindow<>(getContext());
                mGroupPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                mGroupPopupWindow.setOnItemClickListener((adapter, view, position) -> {
                    mViewModel.setLandGroup(mViewModel.getGroups().get(position));
                    mGroupPopupWindow.dismiss();
                });
            }
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity == null) return;
            // The popup fills the space from the bottom of the filter bar to the bottom of the
            // content view; with content 1800 px high and the filter bottom at 300 px it is 1500
            // px high. Its data is refreshed from getGroups() each time it opens.
            int popHeight = activity.findViewById(android.R.id.content).getHeight()
                    - mView.vgFilter.getBottom();
            mGroupPopupWindow.setHeight(popHeight);
            mGroupPopupWindow.setData(mViewModel.getGroups());
            mGroupPopupWindow.showAsDropDown(mView.vgFilter);
        } else if (vid == R.id.btn_confirm) {
            // Only the map's values are sent; a null map gives an empty list.
            List<LandVo> selectedLands = Stream.ofNullable(mViewModel.getSelectedLands())
                    .map(Map.Entry::getValue)
                    .toList();
            if (listener != null) {
                listener.onConfirm(selectedLands);
            }
        }
    }

    /**
     * The host must forward this; it also registers this view for land events, which onDestroy
     * removes again.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mView.mapView.onCreate(savedInstanceState);
        LandCreatorComponent.getInstance().registerCallback(this);
    }

    public void onDestroy() {
        mView.mapView.onDestroy();
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LandVo landVo = mAdapter.getData().get(position).second;
        if (landVo == null) return;
        switch (mSelectAction) {
            // Single selection: every row's flag and the view model's map are cleared before the
            // clicked land is selected, and all rows are redrawn because any of them may have
            // changed.
            case 1: {
                Stream.ofNullable(mAdapter.getData())
                        .map(landGroupLandPair -> landGroupLandPair.second)
                        .withoutNulls()
                        .forEach(land -> land.selected = false);
                mViewModel.selectedLands.clear();
                landVo.selected = true;
                mViewModel.updateSelectState(landVo, true);
                mAdapter.notifyDataSetChanged();
                checkAllItemSelected();
                break;
            }
            // Toggle: only the clicked land flips and only its row is redrawn.
            case 2: {
                landVo.selected = !landVo.selected;
                mViewModel.updateSelectState(landVo, true);
                mAdapter.notifyItemChanged(position);
                checkAllItemSelected();
                break;
            }
            // Immediate pick: no selection state is kept; the clicked land is confirmed as a
            // one-element list.
            case 3: {
                ArrayList<LandVo> array = new ArrayList<>();
                array.add(landVo);
                if (listener != null) {
                    listener.onConfirm(array);
                }
                break;
            }
            default:
        }
    }

    @Override
    public void onLandCreate(@NonNull Resource<Land> resource, @Nullable Farm farm, boolean isBatchCreate) {
        // Only successful results carrying a land can cause a reload; others are ignored, as in
        // onLandDelete and onLandUpdate.
        if (resource.status != Status.SUCCESS || resource.data == null) {
            return;
        }
        checkRefreshList(resource.data);
    }

    @Override
    public void onLandDelete(@NonNull Resource<Land> resource) {
        if (resource.status != Status.SUCCESS || resource.data == null) {
            return;
        }
        checkRefreshList(resource.data);
    }

    /**
     * The group argument is not read here; the list scrolls to the top, paging restarts and the
     * lands are reloaded.
     */
    protected void onLandGroupSelected(@NonNull LandGroupVo group) {
        mView.rvLand.scrollToPosition(0);
        mView.ptr.resetPage();
        mView.ptr.autoRefresh();
    }

    @Override
    public void onLandUpdate(@NonNull Resource<Land> resource, int source, boolean isBatchUpdate) {
        if (resource.status != Status.SUCCESS || resource.data == null) {
            return;
        }
        checkRefreshList(resource.data);
    }

    /**
     * On success builds adapter rows: lands without geometry are dropped, each remaining land gets
     * its default group name, farm id, farm name and selected flag, lands are grouped by
     * getGroupIdentifier, and each group becomes one header row followed by its land rows.
     */
    protected void onListLand(@NonNull Resource<PagedData<LandVo>> resource) {
        switch (resource.status) {
            case SUCCESS: {
                List<Pair<LandGroupVo, LandVo>> newData = null;
                if (resource.data != null) {
                    // Read from the current landGroups value, so default names are only filled in
                    // if group info is already loaded; onListLandGroup covers the opposite order.
                    LandGroup defaultGroup = getDefaultGroup(mViewModel.landGroups.getValue());
                    newData = Stream.ofNullable(resource.data.list)
                            // 过滤掉没有坐标的地块
                            .filter(land -> ObjectUtils.isNotEmpty(land.geometry))
                            // 补充地块分组信息 / 补充农场信息 / 补充选中状态
                            .peek(land -> {
                                if (defaultGroup != null && ObjectUtils.equals(defaultGroup.id, land.landGroupId)) {
                                    land.landGroupName = defaultGroup.name;
                                }
                                land.farmId = mViewModel.farm.id;
                                land.farmName = mViewModel.farm.name;
                                // The flag comes from the selected lands seeded in init(Farm,
                                // ...), so earlier selections stay checked across reloads.
                                land.selected = mViewModel.isSelected(land);
                                mViewModel.updateSelectState(land, false);
                            })
                            // 分组
                            .groupBy(land -> land.getGroupIdentifier())
                            // 将分组信息和地块合并为新的数组
                            .flatMap(entry -> {
                                // The header takes its id and name from the group's first land;
                                // lands A and B in group 7 named North become a North header with
                                // id 7, then A, then B.
                                List<LandVo> value = entry.getValue();
                                Land land = value.get(0);
                                LandGroupVo group = new LandGroupVo();
                                group.id = land.landGroupId;
                                group.name = land.landGroupName;
                                group.farmId = mViewModel.farm.id;
                                return Stream.concat(Stream.of(group), Stream.of(value));
                            })
                            // 转换为地块列表显示所需要得数据类型
                            .map(new Function<Object, Pair<LandGroupVo, LandVo>>() {

                                @Override
                                public Pair<LandGroupVo, LandVo> apply(Object o) {
                                    LandGroupVo group = null;
                                    LandVo land = null;
                                    if (o instanceof LandGroupVo) {
                                        group = (LandGroupVo) o;
                                    } else if (o instanceof LandVo) {
                                        land = (LandVo) o;
                                    }
                                    return new Pair<>(group, land);
                                }
                            })
                            .toList();
                }
                // 加载更多时追加到已有数据之后
                if (pagedState.getState() == 131072
                        && newData != null) {
                    List<Pair<LandGroupVo, LandVo>> data = new ArrayList<>(mAdapter.getData());
                    data.addAll(newData);
                    newData = data;
                }
                List<Pair<LandGroupVo, LandVo>> finalData = newData;
                // The adapter update, select-all check and view model select info wait until the
                // map has loaded; finalData exists because the lambda needs an effectively final
                // variable.
                mMap.runAfterMapLoad(() -> {
                    mAdapter.syncSetNewData(finalData);
                    checkAllItemSelected();
                    mViewModel.updateSelectInfo();
                });
                // Counts and areas use land rows only, so headers are excluded; landArea is parsed
                // as a double. Lands with areas 1.5 and 2.25 give "2块地，3.75亩". After an append,
                // the counts cover the earlier rows as well.
                long size = Stream.ofNullable(newData)
                        .filter(pair -> pair.second != null)
                        .count();
                double totalArea = Stream.ofNullable(newData)
                        .filter(pair -> pair.second != null)
                        .map(pair -> pair.second)
                        .reduce(0d, (total, land) ->
                                total + Double.parseDouble(land.landArea));
                String landInfo = String.format(Locale.getDefault(),
                        "%d块地，%.2f亩", size, totalArea);
                mView.tvLandInfo.setText(landInfo);
                mView.setNoData(size == 0);
                break;
            }
            // The error is shown as a toast, and the no-data state is set only if the adapter is
            // empty, so rows already shown stay visible.
            case ERROR: {
                ToastUtils.showShort(resource.message);
                mView.setNoData(mAdapter.getItemCount() == 0);
                break;
            }
            case LOADING:
            default:
        }
    }

    /**
     * When group info arrives after lands, sets the default group's name on matching lands inside
     * the current lands resource; the adapter is not notified here.
     */
    protected void onListLandGroup(@NonNull Resource<FarmLandGroupInfo> resource) {
        if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        } else if (resource.status == Status.SUCCESS) {
            LandGroup dafultGroup = getDefaultGroup(resource);
            if (dafultGroup == null) return;
            Resource<PagedData<LandVo>> listLandResource = mViewModel.lands.getValue();
            if (listLandResource == null || listLandResource.status != Status.SUCCESS || listLandResource.data == null)
                return;
            PagedData<LandVo> landVoPagedData = listLandResource.data;
            Stream.ofNullable(landVoPagedData.list)
                    .forEach(land -> {
                        if (ObjectUtils.equals(dafultGroup.id, land.landGroupId)) {
                            land.landGroupName = dafultGroup.name;
                        }
                    });
        }
    }

    /**
     * On success walks the adapter rows. A land row is related when it sits in the default group
     * and the saved group is the default one, or when its landGroupId equals the saved group's id;
     * related lands take the new name and id. The header whose id matches is renamed, broadcast
     * with source 1 and redrawn. After that header, the walk stops at the first unrelated row: for
     * rows H5, L5a, L5b, H6, saving group 5 updates the first three and stops at H6.
     */
    protected void onSaveLandGroup(@NonNull Resource<LandGroupVo> resource) {
        switch (resource.status) {
            case SUCCESS: {
                LandGroupVo group = resource.data;
                if (group == null) return;
                List<Pair<LandGroupVo, LandVo>> data = mAdapter.getData();
                boolean isSetDefaultGroup = false;
                for (int i = 0; i < data.size(); i++) {
                    Pair<LandGroupVo, LandVo> pair = data.get(i);
                    LandGroupVo first = pair.first;
                    LandVo second = pair.second;
                    boolean isRelateToGroup = false;
                    if (second != null) {
                        if (
                            // 修改默认分组名称得情况
                                (second.isInDefaultGroup() && group.landDefault)
                                        || ObjectUtils.equals(group.id, second.landGroupId)
                        ) {
                            isRelateToGroup = true;
                        }
                    }
                    if (isRelateToGroup) {
                        second.landGroupName = group.name;
                        second.landGroupId = group.id;
                    }
                    if (isSetDefaultGroup && !isRelateToGroup) {
                        break;
                    }
                    if (first == null) continue;
                    if (Objects.equals(first.id, group.id)) {
                        first.name = group.name;
                        LandCreatorComponent.getInstance()
                                .getLandObservable()
                                .notifyLandGroupUpdate(Resource.success(first), 1);
                        mAdapter.notifyItemChanged(i);
                        isSetDefaultGroup = true;
                    }
                }
                // An open popup gets the current groups so it shows the new name.
                if (mGroupPopupWindow != null && mGroupPopupWindow.isShowing()) {
                    mGroupPopupWindow.setData(mViewModel.getGroups());
                }
                break;
            }
            case ERROR: {
                ToastUtils.showShort(resource.message);
                break;
            }
            case LOADING:
            default:
        }
    }

    /**
     * executePendingBindings applies the inset change at once instead of on the next frame.
     */
    public void setHasStatusBarInsets(boolean hasStatusBarInsets) {
        mView.setHasStatusBarInsets(hasStatusBarInsets);
        mView.executePendingBindings();
    }

    /**
     * These callbacks are passed to LandCallbackDispatcher together with this view.
     */
    @Override
    public void onBatchLandCreate(Resource resource, Farm farm, boolean isBatch) {
        LandCallbackDispatcher.onLandCreate(this, resource, farm, isBatch);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farmWrapper) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farmWrapper);
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onLandGroupUpdate(Resource resource, int source) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, source);
    }

    public void onLowMemory() {
        mView.mapView.onLowMemory();
    }

    public void onMonitorBtnClick(LandVo item) {
    }

    /**
     * Offline creates and updates carry no status and go straight to the farm check.
     */
    @Override
    public void onOfflineLandCreate(@NonNull Land land) {
        checkRefreshList(land);
    }

    @Override
    public void onOfflineLandUpdate(@NonNull Land land, int source) {
        checkRefreshList(land);
    }

    /**
     * The state is passed to the view model, which decides which page to load.
     */
    protected void onPagedStateChanged(Integer state) {
        mViewModel.listLand(state);
    }

    /**
     * The host must forward onPause, onResume, onSaveInstanceState and onLowMemory so the map view
     * follows the activity lifecycle.
     */
    public void onPause() {
        mView.mapView.onPause();
    }

    public void onResume() {
        mView.mapView.onResume();
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        mView.mapView.onSaveInstanceState(outState);
    }

    /**
     * Kept for clearInputFocus, which polls it.
     */
    @Override
    public void onSoftInputChanged(int height) {
        keyboardHeight = height;
    }

    @Override
    public void onSyncLandJobDone(int task, boolean success, @Nullable Exception e) {
        LandCallbackDispatcher.logSyncLandJobDone(this, task, success, e);
    }

    /**
     * Handles child-view clicks in rows: the edit button on a group header opens a rename dialog,
     * and the monitor view on a land row posts a MonitorEvent.
     */
    @Override
    public void onItemClick(View view, Object item) {
        int id = view.getId();
        if (id == R.id.btn_edit) {
            if (item instanceof LandGroupVo) {
                LandGroupVo group = (LandGroupVo) item;
                // Groups that are not editable are refused with a toast and no dialog opens.
                if (!group.isEditable()) {
                    String msg = group.name + "是系统组，不可编辑";
                    ToastUtils.showShort(msg);
                    return;
                }
                CommonDialog dialog = new CommonDialog(getContext())
                        .setTitle("编辑分组")
                        .setInputVisible(true)
                        .setInputText(group.name)
                        .setButton(DialogInterface.BUTTON_POSITIVE, "保存")
                        .setButton(DialogInterface.BUTTON_NEGATIVE, "取消");
                EditText etInput = dialog.getView().etInput;
                etInput.addTextChangedListener(new TextInputLimiter());
                // The positive button checks, in this order, a name equal to the configured
                // default group name, a blank name and no network; each shows a toast and
                // setClickDismiss(false) keeps the dialog open.
                dialog.setOnClickListener((dialog1, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        String afterInputName = etInput.getText().toString();
                        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
                        String defaultGroupName = config.defaultGroupName;
                        boolean isDefaultGroupRenameTrying = Objects.equals(defaultGroupName,
                                afterInputName);
                        if (isDefaultGroupRenameTrying) {
                            ToastUtils.showShort(defaultGroupName + "是系统组，不可重名");
                            dialog.setClickDismiss(false);
                            return;
                        }
                        if (StringUtils.isTrimEmpty(afterInputName)) {
                            ToastUtils.showShort("分组名不可为空");
                            dialog.setClickDismiss(false);
                            return;
                        }
                        if (!NetworkUtils.isConnected()) {
                            ToastUtils.showShort("离线状态下不可编辑地块分组");
                            dialog.setClickDismiss(false);
                            return;
                        }
                        try {
                            // The new name goes on a clone, so the group shown in the list keeps
                            // its old name until onSaveLandGroup gets a successful result.
                            LandGroupVo data = group.clone();
                            data.name = afterInputName;
                            mViewModel.saveLandGroup(data);
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                });
                etInput.setHint("请输入分组名");
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                // This limiter applies the maximum length and allowed pattern from the landList
                // configuration.
                TextInputLimiter limiter = new TextInputLimiter();
                LandCreatorConfig.LandListConfig landListConfig = LandCreatorComponent.getInstance().getConfig().landList;
                limiter.setMaxLength(landListConfig.maxGroupNameLength);
                limiter.setAllowedRegex(landListConfig.groupNameRegexp);
                etInput.addTextChangedListener(limiter);
                // Closing the dialog in any way hides the keyboard through clearInputFocus.
                dialog.setOnDismissListener(dialog12 -> clearInputFocus());
                dialog.show();
                requestInputFocus(etInput);
            }
        } else if (id == R.id.tv_monitor) {
            if (item instanceof LandVo) {
                LandVo land = (LandVo) item;
                // The event carries a fixed tag, the source set through setMonitorSource and the
                // clicked land.
                EventBus.getDefault().post(new MonitorEvent("LandListActivity", monitorSource, land));
            }
        }
    }

    /**
     * Focus is requested on the next message loop pass and retried until it succeeds; then the
     * caret moves to the end of the text and the keyboard is shown.
     */
    protected void requestInputFocus(EditText etInput) {
        etInput.post(new Runnable() {
            @Override
            public void run() {
                if (!etInput.requestFocus()) {
                    etInput.post(this);
                    return;
                }
                etInput.setSelection(etInput.length());
                KeyboardUtils.showSoftInput(etInput);
            }
        });
    }

    /**
     * 初始化
     *
     * @param farm         农场
     * @param selectAction 地块选择方式
     * @param selectedIds  已选地块集合
     */
    public void init(@NonNull Farm farm, int selectAction, List<LandVo> selectedIds, boolean pushToServer) {
        mSelectAction = selectAction;
        mView.setSelectAction(selectAction);
        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        LandCreatorConfig.LandListConfig landListConfig = config.landList;
        mView.setConfig(landListConfig);
        mViewModel.init(farm, pushToServer);
        boolean shouldCheckAll = (mSelectAction == 2)
                || (mSelectAction == 1);
        mAdapter = new LandAdapter(mMap, shouldCheckAll);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildViewClickListener(this);
        mAdapter.setGroupVisible(landListConfig.groupVisible);
        mAdapter.setGroupEditable(landListConfig.groupEditable);
        mAdapter.setShowLandColor(landListConfig.landColorEnabled);
        mAdapter.setMonitorEnable(monitorEnable);
        mView.rvLand.setAdapter(mAdapter);
        // Seeded before the first load so onListLand can mark rows through isSelected.
        mViewModel.setSelectedLands(selectedIds);
        mViewModel.listLandGroup();
        mView.ptr.autoRefresh();
    }

    /**
     * Needs init(Farm, ...) first, since mAdapter is created there; the same holds for
     * setGroupVisible.
     */
    public void setGroupEditable(boolean groupEditable) {
        mAdapter.setGroupEditable(groupEditable);
    }

    public void setGroupVisible(boolean groupVisible) {
        mAdapter.setGroupVisible(groupVisible);
    }

    public void setListener(OnLandSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Has an effect only if called before init(Farm, ...), which copies the flag to the adapter.
     */
    public void setMonitorEnable(boolean monitorEnable) {
        this.monitorEnable = monitorEnable;
    }

    public void setMonitorSource(String source) {
        monitorSource = source;
    }

    /**
     * onConfirm receives lands from the confirm button or from a mode 3 row click; onExit is
     * called by the back button.
     */
    public interface OnLandSelectListener {

        void onConfirm(List<LandVo> result);

        void onExit();

    }

}
