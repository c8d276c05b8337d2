/*
 * Lets the user place a farm on an AMap map and save its name and address, either as a new farm or
 * as an edit of a loaded one. Locating the user, tapping the map and picking a search tip each
 * produce a LocateResult. onLocateResult routes these by task tag, and setLocation splits the
 * found address into a region line and an editable detail line and records the chosen place.
 * save() validates the form, writes it into mFarm and sends mFarm to the view model. Save and
 * delete results post a FarmEvent and close the screen. The map view receives the activity's
 * lifecycle calls.
 */
package com.solviza.activity.farm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.common.map.ChooseLocationFun;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.databinding.ActCreateFarmBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.User;
import com.solviza.event.FarmEvent;
import com.solviza.fragment.notity.SmsConfirmFragment;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.umeng.UMEvent;
import com.solviza.util.MapUtils;
import com.solviza.util.UIHelper;
import com.solviza.util.ViewUtils;
import com.solviza.vm.FarmViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates a farm, or edits one (extras "extra_farm_id" and "extra_farm_is_sample"): the user
 * picks the farm's place on the map (a tap, a search tip or the own location), the address is
 * looked up for it, and the name and detail address can be edited. The farm's owner may also
 * delete it from here, confirmed by an SMS code. A new farm may carry a suggested name in
 * "farmName".
 */
public class CreateFarmActivity extends BaseActivity implements View.OnClickListener,
        ArgcPositionSearchView.OnTipItemClickListener {

    public static final String EXTRA_FARM_NAME = "farmName";
    /**
     * The first-location tag is used once at start in create mode; the my-location tag is used by
     * the location button. onLocateResult handles both the same way.
     */
    private static final String TASK_TAG_INIT_LOCATION = "request_init_location";
    private static final String TASK_TAG_MY_LOCATION = "request_my_location";

    private ActCreateFarmBinding mBinding;
    private FarmViewModel mViewModel;
    private LocateViewModel mLocateViewModel;
    private MapManager mMapManager;
    private IMapFunctions mMap;
    private ChooseLocationFun mChooseLocationFun;
    private MyLocationFun mMyLocationFun;
    private Dialog mLoadingDialog;
    private SmsConfirmFragment mSmsConfirmFragment;

    /** The farm being created or edited; the name field is bound to it. */
    private Farm mFarm = new Farm();
    /**
     * True when a farm id was passed; edit mode loads the farm instead of locating the user.
     */
    private boolean mEditMode;
    private boolean mIsSample;
    /**
     * The last place whose address was found. It stays null until a locate, search or farm load
     * succeeds; until then save refuses and the global button does nothing.
     */
    @Nullable
    private AMapLocation mChosenLocation;
    /**
     * A picked search tip whose own address replaces the looked-up detail, used once.
     */
    @Nullable
    private Tip mTouchTip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_create_farm);
        mBinding.setOnClickListener(this);
        // The map view receives the lifecycle calls from onCreate here and from onResume, onPause,
        // onSaveInstanceState, onLowMemory and onDestroy below.
        mBinding.mapView.onCreate(savedInstanceState);
        mLoadingDialog = DialogCreator.createLoadingDialog(this);

        Intent intent = getIntent();
        String farmId = intent.getStringExtra(FarmViewModel.EXTRA_FARM_ID);
        mIsSample = intent.getBooleanExtra(FarmViewModel.EXTRA_FARM_IS_SAMPLE, false);
        mEditMode = !TextUtils.isEmpty(farmId);
        mBinding.setEditMode(mEditMode);
        mBinding.setSearchMode(false);
        mBinding.setFarmOwner(false);
        // Confirm stays disabled until setLocation has filled an address.
        mBinding.setConfirmEnabled(false);

        mViewModel = new ViewModelProvider(this).get(FarmViewModel.class);
        mLocateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        // Both live data go to one handler, which tells the requests apart by task tag.
        mLocateViewModel.searchResult.observe(this, this::onLocateResult);
        mLocateViewModel.locateResult.observe(this, this::onLocateResult);
        mViewModel.saveFarmLiveData.observe(this, this::onSaveFarm);
        mViewModel.farmLiveData.observe(this, this::onLoadFarm);
        // The owner flag stays false unless the check succeeds with TRUE; an error or a null
        // result leaves it false.
        mViewModel.checkFarmOwnerLiveData.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                mBinding.setFarmOwner(Boolean.TRUE.equals(resource.data));
            }
        });
        mViewModel.deleteFarmLiveData.observe(this, this::onDeleteFarm);

        // Must run before the branch below, which uses mMyLocationFun; onLoadFarm also relies on
        // mChooseLocationFun and mMap.
        initMap();
        initSearchView();

        if (mEditMode) {
            // The id is set first so the bound form has a farm at once; onLoadFarm later replaces
            // mFarm with the loaded one.
            mFarm.id = farmId;
            mBinding.setFarm(mFarm);
            mViewModel.loadFarm(farmId, mIsSample);
            mViewModel.checkFarmOwner(farmId, mIsSample);
        } else {
            mFarm.name = intent.getStringExtra(EXTRA_FARM_NAME);
            mBinding.setFarm(mFarm);
            // The map opens on the user's own place; the result is handled under
            // TASK_TAG_INIT_LOCATION.
            mMyLocationFun.setLocationMarkerVisible(false);
            mMyLocationFun.showMyLocation(true, TASK_TAG_INIT_LOCATION);
        }
    }

    private void initMap() {
        mMapManager = mBinding.mapView.getMapManager();
        mMapManager.setClampMapOnMarkerClick(true);
        mChooseLocationFun = new ChooseLocationFun(mLocateViewModel, this) {
            @Override
            public boolean onMapClick(MotionEvent e) {
                // A map tap drops the last search tip, so the geocoded address is used.
                mTouchTip = null;
                return super.onMapClick(e);
            }
        };
        mChooseLocationFun.setAddressNecessary(true);
        mMapManager.addObserver(mChooseLocationFun);
        mMap = mMapManager.getMapFunctions();
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Zoom level 17 is also used whenever the camera jumps to a chosen or loaded place.
        mMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mMyLocationFun = new MyLocationFun(mLocateViewModel, this);
        mMyLocationFun.setAddressNecessary(true);
        mMapManager.addObserver(mMyLocationFun);
    }

    private void initSearchView() {
        mBinding.viewPositionSearch.initData(this);
        mBinding.viewPositionSearch.setOnTipItemClick(this);
        mBinding.viewPositionSearch.setOnVisibleChange(visibility -> {
            // executePendingBindings applies the search-mode change at once, rather than on the
            // next frame.
            mBinding.setSearchMode(visibility == View.VISIBLE);
            mBinding.executePendingBindings();
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnBack) {
            onBackPressed();
        } else if (v == mBinding.btnSearch) {
            mBinding.viewPositionSearch.showSearch();
        } else if (v == mBinding.btnMyLocation) {
            mMyLocationFun.setLocationMarkerVisible(true);
            mMyLocationFun.showMyLocation(false, TASK_TAG_MY_LOCATION);
        } else if (v == mBinding.btnZoomLarge) {
            mMap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if (v == mBinding.btnZoomSmall) {
            mMap.animateCamera(CameraUpdateFactory.zoomOut());
        } else if (v == mBinding.btnGlobal) {
            // Shows the chosen place again when the map was moved away from it.
            if (mChosenLocation != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(mChosenLocation.getLatitude(), mChosenLocation.getLongitude()), 17));
            }
        } else if (v == mBinding.btnConfirm) {
            KeyboardUtils.hideSoftInput(this);
            save();
        } else if (v == mBinding.btnDelFarm) {
            UMEvent.evButtonClick("btn_farmfile_delete");
            showSmsConfirmView();
        }
    }

    @Override
    public void onBackPressed() {
        // While searching, back only closes the search panel.
        if (mBinding.viewPositionSearch.getVisibility() == View.VISIBLE) {
            mBinding.viewPositionSearch.exitSearch();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(Tip tip) {
        // The tip is stored before the search, so the search's setLocation call uses the tip's
        // address as the detail.
        mTouchTip = tip;
        LatLng latLng = new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
        mLocateViewModel.searchLocation(latLng, ChooseLocationFun.TAG_SEARCH_CHOSEN_LOCATION);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        mChooseLocationFun.setLocation(latLng);
    }

    private void onLocateResult(LocateResult r) {
        Task task = r.task;
        // Results without a task cannot be matched to a request and are ignored.
        if (task == null) {
            return;
        }
        Object tag = task.getTaskTag();
        if (TASK_TAG_INIT_LOCATION.equals(tag) || TASK_TAG_MY_LOCATION.equals(tag)) {
            // For own-location results, the chooser is moved to the found point here. For a tip,
            // onItemClick has already set the chooser's point.
            if (r.status == 5 && r.obj instanceof AMapLocation) {
                AMapLocation location = (AMapLocation) r.obj;
                mChooseLocationFun.setLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                setLocation(location);
            } else if (r.status == 4) {
                mBinding.setStatus(Status.ERROR);
            }
        } else if (ChooseLocationFun.TAG_SEARCH_CHOSEN_LOCATION.equals(tag)) {
            // Status 1 clears both address lines while the lookup runs, so a stale address is
            // never shown next to the loading state.
            switch (r.status) {
                case 1:
                    mBinding.setStatus(Status.LOADING);
                    mBinding.setAddressHead("");
                    mBinding.setAddressDetail("");
                    break;
                case 4:
                    mBinding.setStatus(Status.ERROR);
                    break;
                case 5:
                    setLocation((AMapLocation) r.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Splits the found address into the region part (province, city, district; the province is not
     * repeated when it equals the city) and the detail part the user can edit.
     */
    private void setLocation(AMapLocation location) {
        StringBuilder coarse = new StringBuilder();
        String province = StringUtils.null2Length0(location.getProvince());
        String city = StringUtils.null2Length0(location.getCity());
        // Example: province "Beijing", city "Beijing", district "Chaoyang" gives
        // "BeijingChaoyang". Province "Hebei", city "Shijiazhuang", district "Qiaoxi" gives all
        // three joined together.
        if (!TextUtils.isEmpty(province) && province.equals(city)) {
            coarse.append(city).append(StringUtils.null2Length0(location.getDistrict()));
        } else {
            coarse.append(province).append(city).append(StringUtils.null2Length0(location.getDistrict()));
        }
        // Removes every occurrence of the region line from the full address. Example:
        // "BeijingChaoyang 12 Road" becomes " 12 Road". When the region line does not appear in
        // the address, the full address is kept.
        String detail = StringUtils.null2Length0(location.getAddress()).replace(coarse.toString(), "");
        if (mTouchTip != null) {
            detail = StringUtils.null2Length0(mTouchTip.getAddress());
            mTouchTip = null;
        }
        mChosenLocation = location;
        mBinding.setAddressHead(coarse.toString());
        mBinding.setAddressDetail(detail);
        mBinding.setStatus(Status.SUCCESS);
        mBinding.setConfirmEnabled(true);
        mBinding.executePendingBindings();
        // The pending bindings are applied first, so the detail text is already in the field when
        // its length is read and the cursor is placed at its end.
        mBinding.etDetailAddress.setSelection(mBinding.etDetailAddress.length());
    }

    private void onLoadFarm(Resource<Farm> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingDialog.show();
                break;
            case SUCCESS:
                mLoadingDialog.dismiss();
                // With no data, only the dialog is dismissed; the form keeps its current state.
                if (resource.data == null) {
                    return;
                }
                mFarm = resource.data;
                mBinding.setFarm(mFarm);
                // The stored fields are fed through setLocation so the same split applies. Because
                // save stores the region line and the detail joined together, the region line is
                // stripped back off here. This call also sets mChosenLocation, so an unchanged
                // farm can be saved again.
                AMapLocation location = new AMapLocation("");
                location.setProvince(mFarm.province);
                location.setCity(mFarm.city);
                location.setDistrict(mFarm.district);
                location.setAdCode(mFarm.regionCode);
                location.setAddress(mFarm.address);
                location.setLatitude(mFarm.lat);
                location.setLongitude(mFarm.lng);
                LatLng latLng = new LatLng(mFarm.lat, mFarm.lng);
                mChooseLocationFun.setLocation(latLng);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                setLocation(location);
                break;
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    private void save() {
        // Checks run in this order: the name must be non-empty after trimming and have no inner
        // space, then a place with a region line, then a non-empty detail. The first failure shows
        // a toast and stops.
        String name = mBinding.etFarmName.getText() == null ? "" : mBinding.etFarmName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.farm_name_no_empty);
            return;
        }
        if (name.contains(" ")) {
            ToastUtils.showShort(R.string.farm_name_no_caontain_empty);
            return;
        }
        String head = mBinding.tvAddress.getText() == null ? "" : mBinding.tvAddress.getText().toString();
        if (mChosenLocation == null || TextUtils.isEmpty(head)) {
            ToastUtils.showShort(mBinding.tvAddressLabel.getText() + getString(R.string.no_empty));
            return;
        }
        String detail = mBinding.etDetailAddress.getText() == null ? "" : mBinding.etDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort(mBinding.tvDetailAddressLabel.getText() + getString(R.string.no_empty));
            return;
        }
        // This is not a copy: mFarm itself is changed, and the same object is later returned in
        // the result and the event.
        Farm upload = mFarm;
        upload.name = name;
        // Example: "BeijingChaoyang" plus "12 Road" is stored as "BeijingChaoyang12 Road".
        upload.address = head + detail;
        upload.lat = mChosenLocation.getLatitude();
        upload.lng = mChosenLocation.getLongitude();
        upload.province = mChosenLocation.getProvince();
        upload.city = mChosenLocation.getCity();
        upload.district = mChosenLocation.getDistrict();
        upload.regionCode = mChosenLocation.getAdCode();
        mViewModel.saveFarm(upload);
    }

    private void onSaveFarm(Resource<String> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingDialog.show();
                break;
            case SUCCESS:
                mLoadingDialog.dismiss();
                ToastUtils.showShort("保存成功");
                // An empty id means the farm is new; the response data is then taken as its new
                // id.
                boolean created = TextUtils.isEmpty(mFarm.id);
                if (created) {
                    mFarm.id = resource.data;
                    UMEvent.evButtonClick("btn_createfarm_finish");
                }
                Intent data = new Intent();
                // The cast selects the Parcelable overload of putExtra.
                data.putExtra("extra_farm", (Parcelable) mFarm);
                setResult(RESULT_OK, data);
                FarmEvent event = new FarmEvent(created ? FarmEvent.TYPE_CREATE : FarmEvent.TYPE_UPDATE);
                event.farm = mFarm;
                EventBus.getDefault().post(event);
                finish();
                break;
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /** Sends an SMS code to the owner's mobile; the farm is deleted once the code is entered. */
    private void showSmsConfirmView() {
        User user = UserManager.getInstance().getUser(this);
        // Any mobile value that is not 11 characters long, including the empty one used when no
        // user is stored, sends the user to login instead.
        String mobile = user == null ? "" : String.valueOf(user.getMobile());
        if (mobile.length() != 11) {
            ToastUtils.showShort("本地数据异常，请重新登录！");
            IntentManager.goLogin(this);
            return;
        }
        // The fragment is created once and reused; its settings and listener are set again on
        // every call.
        if (mSmsConfirmFragment == null) {
            mSmsConfirmFragment = new SmsConfirmFragment();
        }
        mSmsConfirmFragment.setViewId(R.layout.view_sms_confirm_pop);
        mSmsConfirmFragment.setMobile(mobile);
        mSmsConfirmFragment.setServiceVerifycodeType(SmsConfirmFragment.SERVICE_VERIFYCODE_DELETEFARM);
        mSmsConfirmFragment.setMenuBtnClickListener(new SmsConfirmFragment.MenuBtnClickListener() {
            @Override
            public void onMenu1Click() {
            }

            @Override
            public void onMenu2Click() {
            }

            @Override
            public void onMenu3Click() {
            }

            // Only the fourth menu button acts. It reads the entered code, hides the dialog and
            // requests deletion with the mobile, the code, the farm id and the sample flag.
            @Override
            public void onMenu4Click() {
                String code = mSmsConfirmFragment.getVerifyCode();
                mSmsConfirmFragment.hideDialog();
                mViewModel.deleteFarm(mobile, code, mFarm.id, mIsSample);
            }
        });
        mSmsConfirmFragment.show(getSupportFragmentManager(), "SmsConfirmFragment");
    }

    private void onDeleteFarm(Resource<Object> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingDialog.show();
                break;
            case SUCCESS:
                mLoadingDialog.dismiss();
                ToastUtils.showShort("删除成功！");
                // The deleted farm was the current one when its id is the stored one.
                if (TextUtils.equals(UserManager.getInstance().getFarmId(), mFarm.id)) {
                    // Clears the stored farm and its remote land list, then opens the farm switch
                    // screen.
                    UserManager.getInstance().clearFarm(this);
                    MapUtils.clearRemoteLandList();
                    ViewUtils.initInValidFarm(this);
                    UIHelper.toSwitchFarmView(this, "isDelFarm");
                }
                // The delete event is posted for every deletion, whether or not the farm was the
                // current one.
                FarmEvent event = new FarmEvent(FarmEvent.TYPE_DELETE);
                event.farm = mFarm;
                EventBus.getDefault().post(event);
                finish();
                break;
            case ERROR:
                mLoadingDialog.dismiss();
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mBinding.mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own onDestroy runs.
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }
}
