/*
 * Shows a paged grid of one weather station's pictures for a single chosen day. onCreate reads the
 * station from the intent and feeds the weatherStationPictures LiveData both to onListPictures and
 * to the PagedRefreshLayout. It also observes the layout's paged state, and each state change
 * requests that day's pictures through listWeatherStationPictures. The toolbar's filter button
 * opens a date picker whose choice triggers autoRefresh, which returns through the paged-state
 * observer with the new date. Load-more results are appended and other results replace the list.
 * Tapping a picture opens ImageViewerActivity at that index.
 */
package com.solviza.argc.map.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.previewlibrary.GPreviewBuilder;
import com.solviza.argc.common.view.PagedRefreshLayout;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.R;
import com.solviza.argc.map.adapter.WeatherStationPictureAdapter;
import com.solviza.argc.map.bean.WeatherStation;
import com.solviza.argc.map.bean.WeatherStationPic;
import com.solviza.argc.map.databinding.WeatherStationGalleryView;
import com.solviza.argc.map.vm.MapViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeatherStationGalleryActivity extends AppCompatActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the string "extra_id", although the value stored under it is a Parcelable
     * WeatherStation.
     */
    public static final String EXTRA_STATION = "extra_id";
    private WeatherStationGalleryView mView;
    private MapViewModel mViewModel;
    private WeatherStation station;

    private WeatherStationPictureAdapter mAdapter;

    /**
     * The day whose pictures are listed: today at start, changed by the date picker. Only year,
     * month and day are used.
     */
    private Calendar mCalendar;
    private PagedRefreshLayout.PagedStateLiveData pagedState;

    private void onListPictures(Resource<List<WeatherStationPic>> resource) {
        switch (resource.status) {
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                // Load more stays enabled after a result of 20 or more entries and is turned off
                // for 19, for none, or for null data. The count is of the raw entries, taken
                // before flattening.
                int count = resource.data == null ? 0 : resource.data.size();
                mView.ptr.setEnableLoadMore(count >= 20);

                // Entries whose flat() returns null contribute nothing.
                List<WeatherStationPic> pictures = Stream.ofNullable(resource.data)
                        .flatMap(h -> Stream.ofNullable(h.flat()))
                        .toList();

                // paged state for "load more": append to the current data instead of replacing it
                if (pagedState.getState() == 131072) {
                    // Builds a new list of the current data plus this page, so setNewData receives
                    // a new list and does not alias the adapter's own one.
                    List<WeatherStationPic> temp = new ArrayList<>(mAdapter.getData());
                    temp.addAll(pictures);

                    pictures = temp;
                }

                mAdapter.setNewData(pictures);
                break;
            default:
                break;
        }
    }
    /**
     * The parameter shadows the field of the same name; its value is passed to the view model
     * unchanged as the paging state.
     */
    private void onPagedStateChanged(Integer pagedState) {
        String date = TimeUtils.date2String(mCalendar.getTime(), "yyyy-MM-dd");
        mViewModel.listWeatherStationPictures(station.realDeviceId, date, pagedState);

        // The header shows the station name and the date, separated by two spaces.
        mView.tvDate.setText(String.format("%s  %s", station.name, date));
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == com.solviza.argc.common.R.id.btn_extra) {
            DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, (view, year, month, dayOfMonth) -> {
                // The picker's month is zero-based like Calendar's, so it is stored without
                // conversion. autoRefresh then changes the paged state, which reloads using the
                // new date.
                mCalendar.set(year, month, dayOfMonth);
                mView.ptr.autoRefresh();
            }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mView = DataBindingUtil.setContentView(this, R.layout.argclib_map_activity_weather_station_gallery);
        mView.setOnClickListener(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColorInt(Color.WHITE)
                .fitsSystemWindows(true)
                .init();

        mView.toolbar.setExtraButtonImage(R.drawable.filter);
        mView.toolbar.setBackButtonImage(R.drawable.btn_back);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Setting the app's class loader lets the WeatherStation Parcelable be unmarshalled
            // from the extras.
            bundle.setClassLoader(getClass().getClassLoader());
        }
        // The intent must carry a station, because station.name and station.realDeviceId are used
        // later without a null check.
        this.station = intent.getParcelableExtra(EXTRA_STATION);

        mViewModel = new ViewModelProvider(this).get(MapViewModel.class);
        mViewModel.weatherStationPictures.observe(this, this::onListPictures);
        // The refresh layout receives the same LiveData that onListPictures observes.
        mView.ptr.setDataSource(mViewModel.weatherStationPictures);

        // Set before the paged-state observer and autoRefresh, because onPagedStateChanged reads
        // mCalendar.
        mCalendar = Calendar.getInstance();

        pagedState = mView.ptr.getPagedState();
        pagedState.observe(this, this::onPagedStateChanged);

        mAdapter = new WeatherStationPictureAdapter();
        mAdapter.setOnItemClickListener(this);
        mView.rvPhotos.setAdapter(mAdapter);
        // With no item animator, setNewData swaps rows without change animations.
        mView.rvPhotos.setItemAnimator(null);

        // The first load follows the same path as a date change, through a paged-state change to
        // onPagedStateChanged.
        mView.ptr.autoRefresh();

        String date = TimeUtils.date2String(mCalendar.getTime(), "yyyy-MM-dd");
        mView.tvDate.setText(String.format("%s  %s", station.name, date));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == -1) {
            return;
        }
        LinearLayoutManager m = (GridLayoutManager) mView.rvPhotos.getLayoutManager();
        if (m == null) {
            return;
        }
        int firstVisibleItemPosition = m.findFirstVisibleItemPosition();

        List<WeatherStationPic> pictures = mAdapter.getData();

        for (int i = firstVisibleItemPosition; i < pictures.size(); i++) {
            View v = m.findViewByPosition(i);
            Rect bounds = new Rect();
            if (v != null) {
                ImageView iv = v.findViewById(R.id.iv_picture);
                iv.getGlobalVisibleRect(bounds);
                // Unlike the detail panel, the rectangle here is offset by a single status bar
                // height.
                bounds.offset(0, BarUtils.getStatusBarHeight());
            }
            pictures.get(i).setBounds(bounds);
        }

        // Opens the viewer on all loaded pictures with a numeric indicator, starting at the tapped
        // position.
        GPreviewBuilder.from(this)
                .to(ImageViewerActivity.class)
                .setData(pictures)
                .setIsScale(true)
                .setCurrentIndex(position)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
