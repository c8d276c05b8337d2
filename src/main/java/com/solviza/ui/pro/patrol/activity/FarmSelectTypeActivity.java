/*
 * Offers a fixed two-entry list of farm section types, with no network call, and returns the
 * tapped one. It reuses SelectHeadBean, storing the type code in id and the display label in
 * nickname. The result goes under the same "selectHeadBean" key the single-head picker uses, so a
 * caller can read both results the same way. initData builds the adapter before filling it.
 */
package com.solviza.ui.pro.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.ui.pro.patrol.adapter.FarmSelectTypeAdapter;
import com.solviza.ui.pro.patrol.bean.SelectHeadBean;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

public class FarmSelectTypeActivity extends BaseAbstractActivity {

    TextView tvTitle;
    RecyclerView recycle;
    private FarmSelectTypeAdapter farmSelectTypeAdapter;

    @Override
    protected void onContentView() {
        setContentView(com.solviza.argc.R.layout.activity_farm_select_head);
    }


    private void findViewId() {
        tvTitle = findViewById(R.id.tv_title);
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
        farmSelectTypeAdapter = new FarmSelectTypeAdapter();
        recycle.setAdapter(farmSelectTypeAdapter);

        // The tapped bean goes back with RESULT_OK; its id, "0" or "1", is the code a caller
        // receives.
        farmSelectTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            SelectHeadBean selectHeadBean = (SelectHeadBean) baseQuickAdapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("selectHeadBean", selectHeadBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * List order sets row order: position 0 carries id "0" and position 1 carries id "1".
     */
    public void getTypeList() {
        List<SelectHeadBean> arr = new ArrayList<>();
        SelectHeadBean normalType = new SelectHeadBean();
        normalType.setId("0");
        normalType.setNickname("普通");

        SelectHeadBean demoType = new SelectHeadBean();
        demoType.setId("1");
        demoType.setNickname("示范");
        arr.add(normalType);
        arr.add(demoType);
        farmSelectTypeAdapter.setNewData(arr);
    }

    @Override
    protected void initData() {
        // setAdapter must run first, since getTypeList writes straight into farmSelectTypeAdapter.
        setAdapter();
        getTypeList();
    }


    @Override
    protected void initViews() {
        findViewId();
        tvTitle.setText("分场类型");
    }

}
