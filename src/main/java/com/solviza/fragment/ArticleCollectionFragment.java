/*
 * Shows the user's collected articles in a paged, pull-to-refresh list and lets them remove
 * collections. Loading starts once the shared view model has a location, either already present or
 * delivered by locateResult; a refresh asks for page 1, a load-more for the next page, and
 * handleCollectionData uses the refresh layout's state to replace or append. In edit mode marked
 * article ids gather in the adapter's removal list and, after confirmation, go to
 * cancelArticleCollection, while ArticleEvent cancellations from elsewhere remove items directly.
 * After loads and removals mListener is told whether the list is empty.
 */
package com.solviza.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.solviza.activity.article.ArticleActivity;
import com.solviza.adapter.ArticleCollectionAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.FragmentArticleCollectionBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Article;
import com.solviza.bean.CollectionData;
import com.solviza.bean.SimpleLocation;
import com.solviza.dialog.CommonDialog;
import com.solviza.event.ArticleEvent;
import com.solviza.vm.CollectionViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleCollectionFragment extends Fragment {
    private CollectionViewModel mViewModel;
    private FragmentArticleCollectionBinding mBinding;
    private ArticleCollectionAdapter mAdapter;
    /**
     * Last page requested: reset to 1 on refresh, raised before each load-more and lowered again
     * when that load fails.
     */
    private int mCurrentPage = 1;
    /**
     * Called without a null check, so the host must set it before any result or removal arrives.
     */
    private OnLoadArticleCollectionDataListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_collection, container, false);
        // Scoped to the activity, so location and results are shared with anything else using that
        // activity's view model store.
        mViewModel = new ViewModelProvider(getActivity()).get(CollectionViewModel.class);

        mAdapter = new ArticleCollectionAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        mBinding.setOnClickListener(view -> {
            onViewClick(view);
        });

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again for a new view while the fragment, and its registration
        // undone only in onDestroy, survives, so a second registration is avoided.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mBinding.rlCollectionArticle.setAdapter(mAdapter);
        mViewModel.locateResult.observe(getViewLifecycleOwner() , result -> onLocate(result));
        mBinding.refreshCollectionArticle.setOnLoadMoreListener(layout -> onLoadMore(layout));
        // Listeners are set before the autoRefresh below, since autoRefresh reaches the query only
        // through onRefresh.
        mBinding.refreshCollectionArticle.setOnRefreshListener(layout -> onRefresh(layout));

        mViewModel.getArticleCollectionDataResult().observe(getViewLifecycleOwner() , resource -> onCollectionDataChanged(resource));
        mViewModel.getCancelArticleCollectionResult().observe(getViewLifecycleOwner() , resource -> onCancelCollectionResult(resource));

        if (mViewModel.getLocation() != null) { // 如果已经定位
            // 模拟下拉刷新
            mBinding.refreshCollectionArticle.autoRefresh();
        }
    }
    private void onCancelCollectionResult(Resource<Void> resource) {
        if (resource.status == Status.SUCCESS) {
            // Sizes are compared before removeSomeItem shrinks the data: if every loaded article
            // was marked, the empty view replaces the list.
            if (mAdapter.getData().size() == mAdapter.getRemoveArticleCollectionList().size()) {
                mBinding.rlCollectionArticle.setVisibility(View.GONE);
                mBinding.tvEmptyData.setVisibility(View.VISIBLE);
                mListener.onLoadArticleCollectionData(true);
            }
            ToastUtils.showShort("取消收藏");
            mAdapter.removeSomeItem();
            // Emptying the removal list afterwards keeps removed ids from being counted again.
            mAdapter.clearRemoveCollectionList();
        }
    }

    private void onCollectionDataChanged(Resource<CollectionData> resource) {
        if (resource == null) {
            return;
        }

        // Only SUCCESS and ERROR are handled; any other status leaves the list and the refresh
        // indicators as they are.
        switch (resource.status) {
            case SUCCESS:
                handleCollectionData(resource.data);
                mBinding.refreshCollectionArticle.finishRefresh();
                mBinding.refreshCollectionArticle.finishLoadMore();
                break;
            case ERROR:
                String msg = TextUtils.isEmpty(resource.message) ? "服务器异常" : resource.message;
                ToastUtils.showShort(msg);
                boolean isEmpty = mAdapter.getData().isEmpty();
                mBinding.tvEmptyData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                mBinding.rlCollectionArticle.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                mListener.onLoadArticleCollectionData(isEmpty);
                // A failed load-more undoes the page increment so a retry asks for the same page:
                // with page 2 shown, load-more sets 3, failure returns it to 2, and the next
                // load-more requests 3 again.
                if (mBinding.refreshCollectionArticle.getState() == RefreshState.Loading) {
                    mCurrentPage -= 1;
                }
                mBinding.refreshCollectionArticle.finishRefresh();
                mBinding.refreshCollectionArticle.finishLoadMore();
                break;
            default:
                break;
        }
    }

    private void handleCollectionData(CollectionData data) {
        // No data or an empty page shows the empty view and hides the list, whether a refresh or a
        // load-more asked for it.
        if (data == null) {
            mBinding.tvEmptyData.setVisibility(View.VISIBLE);
            mBinding.rlCollectionArticle.setVisibility(View.GONE);
            mListener.onLoadArticleCollectionData(true);
            return;
        }

        List<CollectionData.CollectionList> pageList = data.getList();
        if (pageList == null || pageList.isEmpty()) {
            mBinding.tvEmptyData.setVisibility(View.VISIBLE);
            mBinding.rlCollectionArticle.setVisibility(View.GONE);
            mListener.onLoadArticleCollectionData(true);
            return;
        }

        mBinding.tvEmptyData.setVisibility(View.GONE);
        mBinding.rlCollectionArticle.setVisibility(View.VISIBLE);
        // For example page 2 of 3 keeps load-more on; page 3 of 3 turns it off.
        mBinding.refreshCollectionArticle.setEnableLoadMore(data.getPage() < data.getPagesCount()); // 判断是否可加载更多
        mListener.onLoadArticleCollectionData(false);

        // This runs before finishRefresh and finishLoadMore in onCollectionDataChanged, so the
        // state still shows whether a refresh (replace) or a load-more (append) produced the page;
        // in any other state the adapter is left unchanged.
        switch (mBinding.refreshCollectionArticle.getState()) {
            case Refreshing:
                mAdapter.setNewData(pageList);
                break;
            case Loading:
                mAdapter.addData(pageList);
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void onViewClick(View view) {
        if (view.getId() == R.id.bt_remove_collection) { // 移除收藏
            List<String> articleCollectionList = mAdapter.getRemoveArticleCollectionList();
            // With nothing marked, no dialog is shown.
            if (articleCollectionList.isEmpty()) {
                return;
            }

            // 弹窗
            CommonDialog dialog = new CommonDialog(getContext());
            dialog.setTitle("确定移除吗？");
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消");
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认");
            dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE , Color.parseColor("#FFFF5537"));
            dialog.setOnClickListener((dialogInterface, which) -> {
                // Only the confirm button sends the marked ids; the outcome arrives in
                // onCancelCollectionResult through the observed result.
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    String[] ids = articleCollectionList.toArray(new String[articleCollectionList.size()]);
                    mViewModel.cancelArticleCollection(ids);
                }
            });
            dialog.show();
        }
    }

    public void onEditClick(boolean isShowCheckBox) {
        // Ignored while the list is empty, so edit mode can't be entered with nothing to edit.
        if (mAdapter.getData().isEmpty()) {
            return;
        }

        mBinding.btRemoveCollection.setVisibility(isShowCheckBox ? View.VISIBLE : View.GONE);

        // 编辑模式
        mAdapter.setShowCheckBox(isShowCheckBox);

        if (isShowCheckBox) {
            // Entering edit mode starts with no articles marked.
            mAdapter.clearRemoveCollectionList();
        }

        // A full rebind so every row shows or hides its checkbox.
        mAdapter.notifyDataSetChanged();
    }

    private void onLocate(LocateResult result) {
        // Only a result with status 5 is handled; its obj is then cast to AMapLocation.
        if (result.status == 5) {
            AMapLocation location = (AMapLocation) result.obj;
            onLocateSuccess(location);
        }
    }

    private void onLocateSuccess(AMapLocation location) {
        SimpleLocation locate = new SimpleLocation(location);
        // 缓存定位结果
        SPUtils.getInstance().put("location" ,JSON.toJSONString(locate));
        // The location is set before autoRefresh because onRefresh queries nothing while the view
        // model has no location.
        mViewModel.setLocation(locate);
        mBinding.refreshCollectionArticle.autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mAdapter.isShowCheckBox()) { // 编辑模式
            // In edit mode a tap toggles the row's checkbox instead of opening the article.
            CheckBox checkBox = view.findViewById(R.id.cb_remove_collection_flag);
            checkBox.setChecked(!checkBox.isChecked());
        } else {
            CollectionData.CollectionList collectionList = mAdapter.getData().get(position);
            Article article = collectionList.getArticle();

            Intent intent = new Intent(getContext(), ArticleActivity.class);
            // The article screen receives only the id, under the key extra_article_id.
            intent.putExtra("extra_article_id", article.id);
            ActivityUtils.startActivity(intent);
        }
    }

    private void onRefresh(RefreshLayout layout) {
        // Refresh and load-more both do nothing until a location is known.
        if (mViewModel.getLocation() != null) {
            mCurrentPage = 1;
            mViewModel.queryArticleCollectionData(1);
        }
    }

    private void onLoadMore(RefreshLayout layout) {
        if (mViewModel.getLocation() != null) {
            // The page is raised before the request; onCollectionDataChanged lowers it again if
            // the request fails.
            mCurrentPage += 1;
            mViewModel.queryArticleCollectionData(mCurrentPage);
        }
    }

    public void setOnLoadArticleCollectionDataListener(OnLoadArticleCollectionDataListener listener) {
        mListener = listener;
    }

    public interface OnLoadArticleCollectionDataListener {
        void onLoadArticleCollectionData(boolean isEmpty);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveArticleEvent(ArticleEvent event) {
        // A cancellation with an id adds that article to the removal list. If that covers every
        // loaded item, the empty view is shown; otherwise the marked items are removed.
        if (ArticleEvent.TYPE_CANCEL_COLLECTION == event.type && !TextUtils.isEmpty(event.articleId)) {
            mAdapter.getRemoveArticleCollectionList().add(event.articleId);

            if (mAdapter.getRemoveArticleCollectionList().size() == mAdapter.getData().size()) {
                mBinding.rlCollectionArticle.setVisibility(View.GONE);
                mBinding.tvEmptyData.setVisibility(View.VISIBLE);
                mListener.onLoadArticleCollectionData(true);
            } else {
                mAdapter.removeSomeItem();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated; done here because the registration
        // outlives each view.
        EventBus.getDefault().unregister(this);
    }
}
