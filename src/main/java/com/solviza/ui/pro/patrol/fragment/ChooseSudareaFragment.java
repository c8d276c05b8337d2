/*
 * Shows one list of options and returns what the user picks, where the option set is chosen by the
 * "title" string extra in the hosting activity's intent. On each resume the fragment reads title
 * and cropsId, and loadData dispatches on title to a request on PatrolViewModel or
 * SelectOptionViewModel. The LiveData observers registered in initData turn each reply into
 * FindOwnPartitionsFroAppBean rows (id, name, optional map id) and pass them to the base list
 * fragment through onLoad. Tapping a row posts an EventBus event whose class depends on title,
 * then finishes the activity unless multi-choice is on. In multi-choice mode the chosen farms
 * gather in selectList, which is posted as Event 10014 when the option view model's saveData
 * fires.
 */
package com.solviza.ui.pro.patrol.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.http.Resource;
import com.solviza.manager.UserManager;
import com.solviza.pro.base.BaseRVFragment;
import com.solviza.pro.view.DividerItemDecoration;
import com.solviza.ui.pro.patrol.activity.CropEditActivity;
import com.solviza.ui.pro.patrol.adapter.ChoiceSudareaAdapter;
import com.solviza.ui.pro.patrol.bean.CropTypeBean;
import com.solviza.ui.pro.patrol.bean.ExecutorBean;
import com.solviza.ui.pro.patrol.bean.FarmLandsBean;
import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;
import com.solviza.ui.pro.patrol.bean.IBusAction;
import com.solviza.ui.pro.patrol.bean.LandDirectionBean;
import com.solviza.ui.pro.patrol.bean.LandLeaderBean;
import com.solviza.ui.pro.patrol.bean.LandSoilTypeBean;
import com.solviza.ui.pro.patrol.bean.MyDataBean;
import com.solviza.ui.pro.patrol.bean.PatrolTypeBean;
import com.solviza.ui.pro.patrol.bean.UserFarmsBean;
import com.solviza.ui.pro.patrol.bean.VarietyBean;
import com.solviza.ui.pro.patrol.event.ChoiceLandEvent;
import com.solviza.ui.pro.patrol.event.ChoicePatrolResultEvent;
import com.solviza.ui.pro.patrol.event.ChoiceSudareaEvent;
import com.solviza.ui.pro.patrol.event.ChoiceTypeEvent;
import com.solviza.ui.pro.patrol.event.CropsTypeEvent;
import com.solviza.ui.pro.patrol.event.CropsTypeNameEvent;
import com.solviza.ui.pro.patrol.event.Event;
import com.solviza.ui.pro.patrol.event.ExecutorLandEvent;
import com.solviza.ui.pro.patrol.event.LandDirectionEvent;
import com.solviza.ui.pro.patrol.event.LandLeaderEvent;
import com.solviza.ui.pro.patrol.event.SelectOptionEvent;
import com.solviza.ui.pro.patrol.event.SolidTypeEvent;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;
import com.solviza.ui.pro.patrol.vm.SelectOptionViewModel;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every source, whether farms, lands, users, crops or dictionary values, is mapped into the same
 * FindOwnPartitionsFroAppBean row, so the adapter and the click handler only rely on id, name,
 * mapId and the checked flag.
 */
public class ChooseSudareaFragment extends BaseRVFragment<FindOwnPartitionsFroAppBean> {
    /**
     * Read from the intent in onResume; it picks the request in loadData and the event class in
     * the click handler, so a title needs a case in both switches to be loaded and reported. For
     * the option-list titles it is also the key sent to getOptionList and is carried inside
     * SelectOptionEvent.
     */
    private String title;
    /**
     * farmId is read from the intent only for "执行人" and "地块负责人", landId only for "执行人"; cropsId is
     * re-read on each resume and sent as the type code for the variety request.
     */
    private String farmId, landId, cropsId;
    /**
     * Cached after the user-data request succeeds; once set, a tap on the empty-crop image opens
     * CropEditActivity at once instead of fetching the data again.
     */
    private MyDataBean myDataBean;
    private SelectOptionViewModel viewModel;
    private PatrolViewModel patrolViewModel;
    /**
     * Read in initViews, defaulting to false, before super.initViews runs. It is handed to the
     * adapter and decides whether a tap closes the screen; only the "选择分场" branch toggles rows,
     * while other titles still post their event and stay open when it is true.
     */
    private boolean multipleChoice;
    /**
     * Farms currently checked, filled both by taps and by the preset ids; it is the payload of
     * Event 10014.
     */
    private List<FindOwnPartitionsFroAppBean> selectList = new ArrayList<>();
    private int pos;
    /**
     * Comma-separated farm ids from the intent that start out checked; consumed by the first
     * farm-list load and then set to null.
     */
    private String ids;


    @Override
    protected RecyclerView.Adapter initAdapter(List<FindOwnPartitionsFroAppBean> list) {
        // The adapter receives the base fragment's list, and the listener reads the tapped row
        // back from mList by position.
        ChoiceSudareaAdapter choiceSudareaAdapter = new ChoiceSudareaAdapter(getContext(), list);
        choiceSudareaAdapter.setMultipleChoice(multipleChoice);
        choiceSudareaAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                FindOwnPartitionsFroAppBean shopBean = mList.get(position);
                // A null row is ignored without posting or finishing.
                if (null == shopBean) return;
                switch (title) {
                    case "选择分场":
                        if (multipleChoice) {
                            // A second tap on a checked farm unchecks it and removes it from
                            // selectList, so the checked flag and list membership are changed
                            // together and stay in step.
                            if (selectList.contains(shopBean)) {
                                shopBean.setChecked(false);
                                selectList.remove(shopBean);
                            } else {
                                shopBean.setChecked(true);
                                selectList.add(shopBean);
                            }
                            // Redraws all rows so the new check state shows; nothing is posted
                            // here, since the selection is only reported when saveData fires.
                            choiceSudareaAdapter.notifyDataSetChanged();

                        } else {
                            // In single-choice mode only a farm with an empty mapId is accepted: a
                            // null or empty mapId posts ChoiceSudareaEvent, while a non-empty one
                            // shows a toast and returns early, skipping the finish below so the
                            // user can pick another row.
                            if (TextUtils.isEmpty(shopBean.getMapId())) {
                                // Appending "" turns the id into a String for the event
                                // constructor.
                                EventBus.getDefault().post(new ChoiceSudareaEvent(shopBean.getId() + "", shopBean.getName()));
                            } else {
                                ToastUtils.showShort("请选择非MAP农场");
                                return;
                            }
                        }
                        break;
                    // These five titles share one event class and pass the title along, so a
                    // subscriber can tell which field the value belongs to.
                    case "地形":
                    case "前茬作物":
                    case "土传病毒":
                    case "路况":
                    case "轮作周期":
                        EventBus.getDefault().post(new SelectOptionEvent(title, shopBean.getId() + "", shopBean.getName()));
                        break;
                    case "选择地块":
                        EventBus.getDefault().post(new ChoiceLandEvent(shopBean.getId() + "", shopBean.getName()));
                        break;
                    case "执行人":
                        EventBus.getDefault().post(new ExecutorLandEvent(shopBean.getId() + "", shopBean.getName()));
                        break;
                    case "作物品种":
                        EventBus.getDefault().post(new CropsTypeNameEvent(shopBean.getId() + "", shopBean.getName()));
                        break;
                    case "作物种类":
                        EventBus.getDefault().post(new CropsTypeEvent(shopBean.getId() + "", shopBean.getName()));
                        break;
                    case "巡田类型":
                        EventBus.getDefault().post(new ChoiceTypeEvent(shopBean.getId() + "", shopBean.getName()));
                        break;
                    case "巡田结果":
                        EventBus.getDefault().post(new ChoicePatrolResultEvent(shopBean.getId() + "", shopBean.getName()));
                        break;
                    case "土壤质地":
                        EventBus.getDefault().post(new SolidTypeEvent(shopBean.getId() + "", shopBean.getName()));
                        break;
                    case "地块负责人":
                        EventBus.getDefault().post(new LandLeaderEvent(shopBean.getId() + "", shopBean.getName()));
                        break;
                    case "犁地方向":
                        EventBus.getDefault().post(new LandDirectionEvent(shopBean.getId() + "", shopBean.getName()));
                        break;
                }
                // After a single choice the activity closes right after the event is posted; in
                // multi-choice mode the screen stays open for more taps.
                if (!multipleChoice) {
                    requireActivity().finish();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        return choiceSudareaAdapter;
    }

    @Override
    protected void initData() {
        // Both view models come from the activity's ViewModelProvider, so they are the same
        // instances other parts of that activity get, which is how a saveData update from there
        // reaches this fragment.
        viewModel = new ViewModelProvider(getActivity()).get(SelectOptionViewModel.class);
        patrolViewModel = new ViewModelProvider(getActivity()).get(PatrolViewModel.class);

        // Closes the activity and then posts the collected farms as Event 10014; when the activity
        // is already gone or finishing, neither step runs.
        viewModel.saveData.observe(this, it -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            getActivity().finish();
            Event event = new Event(10014, selectList);
            EventBus.getDefault().post(event);
        });
        viewModel.getOptionListLiveData.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    // The option list is plain strings, and each string becomes both id and name,
                    // so "A" yields a row with id "A" and name "A"; Stream.ofNullable turns null
                    // data into an empty list.
                    List<FindOwnPartitionsFroAppBean> list = Stream.ofNullable(resource.data).map(new Function<String, FindOwnPartitionsFroAppBean>() {
                        @Override
                        public FindOwnPartitionsFroAppBean apply(String s) {
                            FindOwnPartitionsFroAppBean findOwnPartitionsFroAppBean = new FindOwnPartitionsFroAppBean();
                            findOwnPartitionsFroAppBean.setId(s);
                            findOwnPartitionsFroAppBean.setName(s);
                            return findOwnPartitionsFroAppBean;
                        }
                    }).toList();
                    onLoad(false, list);
                    break;
                case ERROR:
                    // Unlike the other observers, an error here only shows the message and does
                    // not call finishRefresh.
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });
        //获取分场
        patrolViewModel.farmListLiveData.observe(this, resource -> {
            // A null resource is dropped before the status is read, and a SUCCESS with null data
            // is dropped before parsing.
            if (resource == null) return;
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    if (resource.data == null) return;
                    List<UserFarmsBean> userFarmList = JSON.parseArray(resource.data, UserFarmsBean.class);
                    List<FindOwnPartitionsFroAppBean> items = new ArrayList<>();
                    for (int i = 0; i < userFarmList.size(); i++) {
                        FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                        // The farm id as a string is the key matched against both the earlier
                        // selection and the preset ids.
                        String id = String.valueOf(userFarmList.get(i).getId());
                        bean.setId(id);
                        bean.setName(userFarmList.get(i).getFarmName());
                        bean.setMapId(userFarmList.get(i).getMapId());
                        // Rows are new objects on every load, so farms the user already picked are
                        // marked checked again by matching ids against selectList.
                        if (!selectList.isEmpty()) {
                            Stream.ofNullable(selectList).forEach(selected -> {
                                if (id.equals(selected.getId())) {
                                    bean.setChecked(true);
                                }
                            });
                        }
                        // Example: with ids "3,7", the farm whose id is "7" is checked and added
                        // to selectList, while farm "5" stays unchecked.
                        if(!TextUtils.isEmpty(ids)){
                            String[] split = ids.split(",");
                            for (String presetId : split) {
                                if (id.equals(presetId)) {
                                    bean.setChecked(true);
                                    selectList.add(bean);
                                }
                            }
                        }
                        items.add(bean);
                    }
                    // Clearing ids after one pass stops a later reload, which happens on every
                    // resume, from adding the same preset farms to selectList again.
                    ids=null;

                    onLoad(false, items);
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    // Stops the base fragment's refresh indicator, which would otherwise keep
                    // spinning after a failed load.
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });
        //获取地块列表
        patrolViewModel.farmLandListLiveData.observe(this, resource -> {
            // Here both a null resource and a null payload return before the status switch,
            // whatever the status.
            if (resource == null || resource.data == null) return;

            switch (resource.status) {
                case LOADING:

                    break;
                case SUCCESS:

                    List<FarmLandsBean> landList = JSON.parseArray(resource.data, FarmLandsBean.class);
                    List<FindOwnPartitionsFroAppBean> items = new ArrayList<>();
                    for (int i = 0; i < landList.size(); i++) {
                        FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                        // Lands use landId as the row id and fieldMapId as mapId; the mapId check
                        // in the click handler runs only under "选择分场".
                        bean.setId(String.valueOf(landList.get(i).getLandId()));
                        bean.setName(landList.get(i).getLandName());
                        bean.setMapId(landList.get(i).getFieldMapId());
                        items.add(bean);
                    }
                    onLoad(false, items);
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });

        //巡田类型
        patrolViewModel.getPatrolTypeLiveData.observe(this, resource -> {
            if (resource == null || resource.data == null) return;
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    List<PatrolTypeBean> patrolTypeList = JSON.parseArray(resource.data, PatrolTypeBean.class);
                    List<FindOwnPartitionsFroAppBean> items = new ArrayList<>();
                    for (int i = 0; i < patrolTypeList.size(); i++) {
                        FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                        // The type's value is used as the id unchanged and its label as the name.
                        bean.setId(patrolTypeList.get(i).getValue());
                        bean.setName(patrolTypeList.get(i).getLabel());
                        items.add(bean);
                    }
                    onLoad(false, items);
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });
        //巡田结果
        patrolViewModel.getPatrolResultTypeLiveData.observe(this, resource -> {
            if (resource == null || resource.data == null) return;
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    List<PatrolTypeBean> resultTypeList = JSON.parseArray(resource.data, PatrolTypeBean.class);
                    List<FindOwnPartitionsFroAppBean> items = new ArrayList<>();
                    for (int i = 0; i < resultTypeList.size(); i++) {
                        FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                        // Result types are mapped exactly like patrol types, value to id and label
                        // to name.
                        bean.setId(resultTypeList.get(i).getValue());
                        bean.setName(resultTypeList.get(i).getLabel());
                        items.add(bean);
                    }
                    onLoad(false, items);
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });
        //土壤质地
        patrolViewModel.getSoilTextureLiveData.observe(this, resource -> {
            if (resource == null || resource.data == null) return;
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    List<LandSoilTypeBean> soilTypeList = JSON.parseArray(resource.data, LandSoilTypeBean.class);
                    List<FindOwnPartitionsFroAppBean> items = new ArrayList<>();
                    for (int i = 0; i < soilTypeList.size(); i++) {
                        FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                        // The soil value goes through String.valueOf before it becomes the id.
                        bean.setId(String.valueOf(soilTypeList.get(i).getValue()));
                        bean.setName(soilTypeList.get(i).getLabel());
                        items.add(bean);
                    }
                    onLoad(false, items);
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });

        //执行人
        patrolViewModel.queryUsersByLIdAndFIdLiveData.observe(this, resource -> {
            if (resource == null || resource.data == null) return;
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    List<ExecutorBean> users = JSON.parseArray(resource.data, ExecutorBean.class);
                    List<FindOwnPartitionsFroAppBean> items = new ArrayList<>();
                    for (int i = 0; i < users.size(); i++) {
                        FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                        // Executors are keyed by user id and shown by user name.
                        bean.setId(String.valueOf(users.get(i).getUserId()));
                        bean.setName(users.get(i).getUserName());
                        items.add(bean);
                    }
                    onLoad(false, items);
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });
        //作物种类
        patrolViewModel.landCropsTypeFroAppLiveData.observe(this, resource -> {
            if (resource == null || resource.data == null) return;
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    List<CropTypeBean> fromJson = JSON.parseArray(resource.data, CropTypeBean.class);
                    List<FindOwnPartitionsFroAppBean> items = new ArrayList<>();
                    for (int i = 0; i < fromJson.size(); i++) {
                        FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                        // Crop types use the crop code as id and the crop name as name.
                        bean.setId(String.valueOf(fromJson.get(i).getCropCode()));
                        bean.setName(fromJson.get(i).getCropName());
                        items.add(bean);
                    }
                    // An empty crop list is not passed to onLoad: the crop image replaces the
                    // generic empty view, and tapping it opens CropEditActivity with the cached
                    // myDataBean or, when none is cached yet, requests the user data, whose
                    // observer opens the editor.
                    if (CollectionUtils.isEmpty(items)) {
                        ivCropIsEmpty.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                        ivCropIsEmpty.setOnClickListener(v -> {
                            if (myDataBean != null) {
                                Bundle b = new Bundle();
                                b.putSerializable("myDataBean", myDataBean);
                                // Request code 1 is passed when starting the editor, and the same
                                // code is used in the user-data observer below.
                                CropEditActivity.start(getActivity(), b, 1);
                            } else {
                                getCompanyData();
                            }
                        });
                    } else {
                        ivCropIsEmpty.setVisibility(View.GONE);
                        onLoad(false, items);
                    }
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });
        // Handles the user-data reply requested from the empty-crop image: it caches the parsed
        // MyDataBean, so later taps skip the request, and opens the editor under the same
        // "myDataBean" key.
        patrolViewModel.getUserDataLiveData.observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    if (resource.data == null) return;
                    myDataBean = JSON.parseObject(resource.data, MyDataBean.class);
                    Bundle b = new Bundle();
                    b.putSerializable("myDataBean", myDataBean);
                    CropEditActivity.start(getActivity(), b, 1);
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });
        //获取当前公司所拥有的品种
        patrolViewModel.getVarietyBoxByCompanyLiveData.observe(this, resource -> {
            if (resource == null) return;
            switch (resource.status) {
                case SUCCESS:
                    List<VarietyBean> fromJson = JSON.parseArray(resource.data, VarietyBean.class);
                    // A null result from parseArray is replaced by an empty list, so onLoad still
                    // receives a list.
                    if (fromJson == null) fromJson = new ArrayList<>();
                    List<FindOwnPartitionsFroAppBean> items = new ArrayList<>();
                    for (int i = 0; i < fromJson.size(); i++) {
                        FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                        // Varieties are keyed by variety code, which belongs to the crop type
                        // passed in as cropsId.
                        bean.setId(String.valueOf(fromJson.get(i).getVarietyCode()));
                        bean.setName(fromJson.get(i).getVarietyName());
                        items.add(bean);
                    }
                    onLoad(false, items);
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });
        //查询地块负责人
        patrolViewModel.findUsersIsLandHeadByFarmIdLiveData.observe(this, resource -> {
            if (resource == null) return;
            switch (resource.status) {
                case SUCCESS:
                    List<LandLeaderBean> fromJson = JSON.parseArray(resource.data, LandLeaderBean.class);
                    // As with varieties, a null parse result becomes an empty list before mapping.
                    if (fromJson == null) fromJson = new ArrayList<>();
                    List<FindOwnPartitionsFroAppBean> items = new ArrayList<>();
                    for (int i = 0; i < fromJson.size(); i++) {
                        FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                        // Land leaders are keyed by user id and shown by user name.
                        bean.setId(String.valueOf(fromJson.get(i).getUserId()));
                        bean.setName(fromJson.get(i).getUserName());
                        items.add(bean);
                    }
                    onLoad(false, items);
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });
        //犁地方向
        patrolViewModel.directionTypeLiveData.observe(this, resource -> {
            if (resource == null) return;
            switch (resource.status) {
                case SUCCESS:
                    List<LandDirectionBean> fromJson = JSON.parseArray(resource.data, LandDirectionBean.class);
                    // Direction values go through String.valueOf and labels become the names.
                    if (fromJson == null) fromJson = new ArrayList<>();
                    List<FindOwnPartitionsFroAppBean> items = new ArrayList<>();
                    for (int i = 0; i < fromJson.size(); i++) {
                        FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                        bean.setId(String.valueOf(fromJson.get(i).getValue()));
                        bean.setName(fromJson.get(i).getLabel());
                        items.add(bean);
                    }
                    onLoad(false, items);
                    break;
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        });


    }

    @Override
    protected void initDecoration() {
        // Adds a divider between rows in the colour #ECECEC.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, 1, Color.parseColor("#ECECEC")));
    }

    @Override
    public void initViews() {
        try {
            // If the intent carries no extras, getExtras returns null and the call throws; the
            // catch prints it and the defaults remain, so multipleChoice stays false and ids stays
            // null.
            multipleChoice = getActivity().getIntent().getExtras().getBoolean("multipleChoice", false);
            ids = getActivity().getIntent().getExtras().getString("ids");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the extras are read, so multipleChoice is already set by the time the base
        // setup continues.
        super.initViews();
    }

    @Override
    protected void loadData(int page) {
        // The page number is not passed on; every title requests its full list.
        switch (title) {
            case "选择地块":
                // Lands are requested for the farm id in the "id" extra together with the current
                // user's id.
                String id = requireActivity().getIntent().getStringExtra("id");
                findLandListFroApp(id);
                break;
            case "选择分场":
                findOwnPartitionsFroApp();
                break;
            case "地形":
            case "前茬作物":
            case "土传病毒":
            case "路况":
            case "轮作周期":
                viewModel.getOptionList(title);
                break;
            case "执行人":
                // Both ids are re-read from the intent on each load, so executorFroApp always
                // sends the current values.
                farmId = requireActivity().getIntent().getStringExtra("farmId");
                landId = requireActivity().getIntent().getStringExtra("landId");
                executorFroApp();
                break;
            case "作物种类":
                landCropsTypeFroApp();
                break;
            case "作物品种":
                // cropsId was set in onResume just before loadData ran.
                landCropsType(cropsId);
                break;
            case "巡田类型":
                patrolType();
                break;
            case "巡田结果":
                patrolResultType();
                break;
            case "土壤质地":
                landSoilTypeFroApp();
                break;
            case "地块负责人":
                farmId = requireActivity().getIntent().getStringExtra("farmId");
                landLeaderFroApp();
                break;
            case "犁地方向":
                directionType();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notify(IBusAction action) {
        switch (action.cmd) {
            case IBusAction.DEF:
                loadData(1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Title and cropsId are re-read and the list reloaded on every resume, for example
            // after CropEditActivity closes, and then the base class's initData runs. A null title
            // makes the switch in loadData throw, and the catch prints it, so no request is made.
            title = requireActivity().getIntent().getStringExtra("title");
            cropsId = requireActivity().getIntent().getStringExtra("cropsId");
            loadData(1);
            super.initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void directionType() {
        patrolViewModel.directionType();
    }

    private void executorFroApp() {
        // Users are queried by the farmId and landId taken from the intent in loadData.
        patrolViewModel.queryUsersByLIdAndFId(farmId, landId);
    }

    private void findLandListFroApp(String id) {
        // The current user's id comes from UserManager; the result arrives in the
        // farmLandListLiveData observer.
        patrolViewModel.getFarmLandList(UserManager.getInstance().getProUserId(), id);
    }

    private void getCompanyData() {
        // The reply reaches the getUserDataLiveData observer, which opens the crop editor.
        patrolViewModel.getUserData();
    }

    private void landCropsType(String cropsTypeCode) {
        // The reply reaches the variety observer, which turns each variety into a row.
        patrolViewModel.getVarietyBoxByCompany(cropsTypeCode);
    }

    private void landCropsTypeFroApp() {
        patrolViewModel.landCropsTypeFroApp();

    }

    private void landLeaderFroApp() {
        // Uses the farmId read in loadData under "地块负责人".
        patrolViewModel.findUsersIsLandHeadByFarmId(farmId);
    }

    private void landSoilTypeFroApp() {
        patrolViewModel.getSoilTexture();
    }


    private void patrolResultType() {
        patrolViewModel.getPatrolResultType();
    }

    private void patrolType() {
        patrolViewModel.getPatrolType();
    }

    /**
     * 获取分场列表
     */
    public void findOwnPartitionsFroApp() {
        // Requests the farms of the current user; the reply is mapped, checked against the
        // selection and preset ids, and loaded by the farmListLiveData observer.
        patrolViewModel.getFarmList(UserManager.getInstance().getProUserId());
    }


}
