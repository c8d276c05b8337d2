/*
 * Drives the growth-log form as a chain of LiveData answers. onCreate hands the intent to the view
 * model, then either fills the form from the edited log or asks for the last crop used. That
 * answer leads to loading the crop list and picking a match; a crop pick loads the phenophases and
 * the crop-protection items, and the crop items' answer in turn reloads the routine items for the
 * chosen phenophase. The refill flags decide whether a loaded list replaces a container's content
 * or only feeds the add dialog. mUploadingCount is shared between picture uploads and submit,
 * which refuses while uploads run.
 */
package com.solviza.activity.plant;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.adapter.ChoosePictureAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.ActGrouthCreationBinding;
import com.solviza.argc.farming.ui.chooseland.FarmingLandListActivity;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Crop;
import com.solviza.bean.GrowLogObserve;
import com.solviza.bean.GrowthLog;
import com.solviza.bean.ObservableType;
import com.solviza.bean.Phenophase;
import com.solviza.event.GrowthEvent;
import com.solviza.util.GlideEngine;
import com.solviza.util.ImageLoaderUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.UploadFileTask;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.solviza.view.ObserverInputContainerView;
import com.solviza.vm.GrowthViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Creates or edits one growth log (长势记录). Started with "farm" (a Parcelable Farm) and either
 * "extra_land" (JSON of the land the log is for), "extra_growth_log_detail" (JSON of the log to
 * edit) or neither (the user picks the lands here).
 * <p>
 * The screen binds {@link GrowthViewModel}: crop, phenophase and date are picked here, the crop
 * and phenophase load the crop-protection and routine observation items shown in the two
 * {@link ObserverInputContainerView}s, pictures are uploaded to OSS one by one, and the submit
 * button saves or updates the log and posts a {@link GrowthEvent}.
 */
public class GrowthCreationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult. onActivityResult sends the two points codes to the
     * routine and crop-protection containers respectively, and the lands code to setLands.
     */
    private static final int REQUEST_GROWTH_POINTS = 112;
    private static final int REQUEST_CROP_POINTS = 113;
    private static final int REQUEST_SELECT_LANDS = 114;
    /**
     * Cap given to the picture adapter. pickPictures also subtracts uploads still running, so
     * those count against the cap too.
     */
    private static final int MAX_PICTURES = 9;

    private ActGrouthCreationBinding mView;
    private GrowthViewModel mViewModel;
    private ChoosePictureAdapter mPictureAdapter;
    private Farm mFarm;
    /** True when the lands come from the caller or the edited log, so they cannot be changed. */
    private boolean mLandsFixed;
    /** The crop code of the last record, applied once the crop list has loaded. */
    private String mPendingLastCrop;
    /** Set by a user pick: the next loaded item list replaces the container content. */
    private boolean mRefillGrowthObservers;
    /**
     * Same rule as mRefillGrowthObservers, for the crop-protection container. It is cleared once
     * applied, so later reloads of the same list keep the user's entries.
     */
    private boolean mRefillCropObservers;
    /**
     * Set only by a tap on the crop row, so the crop list opens the picker. A load made just to
     * match the last crop leaves it false and shows no dialog. It is cleared on success or error.
     */
    private boolean mCropPickPending;
    /**
     * Uploads started but not yet answered. It is raised in uploadPicture and lowered on SUCCESS
     * or ERROR; pickPictures and submit both read it.
     */
    private int mUploadingCount;
    /** The phenophases of the chosen crop, as last loaded. */
    private List<Phenophase> mPhenophases;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, R.layout.act_grouth_creation);
        mViewModel = new ViewModelProvider(this).get(GrowthViewModel.class);

        // setFarm must run before handleIntent so a new log takes the farm id.
        mFarm = getIntent().getParcelableExtra("farm");
        mViewModel.setFarm(mFarm);
        mViewModel.handleIntent(getIntent());
        mLandsFixed = mViewModel.isEditMode()
                || getIntent().getStringExtra(GrowthViewModel.EXTRA_LAND) != null;
        // Starts on the routine tab; syncObservableTab moves it once the enabled kinds are known.
        mViewModel.selectedObservableTab = GrowthViewModel.TAB_OBSERVABLE_GROWTH;

        mView.setVm(mViewModel);
        mView.setHost(this);
        mView.setOnClickListener(this);
        mView.setLifecycleOwner(this);

        initViews();
        observeData();
        new LoadingIndicator(this).addSource(mViewModel.loadLiveData);

        mView.executePendingBindings();
        if (mViewModel.isEditMode()) {
            fillFromEditedLog();
        } else {
            // A new log replaces both containers with the first lists that load. The last crop
            // used, if any, then preselects the crop through lastCropLiveData and onCropsLoaded.
            mRefillCropObservers = true;
            mRefillGrowthObservers = true;
            mViewModel.getLastCrop();
        }
    }

    private void initViews() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColorInt(Color.WHITE)
                    .statusBarDarkFont(true)
                    .init();
        }
        // The toolbar is flat only while the content is scrolled to the very top, and lifted by
        // 4dp otherwise.
        mView.svContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        mView.toolbar.setElevation(scrollY == 0 ? 0 : SizeUtils.dp2px(4F)));

        // The icon is hidden when lands are fixed, and the click handler checks the same flag
        // again.
        mView.viewLand.setValueIconVisible(!mLandsFixed);
        mView.viewLand.setOnClickListener(v -> {
            if (!mLandsFixed) {
                selectLands();
            }
        });

        mView.rbGrowth.setChecked(true);
        mView.rgObservable.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked radio button id is stored as the tab itself, so the TAB_OBSERVABLE_*
            // values are treated as view ids here and in syncObservableTab.
            mViewModel.selectedObservableTab = checkedId;
            mViewModel.notifyChange();
        });

        mPictureAdapter = new ChoosePictureAdapter();
        mPictureAdapter.setMaxItemCount(MAX_PICTURES);
        mPictureAdapter.setSelectMode(true);
        mPictureAdapter.setOnItemClickListener((itemType, position) -> {
            // Only the placeholder cell opens the gallery; taps on existing pictures do nothing
            // here.
            if (itemType == ChoosePictureAdapter.TYPE_PLACEHOLDER) {
                pickPictures();
            }
        });
        mView.rvPictures.setNestedScrollingEnabled(false);
        // A layout manager set in the layout is kept; only its absence gets a three-column grid.
        if (mView.rvPictures.getLayoutManager() == null) {
            mView.rvPictures.setLayoutManager(new GridLayoutManager(this, 3));
        }
        mView.rvPictures.setAdapter(mPictureAdapter);
    }

    private void observeData() {
        mViewModel.lastCropLiveData.observe(this, resource -> {
            if (resource != null && resource.status == com.solviza.argc.http.Status.SUCCESS
                    && !TextUtils.isEmpty(resource.data)
                    && TextUtils.isEmpty(mViewModel.growthLog.cropCode)) {
                mPendingLastCrop = resource.data;
                mViewModel.listCrops();
            }
        });
        mViewModel.cropsLiveData.observe(this, this::onCropsLoaded);
        mViewModel.phenophasesLiveData.observe(this, resource -> {
            if (resource != null && resource.status == com.solviza.argc.http.Status.SUCCESS) {
                // Cached for the phenophase picker; onCropPicked clears it when the crop changes.
                mPhenophases = resource.data;
                mViewModel.setPhenophases(resource.data);
                syncObservableTab();
            }
        });
        mViewModel.cropObservableTypesLiveData.observe(this, resource -> {
            if (resource != null && resource.status == com.solviza.argc.http.Status.SUCCESS) {
                mViewModel.setCropObservableTypes(resource.data);
                // Only a start without a stored log or a user pick sets this flag. When editing,
                // the stored observations stay and the list only feeds the add dialog.
                if (mRefillCropObservers) {
                    mRefillCropObservers = false;
                    fillContainer(mView.vgCropObserverContainer, resource.data);
                }
                // New crop items drop the routine items; reload them for the chosen phenophase.
                if (mViewModel.growthLog.phenophaseId != 0) {
                    // A phenophaseId of 0 means none has been chosen, so there is nothing to
                    // reload.
                    mViewModel.listGrowthObservableType(mViewModel.growthLog.phenophaseId);
                }
                syncObservableTab();
            }
        });
        mViewModel.growthObservableTypesLiveData.observe(this, resource -> {
            if (resource != null && resource.status == com.solviza.argc.http.Status.SUCCESS) {
                mViewModel.setGrowthObservableTypes(resource.data);
                // Same rule as the crop items: the container is replaced once after a pick, and
                // otherwise left as the user edited it.
                if (mRefillGrowthObservers) {
                    mRefillGrowthObservers = false;
                    fillContainer(mView.vgGrowthObserverContainer, resource.data);
                }
                syncObservableTab();
            }
        });
        // Both answers go to onSaved, told apart only by the event type they will post.
        mViewModel.saveGrowthLogLiveData.observe(this, resource -> onSaved(resource, GrowthEvent.TYPE_ADD));
        mViewModel.updateGrowthLogLiveData.observe(this, resource -> onSaved(resource, GrowthEvent.TYPE_UPDATE));
    }

    /**
     * Edit mode: show the stored pictures and observations, and load the item lists of the
     * stored crop and phenophase so removed items can be added back.
     */
    private void fillFromEditedLog() {
        GrowthLog log = mViewModel.growthLog;
        // Photos with an empty address are dropped before they reach the adapter.
        List<String> pictures = Stream.ofNullable(log.growLogPhotos)
                .map(p -> p.photo)
                .filter(p -> !TextUtils.isEmpty(p))
                .toList();
        mPictureAdapter.setPictures(new ArrayList<>(pictures));
        if (mViewModel.growthLogDetail != null) {
            if (ObjectUtils.isNotEmpty(mViewModel.growthLogDetail.growLogObserves)) {
                mView.vgGrowthObserverContainer.addItems(mViewModel.growthLogDetail.growLogObserves);
            }
            if (ObjectUtils.isNotEmpty(mViewModel.growthLogDetail.growLogPlantObserves)) {
                mView.vgCropObserverContainer.addItems(mViewModel.growthLogDetail.growLogPlantObserves);
            }
        }
        // The lists load without setting the refill flags, so the stored observations above are
        // not replaced.
        if (!TextUtils.isEmpty(log.cropCode)) {
            mViewModel.listPhenophases(log.cropCode);
            mViewModel.listCropObservableType(log.cropCode);
        }
        syncObservableTab();
    }

    /**
     * With only one kind of observation the radio group is hidden, so the tab must point at that
     * kind or its section stays hidden.
     */
    private void syncObservableTab() {
        // Worked case: only routine items enabled and tab set to crop gives the routine tab plus
        // notifyChange. Both enabled and an unknown tab gives the routine tab. Neither enabled
        // leaves a valid tab as it is.
        boolean growth = mViewModel.isGrowthObserverEnabled();
        boolean crop = mViewModel.isCropObserverEnabled();
        int tab = mViewModel.selectedObservableTab;
        if (growth && !crop) {
            tab = GrowthViewModel.TAB_OBSERVABLE_GROWTH;
        } else if (crop && !growth) {
            tab = GrowthViewModel.TAB_OBSERVABLE_CROP;
        } else if (tab != GrowthViewModel.TAB_OBSERVABLE_GROWTH && tab != GrowthViewModel.TAB_OBSERVABLE_CROP) {
            tab = GrowthViewModel.TAB_OBSERVABLE_GROWTH;
        }
        if (tab != mViewModel.selectedObservableTab) {
            mViewModel.selectedObservableTab = tab;
            mViewModel.notifyChange();
        }
        // The radio group is synced only when both kinds show, since otherwise it is hidden.
        if (growth && crop && mView.rgObservable.getCheckedRadioButtonId() != tab) {
            mView.rgObservable.check(tab);
        }
    }

    /** Replaces the container content with every item of the list. */
    private void fillContainer(ObserverInputContainerView container, @Nullable List<ObservableType> types) {
        // The container is cleared first, so a null list leaves it empty.
        container.clear();
        Stream.ofNullable(types).forEach(type -> addObservableType(container, type));
    }

    /**
     * A plain item goes straight in; an item measured at several sample points starts with one
     * empty point "样点1".
     */
    private void addObservableType(ObserverInputContainerView container, ObservableType type) {
        // A JSON round trip gives a separate object, so entries typed into the container do not
        // change the view model's list.
        ObservableType copy = JSON.parseObject(JSON.toJSONString(type), ObservableType.class);
        if (copy.hasMultiPoint()) {
            // The template is copied before the point fields are set, so it keeps the item as
            // loaded. It is passed with the first point so more points can be built from it.
            ObservableType template = JSON.parseObject(JSON.toJSONString(copy), ObservableType.class);
            // The first sample point and each of its sub-items get group 1, which later becomes
            // the groupOrder of their observation rows.
            copy.groupOrder = 1;
            copy.pointName = "样点1";
            Stream.ofNullable(copy.sonList).forEach(son -> son.groupOrder = 1);
            List<ObservableType> points = new ArrayList<>();
            points.add(copy);
            container.addOrUpdateMultiPointItem(template, points);
        } else {
            container.addNonPointItem(copy);
        }
    }

    private void onCropsLoaded(Resource<List<Crop>> resource) {
        // States other than SUCCESS and ERROR are ignored. An error also drops a pending picker,
        // so a later list load does not pop it up unasked.
        if (resource == null || resource.status != com.solviza.argc.http.Status.SUCCESS) {
            if (resource != null && resource.status == com.solviza.argc.http.Status.ERROR) {
                mCropPickPending = false;
                ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? "作物加载失败" : resource.message);
            }
            return;
        }
        // Null data is treated as an empty list, and the picker then shows the "no crops" toast.
        List<Crop> crops = resource.data == null ? new ArrayList<>() : resource.data;
        if (mPendingLastCrop != null) {
            String last = mPendingLastCrop;
            // Cleared before use, so later crop loads do not apply the last crop again.
            mPendingLastCrop = null;
            if (TextUtils.isEmpty(mViewModel.growthLog.cropCode)) {
                // The stored last crop may hold either the code or the display name, so both are
                // matched. Only the first match is picked.
                Stream.of(crops)
                        .filter(c -> last.equals(c.code) || last.equals(c.content))
                        .findFirst()
                        .ifPresent(this::onCropPicked);
            }
        }
        // The picker opens only for a tap; the last-crop match above runs without a dialog.
        if (mCropPickPending) {
            mCropPickPending = false;
            showCropPicker(crops);
        }
    }

    private void showCropPicker(List<Crop> crops) {
        if (crops.isEmpty()) {
            ToastUtils.showShort("暂无作物");
            return;
        }
        String[] names = new String[crops.size()];
        // A value of -1 leaves no row checked when the current crop is not in the list.
        int checked = -1;
        for (int i = 0; i < crops.size(); i++) {
            names[i] = crops.get(i).content;
            if (TextUtils.equals(crops.get(i).code, mViewModel.growthLog.cropCode)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle("选择作物")
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    onCropPicked(crops.get(which));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void onCropPicked(Crop crop) {
        // Picking the same crop code again sets the crop but keeps both containers and their
        // entries.
        boolean changed = !TextUtils.equals(crop.code, mViewModel.growthLog.cropCode);
        mViewModel.setCrop(crop);
        if (changed) {
            // The new crop brings its own items; the phenophase items reload after a new pick.
            mPhenophases = null;
            mViewModel.setPhenophases(null);
            mView.vgGrowthObserverContainer.clear();
            mRefillCropObservers = true;
            mRefillGrowthObservers = true;
            mViewModel.listPhenophases(crop.code);
            mViewModel.listCropObservableType(crop.code);
        }
    }

    private void showPhenophasePicker() {
        List<Phenophase> phenophases = mPhenophases;
        // Without a crop there is nothing to load. With a crop but no cached phenophases, a reload
        // is started and the next tap can use its answer.
        if (ObjectUtils.isEmpty(phenophases)) {
            if (TextUtils.isEmpty(mViewModel.growthLog.cropCode)) {
                ToastUtils.showShort("请先选择作物");
            } else {
                mViewModel.listPhenophases(mViewModel.growthLog.cropCode);
                ToastUtils.showShort("暂无生育期");
            }
            return;
        }
        String[] names = new String[phenophases.size()];
        int checked = -1;
        for (int i = 0; i < phenophases.size(); i++) {
            names[i] = phenophases.get(i).name;
            // A row is checked only when its id equals the log's phenophaseId; with 0 (none
            // chosen) no row is expected to match.
            if (phenophases.get(i).id == mViewModel.growthLog.phenophaseId) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle("选择生育期")
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    Phenophase phenophase = phenophases.get(which);
                    // Choosing the current phenophase again changes nothing. A new one replaces
                    // the routine container once its items load.
                    if (phenophase.id != mViewModel.growthLog.phenophaseId) {
                        mViewModel.setPhenophase(phenophase);
                        mRefillGrowthObservers = true;
                        mViewModel.listGrowthObservableType(phenophase.id);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        String recordTime = mViewModel.growthLog.recordTime;
        // The first ten characters are read as year, month and day, at positions 0–4, 5–7 and
        // 8–10. The month is lowered by one because Calendar months start at 0. A part that fails
        // to parse leaves the calendar at today's date.
        if (recordTime != null && recordTime.length() >= 10) {
            try {
                calendar.set(Integer.parseInt(recordTime.substring(0, 4)),
                        Integer.parseInt(recordTime.substring(5, 7)) - 1,
                        Integer.parseInt(recordTime.substring(8, 10)));
            } catch (NumberFormatException ignored) {
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // The month is raised by one back from the picker's zero-based value, then zero-padded
            // into year-month-day form.
            mViewModel.growthLog.recordTime = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            mViewModel.notifyChange();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A survey cannot be recorded for a future day.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Offers the items of the current list that the container does not hold, e.g. after the user
     * removed one. A multi-point item opens the sample point screen.
     */
    private void showAddObservableDialog(ObserverInputContainerView container, @Nullable List<ObservableType> types,
                                         int requestCode) {
        List<ObservableType> present = container.getData();
        // Items are matched by id, so an item already in the container, with any of its sample
        // points, is not offered again.
        List<ObservableType> candidates = Stream.ofNullable(types)
                .filter(t -> Stream.of(present).noneMatch(p -> p.id == t.id))
                .toList();
        if (candidates.isEmpty()) {
            ToastUtils.showShort("没有可添加的观察项");
            return;
        }
        String[] names = new String[candidates.size()];
        // The array is updated by the multi-choice listener and read by the confirm button.
        boolean[] checked = new boolean[candidates.size()];
        for (int i = 0; i < candidates.size(); i++) {
            names[i] = candidates.get(i).getDisplayName();
        }
        new AlertDialog.Builder(this)
                .setTitle("添加观察项")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("确定", (dialog, which) -> {
                    for (int i = 0; i < candidates.size(); i++) {
                        if (!checked[i]) {
                            continue;
                        }
                        ObservableType type = candidates.get(i);
                        // Each checked multi-point item starts the sample point screen with the
                        // item and one empty first point. The result comes back to
                        // onActivityResult under the given request code.
                        if (type.hasMultiPoint()) {
                            ObservableType point = JSON.parseObject(JSON.toJSONString(type), ObservableType.class);
                            point.groupOrder = 1;
                            point.pointName = "样点1";
                            List<ObservableType> points = new ArrayList<>();
                            points.add(point);
                            Intent intent = new Intent(this, GrowthPointsInputActivity.class);
                            intent.putExtra(GrowthPointsInputActivity.EXTRA_OBSERVABLE_TYPE, JSON.toJSONString(type));
                            intent.putExtra(GrowthPointsInputActivity.EXTRA_OBSERVE_TYPES, JSON.toJSONString(points));
                            startActivityForResult(intent, requestCode);
                        } else {
                            // A plain item is added at once, using the same copy rule as the
                            // initial fill.
                            addObservableType(container, type);
                        }
                    }
                    syncObservableTab();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void selectLands() {
        // The lands screen needs a farm, so without one nothing is opened.
        if (mFarm == null) {
            ToastUtils.showShort("请先选择农场");
            return;
        }
        Intent intent = new Intent(this, FarmingLandListActivity.class);
        intent.putExtra(FarmingLandListActivity.EXTRA_FARM, (android.os.Parcelable) mFarm);
        intent.putExtra(FarmingLandListActivity.EXTRA_SELECT_ACTION, 2);
        // The current lands go out under EXTRA_SELECTED_LANDS, and the result is read back under
        // the same key.
        intent.putParcelableArrayListExtra(FarmingLandListActivity.EXTRA_SELECTED_LANDS,
                new ArrayList<>(mViewModel.lands));
        startActivityForResult(intent, REQUEST_SELECT_LANDS);
    }

    private void pickPictures() {
        // Free slots minus uploads in flight. For example, with 4 free slots reported by the
        // adapter and 2 uploads running, 2 may be picked, and a result of 0 or less only shows the
        // limit toast.
        int free = mPictureAdapter.getFreeItemCount() - mUploadingCount;
        if (free <= 0) {
            ToastUtils.showShort("最多上传" + MAX_PICTURES + "张图片");
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(free > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(free)
                .isCamera(true)
                .compress(true)
                .compressSavePath(getFilesDir() + java.io.File.separator)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void uploadPicture(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort("图片选择错误，请重试！");
            return;
        }
        // The count rises before the request starts, so submit and pickPictures see this upload at
        // once.
        mUploadingCount++;
        String ossKey = ResURLGenerator.genResURL(ResourceType.GROWTH_LOG, path);
        mViewModel.upload(path, ossKey).observe(this, resource -> {
            // A null emission is ignored and leaves the counter unchanged.
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    // The count drops on success even when no key comes back. In that case only a
                    // toast shows and no picture is added.
                    mUploadingCount--;
                    if (resource.data != null && !TextUtils.isEmpty(resource.data.ossKey)) {
                        mPictureAdapter.addPicture(resource.data.ossKey);
                    } else {
                        ToastUtils.showShort("上传失败！");
                    }
                    break;
                case ERROR:
                    // The view model already shows the error message.
                    mUploadingCount--;
                    break;
                // Loading states leave the counter as it is.
                default:
                    break;
            }
        });
    }

    private void submit() {
        GrowthLog log = mViewModel.growthLog;
        // Checks run in this order and stop at the first failure with its toast: lands, crop,
        // phenophase, date, then running uploads.
        if (ObjectUtils.isEmpty(log.landIds)) {
            ToastUtils.showShort("请选择地块");
            return;
        }
        if (TextUtils.isEmpty(log.crop)) {
            ToastUtils.showShort("请选择作物");
            return;
        }
        // A phenophase is required only when the view model enables it.
        if (mViewModel.isPhenophaseEnabled() && log.phenophaseId == 0) {
            ToastUtils.showShort("请选择生育期");
            return;
        }
        if (TextUtils.isEmpty(log.recordTime)) {
            ToastUtils.showShort("请选择调查时间");
            return;
        }
        if (mUploadingCount > 0) {
            ToastUtils.showShort("图片上传中，请稍候");
            return;
        }
        // The intent's farm fills farmId only when the log has none yet.
        if (mFarm != null && TextUtils.isEmpty(log.farmId)) {
            log.farmId = mFarm.id;
        }
        log.description = mView.etRemark.getText() == null ? null : mView.etRemark.getText().toString();

        List<GrowthLog.GrowLogPhotos> photos = new ArrayList<>();
        // The first picture in adapter order becomes the default photo, and with no pictures there
        // is none.
        for (String picture : mPictureAdapter.getPictures()) {
            photos.add(new GrowthLog.GrowLogPhotos(picture));
        }
        log.growLogPhotos = photos;
        log.photoDefault = photos.isEmpty() ? null : photos.get(0).photo;

        // A disabled kind sends an empty list instead of whatever its container still holds.
        log.growLogObserves = mViewModel.isGrowthObserverEnabled()
                ? toGrowLogObserves(mView.vgGrowthObserverContainer.getData()) : new ArrayList<>();
        log.growLogPlantObserves = mViewModel.isCropObserverEnabled()
                ? toPlantObserves(mView.vgCropObserverContainer.getData()) : new ArrayList<>();

        // The save is posted and its body built later: a copy keeps the lists as they stand now, which the view model's
        // observer checks (a binding pass or an answer in between) would put back from its source log.
        GrowthLog sent = JSON.parseObject(JSON.toJSONString(log), GrowthLog.class);
        // The copy is what gets sent; onSaved later posts the view model's own growthLog.
        if (mViewModel.isEditMode()) {
            mViewModel.updateGrowthLog(sent);
        } else {
            mViewModel.saveGrowthLog(sent);
        }
    }

    /** An item and each of its sub-items become one row; the sub-items point at their item. */
    private static List<GrowLogObserve> toGrowLogObserves(List<ObservableType> items) {
        List<GrowLogObserve> result = new ArrayList<>();
        for (ObservableType item : items) {
            // A top item keeps its own parentId, and each sub-item gets the item's id and
            // groupOrder. For example, item 7 in group 2 with two sub-items gives three rows, two
            // of them with parent 7 and group 2.
            result.add(toGrowLogObserve(item, item.parentId, item.groupOrder));
            for (ObservableType son : Stream.ofNullable(item.sonList).toList()) {
                result.add(toGrowLogObserve(son, item.id, item.groupOrder));
            }
        }
        return result;
    }

    /**
     * Copies id, name, value and unit, and takes the parent and group from the caller.
     */
    private static GrowLogObserve toGrowLogObserve(ObservableType type, int parentId, int groupOrder) {
        GrowLogObserve observe = new GrowLogObserve();
        observe.observeDetailId = type.id;
        observe.observeDetailName = type.name;
        observe.observeValue = type.observeValue;
        observe.observeUnit = type.unit;
        observe.observeParentId = parentId;
        observe.groupOrder = groupOrder;
        return observe;
    }

    private static List<GrowthLog.GrowLogPlantObserves> toPlantObserves(List<ObservableType> items) {
        List<GrowthLog.GrowLogPlantObserves> result = new ArrayList<>();
        for (ObservableType item : items) {
            // Same flattening as toGrowLogObserves, into the crop-protection row type.
            result.add(toPlantObserve(item, item.parentId, item.groupOrder));
            for (ObservableType son : Stream.ofNullable(item.sonList).toList()) {
                result.add(toPlantObserve(son, item.id, item.groupOrder));
            }
        }
        return result;
    }

    private static GrowthLog.GrowLogPlantObserves toPlantObserve(ObservableType type, int parentId, int groupOrder) {
        GrowthLog.GrowLogPlantObserves observe = new GrowthLog.GrowLogPlantObserves();
        observe.plantObserveId = type.id;
        observe.plantObserveName = type.name;
        observe.plantObserveValue = type.observeValue;
        observe.plantObserveUnit = type.unit;
        observe.plantObserveParentId = parentId;
        observe.groupOrder = groupOrder;
        return observe;
    }

    private void onSaved(Resource<Object> resource, int eventType) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
                // On success the toast wording follows the event type, the event is posted, and
                // the screen finishes with RESULT_OK.
                ToastUtils.showShort(eventType == GrowthEvent.TYPE_ADD ? "保存成功" : "修改成功");
                GrowthEvent event = new GrowthEvent();
                event.type = eventType;
                event.growthLog = mViewModel.growthLog;
                EventBus.getDefault().post(event);
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case ERROR:
                // On failure the screen stays open with its input, so the user can submit again.
                ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? "保存失败" : resource.message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mView.viewCrop) {
            // The tap only requests the crop list; the picker opens in onCropsLoaded once the list
            // arrives.
            mCropPickPending = true;
            mViewModel.listCrops();
        } else if (v == mView.viewPhenophase) {
            showPhenophasePicker();
        } else if (v == mView.viewDate) {
            showDatePicker();
        } else if (v == mView.btnAddGrowthObserve) {
            showAddObservableDialog(mView.vgGrowthObserverContainer,
                    mViewModel.getGrowthObservableTypes(), REQUEST_GROWTH_POINTS);
        } else if (v == mView.btnAddCropObserve) {
            showAddObservableDialog(mView.vgCropObserverContainer,
                    mViewModel.getCropObservableTypes(), REQUEST_CROP_POINTS);
        } else if (v == mView.btnSubmit) {
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or missing data changes nothing for any request.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_GROWTH_POINTS:
            case REQUEST_CROP_POINTS: {
                ObservableType type = JSON.parseObject(
                        data.getStringExtra(GrowthPointsInputActivity.EXTRA_OBSERVABLE_TYPE), ObservableType.class);
                List<ObservableType> points = JSON.parseArray(
                        data.getStringExtra(GrowthPointsInputActivity.EXTRA_OBSERVE_TYPES), ObservableType.class);
                // An unparsable item is ignored, and null points become an empty list before the
                // container adds or updates the item.
                if (type != null) {
                    ObserverInputContainerView container = requestCode == REQUEST_GROWTH_POINTS
                            ? mView.vgGrowthObserverContainer : mView.vgCropObserverContainer;
                    container.addOrUpdateMultiPointItem(type, points == null ? new ArrayList<>() : points);
                    syncObservableTab();
                }
                break;
            }
            case REQUEST_SELECT_LANDS: {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The class loader is set so the Land parcelables in the extras can be
                    // unmarshalled.
                    extras.setClassLoader(getClassLoader());
                }
                ArrayList<Land> lands = data.getParcelableArrayListExtra(FarmingLandListActivity.EXTRA_SELECTED_LANDS);
                // A null or empty result keeps the current lands.
                if (lands != null && !lands.isEmpty()) {
                    mViewModel.setLands(lands);
                }
                break;
            }
            case PictureConfig.CHOOSE_REQUEST: {
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                // Each picked image is uploaded on its own, and an empty path shows an error toast
                // in uploadPicture.
                for (LocalMedia media : Stream.ofNullable(medias).toList()) {
                    uploadPicture(ImageLoaderUtils.cvtLocalMediaToPath(media));
                }
                break;
            }
            default:
                break;
        }
    }
}
