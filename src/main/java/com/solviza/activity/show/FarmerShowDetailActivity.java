/*
 * Shows farmer shows as a vertically snapping, full-screen list with a slide-up comment panel on
 * top. onCreate hands the intent extras to the view model and observes showPage, so each new page
 * value calls listShow; the results come back through iFarmerShowsSourceLiveData into
 * onListFarmerShow, which replaces or appends adapter data. After a scroll settles, the
 * page-change listener stops the previous centered item and starts the new one, while every window
 * touch goes to TouchListener, which may close the soft keyboard. EventBus events remove or update
 * items. On finish, the list, position and page are put in a memory cache, and its key is returned
 * as the activity result.
 */
package com.solviza.activity.show;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.adapter.FarmerShowDetailAdapter;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.databinding.ActivityFarmerShowDetailBinding;
import com.solviza.argc.databinding.FarmerShowCommentViewBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.FarmerShow;
import com.solviza.event.FarmerShowEvent;
import com.solviza.fragment.tab.ShowType;
import com.solviza.util.LoadingIndicator;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import farwolf.com.amap.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class FarmerShowDetailActivity extends BaseActivity implements View.OnClickListener,
    KeyboardUtils.OnSoftInputChangedListener,
    OnRefreshListener {

  /**
   * Created with the activity, so it posts to the main looper; onDestroy clears every pending
   * callback, so a delayed panel collapse cannot run after destruction.
   */
  private final Handler mHandler = new Handler();
  private ActivityFarmerShowDetailBinding mView;
  private FarmerShowDetailViewModel mViewModel;

  private FarmerShowDetailAdapter mAdapter;
  private OnShowPageChangeListener mOnPageChangeListener;
  private TouchListener mTouchListener;
  private FarmerShowGuideDialog mGuideDialog;
  /**
   * Set only when a load fails in NOT_LIST mode, and released in onDestroy.
   */
  CommonDialog mCommonDialog;

  /**
   * Returns the adapter position of the child at the screen centre, or 0 when no child is there,
   * for example when the list is empty.
   */
  private int getCurrentItem() {
    int x = ScreenUtils.getScreenWidth() / 2;
    int y = ScreenUtils.getScreenHeight() / 2;
    View childView = mView.rvShows.findChildViewUnder(x, y);
    return childView == null ? 0 : mView.rvShows.getChildAdapterPosition(childView);
  }

  /**
   * Does nothing if the panel is already collapsed. The collapse is delayed 32 ms from EXPANDED
   * and 60 ms from any other non-collapsed state.
   */
  private void hideComment() {
    SlidingUpPanelLayout.PanelState state = mView.sup.getPanelState();
    if (state == SlidingUpPanelLayout.PanelState.COLLAPSED) return;
    // 先隐藏软键盘，再延时折叠评论面板
    int delay = state == SlidingUpPanelLayout.PanelState.EXPANDED ? 32 : 60;
    KeyboardUtils.hideSoftInput(this);
    mHandler.postDelayed(() -> mView.sup.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED), delay);
  }

  /**
   * True only when the focused view is an EditText and the touch falls outside the comment box's
   * window bounds. The tests are strict, so edges count as outside: with a box at top 1500, a
   * touch at y 1500 returns true.
   */
  private boolean isShouldHideKeyboard(View v, MotionEvent event) {
    if (v instanceof EditText) {
      // 获取评论控件的坐标
      View vgComment = mView.viewComment.getView().vgComment;
      int[] comment = {0, 0};
      vgComment.getLocationInWindow(comment);
      int left = comment[0];
      int top = comment[1];
      int bottom = top + vgComment.getHeight();
      int right = left + vgComment.getWidth();
      float x = event.getX();
      float y = event.getY();
      return !(x > left && x < right && y > top && y < bottom);
    }
    return false;
  }

  /**
   * Only SUCCESS and ERROR are handled; any other status leaves the list and the refresh layout
   * untouched.
   */
  private void onListFarmerShow(Resource<List<FarmerShow>> resource) {
    boolean isNoMore = true;
    switch (resource.status) {
      case SUCCESS:
        // A null or 1 page means a first load, which replaces the data; later pages append.
        Integer page = mViewModel.showPage.getValue();
        List<FarmerShow> showList = resource.data;
        mView.ptr.finishLoadMore();
        // 过滤掉与当前第一条相同的数据，避免重复显示
        if (mViewModel.showType == ShowType.NOT_LIST && ObjectUtils.isNotEmpty(showList) && ObjectUtils.isNotEmpty(mAdapter.getData())) {
          FarmerShow show = mAdapter.getData().get(0);
          int index = -1;
          for (int i = 0; i < showList.size(); i++) {
            if (ObjectUtils.equals(showList.get(i).id, show.id)) {
              index = i;
              break;
            }
          }
          if (index >= 0) showList.remove(index);
        }
        // 第一页数据进行覆盖，其他情况进行追加
        if (page == null || page == 1) {
          // In NOT_LIST mode page 1 is appended, not replaced, so items already shown stay and
          // keep their first item at position 0.
          if (ObjectUtils.equals(page, 1) && mViewModel.showType == ShowType.NOT_LIST) {
            mAdapter.addData(showList);
          } else {
            // 替换数据，并滚动到指定位置
            int position = mViewModel.getPosition();
            // Registered before syncSetNewData, so it runs on the layout that the new data
            // triggers; it removes itself first, so it runs once. The holder at the saved position
            // is cast to FarmerShowDetailView and handed to the page listener to start.
            mView.rvShows.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
              @Override
              public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mView.rvShows.removeOnLayoutChangeListener(this);
                RecyclerView.ViewHolder holder = mView.rvShows.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                  FarmerShowDetailView targetView = (FarmerShowDetailView) holder.itemView;
                  mOnPageChangeListener.switchCurrentItem(targetView);
                }
                // 需要时在加载后显示第一条的评论
                if (mViewModel.showType == ShowType.NOT_LIST && !ObjectUtils.isEmpty(showList) && mViewModel.isShowCommentAfterLoad()) {
                  FarmerShow show = showList.get(0);
                  showComment(show);
                }
              }
            });
            mAdapter.syncSetNewData(showList);
            // New data starts at position 0, so a scroll is only needed for another saved
            // position.
            if (position != 0) {
              mView.rvShows.scrollToPosition(position);
            }
          }
        } else {
          mAdapter.addData(showList);
        }
        // 当显示固定数据时，这里的判断逻辑需要始终进入if条件
        if (ObjectUtils.isEmpty(showList) || showList.size() < 20 || mViewModel.fixedData) {
        } else {
          isNoMore = false;
        }
        if (isNoMore) {
          if (mView.ptr.getState() == RefreshState.LoadFinish) {
            ToastUtils.showShort("没有更多了");
            mView.ptr.finishLoadMore();
          }
        }
        break;
      // In NOT_LIST mode a failed load opens a dialog, and dismissing it finishes the activity;
      // otherwise only a toast is shown.
      case ERROR:
        mView.ptr.finishLoadMore();
        if (mViewModel.showType == ShowType.NOT_LIST) {
          // 加载失败时弹窗提示，关闭后退出
          mCommonDialog = new CommonDialog(this)
              .setTitle(resource.message)
              .setOnDismissListener(dialog -> finish())
              .setButton(DialogInterface.BUTTON_POSITIVE, "确定");
          mCommonDialog.show();
        } else {
          ToastUtils.showShort(resource.message);
        }
    }
  }

  /**
   * Calls start on the centred child directly, without going through mOnPageChangeListener, so
   * that listener's current item is left unchanged.
   */
  private void setupCurrentItem() {
    int x = ScreenUtils.getScreenWidth() / 2;
    int y = ScreenUtils.getScreenHeight() / 2;
    FarmerShowDetailView childView = (FarmerShowDetailView) mView.rvShows.findChildViewUnder(x, y);
    if (childView != null) childView.start();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The listener's return value is ignored and normal dispatch always follows, so the listener
    // can react to touches but never consumes them.
    mTouchListener.onTouch(mView.sup, ev);
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Runs on every exit path, including back, delete and the error dialog. A new cache instance
   * named with the current time, with capacity 128, holds the adapter list, the centred position
   * and the current page; the caller receives only its name, in key_cache_token.
   */
  @Override
  public void finish() {
    String key = "SHOW_BROWSE_HISTORY_" + System.currentTimeMillis();
    CacheMemoryUtils cache = CacheMemoryUtils.getInstance(key, 128);
    cache.put("extra_show_list", mAdapter.getData());
    cache.put("extra_position", getCurrentItem());
    cache.put("extra_page", mViewModel.showPage.getCurrentPage());
    Intent intent = new Intent();
    intent.putExtra("key_cache_token", key);
    setResult(RESULT_OK, intent);
    super.finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    // The first back press collapses an open comment panel, and only a back press with the panel
    // collapsed leaves the screen.
    if (mView.sup.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
      hideComment();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View v) {
    // The binding's click listener is this activity; only btn_back is handled.
    if (v.getId() == R.id.btn_back) {
      onBackPressed();
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The steps run in order: processArgs must run before anything reads showType or fixedData,
    // such as the refresh flags and the first page load.
    mView = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_farmer_show_detail);
    ImmersionBar.with(this).init();
    mTouchListener = new TouchListener();
    mView.setOnClickListener(this);

    mView.rvShows.setHasFixedSize(true);
    new PagerSnapHelper().attachToRecyclerView(mView.rvShows);
    mViewModel = new ViewModelProvider(this).get(FarmerShowDetailViewModel.class);
    Intent intent = getIntent();
    mViewModel.processArgs(intent.getExtras());

    // Each page value emitted runs listShow, and its results arrive in onListFarmerShow; the
    // refresh layout's load-more listener is showPage itself.
    mViewModel.showPage.observe(this, mViewModel::listShow);
    mViewModel.iFarmerShowsSourceLiveData.observe(this, resource -> onListFarmerShow(resource));

    mView.ptr.setOnRefreshListener(this);
    mView.ptr.setOnLoadMoreListener(mViewModel.showPage);
    mView.ptr.setEnableAutoLoadMore(false);
    // With fixed data both pull gestures are off; otherwise refresh only reaches onRefresh, which
    // does not reload.
    mView.ptr.setEnableRefresh(!mViewModel.fixedData);
    mView.ptr.setEnableLoadMore(!mViewModel.fixedData);
    mView.ptr.setEnableOverScrollBounce(false);
    // 设置滑动面板的可滚动视图
    mView.sup.setScrollableView(mView.viewComment.getView().mRecyclerView);
    mView.sup.setClipPanel(true);
    mView.sup.setOverlayed(true);
    mView.sup.setCoveredFadeColor(Color.TRANSPARENT);
    mAdapter = new FarmerShowDetailAdapter(mViewModel, this);
    mOnPageChangeListener = new OnShowPageChangeListener();
    // The page listener is attached before the adapter, so the first scroll after data arrives is
    // seen.
    mView.rvShows.addOnScrollListener(mOnPageChangeListener);
    mView.rvShows.setAdapter(mAdapter);

    // Keyboard height changes are delivered to onSoftInputChanged.
    KeyboardUtils.registerSoftInputChangedListener(this, this);

    if (mViewModel.isNeedGuide()) {
      mGuideDialog = new FarmerShowGuideDialog(this);
      // 引导弹窗消失后，不再显示引导
      mGuideDialog.setOnDismissListener(dialog -> mViewModel.setWillNotGuide());
      mGuideDialog.show();
    }
    View rootView = mView.getRoot();
    rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        rootView.removeOnLayoutChangeListener(this);
        // 首次布局后固定根视图的高度
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.height = rootView.getHeight();
        rootView.setLayoutParams(params);
      }
    });
    // Registration is matched by the unregister in onDestroy; events arrive on the main thread.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mCommonDialog != null) {
      mCommonDialog.setOnClickListener(null);
      mCommonDialog.onDestroy();
      mCommonDialog = null;
    }
    // Any pending collapse posted by hideComment is dropped here.
    mHandler.removeCallbacksAndMessages(null);
    // 解除事件总线注册
    EventBus.getDefault().unregister(this);
    if (mGuideDialog != null) {
      mGuideDialog.dismiss();
      mGuideDialog = null;
    }
    mView.viewComment.onDestroy();
    mView.rvShows.removeOnScrollListener(mOnPageChangeListener);
  }

  /**
   * APP内部事件响应
   *
   * @param event 事件参数
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFarmerShowEvent(FarmerShowEvent event) {
    int errorType = event.eventType;
    // A deletion is removed, a failed deletion shows event.errorMsg, and every other type
    // updates the matching item in place.
    if (errorType == FarmerShowEvent.TYPE_DELETE) {
      // The indicator and toast appear only while the screen is at least STARTED, but the item is
      // removed in every state.
      if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        int x = ScreenUtils.getScreenWidth() / 2;
        int y = ScreenUtils.getScreenHeight() / 2;
        FarmerShowDetailView childView = (FarmerShowDetailView) mView.rvShows.findChildViewUnder(x, y);
        if (childView != null) {
          LoadingIndicator indicator = childView.getLoadingIndicator();
          if (indicator != null) indicator.dismiss();
        }
        ToastUtils.showShort("删除成功");
      }
      // 找到该实体在列表中的位置
      FarmerShow farmerShow = event.farmerShow;
      // takeUntilIndexed keeps elements up to and including the first match, so count minus one is
      // its index. For ids [5,7,9], deleting 7 counts 2, giving index 1. Deleting 4 counts 3,
      // giving index 2, which the next check rejects because item 9 does not match; a null or
      // empty list gives -1.
      long index = Stream.ofNullable(mAdapter.getData()).takeUntilIndexed((i, item) -> item._id == farmerShow._id).count() - 1;
      if (index < 0 || mAdapter.getData().get((int) index)._id != farmerShow._id) return;

      // In NOT_LIST mode, and whenever the last item is removed, the whole screen closes rather
      // than showing a shorter list.
      if (mViewModel.showType == ShowType.NOT_LIST) {
        finish();
      } else {
        // 移除被删除的条目
        mAdapter.remove((int) index);
        if (mAdapter.getItemCount() == 0) {
          finish();
        } else {
          // 如果当前评论视图正好展示的是该实体类，则直接隐藏
          FarmerShow show = mView.viewComment.getFarmerShow();
          if (show != null && show._id == farmerShow._id) hideComment();

          // Re-posts itself to the root's queue until the item animator stops, then starts
          // whichever item has moved to the centre.
          mView.getRoot().post(new Runnable() {

            @Override
            public void run() {
              RecyclerView.ItemAnimator animator = mView.rvShows.getItemAnimator();
              if (animator == null) {
                setupCurrentItem();
              } else if (!animator.isRunning()) {
                setupCurrentItem();
              } else {
                mView.getRoot().post(this);
              }
            }
          });
        }
      }
    } else if (errorType == FarmerShowEvent.TYPE_DELETE_FAIL) {
      if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        ToastUtils.showShort(event.errorMsg);
      }
    } else {
      // Every other event type updates the matching adapter item in place.
      mAdapter.update(event.farmerShow);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only the view model re-reads the extras; the adapter data and the refresh settings from
    // onCreate are not reset here.
    mViewModel.processArgs(intent.getExtras());
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Pull-to-refresh never reloads; it shows the end-of-data toast and ends the refresh at once.
    ToastUtils.showShort("没有更多了");
    refreshLayout.finishRefresh();
  }

  @Override
  public void onSoftInputChanged(int height) {
    FarmerShowCommentViewBinding view = mView.viewComment.getView();
    FrameLayout vgCover = view.viewCover;
    ViewGroup vgComment = view.vgComment;
    // With the keyboard open, the comment box and cover rise by its height in 120 ms; a height of
    // 800 px moves both by -800. The cover also fades to 0.5 and becomes clickable, so it catches
    // taps. At height 0 both return to 0 in 60 ms and the cover gives up clicks.
    if (height > 0) {
      vgComment.animate()
          .translationY(-height)
          .setInterpolator(new DecelerateInterpolator())
          .setDuration(120)
          .start();
      vgCover.setClickable(true);
      vgCover.setFocusable(true);
      vgCover.animate()
          .alpha(0.5f)
          .translationY(-height)
          .setInterpolator(new DecelerateInterpolator())
          .setDuration(120)
          .start();
    } else {
      vgComment.animate()
          .translationY(0)
          .setInterpolator(new DecelerateInterpolator())
          .setDuration(60)
          .start();
      vgCover.setClickable(false);
      vgCover.setFocusable(false);
      vgCover.animate()
          .alpha(0.0f)
          .translationY(0)
          .setInterpolator(new DecelerateInterpolator())
          .setDuration(60)
          .start();
    }
  }

  /**
   * Items whose isByteDanceType is true never open comments. The comment view is reinitialised
   * only for a different _id, so reopening the same item keeps what it already shows.
   */
  public void showComment(FarmerShow show) {
    if (show.isByteDanceType()) return;
    FarmerShow cmtShow = mView.viewComment.getFarmerShow();
    // 需要确认之前的评论实体是否为同一个实体
    if (cmtShow == null || cmtShow._id != show._id) {
      mView.viewComment.initData(this, show);
    }
    if (mView.sup.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED)
      mView.sup.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
  }

  /**
   * Static, so it holds no activity reference; it tracks the single item it last started.
   */
  private static class OnShowPageChangeListener extends RecyclerView.OnScrollListener {

    private FarmerShowDetailView currentItem = null;
    /**
     * The screen centre is measured once, when the listener is built.
     */
    private final float x = ScreenUtils.getScreenWidth() / 2f;
    private final float y = ScreenUtils.getScreenHeight() / 2f;
    private boolean mScrolled;

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
      // Idle states without a real vertical scroll are ignored; if no child is at the centre,
      // mScrolled stays true and the next idle state tries again.
      if (!mScrolled) return;
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        FarmerShowDetailView item = (FarmerShowDetailView) recyclerView.findChildViewUnder(x, y);
        if (item == null) return;
        switchCurrentItem(item);
        mScrolled = false;
      }
    }

    /**
     * stop is called on the previous item only when the item changes, but start is called on every
     * call, even for the same item.
     */
    public void switchCurrentItem(FarmerShowDetailView newItem) {
      if (currentItem != newItem) {
        if (currentItem != null) {
          currentItem.stop();
        }
        currentItem = newItem;
      }
      currentItem.start();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
      // The OR keeps the flag set until an idle state consumes it; horizontal movement never sets
      // it.
      mScrolled |= dy != 0;
    }
  }

  /**
   * Every callback returns false, so touch handling stays with the views below.
   */
  private class TouchListener extends TouchUtils.OnTouchUtilsListener {

    @Override
    public boolean onDown(View v, int id, int pointerCount, MotionEvent event) {
      // getCurrentFocus may be null; isShouldHideKeyboard then returns false, so the keyboard
      // stays open.
      View view = getCurrentFocus();
      // 点击评论框以外的区域时隐藏软键盘
      if (KeyboardUtils.isSoftInputVisible(FarmerShowDetailActivity.this)
          && isShouldHideKeyboard(view, event)) {
        KeyboardUtils.hideSoftInput(FarmerShowDetailActivity.this);
      }
      return false;
    }

    @Override
    public boolean onMove(View v, int id, int pointerCount, int historicalSize, int historicalIndex, int fingerIndex, int dx, int dy, MotionEvent event) {
      // Only a mostly vertical downward drag counts: dx 3 and dy 20 close the keyboard, while dx
      // 30 and dy 20 do not.
      if (Math.abs(dx) < Math.abs(dy) && dy > 0) {
        // 当下滑时，且软键盘是弹起状态，就直接关闭软键盘
        if (KeyboardUtils.isSoftInputVisible(FarmerShowDetailActivity.this)) {
          KeyboardUtils.hideSoftInput(FarmerShowDetailActivity.this);
        }
      }
      return false;
    }

    @Override
    public boolean onStop(View v, int id, int pointerCount, int historicalSize, int historicalIndex, int fingerIndex, int dx, int dy, MotionEvent event) {
      return false;
    }
  }
}
