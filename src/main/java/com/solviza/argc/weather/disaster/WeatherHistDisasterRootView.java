/*
 * Shows the disaster list page and drives its view model. onCreate must run before any other call,
 * because it sets up the view model, the adapter and the loading dialog. It then observes the
 * list, so each Resource either shows the dialog, shows a toast, or fills in new rows and the
 * empty flag. Searches from the control view and calls to refresh pass the search option and the
 * location to the view model, which starts the request.
 */
package com.solviza.argc.weather.disaster;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.WeatherComponent;
import com.solviza.argc.weather.WeatherConfig;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argc.weather.databinding.WeatherHistDisasterRootBinding;

import java.util.List;

public class WeatherHistDisasterRootView extends BasePageView<WeatherHistDisasterRootBinding> {
    private WeatherDisasterViewModel mViewModel;
    private DisasterListAdapter mAdapter;
    private Dialog mLoadingIndicator;

    public WeatherHistDisasterRootView(@NonNull Context context) {
        super(context);
    }

    public WeatherHistDisasterRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherHistDisasterRootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.argclib_weather_view_hist_disaster;
    }

    @Override
    public void onCreate() {
        // The view model is scoped to the activity, so every view in that activity that asks for
        // this class shares one instance and its last result.
        mViewModel = new ViewModelProvider(getActivity()).get(WeatherDisasterViewModel.class);

        mAdapter = new DisasterListAdapter();
        mAdapter.setDiffCallback(new DisasterListAdapter.DisasterListDiff());
        mBinding.recyclerView.setAdapter(mAdapter);

        mLoadingIndicator = DialogCreator.createLoadingDialog(getContext());

        // The activity is the lifecycle owner here, so updates follow the activity's lifecycle
        // rather than this view's.
        mViewModel.liveDataDisasterList.observe(getActivity(), this::onLoadFinish);

        WeatherConfig weatherConfig = WeatherComponent.getInstance().getConfig();
        // Scrolling the list reaches the control view's scroll listener only when this config flag
        // is set.
        if (weatherConfig != null && weatherConfig.disasterScrollAutoCloseSelfSearchEnable) {
            mBinding.recyclerView.addOnScrollListener(mBinding.controlView.getOnScrollListener());
        }

        mBinding.controlView.setOnSearchTriggerListener(this::onSearch);
    }

    private void onLoadFinish(Resource<List<WeatherDisasterViewModel.DisasterListModel>> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingIndicator.show();
                break;

            case ERROR:
                ToastUtils.showShort(resource.message);
                // An error hides the dialog but keeps the rows already shown.
                mLoadingIndicator.dismiss();
                break;

            case SUCCESS:
                //拿到列表数据后控制 是否显示空
                mBinding.setIsEmpty(ObjectUtils.isEmpty(resource.data));
                //adapter 刷新
                mAdapter.setDiffNewData(resource.data);
                mLoadingIndicator.dismiss();
                break;
        }
    }

    /**
     * Clearing the location first means the option set by onSearch merges into an empty map, which
     * the view model ignores. The new location set afterwards then starts one request with both
     * the current option and the new place.
     */
    public void refresh(LatLng latLng) {
        mViewModel.loadDataByLatLng(null);
        onSearch();

        mViewModel.loadDataByLatLng(latLng);
    }

    /**
     * Returns whether the control view gave a search option; with a null option, no search starts.
     */
    private boolean onSearch() {
        WeatherDisasterViewModel.DisasterSearchOption searchOption = mBinding.controlView.getSearchOptionAuto();
        boolean result = false;
        if (searchOption != null) {
            result = true;
            mViewModel.loadDataByOption(searchOption);
        }
        return result;
    }
}
