/*
 * Builds one tab page listing the contracts of a single status for one ContractUser, loading them
 * page by page from ContractService with pull-to-refresh and load-more. The type value (0 to 3)
 * picks both the status sent to the server and the page title. Each page registers with EventBus
 * in its constructor. It posts a ContractEvent when the unsigned list gains contracts or loses its
 * last one, and on a signing event it moves the contract from the unsigned list to the verifying
 * list. The owner must call onDestroy to cancel the pending request and unregister.
 */
package com.solviza.fragment.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.activity.contract.ContractInfoActivity;
import com.solviza.adapter.ContractAdapter;
import com.solviza.argc.R;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.Contract;
import com.solviza.bean.ContractUser;
import com.solviza.bean.PagedData;
import com.solviza.event.ContractEvent;
import com.solviza.event.UpdateDotEvent;
import com.solviza.service.ContractService;
import com.solviza.util.SimpleCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("InflateParams")
public class ContractListPage implements AdapterView.OnItemClickListener {

    /**
     * Used both as the request size and as the test for whether another page may exist.
     */
    private static final int PAGE_SIZE = 10;

    private ContractUser contractUser;
    private final ContractService contractService;
    private final Context context;
    private int type;
    private final ContractAdapter mContractAdapter;
    private final View pageView;
    private final TextView mViewEmpty;
    private final SmartRefreshLayout mRefreshLayout;
    private Call<ApiResponse<PagedData<Contract>>> mListContractsCall;
    /**
     * Last page requested by a successful response; load-more asks for mCurrentPage + 1.
     */
    private int mCurrentPage;
    /**
     * Makes init start the first refresh only once.
     */
    private boolean mInitialized;
    /**
     * Indexed by type, so the order must match the TYPE_* values.
     */
    private String[] mTitles = new String[]{
            "未签约", "核实中", "履行中", "已结束"
    };

    /**
     * These values are tab positions, array indices and, plus one, the status sent to the server.
     */
    static final int TYPE_UNSIGNED = 0;
    static final int TYPE_VERIFYING = 1;
    static final int TYPE_PERFORMING = 2;
    static final int TYPE_FINISHED = 3;

    ContractListPage(Context context,
                     int type,
                     ContractUser contractUser,
                     ContractService contractService) {
        this.type = type;
        this.contractUser = contractUser;
        this.contractService = contractService;
        this.context = context;

        EventBus.getDefault().register(this);

        // Inflated without a parent, hence the suppressed lint warning. The view is handed out
        // through getPageView.
        pageView = LayoutInflater.from(context).inflate(R.layout.page_contract_list, null);

        final ListView lvContract = pageView.findViewById(R.id.lvContract);
        mRefreshLayout = pageView.findViewById(farwolf.com.amap.R.id.refreshLayout);
        mViewEmpty = pageView.findViewById(R.id.tvEmpty);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadContracts(1);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadContracts(mCurrentPage + 1));
        mContractAdapter = new ContractAdapter(context);
        lvContract.setAdapter(mContractAdapter);
        mViewEmpty.setText(String.format("暂无%s的合同", getTitle()));
        lvContract.setOnItemClickListener(this);

        // Load-more stays off until a full page arrives in loadContracts.
        mRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 加载合同列表
     *
     * @param page 页数
     */
    private void loadContracts(final int page) {
        mViewEmpty.setVisibility(View.INVISIBLE);
        // Needs a non-null contractUser. Its farmerId and orgCode are read at call time, so a
        // changed center takes effect on the next load.
        mListContractsCall = contractService.list(contractUser.farmerId, getStatus(), page, PAGE_SIZE, "1", contractUser.orgCode);
        mListContractsCall.enqueue(new SimpleCallback<PagedData<Contract>>() {
            @Override
            protected void onSuccess(ApiResponse<PagedData<Contract>> response, Response<ApiResponse<PagedData<Contract>>> rawResponse) {
                // Recorded before the null check, so a response with null data still advances the
                // page counter.
                mCurrentPage = page;
                if (response.data == null) {
                    return;
                }
                List<Contract> contracts = response.data.list;
                // Page 1 replaces the list, or the first data does if nothing is loaded yet. Only
                // such a load of the unsigned list can signal a badge, and only the true case is
                // sent from here.
                if (mCurrentPage == 1 || mContractAdapter.getData() == null) {
                    mContractAdapter.setData(contracts);
                    if (type == TYPE_UNSIGNED) {
                        if (contracts != null && contracts.size() > 0) {
                            notifyContractsChanged(true);
                        }
                    }
                } else {
                    mContractAdapter.addData(contracts);
                }
                mViewEmpty.setVisibility(mContractAdapter.getCount() == 0 ? View.VISIBLE : View.INVISIBLE);
                // A full page of 10 enables load-more. A page of 7 shows the end was reached and
                // disables it.
                mRefreshLayout.setEnableLoadMore(contracts != null && contracts.size() == PAGE_SIZE);
            }

            @Override
            protected void onNetworkError(Response<ApiResponse<PagedData<Contract>>> rawResponse, Throwable t) {
                ToastUtils.showShort("操作失败");
            }

            @Override
            protected void onServerLogicError(ApiResponse<PagedData<Contract>> response, Response<ApiResponse<PagedData<Contract>>> rawResponse) {
                ToastUtils.showShort(response.message);
            }

            @Override
            protected void onEnd() {
                // Both finish calls are made because this callback doesn't know whether a refresh
                // or a load-more started it.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    private void navToContractInfo(Contract contract) {
        Intent intent = new Intent(context, ContractInfoActivity.class);
        intent.putExtra("extra_contract", JSON.toJSONString(contract));
        ActivityUtils.startActivity(intent);
    }

    private void notifyContractsChanged(boolean hasContract) {
        ContractEvent event = new ContractEvent();
        event.type = ContractEvent.TYPE_CONTRACTS_SIZE_CHANGED;
        event.hasContract = hasContract;
        EventBus.getDefault().post(event);
    }

    /**
     * autoRefresh fires the refresh listener, which loads page 1.
     */
    public void init(){
        if (!mInitialized) {
            mInitialized = true;
            mRefreshLayout.autoRefresh();
        }
    }

    @Subscribe
    public void onContractEvent(ContractEvent event) {
        switch (event.type) {
            // A signing moves a contract from the unsigned list to the verifying list.
            case ContractEvent.TYPE_SIGN:
                // 未签约合同列表收到该消息，从自己中移除该合同
                if (type == TYPE_UNSIGNED) {
                    // When the unsigned list empties, the dot event and a false badge event are
                    // both posted.
                    mContractAdapter.remove(event.contract);
                    if (mContractAdapter.getCount() == 0) {
                        EventBus.getDefault().post(new UpdateDotEvent(""));
                        notifyContractsChanged(false);
                    }
                }
                // 核实中列表接到该消息，加入该合同
                else if (type == TYPE_VERIFYING) {
                    mContractAdapter.add(event.contract);
                }
                // Recomputed for every page type, including pages the signing event doesn't
                // change.
                mViewEmpty.setVisibility(mContractAdapter.getCount() == 0 ? View.VISIBLE : View.INVISIBLE);
                break;
        }
    }

    public void onDestroy() {
        if (mListContractsCall != null && !mListContractsCall.isCanceled()) {
            mListContractsCall.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Contract contract = mContractAdapter.getItem(position);
        // Only contracts that pass checkDataIsRight open the detail screen, passed as JSON under
        // "extra_contract".
        if (contract.checkDataIsRight()) {
            navToContractInfo(contract);
        } else {
            ToastUtils.showShort("数据有误，请联系客服");
        }
    }

    private String getStatus() {
        // Maps type to a 1-based status string: TYPE_UNSIGNED (0) gives "1" and TYPE_FINISHED (3)
        // gives "4".
        return (type + 1) + "";
    }

    public View getPageView() {
        return pageView;
    }

    public String getTitle() {
        return mTitles[type];
    }
}
