/*
 * Backs a farmer show's comment screen. It posts comments and replies, deletes them, likes them
 * and loads pages of comments through CommService. Each request runs on the IO scheduler and its
 * result comes back on the main thread into a LiveData kept for that action. Callers must set
 * farmerShow before any method that reads it. Results carry the item's clickPosition so the view
 * can update the matching row. New comments and replies are built locally from the server's
 * returned value rather than by reloading the list.
 */
package com.solviza.activity.show;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.exception.ApiException;
import com.solviza.bean.FSComment;
import com.solviza.bean.FSCommentItem;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseFunction;
import com.solviza.repository.base.ThrowableConsumer;
import com.solviza.service.CommService;
import com.solviza.vm.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FarmerShowCommentVM extends BaseViewModel {

    /**
     * Sent as pageSize with every list request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Message for the ApiException raised when a delete or like response is null.
     */
    private static final String SERVER_ERROR = "服务器异常";
    private static final String CAN_NOT_COMMENT = "田间秀上传期间无法评论！";

    /**
     * Starts at 1 and is overwritten with the page number the server reports after each successful
     * list load, not with the page that was requested.
     */
    public int curPage = 1;
    public FarmerShow farmerShow;
    /* 当前要回复的评论*/
    public FSCommentItem replyComment;
    public MutableLiveData<Resource<FSCommentItem>> addCommentLD = new MutableLiveData<>();
    public MutableLiveData<Resource<FSCommentItem>> addReplyLD = new MutableLiveData<>();
    public MutableLiveData<Resource<Integer>> deleteCommentLD = new MutableLiveData<>();
    public MutableLiveData<Resource<Integer>> deleteReply = new MutableLiveData<>();
    /**
     * Shared by comment likes and reply likes, so the emitted position alone does not tell an
     * observer which kind was liked.
     */
    public MutableLiveData<Resource<Integer>> thumbsUpLD = new MutableLiveData<>();
    public MutableLiveData<Resource<FSComment>> commentList = new MutableLiveData<>();
    /* 当前要删除的评论或回复*/
    public FSCommentItem deleteItem;

    /**
     * The user is read once, at construction, and showUser wraps it as the author of every locally
     * built comment or reply.
     */
    private CommService commService = ApiCenter.getInstance().getService(CommService.class);
    private User user = UserManager.getInstance().getUser(Utils.getApp());
    public FarmerShow.ShowUser showUser = new FarmerShow.ShowUser(user);

    public FarmerShowCommentVM() {
    }

    /**
     * Refuses while the show is local, showing a toast and sending no request. Otherwise it emits
     * loading, then success with a level-1 item whose id is the value the response maps to, or an
     * error with the message from ThrowableConsumer.
     */
    public void addFarmerShowComment(String content) {
        if (farmerShow.isLocal()) {
            ToastUtils.showShort(CAN_NOT_COMMENT);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", farmerShow.id);
        params.put("content", content);
        // Set synchronously before the request is sent, so observers see loading before any
        // result.
        addCommentLD.setValue(Resource.loading(null));
        addDisposable(commService.addFarmerShowComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseFunction<>())
                .subscribe(s -> {
                    FSCommentItem commentItem = new FSCommentItem();
                    commentItem.id = s;
                    commentItem.level = 1;
                    commentItem.content = content;
                    // The timestamp comes from the client clock in milliseconds, not from the
                    // server.
                    commentItem.createDate = System.currentTimeMillis();
                    commentItem.showId = farmerShow.id;
                    commentItem.user = showUser;
                    addCommentLD.setValue(Resource.success(commentItem));
                }, new ThrowableConsumer() {
                    @Override
                    public void onError(String msg) {
                        addCommentLD.setValue(Resource.error(msg, null));
                    }
                }));
    }

    /**
     * Posts a reply to the given comment and emits a level-2 item. userBe is the replied-to
     * comment's author, and clickPosition is copied so the view knows which row the reply belongs
     * under. The replyComment parameter shadows the field of the same name, so the field is
     * neither read nor changed here.
     */
    public void addReply(FSCommentItem replyComment, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", replyComment.id);
        params.put("content", content);
        addReplyLD.setValue(Resource.loading(null));
        addDisposable(commService.addReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseFunction<>())
                .subscribe(s -> {
                    FSCommentItem commentItem = new FSCommentItem();
                    commentItem.id = s;
                    commentItem.level = 2;
                    commentItem.content = content;
                    commentItem.createDate = System.currentTimeMillis();
                    // farmerShow is read when the result arrives, not when the request is sent.
                    commentItem.showId = farmerShow.id;
                    commentItem.user = showUser;
                    commentItem.userBe = replyComment.user;
                    commentItem.clickPosition = replyComment.clickPosition;
                    addReplyLD.setValue(Resource.success(commentItem));
                }, new ThrowableConsumer() {
                    @Override
                    public void onError(String msg) {
                        addReplyLD.setValue(Resource.error(msg, null));
                    }
                }));
    }

    /**
     * The show's owner may delete any comment; anyone else may delete only their own. For example,
     * with show owner id 7, user 7 gets true for every comment, while user 5 gets true for a
     * comment by 5 and false for one by 9. If showUser is null, only the authorship check applies.
     */
    public boolean canDelete(FSCommentItem commentItem) {
        if (farmerShow.showUser != null && user.getUserId() == farmerShow.showUser.id) {
            return true;
        }
        return user.getUserId() == commentItem.user.id;
    }

    /**
     * Stores the item in the field before sending, so observers can look up which item the emitted
     * position refers to. No loading state is emitted.
     */
    public void deleteFarmerShowComment(FSCommentItem deleteItem) {
        this.deleteItem = deleteItem;
        Map<String, Object> params = new HashMap<>();
        params.put("id", deleteItem.id);
        addDisposable(commService.deleteFarmerShowComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    // A null or unsuccessful response is turned into an ApiException, so it
                    // reaches the error consumer instead of reporting success.
                    if (response == null) throw new ApiException(SERVER_ERROR);
                    if (!response.isSuccessful()) throw new ApiException(response.message);
                    // Returns the position of the captured parameter, not the field, so a second
                    // delete that overwrites deleteItem does not change this result.
                    return deleteItem.clickPosition;
                })
                .subscribe(integer -> deleteCommentLD.setValue(Resource.success(integer)),
                        new ThrowableConsumer() {
                            @Override
                            public void onError(String msg) {
                                deleteCommentLD.setValue(Resource.error(msg, null));
                            }
                        }));
    }

    /**
     * Works like deleteFarmerShowComment, but keys the request by commentReplyId and reports to
     * the deleteReply LiveData.
     */
    public void deleteReply(FSCommentItem deleteItem) {
        this.deleteItem = deleteItem;
        Map<String, Object> params = new HashMap<>();
        params.put("commentReplyId", deleteItem.id);
        addDisposable(commService.deleteReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    if (response == null) throw new ApiException(SERVER_ERROR);
                    if (!response.isSuccessful()) throw new ApiException(response.message);
                    return deleteItem.clickPosition;
                })
                .subscribe(integer -> deleteReply.setValue(Resource.success(integer)),
                        new ThrowableConsumer() {
                            @Override
                            public void onError(String msg) {
                                deleteReply.setValue(Resource.error(msg, null));
                            }
                        }));
    }

    /**
     * For a local show it returns without emitting anything, so observers get neither a result nor
     * an error.
     */
    public void getCommentList(int page) {
        if (farmerShow.isLocal()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("id", farmerShow.id);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        addDisposable(commService.listCommentReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseFunction<>())
                .subscribe(comment -> {
                    // If page 3 is requested and the response's page is 3, curPage becomes 3, and
                    // the next page to ask for is derived from this value.
                    curPage = comment.page;
                    commentList.setValue(Resource.success(comment));
                }, new ThrowableConsumer() {
                    @Override
                    public void onError(String msg) {
                        commentList.setValue(Resource.error(msg, null));
                    }
                }));
    }

    /**
     * Likes a top-level comment keyed by id. On success it emits the comment's clickPosition
     * through thumbsUpLD.
     */
    public void thumbsUpComment(FSCommentItem commentItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", commentItem.id);
        addDisposable(commService.thumbsUpComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    if (response == null) throw new ApiException(SERVER_ERROR);
                    if (!response.isSuccessful()) throw new ApiException(response.message);
                    return commentItem.clickPosition;
                })
                .subscribe(integer -> thumbsUpLD.setValue(Resource.success(integer)),
                        new ThrowableConsumer() {
                            @Override
                            public void onError(String msg) {
                                thumbsUpLD.setValue(Resource.error(msg, null));
                            }
                        }));
    }

    /**
     * Same flow as thumbsUpComment, but keyed by commentReplyId and calling the reply endpoint.
     */
    public void thumbsUpReply(FSCommentItem commentItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentReplyId", commentItem.id);
        addDisposable(commService.thumbsUpReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    if (response == null) throw new ApiException(SERVER_ERROR);
                    if (!response.isSuccessful()) throw new ApiException(response.message);
                    return commentItem.clickPosition;
                })
                .subscribe(integer -> thumbsUpLD.setValue(Resource.success(integer)),
                        new ThrowableConsumer() {
                            @Override
                            public void onError(String msg) {
                                thumbsUpLD.setValue(Resource.error(msg, null));
                            }
                        }));
    }

}
