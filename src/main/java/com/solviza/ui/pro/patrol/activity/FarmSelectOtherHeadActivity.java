/*
 * Lets the user pick several heads from the same list the single-head picker loads and return them
 * together. Taps only toggle a checked flag on each SelectHeadBean held by the adapter. The save
 * button on the right then gathers every checked bean, in list order, into an ArrayList under
 * "selectHeadBeanList" with RESULT_OK. initViews must run before initData so the button and title
 * exist, and setAdapter must precede getHeadList so the observer has an adapter to fill.
 */
package com.solviza.ui.pro.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.ui.pro.patrol.adapter.FarmSelectOtherHeadAdapter;
import com.solviza.ui.pro.patrol.bean.SelectHeadBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

public class FarmSelectOtherHeadActivity extends BaseAbstractActivity implements View.OnClickListener {

    TextView tvTitle;
    TextView btRight;
    RecyclerView recycle;
    private FarmSelectOtherHeadAdapter farmSelectOtherHeadAdapter;
    private PatrolViewModel viewModel;

    @Override
    protected void onContentView() {
        setContentView(com.solviza.argc.R.layout.activity_farm_select_head);
    }


    private void findViewId() {
        tvTitle = findViewById(R.id.tv_title);
        btRight = findViewById(com.solviza.argc.R.id.bt_right);
        // The activity listens only to this right-hand button, so onClick needs no id check.
        btRight.setOnClickListener(this);
        recycle = findViewById(com.solviza.argc.R.id.recycle);
    }


    private void setAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);

        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(mLinearLayoutManager);
        farmSelectOtherHeadAdapter = new FarmSelectOtherHeadAdapter();
        recycle.setAdapter(farmSelectOtherHeadAdapter);

        // Multi-selection: a tap flips the checked flag on the bean in the adapter's data and
        // redraws only that row. Nothing is returned until save is pressed.
        farmSelectOtherHeadAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            SelectHeadBean selectHeadBean = (SelectHeadBean) baseQuickAdapter.getData().get(position);
            if (selectHeadBean.isChecked()) {
                selectHeadBean.setChecked(false);
            } else {
                selectHeadBean.setChecked(true);
            }
            farmSelectOtherHeadAdapter.notifyItemChanged(position);
        });
    }

    public void getHeadList() {
        viewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
        viewModel.findUserTypeLiveData.observe(this, listResource -> {
            // Both null checks precede the status switch, so a result without data, even an ERROR,
            // is ignored with no toast.
            if (listResource != null && listResource.data != null) {
                switch (listResource.status) {
                    case SUCCESS:
                        List<SelectHeadBean> arr = JSON.parseArray(listResource.data, SelectHeadBean.class);
                        farmSelectOtherHeadAdapter.setNewData(arr);
                        break;
                    case ERROR:
                        ToastUtils.showLong(listResource.message);
                        break;
                }
            }
        });

        viewModel.findUserType();
    }

    @Override
    protected void initData() {
        setAdapter();
        getHeadList();
    }


    @Override
    protected void initViews() {
        findViewId();
        tvTitle.setText("其他负责人");
        // The save button is shown only on this screen; its click runs onClick.
        btRight.setText("保存");
        btRight.setVisibility(View.VISIBLE);
    }

    /**
     * Collects checked beans in list order. Example: with rows 0 and 2 of three checked, pArr
     * holds two beans and is returned with RESULT_OK. With none checked, a short toast asks for a
     * choice and the screen stays open.
     */
    @Override
    public void onClick(View view) {
        ArrayList<SelectHeadBean> pArr = new ArrayList<>();
        // Reads the flags set by the item click listener, so the result reflects every toggle made
        // since the list was loaded.
        List<SelectHeadBean> arr = farmSelectOtherHeadAdapter.getData();
        for (SelectHeadBean selectHeadBean : arr) {
            if (selectHeadBean.isChecked()) {
                pArr.add(selectHeadBean);
            }
        }
        if (pArr.size() < 1) {
            ToastUtils.showShort("请选择负责人");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("selectHeadBeanList", pArr);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
