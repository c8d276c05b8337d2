/*
 * Lets the user pick a single farm section head from a list fetched through PatrolViewModel.
 * initViews binds views and sets the title. initData builds the adapter, then getHeadList gets the
 * view model, observes findUserTypeLiveData, parses its JSON text into SelectHeadBean items and
 * fills the list. A tap returns that bean under "selectHeadBean" with RESULT_OK and closes the
 * screen.
 */
package com.solviza.ui.pro.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.ui.pro.patrol.adapter.FarmSelectHeadAdapter;
import com.solviza.ui.pro.patrol.bean.SelectHeadBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import farwolf.com.amap.R;

import java.util.List;

public class FarmSelectHeadActivity extends BaseAbstractActivity {

    TextView tvTitle;
    TextView btRight;
    RecyclerView recycle;
    private FarmSelectHeadAdapter farmSelectHeadAdapter;
    private PatrolViewModel viewModel;

    @Override
    protected void onContentView() {
        setContentView(com.solviza.argc.R.layout.activity_farm_select_head);
    }


    private void findViewId() {
        tvTitle = findViewById(R.id.tv_title);
        btRight = findViewById(com.solviza.argc.R.id.bt_right);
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
        farmSelectHeadAdapter = new FarmSelectHeadAdapter();
        recycle.setAdapter(farmSelectHeadAdapter);

        // Single selection: the tapped bean goes back at once, with no confirm step.
        farmSelectHeadAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            SelectHeadBean selectHeadBean = (SelectHeadBean) baseQuickAdapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("selectHeadBean", selectHeadBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    public void getHeadList() {
        // The view model is obtained here rather than in initViews, so it exists only after
        // initData has called getHeadList.
        viewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
        viewModel.findUserTypeLiveData.observe(this, listResource -> {
            // Both null checks come before the status switch. Any result without data is dropped
            // whatever its status, including an ERROR that carries no data.
            if (listResource != null && listResource.data != null) {
                switch (listResource.status) {
                    case SUCCESS:
                        // data is JSON text parsed into a list of SelectHeadBean.
                        List<SelectHeadBean> arr = JSON.parseArray(listResource.data, SelectHeadBean.class);
                        farmSelectHeadAdapter.setList(arr);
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
        // setAdapter must run first, because the observer writes into farmSelectHeadAdapter.
        setAdapter();
        getHeadList();
    }


    @Override
    protected void initViews() {
        findViewId();
        tvTitle.setText("分场负责人");
    }

}
