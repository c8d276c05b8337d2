/*
 * Shows a paged, pull-to-refresh list of articles from ArticleViewModel and opens ArticleActivity
 * for a tapped row. onCreate wires the refresh layout, the adapter and the articleLiveData
 * observer, then starts an automatic refresh. Refresh and load-more requests go to the view model,
 * and both results arrive in onLoadArticle, which reads the layout's current state to decide
 * whether to replace or append rows. The activity stays registered on EventBus until destroyed, so
 * read events posted by ArticleActivity update the matching row while this screen is in the
 * background. Visible time between onStart and onStop is reported as a page duration.
 */
package com.solviza.activity.article;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.adapter.ArticleListAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActArticleListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Article;
import com.solviza.bean.PagedData;
import com.solviza.event.ArticleEvent;
import com.solviza.umeng.UMEvent;
import com.solviza.view.refresh.HeaderView;
import com.solviza.vm.ArticleViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArticleListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Page name used both in the view statistic and as the source extra passed to ArticleActivity.
     */
    private static final String ARTICLE_LIST = "文章列表页";
    private ActArticleListBinding mView;
    private ArticleViewModel mViewModel;
    private ArticleListAdapter mAdapter;

    /**
     * A null resource ends both the refresh and load-more indicators. On success a refresh
     * replaces the rows and a load-more appends them. Load-more stays enabled only when the page
     * returned at least 20 items, so 20 keeps it on and 15 turns it off. A success while the
     * layout is in neither state changes no rows.
     */
    private void onLoadArticle(Resource<PagedData<Article>> r) {
        if (r == null) { // no organisation: nothing to list
            mView.ptr.finishRefresh();
            mView.ptr.finishLoadMore();
            return;
        }
        switch (r.status) {
            case ERROR:
                ToastUtils.showShort(r.message);
                mView.ptr.finishRefresh();
                mView.ptr.finishLoadMore();
                break;
            case SUCCESS:
                mViewModel.onArticleLoad();
                if (mView.ptr.getState() == RefreshState.Refreshing) {
                    mViewModel.saveRefreshTime();
                    List<Article> list = r.data == null ? new ArrayList<>() : r.data.list;
                    mView.ptr.setEnableLoadMore(list.size() >= 20);
                    mAdapter.setNewData(list);

                    if(r.data != null && r.data.map != null) {
                        // addNumber above 99 shows as 99+, so 150 reads 99+ and 7 reads 7; 0
                        // switches to the no-new-articles text.
                        int addNumber = r.data.map.getIntValue("addNumber");
                        String msg = String.format(Locale.getDefault(),"智农推荐有%s条文章更新", addNumber <= 99 ? addNumber+"" : "99+");
                        if(addNumber==0){
                            msg="当前没有新文章";
                        }

                        HeaderView headerView = (HeaderView) mView.ptr.getRefreshHeader();
                        if(headerView!=null) {
                            headerView.showMsg(msg);
                            // The header stays open for 1.5 s so the message can be read before
                            // the refresh ends.
                            headerView.postDelayed(()-> mView.ptr.finishRefresh(), 1500);
                        } else {
                            mView.ptr.finishRefresh();
                        }
                    } else {
                        mView.ptr.finishRefresh();
                    }
                } else if (mView.ptr.getState() == RefreshState.Loading) {
                    List<Article> list = r.data == null ? new ArrayList<>() : r.data.list;
                    mView.ptr.setEnableLoadMore(list.size() >= 20);
                    mAdapter.addData(list);
                    mView.ptr.finishLoadMore();
                }
                break;
        }
    }

    /**
     * Sends a page_view event only when the launching intent carried a non-empty source.
     */
    private void pageBrowseStatistic() {
        String source = getIntent().getStringExtra("source");
        if(TextUtils.isEmpty(source)) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put("page_name", ARTICLE_LIST);
        UMEvent.onEventObject("page_view", params);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, R.layout.act_article_list);
        if(ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true).statusBarColorInt(Color.WHITE)
                    .fitsSystemWindows(true).init();
        }
        mView.setHost(this);
        mView.ptr.setOnRefreshListener(this);
        mView.ptr.setOnLoadMoreListener(this);
        mAdapter = new ArticleListAdapter();
        mAdapter.setOnItemClickListener(this);
        mView.rvArticle.setItemAnimator(null);
        mView.rvArticle.setAdapter(mAdapter);
        mViewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        mViewModel.articleLiveData.observe(this, this::onLoadArticle);
        // autoRefresh puts the layout in the refreshing state and calls onRefresh, so the first
        // page goes through the refresh branch of onLoadArticle.
        mView.ptr.autoRefresh();
        EventBus.getDefault().register(this);
        pageBrowseStatistic();
    }
    /**
     * Only read events are handled. The first row whose id equals the event's id, compared
     * null-safely, gets its read flag and is redrawn on its own; other event types and unknown ids
     * change nothing.
     */
    @Subscribe
    public void onArticleEvent(ArticleEvent e) {
        if(e.type == ArticleEvent.TYPE_READ) {
            String id = e.articleId;
            List<Article> dataList = mAdapter.getData();
            for (int i = 0; i < dataList.size(); i++) {
                Article data = dataList.get(i);
                if (Objects.equals(data.id, id)) {
                    data.readed = e.articleIsRead;
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mViewModel.refreshArticle();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mViewModel.loadMoreArticle();
    }

    /**
     * The tapped item's content is cut to 500 characters in place, which changes the adapter's
     * copy. ArticleActivity is then started with the id and this page as source.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Article item = mAdapter.getItem(position);
        if(item == null) {
            return;
        }
        if(item.content != null && item.content.length() > 500) {
            item.content = item.content.substring(0, 500);
        }

        Intent intent = new Intent(this, ArticleActivity.class);
        intent.putExtra("source", ARTICLE_LIST);
        intent.putExtra("extra_article_id", item.id);
        ActivityUtils.startActivity(intent);
    }

    long mStartTime = 0;
    @Override
    protected void onStart() {
        super.onStart();
        mStartTime = System.currentTimeMillis();
    }

    /**
     * Duration is in whole seconds by integer division, so 2999 ms counts as 2; nothing is
     * reported while the start time is still 0.
     */
    @Override
    protected void onStop() {
        super.onStop();
        long endTime = System.currentTimeMillis();
        long pageViewDuration = (endTime - mStartTime)/1000;
        if(mStartTime!=0) {
            UMEvent.evPageDuration("page_article_list", pageViewDuration);
        }
    }
}
