/*
 * Shows a farm's lands as a list grouped under land-group header rows, next to a map, and lets the
 * user pick one or several lands, reporting the pick through a listener. The no-argument init()
 * inflates the binding, takes the LandListViewModel from the host FragmentActivity and observes
 * its LiveData; init(farm, selectAction, selected, refresh) then builds the adapter, seeds the
 * selection and starts the first load. Each change of the refresh layout's paged state asks the
 * view model for lands, and onListLand flattens the result into (group, land) pairs with a header
 * pair before each group's lands. Selection lives in the view model's selected-lands map and is
 * mirrored on each LandVo.selected flag. The host must forward its lifecycle calls to onCreate
 * through onLowMemory: onCreate registers this view as a LandCallback so land changes in the
 * current farm trigger a refresh, and onDestroy unregisters it.
 */
package com.solviza.argc.farming.ui.chooseland;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdateFactory;
import com.annimon.stream.Stream;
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
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.databinding.FarmingLandListRootView;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.adapter.LandAdapter;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.argc.land.creator.event.MonitorEvent;
import com.solviza.argc.land.creator.ui.StringArrayPopupWindow;
import com.solviza.argc.land.creator.vm.LandListViewModel;
import com.solviza.map.core.IMapFunctions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 多地块、分组列表选择
 */
public class ArgcLandListView extends FrameLayout implements
        View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener,
        OnItemChildViewClickListener<Object>,
        KeyboardUtils.OnSoftInputChangedListener,
        CompoundButton.OnCheckedChangeListener,
        LandCallback {

    /**
     * Typed with the OnLandSelectListener of the land creator ui ArgcLandListView, not with the
     * interface nested at the end of this class; it stays null until setListener is called, and
     * every call site checks for that.
     */
    protected com.solviza.argc.land.creator.ui.ArgcLandListView.OnLandSelectListener listener;

    protected FarmingLandListRootView mView;
    protected LandListViewModel mViewModel;
    protected LandAdapter mAdapter;
    protected IMapFunctions mMap;
    protected StringArrayPopupWindow<LandGroupVo> mGroupPopupWindow;
    /**
     * Paged state of the pull-to-refresh layout; its value also decides in onListLand whether new
     * rows replace or extend the list.
     */
    protected PagedRefreshLayout.PagedStateLiveData pagedState;

    /**
     * Source tag passed into each MonitorEvent; null unless setMonitorSource was called.
     */
    protected String monitorSource;

    /**
     * Pick mode handled in onItemClick: 2 toggles the tapped land, 1 makes it the only selected
     * land, 3 confirms it at once; 1 and 2 also build the adapter in multi-select form. Any other
     * value makes a land tap do nothing.
     */
    protected int mSelectAction;
    /**
     * Latest soft keyboard height from the soft-input listener, 0 while the keyboard is hidden;
     * clearInputFocus polls it.
     */
    protected int keyboardHeight;
    /**
     * Only read inside init(farm, ...), so it must be set before that call to reach the adapter.
     */
    protected boolean monitorEnable;
    /**
     * When true, hides flAll and, in pick mode 2, refuses lands whose crop is empty.
     */
    protected boolean needFilterCropName;

    /**
     * Every constructor runs init(), so the binding, map and view model exist as soon as the view
     * is built.
     */
    public ArgcLandListView(Context context) {
        super(context);
        init();
    }

    public ArgcLandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArgcLandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Throws a RuntimeException unless the context resolves to a FragmentActivity, because the
     * LiveData observers and the ViewModelProvider are scoped to that activity; views in the same
     * activity that ask for LandListViewModel get the same instance.
     */
    protected void init() {
        Context context = getContext();
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (!(activity instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        KeyboardUtils.registerSoftInputChangedListener(fragmentActivity, this);

        mView = DataBindingUtil.inflate(LayoutInflater.from(fragmentActivity),
                R.layout.argclib_farming_view_land_list, this, true);
        mView.setOnClickListener(this);
        mView.toolbar.setBackButtonImage(R.drawable.btn_back);

        IMapFunctions map = mMap = mView.mapView.getMapManager().getMapFunctions();
        // Starts the map fully zoomed in.
        map.moveCamera(CameraUpdateFactory.zoomTo(map.getMaxZoomLevel()));

        mView.rvLand.setHasFixedSize(true);
        // With no item animator, notifyItemChanged redraws a row in place without a change
        // animation.
        mView.rvLand.setItemAnimator(null);

        pagedState = mView.ptr.getPagedState();
        // Each paged-state change (for example a pull-to-refresh) calls listLand on the view model
        // with that state, which in turn updates vm.lands.
        pagedState.observe(fragmentActivity, this::onPagedStateChanged);
        LandListViewModel vm = new ViewModelProvider(fragmentActivity).get(LandListViewModel.class);
        mViewModel = vm;
        mView.setViewModel(vm);
        // All lands are expected in a single page; only refresh loads them.
        mView.ptr.setEnableLoadMore(false); //关闭地块分页加载
        mView.cbSelectAll.setOnCheckedChangeListener(this);

        vm.landGroups.observe(fragmentActivity, this::onListLandGroup);
        vm.lands.observe(fragmentActivity, this::onListLand);
        mView.ptr.setDataSource(vm.lands);
        vm.landGroup.observe(fragmentActivity, this::onLandGroupSelected);
        vm.saveLandGroup.observe(fragmentActivity, this::onSaveLandGroup);
        if (needFilterCropName) {
            mView.flAll.setVisibility(GONE);
        }
    }

    /**
     * Hides flAll at once if the binding already exists and remembers the flag for onItemClick.
     */
    public void needFilterCropName(boolean value){
        needFilterCropName = value;
        if (needFilterCropName && mView != null) {
            mView.flAll.setVisibility(GONE);
        }
    }

    /**
     * On success, walks the rows in order: lands that belong to the saved group take its new name
     * and id, and the header with the same id is renamed, redrawn and announced to the land
     * observable with action 1. A land belongs when ids match or when it sits in the default group
     * and the saved group is the default one. Once the header is handled, the first row that does
     * not belong ends the loop, relying on onListLand placing each header right before its lands.
     * Example: rows [G1, L1a, L1b, G2, L2a] and G1 saved: row 0 renames G1, rows 1 and 2 are
     * updated, row 3 breaks. Other statuses are ignored.
     */
    protected void onSaveLandGroup(Resource<LandGroupVo> resource) {
        switch (resource.status){
            case SUCCESS:{
                LandGroupVo data = resource.data;
                if (data != null) {
                    List<Pair<LandGroupVo, LandVo>> adapterData = mAdapter.getData();
                    boolean hasHandlerGroup = false;
                    for (int i = 0; i < adapterData.size(); i++) {
                        Pair<LandGroupVo, LandVo> vo = adapterData.get(i);
                        LandGroupVo group = vo.first;
                        LandVo land = vo.second;
                        boolean isBelong = land != null && ((land.isInDefaultGroup() && data.landDefault) || ObjectUtils.equals(data.id, land.landGroupId));
                        if (isBelong) {
                            land.landGroupName = data.name;
                            land.landGroupId = data.id;
                        }
                        if (hasHandlerGroup && !isBelong){
                            break;
                        }
                        if (group != null && Objects.equals(group.id, data.id)) {
                            group.name = data.name;
                            LandCreatorComponent.getInstance().getLandObservable().notifyLandGroupUpdate(Resource.success(group), 1);
                            mAdapter.notifyItemChanged(i);
                            hasHandlerGroup = true;
                        }
                    }
                    // Refreshes an open group popup so it lists the new name.
                    if (mGroupPopupWindow != null && mGroupPopupWindow.isShowing()){
                        mGroupPopupWindow.setData(mViewModel.getGroups());
                    }
                }
                break;
            }
            case ERROR: {
                ToastUtils.showShort(resource.message);
                break;
            }
        }
    }

    /**
     * True only when the selected map is non-empty and every land row's landId is a key in it;
     * header rows are skipped. Example: map {a, b, c} and rows a, b gives true; map {a} and rows
     * a, b gives false. With no land rows and a non-empty map it is also true.
     */
    private boolean isAllItemsSelected() {
        Map<String, LandVo> maps = mViewModel.getSelectedLands();
        return ObjectUtils.isNotEmpty(maps)
                && Stream.of(mAdapter.getData())
                .map(it -> it.second)
                .withoutNulls()
                .noneMatch(it -> !maps.containsKey(it.landId));
    }

    /**
     * The checkbox listener is detached while the box is set, so syncing its state does not run
     * onCheckedChanged and select or clear every land.
     */
    private void checkAllItemSelected() {
        boolean allSelected = isAllItemsSelected();
        mView.cbSelectAll.setOnCheckedChangeListener(null);
        mView.cbSelectAll.setChecked(allSelected);
        mView.cbSelectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Refreshes only when the changed land belongs to the farm now shown.
     */
    private void checkRefreshList(Land land) {
        if (land.isInFarm(mViewModel.farm)) mView.ptr.autoRefresh();
    }

    /**
     * 选中分组
     */
    protected void onLandGroupSelected(LandGroupVo value) {
        // Back to the first row and first page, then a refresh, so the list reloads for the group
        // just chosen.
        mView.rvLand.scrollToPosition(0);
        mView.ptr.resetPage();
        mView.ptr.autoRefresh();
    }

    /**
     * On success, builds the row list: lands with empty geometry are dropped; each land gets the
     * default group's name when it is in that group, the current farm's id and name, and its
     * selected flag from the view model. Lands are then grouped by getGroupIdentifier, and each
     * group yields a header LandGroupVo taken from its first land, followed by its lands. Every
     * item becomes a Pair with exactly one side set. Example: lands A and B in g1 and C in g2
     * become (g1, null), (null, A), (null, B), (g2, null), (null, C), with group order as the
     * grouping yields it. A null data gives a null list.
     */
    protected void onListLand(Resource<PagedData<LandVo>> resource) {
        switch (resource.status) {
            case SUCCESS: {
                //按分组归类，每个分组前插入分组项
                List<Pair<LandGroupVo, LandVo>> list = null;
                PagedData<LandVo> data = resource.data;
                if (data != null) {
                    LandGroup defaultGroup = getDefaultGroup(mViewModel.landGroups.getValue());
                    list = Stream.ofNullable(data.list)
                            .filter(it -> ObjectUtils.isNotEmpty(it.geometry))
                            .peek(it -> {
                                if (defaultGroup != null && ObjectUtils.equals(defaultGroup.id, it.landGroupId)) {
                                    it.landGroupName = defaultGroup.name;
                                }
                                it.farmId = mViewModel.farm.id;
                                it.farmName = mViewModel.farm.name;
                                it.selected = mViewModel.isSelected(it);
                                // Registers each land's selected state with the view model as the
                                // list is built, so pre-selected lands stay selected after reload.
                                mViewModel.updateSelectState(it, false);
                            })
                            .groupBy(LandVo::getGroupIdentifier)
                            .flatMap(it -> {
                                List<LandVo> subs = it.getValue();
                                LandVo landVo = subs.get(0);
                                LandGroupVo groupVo = new LandGroupVo();
                                groupVo.id = landVo.landGroupId;
                                groupVo.name = landVo.landGroupName;
                                groupVo.farmId = mViewModel.farm.id;
                                return Stream.concat(Stream.of(groupVo), Stream.of(subs));
                            })
                            .map(it -> {
                                LandGroupVo group = null;
                                LandVo land = null;
                                if (it instanceof LandGroupVo) {
                                    group = (LandGroupVo) it;
                                } else if (it instanceof LandVo) {
                                    land = (LandVo) it;
                                }
                                return new Pair<>(group, land);
                            }).toList();
                }
                int state = pagedState.getState();
                // When the paged state equals 131072, the new rows are added after the rows
                // already in the adapter instead of replacing them.
                if (state == 131072 && list != null) {
                    List<Pair<LandGroupVo, LandVo>> preList = new ArrayList<>(mAdapter.getData());
                    preList.addAll(list);
                    list = preList;
                }
                List<Pair<LandGroupVo, LandVo>> finalList = list;
                // The adapter is built with the map functions, so the new rows, the select-all
                // checkbox and the view model's selection info wait until the map has loaded.
                mMap.runAfterMapLoad(() -> {
                    mAdapter.syncSetNewData(finalList);
                    checkAllItemSelected();
                    mViewModel.updateSelectInfo();
                });

                // Count and area are taken from the full row list, appended rows included, and
                // shown at once without waiting for the map.
                long count = Stream.ofNullable(list)
                        .filter(it -> it.second != null)
                        .count();
                double num = 0;
                // landArea is parsed with Double.parseDouble, so a null or non-numeric value
                // throws here. Example: areas "1.5", "2" and "0.25" give the text 3块地，3.75亩.
                num = Stream.ofNullable(list)
                        .filter(it -> it.second != null)
                        .map(it -> it.second)
                        .reduce(num, (prev, item) -> prev + Double.parseDouble(item.landArea));
                String text = String.format(Locale.getDefault(), "%d块地，%.2f亩", count, num);
                mView.tvLandInfo.setText(text);
                mView.setNoData(count == 0);
                break;
            }
            case ERROR: {
                ToastUtils.showShort(resource.message);
                // The previous rows stay on screen; the empty view shows only if the adapter
                // already has no items.
                mView.setNoData(mAdapter.getItemCount() == 0);
                break;
            }
        }
    }

    protected void onPagedStateChanged(Integer state) {
        mViewModel.listLand(state);
    }

    /**
     * On success, writes the default group's name into the lands already held by vm.lands that are
     * in that group; these are the same LandVo objects the adapter rows point to. Errors only show
     * a toast.
     */
    protected void onListLandGroup(Resource<FarmLandGroupInfo> resource) {
        if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        } else if (resource.status == Status.SUCCESS) {
            LandGroup defaultGroup = getDefaultGroup(resource);
            if (defaultGroup != null) {
                Resource<PagedData<LandVo>> landsResource = mViewModel.lands.getValue();
                if (landsResource != null && landsResource.status == Status.SUCCESS && landsResource.data != null) {
                    Stream.ofNullable(landsResource.data.list)
                            .forEach(it -> {
                                if (ObjectUtils.equals(defaultGroup.id, it.landGroupId)) {
                                    it.landGroupName = defaultGroup.name;
                                }
                            });
                }
            }
        }
    }

    /**
     * Returns the first group flagged landDefault, or null when the resource is null, not
     * successful, has no data or has no such group.
     */
    private LandGroup getDefaultGroup(Resource<FarmLandGroupInfo> resource) {
        if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
            FarmLandGroupInfo data = resource.data;
            return Stream.ofNullable(data.landGroups)
                    .filter(it -> it.landDefault)
                    .findFirst()
                    .orElse(null);
        }
        return null;
    }

    public void setHasStatusBarInsets(boolean hasStatusBarInsets) {
        mView.setHasStatusBarInsets(hasStatusBarInsets);
        // Applies the inset binding right away instead of on the next frame.
        mView.executePendingBindings();
    }

    public void setMonitorEnable(boolean monitorEnable) {
        this.monitorEnable = monitorEnable;
    }

    public void setListener(com.solviza.argc.land.creator.ui.ArgcLandListView.OnLandSelectListener listener) {
        this.listener = listener;
    }

    public void setMonitorSource(String monitorSource) {
        this.monitorSource = monitorSource;
    }

    /**
     * Needs init(farm, ...) first, because that call creates mAdapter; the same holds for
     * setGroupEditable.
     */
    public void setGroupVisible(boolean visible) {
        mAdapter.setGroupVisible(visible);
    }

    public void setGroupEditable(boolean editable) {
        mAdapter.setGroupEditable(editable);
    }

    /**
     * Back calls onExit. The group button builds the popup once, where picking a row sets the view
     * model's land group (which reaches onLandGroupSelected through its observer) and closes the
     * popup. The confirm button hands every land in the selected map to onConfirm, an empty list
     * when nothing is selected.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.solviza.argc.common.R.id.btn_back) {
            if (listener != null) {
                listener.onExit();
            }
        } else if (id == R.id.btn_group) {
            if (mGroupPopupWindow == null) {
                mGroupPopupWindow = new StringArrayPopupWindow<>(getContext());
                // The soft keyboard does not resize or move the popup.
                mGroupPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                mGroupPopupWindow.setOnItemClickListener((adapter, view, position) -> {
                    mViewModel.setLandGroup(mViewModel.getGroups().get(position));
                    mGroupPopupWindow.dismiss();
                });
            }
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity == null){
                return;
            }
            FrameLayout view = activity.findViewById(android.R.id.content);
            int baseY = mView.vgFilter.getBottom();
            // The popup fills the height below the filter bar. Example: content height 1920 and
            // filter bottom 300 give 1620.
            int contentHeight = view.getHeight() - baseY;
            mGroupPopupWindow.setHeight(contentHeight);
            mGroupPopupWindow.setData(mViewModel.getGroups());
            mGroupPopupWindow.showAsDropDown(mView.vgFilter);
		}else if (id == R.id.btn_confirm) {
            List<LandVo> list = Stream.ofNullable(mViewModel.getSelectedLands())
                    .map(Map.Entry::getValue)
                    .toList();
            if (listener != null) {
                listener.onConfirm(list);
            }
        }
    }

    /**
     * Select-all checkbox: sets every land row's selected flag to the box state, pushes those
     * lands to the view model and redraws all rows. Header rows are left alone.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        List<LandVo> list = Stream.of(mAdapter.getData())
                .map(value -> value.second)
                .withoutNulls()
                .peek(it -> it.selected = isChecked)
                .toList();
        mViewModel.updateSelectState(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Header rows, whose land side is null, ignore taps; the tapped land is then handled by pick
     * mode as described at mSelectAction.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<Pair<LandGroupVo, LandVo>> data = mAdapter.getData();
        Pair<LandGroupVo, LandVo> value = data.get(position);
        LandVo it = value.second;
        if (it == null) {
            return;
        }
        switch (mSelectAction) {
            case 2:
                // With crop filtering on, a land with an empty crop only shows a toast and stays
                // unselected.
                if (TextUtils.isEmpty(it.crop) && needFilterCropName){
                    ToastUtils.showShort("请选择有作物的地块");
                    break;
                }
                it.selected = !it.selected;
                mViewModel.updateSelectState(it, true);
                mAdapter.notifyItemChanged(position);
                checkAllItemSelected();
                break;
            case 1: {
                // Single pick: every flag and the view model's selected map are cleared before the
                // tapped land is selected, so at most one land stays selected.
                Stream.ofNullable(mAdapter.getData())
                        .map(pair -> pair.second)
                        .withoutNulls()
                        .forEach(landVo -> landVo.selected = false);
                mViewModel.selectedLands.clear();
                it.selected = true;
                mViewModel.updateSelectState(it, true);
                mAdapter.notifyDataSetChanged();
                checkAllItemSelected();
                break;
            }
            case 3: {
                // Mode 3 skips selection and confirms a one-element list with the tapped land.
                ArrayList<LandVo> list = new ArrayList<>();
                list.add(it);
                if (listener != null) {
                    listener.onConfirm(list);
                }
                break;
            }
        }
    }

    /**
     * Child view clicks. The edit button on a group header opens a rename dialog; the monitor
     * button on a land posts a MonitorEvent.
     */
    @Override
    public void onItemClick(View view, Object bean) {
        int id = view.getId();
        if (id == R.id.btn_edit) {
            if (bean instanceof LandGroupVo) {
                LandGroupVo group = (LandGroupVo) bean;
                // Non-editable groups are system groups and only get a toast.
                if (!group.isEditable()){
                    ToastUtils.showShort(group.name + "是系统组，不可编辑");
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
                dialog.setOnClickListener((di, which) -> {
                    // Each rejection (the configured default group name, a blank name, or no
                    // network) shows a toast and calls setClickDismiss(false) so the dialog stays
                    // open for another try.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        String groupName = etInput.getText().toString();
                        String systemGroupName = LandCreatorComponent.getInstance().getConfig().defaultGroupName;
                        if (Objects.equals(systemGroupName, groupName)){
                            ToastUtils.showShort(systemGroupName + "是系统组，不可重名");
                            dialog.setClickDismiss(false);
                            return;
                        }
                        if (StringUtils.isTrimEmpty(groupName)) {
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
                            // A clone carries the new name to saveLandGroup, so the group shown
                            // keeps its old name until onSaveLandGroup renames it from the result;
                            // a clone failure is only printed.
                            LandGroupVo clone = group.clone();
                            clone.name = groupName;
                            mViewModel.saveLandGroup(clone);
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                });
                etInput.setHint("请输入分组名");
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                // This limiter applies the configured maximum length and allowed pattern for group
                // names.
                TextInputLimiter limiter = new TextInputLimiter();
                LandCreatorConfig.LandListConfig landListConfig = LandCreatorComponent.getInstance().getConfig().landList;
                limiter.setMaxLength(landListConfig.maxGroupNameLength);
                limiter.setAllowedRegex(landListConfig.groupNameRegexp);
                etInput.addTextChangedListener(limiter);

                // Hides the keyboard after the dialog closes; the input is focused only after
                // show() so the dialog window exists.
                dialog.setOnDismissListener(di -> clearInputFocus());
                dialog.show();

                requestInputFocus(etInput);
            }
        } else if (id == R.id.tv_monitor) {
            if (bean instanceof LandVo) {
                LandVo land = (LandVo) bean;
                // Posted on the default EventBus with the fixed tag "LandListActivity", the source
                // from setMonitorSource and the land.
                EventBus.getDefault().post(new MonitorEvent("LandListActivity", monitorSource, land));
            }
        }
    }

    public void onMonitorBtnClick(LandVo land) {

    }

    /**
     * Call once, after construction and before setGroupVisible or setGroupEditable. The selection
     * is seeded before the group list and the first refresh start, so onListLand can mark
     * pre-selected lands through isSelected.
     */
    public void init(@NonNull Farm farm, int selectAction, List<LandVo> selected, boolean refresh) {
        mSelectAction = selectAction;
        mView.setSelectAction(selectAction);
        LandCreatorConfig.LandListConfig landList = LandCreatorComponent.getInstance().getConfig().landList;
        mView.setConfig(landList);
        mViewModel.init(farm, refresh);
        boolean isMultiSelect = selectAction == 2
                || selectAction == 1;
        mAdapter = new LandAdapter(mMap, isMultiSelect);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildViewClickListener(this);
        mAdapter.setGroupVisible(landList.groupVisible);
        mAdapter.setGroupEditable(landList.groupEditable);
        mAdapter.setShowLandColor(landList.landColorEnabled);
        mAdapter.setMonitorEnable(monitorEnable);
        mView.rvLand.setAdapter(mAdapter);
        mViewModel.setSelectedLands(selected);
        mViewModel.listLandGroup();
        mView.ptr.autoRefresh();
    }

    /**
     * Forwards to the map view and registers this view for land callbacks; onDestroy must be
     * called later to unregister it.
     */
    public void onCreate(Bundle savedInstanceState) {
        mView.mapView.onCreate(savedInstanceState);
        LandCreatorComponent.getInstance().registerCallback(this);
    }

    public void onSaveInstanceState(Bundle outState) {
        mView.mapView.onSaveInstanceState(outState);
    }

    public void onPause() {
        mView.mapView.onPause();
    }

    public void onResume() {
        mView.mapView.onResume();
    }

    public void onDestroy() {
        mView.mapView.onDestroy();
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    public void onLowMemory() {
        mView.mapView.onLowMemory();
    }

    @Override
    public void onSoftInputChanged(int height) {
        keyboardHeight = height;
    }

    /**
     * Every 100 ms, while the keyboard is still reported open, moves focus to the root, hides the
     * keyboard and posts itself again; it stops once the listener reports height 0.
     */
    protected void clearInputFocus() {
        View root = mView.getRoot();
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
     * Posts itself again until requestFocus succeeds, then puts the caret after the last character
     * and shows the keyboard.
     */
    protected void requestInputFocus(EditText etInput) {
        etInput.post(new Runnable() {
            @Override
            public void run() {
                if (!etInput.requestFocus()) {
                    etInput.post(this);
                } else {
                    etInput.setSelection(etInput.length());
                    KeyboardUtils.showSoftInput(etInput);
                }
            }
        });
    }

    /**
     * Pre-submit checks, batch creation, group events and sync results are passed on to
     * LandCallbackDispatcher with this view.
     */
    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onBatchLandCreate(Resource resource, Farm farm, boolean offline) {
        LandCallbackDispatcher.onLandCreate(this, resource, farm, offline);
    }

    /**
     * Single-land create, update and delete refresh the list only on success with data and only
     * for lands in the current farm; offline create and update always go through the same farm
     * check.
     */
    @Override
    public void onLandCreate(Resource<Land> resource, Farm farm, boolean fromBatch) {
        if (resource.status == Status.SUCCESS && resource.data != null) {
            checkRefreshList(resource.data);
        }
    }

    @Override
    public void onOfflineLandCreate(Land data) {
        checkRefreshList(data);
    }

    @Override
    public void onLandUpdate(Resource<Land> resource, int action, boolean fromBatch) {
        if (resource.status == Status.SUCCESS && resource.data != null) {
            checkRefreshList(resource.data);
        }
    }

    @Override
    public void onOfflineLandUpdate(Land data, int action) {
        checkRefreshList(data);
    }

    @Override
    public void onLandDelete(Resource<Land> resource) {
        if (resource.status == Status.SUCCESS && resource.data != null) {
            checkRefreshList(resource.data);
        }
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onLandGroupUpdate(Resource resource, int action) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, action);
    }

    @Override
    public void onSyncLandJobDone(int totalNum, boolean notified, Exception error) {
        LandCallbackDispatcher.logSyncLandJobDone(this, totalNum, notified, error);
    }

    /**
     * onConfirm gets all selected lands from the confirm button, or a single land from a tap in
     * mode 3; onExit comes from the back button.
     */
    public interface OnLandSelectListener {

        void onConfirm(List<LandVo> selected);

        void onExit();
    }
}
