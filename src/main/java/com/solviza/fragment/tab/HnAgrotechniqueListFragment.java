/*
 * Shows one tab of the crop-learning pager as a fragment that wraps an HnAgrotechniquePage. The
 * crop id and tab bean come from the arguments the pager adapter sets under "key_String" and
 * "data". The fragment registers with EventBus in onCreateView and unregisters in onDestroyView.
 * In onViewCreated it builds the page and observes the activity-scoped view model. Page-change
 * values trigger a click event when they match this tab's position, and search keywords go to the
 * page's beginSearch.
 */
package com.solviza.fragment.tab;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ContainerBinding;
import com.solviza.bean.hn.resp.NavigationAllandLoveBean;
import com.solviza.event.RedPacketEvent;
import com.solviza.event.hn.CommMsg;
import com.solviza.hn.CommIParams;
import com.solviza.umeng.HSFragment;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.hn.HnAgrotechniqueVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学农技列表
 */

public class HnAgrotechniqueListFragment  extends HSFragment {
    /**
     * Set by the one-argument constructor, then overwritten in onViewCreated when arguments exist;
     * it becomes null if "key_String" is absent.
     */
    public String id;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment, so id must
     * then come from arguments.
     */
    public HnAgrotechniqueListFragment() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPacketEvent(RedPacketEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void beginSearch(CommMsg<String> msg) {
        try {
            final int type = msg.getType();
            // Only the search type is handled, and then only logged.
            if (CommIParams.ACTION_HNAGROTECHNIQUELISTFRAGMENT_SEARCH == type) {
                if (Debug.debug()) {
                    Log.d("学农技", "搜索======>>[" + JSON.toJSONString(msg) + "]" + id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A restored state forces a fresh binding and page rather than reusing fields from the old
        // view.
        if (savedInstanceState != null) {
            mInitialized = false;
        }
        // The binding and its page view are rebuilt when the view is recreated, since
        // onDestroyView clears the initialized state.
        if (!mInitialized) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.act_container_binding_layout, container, false);
        }

        // The same activity-scoped instance that HnAgrotechnique posts page changes to.
        mVm = new ViewModelProvider(getActivity()).get(HnAgrotechniqueVM.class);
        // EventBus throws if an already registered subscriber registers again, and onCreateView
        // can run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mBinding.getRoot();
    }

    /**
     * Carries the tab position that the pager adapter wrote before creating this fragment.
     */
    public NavigationAllandLoveBean iNavigationAllandLoveBean;

    public HnAgrotechniqueListFragment(String id) {
        this.id = id;
    }

    HnAgrotechniqueVM mVm;
    public ContainerBinding mBinding;
    /**
     * True once the page is built; both onDestroyView and a restored state reset it so the next
     * view gets a new page.
     */
    public boolean mInitialized = false;
    public HnAgrotechniquePage mPage;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so events stop while no view exists.
        EventBus.getDefault().unregister(this);
        if (mPage != null) {
            mPage.onDestroy();
        }
        mInitialized = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Skips setup when a page is already built for the current binding.
        if (mInitialized) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("key_String");
            iNavigationAllandLoveBean = (NavigationAllandLoveBean) (bundle.getSerializable("data"));
        }
        if (Debug.debug()) {
            Log.d("学农技", "id[" + id + "]");
        }
        mInitialized = true;
        Context context = getContext();
        mBinding.fragmentContainer.removeAllViews();
        // The container is emptied first so only this new page is shown; init runs after the page
        // view is attached.
        mPage = new HnAgrotechniquePage(context, this, id);
        mBinding.fragmentContainer.addView(mPage.getPageView());
        mPage.init();
        if (mVm != null) {
            // Observed with the view as owner, not the activity. A click is logged only when the
            // selected position equals this tab's position and the crop name is non-empty.
            mVm.mPageChange.observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer page) {
                    if (iNavigationAllandLoveBean != null) {
                        // For example, the fragment whose bean has position 2 logs its crop name
                        // only when 2 is posted.
                        if (iNavigationAllandLoveBean.position == page) {
                            String cropName = iNavigationAllandLoveBean.getCropName();
                            if (ObjectUtils.isNotEmpty(cropName)) {
                                UMEvent.evButtonClick(cropName);
                            }
                        }
                    }
                }
            });

            // LiveData hands a new observer the latest keyword, so a page created after a search
            // still receives it.
            mVm.mBeginSearchLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String keyword) {
                    if (Debug.debug()) {
                        Log.d("学农技", "搜索==>>[" + keyword + "]" + id);
                    }
                    if (mPage != null) {
                        mPage.beginSearch(keyword);
                    }
                }
            });
        }
    }
}
