/*
 * Shows a paged list of patrol records filtered by person, partition and land. On startup it
 * fetches the personnel list and builds a filter header from it. It selects the first person and
 * then loads the list. Filter callbacks from the header update the three ID fields, which loadData
 * passes to the view model on every page request. The land-list observer feeds each result into
 * the base class's onLoad. A PatrolSaveBean posted on EventBus reloads the list with the current
 * filters.
 */
package com.solviza.ui.pro.patrol.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.common.base.Joiner;
import com.solviza.pro.base.BaseRVFragment;
import com.solviza.pro.interfac.ChexkboxPopListener;
import com.solviza.pro.interfac.ChexkboxPopTypeListener;
import com.solviza.pro.view.PatrolListFiltrateView;
import com.solviza.ui.pro.patrol.adapter.PatrolListFragmentAdapter;
import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;
import com.solviza.ui.pro.patrol.bean.PatrolPersonnelBean;
import com.solviza.ui.pro.patrol.bean.PatrolSaveBean;
import com.solviza.ui.pro.patrol.bean.PatrollandListBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @ description:巡田记录
 */
public class PatrolListFragment extends BaseRVFragment<PatrollandListBean.DataBean> implements ChexkboxPopListener, ChexkboxPopTypeListener {
    /**
     * Filter state sent with each page request; an empty string means that filter is not set.
     * Comma-joined ID lists are stored as one string.
     */
    private String landId = "", partitionId = "", proUserId = "";
    private PatrolViewModel viewModel;

    /**
     * Partition filter callback: replaces partitionId with the chosen IDs, and a status of "全部"
     * also drops the land filter before reloading.
     */
    @Override
    public void getValue(List<String> vals, String status) {
        if ("全部".equals(status)) {
            landId = "";
        }
        // For example ["3","7"] becomes "3,7"; an empty list gives "", which clears the partition
        // filter.
        partitionId = Joiner.on(",").join(vals);
        refresh();
    }

    @Override
    public void initViews() {
        super.initViews();
        viewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
        viewModel.getPersonnelList();
        // Personnel result handler: a successful non-empty JSON array builds the filter header and
        // sets the default person before the first load, while an ERROR is passed to onLoadError.
        viewModel.personnelListLiveData.observe(this, resource -> {
            // Only a null resource returns here, so an ERROR without data still reaches onLoadError.
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case ERROR:
                    onLoadError(resource.message);
                    break;
                case SUCCESS:
                    if (!TextUtils.isEmpty(resource.data)) {
                        // Each person is mapped into a FindOwnPartitionsFroAppBean, with nickname
                        // as the display name, so the header view can use the same item type it
                        // uses for partitions.
                        List<PatrolPersonnelBean> data = JSON.parseArray(resource.data, PatrolPersonnelBean.class);
                        List<FindOwnPartitionsFroAppBean> personnelBeanList = new ArrayList<>();
                        for (PatrolPersonnelBean bean : data) {
                            FindOwnPartitionsFroAppBean findOwnPartitionsFroAppBean = new FindOwnPartitionsFroAppBean();
                            findOwnPartitionsFroAppBean.setId(bean.getId());
                            findOwnPartitionsFroAppBean.setName(bean.getNickname());
                            personnelBeanList.add(findOwnPartitionsFroAppBean);
                        }
                        // A JSON array that parses to no entries is treated like missing data, and
                        // no header is added.
                        if (CollectionUtils.isNotEmpty(personnelBeanList)) {
                            PatrolListFiltrateView headerView = new PatrolListFiltrateView(getContext());
                            headerView.setChooseFarmListener(this);
                            headerView.setChexkboxPopTypeListener(this);
                            headerView.setContext(getContext());
                            headerView.setPersonnelList(personnelBeanList);
                            addHeader(headerView);
                            // Setting proUserId here is what lets loadData issue requests; until
                            // this runs, loadData reports an error instead.
                            proUserId = personnelBeanList.get(0).getId();//默认选中第一个
                            refresh();
                        } else {
                            onLoadError("未获取到人员");
                        }
                    } else {
                        onLoadError("未获取到人员");
                    }
                    break;
            }
        });
        viewModel.landListLiveData.observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case ERROR:
                    onLoadError(resource.message);
                    break;
                case SUCCESS:
                    // A SUCCESS with null data leaves the list as it is; onLoad is not called.
                    if (resource.data == null) {
                        break;
                    }
                    PatrollandListBean bean = JSON.parseObject(resource.data, PatrollandListBean.class);
                    List<PatrollandListBean.DataBean> list = bean.getData();
                    // The first argument tells onLoad whether any rows came back, so an empty or
                    // null page is reported as no data.
                    onLoad(ObjectUtils.isNotEmpty(list), list);
                    break;
            }
        });

    }

    @Override
    protected void loadData(int page) {
        // Every page request carries the person, partition and land filters, and the person is
        // required.
        if (!TextUtils.isEmpty(proUserId)) {
            viewModel.getLandList(page, proUserId, partitionId, landId);
        } else {
            onLoadError("未获取到人员");
        }
    }

    @Override
    protected RecyclerView.Adapter initAdapter(List<PatrollandListBean.DataBean> list) {
        return new PatrolListFragmentAdapter(getContext(), list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroyView, so each created view
        // registers once; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 地块 人员选择后刷新
     *
     * @param vals 选中的数据
     * @param type 类型 地块  人员
     */
    @Override
    public void getValue(List<String> vals, String status, String type) {
        // Land selection sets only landId. Any other type is a personnel selection, which switches
        // the user and clears both the partition and land filters, because those belong to the
        // previous person.
        if ("地块".equals(type)) {
            landId = Joiner.on(",").join(vals);
        } else {
            // vals must hold at least one entry, since only the first ID is read and a single
            // person is used.
            proUserId = vals.get(0);
            partitionId = "";
            landId = "";
        }
        refresh();
    }


    /**
     * PublishRecordFragment posts a PatrolSaveBean after a successful save, so the list reloads
     * with the current filters to show the new record.
     */
    @Subscribe
    public void ChoiceLandEvent(PatrolSaveBean event) {
        refresh();
    }
}
