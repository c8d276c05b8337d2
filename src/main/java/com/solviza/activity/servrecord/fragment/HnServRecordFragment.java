/*
 * Shows a paged list of service records in a recycler view, fetched through HnCommVM.
 * onViewCreated gets the view model and hooks its record LiveData to a loading indicator and a
 * list observer around the base-class setup. initViews lays a full-screen PageLoading over the
 * same LiveData and installs the adapter. httpRequest sends the current page number, and the
 * observer replaces the rows on refresh or appends them otherwise, calling endTask after each
 * success or error. mCurrentPage and the refresh state are shared with the base class, and a
 * failed append rolls the page number back.
 */
package com.solviza.activity.servrecord.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.adapter.hn.HnServiceAdapt;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.req.CollectListReq;
import com.solviza.bean.hn.resp.HnServRecordListBean;
import com.solviza.event.hn.RecordEvaluationAddSourceEvent;
import com.solviza.fragment.hn.BaseListviewFragment;
import com.solviza.util.hn.OnItemEnterOrExitVisibleHelper;
import com.solviza.vm.hn.HnCommVM;
import com.solviza.widget.loading.PageLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnServRecordFragment extends BaseListviewFragment {

    public HnCommVM mVm;
    public ArgcxLoadingIndicator mArgcxLoadingIndicator;
    OnItemEnterOrExitVisibleHelper mOnItemEnterOrExitVisibleHelper;

    /**
     * A null or empty replacement list clears lazyAttach and hands this adapter to
     * trySetEmptyView. That happens after a refresh that returned nothing and after the emptied
     * list set on a failed refresh. Non-empty lists only go through the normal replacement.
     */
    public final HnServiceAdapt mAdapt = new HnServiceAdapt() {
        @Override
        public void setNewData(@Nullable List<HnServRecordListBean> data) {
            super.setNewData(data);
            if (data == null || data.isEmpty()) {
                lazyAttach = false;
                trySetEmptyView(this);
            }
        }
    };

    /**
     * The page field is the current page as a string, e.g. mCurrentPage 2 gives "2". The rows
     * arrive later through mHnServRecordLiveData, not as a return value, and the call is skipped
     * while mVm is still null.
     */
    @Override
    public void httpRequest() {
        super.httpRequest();
        final CollectListReq req = new CollectListReq();
        req.page = mCurrentPage + "";
        if (mVm != null) {
            mVm.hnServList(req);
        }
    }

    /**
     * Uses mVm without a null check, so onViewCreated must already have assigned it. The overlay
     * fills the root layout and follows the same LiveData as the observer, and auto() runs only
     * after the adapter is attached.
     */
    @Override
    public void initViews() {
        super.initViews();

        final PageLoading pageLoading = new PageLoading(getContext());
        pageLoading.addSource(mVm.mHnServRecordLiveData);
        pageLoading.attach(mAppRootFrameLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        mIRecyclerView.setICallbackImpl(null);
        mIRecyclerView.setAdapter(mAdapt);

        mIRecyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f7f7));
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
        // Assigned before super.onViewCreated so that base-class setup triggered by that call
        // already finds a view model.
        mVm = new ViewModelProvider(this).get(HnCommVM.class);

        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(getContext());
        mArgcxLoadingIndicator.addSource(mVm.mHnServRecordLiveData);

        super.onViewCreated(view, savedInstanceState);

        // Bound to the view lifecycle, so updates stop when the view is destroyed rather than when
        // the fragment is. Statuses other than SUCCESS and ERROR match no case and change nothing.
        mVm.mHnServRecordLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<PagedData<HnServRecordListBean>>>() {
            @Override
            public void onChanged(Resource<PagedData<HnServRecordListBean>> source) {
                switch (source.status) {
                    case SUCCESS:
                        PagedData<HnServRecordListBean> data = source.data;
                        if (data != null) {
                            List<HnServRecordListBean> list = data.getList();
                            if (mAdapt != null) {
                                // A refresh replaces the whole list and anything else appends the
                                // page. A SUCCESS with null data leaves the adapter untouched, but
                                // endTask still runs.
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
                            // On a failed refresh the list is emptied, which goes through the
                            // overridden setNewData and shows the empty view. On a failed append
                            // the page counter steps back by one, e.g. 3 becomes 2, and the rows
                            // already shown stay.
                            if (isRefresh()) {
                                mAdapt.setNewData(new ArrayList<HnServRecordListBean>());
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

    /**
     * Text for the empty state; it reads "No records yet".
     */
    @Override
    public String optEmptyDesc() {
        return "暂无记录";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在主线程中进行回调
    public void onEvent(RecordEvaluationAddSourceEvent event) {
        auto();
    }
}
