/*
 * Shows a soil meter's details in a FrameLayout panel whose layout is filled by data binding from
 * the host activity's shared MapViewModel. Every constructor runs init(), which inflates the
 * layout into this view and subscribes to soilMeterDetail with the activity as lifecycle owner.
 * The caller then passes a SoilMeter to init(Object), which stores it, sets the click listener and
 * asks the view model to load the detail. The binding displays the result, and this class only
 * shows a toast on errors. The history button opens ClusterHistoryActivity with an H5 page for the
 * meter.
 */
package com.solviza.argc.map.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.SoilMeter;
import com.solviza.argc.map.bean.SoilMeterDetail;
import com.solviza.argc.map.utils.ILazyObject;
import com.solviza.argc.map.vm.MapViewModel;

public class SoilMeterDetailView extends FrameLayout implements ILazyObject, View.OnClickListener {
    private com.solviza.argc.map.databinding.SoilMeterDetailView mView;
    private MapViewModel mViewModel;
    /**
     * Set only by init(Object); onClick reads its id, so init(Object) must run before the history
     * button is tapped.
     */
    private SoilMeter soilMeter;

    public SoilMeterDetailView(@NonNull Context context) {
        super(context);
        init();
    }

    public SoilMeterDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SoilMeterDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        FragmentActivity activity;
        // The view model is scoped to the host activity, so every panel in that activity shares
        // one MapViewModel. A host that is not a FragmentActivity fails here, because
        // ViewModelProvider and observe need it as owner.
        Activity hostActivity = ActivityUtils.getActivityByContext(getContext());
        if (hostActivity instanceof FragmentActivity) {
            activity = (FragmentActivity) hostActivity;
        } else {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        // With attachToRoot true, the inflated layout becomes a child of this FrameLayout.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_map_view_soil_meter_detail, this, true);

        mViewModel = new ViewModelProvider(activity).get(MapViewModel.class);
        // The observer is bound to the activity's lifecycle, not this view's attachment, so it
        // stays registered while the activity lives.
        mViewModel.soilMeterDetail.observe(activity, this::onLoadSoilMeterDetail);

        mView.setViewModel(mViewModel);
    }

    /**
     * Only ERROR is handled here; SUCCESS data reaches the screen through the binding's view
     * model.
     */
    private void onLoadSoilMeterDetail(Resource<SoilMeterDetail> resource) {
        if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_history) {
            String id = this.soilMeter.id;
            Intent intent = new Intent(getContext(), ClusterHistoryActivity.class);
            intent.putExtra("extra_type", 3);
            intent.putExtra("extra_id", id);
            intent.putExtra("extra_title", "土壤检测仪");
            // For id "42" this gives the ZN base URL followed by "m/iot/h5/soilMonitor?id=42".
            intent.putExtra("extra_url", ApiCenter.getInstance().getUrl(HttpURL.ZN) + "m/iot/h5/soilMonitor?id=" + id);
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void init(Object obj) {
        // Throws ClassCastException when obj is not a SoilMeter.
        this.soilMeter = ((SoilMeter) obj);
        // Passes this view to the binding as its click listener, which is how onClick receives
        // btn_history taps.
        mView.setOnClickListener(this);
        mViewModel.getSoilMeterDetail(this.soilMeter);
    }
}
