/*
 * Shows a user's contracts in four tabbed pages once a contract center and a contract customer are
 * known. When the view is created it asks ContractCenterViewModel for the center list, and the
 * first center returned fills mOrgOrderAd and the header text. The customer is then parsed from
 * JSON in the arguments or saved state, or fetched from the server when that JSON gives no
 * customer with a farmerId. initPages builds one ContractListPage per status, all sharing the same
 * ContractUser and service, and binds them to the ViewPager and TabLayout. Pages report back over
 * EventBus to drive the unsigned tab's badge, and onDestroy tears down the pages, the pending call
 * and the loading indicator.
 */
package com.solviza.fragment.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.solviza.activity.contract.ContractCenterChoiceActivity;
import com.solviza.adapter.ContractPagerAdapter;
import com.solviza.argc.R;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.order.data.OrgOrderAd;
import com.solviza.bean.ContractUser;
import com.solviza.bean.MyCenterBean;
import com.solviza.bean.User;
import com.solviza.event.ContractEvent;
import com.solviza.manager.UserManager;
import com.solviza.service.ContractService;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.SimpleCallback;
import com.solviza.vm.ContractCenterViewModel;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class ContractListFragment extends Fragment implements View.OnClickListener {

    private TabLayout mTabLayout;
    private View mViewDivider;
    private TextView tvContactType;
    private ViewPager mViewPager;
    private View mBtnRetry;
    private LoadingIndicator mLoadingIndicator;
    private ContractService mContractService;
    private ContractListPage[] mPages;
    private ContractUser mContractUser;
    private Call<ApiResponse<ContractUser>> mContractUserCall;
    private ContractCenterViewModel mViewModel;
    /**
     * Chosen center's code and name. initData fills it from the first center and setCenter
     * replaces it. Its orgCode is copied into mContractUser before the pages are built.
     */
    OrgOrderAd mOrgOrderAd = null;

    /**
     * Handles each LiveData emission. Only SUCCESS with at least one center reaches initData, and
     * an empty list only shows a toast. Any other status falls through without doing anything.
     */
    private void getContractCenterList(Resource<List<MyCenterBean.DataDTO>> myCenterBeanResource) {
        switch (myCenterBeanResource.status) {
            case SUCCESS:
                if (myCenterBeanResource.data != null && myCenterBeanResource.data.size() > 0) {
                    initData(myCenterBeanResource.data);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
                break;
            case ERROR:
                ToastUtils.showShort(myCenterBeanResource.message);
                break;

        }

    }

    /**
     * ContractUser JSON read from the arguments under "key_contract_user", or from saved state
     * under the same key. It is parsed in initData.
     */
    String contractUserJson;

    /**
     * 加载合同客户信息
     */
    private void loadContractUser() {
        // Retry stays hidden while the request runs and is shown again only by the two error
        // callbacks, which lets onClick call this method again.
        mBtnRetry.setVisibility(View.INVISIBLE);
        // Kept in a field so onDestroy can cancel a request that is still in flight.
        mContractUserCall = mContractService.queryFarmerCertified();
        mLoadingIndicator.show(0);
        mContractUserCall.enqueue(new SimpleCallback<ContractUser>() {
            @Override
            protected void onNetworkError(Response<ApiResponse<ContractUser>> response, Throwable t) {
                ToastUtils.showShort("操作失败");
                mBtnRetry.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onServerLogicError(ApiResponse<ContractUser> response, Response<ApiResponse<ContractUser>> rawResponse) {
                ToastUtils.showShort(response.message);
                mBtnRetry.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onSuccess(ApiResponse<ContractUser> response, Response<ApiResponse<ContractUser>> rawResponse) {
                mContractUser = response.data;
                // The center code and the logged-in user's mobile are filled in only when both a
                // customer and a center exist. Otherwise the customer is used exactly as the
                // server returned it.
                if (mContractUser != null && mOrgOrderAd != null) {
                    mContractUser.orgCode = mOrgOrderAd.orgCode;
                    User user = UserManager.getInstance().getUser(ActivityUtils.getTopActivity());
                    mContractUser.mobile = ObjectUtils.isEmpty(user) ? "" : "" + user.getMobile();
                }
                // Pages are rebuilt on every successful response, including a retry.
                initPages();
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime rather than its view's, so badge events
        // from pages arrive until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_contract_list, container, false);
        mTabLayout = view.findViewById(R.id.tab);
        mViewPager = view.findViewById(R.id.viewpager);
        mBtnRetry = view.findViewById(R.id.btnRetry);
        tvContactType = view.findViewById(R.id.tv_contact_type);
        // Made visible by initPages once the pages exist.
        mViewDivider = view.findViewById(farwolf.com.amap.R.id.viewDivider);
        mBtnRetry.setOnClickListener(this);
        tvContactType.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context the indicator and the tab setup can't be created, so nothing is
        // loaded.
        if (getContext() == null){
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        int baseWidth = SizeUtils.dp2px(62);
        // Four tabs of baseWidth each, with the leftover width split into eight side margins. For
        // example, 1080px wide at density 3 gives baseWidth 186, so (1080 - 744) / 8 = 42px per
        // side.
        int margin = (screenWidth - baseWidth * 4) / 8;
        mLoadingIndicator = new LoadingIndicator(getContext());
        setTabMargin(mTabLayout, margin,baseWidth);
        mContractService = ApiCenter.getInstance().getService(ContractService.class);
        Bundle bundle = getArguments();
        // Arguments take priority. Saved state is consulted only when the arguments give a null or
        // empty string.
        contractUserJson = bundle == null ? "" : bundle.getString("key_contract_user");
        if (TextUtils.isEmpty(contractUserJson) && savedInstanceState != null) {
            contractUserJson = savedInstanceState.getString("key_contract_user");
        }
        final String userId = UserManager.getInstance().getToken(getActivity());
        mViewModel = new ViewModelProvider(this).get(ContractCenterViewModel.class);
        // Observing with the view lifecycle owner stops a rebuilt view from stacking duplicate
        // observers.
        mViewModel.myCenterBeanResourceLiveData.observe(getViewLifecycleOwner(), myCenterBeanResource -> {
            getContractCenterList(myCenterBeanResource);
        });
        // The token from UserManager is passed as the user id, together with the fixed argument
        // "1".
        mViewModel.getCenterList("1", userId);
    }

    /**
     * Uses only the first entry, which callers guarantee exists. A user who switches centers is
     * handled later through setCenter.
     */
    void initData(List<MyCenterBean.DataDTO> dataDto) {
        if (mOrgOrderAd == null)
            mOrgOrderAd = new OrgOrderAd();
        mOrgOrderAd.orgCode = dataDto.get(0).getCode();
        mOrgOrderAd.orgName = dataDto.get(0).getName();
        tvContactType.setText(mOrgOrderAd.orgName);
        mContractUser = JSON.parseObject(contractUserJson, ContractUser.class);
        // A customer with no farmerId can't list contracts, because each page request sends
        // farmerId. In that case the customer is fetched from the server instead.
        if (mContractUser == null || StringUtils.isTrimEmpty(mContractUser.farmerId) || mOrgOrderAd == null) {
            loadContractUser();
        } else {
            if (mOrgOrderAd != null) {
                mContractUser.orgCode = mOrgOrderAd.orgCode;
            }
            User user = UserManager.getInstance().getUser(ActivityUtils.getTopActivity());
            String mobile = ObjectUtils.isEmpty(user) ? "" : "" + user.getMobile();
            mContractUser.mobile = mobile;
            initPages();
        }
    }

    /**
     * 初始化ViewPager
     */
    public void initPages() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        // Array order must match the TYPE_* values, because setupUnsignedBadge finds the unsigned
        // tab by index TYPE_UNSIGNED.
        mPages = new ContractListPage[]{
                new ContractListPage(context, ContractListPage.TYPE_UNSIGNED, mContractUser, mContractService),
                new ContractListPage(context, ContractListPage.TYPE_VERIFYING, mContractUser, mContractService),
                new ContractListPage(context, ContractListPage.TYPE_PERFORMING, mContractUser, mContractService),
                new ContractListPage(context, ContractListPage.TYPE_FINISHED, mContractUser, mContractService)
        };

        final ContractPagerAdapter pagerAdapter = new ContractPagerAdapter(mPages);
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all four pages alive, so each keeps its loaded
        // list and event registration.
        mViewPager.setOffscreenPageLimit(mPages.length);
        mViewDivider.setVisibility(View.VISIBLE);
        // setupWithViewPager recreates the tab views from the adapter, so the tab sizing is
        // applied again afterwards.
        mTabLayout.setupWithViewPager(mViewPager);
        int baseWidth = SizeUtils.dp2px(62);
        setTabMargin(mTabLayout, (ScreenUtils.getScreenWidth() - baseWidth * 4) / 8, baseWidth);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Retry repeats only the customer request; the center list is not reloaded.
        if (id == R.id.btnRetry) {
            loadContractUser();
        }
        else if (id == R.id.tv_contact_type) {
            // Started from the top activity with request code 1, so the result goes to that
            // activity rather than to this fragment.
            Intent intent = new Intent(ActivityUtils.getTopActivity(), ContractCenterChoiceActivity.class);
            ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), intent, 1);
        }
    }

    /**
     * Posted by ContractListPage when the unsigned list gains its first contracts or
     * loses its last one.
     */
    @Subscribe
    public void onContractEvent(ContractEvent event) {
        switch (event.type) {
            case ContractEvent.TYPE_CONTRACTS_SIZE_CHANGED:
                setupUnsignedBadge(event.hasContract);
                break;
        }
    }

    /**
     * Reaches the tab's private mTextView field through reflection and toggles a dot background on
     * the unsigned tab's text. If the field or a cast fails, the exception is only printed and the
     * badge stays unchanged.
     */
    private void setupUnsignedBadge(boolean hasContract) {
        try {
            LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
            View view = linearLayout.getChildAt(ContractListPage.TYPE_UNSIGNED);
            Field fieldTextView = view.getClass().getDeclaredField("mTextView");
            fieldTextView.setAccessible(true);
            TextView textView = (TextView) fieldTextView.get(view);
            if (hasContract) {
                textView.setBackgroundResource(R.drawable.bg_contract_unsigned_dot);
            } else {
                textView.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // mPages exists only after initPages. Each page cancels its own request and unregisters
        // itself.
        if (mPages != null){
            for (ContractListPage page : mPages) {
                page.onDestroy();
            }
        }
        if (mContractUserCall != null && !mContractUserCall.isCanceled()) {
            mContractUserCall.cancel();
        }
        mLoadingIndicator.dismiss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved only once a customer is loaded. onViewCreated reads it back only when the
        // arguments carry no JSON.
        if (mContractUser != null) {
            outState.putString("key_contract_user", JSON.toJSONString(mContractUser));
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Updates the header, mOrgOrderAd and the orgCode of mContractUser. The pages hold this same
     * ContractUser object, so their next loads send the new center, but nothing is reloaded here.
     */
    public void setCenter(String centerName, String centerCode) {
        if (tvContactType != null) {
            tvContactType.setText(centerName);
        }
        if (mContractUser != null)
            mContractUser.orgCode = centerCode;
        if (mOrgOrderAd != null) {
            mOrgOrderAd.orgName = centerName;
            mOrgOrderAd.orgCode = centerCode;
        }

    }


    /**
     * Posted so it runs after TabLayout has built its strip, which is child 0 and holds one view
     * per tab. leftDip and ItemWidth arrive in pixels as callers compute them.
     */
    public void setTabMargin(TabLayout tabs, int leftDip, int ItemWidth) {
        tabs.post(() -> {
            LinearLayout ll_tab = (LinearLayout) tabs.getChildAt(0);
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                try {
                    Field fieldTextView = child.getClass().getDeclaredField("mTextView");
                    fieldTextView.setAccessible(true);
                    TextView textView = (TextView) fieldTextView.get(child);
                    // Each tab's text becomes ItemWidth wide and 26dp tall, bottom-centred. If
                    // reflection fails for a tab, only its text sizing is skipped.
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    layoutParams.width = ItemWidth;
                    layoutParams.height = SizeUtils.dp2px(26);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Padding is removed so the tab's footprint is exactly its width plus the two
                // margins.
                child.setPadding(0, 0, 0, 0);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                layoutParams.leftMargin = leftDip;
                layoutParams.rightMargin = leftDip;
                child.setLayoutParams(layoutParams);
                child.invalidate();
            }
        });
    }
}
