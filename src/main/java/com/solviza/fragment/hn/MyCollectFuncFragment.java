/*
 * Shows the user's collected courses as a paged list. httpRequest sends the current page through
 * the view model. The observer from onViewCreated replaces the adapter data on refresh and appends
 * it otherwise. It then tells an optional listener whether the list is empty. A collection-change
 * event calls auto() again. Tapping an item finishes the host activity when the intent's
 * "closeself" flag is set, and otherwise opens the course detail.
 */
package com.solviza.fragment.hn;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.adapter.hn.RecommendListAdapt;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.req.CollectListReq;
import com.solviza.bean.hn.resp.GetEssenceCurriculumBean;
import com.solviza.event.hn.IMessageEvent;
import com.solviza.helper.hn.CourseDetailEntryHelper;
import com.solviza.hn.CommIParams;
import com.solviza.util.hn.OnItemEnterOrExitVisibleHelper;
import com.solviza.vm.hn.HnCommVM;

import java.util.List;

public class MyCollectFuncFragment extends BaseListviewFragment {
    public HnCommVM mVm;
    public ArgcxLoadingIndicator mArgcxLoadingIndicator;
    /**
     * Filled from the "id" argument in initViews; stays "" when there are no arguments.
     */
    String cropId = "";

    //点击条目时是否直接关闭当前界面
    public boolean mCloseSelf = false;
    OnItemEnterOrExitVisibleHelper mOnItemEnterOrExitVisibleHelper;

    @Override
    public void initTitles() {
        super.initTitles();
        title("我的收藏");
    }

    @Override
    public void initViews() {
        super.initViews();
        // With no intent, mCloseSelf keeps its default false.
        if (getIntent() != null)
            mCloseSelf = getIntent().getBooleanExtra("closeself", false);

        mIRecyclerView.setICallbackImpl(null);
        // mAdapt is a field initializer, so it already exists by the time initViews runs.
        mIRecyclerView.setAdapter(mAdapt);
        mIRecyclerView.setBackground(ResourceUtils.getDrawable(R.drawable.white_top_8_radius_bg));

        // getArguments() returns null when none were set; the exception is caught so cropId stays
        // "".
        try {
            cropId = getArguments().getString("id", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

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
                //设置滑动状态监听器
                .attachToOnScrollStatusListener(new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
                    @Override
                    public void onSelectEnterPosition(int selectEnterPosition) {
                    }

                    @Override
                    public void onSelectExitPosition(int selectExitPosition) {
                    }
                });
    }

    //内容列表适配器
    public final RecommendListAdapt mAdapt = new RecommendListAdapt() {
        // Each row's click goes through CourseDetailEntryHelper.jump with the bean's ids and this
        // class name. The lambda re-checks getActivity because the click can arrive after the
        // fragment is detached.
        @Override
        protected void convert(@NonNull BaseViewHolder holder, final GetEssenceCurriculumBean bean) {
            super.convert(holder, bean);
            CourseDetailEntryHelper.jump(holder.itemView, bean.getId(), bean.curriculumId, MyCollectFuncFragment.class.getSimpleName(), v -> {
                if (getActivity() == null)
                    return;
                if (mCloseSelf)
                    getActivity().finish();
                else
                    CourseDetailEntryHelper.tryJump(mContext, bean.getId(), bean.curriculumId, MyCollectFuncFragment.class.getSimpleName());
            });
        }

        @Override
        public void setNewData(@Nullable List<GetEssenceCurriculumBean> data) {
            super.setNewData(data);
            // A null or empty refresh clears lazyAttach and puts the empty view on this adapter.
            if (data == null || data.isEmpty()) {
                lazyAttach = false;
                trySetEmptyView(this);
            }
        }
    };

    @Override
    public void onEvent(IMessageEvent event) {
        super.onEvent(event);
        // Only NOTIFY_COLLECTION_ACTION reloads; any other event type only reaches the super
        // handler.
        if (event.getType() == CommIParams.NOTIFY_COLLECTION_ACTION)
            auto();
    }

    @Override
    public void httpRequest() {
        super.httpRequest();
        CollectListReq req = new CollectListReq();
        // The page number is sent as text, e.g. 2 becomes "2"; no page size is set here.
        req.page = mCurrentPage + "";
        // mVm is null until onViewCreated, so earlier requests are dropped.
        if (mVm != null)
            mVm.collectList(req);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Created before the super call so mVm exists for any request the base setup triggers.
        mVm = new ViewModelProvider(this).get(HnCommVM.class);
        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(getContext());
        mArgcxLoadingIndicator.addSource(mVm.mCurriculumListLiveData);

        super.onViewCreated(view, savedInstanceState);

        mVm.mCurriculumListLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<PagedData<GetEssenceCurriculumBean>>>() {
            @Override
            public void onChanged(Resource<PagedData<GetEssenceCurriculumBean>> resource) {
                switch (resource.status) {
                    case ERROR:
                        // Shows the server message, then reports emptiness of whatever the adapter
                        // already holds, so a failed later page reports false.
                        ToastUtils.showShort(resource.message);
                        endTask();
                        if (mListener != null && mAdapt != null)
                            mListener.onLoadArticleCollectionData(mAdapt.getData().isEmpty());
                        break;
                    case SUCCESS:
                        PagedData<GetEssenceCurriculumBean> data = resource.data;
                        if (data != null) {
                            List<GetEssenceCurriculumBean> dataList = data.getList();
                            if (mAdapt != null) {
                                // isRefresh picks replace or append; an empty refresh reaches the
                                // overridden setNewData and its empty view, while an empty
                                // load-more appends nothing.
                                if (isRefresh()) //刷新
                                    mAdapt.setNewData(dataList);
                                else //加载更多
                                    mAdapt.addData(dataList);
                            }
                        }
                        // Reports emptiness of the whole adapter, not just this page, after every
                        // success.
                        if (mListener != null && mAdapt != null)
                            mListener.onLoadArticleCollectionData(mAdapt.getData().isEmpty());
                        endTask();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void config() {
        super.config();
    }

    @Override
    public String optEmptyDesc() {
        // Text the base class uses for the empty-list view.
        return "当前没有收藏内容";
    }

    /**
     * Optional; when null, load results are not reported.
     */
    private MyCollectFuncFragmentOnLoadArticleCollectionDataListener mListener;

    public void setOnLoadArticleCollectionDataListener(MyCollectFuncFragmentOnLoadArticleCollectionDataListener listener) {
        this.mListener = listener;
    }

    public interface MyCollectFuncFragmentOnLoadArticleCollectionDataListener {
        /**
         * isEmpty is true when the adapter holds no items after a load or a failure.
         */
        void onLoadArticleCollectionData(boolean isEmpty);
    }
}
