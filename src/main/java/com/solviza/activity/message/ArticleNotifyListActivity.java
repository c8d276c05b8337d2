/*
 * Lists article notification messages page by page in a pull-to-refresh list, with a read-all
 * action and unread tracking through MessageCenterViewModel. Refresh and load-more ask the view
 * model for a page. The list result comes back through a LiveData observer, which replaces or
 * appends adapter data depending on the refresh layout's state. Tapping an item opens the article
 * and, if the message is unread, asks the view model to mark it read. On success, the clicked
 * message's page is fetched again, a MessageEvent is posted on EventBus, and the page is merged
 * into the adapter while mUpdateData is set.
 */
package com.solviza.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.activity.article.ArticleActivity;
import com.solviza.adapter.ArticleMessageNotifyAdapter;
import com.solviza.argc.databinding.ActivityArticleNotifyListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Message;
import com.solviza.bean.MessageList;
import com.solviza.event.MessageEvent;
import com.solviza.vm.MessageCenterViewModel;

import farwolf.com.amap.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticleNotifyListActivity extends BaseActivity {
    /**
     * Sent as the "source" extra with each article opened from this list.
     */
    public static final String ARTICLE_NOTICE_LIST = "消息中心页中的“文章标题”按钮";
    private ActivityArticleNotifyListBinding mBinding;
    private MessageCenterViewModel mViewModel;
    private ArticleMessageNotifyAdapter mAdapter;
    /**
     * Last page number the server reported; load-more requests the page after it.
     */
    private int mCurrentPage = 1;
    /**
     * Message tapped most recently; handed to the adapter when its re-fetched page is merged.
     */
    private Message mCurrentClickMessage;
    /**
     * 1-based page of the tapped item, re-fetched after a successful mark-read.
     */
    private int mCurrentClickPage;
    /**
     * Set only by a mark-read success and cleared once the re-fetched page is merged, so page
     * updates arriving without that request are ignored.
     */
    private boolean mUpdateData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_article_notify_list);
        mBinding.setOnClickListener(this::onViewClick);

        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        // Four results are observed: page lists, the single mark-read result, the re-fetch of one
        // page, and read-all.
        mViewModel.getArticleMessageListResult().observe(this, this::onArticleMessageListResultChanged);
        mViewModel.getUpdateMessageResult().observe(this, this::updateMessageResultChanged);
        mViewModel.getUpdateArticleMessageListResult().observe(this, this::messageUpdateListResultChanged);
        mViewModel.observeUpdateAllRead(this, this::updateReadAll);
        mAdapter = new ArticleMessageNotifyAdapter();

        mBinding.rlMessageList.setAdapter(mAdapter);

        // Starts a refresh so the first page loads on open; its result lands in the Refreshing
        // branch of handleNewMessageList and replaces the adapter data.
        mBinding.srlMessageList.autoRefresh();
        mBinding.setNoReadMap(mViewModel.hasNoReadMap);
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Listeners are attached here, so they are set again each time the activity becomes
        // visible.
        mAdapter.setOnItemClickListener(this::onRecyclerViewItemClick);
        mBinding.srlMessageList.setOnRefreshListener(this::onRefresh);
        mBinding.srlMessageList.setOnLoadMoreListener(this::onLoadMore);

        mBinding.setOnClickListener(this::onViewClick);
    }

    private void updateReadAll(Pair<String, Boolean> booleanPair) {
        // Read-all results for other message types come through the same observer; only a
        // successful "article" result marks rows read.
        if ("article".equals(booleanPair.first) && Boolean.TRUE.equals(booleanPair.second)) {
            mAdapter.readAll();
        }
    }

    private void messageUpdateListResultChanged(Resource<MessageList> messageListResource) {

        switch (messageListResource.status) {
            case ERROR:
                break;
            case SUCCESS:
                // Drops page updates that no mark-read success asked for.
                if (mUpdateData) {
                    // Merges the re-fetched page using the clicked message, then recomputes unread
                    // state over the whole adapter list.
                    mAdapter.updateData(messageListResource.data.getList(), mCurrentClickMessage);
                    mUpdateData = false;

                    mViewModel.refreshHasNoRead("article", mAdapter.getData());
                }

                break;
            default:
                break;
        }
    }

    private void updateMessageResultChanged(Resource<Boolean> booleanResource) {
        switch (booleanResource.status) {
            case ERROR:
                ToastUtils.showShort(booleanResource.message);
                break;
            case SUCCESS:
                // The flag must be set before the page request so messageUpdateListResultChanged
                // accepts the result.
                mUpdateData = true;
                mViewModel.updateArticleMessageByPage(mCurrentClickPage);
                EventBus.getDefault().post(new MessageEvent());
                break;
            default:
                break;
        }
    }

    private void onViewClick(View view) {
        if (view.getId() == R.id.action_bar_back) {
            finish();
            return;
        }
        if (view.getId() == com.solviza.argc.R.id.tv_read_all) {
            mViewModel.readAll(this, "article");
        }

    }

    private void onRecyclerViewItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        if (mAdapter == null) {
            return;
        }

        Message message = mAdapter.getItem(position);

        if (message == null) {
            return;
        }
        mCurrentClickMessage = message;
        // pages hold 10 messages each
        mCurrentClickPage = (int) Math.ceil((position + 1.0) / 10);

        Intent intent = new Intent(this, ArticleActivity.class);
        intent.putExtra("source", ARTICLE_NOTICE_LIST);
        List<Message.ExtraBean> extraList = message.getExtraList();

        // The article opens, and the message is marked read, only when the message has extra
        // entries. If several entries carry an articleId, the last non-empty one is kept.
        if (extraList != null && extraList.size() > 0) {
            for (Message.ExtraBean bean : extraList) {
                if (bean != null) {
                    if ("articleId".equals(bean.getKey()) && !TextUtils.isEmpty(bean.getValue())) {
                        intent.putExtra("extra_article_id", bean.getValue());
                    }
                }
            }

            if (!message.isRead()) {
                mViewModel.updateMessageToReaded(message.getId());
            }
            startActivity(intent);
        }
    }

    private void onArticleMessageListResultChanged(Resource<MessageList> messageListResource) {
        switch (messageListResource.status) {
            case ERROR:
                // On error, both loading indicators are stopped and the empty view is shown, while
                // the current adapter rows stay in place.
                mBinding.srlMessageList.finishLoadMore();
                mBinding.srlMessageList.finishRefresh();
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                handleNewMessageList(messageListResource.data);
                mBinding.srlMessageList.finishLoadMore();
                mBinding.srlMessageList.finishRefresh();
                break;
            default:
                break;
        }
    }

    private void handleNewMessageList(MessageList messageList) {
        if (messageList == null || messageList.getList() == null) {
            mBinding.tvEmptyList.setVisibility(View.VISIBLE);
            return;
        }
        List<Message> messages = messageList.getList();

        // Example: page 3 of 3 gives true and turns load-more off; page 1 of 3 leaves it on.
        boolean isNoMoreData = messageList.getPage() >= messageList.getPagesCount();
        mBinding.srlMessageList.setEnableLoadMore(!isNoMoreData);

        mBinding.tvEmptyList.setVisibility(View.GONE);
        mCurrentPage = messageList.getPage();
        // The layout's state at result time decides whether the page is appended (Loading) or
        // replaces the list (Refreshing); in None the page is not applied.
        switch (mBinding.srlMessageList.getState()) {
            case None:
                break;
            case Loading:
                // Unread state is computed over the old rows plus the new page before appending.
                mViewModel.refreshHasNoRead("article", mAdapter.getData(), messages);
                mAdapter.addData(messages);
                break;
            case Refreshing:
                mViewModel.refreshHasNoRead("article", messages);
                mAdapter.setNewData(messages);
                break;
            default:
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always requests page 1.
        mViewModel.queryArticleMessageByPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.queryArticleMessageByPage(mCurrentPage + 1);
    }
}
