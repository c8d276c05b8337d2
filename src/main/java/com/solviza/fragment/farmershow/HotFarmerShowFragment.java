/*
 * Shows the hot farmer-show page by requesting data from a view model shared at activity scope.
 * Each returned item is sorted into a hot topic or a popular user, and the two lists are bound to
 * a tag flow layout and a recycler adapter. Tapping a topic or a user opens the search result list
 * screen with extras describing the choice. The search bar swaps this page for the search page
 * through FarmerShowFragmentManager.
 */
package com.solviza.fragment.farmershow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.activity.show.FarmerShowSearchResultListActivity;
import com.solviza.adapter.HotTopicAdapter;
import com.solviza.adapter.PopularUserAdapter;
import com.solviza.argc.databinding.FragmentHotFarmerShowBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.SearchFarmerShowBean;
import com.solviza.vm.SearchFarmerShowViewModel;
import com.zhy.view.flowlayout.FlowLayout;

import farwolf.com.amap.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class HotFarmerShowFragment extends Fragment {

    public static final String TAG = "HotFarmerShowFragment";

    private FragmentHotFarmerShowBinding mBinding;

    private SearchFarmerShowViewModel mViewModel;

    /**
     * Items with no avatar; handelListData refills this list in place, and it is rebound on every
     * result.
     */
    private List<SearchFarmerShowBean> mHotTopicList = new ArrayList<>();

    private List<SearchFarmerShowBean> mPopularUserList = new ArrayList<>();

    /**
     * Created with the fragment rather than with the view, so the same adapter is reattached in
     * onViewCreated whenever the view is recreated.
     */
    private PopularUserAdapter mPopularUserAdapter = new PopularUserAdapter();

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
            @androidx.annotation.Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil
                .inflate(inflater, com.solviza.argc.R.layout.fragment_hot_farmer_show,
                        container, false);
        mBinding.setOnClickListener(this::onViewClick);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.rlPopularUser.setAdapter(mPopularUserAdapter);
        mBinding.tflHotTopic.setOnTagClickListener(this::onTagClick);
        mPopularUserAdapter.setOnItemClickListener(this::onItemClick);
        // Scoped to the activity, so this page and the search page share one
        // SearchFarmerShowViewModel. Observing with the view lifecycle owner ties updates to the
        // current view, and queryHotFarmerShow runs on every view creation.
        mViewModel = new ViewModelProvider(getActivity()).get(SearchFarmerShowViewModel.class);
        mViewModel.getHotFarmerShowResult().observe(getViewLifecycleOwner(), this::hotFarmerShowChanged);
        mViewModel.queryHotFarmerShow();
    }

    /**
     * On ERROR the lists already held are bound again, so a failed refresh keeps the previous
     * content; LOADING changes nothing.
     */
    private void hotFarmerShowChanged(Resource<List<SearchFarmerShowBean>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
                handelListData(listResource);
                break;
            case ERROR:
                mBinding.setHotTopicList(mHotTopicList);
                mBinding.setPopularUserList(mPopularUserList);
                break;
            case LOADING:
            default:
                break;
        }
    }

    /**
     * An item with an empty avatar counts as a hot topic, any other non-null item as a popular
     * user, and null items are dropped. A null or empty result leaves both lists as they were, so
     * an empty response after five topics still shows those five.
     */
    private void handelListData(Resource<List<SearchFarmerShowBean>> listResource) {
        List<SearchFarmerShowBean> dataList = listResource.data == null ? new ArrayList<>() : listResource.data;
        if (dataList.size() > 0) {
            mHotTopicList.clear();
            mPopularUserList.clear();
            for (SearchFarmerShowBean bean : dataList) {
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.getAvatar())) {
                        mHotTopicList.add(bean);
                    } else {
                        mPopularUserList.add(bean);
                    }
                }
            }
        }
        mBinding.setHotTopicList(mHotTopicList);
        mBinding.setPopularUserList(mPopularUserList);
        // A new HotTopicAdapter is built from the current list on each call rather than reusing
        // the previous one.
        mBinding.tflHotTopic.setAdapter(new HotTopicAdapter(mHotTopicList));
        mPopularUserAdapter.setNewData(mPopularUserList);
    }

    /**
     * Type 1 is the index of 话题 in the search page's tab titles, and from 0 marks the hot page as
     * the source.
     */
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        SearchFarmerShowBean bean = (SearchFarmerShowBean) mBinding.tflHotTopic.getAdapter().getItem(position);
        Intent intent = new Intent(getActivity(), FarmerShowSearchResultListActivity.class);
        intent.putExtra("extra_search_type", 1);
        intent.putExtra("extra_search_from", 0);
        intent.putExtra("extra_search_keyword", bean.getContent());
        intent.putExtra("extra_search_user_id", bean.getUserId());
        getActivity().startActivity(intent);
        return false;
    }

    /**
     * Same extras as a topic tap, but with type 2, the index of 用户 in the search page's tab
     * titles.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchFarmerShowBean bean = mPopularUserAdapter.getData().get(position);
        Intent intent = new Intent(getActivity(), FarmerShowSearchResultListActivity.class);
        intent.putExtra("extra_search_type", 2);
        intent.putExtra("extra_search_from", 0);
        intent.putExtra("extra_search_keyword", bean.getContent());
        intent.putExtra("extra_search_user_id", bean.getUserId());
        getActivity().startActivity(intent);
    }

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.action_bar_back) {
            getActivity().finish();
        } else if (id == com.solviza.argc.R.id.tv_search_farmer_show) {
            FarmerShowFragmentManager.showFragment(getParentFragmentManager(),
                    FarmerShowFragmentManager.SEARCH_FARMER_SHOW, null);
        }
    }

    /**
     * Captures the root view as a bitmap, crops off the top and packs the result as PNG bytes
     * under bitmapByte, the key the search page's handleBundle reads. For a 1080 by 1920 root with
     * a 200 pixel bar, the stored image is 1080 by 1720.
     */
    private Bundle getBackgroundBundle() {
        mBinding.getRoot().setDrawingCacheEnabled(true);
        mBinding.getRoot().buildDrawingCache(true);
        Bitmap bitmap = mBinding.getRoot().getDrawingCache();
        //height of the action bar background, cropped off the top
        int statusBarHeight = mBinding.actionBarBg.getHeight();
        bitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, bitmap.getWidth(), bitmap.getHeight() - statusBarHeight);
        Bundle bundle = new Bundle();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        bundle.putByteArray("bitmapByte", byteArrayOutputStream.toByteArray());
        return bundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy:");
    }
}
