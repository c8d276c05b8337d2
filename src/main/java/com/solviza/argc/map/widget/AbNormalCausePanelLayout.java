/*
 * Panel listing abnormal growth causes for remote images with an overall growth percentage, shown
 * only for thematic code "30" on the remote page. initLogic ties it to the activity's
 * MapViewModel: successful remoteImages results are narrowed to "30" images that have abnormal
 * entries and passed to setup, which builds the list adapter and, because accept() returns true,
 * calls displayLogic to average upward trends and keep the highest-probability entry per abnormal
 * code. Visibility set with transactional false is remembered in iHistoryVisibility so
 * onThematicChanged can restore it when the code returns to "30". Page changes also set priority
 * through LandRemoteActions.
 */
package com.solviza.argc.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.solviza.argc.common.widget.AppConstraintLayoutCompat;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.LandRemoteAction;
import com.solviza.argc.map.LandRemoteActions;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.AbnormalDistribution;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.databinding.ArgclibMapWidgetAbnormalCausePanelLayoutBinding;
import com.solviza.argc.map.ui.layoutManager.WrapContentLinearLayoutManager;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.argcx.cropselect.bean.DictCropBean;

import java.text.DecimalFormat;
import java.util.List;

public class AbNormalCausePanelLayout extends AppConstraintLayoutCompat<ArgclibMapWidgetAbnormalCausePanelLayoutBinding> implements LandRemoteAction {
    public String farmId;
    /**
     * Padding character drawn in the argclib_landcreator_b2000000 colour instead of white, so a
     * two-character name plus two of these, or a three-character name plus one, fills the width of
     * four characters.
     */
    public static final String LABLE_HODLER_TEXT = "占";
    public static final int LABLE_SIZE2 = 2;
    public static final int LABLE_SIZE3 = 3;
    public static final int LABLE_SIZE4 = 4;
    /**
     * Stays null until the first non-transactional setVisibility; while null, onThematicChanged
     * does nothing.
     */
    public Integer iHistoryVisibility;
    public MapViewModel iMapViewModel;
    public BaseQuickAdapter iBaseQuickAdapter;
    public List<DictCropBean> iCropOutVOList;
    /**
     * Last filtered image list from remoteImages; onPageChanged hides the panel while it is null
     * or empty.
     */
    public List<RemoteDetailImageBean> iRemoteDetailImageList;

    public AbNormalCausePanelLayout(@NonNull Context context) {
        super(context);
    }

    public AbNormalCausePanelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbNormalCausePanelLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AbNormalCausePanelLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void initLogic(ArgclibMapWidgetAbnormalCausePanelLayoutBinding binding, AppCompatActivity context) {
        super.initLogic(binding, context);
        // Scoped to the activity, so this panel shares one MapViewModel with the activity's other
        // views.
        iMapViewModel = new ViewModelProvider(context).get(MapViewModel.class);
        iMapViewModel.page.observe(context, this::onPageChanged);
        iMapViewModel.thematicCode.observe(context, this::onThematicChanged);
        iMapViewModel.remoteImages.observe(context, new Observer<Resource<List<RemoteDetailImageBean>>>() {
            @Override
            public void onChanged(Resource<List<RemoteDetailImageBean>> bean) {
                switch (bean.status) {
                    case SUCCESS: {
                        // Results arriving while another thematic code is active are ignored and
                        // leave the previous list in place.
                        if ("30".equals(iMapViewModel.thematicCode.getValue())) {
                            iRemoteDetailImageList = Stream.ofNullable(bean.data)
                                    .filter(it -> "30".equals(it.thematicCode))
                                    .filter(it -> ObjectUtils.isNotEmpty(it.abnormalDistributionList))
                                    .toList();

                            setup(iRemoteDetailImageList);
                        }
                    }
                    break;
                    default:
                        //do nothing.
                        break;
                }
            }
        });
        // farmId is copied once at init, so a farm set on the view model later is not picked up
        // here.
        if (iMapViewModel.farm != null) {
            farmId = iMapViewModel.farm.id;
        }
    }

    @Override
    public void setup(List<RemoteDetailImageBean> iRemoteDetailImageList) {
        // Called before initLogic has a binding, setup does nothing, including no adapter.
        if (iBinding == null) {
            return;
        }

        // Every setup call replaces the layout manager and adapter with new ones.
        iBinding.iRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        iBinding.iRecyclerView.setAdapter(iBaseQuickAdapter = new BaseQuickAdapter<AbnormalDistribution, BaseViewHolder>(R.layout.argclib_map_abnormal_cause_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, AbnormalDistribution item) {
                TextView iAbnormalCauseLableTv = baseViewHolder.getView(R.id.iAbnormalCauseLableTv);//异常原因
                String abnormalName = item.getAbnormalName();
                if (ObjectUtils.isNotEmpty(abnormalName)) {
                    // Splitting on "" yields one string per char, e.g. "AB" gives ["A","B"] and is
                    // drawn as "A", two padding characters, then "B" followed by obtainDesc().
                    String[] split = abnormalName.split("");
                    if (split.length == LABLE_SIZE2) {// 两个字
                        SpanUtils.with(iAbnormalCauseLableTv)
                                .append(split[0])
                                .setForegroundColor(ColorUtils.getColor(R.color.white))
                                .append(LABLE_HODLER_TEXT + LABLE_HODLER_TEXT)
                                .setForegroundColor(ColorUtils.getColor(R.color.argclib_landcreator_b2000000))
                                .append(split[1] + item.obtainDesc())
                                .setForegroundColor(ColorUtils.getColor(R.color.white))
                                .create();
                    } else if (split.length == LABLE_SIZE3) {// 三个字
                        SpanUtils.with(iAbnormalCauseLableTv)
                                .append(split[0] + split[1])
                                .setForegroundColor(ColorUtils.getColor(R.color.white))
                                .append(LABLE_HODLER_TEXT)
                                .setForegroundColor(ColorUtils.getColor(R.color.argclib_landcreator_b2000000))
                                .append(split[2] + item.obtainDesc())
                                .setForegroundColor(ColorUtils.getColor(R.color.white))
                                .create();
                    } else {
                        // One-character names and names of four or more characters are drawn
                        // whole, without padding.
                        SpanUtils.with(iAbnormalCauseLableTv)
                                .append(abnormalName + item.obtainDesc())
                                .setForegroundColor(ColorUtils.getColor(R.color.white))
                                .create();
                    }
                }
            }
        });
        // accept() returns true in this class, so the latest-image-only branch below runs only
        // when a subclass overrides it.
        if (accept()) {
            displayLogic(iRemoteDetailImageList);
        } else {
            //只显示最新一期的数据
            RemoteDetailImageBean detailImageBean;
            // Only the first image is used; a null or empty list falls back to an empty bean and
            // so to no causes.
            detailImageBean = Stream.ofNullable(iRemoteDetailImageList).findFirst().orElse(new RemoteDetailImageBean());
            List<AbnormalDistribution> abnormalDistributionList = Stream.ofNullable(detailImageBean.abnormalDistributionList)
                    .filter(AbnormalDistribution::getAbnormalProbabilityBigThanZero) //概率大于0真的异常
                    .toList();
            // Only causes passing getAbnormalProbabilityBigThanZero reach the list.
            iBaseQuickAdapter.setNewInstance(abnormalDistributionList);

            // The fallback built with true stands in when no cause is left, and its getDef()
            // result below hides the panel.
            AbnormalDistribution abnormalDistribution = Stream.ofNullable(abnormalDistributionList)
                    .findFirst()
                    .orElse(new AbnormalDistribution(true));//取值第一条异常原因

            iBinding.iOverallGrowthLableTv.setText(detailImageBean.getUpwardTrend());//总体长势
            iBinding.iAbnormalCauseLableTv.setText(abnormalDistribution.getAbnormalName());
            iBinding.iProbabilityTv.setText(abnormalDistribution.getAbnormalProbability());


            List<AbnormalDistribution> abnormalDistributionList_1 = iBaseQuickAdapter.getData();

            //漏测情况，也得展示占位的
            if (abnormalDistribution.getDef()) {
                // INVISIBLE rather than GONE keeps the panel's space in the layout, and the
                // non-transactional call records it as history.
                AbNormalCausePanelLayout.this.setVisibility(View.INVISIBLE, false);
            } else {
                AbNormalCausePanelLayout.this.setVisibility(View.VISIBLE, false);
            }

            // The list can be hidden while the panel itself stays visible.
            if (ObjectUtils.isEmpty(abnormalDistributionList_1)) {
                iBinding.iRecyclerView.setVisibility(View.INVISIBLE);
            } else {
                iBinding.iRecyclerView.setVisibility(View.VISIBLE);
            }
        }

    }



    /**
     * Hook: a subclass returning false switches setup to showing only the first image's data.
     */
    public boolean accept() {
        return true;
    }

    /**
     * Averages getUpwardTrendBigThanFormat over images passing getUpwardTrendBigThanZero, e.g. 10
     * and 20 give 15 and "总体长势：15%"; with no such image the average is 0 and the text shows "0%".
     */
    public void displayLogic(List<RemoteDetailImageBean> iRemoteDetailImageList) {
        //只显示上升的数据
        List<RemoteDetailImageBean> imageBeanList = Stream.ofNullable(iRemoteDetailImageList)
                .filter(RemoteDetailImageBean::getUpwardTrendBigThanZero)
                .toList();

        //所有的上升值总和
        double iUpwardTrendValue = Stream.ofNullable(imageBeanList).reduce(0D, (a, b) -> (a + b.getUpwardTrendBigThanFormat()));
        //获取数量
        int size = imageBeanList.size();
        //总体长势
        double iUpwardTrendAvgValue = size != 0 ? iUpwardTrendValue / size : 0;
        if (ApiCenter.debug) {
            Log.i("异常分析", "总值:" + iUpwardTrendValue + "均值:" + iUpwardTrendAvgValue);
        }

        // Flattens every positive-probability cause across images, groups by abnormalCode and
        // keeps the highest-probability entry per code, so a code at 0.3 in one image and 0.6 in
        // another appears once with 0.6.
        List<AbnormalDistribution> iGroupByAbnormalDistributionList =
                Stream.ofNullable(imageBeanList)
                        .flatMap(it -> Stream.ofNullable(it.abnormalDistributionList)
                                .filter(AbnormalDistribution::getAbnormalProbabilityBigThanZero))//判断有多个原因都占比大于0的情况
                        .groupBy(it -> it.abnormalCode)
                        .flatMap(it -> Stream.ofNullable(it.getValue())
                                .max((abnormalDistribution, u) -> {
                                    //相等的情况下，哪个数据都行
                                    return Double.compare(abnormalDistribution.getAbnormalProbabilityFormat(), u.getAbnormalProbabilityFormat());
                                })//取值最大的值
                                .stream()
                        )//取每个异常编码的最大值
                        .toList();
        // Null when displayLogic runs before setup; the computed list then only affects visibility
        // and the growth text.
        if (iBaseQuickAdapter != null) {
            iBaseQuickAdapter.setNewInstance(iGroupByAbnormalDistributionList);
        }
        // An empty cause list hides both the panel and the list; the non-transactional call
        // records that as the visibility to restore.
        if (iBinding != null) {
            //占位情况
            if (ObjectUtils.isEmpty(iGroupByAbnormalDistributionList)) {
                AbNormalCausePanelLayout.this.setVisibility(View.INVISIBLE, false);
                iBinding.iRecyclerView.setVisibility(View.INVISIBLE);
            } else {
                AbNormalCausePanelLayout.this.setVisibility(View.VISIBLE, false);
                iBinding.iRecyclerView.setVisibility(View.VISIBLE);
            }

            //显示总体增长
            iBinding.iOverallGrowthLableTv.setText(getUpwardTrend("" + iUpwardTrendAvgValue));
        }


        if (ApiCenter.debug) {
            for (AbnormalDistribution it : iGroupByAbnormalDistributionList) {
                Log.i("异常分析", "iGroupByAbnormalDistributionList:" + JSON.toJSONString(it));
            }
        }
    }

    @Override
    public void onPageChanged(Integer page) {
        // Priority is set before the early return, so it is updated on every page change.
        LandRemoteActions.setPriority(this, page);
        if (ObjectUtils.isEmpty(iRemoteDetailImageList)) {
            AbNormalCausePanelLayout.this.setVisibility(View.INVISIBLE, false);
            return;
        }

        boolean isTheRemotePage = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);
        String thematicCode = iMapViewModel.thematicCode.getValue();
        // Visible only when the code is "30" and the page is PAGE_REMOTE; every other combination
        // hides the panel and records that.
        if ("30".equals(thematicCode)) {
            if (isTheRemotePage) {
                AbNormalCausePanelLayout.this.setVisibility(View.VISIBLE, false);
            } else {
                AbNormalCausePanelLayout.this.setVisibility(View.INVISIBLE, false);
            }
        } else {
            AbNormalCausePanelLayout.this.setVisibility(View.INVISIBLE, false);
        }
    }

    @Override
    public void onThematicChanged(String thematicCode) {
        // Reads the view model's current code rather than the argument; for "30" it restores the
        // remembered visibility, otherwise it hides with transactional true so the remembered
        // value survives.
        if (iHistoryVisibility != null) {
            if ("30".equals(iMapViewModel.thematicCode.getValue())) {
                // The one-argument override only forwards to super, so restoring does not rewrite
                // iHistoryVisibility.
                AbNormalCausePanelLayout.this.setVisibility(iHistoryVisibility);
            } else {
                AbNormalCausePanelLayout.this.setVisibility(View.INVISIBLE, true);
            }
        }
    }

    @Override
    public void setVisibility(int visibility, boolean transactional) {
        // Transactional changes are temporary: they are applied but not remembered.
        if (!transactional) {
            this.iHistoryVisibility = visibility;
        }
        super.setVisibility(visibility);
    }

    @Override
    public void clear() {
        // Cancels through LandRemoteActions whatever was scheduled for this panel.
        LandRemoteActions.cancel(this);
    }

    @Override
    public void displayMoreInfo(String message, boolean dispatch, int priority) {
        // Messages are not shown directly; LandRemoteActions schedules them with the given
        // dispatch flag and priority.
        LandRemoteActions.schedule(this, message, dispatch, priority);
    }

    /**
     * 上升趋势格式化
     */
    public String getUpwardTrendFormat(String iUpwardTrend) {
        // Pattern "0" drops decimals with HALF_EVEN rounding, so 12.5 gives "12%" and 13.5 gives
        // "14%"; unparseable text ends in "0%".
        DecimalFormat df = new DecimalFormat("0");//格式化小数
        try {
            double anDouble = Double.parseDouble(iUpwardTrend);
            return df.format(anDouble) + "%";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0%";
    }

    public String getUpwardTrend(String iUpwardTrend) {
        String result;
        // displayLogic always passes a number string, so this "--" text shows only for callers
        // passing null.
        if (iUpwardTrend == null) {
            result = "总体长势：--";
        } else {
            result = "总体长势：" + getUpwardTrendFormat(iUpwardTrend);
        }
        return result;
    }
}
