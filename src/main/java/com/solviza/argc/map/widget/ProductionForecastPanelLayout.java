/*
 * Shows a crop label whose right-hand arrow opens a popup list of the farm's crops, and reacts to
 * MapViewModel live data for a production forecast. initLogic must run before the click listeners
 * or fetches are used, because it creates the view model, the popup with its list and adapter, and
 * the observers. A farm update stores the farm id and requests its crops. The crop result is
 * deduplicated, fed to the adapter, and decides whether the arrow is drawn. A production result
 * either sets the label or marks a not-supported tip as pending, and a later thematic change to
 * "23" shows that tip once.
 */
package com.solviza.argc.map.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.common.widget.AppConstraintLayoutCompat;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.FarmAndCropAndBean;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.databinding.ArgclibMapWidgetProductionForecastPanelLayoutBinding;
import com.solviza.argc.map.ui.layoutManager.WrapContentLinearLayoutManager;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argcx.cropselect.bean.DictCropBean;

import java.util.List;

/**
 * 产量预测面板
 */
public class ProductionForecastPanelLayout extends AppConstraintLayoutCompat<ArgclibMapWidgetProductionForecastPanelLayoutBinding> {

    /**
     * The farm whose crops are requested, set from iFarmInitLiveData; fetch ignores it while it is
     * empty.
     */
    public String farmId;
    /**
     * Null until initLogic runs, so fetch does nothing before then.
     */
    public MapViewModel iMapViewModel;

    /**
     * Raw type. CropArrowClickListener reads its data to decide between fetching and opening the
     * popup.
     */
    public BaseQuickAdapter iBaseQuickAdapter;
    public PopupWindow iPopupWindow;
    public NewFramLayout iNewFramLayout;
    /**
     * Only compared with null: true means a not-supported toast waits for the next thematic code
     * "23", and null means nothing is pending.
     */
    public Boolean iNotSupportCropTips;
    /**
     * Replaced on every tryFetchCrop call.
     */
    public ArgcxLoadingIndicator iArgcxLoadingIndicator;
    /**
     * Null before the first successful crop result; afterwards it is a non-null list, deduplicated
     * by content.
     */
    public List<DictCropBean> iCropOutVOList;

    public ProductionForecastPanelLayout(@NonNull Context context) {
        super(context);
    }

    public ProductionForecastPanelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductionForecastPanelLayout(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProductionForecastPanelLayout(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Without this call, picking a crop skips resetProductUI, because CropItemClickListener checks
     * for null.
     */
    public void bind(NewFramLayout newFramLayout) {
        this.iNewFramLayout = newFramLayout;
    }

    /**
     * Does nothing on an empty id or before initLogic has set the view model.
     */
    public void fetch(String farmId) {
        if (ObjectUtils.isNotEmpty(farmId) && iMapViewModel != null) {
            iMapViewModel.queryFarmAndCropAndFieldByUser(farmId);
        }
    }

    /**
     * The flag is cleared before the toast, so the tip shows once and later changes to "23" stay
     * silent until a production result sets it again.
     */
    protected void onThematicChanged(String thematicCode) {
        if ("23".equals(thematicCode)) {
            if (iNotSupportCropTips != null) {
                iNotSupportCropTips = null;
                ToastUtils.showShort("暂不支持该作物");
            }
        }
    }

    /**
     * Position of the right drawable in the left, top, right, bottom array from
     * getCompoundDrawables.
     */
    public final int RIGHT_INDEX = 2;

    public void tryFetchCrop() {
        // A new indicator is attached to the crop live data before the fetch starts.
        iArgcxLoadingIndicator = new ArgcxLoadingIndicator(getContext());
        iArgcxLoadingIndicator.addSource(iMapViewModel.mFarmAndCropAndBeanLiveData);
        fetch(farmId);
    }

    protected void updateArrow(int showUpArrow) {
        if (iBinding != null) {
            final Drawable drawable = ResourceUtils.getDrawable(showUpArrow);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; without this the arrow would not be sized.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Replaces all four drawables, leaving only the arrow on the right.
            iBinding.iCropTv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void initLogic(
            ArgclibMapWidgetProductionForecastPanelLayoutBinding binding,
            AppCompatActivity iCompatActivity) {
        super.initLogic(binding, iCompatActivity);

        // Scoped to the activity, so other views in that activity get the same view model and live
        // data.
        iMapViewModel = new ViewModelProvider(iCompatActivity).get(MapViewModel.class);
        iPopupWindow = new PopupWindow(iCompatActivity);
        // Focusable and outside-touchable, so a touch outside closes the popup. The fully
        // transparent background leaves only the list's own drawable visible.
        iPopupWindow.setFocusable(true);
        iPopupWindow.setTouchable(true);
        iPopupWindow.setOutsideTouchable(true);
        iPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        final RecyclerView recyclerView = new RecyclerView(iCompatActivity);
        recyclerView.setMinimumWidth(SizeUtils.dp2px(70f));
        recyclerView.setBackgroundResource(R.drawable.argclib_landcreator_production_forecast_crop_bg);
        final int padding = SizeUtils.dp2px(8f);
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(iCompatActivity, RecyclerView.VERTICAL, false));
        // Also kept in iBaseQuickAdapter, so the crop observer and the arrow listener can reach
        // the same list.
        recyclerView.setAdapter(iBaseQuickAdapter = new ProductionForecastCropAdapter(this, R.layout.argclib_map_item_crop_pop));
        iPopupWindow.setContentView(recyclerView);
        // Every dismissal, whether by picking a crop or touching outside, resets the arrow to
        // down.
        iPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                updateArrow(R.drawable.argclib_landcreator_production_forecast_down_arrow);
            }
        });
        iBinding.iCropTv.setOnClickListener(new CropArrowClickListener(this));

        iMapViewModel.iFarmInitLiveData.observe(iCompatActivity, new Observer<Farm>() {
            @Override
            public void onChanged(Farm farm) {
                // Null farms are ignored. The id is stored in both the view model and this view
                // before the crops are requested.
                if (farm != null) {
                    iMapViewModel.farmId = farm.id;
                    farmId = farm.id;
                    fetch(farmId);
                }
            }
        });
        //产量预测申请回调
        iMapViewModel.mApplyProductionLiveData.observe(iCompatActivity, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                switch (objectResource.status) {
                }
                // Logs the whole resource as JSON, but only while ApiCenter.debug is set.
                if (ApiCenter.debug) {
                    Log.e("产量预测", "产量预测申请回调[" + JSON.toJSONString(objectResource) + "]");
                }
            }
        });
        //产量预测结果回调
        iMapViewModel.mProductionLiveData.observe(iCompatActivity, new Observer<Resource<Production>>() {
            @Override
            public void onChanged(Resource<Production> productionResource) {
                switch (productionResource.status) {
                    case SUCCESS:
                        final Production data = productionResource.data;
                        if (data != null) {
                            // A crop name takes priority: it clears any pending tip and becomes
                            // both the label and the view model's production crop.
                            if (ObjectUtils.isNotEmpty(data.cropName)) {
                                iNotSupportCropTips = null;
                                iMapViewModel.iProductionCropName = data.cropName;
                                iBinding.iCropTv.setText(data.cropName);
                            } else if (data.isShowProduction()) {
                                if (ObjectUtils.equals(MapViewModel.PAGE_REMOTE, iMapViewModel.page.getValue())
                                        && "23".equals(iMapViewModel.thematicCode.getValue())) {
                                    ToastUtils.showShort("暂不支持该作物");
                                } else {
                                    iNotSupportCropTips = true;
                                }
                            }
                        }
                        break;
                }
                if (ApiCenter.debug) {
                    Log.e("产量预测", "产量预测结果回调[" + JSON.toJSONString(productionResource) + "]");
                }
            }
        });
        iMapViewModel.thematicCode.observe(iCompatActivity, this::onThematicChanged);
        iMapViewModel.mFarmAndCropAndBeanLiveData.observe(iCompatActivity, new Observer<Resource<FarmAndCropAndBean>>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onChanged(Resource<FarmAndCropAndBean> farmAndCropAndBeanResource) {
                switch (farmAndCropAndBeanResource.status) {
                    case SUCCESS:
                        final FarmAndCropAndBean data = farmAndCropAndBeanResource.data;
                        if (data != null) {
                            iCropOutVOList = data.getCropOutVOList();
                            // Stream.ofNullable turns a null list into an empty one, and
                            // distinctBy keeps the first crop for each content. For example, [A,
                            // B, A] becomes [A, B].
                            iCropOutVOList = Stream.ofNullable(iCropOutVOList).distinctBy(dict -> dict.getContent()).toList();
                            final boolean empty = ObjectUtils.isEmpty(iCropOutVOList);
                            // An empty list clears every compound drawable, which
                            // CropArrowClickListener later reads as having no arrow.
                            if (empty) {
                                //没有作物时去掉箭头
                                iBinding.iCropTv.setCompoundDrawables(null, null, null, null);
                            } else {
                                updateArrow(R.drawable.argclib_landcreator_production_forecast_down_arrow);
                            }
                            if (iBaseQuickAdapter != null) {
                                // The popup rows refresh with the deduplicated list.
                                iBaseQuickAdapter.setNewData(iCropOutVOList);
                            }
                        }
                        break;
                }
                if (ApiCenter.debug) {
                    Log.e("产量预测", "产量预测作物信息[" + JSON.toJSONString(farmAndCropAndBeanResource) + "]");
                }
            }
        });
    }
}
