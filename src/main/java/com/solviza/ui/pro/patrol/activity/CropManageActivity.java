/*
 * Shows a company's crops read-only and opens CropEditActivity for changes. setView fetches the
 * company data through CropManagerViewModel, parses the JSON into mCompanyMsgBean and passes its
 * list to PlantAdapter, switching between the content and empty layouts. The right title button
 * passes the current company bean and myDataBean to the editor with REQUEST_EDIT_CROP. A RESULT_OK
 * reply triggers a fresh fetch, so saved edits appear in the list.
 */
package com.solviza.ui.pro.patrol.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityCropManageBinding;
import com.solviza.pro.base.BaseTitleActivity;
import com.solviza.ui.pro.patrol.adapter.PlantAdapter;
import com.solviza.ui.pro.patrol.bean.CompanyMsgBean;
import com.solviza.ui.pro.patrol.bean.MyDataBean;
import com.solviza.ui.pro.patrol.vm.CropManagerViewModel;

/**
 * des :作物管理Activity
 */
public class CropManageActivity extends BaseTitleActivity {
    /**
     * Request code given to the editor; onActivityResult refetches only for this code together
     * with RESULT_OK.
     */
    public static final int REQUEST_EDIT_CROP = 1;
    private ActivityCropManageBinding mBinding;
    private CropManagerViewModel mViewModel;

    private MyDataBean dataBean;
    private PlantAdapter plantAdapter;
    /**
     * Null until the first fetch succeeds; the editor receives whatever it holds when the button
     * is tapped.
     */
    private CompanyMsgBean mCompanyMsgBean;

    /**
     * page start
     *
     * @param context
     */
    public static void start(Context context, Bundle bundle) {
        // The screen is started only when the context resolves to an Activity.
        Activity activity = ActivityUtils.getActivityByContext(context);
        Intent intent = new Intent(context, CropManageActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //作物数据
            switch (requestCode) {
                case REQUEST_EDIT_CROP:
                    // The editor returns RESULT_OK after a successful save, so the crops are
                    // reloaded from the server.
                    getData(dataBean.getSysCompanyId());
                    break;
            }
        }
    }


    @Override
    protected void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        Bundle bundle = new Bundle();
        bundle.putSerializable("companybean",mCompanyMsgBean);
        bundle.putSerializable("myDataBean",dataBean);
        CropEditActivity.start(this,bundle,REQUEST_EDIT_CROP);
    }

    @Override
    protected void setView() {
        mViewModel = new ViewModelProvider(this).get(CropManagerViewModel.class);
        mBinding = ActivityCropManageBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        TitleBar.setTitleBarBackground(ColorUtils.getColor(R.color.color_13C26B));
        ImageView iv_back = (ImageView) findViewById(farwolf.com.amap.R.id.iv_back);
        iv_back.setColorFilter(ColorUtils.getColor(farwolf.com.amap.R.color.argclib_weather_c_1D2C51));
        getTitleTv().setText("作物管理");
        getTitleTv().setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.argclib_weather_c_1D2C51));
        showRightButton(true, "编辑", farwolf.com.amap.R.color.argclib_weather_c_1D2C51);
        // myDataBean supplies the company id for every fetch.
        dataBean = (MyDataBean) getIntent().getExtras().getSerializable("myDataBean");
        plantAdapter = new PlantAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.reccycleplant.setLayoutManager(linearLayoutManager);
        mBinding.reccycleplant.setAdapter(plantAdapter);

        //作物数据
        mViewModel.getcompanymegLiveData.observe(this, cropsBeanResource -> {
            switch (cropsBeanResource.status) {
                case SUCCESS:
                    mCompanyMsgBean = JSON.parseObject(cropsBeanResource.data, CompanyMsgBean.class);
                    // A null parse result is not passed to the adapter and is shown as the empty
                    // state below.
                    if (mCompanyMsgBean != null) {
                        plantAdapter.addPlants(mCompanyMsgBean.getList());
                    }
                    // Either no bean or an empty crop list shows the empty layout instead of the
                    // list.
                    if (mCompanyMsgBean == null || mCompanyMsgBean.getList().isEmpty()) {
                        mBinding.llContent.setVisibility(View.GONE);
                        mBinding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llContent.setVisibility(View.VISIBLE);
                        mBinding.llEmpty.setVisibility(View.GONE);
                    }
                    break;
                case LOADING:
                    break;
                case ERROR:
                    // A failed fetch also switches to the empty layout.
                    ToastUtils.showShort("获取作物信息失败");
                    mBinding.llContent.setVisibility(View.GONE);
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // Starts the first fetch; the result arrives through the observer registered above.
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
