/*
 * Shows each farm as a card with crop info and its latest remote-sensing images, and falls back to
 * a shared map keyed by farm id when a farm carries no images of its own. Each bind first restores
 * the row's default look in resetView, then initData picks one of three layouts: a countdown until
 * images are ready, a single image, or three image slots. Countdowns are shortened by the time
 * elapsed since requestTimeStamp. Cloud values are turned into a percentage label and a text
 * colour from one of three bands.
 */
package com.solviza.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.databinding.ItemViewHomeFarms;
import com.solviza.argc.databinding.ViewHomeFarmItemsBinding;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.AllFarmBean;
import com.solviza.bean.AppGroupRemoteImageBean;
import com.solviza.util.NumberUtil;
import com.solviza.widget.countdown.TextClockCompat;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class HomeFarmsAdapter extends com.solviza.argc.common.adapter.BaseDataBindingAdapter<AllFarmBean.FarmListBean, ItemViewHomeFarms> {

    /**
     * Handed to every row binding in convert. Rows bound before it is set keep a null listener
     * until they are bound again.
     */
    private OnItemChildViewClickListener<AllFarmBean.FarmListBean> onItemChildClickListener;
    /**
     * Remote image lists per farm id, supplied by the caller and only read here. convert copies an
     * entry into the farm bean when the bean's own list is null or empty.
     */
    private final ConcurrentHashMap<Integer, List<AppGroupRemoteImageBean>> remoteHashMap;
    private Context mContext;
    /**
     * Time in milliseconds when the farm list was fetched. When it is positive, initData subtracts
     * the seconds passed since then from each countdown; zero or less leaves countdowns as
     * received.
     */
    public long requestTimeStamp;

    public HomeFarmsAdapter(Context context,
                            ConcurrentHashMap<Integer, List<AppGroupRemoteImageBean>> remoteHashMap) {
        super(R.layout.view_home_single_farm);
        this.mContext = context;
        this.remoteHashMap = remoteHashMap;
    }

    @Override
    protected void convert(DataBindingViewHolder<ItemViewHomeFarms> helper, AllFarmBean.FarmListBean item) {
        helper.binding.setFarm(item);
        helper.binding.setOnClickListener(onItemChildClickListener);
        // Both the crop icon and the crop name are shown or hidden together in each branch, so a
        // recycled row never keeps the previous farm's crop.
        if (TextUtils.isEmpty(item.cropIcon)) {
            helper.binding.ivLandCropIcon.setVisibility(View.GONE);
            helper.binding.tvLandCropName.setVisibility(View.GONE);
        } else {
            helper.binding.ivLandCropIcon.setVisibility(View.VISIBLE);
            helper.binding.tvLandCropName.setVisibility(View.VISIBLE);
            GlideUtil.load(helper.binding.ivLandCropIcon.getContext(), item.cropIcon, helper.binding.ivLandCropIcon);
        }
        List<AppGroupRemoteImageBean> remoteImageBeans = item.groupRemoteImageBean;
        // The fallback writes into the bean itself, so later binds of the same farm reuse it. If
        // the map has no entry, the list becomes null and initData stops right after the
        // empty-state check.
        if (remoteImageBeans == null || remoteImageBeans.size() == 0) {
            Integer id = item.id;
            if (id != null) {
                item.groupRemoteImageBean = remoteHashMap.get(id);
            }
        }
        // resetView must run before initData, because initData only switches on the parts each
        // case needs and relies on the defaults for the rest. executePendingBindings then applies
        // the binding at once rather than on the next frame.
        resetView(helper.binding);
        initData(helper.binding, item);
        helper.binding.executePendingBindings();
    }

    @Override
    public DataBindingViewHolder<ItemViewHomeFarms> onCreateViewHolder(ViewGroup parent, int viewType) {
        return (DataBindingViewHolder) super.onCreateViewHolder(parent, viewType);
    }

    public void ref() {

    }

    /**
     * Appends to the current list and notifies only the new range, which starts at the old size.
     * For example, with 5 rows and 3 new farms the list grows to 8 and positions 5 to 7 are
     * inserted.
     */
    public void addFarmsData(List<AllFarmBean.FarmListBean> farms) {
        getData().addAll(farms);
        notifyItemRangeInserted(getData().size() - farms.size(), farms.size());
    }

    public void setOnItemChildViewClickListener(OnItemChildViewClickListener<AllFarmBean.FarmListBean>
                                                        onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Puts a reused row back to its defaults: empty view hidden, content and the three-slot layout
     * shown, single layout hidden, placeholders in all three slots, and their date panels
     * invisible.
     */
    public void resetView(ItemViewHomeFarms itemViewHomeFarms) {
        itemViewHomeFarms.viewEmpty.setVisibility(View.GONE);
        itemViewHomeFarms.includeFarmItem.llItemAll.setVisibility(View.VISIBLE);
        itemViewHomeFarms.includeFarmItem.rlRemoteMultipleLayout.setVisibility(View.VISIBLE);
        itemViewHomeFarms.includeFarmItem.rlRemoteSingleLayout.setVisibility(View.GONE);
        itemViewHomeFarms.includeFarmItem.ivRemoteItem1.setImageResource(R.drawable.ic_salite);
        itemViewHomeFarms.includeFarmItem.ivRemoteItem2.setImageResource(R.drawable.ic_salite);
        itemViewHomeFarms.includeFarmItem.ivRemoteItem3.setImageResource(R.drawable.ic_salite);
        itemViewHomeFarms.includeFarmItem.llRemoteDate1Info.setVisibility(View.INVISIBLE);
        itemViewHomeFarms.includeFarmItem.llRemoteDate2Info.setVisibility(View.INVISIBLE);
        itemViewHomeFarms.includeFarmItem.llRemoteDate3Info.setVisibility(View.INVISIBLE);
    }

    public void initData(ItemViewHomeFarms itemViewHomeFarms, AllFarmBean.FarmListBean item) {
        // A farm with no field ids, or whose count is the string "0", shows the empty view. The
        // content goes INVISIBLE rather than GONE, so it keeps its space.
        if (item.fieldIdList == null ||
                item.fieldIdList.size() == 0 ||
                "0".equals(item.count)) {
            itemViewHomeFarms.viewEmpty.setVisibility(View.VISIBLE);
            itemViewHomeFarms.includeFarmItem.llItemAll.setVisibility(View.INVISIBLE);
        } else {
            itemViewHomeFarms.viewEmpty.setVisibility(View.GONE);
            itemViewHomeFarms.includeFarmItem.llItemAll.setVisibility(View.VISIBLE);
        }
        // With no image list, the row keeps resetView's defaults and its countdown clock is left
        // untouched.
        if (item.groupRemoteImageBean == null) return;
        // Stops any running countdown and drops the end listener left from the farm this row
        // showed before, so it cannot fire on the new farm.
        itemViewHomeFarms.includeFarmItem.tvRemoteGenerateDate.reset().setCountDownEndListener(null);
        // An empty image list with a countdown gets the single layout with a placeholder and
        // countdown text. An empty list with no countdown matches no branch and keeps the
        // defaults.
        if (item.groupRemoteImageBean.size() == 0 && item.countdown != null) {
            itemViewHomeFarms.includeFarmItem.rlRemoteMultipleLayout.setVisibility(View.GONE);
            itemViewHomeFarms.includeFarmItem.rlRemoteSingleLayout.setVisibility(View.VISIBLE);
            itemViewHomeFarms.includeFarmItem.ivRemoteSingleItem1.setImageResource(R.drawable.ic_salite);
            itemViewHomeFarms.includeFarmItem.llSingleRemote1.setVisibility(View.GONE);
            itemViewHomeFarms.includeFarmItem.tvRemoteGenerateDate.setVisibility(View.VISIBLE);
            long countdownSec = item.countdown;
            // Example: a countdown of 600 s received 120 s ago gives 600 - 120 = 480 s, which is
            // started as 480000 ms.
            if (requestTimeStamp > 0) {
                //根据时间戳计算进行差值
                countdownSec = item.countdown - (System.currentTimeMillis() - requestTimeStamp) / 1000;
            }
            // The 60-second threshold is checked against the countdown as received, not against
            // countdownSec. At 60 s or less, the fixed "result coming soon" text is shown and no
            // timer runs.
            if (item.countdown > 60) {
                itemViewHomeFarms.includeFarmItem.tvRemoteGenerateDate.setupPrefix("您的遥感影像将在")
                        .setupPostfix("后生成").start(countdownSec * 1000);
                TextClockCompat tvRemoteGenerateDate = itemViewHomeFarms.includeFarmItem.tvRemoteGenerateDate;
                // When the timer ends, the listener detaches itself, resets the clock to the fixed
                // text and calls ref on the adapter.
                tvRemoteGenerateDate.setCountDownEndListener(new TextClockCompat.OnCountDownEndListenerImpl(tvRemoteGenerateDate) {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        mTextClockCompat.setCountDownEndListener(null);
                        mTextClockCompat.reset().setText("您的遥感结果即将生成");
                        HomeFarmsAdapter.this.ref();
                    }
                });
            } else {
                itemViewHomeFarms.includeFarmItem.tvRemoteGenerateDate.reset()
                        .setText("您的遥感结果即将生成");
            }
        } else if (item.groupRemoteImageBean.size() > 2) {
            itemViewHomeFarms.includeFarmItem.llRemoteDate1Info.setVisibility(View.VISIBLE);
            itemViewHomeFarms.includeFarmItem.llRemoteDate2Info.setVisibility(View.VISIBLE);
            itemViewHomeFarms.includeFarmItem.llRemoteDate3Info.setVisibility(View.VISIBLE);
            itemViewHomeFarms.includeFarmItem.rlRemoteMultipleLayout.setVisibility(View.VISIBLE);
            itemViewHomeFarms.includeFarmItem.rlRemoteSingleLayout.setVisibility(View.GONE);
            initRemoteDataInfo(itemViewHomeFarms, item.groupRemoteImageBean);
        } else if (item.groupRemoteImageBean.size() > 0) {
            itemViewHomeFarms.includeFarmItem.rlRemoteMultipleLayout.setVisibility(View.GONE);
            itemViewHomeFarms.includeFarmItem.rlRemoteSingleLayout.setVisibility(View.VISIBLE);
            itemViewHomeFarms.includeFarmItem.llSingleRemote1.setVisibility(View.VISIBLE);
            itemViewHomeFarms.includeFarmItem.tvRemoteGenerateDate.setVisibility(View.GONE);
            itemViewHomeFarms.includeFarmItem.tvRemoteDate.setText(String.format(mContext.getString(R.string.home_farm_tv_remote_date), subString(item.groupRemoteImageBean.get(0).imageDate)));
            itemViewHomeFarms.includeFarmItem.tvRemoteCloud.setText(String.format(mContext.getString(R.string.home_farm_tv_remote_cloud),
                    getCloud(item.groupRemoteImageBean.get(0).cloud)));
            TextView tvRemoteCloud = itemViewHomeFarms.includeFarmItem.tvRemoteCloud;
            setupBgAndTextColor(tvRemoteCloud, tvRemoteCloud, item.groupRemoteImageBean.get(0).cloud);
            if (ObjectUtils.isNotEmpty(item.groupRemoteImageBean.get(0).imageBeanList)) {
                GlideUtil.load(itemViewHomeFarms.includeFarmItem.ivRemoteSingleItem1.getContext(),
                        item.groupRemoteImageBean.get(0).imageBeanList.get(0).thumbnailUrl,
                        itemViewHomeFarms.includeFarmItem.ivRemoteSingleItem1);
            }
        }
    }

    /**
     * Reads indexes 0 to 2 without checks, so it needs at least three entries; initData only calls
     * it when the size is over 2. Each slot gets the shortened date, the cloud label, the first
     * thumbnail when there is one, and the cloud colour.
     */
    private void initRemoteDataInfo(ItemViewHomeFarms itemViewHomeFarms, List<AppGroupRemoteImageBean> remoteImageBeans) {
        itemViewHomeFarms.includeFarmItem.tvRemoteDate1.setText(subString(remoteImageBeans.get(0).imageDate));
        itemViewHomeFarms.includeFarmItem.tvRemoteCloud1.setText(getCloud(remoteImageBeans.get(0).cloud));
        if (ObjectUtils.isNotEmpty(remoteImageBeans.get(0).imageBeanList)) {
            GlideUtil.load(itemViewHomeFarms.includeFarmItem.ivRemoteItem1.getContext(),
                    remoteImageBeans.get(0).imageBeanList.get(0).thumbnailUrl,
                    itemViewHomeFarms.includeFarmItem.ivRemoteItem1);
        }
        itemViewHomeFarms.includeFarmItem.tvRemoteDate2.setText(subString(remoteImageBeans.get(1).imageDate));
        itemViewHomeFarms.includeFarmItem.tvRemoteCloud2.setText(getCloud(remoteImageBeans.get(1).cloud));
        if (ObjectUtils.isNotEmpty(remoteImageBeans.get(1).imageBeanList)) {
            GlideUtil.load(itemViewHomeFarms.includeFarmItem.ivRemoteItem2.getContext(),
                    remoteImageBeans.get(1).imageBeanList.get(0).thumbnailUrl,
                    itemViewHomeFarms.includeFarmItem.ivRemoteItem2);
        }
        itemViewHomeFarms.includeFarmItem.tvRemoteDate3.setText(subString(remoteImageBeans.get(2).imageDate));
        itemViewHomeFarms.includeFarmItem.tvRemoteCloud3.setText(getCloud(remoteImageBeans.get(2).cloud));
        if (ObjectUtils.isNotEmpty(remoteImageBeans.get(2).imageBeanList)) {
            GlideUtil.load(itemViewHomeFarms.includeFarmItem.ivRemoteItem3.getContext(),
                    remoteImageBeans.get(2).imageBeanList.get(0).thumbnailUrl,
                    itemViewHomeFarms.includeFarmItem.ivRemoteItem3);
        }

        ViewHomeFarmItemsBinding includeFarmItem = itemViewHomeFarms.includeFarmItem;
        setupBgAndTextColor(includeFarmItem.llRemoteDate1Info, includeFarmItem.tvRemoteCloud1, remoteImageBeans.get(0).cloud);
        setupBgAndTextColor(includeFarmItem.llRemoteDate2Info, includeFarmItem.tvRemoteCloud2, remoteImageBeans.get(1).cloud);
        setupBgAndTextColor(includeFarmItem.llRemoteDate3Info, includeFarmItem.tvRemoteCloud3, remoteImageBeans.get(2).cloud);
    }

    /**
     * Returns the minutes within the current hour, zero-padded. For example, 3725 s gives 3725 %
     * 3600 = 125, then 125 / 60 = 2, so "02". A null countdown throws on unboxing.
     */
    public String getCountdownMin(Integer countdown) {
        Integer remainder = countdown % 3600;
        return timeToString(remainder / 60);
    }

    /**
     * Returns total whole hours with days folded back in. For example, 90000 s is 1 day and 1
     * hour, so 1 * 24 + 1 gives "25"; values above 99 are not cut.
     */
    public String getCountdownHour(Integer countdown) {
        Integer day = countdown / 86400;
        Integer hour = countdown % 86400 / 3600;
        return timeToString(day * 24 + hour);
    }

    /**
     * Pads a one-character number with a leading zero, so 7 becomes "07" and 12 stays "12". A
     * value such as -5 already has two characters and is left as it is.
     */
    private String timeToString(Integer number) {
        String val;
        if (String.valueOf(number).length() == 1) {
            val = "0" + number;
        } else {
            val = String.valueOf(number);
        }

        return val;
    }

    /**
     * Picks the cloud text colour from the parsed cloudiness: below 30 gives color_40B33D, 30 to
     * 50 gives color_FF9938, and above 50 gives color_FF3B2F. Any exception is printed and the
     * colour is left as it was.
     */
    public void setupBgAndTextColor(View llRemoteInfo, TextView tvRemoteCloud, String cloud) {
        try {
            int cloudiness = NumberUtil.getCloudiNessData(cloud);
            if (cloudiness < 30) {
                tvRemoteCloud.setTextColor(ColorUtils.getColor(R.color.color_40B33D));
            } else if (cloudiness >= 30 && cloudiness <= 50) {
                tvRemoteCloud.setTextColor(ColorUtils.getColor(R.color.color_FF9938));
            } else {
                tvRemoteCloud.setTextColor(ColorUtils.getColor(R.color.color_FF3B2F));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将遥感云量转换为百分比文本
     */
    public static String getCloud(String cloud) {
        // Below 1 gives the no-cloud label, and 100 or more is capped at "100%". Anything in
        // between is shown as is, so 42 becomes "42%".
        int cloudiNessData = NumberUtil.getCloudiNessData(cloud);
        if (cloudiNessData < 1) {
            return "无云";
        } else if (cloudiNessData >= 100) {
            return "100%";
        } else {
            return cloudiNessData + "%";
        }
    }

    /**
     * 截取遥感图片日期
     */
    public static String subString(String imageDate) {
        // Drops the first five characters, turning a "yyyy-MM-dd" value into "MM-dd". Null, empty,
        // or strings of five characters or fewer come back unchanged.
        if (!StringUtils.isEmpty(imageDate) && imageDate.length() > 5) {
            return imageDate.substring(5);
        }
        return imageDate;
    }
}
