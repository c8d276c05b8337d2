/*
 * Shows the user's collections as swipeable pages under a tab strip, with one shared edit button
 * whose label, visibility and enabled state follow the current page. onCreate builds the page
 * list, the adapter, the navigator and the ViewModel observers, then requests a location fix if
 * none is cached. Every page change goes through setCurrentItem, which maps the raw ViewPager
 * position to an INDEX_ constant and stores it in mCurrPosition. The load callbacks, editClick and
 * the cancel-result handlers use that same mapping. When VIDEO_SHOW is false the functions page is
 * not added, so positions are shifted by one.
 */
package com.solviza.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.solviza.Debug;
import com.solviza.adapter.MyCollectionAdapter;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.ActivityMyCollectionBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.CollectionData;
import com.solviza.fragment.ArticleCollectionFragment;
import com.solviza.fragment.FarmerShowCollectionFragment;
import com.solviza.fragment.hn.MyCollectFuncFragment;
import com.solviza.main.ArgcLocateAlerter;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.CollectionViewModel;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import android.content.Context;

import static com.solviza.function.FunctionConstant.VIDEO_SHOW;

public class MyCollectionActivity extends BaseActivity
        implements TabLayout.OnTabSelectedListener {
    private ActivityMyCollectionBinding mBinding;

    /**
     * Edit-mode flags, one per editable page; editClick flips them and setCurrentItem reads them
     * to pick the "取消" or "编辑" label.
     */
    private boolean mFarmerShowEditRemoveCollection = false;
    private boolean mArticleEditRemoveCollection = false;
    private CollectionViewModel mViewModel;

    /**
     * These are logical page ids, not raw ViewPager positions: when VIDEO_SHOW is false, position
     * + 1 gives the id, e.g. position 0 maps to 1 = INDEX_TJX.
     */
    public static final int INDEX_XNJ = 0;//我的功能
    public static final int INDEX_TJX = 1;//我的讨教习（田间直播）
    public static final int INDEX_WZ  = 2;//我的文章(惠农号)
    /**
     * Raw ViewPager position of the selected page; starts at 0 and is written by setCurrentItem
     * and by title clicks.
     */
    public int mCurrPosition;
    private MyCollectFuncFragment mMyCollectFuncFragment;

    /**
     * 处理田间直播数据非文章数据
     */
    private FarmerShowCollectionFragment mFarmerShowCollectionFragment;
    /**
     * 处理惠农号文章数据
     */
    private ArticleCollectionFragment    mArticleCollectionFragment;
    /**
     * The order of this list fixes the page positions; it is filled once in onCreate before the
     * adapter is built from it.
     */
    private List<Fragment>             mFragments = new ArrayList<>();
    MyCollectionAdapter mAdapter;
    public CommonNavigator mCommonNavigator;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_my_collection);

        mViewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
        // Location results from mViewModel.locate() are handled by ArgcLocateAlerter.
        mViewModel.locateResult.observe(this, new ArgcLocateAlerter(this));
        // Cancel-collection results are observed here; on success the handlers leave edit mode
        // through editClick.
        mViewModel.getCancelArticleCollectionResult()
                .observe(MyCollectionActivity.this, this::onCancelArticleCollectionResult);
        mViewModel.getCancelFarmerShowCollectionResult()
                .observe(MyCollectionActivity.this, this::onCancelFarmerShowCollectionResult);
        // Clicks from the layout reach onClick, which dispatches on the view id.
        mBinding.setOnClickListener(v -> MyCollectionActivity.this.onClick(v));

        // The functions fragment is always created and given its load callback, but it becomes a
        // page only when VIDEO_SHOW is true.
        if(mMyCollectFuncFragment == null){
            mMyCollectFuncFragment = new MyCollectFuncFragment();
            mMyCollectFuncFragment.setOnLoadArticleCollectionDataListener(aBoolean -> onMyCollect(aBoolean));
            if(VIDEO_SHOW){
                mFragments.add(mMyCollectFuncFragment);
            }
        }

        if (mFarmerShowCollectionFragment == null) {
            mFarmerShowCollectionFragment = new FarmerShowCollectionFragment();
            mFarmerShowCollectionFragment.setOnLoadFarmerShowCollectionDataListener(
                    this::onLoadFarmerShowCollectionData);
            mFragments.add(mFarmerShowCollectionFragment);
        }

        // The adapter must be created after mFragments is filled, because the navigator takes its
        // page count and titles from it.
        mAdapter = new MyCollectionAdapter(getSupportFragmentManager(), mFragments);
        mBinding.vpMyCollectionDetail.setAdapter(mAdapter);

        //构建导航
        mCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //返回图标效果
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //设置圆角， 线条高宽
                indicator.setRoundRadius(SizeUtils.dp2px(2));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setLineWidth(SizeUtils.dp2px(15));
                //线条样式
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //线条颜色
                indicator.setColors(ColorUtils.getColor(com.solviza.argc.R.color.color_13C26B));
                //线条和文字的间距
                indicator.setYOffset(SizeUtils.dp2px(5));
                return indicator;
            }

            //标题
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mAdapter.getPageTitle(index));
                //未选中颜色
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(com.solviza.argc.R.color.color_1d2c51));
                //选中颜色
                simplePagerTitleView.setSelectedColor(
                        ColorUtils.getColor(com.solviza.argc.R.color.color_13C26B));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // Stores index in mCurrPosition before switching pages, so the
                        // onPageSelected that follows sees no change and does not apply the page
                        // state a second time.
                        MyCollectionActivity.this.setCurrentItem(MyCollectionActivity.this.mCurrPosition = index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public int getCount() {
                return mAdapter.getCount();
            }
        });
        mBinding.tlMyCollectionType.setNavigator(mCommonNavigator);
        //ViewPagerHelper可以帮助顶部指针和滑动指针进行绑定
        ViewPagerHelper.bind(mBinding.tlMyCollectionType, mBinding.vpMyCollectionDetail);
        mBinding.vpMyCollectionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe arrives with a new position and applies the page state. Programmatic
                // switches have already set mCurrPosition inside setCurrentItem, so they are
                // skipped here.
                if (position != mCurrPosition) {
                    setCurrentItem(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A location is requested only when the ViewModel has none cached.
        if (mViewModel.getLocation() == null) {
            mViewModel.locate();
        }
        // Applies the initial page's edit-button and space state for position 0.
        setCurrentItem(mCurrPosition);
    }

    /**
     * Runs when the farmer-show page reports a load. It touches the edit button only while that
     * page is current, e.g. VIDEO_SHOW false with position 0 gives 0 + 1 = INDEX_TJX. The button
     * is enabled when success is false.
     */
    public void onLoadFarmerShowCollectionData(boolean success) {
        int index = VIDEO_SHOW ? mCurrPosition : mCurrPosition + 1;
        if (index == MyCollectionActivity.INDEX_TJX) {
            mBinding.tvEdit.setVisibility(View.VISIBLE);
            mBinding.tvEdit.setEnabled(!success);
        }
    }

    /**
     * The functions page has no edit action, so while it is current the button is made invisible
     * rather than shown.
     */
    private void onMyCollect(boolean success) {
        int index = VIDEO_SHOW ? mCurrPosition : mCurrPosition + 1;
        if (index == MyCollectionActivity.INDEX_XNJ) {
            mBinding.tvEdit.setVisibility(View.INVISIBLE);
            mBinding.tvEdit.setEnabled(!success);
        }
    }

    /**
     * Same pattern as the farmer-show callback, but it acts only while the article page (INDEX_WZ)
     * is current.
     */
    private void onLoadArticleCollectionData(boolean success) {
        int index = VIDEO_SHOW ? mCurrPosition : mCurrPosition + 1;
        if (index == MyCollectionActivity.INDEX_WZ) {
            mBinding.tvEdit.setVisibility(View.VISIBLE);
            mBinding.tvEdit.setEnabled(!success);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Hides the edit button and the space first, then shows whichever the mapped page needs. For
     * example, VIDEO_SHOW true with position 1 gives INDEX_TJX: the button is shown, labelled from
     * the farmer-show edit flag, and enabled from the last loaded data.
     */
    final void setCurrentItem(int position) {
        if (Debug.debug()) {
            Log.d("收藏", "setCurrentItem[" + position + "]");
        }
        mCurrPosition = position;
        mBinding.vpMyCollectionDetail.setCurrentItem(position);
        mBinding.tvEdit.setVisibility(View.INVISIBLE);
        mBinding.space.setVisibility(View.GONE);
        switch (mCurrPosition + (VIDEO_SHOW ? 0 : 1)) {
            case INDEX_TJX: {
                mBinding.tvEdit.setVisibility(View.VISIBLE);
                mBinding.tvEdit.setText(mFarmerShowEditRemoveCollection ? "取消" : "编辑");
                Resource<CollectionData> r = mViewModel.getFarmerShowCollectionDataResult()
                                                       .getValue();
                // Enabled only when the last loaded list is non-empty; a null resource, data or
                // list disables the button.
                mBinding.tvEdit.setEnabled(
                        r != null && r.data != null && r.data.getList() != null && !r.data.getList()
                                                                                                        .isEmpty());
            }
            break;
            case INDEX_WZ: {
                mBinding.tvEdit.setVisibility(View.VISIBLE);
                mBinding.tvEdit.setText(mArticleEditRemoveCollection ? "取消" : "编辑");
                Resource<CollectionData> r = mViewModel.getArticleCollectionDataResult().getValue();
                mBinding.tvEdit.setEnabled(
                        r != null && r.data != null && r.data.getList() != null && !r.data.getList().isEmpty());
            }
            break;
            // Functions page, or any id without an edit action: the space is shown in place of the
            // button, and the analytics event fires only when VIDEO_SHOW is true.
            default:
                if (VIDEO_SHOW) {
                    UMEvent.evButtonClick("btn_collection_tab_njsp");
                }
                mBinding.space.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_back:
                finish();
                break;
            case com.solviza.argc.R.id.tv_edit:
                editClick();
                break;
        }
    }

    private void editClick() {
        // Uses the ViewPager's own current item with the same +1 shift; any other page id falls
        // through and nothing happens.
        switch (mBinding.vpMyCollectionDetail.getCurrentItem() + (VIDEO_SHOW ? 0 : 1)) {
            case INDEX_TJX:
                mFarmerShowEditRemoveCollection = !mFarmerShowEditRemoveCollection;
                mBinding.tvEdit.setText(mFarmerShowEditRemoveCollection ? "取消" : "编辑");
                // The fragment receives the new flag so its list can enter or leave removal mode.
                mFarmerShowCollectionFragment.onEditClick(mFarmerShowEditRemoveCollection);
                break;
            case INDEX_WZ:
                mArticleEditRemoveCollection = !mArticleEditRemoveCollection;
                mBinding.tvEdit.setText(mArticleEditRemoveCollection ? "取消" : "编辑");
                mArticleCollectionFragment.onEditClick(mArticleEditRemoveCollection);
                break;
        }
    }

    /**
     * LOADING is ignored. On SUCCESS, editClick toggles the edit mode of whichever page is
     * current, turning farmer-show edit mode off when that page is showing. On ERROR, the server
     * message is shown, or "服务器异常" if it is empty.
     */
    private void onCancelFarmerShowCollectionResult(Resource<Void> r) {
        switch (r.status) {
            case LOADING:
                break;
            case SUCCESS:
                if (mFarmerShowEditRemoveCollection) {
                    editClick();
                }
                break;
            case ERROR:
                ToastUtils.showShort(TextUtils.isEmpty(r.message) ? "服务器异常" : r.message);
                break;
        }
    }

    /**
     * Mirrors the farmer-show handler, but keys on the article page's edit flag.
     */
    private void onCancelArticleCollectionResult(Resource<Void> r) {
        switch (r.status) {
            case LOADING:
                break;
            case SUCCESS:
                if (mArticleEditRemoveCollection) {
                    editClick();
                }
                break;
            case ERROR:
                ToastUtils.showShort(TextUtils.isEmpty(r.message) ? "服务器异常" : r.message);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // retry locating when returning with these request codes
        if (requestCode == 242
                || requestCode == 241) {
            // Locating is retried for either code, whatever the resultCode or data.
            mViewModel.locate();
        }
    }
}
