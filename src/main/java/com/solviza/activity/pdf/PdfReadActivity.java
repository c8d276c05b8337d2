/*
 * Shows several PDFs as tabs over a ViewPager2. onCreate parses the "pdfData" JSON extra into
 * PdfDataBean entries. initData then adds one tab and one PdfReadFragment per non-null entry,
 * passing the URL, name and id as arguments, and links tab clicks and page swipes to each other.
 * onResume and onPause report the start and end of the PDF preview page.
 */
package com.solviza.activity.pdf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.databinding.ActivityPdfReadBinding;
import com.solviza.jinnong.JinNongYouMengConstant;
import com.solviza.jinnong.JinNongYouMengUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PDF 阅读界面
 */
public class PdfReadActivity extends AppCompatActivity {

    /**
     * Null until onCreate parses the extra; initData must run after that.
     */
    private List<PdfDataBean> dataList = null;
    List<Fragment> fragmentList = new ArrayList<>();
    ActivityPdfReadBinding viewBinding;

    private void initData() {
        viewBinding.tvBack.setOnClickListener(v -> finish());
        for (PdfDataBean data : dataList) {
            // Null entries get neither a tab nor a fragment, so tab position i and page i stay
            // aligned.
            if (data != null) {
                viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(data.getTableName()));
                PdfReadFragment fragment = new PdfReadFragment();
                Bundle bundle = new Bundle();
                bundle.putString("pdfUrl", data.getPdfUrl());
                bundle.putString("pdfName", data.getTableName());
                bundle.putString("pdfId", data.getPdfId());
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        viewBinding.viewPagers.setAdapter(fragmentAdapter);

        // 设置ViewPager2默认页为第一页
        viewBinding.viewPagers.setCurrentItem(0);

        // 预加载页面
        viewBinding.viewPagers.setOffscreenPageLimit(3);

        // Tab点击事件
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to the page already shown is a no-op, which ends the tab/page feedback
                // loop with onPageSelected.
                viewBinding.viewPagers.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // ViewPager2滑动监听
        viewBinding.viewPagers.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(position);
                // Tab count equals page count, so every selected position has a tab. Selecting the
                // tab that is already selected fires onTabReselected, not onTabSelected.
                Objects.requireNonNull(tab).select();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明状态栏
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(android.R.color.transparent).init();
        viewBinding = ActivityPdfReadBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        String pdfData = getIntent().getStringExtra("pdfData");
        // fastjson maps each JSON object onto PdfDataBean through its no-argument constructor and
        // setters.
        dataList = JSON.parseArray(pdfData, PdfDataBean.class);
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so each visible period is reported.
        JinNongYouMengUtil.onPageEnd(JinNongYouMengConstant.pdfPreviewPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JinNongYouMengUtil.onPageStart(JinNongYouMengConstant.pdfPreviewPage);
    }
}
