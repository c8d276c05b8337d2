/*
 * Runs the farmer-show search page: a keyword box, four type tabs and a result list backed by
 * SearchFarmerShowViewModel, which is shared at activity scope with the hot page. Typing schedules
 * a search one second after the last change, and selecting a tab searches again at once with the
 * last keyword. Results arrive through the observed group result and are bound in
 * farmerShowGroupResultChanged. The back button or back key hides the keyboard and returns to the
 * hot page, and each time this page is shown again its keyword is cleared and focused.
 */
package com.solviza.fragment.farmershow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.solviza.activity.show.FarmerShowSearchResultListActivity;
import com.solviza.adapter.SearchFarmerResultAdapter;
import com.solviza.argc.databinding.FragmentSearchFarmerShowBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.SearchFarmerShowBean;
import com.solviza.util.SimpleTextWatcher;
import com.solviza.vm.SearchFarmerShowViewModel;

import farwolf.com.amap.R;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchFarmerShowFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    public static final String TAG = "SearchFarmerShowFragment";

    private FragmentSearchFarmerShowBinding mBinding;

    private SearchFarmerShowViewModel mViewModel;

    private SearchFarmerResultAdapter mAdapter;

    /**
     * Tab labels in tab order; a tab's index here is the search type passed to the view model, the
     * adapter and the result screen.
     */
    private final String[] mSearchTitles = {"标题", "话题", "用户", "地点"};

    /**
     * 当前刷选查询tab 在 mSearchTitles index 下标
     */
    private int mCurrentTabPosition = 0;

    /**
     * Pending delayed search; it is disposed when the keyword changes or the view is destroyed.
     */
    private Disposable mLastDisposable;

    /**
     * Trimmed text of the last non-empty keyword. A delayed search reads it when it fires, and tab
     * changes pass it as is, so it stays null until the user types.
     */
    private String mLastInputKeyword;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
            @androidx.annotation.Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil
                .inflate(inflater, com.solviza.argc.R.layout.fragment_search_farmer_show, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(getActivity()).get(SearchFarmerShowViewModel.class);
        mViewModel.getFarmerShowGroupResult().observe(getViewLifecycleOwner(), this::farmerShowGroupResultChanged);
        mAdapter = new SearchFarmerResultAdapter();
        mBinding.rlSearchResult.setAdapter(mAdapter);
        // Must run after mAdapter is created, because adding the first tab as selected calls
        // onTabSelected, which uses both the adapter and the view model.
        initListener();
        mBinding.etSearchKeyword.setText("");
        mBinding.etSearchKeyword.setFocusable(true);
        mBinding.etSearchKeyword.setFocusableInTouchMode(true);
        mBinding.etSearchKeyword.requestFocus();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(this::onItemClick);
        mBinding.setOnClickListener(this::onViewClick);
        // The listener is registered before the tabs are added, so the first tab, added as
        // selected, gets the selected style and triggers an initial search.
        mBinding.tlSearchType.addOnTabSelectedListener(this);
        mBinding.tlSearchType.addTab(mBinding.tlSearchType.newTab().setText(mSearchTitles[0]), true);
        mBinding.tlSearchType.addTab(mBinding.tlSearchType.newTab().setText(mSearchTitles[1]));
        mBinding.tlSearchType.addTab(mBinding.tlSearchType.newTab().setText(mSearchTitles[2]));
        mBinding.tlSearchType.addTab(mBinding.tlSearchType.newTab().setText(mSearchTitles[3]));
        mBinding.etSearchKeyword.addTextChangedListener((SimpleTextWatcher) editable -> {
            updateSearchKeyword(editable);
        });
        mBinding.etSearchKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mBinding.etSearchKeyword, InputMethodManager.SHOW_FORCED);
                }
            }
        });

        // A back key press while the box has focus is consumed and handled like the back button,
        // returning to the hot page.
        mBinding.etSearchKeyword.setOnKeyListener((v, keyCode, event) -> {
            if (mBinding.etSearchKeyword.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                onClickBackClick();
                return true;
            }
            return false;
        });
    }

    /**
     * The status is always bound first. While the box is blank, any result shows as an empty list,
     * so a late response for an earlier keyword cannot refill the list after the text is cleared.
     * With a keyword present, an empty SUCCESS or an ERROR shows the empty hint, and LOADING hides
     * it.
     */
    private void farmerShowGroupResultChanged(Resource<List<SearchFarmerShowBean>> listResource) {
        mBinding.setStatus(listResource.status);
        if (TextUtils.isEmpty(mBinding.etSearchKeyword.getText().toString().trim())) {
            mAdapter.setNewData(new ArrayList<>());
            return;
        }
        switch (listResource.status) {
            case SUCCESS:
                List<SearchFarmerShowBean> dataList = listResource.data == null ? new ArrayList<>() : listResource.data;
                mBinding.tvEmptyList.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.setNewData(dataList);
                break;
            case LOADING:
                mBinding.tvEmptyList.setVisibility(View.GONE);
                break;
            case ERROR:
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Debounces typing: a pending search is cancelled whenever the text is non-empty or differs
     * from the last keyword, and each non-empty text schedules a new search one second later, run
     * on the io scheduler. Typing a then b within a second cancels the first search and runs one
     * search for ab, because the callback reads mLastInputKeyword when it fires. Clearing the box
     * empties the list without scheduling anything.
     */
    private void updateSearchKeyword(Editable editable) {
        if (!TextUtils.equals(mLastInputKeyword, editable.toString().trim()) || !TextUtils.isEmpty(editable)) {
            if (mLastDisposable != null) {
                mLastDisposable.dispose();
            }
        }
        if (TextUtils.isEmpty(editable)) {
            mAdapter.setNewData(new ArrayList<>());
        } else {
            // The adapter receives the untrimmed text, while the query uses the trimmed copy
            // stored below.
            mAdapter.setSearchKeyword(editable);
            mLastDisposable = Flowable
                    .just(editable)
                    .delay(1, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .subscribe(s -> {
                        mViewModel.searchFarmerShowByTypeAndKeyword(mCurrentTabPosition, mLastInputKeyword);
                    });
            // Stored trimmed, as the comparison above trims the text.
            mLastInputKeyword = editable.toString().trim();
        }
    }

    private void onViewClick(View view) {
        if (view.getId() == R.id.action_bar_back) {
            onClickBackClick();
        }
    }

    /**
     * Hides the keyboard for the keyword box when an input method is active, then shows the hot
     * page through the parent fragment manager.
     */
    private void onClickBackClick() {
        InputMethodManager imm = (InputMethodManager) requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(mBinding.etSearchKeyword.getWindowToken(), 0);
        }
        FarmerShowFragmentManager.showFragment(getParentFragmentManager(), FarmerShowFragmentManager.HOT_FARMER_SHOW, null);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // A negative position is ignored, and so is a null item in the adapter data.
        if (position < 0) {
            return;
        }
        SearchFarmerShowBean show = mAdapter.getData().get(position);
        if (show == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), FarmerShowSearchResultListActivity.class);
        // Unlike the hot page, the type here is the current tab index and from is 1, marking the
        // search page as the source.
        intent.putExtra("extra_search_type", mCurrentTabPosition);
        intent.putExtra("extra_search_user_id", show.getUserId());
        intent.putExtra("extra_search_keyword", show.getContent());
        intent.putExtra("extra_search_from", 1);
        requireActivity().startActivity(intent);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mCurrentTabPosition = tab.getPosition();
        if (tab.getCustomView() == null) {
            tab.setCustomView(com.solviza.argc.R.layout.tab_item_view);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_type)).setText(mSearchTitles[mCurrentTabPosition]);
        }
        TextView tv = tab.getCustomView().findViewById(R.id.tv_type);
        ImageView iv = tab.getCustomView().findViewById(com.solviza.argc.R.id.iv_bg);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tv.getPaint().setFakeBoldText(true);
        iv.setVisibility(View.VISIBLE);
        mAdapter.setSearchType(mCurrentTabPosition);
        mViewModel.searchFarmerShowByTypeAndKeyword(mCurrentTabPosition, mLastInputKeyword);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(com.solviza.argc.R.layout.tab_item_view);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_type)).setText(mSearchTitles[mCurrentTabPosition]);
        }
        TextView tv = tab.getCustomView().findViewById(R.id.tv_type);
        ImageView iv = tab.getCustomView().findViewById(com.solviza.argc.R.id.iv_bg);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.getPaint().setFakeBoldText(false);
        iv.setVisibility(View.GONE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (mLastDisposable != null) {
            mLastDisposable.dispose();
        }
        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mBinding != null) {
            //current fragment is display
            mBinding.etSearchKeyword.setText("");
            mBinding.etSearchKeyword.setFocusable(true);
            mBinding.etSearchKeyword.setFocusableInTouchMode(true);
            mBinding.etSearchKeyword.requestFocus();
        }
    }

    private void handleBundle() {
        // Decodes the PNG bytes stored under bitmapByte and defers the blur to the first pre-draw
        // of ivGaussianBlurBg, when the view has been measured. The listener removes itself, so
        // the blur runs once.
        Bundle bundle = getArguments();
        if (bundle != null) {
            byte[] bitmapByte = bundle.getByteArray("bitmapByte");
            final Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
            mBinding.ivGaussianBlurBg.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            mBinding.ivGaussianBlurBg.getViewTreeObserver().removeOnPreDrawListener(this);
                            mBinding.ivGaussianBlurBg.buildDrawingCache();
                            doBlur(getContext(), bitmap, mBinding.ivGaussianBlurBg, true);
                            return true;
                        }
                    });
        }
    }

    @SuppressWarnings("IntegerDivisionInFloatingPointContext")
    public void doBlur(Context context, Bitmap bitmap, View targetView, boolean downscale) {
        //可控参数1-校准值
        float scale;
        //可控参数2-模糊程度（值越大，模糊程度越高）
        float radius;
        if (downscale) {
            scale = 8;
            radius = 2;
        } else {
            scale = 1;
            radius = 20;
        }

        Bitmap bmp = Bitmap.createBitmap((int) (targetView.getMeasuredWidth() / scale),
                (int) (targetView.getMeasuredHeight() / scale),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.translate(-targetView.getLeft() / scale, 0);
        canvas.scale(1 / scale, 1 / scale);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        //调用RenderScript生成模糊效果
        bmp = ImageUtils.renderScriptBlur(bmp, radius);
        targetView.setBackground(new BitmapDrawable(context.getResources(), bmp));
    }
}
