/*
 * A two-part filter bar: one row picks a farm, the other a patrol type, and both report the choice
 * through the single ChexkboxPopListener set with setChooseFarmListener. setContext must be called
 * first, because it fetches the PatrolViewModel and registers the observers.
 * findOwnPartitionsFroApp and findTypeListFroApp then ask that view model to load data. The
 * observers rebuild the option lists, reset the labels and push a default selection to the
 * listener. Clicking a row opens a RadioButtonPop over the current list, and the pop calls back
 * into one of the two getValue overloads, which close it, update the label and forward the choice.
 */
package com.solviza.ui.pro.patrol.fv;

import android.content.Context;
import android.text.TextUtils;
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
import com.solviza.pro.view.ViewBase;
import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;
import com.solviza.ui.pro.patrol.bean.PatrolTypeBean;
import com.solviza.ui.pro.patrol.bean.UserFarmsBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import java.util.ArrayList;
import java.util.List;

/***
 *   MapFiltrateView
 *
 */
public class PatrolMapFiltrateView extends ViewBase implements ChexkboxPopListener, ChexkboxPopTypeListener  {

    /**
     * Farm row and its label: the row opens the farm pop and the label shows the chosen farm name.
     */
    private RelativeLayout ll_farm;
    private TextView tv_farm;

    /**
     * Type row and its label. The farm observer makes this row clickable each time a non-empty
     * farm list arrives.
     */
    private RelativeLayout ll_farm2;
    private TextView tv_farm2;

    /**
     * One outward listener for both rows. Both getValue overloads and both observers forward
     * through it, and every call is null-guarded, so the view still works when none is set.
     */
    private ChexkboxPopListener chooseFarmListener;
    /**
     * The most recently opened pop. Each click replaces it, so the getValue callbacks dismiss only
     * the latest one.
     */
    protected RadioButtonPop pop;

    /**
     * Set only by setContext. It must be a ViewModelStoreOwner for the view model to be fetched,
     * and also a LifecycleOwner for the observers to be registered.
     */
    private Context mContext;
    /**
     * Null until setContext receives a ViewModelStoreOwner. The two find methods dereference it
     * without a check, so setContext has to come first.
     */
    private PatrolViewModel viewModel;
    /**
     * Selected type ids. Each non-empty type response empties it and each type pick refills it,
     * and this same list object is what the listener receives.
     */
    private List<String> landIdsList = new ArrayList<>();
    /**
     * Farm options shown by show(). The list is cleared and refilled on every farm response.
     */
    private List<FindOwnPartitionsFroAppBean> findOwnPartitions = new ArrayList<>();

    /**
     * Type options shown by show2. When the server returns any types, the first entry is an added
     * all-types entry with an empty id.
     */
    private List<FindOwnPartitionsFroAppBean> land = new ArrayList<>();


    public PatrolMapFiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PatrolMapFiltrateView(Context context) {
        super(context);
    }

    /**
     * ViewModelProvider.get returns the instance already held by that store owner, so this view
     * shares its PatrolViewModel with the host. Without a LifecycleOwner the view model is fetched
     * but nothing is observed, and responses never reach this view.
     */
    private void setViewModel() {
        if (mContext instanceof ViewModelStoreOwner) {
            viewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(PatrolViewModel.class);
            if (mContext instanceof LifecycleOwner) {
                // The observer follows the owner's lifecycle and is only called while the owner is
                // active. Statuses other than ERROR and SUCCESS are ignored; placing default
                // before SUCCESS does not change that.
                viewModel.farmListLiveData.observe((LifecycleOwner) mContext, response -> {
                    if (response != null) {
                        switch (response.status) {
                            case ERROR:
                                ToastUtils.showLong(response.message);
                                break;
                            default:
                                break;
                            case SUCCESS:
                                List<UserFarmsBean> userFarmsBeans = JSON.parseArray(response.data, UserFarmsBean.class);
                                // An empty farm list empties the options but keeps the current
                                // label and does not call the listener.
                                if (userFarmsBeans.isEmpty()) {
                                    List<FindOwnPartitionsFroAppBean> all = new ArrayList<>();
                                    findOwnPartitions.clear();
                                    findOwnPartitions.addAll(all);
                                } else {
                                    List<FindOwnPartitionsFroAppBean> all = new ArrayList<>();
                                    // Example: farms with ids 7 and 9, named A and B, give options
                                    // [("", 全部), ("7", A), ("9", B)]. The label then shows 全部 and
                                    // the listener gets [""] with 全部. Index 0 is always the added
                                    // entry on this path, so the get(0) calls below cannot fail.
                                    FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                                    bean.setId("");
                                    bean.setName("全部");
                                    all.add(bean);
                                    for (int i = 0; i < userFarmsBeans.size(); i++) {
                                        FindOwnPartitionsFroAppBean farmsBean = new FindOwnPartitionsFroAppBean();
                                        farmsBean.setId(String.valueOf(userFarmsBeans.get(i).getId()));
                                        farmsBean.setName(userFarmsBeans.get(i).getFarmName());
                                        all.add(farmsBean);
                                    }
                                    findOwnPartitions.clear();
                                    findOwnPartitions.addAll(all);
                                    tv_farm.setText(findOwnPartitions.get(0).getName());
                                    ArrayList<String> ids = new ArrayList<>();
                                    ids.add("" + findOwnPartitions.get(0).getId());
                                    ll_farm2.setClickable(true);
                                    if (chooseFarmListener != null) {
                                        chooseFarmListener.getValue(ids, findOwnPartitions.get(0).getName());
                                    }
                                }
                                break;
                        }
                    }
                });
                viewModel.getPatrolTypeLiveData.observe((LifecycleOwner) mContext, response -> {
                    if (response != null) {
                        switch (response.status) {
                            case ERROR:
                                ToastUtils.showLong(response.message);
                                break;
                            default:
                                break;
                            case SUCCESS:
                                List<PatrolTypeBean> select = JSON.parseArray(response.data, PatrolTypeBean.class);
                                // An empty type list clears the options and the selected ids,
                                // leaving the type label and the listener untouched.
                                if (select.isEmpty()) {
                                    List<FindOwnPartitionsFroAppBean> list = new ArrayList<>();
                                    land.clear();
                                    landIdsList.clear();
                                } else {
                                    List<FindOwnPartitionsFroAppBean> list = new ArrayList<>();
                                    FindOwnPartitionsFroAppBean bean = new FindOwnPartitionsFroAppBean();
                                    bean.setId("");
                                    bean.setName("全部类型");
                                    list.add(bean);
                                    for (int i = 0; i < select.size(); i++) {
                                        FindOwnPartitionsFroAppBean typeBean = new FindOwnPartitionsFroAppBean();
                                        typeBean.setId(String.valueOf(select.get(i).getValue()));
                                        typeBean.setName(select.get(i).getLabel());
                                        list.add(typeBean);
                                    }
                                    // Example: types with values 1 and 2 give land = [("", 全部类型),
                                    // ("1", …), ("2", …)]. The selection resets to no ids, and the
                                    // listener receives the emptied list with 类型 as its value
                                    // string.
                                    land.clear();
                                    land.addAll(list);
                                    landIdsList.clear();
                                    tv_farm2.setText("全部类型");
                                    if (chooseFarmListener != null) {
                                        chooseFarmListener.getValue(landIdsList, "类型");
                                    }
                                }
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * 获取农场列表
     */
    public void findOwnPartitionsFroApp() {
        // The stored pro user id is the request key. Without one, only a toast is shown and no
        // request is made. Results arrive through the farm observer, not as a return value.
        if (!TextUtils.isEmpty(UserManager.getInstance().getProUserId())) {
            //查询农场
            viewModel.getFarmList(UserManager.getInstance().getProUserId());
        } else {
            ToastUtils.showShort(R.string.pro_people_error);
        }
    }

    /**
     * Farm pick from the pop opened by show. Picking the 全部 entry also resets the type label. The
     * listener gets its own copy of ids rather than the list the pop passed in.
     */
    @Override
    public void getValue(List<String> ids, String values) {
        if (pop != null) {
            pop.dismiss();
        }
        if (values.equals("全部")) {
            tv_farm2.setText("全部类型");
        }
        ArrayList<String> id = new ArrayList<>();
        id.addAll(ids);
        tv_farm.setText(values);
        if (chooseFarmListener != null) {
            chooseFarmListener.getValue(id, values);
        }
    }

    /**
     * 获取巡田类型列表  ll_farm2
     */
    public void findTypeListFroApp() {
        // Results arrive through the type observer registered in setViewModel.
        viewModel.getPatrolType();
    }

    /**
     * Type pick from the pop opened by show2. landIdsList is refilled in place, so the listener
     * holds the same object that later responses and picks clear. The listener's value string is
     * the third argument, not the label text.
     */
    @Override
    public void getValue(List<String> ids, String values, String bean) {
        if (pop != null) {
            pop.dismiss();
        }
        landIdsList.clear();
        landIdsList.addAll(ids);
        tv_farm2.setText(values);
        if (chooseFarmListener != null) {
            chooseFarmListener.getValue(landIdsList, bean);
        }
    }


    @Override
    public int getViewId() {
        return R.layout.farmwork_records_list_filtrate_pro_layout;
    }

    /**
     * Finds the rows and labels and sets the default labels. The observers write to these fields,
     * so this must have run before any response arrives.
     */
    @Override
    public void init() {
        ll_farm = (RelativeLayout) findViewById(R.id.ll_farm);
        tv_farm = (TextView) findViewById(farwolf.com.amap.R.id.tv_farm);
        ll_farm2 = (RelativeLayout) findViewById(R.id.ll_farm2);
        tv_farm2 = (TextView) findViewById(R.id.tv_farm2);

        tv_farm.setText("全部");
        tv_farm2.setText("全部类型");
        ll_farm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show(v);
            }
        });

        ll_farm2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show2(v, "类型");
            }
        });

    }


    /**
     * Entry point for data: it stores the context, then wires the view model and observers.
     */
    public void setContext(Context context) {
        this.mContext = context;
        setViewModel();
    }

    /**
     * Builds a fresh pop on every click over the current farm options, with this view as its farm
     * listener.
     */
    protected void show(View v) {
        pop = new RadioButtonPop(getContext());
        pop.setSelectFarmLandListener(this);
        pop.setData(findOwnPartitions);
        pop.showPopupWindow(v);
    }

    /**
     * Works like show but for types: it registers the type listener and passes the names string
     * through to setData.
     */
    protected void show2(View v, String names) {
        pop = new RadioButtonPop(getContext());
        pop.setChexkboxPopTypeListener(this);
        pop.setData(land, names);
        pop.showPopupWindow(v);
    }

    public void setChooseFarmListener(ChexkboxPopListener chooseFarmListener) {
        this.chooseFarmListener = chooseFarmListener;
    }


    /**
     * Affects only the farm row; the type row keeps its own clickable state.
     */
    public void setEnable(boolean enable) {
        ll_farm.setClickable(enable);
        ll_farm.setEnabled(enable);
    }

}
