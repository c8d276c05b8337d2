/*
 * Shows a short list of farmer shows that never loads more and trims every new data set to
 * LIMIT_SIZE entries, with a header layout that refetches whenever the page changes. Before each
 * refresh it requests a one-time location and ends the refresh early with a toast when GPS is off
 * or the location permission is missing.
 */
package com.solviza.fragment.tab;

import android.content.Context;
import android.graphics.Color;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.bean.FarmerShow;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.LocateUtils;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.util.IpCallable;
import com.solviza.widget.tab.live.LivePagePanelHeadLayout;

import java.util.List;

public class LiveShowListPage extends FarmerShowListPage {

  public static final int LIMIT_SIZE = 10;
  public LivePagePanelHeadLayout mLivePageHeadLayout;

  public LiveShowListPage(Context context) {
    super(context, ShowType.DISCOVER);
    isEnableLoadMore = false;
    setupPadding(0, 0, 0, 0);
    mView.rvShow.setNestedScrollingEnabled(false);
    mView.rvShow.setBackgroundColor(Color.RED);
  }

  @Override
  protected void onPagechange(Integer index) {
    super.onPagechange(index);
    // The header exists only after setupAdapt has added it, so a page change before that is
    // skipped.
    if (null != mLivePageHeadLayout) {
      mLivePageHeadLayout.onFetch();
    }
  }

  @Override
  public void requestLocation() {
    // Cancels any earlier request so only one location lookup is running at a time.
    if (mLocateTask != null) {
      mLocateTask.cancel();
    }
    if (!LocateUtils.isGpsEnabled(Utils.getApp())) {
      // Both early exits end the refresh first so the list is not left refreshing with no location
      // result coming.
      finishRefresh();
      ToastUtils.showShort("请打开GPS定位后再试");
      return;
    }
    if (!LocateUtils.isLocatePermissionGranted(Utils.getApp())) {
      finishRefresh();
      ToastUtils.showShort("定位权限未打开，请打开后重试");
      return;
    }
    // One-time lookup with one retry, a 5000 ms timeout and 3000 accuracy, falling back to IP
    // location; results are delivered to onLocate.
    mLocateTask = Locate.with(Utils.getApp())
        .retryTimes(1)
        .timeout(5000L)
        .toLocate()
        .useOnce()
        .accuracy(3000)
        .degradeByIp(true, "YOUR_IP_LOCATE_KEY", new IpCallable())
        .types(Locate.TYPE_ALL)
        .addressNecessary(false)
        .listener(LiveShowListPage.this::onLocate)
        .setup().submit();
  }

  @Override
  public void setNewData(List<FarmerShow> newData, boolean isRefresh) {
    // Stream.ofNullable turns a null list into an empty one; a list of 15 shows is cut to its
    // first 10.
    super.setNewData(Stream.ofNullable(newData)
        .limit(LIMIT_SIZE).toList(), isRefresh);
  }

  @Override
  protected void setupAdapt(Context context, boolean isIndexPage) {
    super.setupAdapt(context, isIndexPage);
    mAdapter.setHeaderFooterEmpty(true, true);
    // The header is added only while the adapter has none, so running setupAdapt again does not
    // stack a second header.
    if (0 == mAdapter.getHeaderLayoutCount()) {
      mLivePageHeadLayout = new LivePagePanelHeadLayout(context);
      mAdapter.addHeaderView(mLivePageHeadLayout);
    }
    mAdapter.getFooterLayoutCount();

  }

  @Override
  public List<FarmerShow> getData() {
    return mAdapter.getData();
  }

  @Override
  public String getTitle() {
    return "生活";
  }

  @Override
  public String obtainTag() {
    return null;
  }

  @Override
  public void onDeselected() {
    stopScroll();
  }

  @Override
  public void onSelected() {
    init();
  }
}
