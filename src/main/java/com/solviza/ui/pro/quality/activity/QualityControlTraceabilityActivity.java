/*
 * Shows quality-control traceability records for one selected person. On start it loads the
 * personnel list through PatrolViewModel, turns each entry into an id/name option, picks the first
 * person and asks QualityControlTraceabilityModel for that person's traceability page. Tapping the
 * personnel row opens a RadioButtonPop over the same option list, and the choice returns through
 * getValue, which reloads the page. Results arrive on qualityControlLiveData and setData renders
 * them into the RecyclerView.
 */
package com.solviza.ui.pro.quality.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.manager.IntentManager;
import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.pro.interfac.ChexkboxPopTypeListener;
import com.solviza.pro.pop.RadioButtonPop;
import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;
import com.solviza.ui.pro.patrol.bean.PatrolPersonnelBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;
import com.solviza.ui.pro.quality.adapter.QualityControlTraceabilityAdapter;
import com.solviza.ui.pro.quality.bean.QualityControlTraceabilityBean;
import com.solviza.ui.pro.quality.vm.QualityControlTraceabilityModel;

import java.util.ArrayList;
import java.util.List;

public class QualityControlTraceabilityActivity extends BaseAbstractActivity implements ChexkboxPopTypeListener {
    private QualityControlTraceabilityModel viewModel;
    private RecyclerView rvList;
    private QualityControlTraceabilityAdapter qualityControlTraceabilityAdapter;
    /**
     * Id of the person whose records are shown; it stays empty until the personnel list loads or a
     * choice is made.
     */
    private String proUserId = "";
    private PatrolViewModel patrolViewModel;
    /**
     * Options for the selection popup, filled from the personnel response; the first-person pick
     * in initData and selectPersonnel both read this list.
     */
    private List<FindOwnPartitionsFroAppBean> personnel = new ArrayList<>();
    protected RadioButtonPop pop;
    private RelativeLayout rlPersonnel;
    private TextView tvPersonnel;

    @Override
    protected void onContentView() {
        setContentView(R.layout.activity_quality_control_traceability);
    }

    @Override
    protected void initData() {
        setTitle("品控溯源");

        showRight(false);
        // Both view models are assigned in initViews, so this line relies on initViews having run
        // first.
        patrolViewModel.getPersonnelList();
        // LOADING is not handled here, so no dialog is shown while the personnel list loads.
        patrolViewModel.personnelListLiveData.observe(this, listResource -> {
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case SUCCESS:
                    if (!TextUtils.isEmpty(listResource.data)) {
                        // Each PatrolPersonnelBean becomes an option with its id and its nickname
                        // as the display name. For example, two parsed beans add two options, and
                        // the first one's id becomes proUserId.
                        List<PatrolPersonnelBean> patrolPersonnelBeans = JSON.parseArray(listResource.data, PatrolPersonnelBean.class);
                        for (PatrolPersonnelBean patrolPersonnelBean : patrolPersonnelBeans) {
                            FindOwnPartitionsFroAppBean fopbf = new FindOwnPartitionsFroAppBean();
                            fopbf.setId(patrolPersonnelBean.getId());
                            fopbf.setName(patrolPersonnelBean.getNickname());
                            personnel.add(fopbf);
                        }
                        // An empty parsed array also ends in the toast, because no option was
                        // added.
                        if (CollectionUtils.isNotEmpty(personnel)) {
                            proUserId = personnel.get(0).getId();
                            viewModel.getTraceabilityPage(proUserId);
                            tvPersonnel.setText(personnel.get(0).getName());
                        } else {
                            ToastUtils.showShort("未获取到人员");
                        }
                    } else {
                        ToastUtils.showShort("未获取到人员");
                    }
                    break;
                case ERROR:
                    ToastUtils.showShort(listResource.message);
                    break;
            }
        });
        // The loading dialog opened on LOADING is closed on both SUCCESS and ERROR.
        viewModel.qualityControlLiveData.observe(this, qualityControlLiveData -> {
            if (qualityControlLiveData == null) return;
            switch (qualityControlLiveData.status) {
                case LOADING:
                    showLoadingDialog();
                    break;
                case SUCCESS:
                    hideLoadingDialog();
                    setData(qualityControlLiveData.data);
                    break;
                case ERROR:
                    ToastUtils.showShort(qualityControlLiveData.message);
                    hideLoadingDialog();
                    break;
            }
        });
    }

    /**
     * Creates a fresh layout manager and adapter for every result, then fills the adapter with the
     * record list; the empty view appears when that list is empty.
     */
    private void setData(QualityControlTraceabilityBean data) {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        qualityControlTraceabilityAdapter = new QualityControlTraceabilityAdapter();
        rvList.setAdapter(qualityControlTraceabilityAdapter);
        qualityControlTraceabilityAdapter.setList(data.getRecordList());
        qualityControlTraceabilityAdapter.setEmptyView(R.layout.view_calendar_is_empty);
        qualityControlTraceabilityAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> items = adapter.getData();
            // Items are cast back to RecordListBean, the adapter's item type. A record without an
            // H5 url shows a long toast instead of opening the web page.
            QualityControlTraceabilityBean.RecordListBean recordListBean = (QualityControlTraceabilityBean.RecordListBean) items.get(position);
            if (!TextUtils.isEmpty(recordListBean.getH5Url()))
                IntentManager.goBaseWebShare(QualityControlTraceabilityActivity.this, recordListBean.getH5Url());
            else
                ToastUtils.showLong("详情为空");
        });
    }

    @Override
    protected void initViews() {
        viewModel = new ViewModelProvider(this).get(QualityControlTraceabilityModel.class);
        patrolViewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
        rvList = findViewById(farwolf.com.amap.R.id.rv_list);
        tvPersonnel = findViewById(R.id.tv_personnel);
        rlPersonnel = findViewById(R.id.rl_personnel);
        rlPersonnel.setOnClickListener(v -> {
            selectPersonnel(v, personnel);
        });
    }

    /**
     * A new popup is built on each tap, with this activity as its listener so the choice comes
     * back through getValue.
     */
    private void selectPersonnel(View v, List<FindOwnPartitionsFroAppBean> data) {
        pop = new RadioButtonPop(this);
        pop.setChexkboxPopTypeListener(this);
        pop.setData(data, "选择人员");
        pop.showPopupWindow(v);
    }

    @Override
    public void getValue(List<String> mIds, String mName, String mRelationId) {
        if (pop != null) {
            pop.dismiss();
        }
        // Only the first id from mIds is used; that person's page is requested and the chosen name
        // is shown.
        proUserId = mIds.get(0);
        viewModel.getTraceabilityPage(proUserId);
        tvPersonnel.setText(mName);
    }
}
