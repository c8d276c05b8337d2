/*
 * Shows farm work logs as a two-type list: type 0 rows show a group's formatted date, and type 1
 * rows nest a FarmListNewContentAdapt over the group's details, whose clicks reach handCallback.
 * When from is 1, setNewData and addData flatten every list into a single group through mergeList,
 * and filterByDateRange can narrow it on an IO thread. The filter keeps an unfiltered deep copy in
 * mRealDataSource. setNewDataByFilter shows filtered results and keeps that copy, while setNewData
 * and addData drop it.
 */
package com.solviza.argc.farming.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.FarmDetail;
import com.solviza.argc.farming.bean.FarmListGroupBean;
import com.solviza.argc.farming.view.CropFarmingHeadLayout;
import com.solviza.argc.http.Resource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 耕地资料列表
 */
public class FarmListNewAdapterNew extends BaseMultiItemQuickAdapter<FarmListGroupBean, BaseViewHolder> {
    /**
     * While true, setNewData and both addData overloads clear mRealDataSource; setNewDataByFilter
     * sets it false for its own call so a filtered result keeps the snapshot.
     */
    public boolean mResetRealDataSource = true;
    /**
     * Mode flag: 1 enables merging, date filtering, the header and the bottom-corner background; 0
     * picks the fully rounded background; the default -2 gets neither.
     */
    public int from = -2;
    /**
     * Unfiltered deep copy taken on the first filter call; null means no filter is active, so the
     * next filter copies the current data.
     */
    public List<FarmListGroupBean> mRealDataSource;
    public boolean isFromLandDetail;

    public FarmListNewAdapterNew setup(int from) {
        this.from = from;
        return this;
    }

    public FarmListNewAdapterNew(List<FarmListGroupBean> data, boolean isFromLandDetail) {
        super(data);
        this.isFromLandDetail = isFromLandDetail;
        addItemType(0, R.layout.argclib_farming_farm_growth_list_item_view_title);
        addItemType(1, R.layout.argclib_farming_farm_growth_list_item_view_content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FarmListGroupBean item) {
        if (item != null) {
            switch (item.getItemType()) {
                case 0:
                    String formatProcessDate = item.getFormatProcessDate();
                    TextView month = helper.getView(R.id.farm_growth_list_item_month);
                    month.setText(formatProcessDate);
                    break;
                case 1:
                    RecyclerView rv = (RecyclerView) helper.getView(R.id.pics);
                    // A new nested adapter is built on each bind over the group's mList; its
                    // callback override forwards each clicked detail to handCallback.
                    FarmListNewContentAdapt adapt = new FarmListNewContentAdapt(item.mList, from) {
                        @Override
                        public void callback(FarmDetail bean) {
                            super.callback(bean);
                            handCallback(bean);
                        }
                    };
                    rv.setAdapter(adapt);
                    // Only modes 1 and 0 set a background; other values leave the recycled view's
                    // background as it was.
                    if (from == 1) {
                        rv.setBackgroundResource(R.drawable.agrclib_farming_shape_white_r8_bottom_corner);
                    } else if (from == 0) {
                        rv.setBackgroundResource(R.drawable.agrclib_farming_shape_white_r8);
                    }
                    break;
            }
        }
    }

    public void handCallback(FarmDetail detail) {

    }

    public void filterByDateRange(long startDateToLong, long endDateToLong, MutableLiveData<Resource<Boolean>> loading) {
        if (loading != null) {
            loading.postValue(Resource.loading(false));
        }
        // The source is read on the calling thread and prefers the snapshot, so narrowing a range
        // after an earlier filter starts again from the full data rather than from the previous
        // result.
        List<FarmListGroupBean> dataSource = mRealDataSource == null ? getData() : mRealDataSource;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<FarmListGroupBean>>() {
            @Override
            protected void onDone() {
                super.onDone();
                if (loading != null)
                    loading.postValue(Resource.success(true));
            }

            @Override
            public List<FarmListGroupBean> doInBackground() throws Throwable {
                List<FarmListGroupBean> list = dataSource;
                if (list != null) {
                    if (mRealDataSource == null) {
                        mRealDataSource = deepCopy(list);
                    }
                    // Filtering needs from 1 and both bounds positive, otherwise the source comes
                    // back unchanged; groups are copied again so trimming them leaves the snapshot
                    // intact, and groups left empty are dropped.
                    if (from == 1 && startDateToLong > 0 && endDateToLong > 0) {
                        return Stream.ofNullable(deepCopy(dataSource))
                                .peek(i -> i.setList(
                                        Stream.ofNullable(i.getList())
                                                .filter(j -> {
                                                    // The item date is parsed at midnight with pattern
                                                    // yyyy-MM-dd and kept when it falls within the
                                                    // inclusive range; string2Millis gives -1 for an
                                                    // unparseable date, which the positive lower bound
                                                    // excludes.
                                                    long mills = TimeUtils.string2Millis(j.getProcessDate(), "yyyy-MM-dd");
                                                    return mills >= startDateToLong && mills <= endDateToLong;
                                                })
                                                .toList()))
                                .filter(i -> ObjectUtils.isNotEmpty(i.getList()))
                                .toList();
                    }
                }
                return dataSource;
            }

            @Override
            public void onSuccess(@Nullable List<FarmListGroupBean> result) {
                // A zero bound means clear: setNewData merges the snapshot, shows it and then
                // nulls mRealDataSource because the flag is true.
                if (startDateToLong == 0 || endDateToLong == 0) {
                    setNewData(mRealDataSource);
                } else {
                    // The filtered list bypasses mergeList because setNewDataByFilter calls super
                    // directly.
                    setNewDataByFilter(result);
                }
            }
        });
    }

    /**
     * Copies by a Java serialization round trip, so the groups, their details and everything they
     * reference must be Serializable; on any exception the trace is printed and null is returned.
     */
    public List<FarmListGroupBean> deepCopy(List<FarmListGroupBean> src) {
        List<FarmListGroupBean> dest = null;
        ByteArrayOutputStream byteOut = null;
        ObjectOutputStream out = null;
        ByteArrayInputStream byteIn = null;
        ObjectInputStream in = null;
        try {
            byteOut = new ByteArrayOutputStream();
            out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            in = new ObjectInputStream(byteIn);
            dest = (List) in.readObject();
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
        return dest;
    }

    @Override
    public void setNewData(@Nullable List<FarmListGroupBean> newData) {
        super.setNewData(mergeList(newData));
        if (mResetRealDataSource) {
            mRealDataSource = null;
        }
    }


    /**
     * The flag goes back to true afterwards so the next ordinary setNewData clears the snapshot
     * again.
     */
    public void setNewDataByFilter(@Nullable List<FarmListGroupBean> newData) {
        mResetRealDataSource = false;
        super.setNewData(newData);
        mResetRealDataSource = true;
    }

    public void onExecTimeSelc(long startTime, long endTime) {

    }
    public void onExecTimeSelc(String selectStartDate, String selectEndDate, long startTime, long endTime) {

    }

    /**
     * Adds the date picker header only in mode 1 and only when the adapter has none, so repeated
     * calls add at most one; each onTimeSelc overload forwards to the matching hook.
     */
    protected void setHeadLayout(FarmListNewContentAdapt adapt) {
        if (from == 1 && adapt.getHeaderLayoutCount() == 0) {
            CropFarmingHeadLayout slideSelectWp = new CropFarmingHeadLayout(mContext) {
                @Override
                public void onTimeSelc(long startTime, long endTime) {
                    super.onTimeSelc(startTime, endTime);
                    FarmListNewAdapterNew.this.onExecTimeSelc(startTime, endTime);
                }

                @Override
                public void onTimeSelc(String selectStartDate, String selectEndDate, long startTime, long endTime) {
                    super.onTimeSelc(selectStartDate, selectEndDate, startTime, endTime);
                    FarmListNewAdapterNew.this.onExecTimeSelc(selectStartDate, selectEndDate, startTime, endTime);
                }
            }.setupUIByFromLandDetail();
            adapt.setHeaderView(slideSelectWp);
        }
    }


    /**
     * In mode 1, concatenates every group's details in order into one fresh FarmListGroupBean:
     * groups of 2 and 3 details become one group of 5. Each group's list must be non-null. The
     * result has one element, or none if there were no details. Null input and other modes pass
     * through unchanged.
     */
    public List<FarmListGroupBean> mergeList(@Nullable List<FarmListGroupBean> newData) {
        if (from == 1 && newData != null) {
            List<FarmListGroupBean> nl = new ArrayList<>();
            FarmListGroupBean mg = new FarmListGroupBean();
            List<FarmDetail> l = new ArrayList<>();
            for (FarmListGroupBean d : newData) {
                l.addAll(d.getList());
            }
            mg.setList(l);
            nl.add(mg);
            newData = Stream.ofNullable(nl).filter(i -> ObjectUtils.isNotEmpty(i.getList())).toList();
        }
        return newData;
    }

    @Override
    public void addData(@NonNull Collection<? extends FarmListGroupBean> newData) {
        // In mode 1, new groups are appended and the whole list is set again, so mergeList folds
        // them in: a merged group of 5 plus a group of 2 becomes one group of 7.
        if (from == 1) {
            if (newData != null) {
                List<FarmListGroupBean> list = getData();
                list.addAll(newData);
                setNewData(list);
            }
        } else {
            super.addData(newData);
        }
        if (mResetRealDataSource) {
            mRealDataSource = null;
        }
    }

    @Override
    public void addData(@NonNull FarmListGroupBean newData) {
        if (from == 1) {
            if (newData != null) {
                List<FarmListGroupBean> list = getData();
                list.add(newData);
                setNewData(list);
            }
        } else {
            super.addData(newData);
        }
        if (mResetRealDataSource) {
            mRealDataSource = null;
        }

    }
}
