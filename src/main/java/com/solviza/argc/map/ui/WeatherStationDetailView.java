/*
 * Shows a weather station's details in a FrameLayout panel, bound to the host activity's shared
 * MapViewModel, with a horizontal strip of photos. init() registers the image loader for the
 * preview library, inflates the layout, observes weatherStationDetail and sets up the adapter. A
 * caller's init(Object) resets the panel and requests the station's detail. On success, the
 * observer merges the station's picture objects with the semicolon-separated picpaths string into
 * the adapter, skipping duplicate links. Tapping a photo records each visible thumbnail's screen
 * rectangle and opens ImageViewerActivity at that index, while the buttons open the history page
 * or the gallery activity.
 */
package com.solviza.argc.map.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.map.R;
import com.solviza.argc.map.adapter.WeatherStationPictureAdapter;
import com.solviza.argc.map.bean.WeatherStation;
import com.solviza.argc.map.bean.WeatherStationDetail;
import com.solviza.argc.map.bean.WeatherStationPic;
import com.solviza.argc.map.utils.ILazyObject;
import com.solviza.argc.map.utils.WeatherStationPictureLoader;
import com.solviza.argc.map.vm.MapViewModel;

import java.util.ArrayList;
import java.util.List;

public class WeatherStationDetailView extends FrameLayout implements BaseQuickAdapter.OnItemClickListener, ILazyObject, View.OnClickListener {
    private com.solviza.argc.map.databinding.WeatherStationDetailView mView;
    private MapViewModel mViewModel;
    private WeatherStationPictureAdapter mAdapter;
    /**
     * Set by init(Object) and read by onClick for the station id and the gallery extra.
     */
    private WeatherStation weatherStation;

    public WeatherStationDetailView(@NonNull Context context) {
        super(context);
        init();
    }

    public WeatherStationDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeatherStationDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Activity hostActivity = ActivityUtils.getActivityByContext(getContext());
        FragmentActivity activity;
        if (hostActivity instanceof FragmentActivity) {
            activity = (FragmentActivity) hostActivity;
        } else {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        // Registers a loader on the preview library's shared ZoomMediaLoader singleton so the
        // viewer opened in onItemClick can load pictures; it runs on every construction of this
        // view.
        ZoomMediaLoader.getInstance().init(new WeatherStationPictureLoader());

        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_map_view_weather_station_detail, this, true);
        // Same activity-scoped MapViewModel as the other detail panels; a non-FragmentActivity
        // host throws above.
        mViewModel = new ViewModelProvider(activity).get(MapViewModel.class);
        mViewModel.weatherStationDetail.observe(activity, this::onLoadWeatherStationDetail);
        mAdapter = new WeatherStationPictureAdapter();
        mView.rvPhotos.setAdapter(mAdapter);
        // HORIZONTAL orientation matches a row of photos laid out side by side.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        mView.rvPhotos.addItemDecoration(divider);
        mView.setViewModel(mViewModel);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * LOADING is ignored. On SUCCESS with null data, the adapter keeps the empty list set by
     * init(Object).
     */
    private void onLoadWeatherStationDetail(Resource<WeatherStationDetail> resource) {
        if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        } else if (resource.status == Status.SUCCESS) {
            WeatherStationDetail detail = resource.data;
            if (detail != null) {
                // ofNullable gives an empty stream when weatherStationPic is null, and each entry
                // is expanded through flat(). The photos.add call below relies on toList returning
                // a modifiable list.
                List<WeatherStationPic> photos = Stream.ofNullable(detail.weatherStationPic)
                        .flatMap(p -> Stream.of(p.flat()))
                        .toList();

                // Removes at most one quote from each end, so "\"a.jpg;b.jpg\"" becomes
                // a.jpg;b.jpg and splits into two paths. String.split drops trailing empty parts,
                // so "a;b;" also yields two paths.
                String picturePaths = detail.picpaths;
                if (picturePaths != null) {
                    if (picturePaths.startsWith("\"")) {
                        picturePaths = picturePaths.substring(1);
                    }
                    if (picturePaths.endsWith("\"")) {
                        picturePaths = picturePaths.substring(0, picturePaths.length() - 1);
                    }
                    String finalPicturePaths = picturePaths;
                    String[] top5Pictures = finalPicturePaths.split(";");
                    // Because photos grows inside the loop, a path repeated within picpaths is
                    // added only once. ObjectUtils.equals also matches entries whose picture is
                    // null.
                    Stream.of(top5Pictures)
                            .forEach(p -> {
                                // 如果 weather-station-pic 中没有该图的链接才往 photos 中添加
                                if (Stream.of(photos).noneMatch(e -> ObjectUtils.equals(e.picture, p))) {
                                    WeatherStationPic e = new WeatherStationPic();
                                    e.picture = p;

                                    photos.add(e);
                                }
                            });
                }

                // Replaces the strip's contents with the merged list: first the station's own
                // pictures, then the extra paths in picpaths order.
                mAdapter.syncSetNewData(photos);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_history) {
            String id = this.weatherStation.id;
            Intent intent = new Intent(getContext(), ClusterHistoryActivity.class);
            // Type 2 selects the weather-station history; the soil meter panel sends 3.
            intent.putExtra("extra_type", 2);
            intent.putExtra("extra_id", id);
            intent.putExtra("extra_title", "历史查询");
            intent.putExtra("extra_url", ApiCenter.getInstance().getUrl(HttpURL.ZN) + "m/iot/h5/eChart?id=" + id);
            ActivityUtils.startActivity(intent);
        } else if (viewId == R.id.btn_farm_photo) {
            Intent i = new Intent(getContext(), WeatherStationGalleryActivity.class);
            // The station goes in as a Parcelable under EXTRA_STATION, which the gallery reads
            // back with getParcelableExtra.
            i.putExtra(WeatherStationGalleryActivity.EXTRA_STATION, weatherStation);
            ActivityUtils.startActivity(i);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // -1 is RecyclerView's no-position value, reported for an item that has just been removed.
        if (position == -1) {
            return;
        }
        LinearLayoutManager m = (GridLayoutManager) mView.rvPhotos.getLayoutManager();
        if (m == null) {
            return;
        }
        int firstVisibleItemPosition = m.findFirstVisibleItemPosition();

        List<WeatherStationPic> pictures = mAdapter.getData();

        // Visits items from the first visible one to the end of the data. Items with no laid-out
        // view get an empty Rect, and items before the first visible one keep their earlier
        // bounds.
        for (int i = firstVisibleItemPosition; i < pictures.size(); i++) {
            View v = m.findViewByPosition(i);
            Rect bounds = new Rect();
            if (v != null) {
                ImageView iv = v.findViewById(R.id.iv_picture);
                iv.getGlobalVisibleRect(bounds);
                // Screen rectangle of the thumbnail, moved down by twice the status bar height
                // before it is stored for the viewer.
                bounds.offset(0, 2 * BarUtils.getStatusBarHeight());
            }
            // The bounds are written onto the adapter's own items, which are then passed to the
            // viewer as its data.
            pictures.get(i).setBounds(bounds);
        }

        // GPreviewBuilder needs an Activity, so the tap is dropped if the context has no host
        // activity.
        Activity hostActivity = ActivityUtils.getActivityByContext(getContext());
        if (hostActivity == null) {
            return;
        }
        GPreviewBuilder.from(hostActivity)
                .to(ImageViewerActivity.class)
                .setData(pictures)
                .setIsScale(true)
                .setCurrentIndex(position)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
    @Override
    public void init(Object obj) {
        this.weatherStation = ((WeatherStation) obj);
        mView.setOnClickListener(this);
        // Resets the panel for each new station: the farm photo button is disabled and the photo
        // strip is emptied, so the previous station's pictures disappear while the new detail
        // loads.
        mView.btnFarmPhoto.setEnabled(false);
        mAdapter.syncSetNewData(new ArrayList<>());

        mViewModel.getWeatherStationDetail(this.weatherStation);
    }
}
