/*
 * Shows farm log groups as a two-type list: type-0 rows print a group's formatted month, and
 * type-1 rows host a nested vertical RecyclerView whose FarmListNewContentAdapt shows that group's
 * detail entries. The field from, set through setup, steers both levels: 1 merges all groups into
 * one on setNewData and addData and turns on date filtering, while 0 and 1 pick the nested list's
 * rounded background. filterByDateRange keeps a deep-copied unfiltered snapshot in
 * mRealDataSource, filters a copy on an IO thread and applies the result through
 * setNewDataByFilter, which keeps the snapshot; setNewData and addData drop it. Date picks from a
 * nested header come back through onExecTimeSelc, and detail taps come back through handCallback.
 */
package com.solviza.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Predicate;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.farming.bean.FarmDetail;
import com.solviza.argc.farming.bean.FarmListGroupBean;
import com.solviza.widget.farm.CropFarmingHeadChildLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FarmListNewAdapterNew extends BaseMultiItemQuickAdapter<FarmListGroupBean, BaseViewHolder> {
  /**
   * When true, every content row gets the shadow background and, with from equal to 1, a
   * date-range header on its nested list.
   */
  public boolean isFromLandDetail;
  /**
   * The default -2 matches no branch: no background override, no merging, no filtering, and
   * addData falls through to the base class.
   */
  public int from = -2;
  /**
   * Last start and end strings picked in a header; each new header is seeded with them, so a
   * rebound row still shows the chosen range.
   */
  public String mStartDate;
  public String mEndDate;

  public FarmListNewAdapterNew(List<FarmListGroupBean> data, boolean isFromLandDetail) {
    super(data);
    this.isFromLandDetail = isFromLandDetail;
    // The bean's getItemType picks the layout: 0 for a month title, 1 for a content block.
    addItemType(0, R.layout.farm_growth_list_item_view_title);
    addItemType(1, R.layout.farm_growth_list_item_view_content);
  }

  /**
   * Copies by serializing src into a byte array and reading it back, so the returned list and its
   * beans are new objects and setList on them leaves src untouched. The list and its elements must
   * be serializable; on any failure the stack trace is printed and null is returned.
   */
  public List<FarmListGroupBean> deepCopy(List<FarmListGroupBean> src) {
    ObjectOutputStream out = null;
    ByteArrayOutputStream byteOut = null;
    ObjectInputStream in = null;
    ByteArrayInputStream byteIn = null;
    List<FarmListGroupBean> result = null;
    try {
      byteOut = new ByteArrayOutputStream();
      out = new ObjectOutputStream(byteOut);
      out.writeObject(src);       // 写入原始对象
      byteIn = new ByteArrayInputStream(byteOut.toByteArray());
      in = new ObjectInputStream(byteIn);
      result = (List<FarmListGroupBean>) in.readObject();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        byteOut.close();
        out.close();
        byteIn.close();
        in.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, FarmListGroupBean item) {
    if (item == null) {
      return;
    }
    switch (item.getItemType()) {
      case 0:
        helper.setText(R.id.farm_growth_list_item_month, item.getFormatProcessDate());
        break;
      case 1:
        // This view id comes from the farwolf.com.amap R class, not com.solviza.argc.R.
        RecyclerView recyclerView = helper.getView(farwolf.com.amap.R.id.listview);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        itemAnimator.setChangeDuration(0);
        // from 1 gives a bottom-rounded card and 0 a fully rounded one; other values keep the
        // layout's own background.
        if (from == 1) {
          recyclerView.setBackgroundResource(R.drawable.shape_white_r8_bottom_corner);
        } else if (from == 0) {
          recyclerView.setBackgroundResource(R.drawable.shape_white_r8);
        }
        //子项默认宽度撑满、高度自适应
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
          @Override
          public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
          }
        };
        // Auto-measure lets the nested list take its height from its items, so the outer row wraps
        // the whole group.
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A fresh layout manager and nested adapter are built on every bind; a tap on a detail
        // runs the base callback and then handCallback on this adapter.
        FarmListNewContentAdapt mAdapt = new FarmListNewContentAdapt(new ArrayList<>(), from) {
          @Override
          public void callback(FarmDetail detail) {
            super.callback(detail);
            handCallback(detail);
          }
        };
        recyclerView.setAdapter(mAdapt);
        if (isFromLandDetail) {
          recyclerView.setBackgroundResource(farwolf.com.amap.R.drawable.argclib_shdow_layer);
          if (from == 1
                  && mAdapt.getHeaderLayoutCount() == 0) {
            // Both selection callbacks of the header first run the widget's own handling and then
            // the matching onExecTimeSelc overload here.
            mAdapt.addHeaderView(new CropFarmingHeadChildLayout(mContext) {
              @Override
              public void onTimeSelc(long startDateToLong, long endDateToLong) {
                super.onTimeSelc(startDateToLong, endDateToLong);
                FarmListNewAdapterNew.this.onExecTimeSelc(startDateToLong, endDateToLong);
              }

              @Override
              public void onTimeSelc(String startDate, String endDate, long startDateToLong, long endDateToLong) {
                super.onTimeSelc(startDate, endDate, startDateToLong, endDateToLong);
                FarmListNewAdapterNew.this.onExecTimeSelc(startDate, endDate, startDateToLong, endDateToLong);
              }
            }.setupStartAndEndDate(mStartDate, mEndDate));
          }
        }
        mAdapt.setNewData(item.mList);
        break;
    }
  }

  //日期筛选回调
  public void onExecTimeSelc(String startDate, String endDate, long startDateToLong, long endDateToLong) {
    mStartDate = startDate;
    mEndDate = endDate;
  }

  public void onExecTimeSelc(long startDateToLong, long endDateToLong) {

  }

  /**
   * Empty hook for subclasses, reached when a detail row in any nested list is tapped.
   */
  public void handCallback(FarmDetail detail) {

  }


  /**
   * Unfiltered snapshot taken on the first filter pass; null means the current data is itself
   * unfiltered.
   */
  public List<FarmListGroupBean> mRealDataSource;//真正原始数据(结构异同)
  /**
   * True except during setNewDataByFilter, so only data replaced from outside a filter pass
   * discards the snapshot.
   */
  public boolean mResetRealDataSource = true;

  /**
   * Each pass filters from the snapshot, not from what is shown, so a wider second range brings
   * back rows that a narrower first range removed: if ten details are cut to three, the next call
   * still filters all ten.
   */
  public void filterByDateRange(long startDateToLong, long endDateToLong, MutableLiveData<Resource<Boolean>> data) {
    if (data != null) {
      data.postValue(Resource.loading(false));
    }
    List<FarmListGroupBean> list = mRealDataSource == null ? getData() : mRealDataSource;
    //原始数据为空当前数据就是原始数据
    if (list != null && mRealDataSource == null) {
      //原始数据为空,第一次筛选时保存原始数据
      mRealDataSource = deepCopy(list);
    }
    // Captured so onSuccess can tell whether the snapshot was dropped or replaced while the task
    // ran.
    List<FarmListGroupBean> source = mRealDataSource;
    // Filtering works on this copy because the peek step calls setList on each group, which would
    // otherwise cut down the snapshot itself.
    List<FarmListGroupBean> copy = list == null ? null : deepCopy(list);
    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<FarmListGroupBean>>() {
      @Override
      public List<FarmListGroupBean> doInBackground() throws Throwable {
        if (list != null) {
          // Only from 1 with both bounds positive filters; any other case hands back list
          // unchanged.
          if (from == 1
                  && startDateToLong > 0
                  && endDateToLong > 0) {
            if (Debug.debug()){
              Log.e("日期筛选过滤","日期筛选过滤前:"+source.size());
              for (FarmListGroupBean farmListGroupBean : source) {
                Log.e("日期筛选过滤","日期筛选过滤前===>>"+farmListGroupBean.getList().size());
              }
            }
            List<FarmListGroupBean> filterResult = Stream.ofNullable(copy)
                    .peek(new Consumer<FarmListGroupBean>() {
                      @Override
                      public void accept(FarmListGroupBean farmListGroupBean) {
                        List<FarmDetail> farmDetails = farmListGroupBean.getList();
                        if (Debug.debug()) {
                          Log.e("日期筛选过滤","accept 日期筛选过滤前:"+farmDetails.size());
                        }
                        List<FarmDetail> processDateFilter = Stream.ofNullable(farmDetails)
                                .filter(new Predicate<FarmDetail>() {
                                  @Override
                                  public boolean test(FarmDetail farmDetail) {
                                    String processDate = farmDetail.getProcessDate();
                                    // A detail is kept when its yyyy-MM-dd date in milliseconds
                                    // lies within the bounds, with both ends included: for bounds
                                    // S and E, a date that parses to exactly E stays.
                                    long timeToLong = TimeUtils.string2Millis(processDate,
                                            "yyyy-MM-dd");
                                    if (Debug.debug()){
                                      Log.e("日期筛选过滤","日期筛选过滤timeToLong["+timeToLong+"]processDate["+processDate+"]startDateToLong = " + startDateToLong + ", endDateToLong = " + endDateToLong+ "]");
                                    }
                                    return timeToLong >= startDateToLong && timeToLong <= endDateToLong;
                                  }
                                }).toList();
                        if (Debug.debug()) {
                          Log.e("日期筛选过滤","accept 日期筛选过滤后:"+processDateFilter.size());
                        }
                        farmListGroupBean.setList(processDateFilter);
                      }
                    })
                    .filter(farmListGroupBean -> ObjectUtils.isNotEmpty(farmListGroupBean.getList()))
                .toList();
            if (Debug.debug()){
              Log.e("日期筛选过滤","日期筛选过滤后:"+source.size()+"|filterResult=>|"+filterResult.size());
              for (FarmListGroupBean farmListGroupBean : source) {
                Log.e("日期筛选过滤","mRealDataSource遍历 日期筛选过滤后===>>"+farmListGroupBean.getList().size());
              }
              for (FarmListGroupBean farmListGroupBean : filterResult) {
                Log.e("日期筛选过滤","filterResult遍历 日期筛选过滤后===>>"+farmListGroupBean.getList().size());
              }
            }
            return filterResult;
          }
        }
        return list;
      }

      @Override
      protected void onDone() {
        // Posting success here clears the loading state that was posted at the start of the call.
        super.onDone();
        if (data != null) {
          data.postValue(Resource.success(true));
        }
      }

      @Override
      public void onSuccess(List<FarmListGroupBean> result) {
        // A result is ignored when setNewData or addData cleared or replaced the snapshot in the
        // meantime.
        if (mRealDataSource != source) {
          return;
        }
        // A zero bound means the range was cleared: the snapshot goes back through setNewData,
        // which merges it again for from 1 and then drops it.
        if (startDateToLong != 0 && endDateToLong != 0) {
          setNewDataByFilter(result);
        } else {
          //清空日期,回到最初的list
          setNewData(mRealDataSource);
        }
      }
    });
  }

  public void tryfix() {
  }

  /**
   * Returns this so the call can be chained after construction.
   */
  public FarmListNewAdapterNew setup(int from) {
    this.from = from;
    return this;
  }

  /**
   * 将日志类型 为 1 的日志合并成一组  因为日志数据是按日期聚合，日志类型是作物生长的数据是需要合组的。
   *
   * @param list setNewData之前
   */
  public List<FarmListGroupBean> mergeList(@Nullable List<FarmListGroupBean> list) {
    // All groups' details are joined in order into one new group, which is then filtered out if it
    // is empty. Groups holding 2, 0 and 3 details give one group of 5, and all-empty input gives
    // an empty list; a null list, or any from other than 1, is returned as it is.
    if (from == 1 && list != null) {//作物生长信息
      List<FarmListGroupBean> newList = new ArrayList<>();
      FarmListGroupBean farmListGroupBean = new FarmListGroupBean();
      List<FarmDetail> AllList = new ArrayList<>();
      for (FarmListGroupBean bean : list) {
        AllList.addAll(bean.getList());
      }
      farmListGroupBean.setList(AllList);
      newList.add(farmListGroupBean);
      if (Debug.debug()) {
        Log.e("分组", "==经作合并数据前==>>" + list.size());
      }
      List<FarmListGroupBean> resultList = Stream.ofNullable(newList).filter(farmListGroupBean1 -> ObjectUtils.isNotEmpty(farmListGroupBean1.getList())).toList();
      if (Debug.debug()) {
        Log.e("分组", "==经作合并数据后==>>" + resultList.size());
      }
      list = resultList;
    }
    return list;
  }


  /**
   * void addData(int position, @NonNull T data);
   * void addData(@NonNull T data);
   * 注意代理也要代理这两个方法，
   */
  @Override
  public void setNewData(@Nullable List<FarmListGroupBean> list) {
    // Data is merged before it reaches the base class, and the snapshot is then dropped unless a
    // filter pass is applying its result.
    super.setNewData(mergeList(list));
    if (mResetRealDataSource) {
      mRealDataSource = null;
    }
  }

  /**
   * Skips mergeList and keeps the flag false while the call runs, so nothing reached during it
   * clears mRealDataSource.
   */
  public void setNewDataByFilter(@Nullable List<FarmListGroupBean> list) {
    mResetRealDataSource = false;
    super.setNewData(list);
    mResetRealDataSource = true;
  }

  @Override
  public void addData(@NonNull FarmListGroupBean data) {
    // For from 1 the new group is appended to the current list and the whole list is set again, so
    // it is merged into the single group with the rest.
    if (from == 1) {
      if (data != null) {
        List<FarmListGroupBean> list = getData();
        list.add(data);
        this.setNewData(list);
      }
    } else {
      super.addData(data);
    }
    // Added data makes the snapshot out of date, so the next filter pass takes a new one.
    if (mResetRealDataSource) {
      mRealDataSource = null;
    }
  }

  @Override
  public void addData(@NonNull Collection<? extends FarmListGroupBean> newData) {
    // Same path as the single-item overload: append, then merge again through setNewData.
    if (from == 1) {
      if (newData != null) {
        List<FarmListGroupBean> list = getData();
        list.addAll(newData);
        this.setNewData(list);
      }
    } else {
      super.addData(newData);
    }
    if (mResetRealDataSource) {
      mRealDataSource = null;
    }
  }
}
