/*
 * Shows a paged list of disease encyclopedia entries in a pull-to-refresh RecyclerView, and opens
 * an entry's detail page when it is tapped. A query arrives through beginQueryHttpQuest, which
 * stores the request and triggers autoRefresh. The refresh and load-more callbacks set or advance
 * the page on that shared request object and pass it to the fragment-scoped view model's
 * selectList. Results come back through that view model's LiveData to onChanged, which forwards
 * each value to the activity-scoped view model, replaces or appends adapter data, and ends the
 * refresh and load-more animations.
 */
package com.solviza.argcx.eyerecognition.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argcx.eyerecognition.IQueryAdapt;
import com.solviza.argcx.eyerecognition.ITxtShowHideHelper;
import com.solviza.argcx.eyerecognition.OpenSdkBridgeWebView;
import com.solviza.argcx.eyerecognition.OptSetting;
import com.solviza.argcx.eyerecognition.R;
import com.solviza.argcx.eyerecognition.bean.req.SdkSelectListReq;
import com.solviza.argcx.eyerecognition.bean.resp.SdkDiseaseBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkPageListResp;
import com.solviza.argcx.eyerecognition.databinding.SdkEmptyLayoutBinding;
import com.solviza.argcx.eyerecognition.databinding.SdkFragmentDiseaseEncyclopediaBinding;
import com.solviza.argcx.eyerecognition.vm.DiseaseEncyclopediaVm;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 病虫害百科
 */
public class DiseaseEncyclopediaFragment extends Fragment implements IQueryAdapt {

    /**
     * View binding for the fragment layout, set in onCreateView and used by every later lifecycle
     * step and by beginQueryHttpQuest.
     */
    SdkFragmentDiseaseEncyclopediaBinding binding;
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public String mParam1;
    public String mParam2;
    /**
     * Fragment-scoped instance; it issues the list request and owns the LiveData that onChanged
     * observes.
     */
    DiseaseEncyclopediaVm mDiseaseEncyclopediaVm;
    /**
     * Activity-scoped instance of the same class, so the hosting activity and its other fragments
     * get this same object; onChanged re-posts every result to it.
     */
    DiseaseEncyclopediaVm mActivityDiseaseEncyclopediaVm;
    BaseQuickAdapter<SdkDiseaseBean, BaseViewHolder> mAdapt;
    /**
     * 请求
     */
    public SdkSelectListReq mSelectListReqJson = new SdkSelectListReq();
    /**
     * Empty-state view, inflated once in onViewCreated and attached by setNewData when an empty
     * list first arrives.
     */
    public SdkEmptyLayoutBinding mEmptyLayoutBinding;

    public DiseaseEncyclopediaFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DiseaseEncyclopediaFragment.
     */
    public static DiseaseEncyclopediaFragment newInstance(String param1, String param2) {
        DiseaseEncyclopediaFragment fragment = new DiseaseEncyclopediaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments set through the bundle survive fragment recreation, unlike constructor
        // parameters.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created with the plain constructor, and the
        // two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = SdkFragmentDiseaseEncyclopediaBinding.inflate(inflater, container, false);
        mDiseaseEncyclopediaVm = new ViewModelProvider(this).get(DiseaseEncyclopediaVm.class);
        // The same view-model class is fetched again with the activity as owner; getActivity() is
        // non-null here because the fragment is attached during onCreateView.
        mActivityDiseaseEncyclopediaVm = new ViewModelProvider(getActivity()).get(DiseaseEncyclopediaVm.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load-more runs only when the user pulls up, not automatically on reaching the end of the
        // list.
        binding.mSmartRefreshLayout.setEnableAutoLoadMore(false);
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                exeOnLoadMore();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                exeOnRefresh();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        mEmptyLayoutBinding = SdkEmptyLayoutBinding.inflate(getLayoutInflater());
        mAdapt = new BaseQuickAdapter<SdkDiseaseBean, BaseViewHolder>(R.layout.sdk_item_disease_encyclopedia) {
            // The empty view is installed only once: after the first empty result,
            // getEmptyViewCount() is nonzero, so later empty results reuse the same view.
            @Override
            public void setNewData(@Nullable @org.jetbrains.annotations.Nullable List<SdkDiseaseBean> data) {
                super.setNewData(data);
                if ((data == null || data.isEmpty()) && getEmptyViewCount() == 0) {
                    mAdapt.setEmptyView(mEmptyLayoutBinding.getRoot());
                }
            }

            @SuppressLint("CheckResult")
            @Override
            protected void convert(@Nullable @org.jetbrains.annotations.Nullable BaseViewHolder helper, SdkDiseaseBean item) {
                // The holder parameter is declared nullable, so a null holder skips binding.
                if (helper == null) {
                    return;
                }
                ImageView mItemImgIv = helper.getView(R.id.ShapeableImageView);
                TextView mNameTv = helper.getView(R.id.cropname_tv);
                TextView mSimilarityTv = helper.getView(R.id.similarity_tv);
                TextView mPercentTv = helper.getView(R.id.percent_tv);
                // Crop names and entry name are joined with no separator, e.g. "Rice" and "Blast"
                // show "RiceBlast".
                ITxtShowHideHelper.setText(mNameTv, item.getCropsNames() + item.name);
                ITxtShowHideHelper.setText(mSimilarityTv, item.latinName);
                ITxtShowHideHelper.setText(mPercentTv, item.sourceType);
                // Removes any OSS prefix already in the photo path and then prepends it once, so
                // with prefix P both "P/a.jpg" and "/a.jpg" become "P/a.jpg".
                String url = OptSetting.OSS + item.getPhoto().replace(OptSetting.OSS, "");
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.sdk_error_icon)
                        .placeholder(R.drawable.sdk_def_icon);
                // mContext is the adapter's context; the error and placeholder drawables cover
                // failed and in-progress loads.
                Glide.with(mContext).asBitmap().load(url).apply(options).into(mItemImgIv);
                helper.itemView.setOnClickListener(v -> {
                    OpenSdkBridgeWebView.open(mContext, item.id + "", "btn_entries");
                });

            }
        };
        binding.mRecyclerView.setAdapter(mAdapt);
        // The observer is registered only after the adapter exists, because onChanged writes into
        // mAdapt.
        tryFitContent();
    }

    private void tryFitContent() {
        // Bound to the view lifecycle owner, so the observer goes away with the view and is added
        // again when the view is recreated, with no duplicate callbacks into an old binding.
        mDiseaseEncyclopediaVm.mSelectListLiveData.observe(getViewLifecycleOwner(), this::onChanged);
    }

    private void onChanged(Resource<SdkPageListResp<SdkDiseaseBean>> data) {
        // Forwarded before any checks, so activity-level observers see every state, including null
        // and LOADING.
        mActivityDiseaseEncyclopediaVm.mSelectListLiveData.postValue(data);
        if (data == null) {
            finishTask();
            return;
        }
        if (data.status == Status.SUCCESS) {
            SdkPageListResp<SdkDiseaseBean> mResourceData = data.data;
            if (mResourceData != null) {
                List<SdkDiseaseBean> mListResp = mResourceData.getList();

                // For a page other than a refresh, this checks whether the new page plus the shown
                // items exceeds the server total; e.g. total 25, 20 shown and a new page of 10
                // gives 30 > 25, so the page is dropped, errorHandle() is called and the
                // indicators stop.
                if (!mSelectListReqJson.isRefresh()) {
                    int mTotalResp = mResourceData.totalCount;
                    List<SdkDiseaseBean> olddatas = mAdapt.getData();
                    List<SdkDiseaseBean> mOneMergeList = new ArrayList<>(mListResp);
                    mOneMergeList.addAll(olddatas);
                    if (mOneMergeList.size() > mTotalResp) {
                        mSelectListReqJson.errorHandle();
                        finishTask();
                        return;
                    }
                }

                // A refresh replaces the list (and may show the empty view); any other page is
                // appended.
                if (mSelectListReqJson.isRefresh()) {
                    mAdapt.setNewData(mListResp);
                } else {
                    mAdapt.addData(mListResp);
                }

                // An empty page is still applied above, and it is then reported to errorHandle().
                if (mListResp.isEmpty()) {
                    mSelectListReqJson.errorHandle();
                }
            } else {
                mSelectListReqJson.errorHandle();
            }
        } else if (data.status == Status.ERROR) {
            // On error, a refresh clears the list, which shows the empty view through setNewData;
            // a failed load-more keeps the shown items and calls errorHandle().
            if (mSelectListReqJson.isRefresh()) {
                mAdapt.setNewData(new ArrayList<>());
            } else {
                mSelectListReqJson.errorHandle();
            }
        }
        // LOADING keeps the refresh or load-more indicator running; any other status ends both.
        if (data.status != Status.LOADING) {
            finishTask();
        }
    }

    private void finishTask() {
        // onChanged does not track which gesture started the request, so both indicators are
        // closed.
        binding.mSmartRefreshLayout.finishRefresh();
        binding.mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * 检索条件发生更改
     */
    @Override
    public void beginQueryHttpQuest(SdkSelectListReq request, boolean isNextPage) {
        // Both requests are serialised to JSON and the call is ignored when they match, so
        // identical criteria trigger no refresh; a serialisation failure is logged and the new
        // request is applied anyway.
        if (mSelectListReqJson != null) {
            try {
                String lastJson = JSON.toJSONString(mSelectListReqJson);
                String newJson = JSON.toJSONString(request);
                if (lastJson.equals(newJson)) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mSelectListReqJson = request;
        // Shows the pull animation and, through the listener set in onViewCreated, ends in
        // exeOnRefresh, which resets the page to 1 and loads.
        binding.mSmartRefreshLayout.autoRefresh();

    }

    /**
     * 加载更多——回调
     */
    public void exeOnLoadMore() {
        // The request object is reused, so the page number carries over between calls and grows by
        // one per load-more.
        mSelectListReqJson.page++;
        loadDataForHttp();
    }

    /**
     * 下拉刷新——回调
     */
    public void exeOnRefresh() {
        // A refresh always restarts from page 1 on the same request object, keeping the other
        // criteria.
        mSelectListReqJson.page = 1;
        loadDataForHttp();
    }

    /**
     * 网络数据加载
     */
    public void loadDataForHttp() {
        obtainListHttpRequest();
    }

    /**
     * 列表获取
     */
    public void obtainListHttpRequest() {
        // The result comes back asynchronously in onChanged through the observed LiveData, not as
        // a return value.
        mDiseaseEncyclopediaVm.selectList(getReq());
    }

    /**
     * 对请求进行包装，总之一句话，获取req时请用这个方法
     */
    public SdkSelectListReq getReq() {
        // Creates a default request when none is held, so callers always get a non-null object.
        if (mSelectListReqJson == null) {
            mSelectListReqJson = new SdkSelectListReq();
        }
        return mSelectListReqJson;
    }
}
