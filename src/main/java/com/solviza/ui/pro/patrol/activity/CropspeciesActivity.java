/*
 * Shows a vertical list of crop species loaded through CompanyModel and returns the one the user
 * taps to the calling screen. initViews binds the views and creates the view model. initData then
 * builds the adapter, subscribes to speciesLiveData and calls getCropType, so results flow from
 * the view model into the adapter. A tap puts the chosen SelectCropTypeBean into the result Intent
 * under "selectCropTypeBean" with RESULT_OK and closes the screen. The back icon closes it without
 * setting a result here.
 */
package com.solviza.ui.pro.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.ui.pro.patrol.adapter.CropSelectTypeAdapter;
import com.solviza.ui.pro.patrol.bean.SelectCropTypeBean;
import com.solviza.ui.pro.patrol.vm.CompanyModel;

import farwolf.com.amap.R;

import java.util.List;

public class CropspeciesActivity extends BaseAbstractActivity implements View.OnClickListener {

    TextView tvTitle;
    TextView tvBack;
    TextView btRight;
    RecyclerView recycle;
    ImageView ivBack;

    private CropSelectTypeAdapter cropSelectTypeAdapter;
    /**
     * Created in initViews; initData dereferences it, so initViews has to run first.
     */
    CompanyModel viewModel;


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
        tvBack = findViewById(com.solviza.argc.R.id.tv_back);

    }


    private void setAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);

        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(mLinearLayoutManager);
        // The adapter receives a fixed label string here, while the detail screen passes its
        // intent-supplied type in the same slot.
        cropSelectTypeAdapter = new CropSelectTypeAdapter("作物种类");
        recycle.setAdapter(cropSelectTypeAdapter);

        // position indexes the adapter's current data, so the cast holds only while that list
        // holds SelectCropTypeBean items, which the SUCCESS branch below supplies.
        cropSelectTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectCropTypeBean selectCropTypeBean = (SelectCropTypeBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("selectCropTypeBean", selectCropTypeBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
        // The adapter must exist before the observer can push data into it.
        setAdapter();

        // A null resource is skipped. LOADING shows the dialog, and both SUCCESS and ERROR hide it
        // again. ERROR leaves the list as it was.
        viewModel.speciesLiveData.observe(this, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case SUCCESS:
                        hideLoadingDialog();
                        List<SelectCropTypeBean> arr = listResource.data;
                        cropSelectTypeAdapter.setNewData(arr);
                        break;
                    case ERROR:
                        hideLoadingDialog();
                        break;
                    case LOADING:
                        showLoadingDialog();
                        break;
                }
            }
        });
        viewModel.getCropType();

    }


    @Override
    protected void initViews() {
        findViewId();
        tvTitle.setText("选择种类");
        viewModel = new ViewModelProvider(this).get(CompanyModel.class);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon has this listener, registered in findViewId.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
