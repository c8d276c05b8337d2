/*
 * Each query method sets a new repository request as the source of its SingleResourceLiveData, and
 * the matching getter exposes it as read-only LiveData. Watch-land paging and single read marks
 * attach a callback instead, which keeps the current page or pairs the message id before passing
 * the resource on. A read-all goes from a dialog to mUpdateAllReadedByTypeTrigger, and a switchMap
 * turns each trigger value into a request. On success it clears the matching entries of
 * hasNoReadMap before emitting the category and the outcome. That switchMap runs only while
 * observeUpdateAllRead has an active observer.
 */
package com.solviza.vm;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.HomeMessageType;
import com.solviza.bean.MapperListBean;
import com.solviza.bean.Message;
import com.solviza.bean.MessageKindListBean;
import com.solviza.bean.MessageList;
import com.solviza.bean.UserRoleBean;
import com.solviza.bean.servrecord.ServRecordList;
import com.solviza.bean.servrecord.ServRecordReq;
import com.solviza.repository.MessageRepository;
import com.solviza.util.SingleResourceLiveData;

import java.util.List;

/**
 * The message center: the message lists of each category (a page at a time, plus a second list
 * that re-reads the page of a message just marked read), read marks, read-all, the unread
 * digests of the home and message pages, service records and the notification switch.
 * <p>
 * {@link #hasNoReadMap} tells per category whether the messages shown hold unread ones; the pages
 * bind their "read all" button to it.
 */
public class MessageCenterViewModel extends BaseViewModel {

    /** The read-all of every category. */
    public static final String READ_ALL = "ALL";

    /**
     * One repository per view model; every request below goes through it.
     */
    private final MessageRepository mRepository = new MessageRepository();

    /**
     * Per category: whether the messages shown hold unread ones.
     */
    public final ObservableArrayMap<String, Boolean> hasNoReadMap = new ObservableArrayMap<>();

    // ---- lists ----
    private final SingleResourceLiveData<MessageList> mArticleMessageList = new SingleResourceLiveData<>();
    /**
     * Each update list takes the same repository call as its query list but delivers to separate
     * LiveData, so a re-read of one page does not reach the observers of normal paging.
     */
    private final SingleResourceLiveData<MessageList> mUpdateArticleMessageList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mFarmProgramMessageList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mFarmerShowMessageList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mUpdateFarmerShowMessageList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mLandRemoteMessageList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mUpdateLandRemoteMessageList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mRemoteExceptionMessageList = new SingleResourceLiveData<>();
    /**
     * Second list for remote exceptions; it re-reads a page with the same call as the query list.
     */
    private final SingleResourceLiveData<MessageList> mRemoteExceptionAnotherList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mWatchLandMessageList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mWeatherWarnMessageList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mRainFallMessageList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mCommonMessageList = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<MessageList> mMessageList = new SingleResourceLiveData<>();
    /**
     * Stays 1 until the first successful watch-land answer arrives.
     */
    private int mWatchLandCurrentPage = 1;

    // ---- read marks ----
    private final SingleResourceLiveData<Boolean> mUpdateMessageResult = new SingleResourceLiveData<>();
    /**
     * Not a resource LiveData, so it can carry the message id together with that message's read
     * result.
     */
    private final MutableLiveData<Pair<String, Resource<Boolean>>> mUpdateMessageIdReadResult = new MutableLiveData<>();
    private final SingleResourceLiveData<Integer> mReadMessageResult = new SingleResourceLiveData<>();

    /**
     * A category (or {@link #READ_ALL}) to mark read on the server.
     */
    public final MutableLiveData<String> mUpdateAllReadedByTypeTrigger = new MutableLiveData<>();
    /**
     * Built in the constructor from the trigger; it only sends requests while observed through
     * observeUpdateAllRead.
     */
    private final LiveData<Pair<String, Boolean>> mUpdateAllReadResult;

    // ---- digests ----
    private final SingleResourceLiveData<List<HomeMessageType>> mHomeMessageData = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<Integer> mHomeUnreadMessageData = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<List<MessageKindListBean>> mHomeMessageKindData = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<List<MapperListBean.DataDTO>> mMapperListData = new SingleResourceLiveData<>();
    private final SingleResourceLiveData<UserRoleBean> mUserRoleBean = new SingleResourceLiveData<>();

    // ---- service records and settings ----
    public final SingleResourceLiveData<ServRecordList> mServRecordListLiveData = new SingleResourceLiveData<>();
    /**
     * Holds the answer of the notification switch call.
     */
    private final SingleResourceLiveData<Integer> mServiceNotificationSwitch = new SingleResourceLiveData<>();

    public MessageCenterViewModel() {
        // Each new trigger value builds a new request and result, and switchMap drops the previous
        // result as its source.
        mUpdateAllReadResult = Transformations.switchMap(mUpdateAllReadedByTypeTrigger, type -> {
            // READ_ALL goes through the single-message read call; any other value goes to
            // updateAllReadedByType as one string, comma-separated when it names several
            // categories.
            LiveData<? extends Resource<?>> request = READ_ALL.equals(type)
                    ? mRepository.readMessageByMessageId("")
                    : mRepository.updateAllReadedByType(type);
            MediatorLiveData<Pair<String, Boolean>> result = new MediatorLiveData<>();
            result.addSource(request, resource -> {
                // Loading states and null resources wait for the final answer.
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                // The source is removed after the first final answer, so a later emission of the
                // same request cannot repeat markAllRead or the result.
                result.removeSource(request);
                boolean success = resource.status == Status.SUCCESS;
                if (success) {
                    // The marks are cleared before the result is set, so an observer of the result
                    // already sees hasNoReadMap updated.
                    markAllRead(type);
                }
                result.setValue(Pair.create(type, success));
            });
            return result;
        });
    }

    // ---- article ----

    public LiveData<Resource<MessageList>> getArticleMessageListResult() {
        // Query and getter pairs like this one differ only in the list they feed.
        return mArticleMessageList;
    }

    public LiveData<Resource<MessageList>> getUpdateArticleMessageListResult() {
        return mUpdateArticleMessageList;
    }

    public void queryArticleMessageByPage(int page) {
        // Sets the repository request for this page as the source of the article list.
        mArticleMessageList.setResourceSource(mRepository.queryArticleMessageByPage(page));
    }

    public void updateArticleMessageByPage(int page) {
        // Same request as the query method, but the answer goes to the update list.
        mUpdateArticleMessageList.setResourceSource(mRepository.queryArticleMessageByPage(page));
    }

    // ---- farm program ----

    public LiveData<Resource<MessageList>> getFarmProgramMessageListResult() {
        return mFarmProgramMessageList;
    }

    public void queryFarmProgramMessageByPage(int page) {
        mFarmProgramMessageList.setResourceSource(mRepository.queryFarmProgramMessageByPage(page));
    }

    // ---- farmer show ----

    public LiveData<Resource<MessageList>> getFarmerShowMessageListResult() {
        return mFarmerShowMessageList;
    }

    public LiveData<Resource<MessageList>> getUpdateFarmerShowMessageListResult() {
        return mUpdateFarmerShowMessageList;
    }

    public void queryFarmerShowMessageByPage(int page) {
        mFarmerShowMessageList.setResourceSource(mRepository.queryFarmerShowMessageByPage(page));
    }

    public void updateFarmerShowMessageByPage(int page) {
        mUpdateFarmerShowMessageList.setResourceSource(mRepository.queryFarmerShowMessageByPage(page));
    }

    // ---- land remote sensing ----

    public LiveData<Resource<MessageList>> getLandRemoteMessageListResult() {
        return mLandRemoteMessageList;
    }

    public LiveData<Resource<MessageList>> getUpdateLandRemoteMessageLiveDataResult() {
        return mUpdateLandRemoteMessageList;
    }

    public void queryLandRemoteMessageByPage(int page) {
        // Loads one page of land remote-sensing messages.
        mLandRemoteMessageList.setResourceSource(mRepository.queryLandRemoteMessageByPage(page));
    }

    public void postUpdateLandRemoteMessageLiveDataAsk(int page) {
        // Re-reads a page of land remote-sensing messages into the update list.
        mUpdateLandRemoteMessageList.setResourceSource(mRepository.queryLandRemoteMessageByPage(page));
    }

    // ---- remote exception ----

    public LiveData<Resource<MessageList>> getQueryRemoteExceptionMessageListResult() {
        return mRemoteExceptionMessageList;
    }

    public LiveData<Resource<MessageList>> getRemoteExceptionAnotherLiveDataResult() {
        return mRemoteExceptionAnotherList;
    }

    public void queryRemoteExceptionMessageByPage(int page) {
        mRemoteExceptionMessageList.setResourceSource(mRepository.queryRemoteExceptionMessageByPage(page));
    }

    public void postRemoteExceptionAnotherPageMessage(int page) {
        // Re-reads a page of remote exceptions into the second list instead of the main one.
        mRemoteExceptionAnotherList.setResourceSource(mRepository.queryRemoteExceptionMessageByPage(page));
    }

    // ---- watch land ----

    public LiveData<Resource<MessageList>> getWatchLandMessageListResult() {
        return mWatchLandMessageList;
    }

    public void queryWatchLandMessageByPage(int page) {
        // The callback runs for each emission of this request: it stores the page first and then
        // forwards the resource, so an observer already reads the new current page.
        mWatchLandMessageList.addResourceSource(mRepository.queryWatchLandMessageByPage(page), resource -> {
            if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
                // The page comes from the answer, not from the argument; if an answer says page 3,
                // getWatchLandCurrentPage returns 3. Failed or loading answers leave the page
                // unchanged but are still forwarded.
                mWatchLandCurrentPage = resource.data.getPage();
            }
            mWatchLandMessageList.setValue(resource);
        });
    }

    /**
     * The page of the last watch-land list received.
     */
    public int getWatchLandCurrentPage() {
        return mWatchLandCurrentPage;
    }

    // ---- weather ----

    public LiveData<Resource<MessageList>> getWeatherWarnMessageListResult() {
        return mWeatherWarnMessageList;
    }

    public void queryWeatherWarnMessageByPage(int page) {
        mWeatherWarnMessageList.setResourceSource(mRepository.queryWeatherWarnMessageByPage(page));
    }

    public LiveData<Resource<MessageList>> getRainFallMessageListResult() {
        return mRainFallMessageList;
    }

    public void queryRainFallMessageByPage(int page) {
        mRainFallMessageList.setResourceSource(mRepository.queryRainFallMessageByPage(page));
    }

    // ---- common and by category ----

    public LiveData<Resource<MessageList>> getCommonMessageListResult() {
        return mCommonMessageList;
    }

    public void queryCommonMessageByPage(String type, int page) {
        // The category name is passed to the repository together with the page.
        mCommonMessageList.setResourceSource(mRepository.queryCommonMessageByPage(type, page));
    }

    public LiveData<Resource<MessageList>> getMessageListResult() {
        return mMessageList;
    }

    public void queryMessageByPage(int page, String types) {
        // Unlike queryCommonMessageByPage, this takes the page first and then the types string.
        mMessageList.setResourceSource(mRepository.queryMessageByPage(page, types));
    }

    // ---- unread marks ----

    /**
     * Records whether {@code messages} hold an unread message.
     */
    public void refreshHasNoRead(String type, List<Message> messages) {
        // Putting into the observable map notifies bound views, so the category's read-all button
        // updates.
        hasNoReadMap.put(type, hasUnread(messages));
    }

    /**
     * The same for the messages shown plus a page about to be added.
     */
    public void refreshHasNoRead(String type, List<Message> shown, List<Message> added) {
        // True if either list holds an unread message; for example, shown all read and one unread
        // message added gives true.
        hasNoReadMap.put(type, hasUnread(shown) || hasUnread(added));
    }

    /**
     * Same as refreshHasNoRead with one list.
     */
    public void refreshCommonHasNoRead(String type, List<Message> messages) {
        refreshHasNoRead(type, messages);
    }

    public void refreshCommonHasNoRead(String type, List<Message> shown, List<Message> added) {
        refreshHasNoRead(type, shown, added);
    }

    /**
     * A null list and null entries count as having no unread message.
     */
    private static boolean hasUnread(List<Message> messages) {
        if (messages == null) {
            return false;
        }
        for (Message message : messages) {
            if (message != null && !message.isRead()) {
                return true;
            }
        }
        return false;
    }

    private void markAllRead(String type) {
        if (READ_ALL.equals(type)) {
            // Only categories already in the map are set to false, keeping their keys; categories
            // never recorded stay absent.
            for (int i = 0; i < hasNoReadMap.size(); i++) {
                hasNoReadMap.setValueAt(i, false);
            }
            return;
        }
        // A read-all of several categories names them comma-separated.
        for (String one : type.split(",")) {
            // For example, "A,B" sets A and B to false; empty pieces, as in "A,,B", are skipped.
            if (!TextUtils.isEmpty(one)) {
                hasNoReadMap.put(one, false);
            }
        }
    }

    // ---- read marks ----

    public LiveData<Resource<Boolean>> getUpdateMessageResult() {
        return mUpdateMessageResult;
    }

    /**
     * The message id with the result of marking it read.
     */
    public LiveData<Pair<String, Resource<Boolean>>> getUpdateMessageIdReadResult() {
        return mUpdateMessageIdReadResult;
    }

    /**
     * Marks one message read; the result goes to {@link #getUpdateMessageResult()} and, with the
     * id, to {@link #getUpdateMessageIdReadResult()}.
     */
    public void updateMessageToReaded(String messageId) {
        // Each emission of the request goes to both LiveData: as it is, and paired with the id so
        // a list can find the row to update.
        mUpdateMessageResult.addResourceSource(mRepository.updateMessageToReaded(messageId), resource -> {
            mUpdateMessageResult.setValue(resource);
            mUpdateMessageIdReadResult.setValue(Pair.create(messageId, resource));
        });
    }

    public LiveData<Resource<Integer>> getReadMessageResult() {
        return mReadMessageResult;
    }

    /**
     * Marks the message read, or every message when the id is empty; the answer is the number
     * marked.
     */
    public void queryReadMessageByMessageId(String messageId) {
        // The answer replaces the content of the read-count LiveData.
        mReadMessageResult.setResourceSource(mRepository.readMessageByMessageId(messageId));
    }

    /**
     * The category (or {@link #READ_ALL}) of each read-all, with whether it succeeded.
     */
    public void observeUpdateAllRead(LifecycleOwner owner, Observer<Pair<String, Boolean>> observer) {
        // Observing here also makes the switchMap follow the trigger; with no active observer, a
        // trigger value sends no request until one appears.
        mUpdateAllReadResult.observe(owner, observer);
    }

    /**
     * Asks to mark every message read, then does it.
     */
    public void readAll(Context context) {
        confirmReadAll(context, READ_ALL);
    }

    /**
     * Asks to mark the messages of {@code type} (and of the further categories) read, then does
     * it.
     */
    public void readAll(Context context, String type, String... moreTypes) {
        // Empty extra categories are skipped; for example, readAll(context, "A", "", "B") sends
        // "A,B".
        StringBuilder types = new StringBuilder(type);
        if (moreTypes != null) {
            for (String more : moreTypes) {
                if (!TextUtils.isEmpty(more)) {
                    types.append(',').append(more);
                }
            }
        }
        confirmReadAll(context, types.toString());
    }

    private void confirmReadAll(Context context, String types) {
        // Without a context there is no dialog, so the read-all is sent at once.
        if (context == null) {
            mUpdateAllReadedByTypeTrigger.setValue(types);
            return;
        }
        // The trigger is set only on the positive button; cancelling leaves everything unchanged.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确定将全部消息标记为已读吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> mUpdateAllReadedByTypeTrigger.setValue(types))
                .show();
    }

    // ---- digests ----

    public LiveData<Resource<List<HomeMessageType>>> getHomeMessageDataResult() {
        return mHomeMessageData;
    }

    public void getHomeMessageData() {
        // Home digest of message types, loaded on request.
        mHomeMessageData.setResourceSource(mRepository.getHomeMessageData());
    }

    public LiveData<Resource<Integer>> getHomeUnreadMessageDataResult() {
        return mHomeUnreadMessageData;
    }

    public void getHomeUnreadMessageData() {
        // Unread count for the home page.
        mHomeUnreadMessageData.setResourceSource(mRepository.getHomeUnreadMessageData());
    }

    public LiveData<Resource<List<MessageKindListBean>>> getHomeMessageKindDataResult() {
        return mHomeMessageKindData;
    }

    public void getHomeMessageKindData() {
        mHomeMessageKindData.setResourceSource(mRepository.getHomeMessageKindData());
    }

    public LiveData<Resource<List<MapperListBean.DataDTO>>> getMapperlistDataResult() {
        return mMapperListData;
    }

    public void getMapperListData() {
        // Mapper list for the message page.
        mMapperListData.setResourceSource(mRepository.getMapperListData());
    }

    public LiveData<Resource<UserRoleBean>> getUserRoleBean() {
        return mUserRoleBean;
    }

    public void getUserRoleData(String userId) {
        // Loads the role of the given user.
        mUserRoleBean.setResourceSource(mRepository.getUserRoleBean(userId));
    }

    // ---- service records and settings ----

    public void queryServRecordByPage(ServRecordReq req) {
        // This LiveData is a public field, so pages observe it directly rather than through a
        // getter.
        mServRecordListLiveData.setResourceSource(mRepository.queryServRecordByPage(req));
    }

    public LiveData<Resource<Integer>> getServiceNotificationSwitchResult() {
        return mServiceNotificationSwitch;
    }

    public void querymServiceNotificationSwitchLiveData(String status) {
        // The status string goes to the repository as given, and the answer is an integer
        // resource.
        mServiceNotificationSwitch.setResourceSource(mRepository.QueryServiceNotificationSwitch(status));
    }
}
