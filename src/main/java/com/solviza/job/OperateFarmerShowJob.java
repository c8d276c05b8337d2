/*
 * Records user actions on shows and their comments as FarmerShowOperation rows in the local
 * database, then uploads those rows to the server one at a time per show through WorkManager. Each
 * static entry point saves the local change and inserts an operation row. It enqueues a work
 * request only when that row is the show's sole pending operation. doWork always takes the show's
 * head row from topOp and dispatches it by op code to a post method. On success or final failure
 * it removes that row and enqueues the next one, so each show has a single chain of requests whose
 * results are broadcast as EventBus events.
 */
package com.solviza.job;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.FarmerShowCommentItem;
import com.solviza.database.dao.FarmerShowDao;
import com.solviza.database.entity.FarmerShowOperation;
import com.solviza.event.FarmerShowCommentEvent;
import com.solviza.event.FarmerShowEvent;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.service.ByteDanceStatisticService;
import com.solviza.service.MapLifeAndFarmerShowService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * WorkManager builds a new instance for each run of a request; mFarmerShow and mWorkThread are set
 * in doWork and read only by that instance's post methods and onStopped.
 */
public class OperateFarmerShowJob extends Worker {

  private static final String TAG = "OperateFarmerShowJob";
  /**
   * Internal outcomes of the post methods: SUCCESS removes the row and moves on, FAILURE drops the
   * row and moves on, RETRY returns Result.retry so the same head row is tried again after
   * backoff.
   */
  private static final int SUCCESS = 0;
  private static final int RETRY = -1;
  private static final int FAILURE = -2;
  private final MapLifeAndFarmerShowService mFarmerShowService;
  private final ByteDanceStatisticService mByteDanceStatisticService;
  private final FarmerShowDao mFarmerShowDao;
  private final WorkerParameters mWorkParams;
  /**
   * Loaded in doWork from the request's show id before dispatch; most post methods read its id,
   * groupId, category or showUser.
   */
  private FarmerShow mFarmerShow;
  /**
   * Kept so onStopped can interrupt the thread running doWork, which checks the flag after the
   * request to abandon the operation.
   */
  private Thread mWorkThread;

  /**
   * The DAO and both API services are fetched once per worker instance, in the two-argument
   * constructor WorkManager uses.
   */
  public OperateFarmerShowJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
    this.mWorkParams = workerParams;
    this.mFarmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
    this.mFarmerShowService = ApiCenter.getInstance().getService(MapLifeAndFarmerShowService.class);
    this.mByteDanceStatisticService = ApiCenter.getInstance()
        .getService(ByteDanceStatisticService.class);
  }

  /**
   * Saves a new comment and queues its upload. The insert's return value becomes comment._id, so
   * the operation row can point at it through commentId and postComment can find it again.
   */
  public static void comment(FarmerShowCommentItem comment) {
    Runnable runnable = () -> {
      FarmerShowDao farmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
      comment._id = farmerShowDao.insert(comment);
      FarmerShow farmerShow = farmerShowDao.getShow(comment._showId);
      FarmerShowOperation farmerShowOperation = new FarmerShowOperation();
      farmerShowOperation.showId = comment._showId;
      farmerShowOperation.time = System.currentTimeMillis();
      farmerShowOperation.op = FarmerShowOperation.OP_COMMENT;
      farmerShowOperation.uid = comment.user.id;
      farmerShowOperation.commentId = comment._id;
      farmerShowDao.insert(farmerShowOperation);
      // 当前公示只有这一个操作时，进行数据上报
      if (farmerShowDao.countOp(farmerShowOperation.showId) == 1 &&
          // 尚未上报到后台的公示不需要上报
          !farmerShow.isLocal()) {
        // countOp == 1 means no chain is running for this show; with more rows pending, the worker
        // for the head enqueues this one after the earlier rows finish.
        execute(farmerShowOperation);
      }
    };
    // Database calls are kept off the main thread by moving them to the disk IO executor; on any
    // other thread the runnable runs at once, so the rows exist when the method returns. The other
    // entry points follow the same pattern.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ArgcApplicationDelegate.EXECUTORS.diskIO().execute(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * A show that is still local has no server copy, so its pending requests are cancelled and its
   * row removed outright; a server show is only flagged del and gets an OP_DEL row that postDelete
   * sends.
   */
  public static void delete(FarmerShow farmerShow) {
    Runnable runnable = () -> {
      FarmerShowDao farmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
      if (farmerShow.isLocal()) {
        // The tag matches the one execute adds, so this cancels every request queued for the show.
        WorkManager.getInstance(Utils.getApp()).cancelAllWorkByTag("farmer_show:" + farmerShow._id);
        farmerShowDao.delete(farmerShow);
      } else {
        // 打个删除标记
        farmerShow.del = true;
        farmerShowDao.update(farmerShow);
        int uid = UserManager.getInstance().getUser(Utils.getApp()).getUserId();
        FarmerShowOperation farmerShowOperation = new FarmerShowOperation();
        farmerShowOperation.showId = farmerShow._id;
        farmerShowOperation.time = System.currentTimeMillis();
        farmerShowOperation.op = FarmerShowOperation.OP_DEL;
        farmerShowOperation.uid = uid;
        farmerShowDao.insert(farmerShowOperation);
        // No isLocal check is needed because this branch only runs for shows that are not local.
        if (farmerShowDao.countOp(farmerShowOperation.showId) == 1) {
          execute(farmerShowOperation);
        }
      }
    };
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ArgcApplicationDelegate.EXECUTORS.diskIO().execute(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * A local comment is deleted from the database directly; an uploaded one gets isDel set and an
   * OP_DEL_COMMENT row. Both paths then post a TYPE_DELETE comment event.
   */
  public static void deleteComment(FarmerShowCommentItem comment) {
    Runnable runnable = () -> {
      FarmerShowDao farmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
      if (comment.isLocal()) {
        // The head op's request carries its comment's tag, so cancelling it may stop the show's chain.
        FarmerShowOperation headOp = farmerShowDao.topOp(comment._showId);
        WorkManager.getInstance(Utils.getApp())
            .cancelAllWorkByTag("farmer_show_comment:" + comment._id);
        farmerShowDao.delete(comment);
        FarmerShow show = farmerShowDao.getShow(comment._showId);
        // Example: the head row is this comment's OP_COMMENT and its request was just cancelled.
        // Re-enqueuing it lets doWork run postComment, which finds no comment, returns SUCCESS,
        // removes the row and enqueues the next one, so the show's chain is not left waiting.
        if (headOp != null && ObjectUtils.equals(headOp.commentId, comment._id)
            && show != null && !show.isLocal()) {
          execute(headOp);
        }
      } else {
        // 打个删除标记
        comment.isDel = true;
        farmerShowDao.update(comment);
        FarmerShow farmerShow = farmerShowDao.getShow(comment._showId);
        FarmerShowOperation farmerShowOperation = new FarmerShowOperation();
        int uid = UserManager.getInstance().getUser(Utils.getApp()).getUserId();
        farmerShowOperation.showId = comment._showId;
        farmerShowOperation.commentId = comment._id;
        farmerShowOperation.time = System.currentTimeMillis();
        farmerShowOperation.op = FarmerShowOperation.OP_DEL_COMMENT;
        farmerShowOperation.uid = uid;
        farmerShowDao.insert(farmerShowOperation);
        if (farmerShowDao.countOp(farmerShowOperation.showId) == 1 &&
            !farmerShow.isLocal() &&
            // 未上报的评论不需要上报
            !comment.isLocal()) {
          execute(farmerShowOperation);
        }
      }
      // Posted after the database change in either branch, so listeners see the comment already
      // removed or flagged.
      FarmerShowCommentEvent event = new FarmerShowCommentEvent();
      event.comment = comment;
      event.eventType = FarmerShowCommentEvent.TYPE_DELETE;
      EventBus.getDefault().post(event);
    };
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ArgcApplicationDelegate.EXECUTORS.diskIO().execute(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * The request carries only the show id, not the operation, so whichever row is at the head for
   * that show is the one processed. It waits for a connected network and backs off linearly from
   * 10 seconds, giving about 10, 20 and 30 seconds after successive retries. The show and comment
   * tags let delete and deleteComment cancel it.
   */
  public static Operation execute(FarmerShowOperation farmerShowOperation) {
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(OperateFarmerShowJob.class)
        .setConstraints(new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED).build())
        .setInputData(new Data.Builder()
            .putLong("farmer_show_id", farmerShowOperation.showId)
            .build())
        // 10 秒线性重试
        .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000, TimeUnit.MILLISECONDS)
        .addTag("farmer_show:" + farmerShowOperation.showId)
        .addTag("farmer_show_comment:" + farmerShowOperation.commentId)
        .build();
    return WorkManager.getInstance(Utils.getApp()).enqueue(request);
  }

  /**
   * A null body gives RETRY; a body reporting success gives SUCCESS; any other body gives FAILURE,
   * which drops the operation instead of retrying it.
   */
  private int getResult(ApiResponse<?> response) {
    if (response != null && response.isSuccessful()) {
      return SUCCESS;
    } else if (response != null && !response.isSuccessful()) {
      return FAILURE;
    } else {
      return RETRY;
    }
  }

  /**
   * The op code follows the show's current thumbsUp value, so the caller sets thumbsUp to the new
   * state before calling.
   */
  public static void like(FarmerShow farmerShow) {
    Runnable runnable = () -> {
      FarmerShowDao farmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
      farmerShowDao.update(farmerShow);
      int uid = UserManager.getInstance().getUser(Utils.getApp()).getUserId();
      FarmerShowOperation farmerShowOperation = new FarmerShowOperation();
      farmerShowOperation.uid = uid;
      farmerShowOperation.showId = farmerShow._id;
      farmerShowOperation.time = System.currentTimeMillis();
      // Both codes go to postLike. For ByteDance-type shows, OP_LIKE sends "digg" and OP_UNLIKE
      // sends "undigg".
      farmerShowOperation.op = farmerShow.thumbsUp
          ? FarmerShowOperation.OP_LIKE
          : FarmerShowOperation.OP_UNLIKE;
      farmerShowDao.insert(farmerShowOperation);
      if (farmerShowDao.countOp(farmerShowOperation.showId) == 1 &&
          // 尚未上报到后台的公示不需要上报
          !farmerShow.isLocal()) {
        execute(farmerShowOperation);
      }
    };
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ArgcApplicationDelegate.EXECUTORS.diskIO().execute(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * Saves the comment and queues OP_LIKE_COMMENT; there is a single code here, and postLikeComment
   * sends the same thumbsUpComment call each time.
   */
  public static void likeComment(FarmerShowCommentItem comment) {
    Runnable runnable = () -> {
      FarmerShowDao farmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
      farmerShowDao.update(comment);
      FarmerShow farmerShow = farmerShowDao.getShow(comment._showId);
      FarmerShowOperation farmerShowOperation = new FarmerShowOperation();
      int uid = UserManager.getInstance().getUser(Utils.getApp()).getUserId();
      farmerShowOperation.showId = comment._showId;
      farmerShowOperation.commentId = comment._id;
      farmerShowOperation.time = System.currentTimeMillis();
      farmerShowOperation.op = FarmerShowOperation.OP_LIKE_COMMENT;
      farmerShowOperation.uid = uid;
      farmerShowDao.insert(farmerShowOperation);
      if (farmerShowDao.countOp(farmerShowOperation.showId) == 1 &&
          // 未在后台上报的公示不需要上报
          !farmerShow.isLocal() &&
          // 未上报的评论不需要在本地上报
          !comment.isLocal()) {
        execute(farmerShowOperation);
      }
    };
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ArgcApplicationDelegate.EXECUTORS.diskIO().execute(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * Uploads a locally created comment and stores the returned id on it. Rows whose comment is
   * gone, already uploaded or flagged deleted count as SUCCESS, so the chain moves on without a
   * request.
   */
  private int postComment(FarmerShowOperation op) throws IOException {
    // 根据 comment id 获取到对应的评论
    FarmerShowCommentItem comment = mFarmerShowDao.getComment(op.commentId);
    // 评论不存在或已发布到服务器
    if (comment == null || !comment.isLocal()) {
      return SUCCESS;
    }
    // 已删除的评论不需要发布
    if (comment.isDel) {
      return SUCCESS;
    }
    ApiResponse<?> response = request(mFarmerShowService.comment(mFarmerShow.id,
        comment.content, op.uid));
    // Example: a body whose data is 123 sets comment.id to "123" and returns SUCCESS; a successful
    // body with null or blank data falls through to RETRY, and an unsuccessful body returns
    // FAILURE.
    if (response != null && response.data != null
        && !StringUtils.isTrimEmpty(response.data + "")) {
      comment.id = response.data + "";
      mFarmerShowDao.update(comment);
      FarmerShowCommentEvent event = new FarmerShowCommentEvent();
      event.eventType = FarmerShowCommentEvent.TYPE_UPLOAD;
      event.comment = comment;
      EventBus.getDefault().post(event);
      return SUCCESS;
    } else if (response != null && !response.isSuccessful()) {
      return FAILURE;
    } else {
      return RETRY;
    }
  }

  /**
   * Sends the show removal and always posts a FarmerShowEvent from the finally block, carrying a
   * clone of the show taken before the request. A null body or any exception, including the
   * IOException for a missing token, counts as FAILURE, so this method never returns RETRY.
   */
  private int postDelete(FarmerShowOperation op) {
    FarmerShowEvent event = new FarmerShowEvent();
    event.farmerShow = mFarmerShow.clone();
    try {
      ApiResponse<?> response = request(mFarmerShowService.remove(mFarmerShow.id, op.uid));
      int result = response != null && response.isSuccessful() ? SUCCESS : FAILURE;
      event.eventType =
          result == SUCCESS ? FarmerShowEvent.TYPE_DELETE : FarmerShowEvent.TYPE_DELETE_FAIL;
      // errorMsg is taken from the body's message even on success; a null body gets the fixed
      // service-error text.
      event.errorMsg = response == null ? "服务异常" : response.message;
      return result;
    } catch (Exception ex) {
      event.eventType = FarmerShowEvent.TYPE_DELETE_FAIL;
      event.errorMsg = "服务异常";
      return FAILURE;
    } finally {
      EventBus.getDefault().post(event);
    }
  }

  /**
   * Sends the removal by the comment's id field. Whenever the server returned a body, successful
   * or not, the local comment row is deleted; only a null body (RETRY) keeps it for the next
   * attempt.
   */
  private int postDeleteComment(FarmerShowOperation op) throws IOException {
    FarmerShowCommentItem comment = mFarmerShowDao.getComment(op.commentId);
    ApiResponse<?> response = request(mFarmerShowService.removeComment(comment.id, op.uid));
    int result = getResult(response);
    if (result == SUCCESS || result == FAILURE) {
      // 服务器已处理，删除本地的数据
      mFarmerShowDao.delete(comment);
    }
    return result;
  }

  /**
   * Serves both OP_LIKE and OP_UNLIKE. ByteDance-type shows report to the statistics service by
   * groupId with an action word chosen from the op code. Other shows call thumbsUp with the same
   * arguments for both codes. The last itemActionLog argument is a fixed value in debug builds and
   * an empty string otherwise.
   */
  private int postLike(FarmerShowOperation op) throws IOException {
    String token = UserManager.getInstance().getToken(Utils.getApp());
    ApiResponse<?> response;
    // 今日头条类型的公示点赞统计接口
    if (mFarmerShow.isByteDanceType()) {
      response = request(
          mByteDanceStatisticService.itemActionLog(mFarmerShow.groupId,
              op.op == FarmerShowOperation.OP_LIKE ? "digg" : "undigg",
              token,
              Debug.debug() ? "10086" : ""));
    } else {
      response = request(mFarmerShowService.thumbsUp(mFarmerShow.id, op.uid, token));
    }
    int result = getResult(response);
    if (result == SUCCESS) {
      FarmerShowEvent event = new FarmerShowEvent();
      event.farmerShow = mFarmerShow;
      event.eventType = FarmerShowEvent.TYPE_LIKE_FINISH;
      EventBus.getDefault().post(event);
    }
    return result;
  }

  // 点赞评论
  private int postLikeComment(FarmerShowOperation op) throws IOException {
    FarmerShowCommentItem comment = mFarmerShowDao.getComment(op.commentId);
    ApiResponse<?> response = request(mFarmerShowService.thumbsUpComment(comment.id, op.uid));
    return getResult(response);
  }

  /**
   * Sends the read mark for the show; the outcome comes straight from getResult.
   */
  private int postRead(FarmerShowOperation op) throws IOException {
    ApiResponse<?> response = request(mFarmerShowService.read(mFarmerShow.id, op.uid));
    return getResult(response);
  }

  /**
   * ByteDance-type shows report a share to the statistics service with groupId, category and the
   * channel "weixin"; other shows call share. TYPE_SHARE_FINISH is posted only on SUCCESS.
   */
  private int postShare(FarmerShowOperation op) throws IOException {
    String token = UserManager.getInstance().getToken(Utils.getApp());
    ApiResponse<?> response;
    // 今日头条类型的公示分享统计接口
    if (mFarmerShow.isByteDanceType()) {
      response = request(mByteDanceStatisticService.shareLog(mFarmerShow.groupId,
          mFarmerShow.category, "weixin", token));
    } else {
      response = request(
          mFarmerShowService.share(mFarmerShow.id, op.uid,
              UserManager.getInstance().getToken(Utils.getApp())));
    }
    int result = getResult(response);
    if (result == SUCCESS) {
      FarmerShowEvent event = new FarmerShowEvent();
      event.eventType = FarmerShowEvent.TYPE_SHARE_FINISH;
      event.farmerShow = mFarmerShow;
      EventBus.getDefault().post(event);
    }
    return result;
  }

  /**
   * Sends the watch request for the show's showUser id and uses no fields of the operation row;
   * TYPE_WATCH is posted only on success.
   */
  private int postWatch() throws IOException {
    int result = getResult(request(mFarmerShowService.watchCall(mFarmerShow.showUser.id)));
    if (result == SUCCESS) {
      FarmerShowEvent event = new FarmerShowEvent();
      event.eventType = FarmerShowEvent.TYPE_WATCH;
      event.farmerShow = mFarmerShow;
      EventBus.getDefault().post(event);
    }
    return result;
  }

  /**
   * Saves the show; for ByteDance-type shows it stops there, so no OP_READ row is created and
   * nothing is uploaded.
   */
  public static void read(FarmerShow farmerShow) {
    Runnable runnable = () -> {
      FarmerShowDao farmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
      farmerShowDao.update(farmerShow);
      if (farmerShow.isByteDanceType()) {
        return;
      }
      FarmerShowOperation farmerShowOperation = new FarmerShowOperation();
      int uid = UserManager.getInstance().getUser(Utils.getApp()).getUserId();
      farmerShowOperation.showId = farmerShow._id;
      farmerShowOperation.time = System.currentTimeMillis();
      farmerShowOperation.op = FarmerShowOperation.OP_READ;
      farmerShowOperation.uid = uid;
      farmerShowDao.insert(farmerShowOperation);
      if (farmerShowDao.countOp(farmerShowOperation.showId) == 1 &&
          // 后台未过接口，标记的已读不需要上报
          !farmerShow.isLocal()) {
        execute(farmerShowOperation);
      }
    };
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ArgcApplicationDelegate.EXECUTORS.diskIO().execute(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * Runs the call synchronously on the worker thread. Retrofit's body() is null for an
   * unsuccessful HTTP response or an empty body, which getResult maps to RETRY. The debug log
   * prints only whether each token is empty.
   */
  private <T> ApiResponse<?> request(Call<ApiResponse<T>> call) throws IOException {
    String token = UserManager.getInstance().getToken(Utils.getApp());
    String znToken = AppConfigHolder.getInstance().getConfig().znToken;
    if (Debug.debug()) {
      Log.e("token", TAG + "==>>tokenEmpty=[" + ObjectUtils.isEmpty(token)
          + "]znTokenEmpty=[" + ObjectUtils.isEmpty(znToken) + "]");
    }
    // A login token without znToken is only reported; the request still goes out.
    if (ObjectUtils.isNotEmpty(token) && ObjectUtils.isEmpty(znToken)) {
      //如果用户有logIn信息,但是zntoken为空,会401
      ReportTools.reportMessage(
          TAG + " ==>会触发401,代码已保护,用户id=[" + UserManager.getInstance()
              .getUserId(Utils.getApp()) + "]");
    }
    // With no login token no request is sent; doWork turns this IOException into RETRY, while
    // postDelete turns it into FAILURE.
    if (ObjectUtils.isEmpty(token)) {
      throw new IOException("发起请求失败");
    }
    return call.execute().body();
  }

  public static void share(FarmerShow farmerShow) {
    Runnable runnable = () -> {
      FarmerShowDao farmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
      farmerShowDao.update(farmerShow);
      int uid = UserManager.getInstance().getUser(Utils.getApp()).getUserId();
      FarmerShowOperation farmerShowOperation = new FarmerShowOperation();
      farmerShowOperation.showId = farmerShow._id;
      farmerShowOperation.time = System.currentTimeMillis();
      farmerShowOperation.op = FarmerShowOperation.OP_SHARE;
      farmerShowOperation.uid = uid;
      farmerShowDao.insert(farmerShowOperation);
      // farmerShow._id is the same value stored in showId, so the count covers this show's rows.
      if (farmerShowDao.countOp(farmerShow._id) == 1 &&
          // 尚未上报到后台的公示不需要上报
          !farmerShow.isLocal()) {
        execute(farmerShowOperation);
      }
    };
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ArgcApplicationDelegate.EXECUTORS.diskIO().execute(runnable);
    } else {
      runnable.run();
    }
  }

  public static void watch(FarmerShow farmerShow) {
    Runnable runnable = () -> {
      FarmerShowDao farmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
      farmerShowDao.update(farmerShow);
      FarmerShowOperation farmerShowOperation = new FarmerShowOperation();
      int uid = UserManager.getInstance().getUser(Utils.getApp()).getUserId();
      farmerShowOperation.showId = farmerShow._id;
      farmerShowOperation.time = System.currentTimeMillis();
      farmerShowOperation.op = FarmerShowOperation.OP_WATCH;
      farmerShowOperation.uid = uid;
      farmerShowDao.insert(farmerShowOperation);
      if (farmerShowDao.countOp(farmerShowOperation.showId) == 1 &&
          // 后台未过接口，标记的已关注不需要上报
          !farmerShow.isLocal()) {
        execute(farmerShowOperation);
      }
    };
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ArgcApplicationDelegate.EXECUTORS.diskIO().execute(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * Works on the show's head row, not necessarily the row whose call enqueued this request. A
   * missing row or missing show ends the run with success. An op code with no case leaves result
   * at RETRY.
   */
  @NonNull
  @Override
  public Result doWork() {
    mWorkThread = Thread.currentThread();
    long showId = mWorkParams.getInputData().getLong("farmer_show_id", -1);
    FarmerShowOperation op = mFarmerShowDao.topOp(showId);
    if (op == null) {
      return Result.success();
    }
    // The attempt count starts at 0, so a row that keeps returning RETRY gets 11 runs; on the 12th
    // it is deleted and the run ends with success.
    if (getRunAttemptCount() > 10) {
      mFarmerShowDao.delete(op);
      return Result.success();
    }
    mFarmerShow = mFarmerShowDao.getShow(showId);
    if (mFarmerShow == null) {
      return Result.success();
    }
    int result = RETRY;
    try {
      switch (op.op) {
        case FarmerShowOperation.OP_SHARE:
          result = postShare(op);
          break;
        case FarmerShowOperation.OP_DEL:
          result = postDelete(op);
          break;
        case FarmerShowOperation.OP_LIKE:
          result = postLike(op);
          break;
        case FarmerShowOperation.OP_LIKE_COMMENT:
          result = postLikeComment(op);
          break;
        case FarmerShowOperation.OP_WATCH:
          result = postWatch();
          break;
        case FarmerShowOperation.OP_COMMENT:
          result = postComment(op);
          break;
        case FarmerShowOperation.OP_DEL_COMMENT:
          result = postDeleteComment(op);
          break;
        case FarmerShowOperation.OP_READ:
          result = postRead(op);
          break;
        case FarmerShowOperation.OP_UNLIKE:
          result = postLike(op);
          break;
      }
    } catch (IOException ex) {
      ex.printStackTrace();
    }

    // Set by onStopped: the row is dropped and success returned, whatever the request produced.
    if (mWorkThread.isInterrupted()) {
      mFarmerShowDao.delete(op);
      return Result.success();
    }

    // Success removes the head row and enqueues a request for the new head, which keeps the show's
    // chain moving.
    if (result == SUCCESS) {
      mFarmerShowDao.deleteOp(op);
      FarmerShowOperation nextOp = mFarmerShowDao.topOp(showId);
      if (nextOp != null) {
        execute(nextOp);
      }
      return Result.success();
    } else if (result == FAILURE) {
      // A final failure discards the row and enqueues the next one for this show.
      mFarmerShowDao.delete(op);
      FarmerShowOperation nextOp = mFarmerShowDao.topOp(showId);
      if (nextOp != null) {
        execute(nextOp);
      }
      return Result.failure();
    } else {
      return Result.retry();
    }
  }

  @Override
  public void onStopped() {
    if (mWorkThread != null &&
        !mWorkThread.isInterrupted() &&
        mWorkThread.isAlive()) {
      mWorkThread.interrupt();
    }
  }
}
