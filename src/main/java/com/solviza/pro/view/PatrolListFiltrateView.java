/*
 * Filter bar with three pickers: person, farm and land plot. Each row opens a RadioButtonPop over
 * its own option list, and the popup reports the choice back through one of the two getValue
 * callbacks. Those callbacks update the labels and the selected-id lists, then pass the choice on
 * to the outer listeners. Farm and land options arrive from PatrolViewModel LiveData, observed
 * once setContext has been called. Picking a person reloads that person's farms, and picking a
 * specific farm loads its land plots.
 */
package com.solviza.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.manager.UserManager;
import com.solviza.pro.interfac.ChexkboxPopListener;
import com.solviza.pro.interfac.ChexkboxPopTypeListener;
import com.solviza.pro.pop.RadioButtonPop;
import com.solviza.ui.pro.patrol.bean.FarmLandsBean;
import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;
import com.solviza.ui.pro.patrol.bean.UserFarmsBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import java.util.ArrayList;
import java.util.List;

public class PatrolListFiltrateView extends ViewBase implements ChexkboxPopListener, ChexkboxPopTypeListener {
    /**
     * The popup currently on screen. Each show method replaces it, and both getValue callbacks
     * dismiss it before handling the choice.
     */
    protected RadioButtonPop pop;

    private PatrolViewModel viewModel;
    private Context mContext;
    private RelativeLayout ll_farm,ll_farm2,rl_personnel;
    private TextView tv_farm,tv_farm2,tv_personnel;
    private ChexkboxPopListener chooseFarmListener;//选择农场
    private ChexkboxPopTypeListener choosePersonOrLandListener;//选择人员或地块
    /**
     * Farm options, led by a "全部" entry whose id is empty. The list is cleared before each farm
     * request and refilled by the farm observer.
     */
    private List<FindOwnPartitionsFroAppBean> findOwnPartitions = new ArrayList();
    /**
     * Land plots of the chosen farm, replaced on each non-empty land response.
     */
    private List<FindOwnPartitionsFroAppBean> land = new ArrayList();
    private List<FindOwnPartitionsFroAppBean> personnel = new ArrayList();

    /**
     * Selected land ids, where an empty list means all plots. choosePersonOrLandListener is handed
     * this same list object.
     */
    private List<String> landIdsList = new ArrayList();
    private List<String> personnelIdsList = new ArrayList();
    /**
     * Person whose farms and land are queried. It stays "" until setPersonnelList or a person
     * choice sets it.
     */
    private String proUserid = "";

    public PatrolListFiltrateView(Context context) {
        super(context);
    }

    public PatrolListFiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewId() {
        return R.layout.patrol_list_filtrate_layout;
    }

    @Override
    public void init() {
        rl_personnel = findViewById(R.id.rl_personnel);
        tv_personnel = findViewById(R.id.tv_personnel);
        ll_farm = findViewById(R.id.ll_farm);
        tv_farm = findViewById(farwolf.com.amap.R.id.tv_farm);
        ll_farm2 = findViewById(R.id.ll_farm2);
        tv_farm2 = findViewById(R.id.tv_farm2);
        tv_personnel.setText("人员");
        tv_farm.setText("全部");
        tv_farm2.setText("全部地块");
        // Person and land rows pass a type tag that comes back in the three-argument getValue. The
        // farm row uses the two-argument getValue.
        rl_personnel.setOnClickListener(v -> show3(v,"人员"));
        ll_farm.setOnClickListener(this::show);
        ll_farm2.setOnClickListener(v -> show2(v,"地块"));
    }

    /**
     * Must run before findOwnPartitionsFroApp, findLandListFroApp and setPersonnelList, since all
     * of them use viewModel.
     */
    public void setContext(Context context){
        mContext = context;
        setViewModel();
    }

    private void setViewModel() {
        // Without a ViewModelStoreOwner, viewModel stays null and every later request fails.
        if (!(mContext instanceof ViewModelStoreOwner)) return;
        viewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(PatrolViewModel.class);
        // In this case viewModel exists but nothing observes it, so responses never reach this
        // view.
        if (!(mContext instanceof LifecycleOwner)) return;

        viewModel.farmListLiveData.observe((LifecycleOwner) mContext, data -> {
            // Null data is skipped only on SUCCESS, so an ERROR carrying null data still shows its
            // toast.
            if (data == null) return;

            switch (data.status) {
                case ERROR:
                    ToastUtils.showLong(data.message);
                    break;
                case SUCCESS:
                    if (data.data == null) break;
                    // data.data holds a JSON array that fastjson maps to UserFarmsBean.
                    List<UserFarmsBean> list = JSON.parseArray(data.data, UserFarmsBean.class);
                    // Builds the options with "全部" first. For example, farms with ids 7 and 9 give
                    // option ids "", "7" and "9".
                    if (!list.isEmpty()){
                        List<FindOwnPartitionsFroAppBean> dayList = new ArrayList<>();
                        FindOwnPartitionsFroAppBean userFarmsBean;
                        userFarmsBean = new FindOwnPartitionsFroAppBean();
                        userFarmsBean.setId("");
                        userFarmsBean.setName("全部");
                        dayList.add(userFarmsBean);
                        for (int i = 0; i < list.size(); i++) {
                            userFarmsBean = new FindOwnPartitionsFroAppBean();
                            userFarmsBean.setId(list.get(i).getId()+"");
                            userFarmsBean.setName(list.get(i).getFarmName());
                            dayList.add(userFarmsBean);
                        }
                        // Appends rather than replaces, which relies on findOwnPartitionsFroApp
                        // clearing the list before the request.
                        findOwnPartitions.addAll(dayList);
                        // Selects "全部" by default, marks the land row unclickable and reports id
                        // "" to the outer farm listener.
                        tv_farm.setText(findOwnPartitions.get(0).getName());
                        List<String> strings = new ArrayList<>();
                        strings.add(""+findOwnPartitions.get(0).getId());
                        ll_farm2.setClickable(false);
                        if (null != chooseFarmListener) chooseFarmListener.getValue(strings,findOwnPartitions.get(0).getName());
                    }else{
                        List<FindOwnPartitionsFroAppBean> dayList = new ArrayList<>();
                        findOwnPartitions.addAll(dayList);
                    }


                    break;

            }
        });

        viewModel.farmLandListLiveData.observe((LifecycleOwner) mContext, data -> {
            if (data == null) return;

            switch (data.status) {
                case ERROR:
                    ToastUtils.showLong(data.message);
                    break;
                case SUCCESS:
                    if (data.data == null) break;
                    // Unlike farms, no "全部" entry is added, because all plots is shown by an empty
                    // landIdsList.
                    List<FarmLandsBean> list = JSON.parseArray(data.data, FarmLandsBean.class);
                    if (!list.isEmpty()){
                        List<FindOwnPartitionsFroAppBean> dayList = new ArrayList<>();
                        FindOwnPartitionsFroAppBean userFarmsBean;
                        for (int i = 0; i < list.size(); i++) {
                            userFarmsBean = new FindOwnPartitionsFroAppBean();
                            userFarmsBean.setId(list.get(i).getLandId()+"");
                            userFarmsBean.setName(list.get(i).getLandName());
                            dayList.add(userFarmsBean);
                        }
                        // A fresh land list resets the selection to all plots and notifies the
                        // outer listener with an empty list and type "地块".
                        land.clear();
                        land.addAll(dayList);
                        landIdsList.clear();
                        tv_farm2.setText("全部地块");
                        if (null != choosePersonOrLandListener) choosePersonOrLandListener.getValue(landIdsList,"地块","地块");

                    }else{
                        List<FindOwnPartitionsFroAppBean> dayList = new ArrayList<>();
                        land.clear();
                        landIdsList.clear();
                    }


                    break;

            }
        });


    }

    /**
     * Clearing first matters because the farm observer appends. The observer then refills the list
     * and notifies.
     */
    public void findOwnPartitionsFroApp(String proUserid){
        findOwnPartitions.clear();
        viewModel.getFarmList(proUserid);
    }

    /**
     * Uses the stored proUserid, so a person must already be set.
     */
    public void findLandListFroApp(String farmId){
        viewModel.getFarmLandList(proUserid,farmId);

    }

    /**
     * Affects only the farm row. The person and land rows keep their state.
     */
    public void setEnable(boolean enable) {
        ll_farm.setClickable(enable);
        ll_farm.setEnabled(enable);
    }


    @Override
    public void getValue(List<String> ids, String name, String type) {
        if (pop != null) pop.dismiss();

        if ("地块".equals(type)){
            landIdsList.clear();
            landIdsList.addAll(ids);
            tv_farm2.setText(name);
            if (null != choosePersonOrLandListener) choosePersonOrLandListener.getValue(landIdsList,name,type);

        }else {//人员
            // A person change resets the farm and land selection and reloads farms for ids.get(0),
            // so ids must not be empty. It also records the person in UserManager.
            tv_farm.setText("全部");
            findOwnPartitionsFroApp(ids.get(0));
            landIdsList.clear();
            tv_farm2.setText("全部地块");
            ll_farm2.setClickable(false);
            personnelIdsList.clear();
            personnelIdsList.addAll(ids);
            proUserid = ids.get(0);

            UserManager.getInstance().setProUserId(proUserid);
            UserManager.getInstance().setProUserName(name);

            tv_personnel.setText(name);
            if (null != choosePersonOrLandListener) choosePersonOrLandListener.getValue(personnelIdsList,name,type);

        }


    }

    @Override
    public void getValue(List<String> ids, String name) {
        if (pop != null) pop.dismiss();
        if (name.equals("全部")) {
            landIdsList.clear();
            tv_farm2.setText("全部地块");
            ll_farm2.setClickable(false);
        }else{
            findLandListFroApp(ids.get(0));
            ll_farm2.setClickable(true);
        }

        // The outer listener receives a new list, not the popup's own.
        List<String> dayList = new ArrayList();
        dayList.addAll(ids);
        tv_farm.setText(name);
        if (null != chooseFarmListener) chooseFarmListener.getValue(dayList,name);
    }

    public void setChooseFarmListener(ChexkboxPopListener listener) {
        chooseFarmListener = listener;
    }

    public void setChexkboxPopTypeListener(ChexkboxPopTypeListener listener){
        choosePersonOrLandListener = listener;
    }

    /**
     * Keeps the given list object and treats its first entry as the current person. An empty list
     * throws IndexOutOfBoundsException at get(0).
     */
    public void setPersonnelList(List<FindOwnPartitionsFroAppBean> personnelList){
        personnel = personnelList;
        proUserid = personnelList.get(0).getId();
        tv_personnel.setText(personnelList.get(0).getName());
        findOwnPartitionsFroApp(personnelList.get(0).getId());

        UserManager.getInstance().setProUserId(proUserid);
        UserManager.getInstance().setProUserName(personnelList.get(0).getName());
    }


    /**
     * A new popup every time, filled with the current farm options. The choice returns through the
     * two-argument getValue.
     */
    protected void show(View v) {
        pop = new RadioButtonPop(getContext());
        pop.setSelectFarmLandListener(this);
        pop.setData(findOwnPartitions);
        pop.showPopupWindow(v);

    }

    /**
     * The land choice returns through the three-argument getValue with type "地块".
     */
    protected void show2(View v, String type) {
        pop = new RadioButtonPop(getContext());
        pop.setChexkboxPopTypeListener(this);
        pop.setData(land,type);
        pop.showPopupWindow(v);

    }

    /**
     * The person choice returns through the three-argument getValue with the type "人员" passed from
     * init.
     */
    protected void show3(View v, String type) {
        pop = new RadioButtonPop(getContext());
        pop.setChexkboxPopTypeListener(this);
        pop.setData(personnel,type);
        pop.showPopupWindow(v);
    }
}
