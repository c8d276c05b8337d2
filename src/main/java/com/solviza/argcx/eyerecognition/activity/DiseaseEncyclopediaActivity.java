/*
 * Shows a disease encyclopedia for a chosen crop, with one tab and fragment per disease category
 * plus a leading "全部" tab. onCreate asks the view model for crops, and the crop observer selects
 * the first crop and requests its categories. The category observer then rebuilds the fragments,
 * pager adapter, page listener and indicator, and selects page 0. Each page selection or search
 * goes through startLoadData, which builds a request from the selected crop, the tab's value and
 * the current keyword and hands it to that page's fragment. After a search the button stays
 * disabled until the list live data reports a non-loading status.
 */
package com.solviza.argcx.eyerecognition.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argcx.eyerecognition.OptSetting;
import com.solviza.argcx.eyerecognition.R;
import com.solviza.argcx.eyerecognition.adapt.IFragmentStatePagerAdapter;
import com.solviza.argcx.eyerecognition.bean.req.SdkSelectListReq;
import com.solviza.argcx.eyerecognition.bean.resp.SdkCropBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkDiseaseTitleBean;
import com.solviza.argcx.eyerecognition.databinding.SdkActivityDiseaseEncyclopediaBinding;
import com.solviza.argcx.eyerecognition.util.KeyboardVisibilityObserver;
import com.solviza.argcx.eyerecognition.vm.DiseaseEncyclopediaVm;
import com.solviza.argcx.eyerecognition.widget.IPopupWindow;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.jetbrains.annotations.NotNull;

/**
 * 病害百科主内容界面
 */
public class DiseaseEncyclopediaActivity extends BaseEyeRecognitionActivity {

    /**
     * Number of tabs that fit across the screen: at or below it the navigator uses adjust mode,
     * and each tab gets a minimum width of screen width divided by 6 (1080 px gives 180 px).
     */
    public static final int PAGE_SHOW_SIZE = 6;
    /**
     * Tab text size for unselected titles; setTextSize(float) reads it as sp.
     */
    public static final int DEF_SIZE = 14;
    /**
     * Tab text size for the selected title, also in sp.
     */
    public static final int SELC_SIZE = 16;
    public SdkActivityDiseaseEncyclopediaBinding binding;
    public List<SdkCropBean> mSdkCropBeans; // 作物列表
    /**
     * Its id goes into every list request; it is set to the first crop on load and replaced from
     * the crop popup.
     */
    public SdkCropBean mCurrSelectSdkCropBean; // 当前选中 的作物Bean
    /**
     * Updated on every edit as well as on search, so a tab switch queries with whatever text is
     * typed even if search was never pressed.
     */
    public String keyword;
    /**
     * Index-aligned with the title list, including "全部" at position 0; cleared and refilled on
     * each category load.
     */
    public final List<DiseaseEncyclopediaFragment> mFragments = new ArrayList<>();
    /**
     * Shown while crops or categories load and dismissed once categories settle or the crop load
     * ends without data.
     */
    public Dialog mLoading = null;
    DiseaseEncyclopediaVm mDiseaseEncyclopediaVm;
    IPopupWindow mPopupWindow;
    /**
     * Kept so it can be removed before a new one is attached and so title clicks can invoke
     * onPageSelected directly.
     */
    ViewPager.OnPageChangeListener mViewPagerOnPageChangeListener;
    /**
     * Title list last passed to startLoadData; getSdkDiseaseTitleBean creates an empty one on
     * demand.
     */
    List<SdkDiseaseTitleBean> mSdkDiseaseTitleBean;
    private View mContentView;
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoading = DialogCreator.createLoadingDialog(this);
        mDiseaseEncyclopediaVm = new ViewModelProvider(this).get(DiseaseEncyclopediaVm.class);
        binding = SdkActivityDiseaseEncyclopediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mArgcToolbar.setTitle("病害百科");
        binding.mArgcToolbar.getView().btnBack.setColorFilter(Color.BLACK);
        binding.mArgcToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color_1A1A1A));
        // Finishes only when the view passed in is the toolbar's back button; any other view
        // passed is ignored.
        binding.mArgcToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == binding.mArgcToolbar.getView().btnBack) {
                    finish();
                }
            }
        });
        binding.searchTv.setOnClickListener(v -> {
            Editable text = binding.mClearEditText.getText();
            if (text != null) {
                beginSearch(text);
            }
        });

        // Only afterTextChanged does work, mirroring the field text into keyword.
        binding.mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
            }
        });
        binding.mClearEditText.setSingleLine(true);
        binding.mClearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The search action starts a search and returns false, so the event is not reported as
        // consumed; every other action returns true.
        binding.mClearEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Editable text = binding.mClearEditText.getText();
                if (text != null) {
                    beginSearch(text);
                }
            } else {
                return true;
            }

            return false;
        });

        // Closes the crop popup whenever the keyboard becomes visible.
        KeyboardVisibilityObserver.getInstance().init(getApplication(), visible -> {
            if (visible) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        binding.cropnameTv.setOnClickListener(v -> tryShowPop());
        // The arrow forwards to the crop name click, so both toggle the same popup.
        binding.arrowIv.setOnClickListener(v -> binding.cropnameTv.performClick());

        mDiseaseEncyclopediaVm.mSelectCropsLiveData.observe(this, this::tryFitCropsData);
        mDiseaseEncyclopediaVm.mSelectDiseaseLiveData.observe(this, this::tryFitTitlesData);
        // The only place the search button is re-enabled, so a list load that never leaves LOADING
        // leaves search disabled.
        mDiseaseEncyclopediaVm.mSelectListLiveData.observe(this, stringResource -> {
            if (stringResource != null && stringResource.status != Status.LOADING) {
                binding.searchTv.setEnabled(true);
            }
        });

        // Starts the chain: crops, then categories for the first crop, then the first page's list.
        obtainCropsHttpRequest();
    }

    /**
     * The enabled check blocks a second query while one is pending; the current page is queried
     * with the stored title list, then search is disabled until the list live data settles.
     */
    private void beginSearch(Editable text) {
        if (binding.searchTv.isEnabled()) {
            keyword = text.toString();
            startLoadData(binding.mViewPager.getCurrentItem(), getSdkDiseaseTitleBean());
            binding.searchTv.setEnabled(false);
        }
    }

    /**
     * LOADING shows the dialog. A non-empty SUCCESS leaves it open, because the category request
     * it triggers dismisses it later. Empty, null or failed results dismiss it and pass the
     * resource to OptSetting.show.
     */
    private void tryFitCropsData(Resource<List<SdkCropBean>> listResource) {
        if (listResource != null) {
            if (listResource.status == Status.LOADING) {
                if (mLoading != null) {
                    mLoading.show();
                }
            } else if (listResource.status == Status.SUCCESS) {
                mSdkCropBeans = listResource.data;

                if (mSdkCropBeans != null) {
                    if (mSdkCropBeans.isEmpty()) {
                        if (mLoading != null && mLoading.isShowing()) {
                            mLoading.dismiss();
                        }
                        OptSetting.show(listResource);
                    } else {
                        // The first crop is the default selection and is flagged so the popup
                        // shows its check mark.
                        mCurrSelectSdkCropBean = mSdkCropBeans.get(0);
                        mCurrSelectSdkCropBean.setSelc(true);
                        binding.cropnameTv.setText(mCurrSelectSdkCropBean.getName());
                        obtainCropsTitleHttpRequest(mCurrSelectSdkCropBean.id);
                    }
                } else {
                    if (mLoading != null && mLoading.isShowing()) {
                        mLoading.dismiss();
                    }
                    OptSetting.show(listResource);
                }
            } else {
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
                OptSetting.show(listResource);
            }
        }
    }

    /**
     * Any non-loading result dismisses the dialog; failure or null data becomes an empty list, so
     * the pager is still rebuilt with only the "全部" tab.
     */
    private void tryFitTitlesData(Resource<List<SdkDiseaseTitleBean>> stringResource) {
        if (stringResource != null) {
            if (stringResource.status != Status.LOADING) {
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
                if (stringResource.status == Status.SUCCESS) {
                    List<SdkDiseaseTitleBean> data = stringResource.data;
                    if (data != null) {
                        tryFitAdapt(data);
                    } else {
                        tryFitAdapt(new ArrayList<>());
                    }
                } else {
                    tryFitAdapt(new ArrayList<>());
                }
            } else {
                if (mLoading != null && !mLoading.isShowing()) {
                    mLoading.show();
                }
            }
        }
    }

    /**
     * Mutates the passed list by inserting "全部" at index 0, so it must be modifiable; three
     * categories give four tabs and four fragments. The order of steps matters: the page listener
     * must exist before page 0 is selected at the end.
     */
    private void tryFitAdapt(@NonNull List<SdkDiseaseTitleBean> mSdkDiseaseTitleBean) {
        mSdkDiseaseTitleBean.add(0, new SdkDiseaseTitleBean("全部"));
        mFragments.clear();
        for (SdkDiseaseTitleBean s : mSdkDiseaseTitleBean) {
            // The category name is passed as both fragment arguments.
            DiseaseEncyclopediaFragment fragment = DiseaseEncyclopediaFragment.newInstance(s.getName(), s.getName());
            mFragments.add(fragment);
        }
        tryBindAdapt();
        tryBindListener(mSdkDiseaseTitleBean);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Five categories plus "全部" make 6 tabs, so the tabs share the width; a seventh tab
        // switches to a scrollable strip.
        commonNavigator.setAdjustMode(mSdkDiseaseTitleBean.size() <= PAGE_SHOW_SIZE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(SizeUtils.dp2px(2));
                indicator.setLineHeight(SizeUtils.dp2px(4));
                indicator.setLineWidth(SizeUtils.dp2px(10));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.sdk_color_40B240));
                indicator.setYOffset(SizeUtils.dp2px(0));

                return indicator;
            }

            @SuppressLint("InflateParams")
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Selected titles turn bold at 16 and deselected ones normal at 14; both use the
                // same color.
                final CommonPagerTitleView view = new CommonPagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        TextView text = findViewById(R.id.text);
                        text.setTextColor(getResources().getColor(R.color.color_333333));
                        text.setTextSize(DEF_SIZE);
                        text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        TextView text = findViewById(R.id.text);
                        text.setTextColor(getResources().getColor(R.color.color_333333));
                        text.setTextSize(SELC_SIZE);
                        text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                };
                View contentView = LayoutInflater.from(context).inflate(R.layout.sdk_pager_func_layout, null);
                // Uses the full screen width, not the indicator's width, so each tab is at least a
                // sixth of the screen.
                contentView.setMinimumWidth(Resources.getSystem().getDisplayMetrics().widthPixels / PAGE_SHOW_SIZE);
                view.setContentView(contentView);
                final TextView text = view.findViewById(R.id.text);
                text.setText(mSdkDiseaseTitleBean.get(index).getName());
                // Calls the listener directly, which moves the pager and loads that page; the
                // listener field was set by tryBindListener earlier in this rebuild.
                text.setOnClickListener(v -> mViewPagerOnPageChangeListener.onPageSelected(index));

                return view;
            }

            @Override
            public int getCount() {
                return mSdkDiseaseTitleBean.size();
            }
        });
        binding.mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.mMagicIndicator, binding.mViewPager);
        // A limit equal to the fragment count keeps every page alive, so loaded lists survive
        // swiping away.
        binding.mViewPager.setOffscreenPageLimit(mFragments.size());
        // Called directly so the first query runs even though page 0 is already current, where
        // setCurrentItem would not notify listeners.
        mViewPagerOnPageChangeListener.onPageSelected(0);
    }


    /**
     * For a crop whose isType() is true, its id goes into titleValues as a string, cropIds stays
     * empty and the tab is ignored. Otherwise the crop id goes into cropIds, and tabs other than 0
     * add their value. For example, crop 7 on tab 2 gives cropIds [7] and titleValues holding tab
     * 2's value, while "全部" adds no title filter. An out-of-range index is printed and swallowed,
     * so no request is sent.
     */
    protected void startLoadData(int index, @NotNull List<SdkDiseaseTitleBean> mSdkDiseaseTitleBean) {
        // Stored so a later search through getSdkDiseaseTitleBean uses the same list.
        this.mSdkDiseaseTitleBean = mSdkDiseaseTitleBean;
        try {
            DiseaseEncyclopediaFragment diseaseEncyclopediaFragment = mFragments.get(index);
            List<Integer> cropIds = new ArrayList<>();
            List<String> titleValues = new ArrayList<>();
            if (mCurrSelectSdkCropBean != null) {
                if (mCurrSelectSdkCropBean.isType()) {
                    titleValues.add("" + mCurrSelectSdkCropBean.id);
                } else {
                    cropIds.add(mCurrSelectSdkCropBean.id);
                    if (index != 0) {
                        try {
                            // A missing title at this index only drops the title filter; the
                            // request is still sent with the crop id.
                            titleValues.add(mSdkDiseaseTitleBean.get(index).value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            diseaseEncyclopediaFragment.beginQueryHttpQuest(SdkSelectListReq.build(cropIds, titleValues, keyword), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new adapter is set on each rebuild; it reads mFragments live, so the list must be refilled
     * before this call.
     */
    private void tryBindAdapt() {
        binding.mViewPager.setAdapter(new IFragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @NotNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Nullable
            @org.jetbrains.annotations.Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return super.getPageTitle(position);
            }
        });
    }


    /**
     * Toggles the popup and does nothing until crops have loaded. Each opening inflates a fresh
     * view and adapter over the shared mSdkCropBeans, so selection flags carry over between
     * openings.
     */
    private void tryShowPop() {
        if (mSdkCropBeans == null) {
            return;
        }
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                return;
            }
        }
        mContentView = LayoutInflater.from(this).inflate(R.layout.sdk_popwindow_layout, binding.getRoot(), false);
        mRecyclerView = mContentView.findViewById(R.id.RecyclerView);
        View pop = mContentView.findViewById(R.id.pop);
        // A tap on the pop container closes the popup.
        pop.setOnClickListener(v -> {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<SdkCropBean, BaseViewHolder> mBaseQuickAdapter = new BaseQuickAdapter<SdkCropBean, BaseViewHolder>(R.layout.sdk_item_search_disease_encyclopedia, mSdkCropBeans) {
            @Override
            protected void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, SdkCropBean sdkCropBean) {
                TextView tv = baseViewHolder.getView(R.id.cropname_tv);
                ImageView iv = baseViewHolder.getView(R.id.isSelec_Iv);
                tv.setText(sdkCropBean.getName());
                iv.setVisibility(sdkCropBean.isSelc ? View.VISIBLE : View.GONE);
                // Clears every other crop's flag. If the tapped crop was not already selected, it
                // becomes current and its categories are requested, which rebuilds all tabs;
                // tapping the current crop only closes the popup.
                baseViewHolder.itemView.setOnClickListener(v -> {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }

                    for (SdkCropBean otherCrop : getData()) {
                        if (otherCrop == sdkCropBean) {
                            continue;
                        }
                        otherCrop.isSelc = false;
                    }
                    if (!sdkCropBean.isSelc) {
                        sdkCropBean.isSelc = true;
                        mCurrSelectSdkCropBean = sdkCropBean;
                        binding.cropnameTv.setText(sdkCropBean.getName());
                        obtainCropsTitleHttpRequest(mCurrSelectSdkCropBean.id);
                    }
                    notifyDataSetChanged();
                });

            }
        };
        mRecyclerView.setAdapter(mBaseQuickAdapter);

        // Full width and content height, dropped below the search bar at zero offset.
        mPopupWindow = new IPopupWindow(mContentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                .bindWidget(binding.arrowIv)
                .setWindow(getWindow());
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setOutsideTouchable(false);
        mContentView.post(() -> {

        });
        mPopupWindow.showAsDropDown(binding.mSearchParent, 0, 0, 0);

    }

    /**
     * Overrides the base hook with this page's fixed identifier.
     */
    @Override
    public String eventTouchPoint() {
        return "page_encyclopedias";
    }

    /**
     * Creates an empty list on demand so a search before any category load still passes a non-null
     * list.
     */
    public List<SdkDiseaseTitleBean> getSdkDiseaseTitleBean() {
        if (mSdkDiseaseTitleBean == null) {
            mSdkDiseaseTitleBean = new ArrayList<>();
        }
        return mSdkDiseaseTitleBean;
    }

    /**
     * Removes the previous listener so one page change does not trigger a load for each earlier
     * rebuild; the new listener captures this rebuild's title list.
     */
    private void tryBindListener(@NotNull List<SdkDiseaseTitleBean> mSdkDiseaseTitleBean) {
        if (mViewPagerOnPageChangeListener != null) {
            binding.mViewPager.removeOnPageChangeListener(mViewPagerOnPageChangeListener);
        }
        binding.mViewPager.addOnPageChangeListener(mViewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the pager when a title is clicked; during a swipe the page is already
                // current.
                binding.mViewPager.setCurrentItem(position);
                startLoadData(position, mSdkDiseaseTitleBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The result arrives through the mSelectCropsLiveData observer registered in onCreate.
     */
    public void obtainCropsHttpRequest() {
        mDiseaseEncyclopediaVm.selectCrops();
    }

    /**
     * The result arrives through the mSelectDiseaseLiveData observer, which rebuilds the tabs.
     */
    public void obtainCropsTitleHttpRequest(int val) {
        mDiseaseEncyclopediaVm.selectDisease(val);
    }


}
