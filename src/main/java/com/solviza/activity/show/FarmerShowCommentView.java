/*
 * Shows and edits the comment thread of one farmer show. initData binds an activity-scoped
 * FarmerShowCommentVM, observes its LiveData results and loads page 1 into CommentAdapter, a flat
 * list where each level-1 comment is followed by its replies. Send, reply, delete and thumbs-up
 * actions go to the view model. Each success becomes a FarmerShowEvent, which is saved through
 * farmerShowDao when the count changes and then posted on EventBus. onFarmerShowEvent applies that
 * event to the list, so every instance showing the same show stays in step. initData must run
 * before clicks or events are handled, and onDestroy must undo the EventBus registration.
 */
package com.solviza.activity.show;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.databinding.FarmerShowCommentViewBinding;
import com.solviza.argc.databinding.ItemFsCommentBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.FSComment;
import com.solviza.bean.FSCommentItem;
import com.solviza.bean.FarmerShow;
import com.solviza.dialog.CommonDialog;
import com.solviza.event.FarmerShowEvent;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UserPreferTracker;
import com.solviza.util.LoadingIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FarmerShowCommentView extends FrameLayout implements TextWatcher {

    /**
     * Source label passed to UserPreferTracker.onReview each time the send button is pressed.
     */
    private static final String REVIEW_FARMER_SHOW_SOURCE = "田间秀评论";

    /**
     * Dialog titles and button labels used by the delete dialogs; REPLY is prefixed to the
     * replied-to user's name to form the input hint.
     */
    private static final String DELETE_COMMENT = "确认删除这条评论吗？";
    private static final String DELETE_REPLY = "确认删除这条回复吗？";
    private static final String REPLY = "回复：";
    private static final String SURE = "确定";
    private static final String CANCEL = "取消";

    /**
     * Null until the first initData call, so the LOADING branches that show it rely on initData
     * having run.
     */
    private LoadingIndicator mLoadingIndicator;
    /**
     * Shared through ViewModelProvider(activity), so every instance of this view under the same
     * activity gets the same view model and the same farmerShow and replyComment state.
     */
    private FarmerShowCommentVM mViewModel;
    private FarmerShowCommentViewBinding mBinding;
    private CommentAdapter commentAdapter;

    public FarmerShowCommentView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Every constructor ends here, so each instance registers with EventBus as soon as it is
     * created, even before initData; onFarmerShowEvent ignores events until mViewModel exists.
     */
    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.farmer_show_comment_view, this, true);
        mBinding.setOnClick(v -> onClick(v));
        mBinding.etComment.addTextChangedListener(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Observer for addCommentLD. The send button stays disabled while the request is in flight,
     * which blocks double submission. On success the list is not touched here; the posted event
     * comes back through onFarmerShowEvent, which inserts the item and resets the input.
     */
    private void onAddComment(Resource<FSCommentItem> resource) {
        switch (resource.status) {
            case LOADING:
                mBinding.btnSend.setEnabled(false);
                break;
            case SUCCESS:
                mBinding.btnSend.setEnabled(true);
                FSCommentItem data = resource.data;
                if (data == null) {
                    return;
                }
                FarmerShowEvent event = new FarmerShowEvent();
                // The show and item are cloned so that the incremented count lives only in the
                // event copy until onFarmerShowEvent adopts it as mViewModel.farmerShow.
                event.farmerShow = mViewModel.farmerShow.clone();
                event.commentItem = data.clone();
                event.eventType = FarmerShowEvent.TYPE_COMMENT_ADD;
                event.farmerShow.commentNum += 1;
                // The updated count is saved before posting, so subscribers that read the database
                // see the same number as the event.
                ArgcApplicationDelegate.getDatabase().farmerShowDao().insertOrUpdate(event.farmerShow);
                EventBus.getDefault().post(event);
                break;
            case ERROR:
                mBinding.btnSend.setEnabled(true);
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * Observer for addReplyLD; it follows the same steps as onAddComment. Whether the new item
     * lands at the top or inside a thread is decided later by its level in onFarmerShowEvent.
     */
    private void onAddReply(Resource<FSCommentItem> resource) {
        switch (resource.status) {
            case LOADING:
                mBinding.btnSend.setEnabled(false);
                break;
            case SUCCESS:
                mBinding.btnSend.setEnabled(true);
                FSCommentItem data = resource.data;
                if (data == null) {
                    return;
                }
                FarmerShowEvent event = new FarmerShowEvent();
                event.farmerShow = mViewModel.farmerShow.clone();
                event.commentItem = data.clone();
                event.eventType = FarmerShowEvent.TYPE_COMMENT_ADD;
                event.farmerShow.commentNum += 1;
                ArgcApplicationDelegate.getDatabase().farmerShowDao().insertOrUpdate(event.farmerShow);
                EventBus.getDefault().post(event);
                break;
            case ERROR:
                mBinding.btnSend.setEnabled(true);
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * Only the send button is handled. A set replyComment turns the text into a reply to that
     * item; otherwise it becomes a new top-level comment. Empty text sends nothing, but the review
     * tracking and keyboard hiding still run.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                String comment = mBinding.etComment.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    if (mViewModel.replyComment != null) {
                        mViewModel.addReply(mViewModel.replyComment, comment);
                    } else {
                        mViewModel.addFarmerShowComment(comment);
                    }
                }
                UserPreferTracker.onReview(REVIEW_FARMER_SHOW_SOURCE, mViewModel.farmerShow.title);
                KeyboardUtils.hideSoftInput(mBinding.etComment);
                break;
        }
    }

    /**
     * Observer for commentList. The refresh and load-more spinners are stopped first, whatever the
     * status, so a failed request does not leave them spinning.
     */
    private void onCommentLoad(Resource<FSComment> resource) {
        mBinding.mSmartRefreshLayout.finishRefresh();
        mBinding.mSmartRefreshLayout.finishLoadMore();
        switch (resource.status) {
            case SUCCESS:
                FSComment data = resource.data;
                // Page 1 replaces the list and later pages append to it, so curPage has to reflect
                // the page that was just requested.
                if (mViewModel.curPage == 1) {
                    commentAdapter.setNewData(data.list);
                } else {
                    commentAdapter.addData(data.list);
                }
                // Load-more stays enabled while pages remain: page 2 of 3 enables it, and page 3
                // of 3 disables it.
                mBinding.mSmartRefreshLayout.setEnableLoadMore(data.page < data.pagesCount);
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * Observer for deleteCommentLD. Deleting a top-level comment also drops its replies, so the
     * count is reduced by the size of the thread rather than by one.
     */
    private void onDeleteComment(Resource<Integer> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingIndicator.show();
                break;
            case SUCCESS:
                mLoadingIndicator.dismiss();
                FarmerShowEvent event = new FarmerShowEvent();
                event.eventType = FarmerShowEvent.TYPE_COMMENT_DELETE;
                event.farmerShow = mViewModel.farmerShow.clone();
                event.commentItem = mViewModel.deleteItem.clone();
                List<FSCommentItem> data = commentAdapter.getData();
                int removeCount = 0;
                // Counts the deleted comment plus the rows that follow it up to the next level-1
                // row. With rows [C1, R1, R2, C2] and C1 deleted, i=0 matches (1), R1 and R2 add 2
                // and 3, and C2 stops the loop, so commentNum drops by 3. If no row matches, the
                // count stays 0.
                for (int i = 0; i < data.size(); i++) {
                    FSCommentItem item = data.get(i);
                    if (removeCount > 0) {
                        if (item.level == 1) {
                            break;
                        }
                    } else {
                        if (!ObjectUtils.equals(item.id, event.commentItem.id)) {
                            continue;
                        }
                    }
                    removeCount++;
                }
                // Only the event copy is changed here; the adapter rows are removed later when
                // onFarmerShowEvent handles TYPE_COMMENT_DELETE.
                event.farmerShow.commentNum -= removeCount;
                ArgcApplicationDelegate.getDatabase().farmerShowDao().insertOrUpdate(event.farmerShow);
                EventBus.getDefault().post(event);
                break;
            case ERROR:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * Observer for deleteReply. A reply has no children, so the count drops by exactly one; the
     * row itself is removed in onFarmerShowEvent.
     */
    private void onDeleteReply(Resource<Integer> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingIndicator.show();
                break;
            case SUCCESS:
                mLoadingIndicator.dismiss();
                FarmerShowEvent event = new FarmerShowEvent();
                event.eventType = FarmerShowEvent.TYPE_COMMENT_DELETE;
                event.farmerShow = mViewModel.farmerShow.clone();
                event.commentItem = mViewModel.deleteItem.clone();
                event.farmerShow.commentNum -= 1;
                ArgcApplicationDelegate.getDatabase().farmerShowDao().insertOrUpdate(event.farmerShow);
                EventBus.getDefault().post(event);
                break;
            case ERROR:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires only when the text goes from empty to non-empty in one change. Typing "a" into an
        // empty box gives before 0, count 1 and length 1, so it fires; typing "b" next gives
        // length 2 against count 1, so it does not.
        if (before == 0 && count > 0 && s.length() == count) {
            UMEvent.evButtonClick("btn_videowrite");
        }
    }

    /**
     * Text made only of whitespace keeps the send button disabled, because the text is trimmed
     * before its length is checked.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mBinding.btnSend.setEnabled(s.toString().trim().length() > 0);
    }

    /**
     * Can be called again to switch to another show. The setup block runs only on the first call;
     * every call clears the list, resets the reply state and hint, shows the new total, and
     * requests page 1.
     */
    public void initData(FragmentActivity activity, FarmerShow farmerShow) {
        if (mViewModel == null) {
            mLoadingIndicator = new LoadingIndicator(activity);
            // The observers below are tied to the activity's lifecycle rather than to this view,
            // so they stay active for as long as the activity lives.
            mViewModel = new ViewModelProvider(activity).get(FarmerShowCommentVM.class);
            mBinding.mSmartRefreshLayout.setEnableLoadMore(false);
            mBinding.mSmartRefreshLayout.setEnableRefresh(false);
            mBinding.mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
            mBinding.mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator();
            // Change animations are turned off, so notifyItemChanged after a thumbs-up redraws the
            // row in place without a cross-fade.
            itemAnimator.setSupportsChangeAnimations(false);
            commentAdapter = new CommentAdapter();
            commentAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
            commentAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
            // The adapter's own setEmptyView override only stores this view; getItemCount and
            // replace then switch its visibility.
            commentAdapter.setEmptyView(mBinding.tvEmpty);
            mBinding.setAdapter(commentAdapter);
            mViewModel.commentList.observe(activity, r -> onCommentLoad(r));
            mViewModel.deleteReply.observe(activity, r -> onDeleteReply(r));
            mViewModel.addCommentLD.observe(activity, r -> onAddComment(r));
            mViewModel.addReplyLD.observe(activity, r -> onAddReply(r));
            mViewModel.deleteCommentLD.observe(activity, r -> onDeleteComment(r));
            mViewModel.thumbsUpLD.observe(activity, r -> onThumbsUp(r));
        }
        // The list is cleared before farmerShow is replaced, so rows from the previous show are
        // not displayed under the new header.
        commentAdapter.syncSetNewData(new ArrayList<>());
        mViewModel.farmerShow = farmerShow;
        restoreInputView();
        mBinding.setTotalComment(farmerShow.commentNum);
        mViewModel.getCommentList(1);
    }

    /**
     * The clicked item comes from the view tag set in convert, and its row index is stored in
     * clickPosition. Position -1 means the holder no longer has an adapter position, and the click
     * is dropped.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == -1) return;
        FSCommentItem item = (FSCommentItem) view.getTag();
        item.clickPosition = position;
        switch (view.getId()) {
            case R.id.ivCommentThumbUp:
                // Level 1 marks a top-level comment; any other level is treated as a reply, and
                // each kind uses its own view model call.
                if (item.level == 1) {
                    mViewModel.thumbsUpComment(item);
                } else {
                    mViewModel.thumbsUpReply(item);
                }
                break;
            case R.id.tvCommentDelete:
                if (item.level == 1) {
                    new CommonDialog(getContext()).setTitle(DELETE_COMMENT).setMessage(null)
                            .setButton(DialogInterface.BUTTON_POSITIVE, SURE)
                            .setButton(DialogInterface.BUTTON_NEGATIVE, CANCEL)
                            .setOnClickListener((dialog, pos) -> confirmDeleteComment(item, dialog, pos)).show();
                } else {
                    new CommonDialog(getContext()).setTitle(DELETE_REPLY).setMessage(null)
                            .setButton(DialogInterface.BUTTON_POSITIVE, SURE)
                            .setButton(DialogInterface.BUTTON_NEGATIVE, CANCEL)
                            .setOnClickListener((dialog, pos) -> confirmDeleteReply(item, dialog, pos)).show();
                }
                break;
            case R.id.tvCommentReply:
                // Sets the reply target that onClick checks on send. The content is cleared and
                // the hint names the replied-to user; restoreInputView undoes all of this after
                // the next add or delete event.
                mViewModel.replyComment = item;
                mBinding.setCommentContent("");
                mBinding.setCommentHint(REPLY + mViewModel.replyComment.user.name);
                mBinding.etComment.requestFocus();
                KeyboardUtils.showSoftInput(mBinding.etComment);
                break;
        }
    }

    /**
     * Acts only on the positive button; the negative button and dismissal do nothing beyond the
     * dialog's own handling.
     */
    private void confirmDeleteReply(FSCommentItem item, DialogInterface dialog, int position) {
        if (position == DialogInterface.BUTTON_POSITIVE) {
            mViewModel.deleteReply(item);
        }
    }

    private void confirmDeleteComment(FSCommentItem item, DialogInterface dialog, int position) {
        if (position == DialogInterface.BUTTON_POSITIVE) {
            mViewModel.deleteFarmerShowComment(item);
        }
    }

    /**
     * A tap anywhere on a row makes that row the reply target, the same as its reply link. The
     * size check guards against a position that is past the current data.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == -1) return;
        List<FSCommentItem> data = commentAdapter.getData();
        if (data.size() > position) {
            mViewModel.replyComment = data.get(position);
            mViewModel.replyComment.clickPosition = position;
            mBinding.setCommentContent("");
            mBinding.setCommentHint(REPLY + mViewModel.replyComment.user.name);
            mBinding.etComment.requestFocus();
            KeyboardUtils.showSoftInput(mBinding.etComment);
        }
    }

    /**
     * Requests the page after curPage; onCommentLoad appends it because curPage is then no longer
     * 1.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.getCommentList(mViewModel.curPage + 1);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getCommentList(1);
    }

    /**
     * Observer for thumbsUpLD, where resource.data is the row index. The item is flipped in place
     * here, for example false with 5 likes becomes true with 6. The clone posted in the event then
     * replaces that row in onFarmerShowEvent.
     */
    private void onThumbsUp(Resource<Integer> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingIndicator.show();
                break;
            case SUCCESS:
                mLoadingIndicator.dismiss();
                int position = resource.data;
                List<FSCommentItem> data = commentAdapter.getData();
                if (data.size() > position) {
                    FSCommentItem item = data.get(position);
                    item.isThumbsUp = !item.isThumbsUp;
                    item.thumbsUpNum += item.isThumbsUp ? 1 : -1;
                    FarmerShowEvent event = new FarmerShowEvent();
                    // The show is passed without cloning, because its count is not changed;
                    // onFarmerShowEvent assigns it back to mViewModel.farmerShow.
                    event.farmerShow = mViewModel.farmerShow;
                    event.commentItem = item.clone();
                    // The show's count is unchanged, so nothing is persisted.
                    event.eventType = FarmerShowEvent.TYPE_COMMENT_THUMBS;
                    EventBus.getDefault().post(event);
                }
                break;
            case ERROR:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * Binds FSCommentItem rows through data binding. It also keeps a separate empty view whose
     * visibility follows the item count, and that view is never added as an adapter row.
     */
    public class CommentAdapter extends BaseDataBindingAdapter<FSCommentItem, ItemFsCommentBinding> {

        private View emptyView;

        protected CommentAdapter() {
            super(R.layout.item_fs_comment);
        }

        /**
         * RecyclerView calls this often, so it is the point where the empty view is kept in step
         * after adds and removes. Because INVISIBLE is used instead of GONE, the empty view keeps
         * its layout space.
         */
        @Override
        public int getItemCount() {
            int count = super.getItemCount();
            if (emptyView != null) {
                emptyView.setVisibility(count == 0 ? VISIBLE : INVISIBLE);
            }
            return count;
        }

        /**
         * Called when the whole list is replaced, for example by syncSetNewData in initData. A
         * null collection counts as empty and shows the empty view.
         */
        @Override
        protected void replace(Collection<? extends FSCommentItem> collection) {
            super.replace(collection);
            int count = collection == null ? 0 : collection.size();
            if (emptyView != null) {
                emptyView.setVisibility(count == 0 ? VISIBLE : INVISIBLE);
            }
        }

        @Override
        protected boolean areContentsTheSame(FSCommentItem oldItem, FSCommentItem newItem) {
            return ObjectsCompat.equals(oldItem, newItem);
        }

        /**
         * Two rows count as the same row when their ids are equal, while areContentsTheSame
         * compares the items themselves.
         */
        @Override
        protected boolean areItemsTheSame(FSCommentItem oldItem, FSCommentItem newItem) {
            return ObjectsCompat.equals(oldItem.id, newItem.id);
        }

        /**
         * Each clickable child carries the item as its tag, which is how onItemChildClick reads
         * the item back without a list lookup. Delete visibility and the thumb state depend on the
         * view model's show user.
         */
        @Override
        protected void convert(DataBindViewHolder<ItemFsCommentBinding> holder, FSCommentItem item) {
            holder.binding.setFsCommentItem(item);
            holder.binding.tvCommentReply.setTag(item);
            holder.binding.tvCommentDelete.setTag(item);
            holder.binding.ivCommentThumbUp.setTag(item);
            holder.binding.setCanDelete(mViewModel.canDelete(item));
            holder.binding.ivCommentThumbUp.setActivated(item.getIsThumbsUp(mViewModel.showUser));
            holder.addOnClickListener(R.id.tvCommentReply);
            holder.addOnClickListener(R.id.tvCommentDelete); //删除评论和回复的NotifyIndex的处理显然不一样，单独处理把
            holder.addOnClickListener(R.id.ivCommentThumbUp);
        }

        @Override
        public void setEmptyView(View emptyView) {
            this.emptyView = emptyView;
        }
    }

    /**
     * Resets the input to a blank top-level comment. The add and delete event cases call this
     * after updating the list.
     */
    private void restoreInputView() {
        mBinding.setCommentContent("");
        mBinding.setCommentHint(null);
        mViewModel.replyComment = null;
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Returns the binding so that callers can reach the inflated layout.
     */
    public FarmerShowCommentViewBinding getView() {
        return mBinding;
    }

    /**
     * Returns null until initData has created the view model.
     */
    public FarmerShow getFarmerShow() {
        if (mViewModel == null) {
            return null;
        }
        return mViewModel.farmerShow;
    }

    public FarmerShowCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FarmerShowCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Receives the events posted by this view and by any other poster. With EventBus's default
     * posting mode, it runs synchronously on the posting thread during post(). Events for a
     * different show id are ignored.
     */
    @Subscribe
    public void onFarmerShowEvent(FarmerShowEvent event) {
        if (mViewModel == null) return;
        long thisFarmerShowId = mViewModel.farmerShow._id;
        if (event.farmerShow._id != thisFarmerShowId) return;
        // The event's copy becomes the current show, so its adjusted commentNum is both the shown
        // total and the value that later handlers clone.
        mViewModel.farmerShow = event.farmerShow;
        mBinding.setTotalComment(event.farmerShow.commentNum);
        switch (event.eventType) {
            case FarmerShowEvent.TYPE_COMMENT_ADD:
                FSCommentItem commentItem = event.commentItem;
                // A new top-level comment goes to the top and the list scrolls there. A reply is
                // placed after the last row of its parent's thread.
                if (commentItem.level == 1) {
                    commentAdapter.addData(0, commentItem);
                    mBinding.mRecyclerView.smoothScrollToPosition(0);
                } else {
                    // Scans forward from the row after clickPosition to the next level-1 row and
                    // inserts there. With [C1, R1, C2] and clickPosition 0, R1 is skipped and the
                    // reply goes in at index 2. When no later level-1 row exists, or the clicked
                    // row is last, the reply is appended.
                    List<FSCommentItem> data = commentAdapter.getData();
                    int clickPosition = commentItem.clickPosition;
                    int nextPosition = clickPosition + 1;
                    if (nextPosition != data.size()) {
                        boolean added = false;
                        for (int i = nextPosition; i < data.size(); i++) {
                            FSCommentItem item = data.get(i);
                            if (item.level == 1) {
                                commentAdapter.addData(i, commentItem);
                                mBinding.mRecyclerView.smoothScrollToPosition(i);
                                added = true;
                                break;
                            }
                        }
                        if (!added) {
                            commentAdapter.addData(commentItem);
                            mBinding.mRecyclerView.smoothScrollToPosition(data.size());
                        }
                    } else {
                        commentAdapter.addData(commentItem);
                        mBinding.mRecyclerView.smoothScrollToPosition(data.size());
                    }
                }
                restoreInputView();
                break;
            case FarmerShowEvent.TYPE_COMMENT_DELETE:
                int position;
                // Finds the matching row, then extends the block over the following rows until the
                // next level-1 row. Items are removed from the data list directly, with one range
                // notification for the block. If no row matches, nothing is removed.
                if (event.commentItem.level == 1) { // 删除评论，那么其所有的回复都必须删除
                    List<FSCommentItem> data = commentAdapter.getData();
                    int startRemovePosition = -1;
                    int removeCount = 0;
                    for (int i = 0; i < data.size(); i++) {
                        FSCommentItem item = data.get(i);
                        if (startRemovePosition != -1) {
                            if (item.level == 1) {
                                break;
                            }
                            removeCount++;
                        } else {
                            if (ObjectsCompat.equals(item.id, event.commentItem.id)) {
                                startRemovePosition = i;
                                removeCount = 1;
                            }
                        }
                    }
                    if (startRemovePosition != -1) {
                        for (int i = 0; i < removeCount; i++) {
                            data.remove(startRemovePosition);
                        }
                        commentAdapter.notifyItemRangeRemoved(startRemovePosition, removeCount);
                    }
                } else { // 删除回复
                    // A reply is a single row, so only the first row with a matching id is
                    // removed, through the adapter so that it is notified.
                    List<FSCommentItem> data = commentAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        FSCommentItem item = data.get(i);
                        if (ObjectUtils.equals(item.id, event.commentItem.id)) {
                            commentAdapter.remove(i);
                            break;
                        }
                    }
                }
                restoreInputView();
                break;
            case FarmerShowEvent.TYPE_COMMENT_THUMBS:
                // The event's clone replaces the row with the same id, so every instance redraws
                // the new thumb state and count. Instances without that row do nothing.
                position = -1;
                FSCommentItem thumbsUpItem = event.commentItem;
                List<FSCommentItem> data = commentAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    FSCommentItem item = data.get(i);
                    if (ObjectUtils.equals(item.id, thumbsUpItem.id)) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    data.set(position, thumbsUpItem);
                    commentAdapter.notifyItemChanged(position);
                }
                break;
        }
    }

    /**
     * Must be called when the host goes away, because the constructor registered with EventBus and
     * nothing else in this view unregisters it.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
