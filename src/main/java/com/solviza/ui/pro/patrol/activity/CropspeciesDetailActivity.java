/*
 * Shows one of two crop sub-lists, chosen by the "type" string in the launching Intent, and
 * returns the tapped SelectCropTypeBean under "selectCropTypeBean" with RESULT_OK. initViews
 * creates CropManagerViewModel and binds views. initData reads type, builds the adapter and checks
 * that the matching code extra is present, then getCropType observes both LiveData sources and
 * starts one request. Either response is parsed from JSON into the same adapter.
 */
package com.solviza.ui.pro.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.ui.pro.patrol.adapter.CropSelectTypeAdapter;
import com.solviza.ui.pro.patrol.bean.SelectCropTypeBean;
import com.solviza.ui.pro.patrol.vm.CropManagerViewModel;

import farwolf.com.amap.R;

import java.util.List;

public class CropspeciesDetailActivity extends BaseAbstractActivity implements View.OnClickListener {

    TextView tvTitle;
    TextView btRight;
    RecyclerView recycle;
    ImageView ivBack;
    private CropSelectTypeAdapter cropSelectTypeAdapter;
    /**
     * Only one of these is filled, chosen by type in initData; the other stays null.
     */
    private String speciesCode, cropCode;
    /**
     * Read from the launching Intent. It sets the screen title and decides which list is loaded.
     */
    private String type;
    CropManagerViewModel mViewModel;

    @Override
    protected void onContentView() {
        setContentView(com.solviza.argc.R.layout.activity_farm_select_head);
    }


    private void findViewId() {
        tvTitle = findViewById(R.id.tv_title);
        btRight = findViewById(com.solviza.argc.R.id.bt_right);
        recycle = findViewById(com.solviza.argc.R.id.recycle);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);


    }


    private void setAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);

        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(mLinearLayoutManager);
        // type is read in initData before setAdapter runs, so the adapter gets the Intent value.
        cropSelectTypeAdapter = new CropSelectTypeAdapter(type);
        recycle.setAdapter(cropSelectTypeAdapter);

        cropSelectTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            SelectCropTypeBean selectCropTypeBean = (SelectCropTypeBean) baseQuickAdapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("selectCropTypeBean", selectCropTypeBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Registers observers on both LiveData sources and then starts just one request. Each SUCCESS
     * branch parses listResource.data as a JSON array of SelectCropTypeBean and hands it to the
     * same adapter. ERROR shows the message as a long toast, and other statuses do nothing.
     */
    public void getCropType() {
        mViewModel.getCropTypeDetailLiveData.observe(this, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    List<SelectCropTypeBean> arr = JSON.parseArray(listResource.data, SelectCropTypeBean.class);
                    cropSelectTypeAdapter.setList(arr);
                    break;
                case ERROR:
                    ToastUtils.showLong(listResource.message);
                    break;
            }
        });

        mViewModel.getSeedTypeLiveData.observe(this, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    List<SelectCropTypeBean> arr = JSON.parseArray(listResource.data, SelectCropTypeBean.class);
                    cropSelectTypeAdapter.setList(arr);
                    break;
                case ERROR:
                    ToastUtils.showLong(listResource.message);
                    break;
            }
        });
        // Example: when type equals this string and speciesCode is "A1", this calls
        // getCropTypeDetail("A1"). Any other type, including null, requests the seed list by
        // cropCode.
        if ("细分种类".equals(type)) {
            mViewModel.getCropTypeDetail(speciesCode);
        } else {
            mViewModel.getSeedTypeList(cropCode);
        }
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        tvTitle.setText(type);

        setAdapter();

        // The required code depends on type. An empty or absent code shows a short error toast and
        // closes the screen before any request is made, though the adapter is already built.
        if ("细分种类".equals(type)) {
            speciesCode = getIntent().getStringExtra("speciesCode");
            if (TextUtils.isEmpty(speciesCode)) {
                ToastUtils.showShort("出现错误");
                finish();
                return;
            }
        } else {
            cropCode = getIntent().getStringExtra("cropCode");
            if (TextUtils.isEmpty(cropCode)) {
                ToastUtils.showShort("出现错误");
                finish();
                return;
            }
        }

        // Reached only when the needed code is non-empty.
        getCropType();
    }


    @Override
    protected void initViews() {
        // Created before findViewId and before initData, which uses it through getCropType.
        mViewModel = new ViewModelProvider(this).get(CropManagerViewModel.class);
        findViewId();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
