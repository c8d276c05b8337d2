/*
 * Lets the user choose a point on a map and create a patrol record there. A tap, a search tip or
 * the own location each set mChosen and place the marker. Each choice asks LocateViewModel for the
 * point's address, and the answers arrive through its LiveData in onLocateResult. Typed keywords
 * go to the same view model; their tips come back to onTipsResult and fill PoiAdapter. Confirm
 * sends mChosen to WatchLandViewModel, and onCreated reacts to its loading, success and error
 * states.
 */
package com.solviza.fragment.land;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.activity.xuntian.WatchLandDetailActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.common.map.ChooseLocationFun;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.databinding.ActCreateWatchLandBinding;
import com.solviza.argc.databinding.ItemPoiBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.activity.BaseActivity;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.vm.WatchLandViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts a field patrol record (巡田) at a place the user picks on the map: by a tap, a searched
 * place or the own location. Confirming creates the record there and opens its conversation.
 * "notFarm" (true) creates it outside the farm's lands.
 */
public class CreateWatchLandActivity extends BaseActivity implements View.OnClickListener {

    /**
     * This tag marks own-location requests, so onLocateResult recenters the map only for their
     * answers.
     */
    private static final String TASK_TAG_MY_LOCATION = "request_my_location";
    private static final int TYPE_TIPS = LocateViewModel.TYPE_TIPS;

    private ActCreateWatchLandBinding mBinding;
    private LocateViewModel mLocateViewModel;
    private WatchLandViewModel mViewModel;
    private IMapFunctions mMap;
    private ChooseLocationFun mChooseLocationFun;
    private MyLocationFun mMyLocationFun;
    private Dialog mLoadingDialog;
    private final PoiAdapter mPoiAdapter = new PoiAdapter();
    /**
     * Stays null until a tap, a tip or a located answer sets it, and confirm refuses to go on
     * while it is null.
     */
    @Nullable
    private LatLng mChosen;
    /**
     * Read once from the "notFarm" extra and passed unchanged to createWatchLand.
     */
    private boolean mNotFarm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_create_watch_land);
        mBinding.setHost(this);
        mBinding.setOnClickListener(this);
        // Starts outside search mode and with confirm disabled; the first successful address
        // lookup enables confirm.
        mBinding.setSearchMode(false);
        mBinding.setConfirmEnabled(false);
        // The map view needs the activity's lifecycle forwarded: here, and in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mBinding.mapView.onCreate(savedInstanceState);
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        mNotFarm = getIntent().getBooleanExtra("notFarm", false);

        mLocateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        // Address answers for a place and location answers share one handler; keyword tip lists go
        // to a separate one.
        mLocateViewModel.searchResult.observe(this, this::onLocateResult);
        mLocateViewModel.locateResult.observe(this, this::onLocateResult);
        mLocateViewModel.listResult.observe(this, this::onTipsResult);
        mViewModel = new ViewModelProvider(this).get(WatchLandViewModel.class);
        mViewModel.createWatchLandLiveData.observe(this, this::onCreated);

        MapManager mapManager = mBinding.mapView.getMapManager();
        // The override runs the base tap handling and then turns the tap's pixel into a LatLng
        // through the map projection. mMap is assigned after this object is built, but only a tap
        // reads it, so it is set by then.
        mChooseLocationFun = new ChooseLocationFun(mLocateViewModel, this) {
            @Override
            public boolean onMapClick(MotionEvent e) {
                boolean result = super.onMapClick(e);
                mChosen = mMap.getProjection().fromScreenLocation(new android.graphics.Point((int) e.getX(), (int) e.getY()));
                return result;
            }
        };
        mChooseLocationFun.setAddressNecessary(true);
        mapManager.addObserver(mChooseLocationFun);
        mMap = mapManager.getMapFunctions();
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Zoom 17 is also the level used when recentering on the own location or on a tip.
        mMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mMyLocationFun = new MyLocationFun(mLocateViewModel, this);
        mMyLocationFun.setAddressNecessary(true);
        mapManager.addObserver(mMyLocationFun);

        mBinding.rvPoiList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPoiList.setAdapter(mPoiAdapter);
        mBinding.etQueryKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or blank key clears the tips instead of sending a query.
                String key = s.toString().trim();
                if (key.isEmpty()) {
                    mPoiAdapter.setTips(null);
                } else {
                    // The keyword is the task's tag, so only the answer to the latest text is shown.
                    mLocateViewModel.listLocation(key, key, TYPE_TIPS);
                }
            }
        });

        // Opens on the user's own place.
        mMyLocationFun.showMyLocation(true, TASK_TAG_MY_LOCATION);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnSearch) {
            setSearchMode(true);
        } else if (v == mBinding.btnMyLocation) {
            // The button shows the location marker again and asks for the own location with the
            // same tag, so its answer recenters the map.
            mMyLocationFun.setLocationMarkerVisible(true);
            mMyLocationFun.showMyLocation(false, TASK_TAG_MY_LOCATION);
        } else if (v == mBinding.btnZoomLarge) {
            mMap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if (v == mBinding.btnZoomSmall) {
            mMap.animateCamera(CameraUpdateFactory.zoomOut());
        } else if (v == mBinding.btnConfirm) {
            // A tap sets mChosen before its address arrives, so this check catches only the case
            // where no place was chosen at all.
            if (mChosen == null) {
                ToastUtils.showShort("请先在地图上选择位置");
                return;
            }
            // The outcome comes back through createWatchLandLiveData to onCreated.
            mViewModel.createWatchLand(mChosen, mNotFarm);
        }
    }

    private void setSearchMode(boolean searchMode) {
        mBinding.setSearchMode(searchMode);
        if (searchMode) {
            mBinding.etQueryKey.requestFocus();
            KeyboardUtils.showSoftInput(mBinding.etQueryKey);
        } else {
            KeyboardUtils.hideSoftInput(this);
            // Clearing the text runs the watcher with an empty key, which also empties the tip
            // list.
            mBinding.etQueryKey.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        // getSearchMode returns a Boolean that may be null; comparing it to TRUE treats null as
        // "not searching".
        if (Boolean.TRUE.equals(mBinding.getSearchMode())) {
            setSearchMode(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Maps the answer's status onto the binding: 1 shows loading and blanks the address, 4 shows
     * the error state, and 5 with an AMapLocation fills in the point. Any other status leaves the
     * screen unchanged.
     */
    private void onLocateResult(LocateResult r) {
        Task task = r.task;
        // Answers without a task are ignored, because the task's tag decides the handling below.
        if (task == null) {
            return;
        }
        switch (r.status) {
            case 1:
                mBinding.setStatus(Status.LOADING);
                mBinding.tvAddress.setText("");
                break;
            case 4:
                mBinding.setStatus(Status.ERROR);
                break;
            case 5:
                if (r.obj instanceof AMapLocation) {
                    AMapLocation location = (AMapLocation) r.obj;
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Only own-location answers move the marker and camera. onTipClick places the
                    // marker itself before asking for the address.
                    if (TASK_TAG_MY_LOCATION.equals(task.getTaskTag())) {
                        mChooseLocationFun.setLocation(latLng);
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                    }
                    // The answer's coordinates replace any earlier choice. For example, after a
                    // tap, the located point of that tap becomes what confirm sends.
                    mChosen = latLng;
                    mBinding.tvAddress.setText(StringUtils.null2Length0(location.getAddress()));
                    mBinding.setStatus(Status.SUCCESS);
                    mBinding.setConfirmEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private void onTipsResult(LocateResult r) {
        // Only successful answers that carry their task can be checked against the current
        // keyword.
        if (r.status != 5 || r.task == null) {
            return;
        }
        // Answers to earlier keywords are dropped.
        if (!TextUtils.equals(String.valueOf(r.task.getTaskTag()), mBinding.etQueryKey.getText().toString().trim())) {
            return;
        }
        List<Tip> tips = new ArrayList<>();
        // Tips without a point are left out, because onTipClick reads the point's coordinates.
        if (r.obj instanceof List) {
            for (Object o : (List<Object>) r.obj) {
                if (o instanceof Tip && ((Tip) o).getPoint() != null) {
                    tips.add((Tip) o);
                }
            }
        }
        mPoiAdapter.setTips(tips);
    }

    /**
     * Leaving search mode clears the keyword and the tips. The address is then looked up under
     * ChooseLocationFun's tag, so the answer fills in the address without recentering the map a
     * second time.
     */
    private void onTipClick(Tip tip) {
        LatLng latLng = new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
        setSearchMode(false);
        mChosen = latLng;
        mChooseLocationFun.setLocation(latLng);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        mLocateViewModel.searchLocation(latLng, ChooseLocationFun.TAG_SEARCH_CHOSEN_LOCATION);
    }

    private void onCreated(Resource<String> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingDialog.show();
                break;
            case SUCCESS:
                mLoadingDialog.dismiss();
                // The point sent is the one still held when the record comes back; if mChosen is
                // null, the coordinate extras are left out.
                LatLng latLng = mChosen;
                Intent intent = new Intent(this, WatchLandDetailActivity.class);
                intent.putExtra("isCreatWatchLand", true);
                // The new record's id from the answer goes to the detail screen, together with
                // fixed values for the other extras.
                intent.putExtra("recordId", resource.data);
                intent.putExtra("typeCode", "01");
                intent.putExtra("status", "0");
                if (latLng != null) {
                    intent.putExtra("lat", latLng.latitude);
                    intent.putExtra("lng", latLng.longitude);
                }
                startActivity(intent);
                // Finishing here means the back key from the detail screen does not return to the
                // picker.
                finish();
                break;
            case ERROR:
                mLoadingDialog.dismiss();
                // On error the dialog closes and the user stays on the map and can confirm again.
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown runs.
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    /** The searched places. */
    private final class PoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Tip> mTips = new ArrayList<>();

        /**
         * Replaces the whole list and redraws it; null and an empty list both show no rows.
         */
        void setTips(@Nullable List<Tip> tips) {
            mTips.clear();
            if (tips != null) {
                mTips.addAll(tips);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPoiBinding binding = ItemPoiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // hold the inflated row.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Tip tip = mTips.get(position);
            // Binds the row view again on each bind instead of caching the binding in the holder.
            ItemPoiBinding binding = ItemPoiBinding.bind(holder.itemView);
            String address = StringUtils.null2Length0(tip.getAddress());
            // With no address the row shows only the name; otherwise it shows the name, a line
            // break and the address.
            binding.tvPoi.setText(address.isEmpty() ? tip.getName() : tip.getName() + "\n" + address);
            holder.itemView.setOnClickListener(v -> onTipClick(tip));
        }

        @Override
        public int getItemCount() {
            return mTips.size();
        }
    }
}
