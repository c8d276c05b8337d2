/*
 * Shows service records in two tabs: a MagicIndicator tab strip above a ViewPager2. The same
 * two-entry title list sets the tab count and the number of pager pages. A page-change callback
 * forwards pager scroll events to the indicator. A tab click calls setCurrentItem, which records
 * the position and switches pages without animation. Page 0 shows ZnServRecordFragment, and every
 * other position shows HnServRecordFragment.
 */
package com.solviza.activity.servrecord;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.Debug;
import com.solviza.activity.servrecord.fragment.HnServRecordFragment;
import com.solviza.activity.servrecord.fragment.ZnServRecordFragment;
import com.solviza.adapter.v2.AbsSafeViewPager2Adapt;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.NewServRecordBinding;
import com.solviza.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ServRecordListActivity2 extends BaseActivity {

    public CommonNavigator mCommonNavigator;
    public CommonNavigatorAdapter mCommonNavigatorAdapt;
    public NewServRecordBinding mBinding;
    /**
     * Changed only by setCurrentItem, so a swipe between pages does not update it.
     */
    public int mCurrPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated; this is logged only in debug
        // builds.
        if (savedInstanceState != null && Debug.debug()) {
            Log.e("adapt","onCreate[应用被杀!!!]");
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_serv_record_list);
        if (Debug.debug()) {
            Log.e("adapt","onCreate[getAdapter]"+mBinding.mContent.getAdapter());
        }

        mBinding.mAppCommTitleBar.setTitle("服务单");
        mBinding.mAppCommTitleBar.setBottomLineViewVisibility(View.VISIBLE);

        mCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width.
        mCommonNavigator.setAdjustMode(true);

        // This one list feeds both the navigator adapter and the pager adapter, which keeps the
        // tab count equal to the page count.
        List<String> dataList = new ArrayList<>();
        dataList.add("标准服务");
        dataList.add("技术服务");

        mCommonNavigatorAdapt = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(dataList.get(position));
                simplePagerTitleView.setMinimumWidth(SizeUtils.dp2px(80));
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_1d2c51));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_13C26B));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        // Switches pages through the activity method, so mCurrPosition follows the
                        // tab that was tapped.
                        setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(SizeUtils.dp2px(2));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setLineWidth(SizeUtils.dp2px(15));
                // MODE_EXACTLY draws a 15dp line whatever the title width is.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ColorUtils.getColor(R.color.color_13C26B));
                indicator.setYOffset(SizeUtils.dp2px(5));
                return indicator;
            }


        };

        mCommonNavigator.setAdapter(mCommonNavigatorAdapt);
        mBinding.mMagicIndicator.setNavigator(mCommonNavigator);

        // Without this forwarding, the indicator would not follow swipes on the pager.
        mBinding.mContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.mMagicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.mMagicIndicator.onPageSelected(position);
            }
        });

        // The pager does not save or restore its own state, so after recreation it starts from the
        // position set in onCreate.
        mBinding.mContent.setSaveEnabled(false);
        mBinding.mContent.setAdapter(new AbsSafeViewPager2Adapt(this, dataList) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (Debug.debug()) {
                    Log.e("adapt", "createFragment= position[" + position + "]");
                }
                // Only position 0 gives the first fragment; any other position gives
                // HnServRecordFragment.
                if (position == 0) {
                    return new ZnServRecordFragment();
                }
                return new HnServRecordFragment();
            }
        });

        // Selects the first page at startup, because mCurrPosition starts at 0.
        setCurrentItem(mCurrPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Debug.debug()) {
            Log.e("adapt","onDestroy[]");
        }
    }

    public void setCurrentItem(int position) {
        // Calls made before the binding exists are ignored, and mCurrPosition stays unchanged.
        if (mBinding == null) {
            return;
        }
        mCurrPosition = position;
        // Passing false jumps straight to the page without a smooth scroll.
        mBinding.mContent.setCurrentItem(position, false);
    }
}
