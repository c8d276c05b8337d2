/*
 * Lets the user review a company's crops, add new rows, pick a species, subdivision and planting
 * mode for each new row, delete rows, and save the new rows. setView fetches the company's crop
 * data through CropManagerViewModel, and setListData turns it into the row list shared with
 * SelectCropsAdapterNew. A row tap stores that row and its index in cropsBean and selectPosition.
 * onActivityResult and the delete observer later read those fields, so a picker result lands on
 * the last tapped row. Rows with an id are saved crops: they are locked against edits and deleted
 * through the view model, while rows without an id stay local until saved.
 */
package com.solviza.ui.pro.patrol.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityCropEditBinding;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.listener.OnItemChildClickListener;
import com.solviza.pro.base.BaseTitleActivity;
import com.solviza.ui.pro.patrol.adapter.SelectCropsAdapterNew;
import com.solviza.ui.pro.patrol.bean.CompanyMsgBean;
import com.solviza.ui.pro.patrol.bean.CropsBean;
import com.solviza.ui.pro.patrol.bean.MyDataBean;
import com.solviza.ui.pro.patrol.bean.SelectCropTypeBean;
import com.solviza.ui.pro.patrol.vm.CropManagerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * des :编辑作物信息Activity
 */
public class CropEditActivity extends BaseTitleActivity {
    private ActivityCropEditBinding mBinding;
    private CropManagerViewModel mViewModel;

    /**
     * Read from the launch extras, then replaced by the parsed fetch result before setListData
     * reads it.
     */
    private CompanyMsgBean companybean;
    private MyDataBean dataBean;
    private List<CompanyMsgBean.ListBean> comList;
    /**
     * Row list given to the adapter through setNewInstance or setList after each change; local
     * adds and deletes edit this list first.
     */
    private List<CropsBean> cropsBeanList;
    private SelectCropsAdapterNew selectCropsAdapter;
    /**
     * Row last tapped in the list; picker results are written into it.
     */
    private CropsBean cropsBean;
    /**
     * Adapter index of the last tapped row; used to refresh that row and to remove it after a
     * server delete succeeds.
     */
    private int selectPosition;

    /**
     * 选择作物種類
     */
    private static final int SELECT_CROP_TYPE = 111;
    /**
     * 选择种植方式
     */
    private static final int SELECT_MODE = 222;

    /**
     * page start
     *
     * @param context
     */
    public static void start(Context context, Bundle bundle, int code) {

        // startActivityForResult exists only on Activity, so the context is resolved first; when
        // no Activity is found nothing is started.
        Activity activity = ActivityUtils.getActivityByContext(context);
        Intent intent = new Intent(context, CropEditActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (activity != null) {
            activity.startActivityForResult(intent, code);
        }
    }

    /**
     * 添加作物
     */
    private void adddCrop() {
        // A new row has no id, so it counts as unsaved: it is editable, removed locally on delete
        // and included by editCompanyMessage.
        CropsBean cropsBean = new CropsBean();
        cropsBeanList.add(cropsBean);
        selectCropsAdapter.setNewInstance(cropsBeanList);
        selectCropsAdapter.notifyDataSetChanged();
    }

    /**
     * 保存新增的作物
     */
    private void editCompanyMessage() {
        // Only rows without an id are collected and saved rows are skipped, so with no new rows
        // saveCrops receives an empty list.
        List<CropsBean> cropsBeans = new ArrayList<>();
        for (CropsBean entity : selectCropsAdapter.getData()) {
            if (TextUtils.isEmpty(entity.getId())) {
                // The first incomplete new row stops the whole save with a toast, and nothing is
                // sent.
                if (TextUtils.isEmpty(entity.getCode())) {
                    ToastUtils.showShort("请选择种植方式");
                    return;
                }
                if (TextUtils.isEmpty(entity.getCropCode())) {
                    ToastUtils.showShort("请选择细分种类");
                    return;
                }
                // A fresh bean copies only the fields the save sends, leaving out display fields
                // such as bigName, name and growthCycle.
                CropsBean cropsBean = new CropsBean();
                cropsBean.setCropCode(entity.getCropCode());
                cropsBean.setCropName(entity.getCropName());
                cropsBean.setSpeciesCode(entity.getSpeciesCode());
                cropsBean.setSpeciesName(entity.getSpeciesName());
                // The row's code holds the picked planting mode and is sent as seedType.
                cropsBean.setSeedType(entity.getCode());
                cropsBeans.add(cropsBean);
            }

        }
        mViewModel.saveCrops(cropsBeans);
    }

    private void setAdapter() {
        // Starts empty; setListData fills it after the fetch returns.
        cropsBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mBinding.reccycle.setHasFixedSize(true);
        mBinding.reccycle.setLayoutManager(linearLayoutManager);

        selectCropsAdapter = new SelectCropsAdapterNew();
        mBinding.reccycle.setAdapter(selectCropsAdapter);
        // Registers the row views whose taps reach onItemChildClickListener.
        selectCropsAdapter.addChildClickViewIds(R.id.tv_mode, R.id.tv_species, R.id.iv_delete, R.id.tv_species_detail, R.id.tv_add_crop);
        selectCropsAdapter.setOnItemChildClickListener(onItemChildClickListener);
        selectCropsAdapter.setNewInstance(cropsBeanList);
        selectCropsAdapter.notifyDataSetChanged();
    }

    /**
     * 作物数据
     */
    private void setListData() {
        // companybean here is the object parsed from the fetch response, not the launch extra.
        comList = companybean.getList();
        if (comList == null || comList.size() == 0) {
        } else {
            for (CompanyMsgBean.ListBean listBean : comList) {
                // Each existing crop keeps its id, which marks it as saved and locks it against
                // edits.
                CropsBean cropsBean = new CropsBean();
                cropsBean.setId(listBean.getId());
                cropsBean.setCropName(listBean.getCropName());
                cropsBean.setCropCode(listBean.getCropCode());
                cropsBean.setSpeciesName(listBean.getSpeciesName());
                cropsBean.setSpeciesCode(listBean.getSpeciesCode());
                List<CompanyMsgBean.ListBean.SeedTypeListBean> typeListBeanList = listBean.getSeedTypeList();
                String name = "";
                // Joins all seed type names with commas, e.g. names A, B and C give "A,B,C"; a
                // null list leaves the name empty.
                for (int i = 0; typeListBeanList != null && i < typeListBeanList.size(); i++) {
                    if (i != typeListBeanList.size() - 1) {
                        name = name + typeListBeanList.get(i).getName() + ",";
                    } else {
                        name = name + typeListBeanList.get(i).getName();
                    }
                }
                cropsBean.setName(name);
                // Only the first seed type's code is kept as the row code, even when several names
                // are joined above.
                if (listBean.getSeedTypeList() != null && listBean.getSeedTypeList().size() != 0) {
                    cropsBean.setCode(listBean.getSeedTypeList().get(0).getCode());
                }
                // Appends to whatever cropsBeanList already holds.
                cropsBeanList.add(cropsBean);
            }
        }
        // This way the screen offers at least one row to fill in, even for a company with no
        // crops.
        if (CollectionUtils.isEmpty(cropsBeanList)) {// 没有作物时添加一条空记录
            adddCrop();
        } else {
            selectCropsAdapter.setList(cropsBeanList);
        }

    }

    /**
     * 选择结果回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the row unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The species picker and the subdivision picker both return here, so every field
                // from the result overwrites the tapped row, including code and name.
                case SELECT_CROP_TYPE:
                    SelectCropTypeBean cropTypeBean = (SelectCropTypeBean) data.getSerializableExtra(
                            "selectCropTypeBean");
                    cropsBean.setBigCode(cropTypeBean.getBigCode());
                    cropsBean.setBigName(cropTypeBean.getBigName());
                    cropsBean.setSpeciesCode(cropTypeBean.getSpeciesCode());
                    cropsBean.setSpeciesName(cropTypeBean.getSpeciesName());
                    cropsBean.setCropCode(cropTypeBean.getCropCode());
                    cropsBean.setCropId(cropTypeBean.getCropId());
                    cropsBean.setCropName(cropTypeBean.getCropName());
                    cropsBean.setGrowthCycle(cropTypeBean.getGrowthCycle());
                    cropsBean.setCode(cropTypeBean.getCode());
                    cropsBean.setName(cropTypeBean.getName());
                    selectCropsAdapter.notifyItemChanged(selectPosition);
                    break;
                // The mode picker changes only code and name, the planting mode that is shown and
                // later sent as seedType.
                case SELECT_MODE:
                    SelectCropTypeBean modeBean = (SelectCropTypeBean) data.getSerializableExtra("selectCropTypeBean");
                    cropsBean.setCode(modeBean.getCode());
                    cropsBean.setName(modeBean.getName());
                    selectCropsAdapter.notifyItemChanged(selectPosition);
                    break;
            }
        }

    }

    /**
     * 监听
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Stored before the switch so onActivityResult and the delete observer act on this
            // row.
            cropsBean = (CropsBean) adapter.getData().get(position);
            selectPosition = position;

            switch (view.getId()) {
                case R.id.tv_species_detail://细分种类
                    // A non-empty id means the crop is already saved and cannot be picked again.
                    if (!TextUtils.isEmpty(cropsBean.getId())) {
                        ToastUtils.showLong("该种类不可编辑");
                        return;
                    }
                    // Subdivisions are listed per species, so a species must be chosen first.
                    if (TextUtils.isEmpty(cropsBean.getSpeciesCode())) {
                        ToastUtils.showShort("请选择种植作物种类");
                        return;
                    }
                    Intent intentDetail = new Intent(CropEditActivity.this, CropspeciesDetailActivity.class);
                    intentDetail.putExtra("speciesCode", cropsBean.getSpeciesCode());
                    intentDetail.putExtra("type", "细分种类");
                    startActivityForResult(intentDetail, SELECT_CROP_TYPE);
                    break;
                case R.id.tv_species://种植作物种类
                    if (!TextUtils.isEmpty(cropsBean.getId())) {
                        ToastUtils.showLong("该种类不可编辑");
                        return;
                    }
                    startActivityForResult(new Intent(CropEditActivity.this, CropspeciesActivity.class), SELECT_CROP_TYPE);
                    break;
                case R.id.tv_mode://种植方式
                    if (!TextUtils.isEmpty(cropsBean.getId())) {
                        ToastUtils.showLong("该种类不可编辑");
                        return;
                    }
                    // Modes are listed per crop, so the subdivision must be chosen first; the
                    // picking order is species, then subdivision, then mode.
                    if (TextUtils.isEmpty(cropsBean.getCropCode())) {
                        ToastUtils.showShort("请选择细分种类");
                        return;
                    }
                    Intent intentMode = new Intent(CropEditActivity.this, CropspeciesDetailActivity.class);
                    intentMode.putExtra("cropCode", cropsBean.getCropCode());
                    intentMode.putExtra("type", "种植方式");
                    startActivityForResult(intentMode, SELECT_MODE);

                    break;
                case R.id.tv_add_crop://增加种类
                    adddCrop();
                    break;
                case R.id.iv_delete://删除
                    // Unsaved rows are dropped locally; saved rows are deleted through the view
                    // model and leave the list only when deleteCropsLiveData reports success.
                    if (TextUtils.isEmpty(cropsBean.getId())) {
                        cropsBeanList.remove(cropsBean);
                        selectCropsAdapter.setNewInstance(cropsBeanList);
                        adapter.notifyDataSetChanged();
                    } else {
                        mViewModel.deleteCrops(cropsBean.getId());
                    }

                    break;
            }
        }
    };

    @Override
    protected void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        // The title bar's right button is the save action.
        editCompanyMessage();
    }

    @Override
    protected void setData() {
        super.setData();
        //删除
        mViewModel.deleteCropsLiveData.observe(this, cropsBeanResource -> {
            switch (cropsBeanResource.status) {
                case SUCCESS:
                    hideLoadingDialog();
                    cropsBeanList.remove(cropsBeanList.get(selectPosition));
                    selectCropsAdapter.setNewInstance(cropsBeanList);
                    selectCropsAdapter.notifyDataSetChanged();
                    break;
                case LOADING:
                    showLoadingDialog();
                    break;
                case ERROR:
                    hideLoadingDialog();
                    ToastUtils.showLong(cropsBeanResource.message);
                    break;
            }
        });
    }

    @Override
    protected void setView() {
        mBinding = ActivityCropEditBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        TitleBar.setTitleBarBackground(ColorUtils.getColor(R.color.color_13C26B));
        ImageView iv_back = (ImageView) findViewById(farwolf.com.amap.R.id.iv_back);
        iv_back.setColorFilter(ColorUtils.getColor(farwolf.com.amap.R.color.argclib_weather_c_1D2C51));
        getTitleTv().setText("作物管理");
        getTitleTv().setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.argclib_weather_c_1D2C51));
        showRightButton(true, "保存", farwolf.com.amap.R.color.argclib_weather_c_1D2C51);
        mViewModel = new ViewModelProvider(this).get(CropManagerViewModel.class);
        // The launcher passes both beans under these keys; dataBean supplies the company id for
        // the fetch below.
        dataBean = (MyDataBean) getIntent().getExtras().getSerializable("myDataBean");
        companybean = (CompanyMsgBean) getIntent().getExtras().getSerializable("companybean");
        // Must run before the fetch result arrives, because setListData uses cropsBeanList and
        // selectCropsAdapter created here.
        setAdapter();

        //添加
        mViewModel.saveCropsLiveData.observe(this, cropsBeanResource -> {
            switch (cropsBeanResource.status) {
                case SUCCESS:
                    setResult(RESULT_OK);
                    ToastUtils.showShort("保存完成");
                    finish();
                    break;
                case LOADING:
                    break;
                case ERROR:
                    ToastUtils.showShort(cropsBeanResource.message);
                    break;
            }
        });
        //作物数据
        mViewModel.getcompanymegLiveData.observe(this, cropsBeanResource -> {
            switch (cropsBeanResource.status) {
                case SUCCESS:
                    // The response data is JSON text parsed into CompanyMsgBean, replacing the
                    // bean passed in at launch.
                    companybean = JSON.parseObject(cropsBeanResource.data, CompanyMsgBean.class);
                    setListData();
                    break;
                case LOADING:
                    break;
                case ERROR:
                    ToastUtils.showShort("获取公司信息失败");
                    break;
            }
        });
        // Starts the fetch; the result arrives through getcompanymegLiveData observed above.
        getData(dataBean.getSysCompanyId());
    }



    @Override
    public boolean acceptImmersionBarApi() {
        return true;
    }



    private void getData(String sysCompanyId) {
        mViewModel.getcompanymeg(sysCompanyId);
    }

}
