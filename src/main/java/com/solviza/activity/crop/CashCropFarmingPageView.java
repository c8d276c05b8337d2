package com.solviza.activity.crop;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.adapter.ChoosePictureAdapter;
import com.solviza.adapter.crop.ChoosePictureAdapterV2;
import com.solviza.argc.R;
import com.solviza.argc.databinding.CashCropFarmingLayoutBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.event.LandSelectedEvent;
import com.solviza.activity.land.LandListExActivity;
import com.solviza.bean.DictCropBean;
import com.solviza.bean.crop.CropFarmingResp;
import com.solviza.bean.crop.CropFarmingSubmitJson;
import com.solviza.bean.crop.FarmTypeInfo;
import com.solviza.manager.UserManager;
import com.solviza.pickerview.builder.TimePickerBuilder;
import com.solviza.util.GlideEngine;
import com.solviza.util.ImageLoaderUtils;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.solviza.vm.ChooseCropDateViewModel;
import com.solviza.widget.formedit.TableSelectSettingsItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The cash-crop farming record form (layout act_cash_crop_farming_layout) that
 * {@link CashCropFarmingActivity} completes: operation time, phenophase of the farm's cash crop,
 * lands, farming operations (dictionary table with a free "其他" name), pictures, one video and a
 * note, all kept in {@link #mHttpJson}; the place comes from one location fix.
 * <p>
 * Started with "bean" (a {@code FarmCropInfo}: the crop, and the record id when editing), "farm"
 * and optionally "land". Editing loads the record, fills the form and lets only the farm owner or
 * the record's creator change or delete it.
 */
public abstract class CashCropFarmingPageView extends FarmingController {

    private static final int MAX_PICTURES = 9;
    private static final int REQUEST_PICTURES = PictureConfig.CHOOSE_REQUEST;
    private static final int REQUEST_VIDEO = PictureConfig.CHOOSE_REQUEST + 1;
    private static final String OTHER_CUSTOM_LOG_TYPE = TableSelectSettingsItem.LOG_TYPE_OTHER_CONTENT;

    public CashCropFarmingLayoutBinding mBinding;
    public ChooseCropDateViewModel mViewModel;
    public CropFarmingSubmitJson mHttpJson = new CropFarmingSubmitJson();
    public List<Land> mSelectedLands = new ArrayList<>();
    public ChoosePictureAdapterV2 mPictureAdapter;
    public ChoosePictureAdapter mVideoAdapter;
    /** The record as loaded, echoed once the operation types are known. */
    public CropFarmingResp mFarmingResp;
    /** Set when the phenophase row waits for the list, so its arrival opens the picker. */
    public boolean mFetchPhonological;
    public List<DictCropBean> mPhonologicals;
    public int mUploadingCount;
    private int mUploadingVideoCount;

    @Override
    public void onSetupVmAndUI() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_cash_crop_farming_layout);
        mViewModel = new ViewModelProvider(this).get(ChooseCropDateViewModel.class);
        mBinding.setVm(mViewModel);
        mBinding.setLifecycleOwner(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColorInt(Color.WHITE)
                .init();
        mBinding.iAppCommTitleBar.setTitle(isEditMode ? "农事记录" : "新增农事");
        setupLoading();

        mHttpJson.farmId = mFarm != null ? mFarm.id : UserManager.getInstance().getFarmId();
        if (mLand != null) {
            mSelectedLands.add(mLand);
        }
        applyLands();
        if (!isEditMode) {
            mHttpJson.processDate = TimeUtils.millis2String(mCurrTimeToLong, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            mBinding.time.setContent(mHttpJson.processDate);
            mBinding.createDateTime.setVisibility(View.GONE);
            mBinding.creator.setVisibility(View.GONE);
            requestLocation();
        } else {
            mBinding.CommSubmitLayout.setupDelUI();
        }

        mBinding.time.setOnClickListener(v -> showTimePicker());
        mBinding.phonological.setOnClickListener(v -> {
            if (ObjectUtils.isNotEmpty(mPhonologicals)) {
                displayPhonological(mPhonologicals);
            } else {
                mFetchPhonological = true;
                mViewModel.obatinOrchardPhonological(cropCode());
            }
        });
        mBinding.landlist.setOnClickListener(v -> toSelectLand());

        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mHttpJson.photo.description = s.toString();
                refreshCountNum();
            }
        });
        refreshCountNum();

        mPictureAdapter = new ChoosePictureAdapterV2();
        mPictureAdapter.setMaxItemCount(MAX_PICTURES);
        mPictureAdapter.setOnItemClickListener((itemType, position) -> {
            if (itemType == ChoosePictureAdapter.TYPE_PLACEHOLDER) {
                pickMedia(false);
            } else if (itemType == ChoosePictureAdapter.TYPE_DELETE) {
                syncPhotos();
            }
        });
        mBinding.pics.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.pics.setNestedScrollingEnabled(false);
        mBinding.pics.setAdapter(mPictureAdapter);

        mVideoAdapter = new ChoosePictureAdapter();
        mVideoAdapter.setMaxItemCount(1);
        mVideoAdapter.setOnItemClickListener((itemType, position) -> {
            if (itemType == ChoosePictureAdapter.TYPE_PLACEHOLDER) {
                pickMedia(true);
            } else if (itemType == ChoosePictureAdapter.TYPE_DELETE) {
                mHttpJson.photo.video = null;
            }
        });
        mBinding.videos.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.videos.setNestedScrollingEnabled(false);
        mBinding.videos.setAdapter(mVideoAdapter);
    }

    @Override
    public void setupLoading() {
        mLoadingIndicator.addSource(mViewModel.mLoadingLiveData);
        mLoadingIndicator.addSource(mViewModel.mOrchardPhonologicalLiveData);
        mLoadingIndicator.addSource(mViewModel.mQueryProcessLogNewByIdLiveData);
        mLoadingIndicator.addSource(mViewModel.mCreateFarmingLiveData);
        mLoadingIndicator.addSource(mViewModel.mUpdateFarmingLiveData);
        mLoadingIndicator.addSource(mViewModel.mDeleteFarmingLiveData);
        mLoadingIndicator.addSource(mViewModel.mLandListLiveData);
    }

    @Override
    public void onQueryBaseInfo() {
        mViewModel.mQueryDictCropProcessLogTypeLiveData.observe(this, resource -> {
            if (resource.status == com.solviza.argc.http.Status.SUCCESS) {
                List<FarmTypeInfo> types = Stream.ofNullable(resource.data)
                        .map(d -> new FarmTypeInfo(d.getCode(), d.getContent()))
                        .toList();
                List<FarmTypeInfo> typeList = new ArrayList<>(types);
                mBinding.mTableSelectSettingsItem.setData(typeList);
                if (mFarmingResp != null) {
                    echoOperations(mFarmingResp);
                }
            } else if (resource.status == com.solviza.argc.http.Status.ERROR) {
                ToastUtils.showShort(resource.message);
            }
        });
        mViewModel.mOrchardPhonologicalLiveData.observe(this, resource -> {
            if (resource.status == com.solviza.argc.http.Status.SUCCESS) {
                mPhonologicals = resource.data;
                if (mFetchPhonological) {
                    mFetchPhonological = false;
                    if (ObjectUtils.isEmpty(mPhonologicals)) {
                        ToastUtils.showShort("暂无物候期");
                    } else {
                        displayPhonological(mPhonologicals);
                    }
                }
            } else if (resource.status == com.solviza.argc.http.Status.ERROR) {
                mFetchPhonological = false;
                ToastUtils.showShort(resource.message);
            }
        });
        mViewModel.mLandListLiveData.observe(this, resource -> {
            if (resource.status == com.solviza.argc.http.Status.SUCCESS) {
                List<Land> lands = resource.data == null ? null : resource.data.list;
                if (ObjectUtils.isEmpty(lands)) {
                    ToastUtils.showShort("您还没有地块，请先画地块");
                } else {
                    openLandSelection();
                }
            } else if (resource.status == com.solviza.argc.http.Status.ERROR) {
                ToastUtils.showShort(resource.message);
            }
        });
        mViewModel.mQueryProcessLogNewByIdLiveData.observe(this, resource -> {
            if (resource.status == com.solviza.argc.http.Status.SUCCESS && resource.data != null) {
                onEchoRecord(resource.data);
            } else if (resource.status == com.solviza.argc.http.Status.ERROR) {
                ToastUtils.showShort(resource.message);
            }
        });
        mViewModel.mCheckFarmOwnerLiveData.observe(this, resource -> {
            if (resource.status == com.solviza.argc.http.Status.SUCCESS) {
                boolean owner = Boolean.TRUE.equals(resource.data);
                String userId = UserManager.getInstance().getUserId(this);
                isHasPermission = owner || (userId != null && userId.equals(mFarmingCreatorId));
                applyPermission();
            }
        });

        mViewModel.queryDictCropProcessLogType();
        if (isEditMode) {
            onQuery();
        }
    }

    @Override
    public void onQuery() {
        mViewModel.queryProcessLogNewById(mFarmingId);
    }

    /** Fills the form from a loaded record. */
    public void onEchoRecord(CropFarmingResp resp) {
        mFarmingResp = resp;
        mHttpJson.update(resp);
        mHttpJson.processDate = resp.processDate;
        mHttpJson.lat = resp.lat;
        mHttpJson.lon = resp.lon;
        if (ObjectUtils.isNotEmpty(resp.farmId)) {
            mHttpJson.farmId = resp.farmId;
        }
        mFarmingCreatorId = resp.creatorId;
        mBinding.time.setContent(resp.processDate);
        mBinding.phonological.setContent(resp.logAttr == null ? null : resp.logAttr.phenophaseName);
        mBinding.createDateTime.setData(resp.createDateTime);
        mBinding.creator.setData(resp.creator);
        mBinding.createDateTime.setEnabled(false);
        mBinding.creator.setEnabled(false);

        if (resp.landVos != null) {
            mSelectedLands = new ArrayList<>(resp.landVos);
        }
        applyLands();

        if (resp.photo != null) {
            mPictureAdapter.setPictures(new ArrayList<>(resp.photo.photoList));
            if (ObjectUtils.isNotEmpty(resp.photo.video)) {
                List<String> video = new ArrayList<>();
                video.add(resp.photo.video);
                mVideoAdapter.setPictures(video);
            }
            mBinding.edit.setText(resp.photo.description);
        }
        echoOperations(resp);

        boolean sample = mFarm != null && mFarm.isSample();
        mViewModel.startCheckFarmOwner(mHttpJson.farmId, sample);
    }

    /** Marks the record's operations in the table; custom names come back as their own chips. */
    public void echoOperations(CropFarmingResp resp) {
        List<FarmTypeInfo> types = mBinding.mTableSelectSettingsItem.getDatax();
        if (types == null || resp.logAttr == null) {
            return;
        }
        List<String> logTypes = resp.logAttr.processLogType == null ? new ArrayList<>() : resp.logAttr.processLogType;
        List<FarmTypeInfo> merged = new ArrayList<>();
        for (FarmTypeInfo type : types) {
            if (OTHER_CUSTOM_LOG_TYPE.equals(type.logType)) {
                continue;
            }
            // "其他" is implied by the custom names, which are listed as their own chips.
            type.selected = logTypes.contains(type.logType)
                    && !(TableSelectSettingsItem.LOG_TYPE_OTHER.equals(type.logType));
            merged.add(type);
        }
        for (String name : Stream.ofNullable(resp.logAttr.otherNameStr).toList()) {
            merged.add(new FarmTypeInfo(OTHER_CUSTOM_LOG_TYPE, name, true));
        }
        mBinding.mTableSelectSettingsItem.setData(merged);
    }

    /** Someone who is neither the farm owner nor the record's creator only reads the record. */
    public void applyPermission() {
        boolean editable = isHasPermission == null || isHasPermission;
        mPictureAdapter.setHasPermission(isHasPermission);
        mPictureAdapter.setSelectMode(editable);
        mVideoAdapter.setSelectMode(editable);
        mBinding.mTableSelectSettingsItem.setEnabled(editable);
        mBinding.time.setEnabled(editable);
        mBinding.phonological.setEnabled(editable);
        mBinding.edit.setEnabled(editable);
        mBinding.CommSubmitLayout.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    public String cropCode() {
        return mFarmCropInfo != null ? mFarmCropInfo.cropCode : "";
    }

    /** Shows the lands under the land row and keeps their ids in {@link #mHttpJson}. */
    public void applyLands() {
        mHttpJson.landIds = Stream.ofNullable(mSelectedLands).map(l -> l.landId).toList();
        if (ObjectUtils.isEmpty(mSelectedLands)) {
            mBinding.landlist.setContent("");
        } else if (mSelectedLands.size() == 1) {
            mBinding.landlist.setContent(mSelectedLands.get(0).landName);
        } else {
            mBinding.landlist.setContent(mSelectedLands.size() + "块地");
        }
    }

    /**
     * Called with the phenophases of the crop; the subclass shows the picker over them.
     */
    public void displayPhonological(List<DictCropBean> data) {
        mPhonologicals = data;
    }

    /** Updates the note's word count; the subclass styles it. */
    public void refreshCountNum() {
        int length = mBinding.edit.getText() == null ? 0 : mBinding.edit.getText().length();
        mBinding.tvWordCount.setText(length + "/500");
    }

    /** Opens the land picker; the subclass decides first whether the user may change lands. */
    public void toSelectLand() {
        if (ObjectUtils.isNotEmpty(mSelectedLands)) {
            SPUtils.getInstance().put("selectedLands", JSON.toJSONString(mSelectedLands));
            openLandSelection();
        } else {
            mViewModel.getLandList();
        }
    }

    /** Opens the land list in multi-select mode with {@link #mSelectedLands} preselected. */
    public void openLandSelection() {
        if (ObjectUtils.isEmpty(mSelectedLands)) {
            SPUtils.getInstance().put("selectedLands", "");
        }
        Intent intent = new Intent(this, LandListExActivity.class);
        intent.putExtra("selectedLands", "selectedLands");
        intent.putExtra("extra_request_identifier", mQequestLandIdentifier);
        intent.putExtra("extra_select_action", 2);
        intent.putExtra("extra_farm", (android.os.Parcelable) mFarm);
        startActivity(intent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLandSelectedEvent(LandSelectedEvent event) {
        if (event == null || !TextUtils.equals(event.requestIdentifier, mQequestLandIdentifier)) {
            return;
        }
        mSelectedLands = event.lands == null ? new ArrayList<>() : new ArrayList<>(event.lands);
        applyLands();
    }

    @Override
    public void isLocationSucess(AMapLocation locate) {
        if (locate != null && ObjectUtils.isEmpty(mHttpJson.lat)) {
            mHttpJson.lat = String.valueOf(locate.getLatitude());
            mHttpJson.lon = String.valueOf(locate.getLongitude());
        }
    }

    public void showTimePicker() {
        Calendar selected = Calendar.getInstance();
        if (ObjectUtils.isNotEmpty(mHttpJson.processDate)) {
            selected.setTimeInMillis(TimeUtils.string2Millis(mHttpJson.processDate,
                    new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
        }
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -5);
        Calendar end = Calendar.getInstance();
        com.solviza.pickerview.view.TimePickerView picker = new TimePickerBuilder(this, (date, v) -> {
            mCurrTimeToLong = date.getTime();
            mHttpJson.processDate = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            mBinding.time.setContent(mHttpJson.processDate);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)
                .setTextColorCenter(Color.parseColor("#13C26B"))
                .setTextColorOut(Color.parseColor("#C6CAD3"))
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(3)
                .build();
        picker.setDate(selected);
        picker.show();
    }

    public void pickMedia(boolean video) {
        int free = video ? mVideoAdapter.getFreeItemCount() - mUploadingVideoCount : mPictureAdapter.getFreeItemCount() - mUploadingCount;
        if (free <= 0) {
            return;
        }
        PictureSelector.create(this)
                .openGallery(video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(free > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(free)
                .isCamera(true)
                .compress(!video)
                .queryMaxFileSize(50f)
                .forResult(video ? REQUEST_VIDEO : REQUEST_PICTURES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICTURES || requestCode == REQUEST_VIDEO) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : Stream.ofNullable(medias).toList()) {
                upload(ImageLoaderUtils.cvtLocalMediaToPath(media), requestCode == REQUEST_VIDEO);
            }
        }
    }

    public void upload(String path, boolean video) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort("文件选择错误，请重试！");
            return;
        }
        mUploadingCount++;
        if (video) {
            mUploadingVideoCount++;
        }
        mViewModel.mCount++;
        mViewModel.mLoadingLiveData.postValue(Resource.loading(true));
        String ossKey = ResURLGenerator.genResURL(ResourceType.FARMING_RECORD, path);
        mViewModel.upload(path, ossKey).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    mUploadingCount--;
                    if (video) {
                        mUploadingVideoCount--;
                    }
                    if (resource.data != null && ObjectUtils.isNotEmpty(resource.data.ossKey)) {
                        if (video) {
                            mHttpJson.photo.video = resource.data.ossKey;
                            mVideoAdapter.addPicture(resource.data.ossKey);
                        } else {
                            mPictureAdapter.addPicture(resource.data.ossKey);
                            syncPhotos();
                        }
                    }
                    break;
                case ERROR:
                    mUploadingCount--;
                    if (video) {
                        mUploadingVideoCount--;
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /** Keeps the submitted picture keys equal to the grid. */
    public void syncPhotos() {
        mHttpJson.photo.photoList.clear();
        mHttpJson.photo.photoList.addAll(mPictureAdapter.getPictures());
    }
}
