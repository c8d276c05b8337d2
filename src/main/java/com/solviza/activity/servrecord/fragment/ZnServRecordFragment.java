/*
 * Shows a paged list of service records from MessageCenterViewModel in a recycler view on a
 * transparent background. onViewCreated gets the view model and hooks its record-list LiveData to
 * a loading indicator and a list observer around the base-class setup. initViews attaches a
 * full-screen PageLoading to the same LiveData before installing the adapter. httpRequest asks for
 * the page held in mCurrentPage. The observer replaces rows on refresh and appends them otherwise,
 * rolls the page back on a failed append, and calls endTask after each success or error.
 */
package com.solviza.activity.servrecord.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.adapter.servrecord.ServRecordAdapt;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.servrecord.ServRecordInfo;
import com.solviza.bean.servrecord.ServRecordList;
import com.solviza.bean.servrecord.ServRecordReq;
import com.solviza.fragment.hn.BaseListviewFragment;
import com.solviza.util.hn.OnItemEnterOrExitVisibleHelper;
import com.solviza.vm.MessageCenterViewModel;
import com.solviza.widget.loading.PageLoading;

import java.util.ArrayList;
import java.util.List;

public class ZnServRecordFragment extends BaseListviewFragment {

    public MessageCenterViewModel mVm;
    public ArgcxLoadingIndicator mArgcxLoadingIndicator;
    OnItemEnterOrExitVisibleHelper mOnItemEnterOrExitVisibleHelper;

    /**
     * Null or empty replacement data clears lazyAttach and passes this adapter to trySetEmptyView.
     * That covers both an empty first page and the emptied list set after a failed refresh.
     */
    public final ServRecordAdapt mAdapt = new ServRecordAdapt() {
        @Override
        public void setNewData(@Nullable List<ServRecordInfo> data) {
            super.setNewData(data);
            if (data == null || data.isEmpty()) {
                lazyAttach = false;
                trySetEmptyView(this);
            }
        }
    };

    @Override
    public void httpRequest() {
        super.httpRequest();
        // The int page number goes into ServRecordReq as is. Rows come back asynchronously through
        // mServRecordListLiveData, and nothing is sent while mVm is null.
        final ServRecordReq req = new ServRecordReq(mCurrentPage);
        if (mVm != null) {
            mVm.queryServRecordByPage(req);
        }
    }

    @Override
    public void initViews() {
        // Dereferences mVm without a null check, so onViewCreated must have assigned it first. The
        // PageLoading overlay covers the whole root layout.
        super.initViews();

        final PageLoading pageLoading = new PageLoading(getContext());
        pageLoading.addSource(mVm.mServRecordListLiveData);
        pageLoading.attach(mAppRootFrameLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        mIRecyclerView.setICallbackImpl(null);
        mIRecyclerView.setAdapter(mAdapt);

        mIRecyclerView.setBackgroundColor(Color.TRANSPARENT);
        paddingBottom();
        auto();

        mOnItemEnterOrExitVisibleHelper = new OnItemEnterOrExitVisibleHelper();
        mIRecyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        mOnItemEnterOrExitVisibleHelper.attachToRecyclerView(mIRecyclerView)
                .attachToOnScrollStatusListener(new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
            @Override
            public void onSelectEnterPosition(int position) {
            }

            @Override
            public void onSelectExitPosition(int position) {
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set ahead of super.onViewCreated so base-class setup triggered by that call finds the
        // view model. The loading indicator is sourced from the same LiveData as the list.
        mVm = new ViewModelProvider(this).get(MessageCenterViewModel.class);

        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(getContext());
        mArgcxLoadingIndicator.addSource(mVm.mServRecordListLiveData);

        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so no update reaches a destroyed view. Only SUCCESS and
        // ERROR are handled; any other status leaves the list and the task alone.
        mVm.mServRecordListLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<ServRecordList>>() {
            @Override
            public void onChanged(Resource<ServRecordList> source) {
                switch (source.status) {
                    case SUCCESS:
                        ServRecordList data = source.data;
                        // A null payload skips the adapter, but endTask below still runs.
                        if (data != null) {
                            List<ServRecordInfo> list = data.getList();
                            if (mAdapt != null) {
                                if (isRefresh()) {
                                    mAdapt.setNewData(list);
                                } else {
                                    mAdapt.addData(list);
                                }
                            }
                        }

                        endTask();
                        break;
                    case ERROR:
                        ToastUtils.showShort(source.message);

                        if (mAdapt != null) {
                            // Failed refresh: an empty list goes through the overridden setNewData
                            // and shows the empty view. Failed append: the counter steps back one,
                            // e.g. 4 becomes 3, and the existing rows stay.
                            if (isRefresh()) {
                                mAdapt.setNewData(new ArrayList<>());
                            } else {
                                mCurrentPage--;
                            }
                        }

                        endTask();
                        break;
                }
            }
        });
    }

    @Override
    public void initTitles() {
        super.initTitles();
    }

    @Override
    public String optEmptyDesc() {
        // Empty-state text, "No records yet".
        return "暂无记录";
    }
}
