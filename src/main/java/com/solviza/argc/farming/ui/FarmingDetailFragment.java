/*
 * Shows one saved farming record read-only and lets the farm owner or the record's creator edit or
 * delete it. The record type held in the activity-scoped FarmingViewModel picks one lazily
 * inflated section layout, and on every resume getData sends the matching per-type request, or for
 * type 10086 a ViewModel query whose LiveData is observed here. Each per-type response first fills
 * its section through a dealX method, which also records the creator id, and then dealCommonData
 * fills the shared info and remark sections, sets the more button and asks FarmViewModel whether
 * the user owns the farm. Editing copies the shown values into Intent extras and static
 * FarmingUtil fields before starting FarmingEditActivity; deleting posts a FarmingEvent and
 * finishes the activity.
 */
package com.solviza.argc.farming.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.common.utils.OssPathUtils;
import com.solviza.argc.farming.FarmingComponent;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.ChoosePictureAdapter;
import com.solviza.argc.farming.adapter.FarmingZhongjiyiDetailNewAdapter;
import com.solviza.argc.farming.bean.Arable;
import com.solviza.argc.farming.bean.Crop;
import com.solviza.argc.farming.bean.DrugsBean;
import com.solviza.argc.farming.bean.FarmingCreateBean;
import com.solviza.argc.farming.bean.FarmingDetailBozhongBean;
import com.solviza.argc.farming.bean.FarmingDetailChushouBean;
import com.solviza.argc.farming.bean.FarmingDetailDayaoBean;
import com.solviza.argc.farming.bean.FarmingDetailFeiFangBean;
import com.solviza.argc.farming.bean.FarmingDetailGuangaiBean;
import com.solviza.argc.farming.bean.FarmingDetailHongganBean;
import com.solviza.argc.farming.bean.FarmingDetailShifeiBean;
import com.solviza.argc.farming.bean.FarmingDetailShougeBean;
import com.solviza.argc.farming.bean.FarmingDetailYichangBean;
import com.solviza.argc.farming.bean.FarmingDetailZhengdiBean;
import com.solviza.argc.farming.bean.FeifangStorage;
import com.solviza.argc.farming.bean.FertilizerFarming;
import com.solviza.bean.Phenophase;
import com.solviza.argc.farming.bean.SeedBean;
import com.solviza.bean.SellBean;
import com.solviza.argc.farming.bean.crop.CropFarmingResp;
import com.solviza.argc.farming.bean.crop.CropFarmingSubmitJson;
import com.solviza.argc.farming.data.FarmingService;
import com.solviza.argc.farming.databinding.FarmingDetailInfoView;
import com.solviza.argc.farming.databinding.FarmingDetailTipView;
import com.solviza.argc.farming.databinding.FarmingDetailView;
import com.solviza.argc.farming.databinding.FarmingDetailViewChushou;
import com.solviza.argc.farming.databinding.FarmingDetailViewCustom;
import com.solviza.argc.farming.databinding.FarmingDetailViewDayao;
import com.solviza.argc.farming.databinding.FarmingDetailViewFeiFang;
import com.solviza.argc.farming.databinding.FarmingDetailViewGuangai;
import com.solviza.argc.farming.databinding.FarmingDetailViewHonggancunchu;
import com.solviza.argc.farming.databinding.FarmingDetailViewShifei;
import com.solviza.argc.farming.databinding.FarmingDetailViewShouge;
import com.solviza.argc.farming.databinding.FarmingDetailViewYichang;
import com.solviza.argc.databinding.FarmingDetailViewZhengdi;
import com.solviza.argc.farming.databinding.FarmingDetailViewZhibo;
import com.solviza.argc.farming.event.FarmingEvent;
import com.solviza.argc.farming.util.BasicCallback;
import com.solviza.argc.farming.util.DateUtils;
import com.solviza.argc.farming.util.FarmingUtil;
import com.solviza.argc.farming.util.LoadingIndicator;
import com.solviza.argc.farming.util.Utils;
import com.solviza.argc.farming.vm.FarmViewModel;
import com.solviza.argc.farming.vm.FarmingViewModel;
import com.solviza.argc.farming.web.WebActivity;
import com.solviza.activity.farming.FarmingEditActivity;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One onClick dispatches by view id for every view that registers this fragment as its listener.
 * The fragment also receives FarmingCreateBean events through EventBus to swap the section shown
 * for a new record type.
 */
public class FarmingDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Root binding of the fragment layout. It holds the ViewStub proxies for the info, tip and
     * per-type sections, plus the title text and the more button. It is recreated in each
     * onCreateView, so every stub starts uninflated again for a new view.
     */
    private FarmingDetailView farmingDetailView;

    /**
     * Binding of the basic-info stub, assigned once in initCommonViews. dealCommonData,
     * dealFeiFangData and setCommonViewsData all write to or read from it, so they need
     * initCommonViews to have run first.
     */
    private FarmingDetailInfoView farmingDetailInfoView;

    /**
     * Binding of the tip stub. It holds the remark field and the button that opens the flight
     * report, and initCommonViews assigns it together with the picture list.
     */
    private FarmingDetailTipView farmingDetailTipView;

    /**
     * This and the per-type bindings below stay null until their initX method inflates the stub.
     * Most dealX methods check for null before writing, so a response for a type whose section was
     * never shown only updates the creator id and the common data.
     */
    private FarmingDetailViewZhibo farmingDetailViewZhibo;

    private FarmingDetailViewZhengdi farmingDetailViewZhengdi;

    private FarmingDetailViewGuangai farmingDetailViewGuangai;

    private FarmingDetailViewShouge farmingDetailViewShouge;

    private FarmingDetailViewHonggancunchu farmingDetailViewHonggancunchu;

    private FarmingDetailViewChushou farmingDetailViewChushou;

    private FarmingDetailViewCustom iFarmingDetailViewCustom;

    private FarmingDetailViewFeiFang iFarmingDetailViewFeiFang;

    private FarmingDetailViewDayao farmingDetailViewDayao;

    private FarmingDetailViewShifei farmingDetailViewShifei;

    private FarmingDetailViewYichang farmingDetailViewYichang;

    /**
     * Shared with the host activity through ViewModelProvider(activity). It runs the farm-owner
     * check whose result is handled in onFarmOwnerResult.
     */
    private FarmViewModel farmViewModel;

    /**
     * Activity-scoped state shared with the host. It holds farmingType and farmingId, which decide
     * which request and layout are used, and crop and phenophase, which dealCommonData sets and
     * setCommonViewsData reads back.
     */
    private FarmingViewModel mFarmingViewModel;

    /**
     * Built on the first showDelete call and reused on every later one, so its positive-button
     * listener is attached only once.
     */
    private CommonDialog mDeleteDialog;

    /**
     * Reassigned at the start of every getData call. The per-type loaders and deleteFarming use
     * it, so they rely on getData having run, which onResume guarantees.
     */
    private FarmingService mFarmingService;

    /**
     * Built on the first tap of the more button and kept for later taps.
     */
    private PopupWindow mMenuPopup;

    /**
     * A single list adapter that is shared by the Zhibo and Dayao sections. Whichever response
     * arrives last replaces its rows, and prePareIntentData hands its current data to the edit
     * screen.
     */
    private FarmingZhongjiyiDetailNewAdapter adapter;

    /**
     * Shown by getData for every type except 10086. It is dismissed in each per-type callback's
     * onEnd and again in onDestroyView.
     */
    private Dialog mLoadingIndicator;

    /**
     * Tied to the generic record query that getData uses for type 10086. That is the path where
     * the dialog above is not shown.
     */
    public LoadingIndicator iLoadingIndicator;

    /**
     * Every type section that has been shown in this view, kept without duplicates, so that
     * loadLayoutByFarmType can hide all of them before it shows one.
     */
    private final List<ViewBinding> iViews = new ArrayList<ViewBinding>();

    /**
     * Creator id of the loaded record, set by each dealX method or by the generic observer.
     * dealCommonData and onFarmOwnerResult compare it with the string form of userId to decide
     * whether the more button is visible.
     */
    private String mFarmingCreatorId;

    /**
     * mFarm, mLand, userName, srouce and userId are read from the host activity's Intent in
     * onActivityCreated. mFarm and mLand are also saved into and restored from the instance state.
     */
    public Farm mFarm;

    public Land mLand;

    public String userName;

    /**
     * Used by dealCommonData as the crop type when a response has no crop type of its own.
     */
    public String srouce;

    /**
     * Holds -1 when the Intent has no "userid" extra, so the creator check then compares "-1" with
     * the creator id.
     */
    public int userId;

    /**
     * The per-type query calls are kept in fields so that onDestroyView can cancel any that are
     * still pending. Each new getData overwrites the field of the type it loads.
     */
    private Call<ApiResponse<FarmingDetailDayaoBean>> mGetDayaoFarmingCall;

    private Call<ApiResponse<FarmingDetailShifeiBean>> mGetShifeiFarmingCall;

    private Call<ApiResponse<FarmingDetailBozhongBean>> mGetBozhongFarmingCall;

    private Call<ApiResponse<FarmingDetailZhengdiBean>> mGetZhengdiFarmingCall;

    private Call<ApiResponse<FarmingDetailGuangaiBean>> mGetGuangaiFarmingCall;

    private Call<ApiResponse<FarmingDetailShougeBean>> mGetShougeFarmingCall;

    private Call<ApiResponse<FarmingDetailHongganBean>> mGetHongganFarmingCall;

    private Call<ApiResponse<FarmingDetailYichangBean>> mGetYichangFarmingCall;

    private Call<ApiResponse<FarmingDetailChushouBean>> mGetChushouFarmingCall;

    /**
     * The custom type reuses the Honggan bean as its response type. Only
     * getLogAttr().getCustomName() is read from it in dealCustomData.
     */
    private Call<ApiResponse<FarmingDetailHongganBean>> mCustomFarmingCall;

    /**
     * Assigned in deleteFarming each time the user confirms a delete.
     */
    private Call<ApiResponse<String>> mDeleteFarmingCall;

    private Call<ApiResponse<FarmingDetailFeiFangBean>> mFeifangFarmingCall;

    /**
     * Created in initOnlineInfos in view-only mode. dealCommonData fills it with the record's
     * photo paths, and setCommonViewsData copies its pictures into the edit Intent.
     */
    private ChoosePictureAdapter mPictureAdapter;

    private RecyclerView imgRv;

    /**
     * Last flight record loaded by dealFeiFangData, with the UAV names filled in.
     * prePareIntentData passes it to the edit screen through FarmingUtil for type 12.
     */
    private FarmingDetailFeiFangBean farmingDetailFeiFangBean;

    private ArrayList<String> path;

    public static final int MAX_PHOTO_COUNT = 6;

    /**
     * Updated from the generic (type 10086) response in the LiveData observer.
     */
    public final CropFarmingSubmitJson mHttpJson = new CropFarmingSubmitJson();

    /**
     * Registration happens in the constructor and unregistration happens in onDestroy, so events
     * are received for the whole fragment instance and not only while its view exists.
     */
    public FarmingDetailFragment() {
        EventBus.getDefault().register(this);
    }

    /**
     * Only the root layout is inflated here. The info, tip and type sections are ViewStubs that
     * get inflated later, in initViews and loadLayoutByFarmType.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        farmingDetailView = DataBindingUtil.inflate(inflater, R.layout.argclib_farming_fragment_farmingdetail, container, false);
        return farmingDetailView.getRoot();
    }

    /**
     * The order of steps matters here. The ViewModels and the Intent extras must be ready before
     * initViews, because initCommonViews shows userName and loadLayoutByFarmType reads
     * farmingType. The adapter must exist before a Zhibo or Dayao section attaches it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new FarmingZhongjiyiDetailNewAdapter();
        FragmentActivity activity = getActivity();
        mFarmingViewModel = new ViewModelProvider(activity).get(FarmingViewModel.class);
        farmViewModel = new ViewModelProvider(activity).get(FarmViewModel.class);
        // Marks the shared ViewModel as serving the detail page rather than a create page.
        mFarmingViewModel.isDetailPage = true;
        Intent data = activity.getIntent();
        // When there is no Intent, the farm, land, name and source fields stay null and userId
        // stays 0.
        if (data != null) {
            mFarm = data.getParcelableExtra("farm");
            mLand = data.getParcelableExtra("land");
            userName = data.getStringExtra("username");
            srouce = data.getStringExtra("srouce");
            userId = data.getIntExtra("userid", -1);
        }

        mLoadingIndicator = DialogCreator.createLoadingDialog(getContext());
        iLoadingIndicator = new LoadingIndicator(activity);
        // The generic record query is registered with this indicator, because getData does not
        // show the dialog for type 10086.
        iLoadingIndicator.addSource(mFarmingViewModel.mQueryProcessLogNewByIdLiveData);

        // This observer is bound to the activity's lifecycle, not the view's. It handles only the
        // results of the type 10086 query that getData starts through the ViewModel.
        mFarmingViewModel.mQueryProcessLogNewByIdLiveData.observe(activity, new Observer<Resource<CropFarmingResp>>() {
            @Override
            public void onChanged(Resource<CropFarmingResp> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        CropFarmingResp body = resource.data;
                        // A successful result with a null body changes nothing on screen.
                        if (body != null) {
                            mFarmingCreatorId = body.creatorId;
                            // mFarmingCreatorId is set before dealCommonData runs, so the
                            // more-button check inside it already sees this record's creator.
                            mHttpJson.update(body);
                            // A missing photo object gives a null list, which clears the pictures,
                            // and an empty description. A missing logAttr gives phenophase id 0
                            // and an empty name, which dealCommonData treats as "no phenophase".
                            dealCommonData(body.getCreator(), body.getProcessDate(),
                                    body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                                    body.getPhoto() == null ? "" : body.getPhoto().getDescription(),
                                    body.getCropCode(), body.getCrop(), body.logAttr == null ? 0 : body.logAttr.getPhenophaseId(), body.logAttr == null ? "" : body.logAttr.getPhenophaseName(), body.cropType);
                            // The record's land list goes into a static FarmingUtil field. The
                            // land activities opened from onClick are started without extras.
                            FarmingUtil.farmingLands = body.getLandVos();
                        }
                        break;
                    case ERROR:
                        // Only success and error are handled; any other status, such as loading,
                        // falls through without action.
                        ToastUtils.showShort(resource.message);
                        break;
                }
            }
        });

        initViews();
        // This observer uses the view lifecycle, so an owner check that finishes after
        // onDestroyView does not reach the destroyed binding.
        farmViewModel.checkFarmOwnerLiveData.observe(getViewLifecycleOwner(),
                resource -> onFarmOwnerResult(resource));
    }

    /**
     * Stores the owner flag in FarmingUtil and shows the more button when the user owns the farm
     * or created the record. For example, with userId 42 and creator id "42" the button is visible
     * even if isFarmOwner is false. A null result leaves everything unchanged.
     */
    private void onFarmOwnerResult(Resource<Boolean> resource) {
        if (resource.status == Status.SUCCESS) {
            if (resource.data != null) {
                FarmingUtil.isFarmOwner = resource.data;
                // userId is turned into a string so it can be compared with the string creator id.
                // ObjectsCompat.equals gives false when mFarmingCreatorId is still null.
                boolean isCreatorOwner = ObjectsCompat.equals("" + userId, mFarmingCreatorId);
                farmingDetailView.btnMore.setVisibility(FarmingUtil.isFarmOwner
                        || isCreatorOwner ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The record is reloaded on every resume, so returning from FarmingEditActivity shows the
     * edited values without any other refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Only the farm and land are saved. The name, source and user id are read from the activity
     * Intent again in onActivityCreated.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("farm", mFarm);
        outState.putParcelable("land", mLand);
    }

    /**
     * This callback runs after onActivityCreated, so the restored farm and land replace the values
     * just read from the Intent.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            mFarm = savedInstanceState.getParcelable("farm");
            mLand = savedInstanceState.getParcelable("land");
        }
    }

    /**
     * Clears the static FarmingUtil data shared with the edit and land screens, cancels every
     * per-type query that is still running, and closes the loading dialog in case a load was still
     * pending.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FarmingUtil.clearFarmingDatas();
        if (mGetDayaoFarmingCall != null && !mGetDayaoFarmingCall.isCanceled()) {
            mGetDayaoFarmingCall.cancel();
        }

        if (mGetShifeiFarmingCall != null && !mGetShifeiFarmingCall.isCanceled()) {
            mGetShifeiFarmingCall.cancel();
        }

        if (mGetBozhongFarmingCall != null && !mGetBozhongFarmingCall.isCanceled()) {
            mGetBozhongFarmingCall.cancel();
        }

        if (mGetZhengdiFarmingCall != null && !mGetZhengdiFarmingCall.isCanceled()) {
            mGetZhengdiFarmingCall.cancel();
        }

        if (mGetGuangaiFarmingCall != null && !mGetGuangaiFarmingCall.isCanceled()) {
            mGetGuangaiFarmingCall.cancel();
        }

        if (mGetShougeFarmingCall != null && !mGetShougeFarmingCall.isCanceled()) {
            mGetShougeFarmingCall.cancel();
        }

        if (mGetHongganFarmingCall != null && !mGetHongganFarmingCall.isCanceled()) {
            mGetHongganFarmingCall.cancel();
        }

        if (mGetYichangFarmingCall != null && !mGetYichangFarmingCall.isCanceled()) {
            mGetYichangFarmingCall.cancel();
        }
        if (mGetChushouFarmingCall != null && !mGetChushouFarmingCall.isCanceled()) {
            mGetChushouFarmingCall.cancel();
        }
        if (mCustomFarmingCall != null && !mCustomFarmingCall.isCanceled()) {
            mCustomFarmingCall.cancel();
        }
        if (mFeifangFarmingCall != null && !mFeifangFarmingCall.isCanceled()) {
            mFeifangFarmingCall.cancel();
        }
        // A load cancelled above may not reach onEnd, so the dialog is closed here as well.
        mLoadingIndicator.dismiss();
    }

    /**
     * Pairs with the registration in the constructor. Without it, EventBus would keep a reference
     * to this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The three land views all open FarmingShowLandActivity without extras. The land list of the
     * loaded record was stored beforehand in FarmingUtil.farmingLands.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {
            getActivity().finish();
        } else if (id == R.id.btn_more) {
            showMoreClickPopupMenu(v);
        } else if (id == R.id.tv_land2) {
            ActivityUtils.startActivity(FarmingShowLandActivity.class);
        } else if (id == R.id.tv_land3) {
            ActivityUtils.startActivity(FarmingShowLandActivity.class);
        } else if (id == R.id.tv_land) {
            ActivityUtils.startActivity(FarmingShowLandActivity.class);
        }
    }

    /**
     * Delivered on the main thread. It switches the visible section to the new type but does not
     * reload data; the next getData, on resume, requests data for the new type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmingTypeChangedEventLogic(FarmingCreateBean event) {
        // mFarmingViewModel is null until onActivityCreated, so events that arrive before then are
        // ignored.
        if (mFarmingViewModel != null) {
            mFarmingViewModel.farmingType = event.type;
            loadLayoutByFarmType(mFarmingViewModel.farmingType);
        }
    }

    /**
     * getViewStub() returns null once a stub is inflated, so each block below runs only once per
     * view. The date defaults to today and the creator defaults to userName until a response
     * overwrites both in dealCommonData.
     */
    private void initCommonViews() {
        farmingDetailView.setOnClickListener(this);
        ViewStub basicInfoViewStub = farmingDetailView.basicInfo.getViewStub();
        if (basicInfoViewStub != null) {
            basicInfoViewStub.inflate();
            farmingDetailInfoView = (FarmingDetailInfoView) farmingDetailView.basicInfo.getBinding();
            farmingDetailInfoView.setOnClickListener(this);
            // Date shown as year-month-day, for example 2-digit month and day joined with hyphens,
            // before any record is loaded.
            farmingDetailInfoView.tvDate.setText(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
            farmingDetailInfoView.tvCreator.setText(ObjectUtils.isEmpty(this.userName) ? "" : this.userName);
        }

        ViewStub tipInfoViewStub = farmingDetailView.tipinfo.getViewStub();
        if (tipInfoViewStub != null) {
            tipInfoViewStub.inflate();
            farmingDetailTipView = (FarmingDetailTipView) farmingDetailView.tipinfo.getBinding();
            initOnlineInfos();
        }
    }

    /**
     * Sets up the record's picture list in view-only mode, where a tap on a picture opens the
     * full-screen viewer for that picture.
     */
    private void initOnlineInfos() {
        path = new ArrayList<String>();
        imgRv = farmingDetailView.getRoot().findViewById(R.id.rv_image);
        // Nested scrolling is off, so the list scrolls with its parent page instead of on its own.
        imgRv.setNestedScrollingEnabled(false);
        mPictureAdapter = new ChoosePictureAdapter();
        mPictureAdapter.setOnItemClickListener((itemView, position) -> {
            // position indexes the adapter's current picture list, and the stored path is
            // converted into a full URL by OssPathUtils before it is shown.
            ShowImgVideoActivity.start(true, 0, OssPathUtils.matchUrl(mPictureAdapter.getPictures().get(position)));
        });
        mPictureAdapter.setSelectMode(false);
        imgRv.setAdapter(mPictureAdapter);
    }

    /**
     * Shows the given section and records it once for later hiding. A null binding is ignored,
     * which happens when a section's stub was never inflated.
     */
    public void addViewBinding(ViewBinding iViewz){
        if (iViewz != null){
            iViewz.getRoot().setVisibility(View.VISIBLE);
            if (!iViews.contains(iViewz)){
                iViews.add(iViewz);
            }
        }
    }

    /**
     * The same pattern is used by each initX method below. The stub is inflated and bound only on
     * the first call, and every later call just makes the existing section visible again through
     * addViewBinding.
     */
    protected void initZhiboViews() {
        ViewStub viewStub = farmingDetailView.typeInfoBozhong.getViewStub();

        if (viewStub != null) {
            viewStub.inflate();
            // The shared adapter is attached here. initDayaoViews attaches the same instance to
            // its own list.
            farmingDetailViewZhibo = (FarmingDetailViewZhibo) farmingDetailView.typeInfoBozhong.getBinding();
            //种子药剂策划
            farmingDetailViewZhibo.lvZhongyiji.setAdapter(adapter);

        }
        addViewBinding(farmingDetailViewZhibo);
    }

    protected void initZhengdiViews() {
        ViewStub viewStub = farmingDetailView.typeInfoZhengdi.getViewStub();
        if (viewStub != null) {

            viewStub.inflate();
            farmingDetailViewZhengdi = (FarmingDetailViewZhengdi) farmingDetailView.typeInfoZhengdi.getBinding();

        }
        addViewBinding(farmingDetailViewZhengdi);
    }

    protected void initGuangaiViews() {
        ViewStub viewStub = farmingDetailView.typeInfoGuangai.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewGuangai = (FarmingDetailViewGuangai) farmingDetailView.typeInfoGuangai.getBinding();
        }

        addViewBinding(farmingDetailViewGuangai);
    }

    /**
     * shouge_zhongjie_type is 5 or 10, as passed by loadLayoutByFarmType. The title is chosen only
     * when the stub is first inflated, so a later switch between 5 and 10 in the same view keeps
     * the first title.
     */
    protected void initShougeViews(int shouge_zhongjie_type) {
        ViewStub viewStub = farmingDetailView.typeInfoShouge.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();

            farmingDetailViewShouge = (FarmingDetailViewShouge) farmingDetailView.typeInfoShouge.getBinding();

            // Type 5 gets the first title; any other value gets the second.
            farmingDetailViewShouge.tvTitle.setText(shouge_zhongjie_type == 5 ? "收割" : "中耕");


        }

        addViewBinding(farmingDetailViewShouge);
    }

    protected void initHonggancunchuViews() {
        ViewStub viewStub = farmingDetailView.typeInfoHonggancunchu.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewHonggancunchu = (FarmingDetailViewHonggancunchu) farmingDetailView.typeInfoHonggancunchu.getBinding();
        }
        addViewBinding(farmingDetailViewHonggancunchu);
    }

    protected void initChushouViews() {
        ViewStub viewStub = farmingDetailView.typeInfoChushou.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewChushou = (FarmingDetailViewChushou) farmingDetailView.typeInfoChushou.getBinding();

        }
        addViewBinding(farmingDetailViewChushou);
    }

    /**
     * dayao_type is 3 or 9, as passed by loadLayoutByFarmType. As with the Shouge section, the
     * title is set only on the first inflate.
     */
    protected void initDayaoViews(int dayao_type) {
        ViewStub viewStub = farmingDetailView.typeInfoDayao.getViewStub();
        if (viewStub != null) {

            viewStub.inflate();

            farmingDetailViewDayao = (FarmingDetailViewDayao) farmingDetailView.typeInfoDayao.getBinding();

            // Type 3 gets the first title; any other value gets the second.
            farmingDetailViewDayao.tvTitle.setText(dayao_type == 3 ? "打药" : "除草");


            //农药喷洒
            farmingDetailViewDayao.lvZhongyiji.setAdapter(adapter);

        }
        addViewBinding(farmingDetailViewDayao);
    }

    protected void initShifeiViews() {


        ViewStub viewStub = farmingDetailView.typeInfoShifei.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewShifei = (FarmingDetailViewShifei) farmingDetailView.typeInfoShifei.getBinding();
        }
        addViewBinding(farmingDetailViewShifei);
    }

    protected void initYichangViews() {
        ViewStub viewStub = farmingDetailView.typeInfoYichang.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewYichang = (FarmingDetailViewYichang) farmingDetailView.typeInfoYichang.getBinding();
        }
        addViewBinding(farmingDetailViewYichang);
    }


    protected void initCustomViews() {
        ViewStub viewStub = farmingDetailView.typeInfoCustom.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            iFarmingDetailViewCustom = (FarmingDetailViewCustom) farmingDetailView.typeInfoCustom.getBinding();
        }
        addViewBinding(iFarmingDetailViewCustom);
    }

    protected void initFeiFangViews() {
        ViewStub viewStub = farmingDetailView.typeInfoFeifang.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            iFarmingDetailViewFeiFang = (FarmingDetailViewFeiFang) farmingDetailView.typeInfoFeifang.getBinding();
        }
        addViewBinding(iFarmingDetailViewFeiFang);
    }

    /**
     * The common sections must exist before the type section, because the responses fill both of
     * them.
     */
    protected void initViews() {
        initCommonViews();
        loadLayoutByFarmType(mFarmingViewModel.farmingType);
    }

    /**
     * Hides every section shown so far, then sets the title text and shows the one section for the
     * given type. Types 3 and 9 share the Dayao section, and types 5 and 10 share the Shouge
     * section. Type 10086 only sets a title, and any other value only hides the sections.
     */
    protected void loadLayoutByFarmType(int type) {
        for (ViewBinding iViewz: iViews) {
            iViewz.getRoot().setVisibility(View.GONE);
        }
        switch (type) {
            case 0:
                farmingDetailView.newTypeName.setText("整地");
                initZhengdiViews();
                break;

            case 1:
                farmingDetailView.newTypeName.setText("播种");
                initZhiboViews();
                break;

            case 2:
                farmingDetailView.newTypeName.setText("施肥");
                initShifeiViews();
                break;

            case 3:
                farmingDetailView.newTypeName.setText("打药");
                // dayao_type is declared here, but its scope is the whole switch block.
                int dayao_type = 3;
                initDayaoViews(dayao_type);
                break;

            case 4:
                farmingDetailView.newTypeName.setText("灌溉");
                initGuangaiViews();
                break;

            case 5:
                farmingDetailView.newTypeName.setText("收割");
                initShougeViews(5);
                break;

            case 6:
                farmingDetailView.newTypeName.setText("烘干储存");
                initHonggancunchuViews();
                break;

            case 7:
                farmingDetailView.newTypeName.setText("异常情况");
                initYichangViews();
                break;

            case 8:
                farmingDetailView.newTypeName.setText("出售");
                initChushouViews();
                break;

            //除草
            case 9:
                farmingDetailView.newTypeName.setText("除草");
                // Case 9 assigns the variable declared under case 3 without declaring it again.
                // This is legal because of the switch-wide scope, and case 9 never runs case 3's
                // initializer.
                dayao_type = 9;
                initDayaoViews(dayao_type);
                break;

            //中耕
            case 10:
                farmingDetailView.newTypeName.setText("中耕");
                initShougeViews(10);
                break;

            case 12:
                farmingDetailView.newTypeName.setText("飞防");
                initFeiFangViews();
                break;
            case 11:
                farmingDetailView.newTypeName.setText("自定义");
                initCustomViews();
                break;

            // The generic record has no type section of its own. Its data comes through the
            // ViewModel observer instead.
            case 10086:
                farmingDetailView.newTypeName.setText("农事操作");
                break;

            default:
                break;
        }
    }

    /**
     * Loads a record of type 3 or 9. On a successful body, the Dayao section is filled first, then
     * the common data, then the land list. onEnd closes the dialog whatever the outcome.
     */
    private void getDayaoData() {
        mGetDayaoFarmingCall = mFarmingService.queryProcessLogNewById_dayao(mFarmingViewModel.farmingId);
        mGetDayaoFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailDayaoBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailDayaoBean>> response) {
                // A null body or an unsuccessful response leaves the screen as it was, and only
                // the dialog is closed.
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailDayaoBean body = response.body().data;
                    // The dealX call must come before dealCommonData in every loader, because it
                    // sets mFarmingCreatorId, which dealCommonData uses to decide the more
                    // button's visibility.
                    dealDayaoData(body);
                    dealCommonData(body.getCreator(), body.getProcessDate(),
                            body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                            body.getPhoto() == null ? "" : body.getPhoto().getDescription()
                            , body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                    FarmingUtil.farmingLands = body.getLandVos();
                }

            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * The creator id is stored even if the Dayao section was never inflated. The method expects
     * getLogAttr() to be non-null.
     */
    private void dealDayaoData(FarmingDetailDayaoBean body) {
        mFarmingCreatorId = body.getCreatorId();
        if (farmingDetailViewDayao != null) {
            farmingDetailViewDayao.tvMachine.setText(body.getLogAttr().getApplianceBrand());

            List<FarmingDetailDayaoBean.LogAttrBean.PesticideMinsBean> pesticideMins = body.getLogAttr().getPesticideMins();
            // A null or empty list clears the rows of an earlier load.
            if (pesticideMins != null && !pesticideMins.isEmpty()) {
                // Each pesticide row becomes a DrugsBean of name, weight and unit, in the server's
                // order. replaceData then swaps the whole list in the shared adapter.
                List<DrugsBean> drugsBeans = new ArrayList<>();
                for (FarmingDetailDayaoBean.LogAttrBean.PesticideMinsBean pesticideMin : pesticideMins) {
                    drugsBeans.add(new DrugsBean(pesticideMin.getName(), pesticideMin.getWeigth(), pesticideMin.getUnit()));
                }

                if (adapter != null) {
                    adapter.replaceData(drugsBeans);
                }
            } else if (adapter != null) {
                adapter.replaceData(new ArrayList<>());
            }

        }
    }

    /**
     * Loads a type 2 record through the same steps as the other loaders: fill the section, then
     * the common data, then the lands.
     */
    private void getShifeiData() {
        mGetShifeiFarmingCall = mFarmingService.queryProcessLogNewById_shifei(mFarmingViewModel.farmingId);
        mGetShifeiFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailShifeiBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailShifeiBean>> response) {
                if (response.body() != null) {
                    if (response.body().isSuccessful()) {
                        FarmingDetailShifeiBean body = response.body().data;
                        dealShifeiData(body);
                        dealCommonData(body.getCreator(), body.getProcessDate(),
                                body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                                body.getPhoto() == null ? "" : body.getPhoto().getDescription(), body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                        FarmingUtil.farmingLands = body.getLandVos();
                    }
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Builds one FertilizerFarming from either the common fertilizer fields or the dressing
     * fields, never both. If either the name or the weight is non-empty, the common branch is
     * used; if both are empty or null, the dressing fields are used instead.
     */
    private void dealShifeiData(FarmingDetailShifeiBean body) {
        mFarmingCreatorId = body.getCreatorId();
        FertilizerFarming commonFertilizerFarming = new FertilizerFarming();
        String bodyName = body.getLogAttr().getName();
        String bodyWeight = body.getLogAttr().getWeigth();
        if (!TextUtils.isEmpty(bodyName) || !TextUtils.isEmpty(bodyWeight)) {
            String nz;
            String pz;
            String kz;
            //常用肥料
            commonFertilizerFarming.setName(bodyName);
            commonFertilizerFarming.setWeigth(body.getLogAttr().getWeigth());


            // Any exception while reading a ratio part, such as a null ratio object, makes that
            // part an empty string. For example, a missing ratio gives the triple ("", "", "").
            try {
                nz = body.getLogAttr().getFertilizerRatio().getN();
            } catch (Exception e) {
                nz = "";
            }

            try {
                pz = body.getLogAttr().getFertilizerRatio().getP2O5();
            } catch (Exception e) {
                pz = "";
            }
            try {
                kz = body.getLogAttr().getFertilizerRatio().getK2O();
            } catch (Exception e) {
                kz = "";
            }

            commonFertilizerFarming.setFertilizerRatio(new FertilizerFarming.FertilizerRatioBean(nz, pz, kz));
        } else {
            String dressingName = body.getLogAttr().getDressingName();
            commonFertilizerFarming.setDressingName(dressingName);

            String weight = body.getLogAttr().getDressingWeigth();
            commonFertilizerFarming.setDressingWeigth(weight);

            String nz;
            String pz;
            String kz;
            // Same fallback as the common branch: any part that cannot be read becomes "".
            try {
                nz = body.getLogAttr().getDressingRatio().getN();
            } catch (Exception e) {
                nz = "";
            }

            try {
                pz = body.getLogAttr().getDressingRatio().getP2O5();
            } catch (Exception e) {
                pz = "";
            }
            try {
                kz = body.getLogAttr().getDressingRatio().getK2O();
            } catch (Exception e) {
                kz = "";
            }
            commonFertilizerFarming.setDressingRatio(new FertilizerFarming.DressingRatioBean(nz, pz, kz));

        }


        // The bean is built even when the section is absent, but it is only shown when the Shifei
        // section exists.
        if (farmingDetailViewShifei != null) {
            farmingDetailViewShifei.setFertilizerFarming(commonFertilizerFarming);
        }
    }

    /**
     * Loads a type 1 record.
     */
    private void getBozhongData() {
        mGetBozhongFarmingCall = mFarmingService.queryProcessLogNewById_bozhong(mFarmingViewModel.farmingId);
        mGetBozhongFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailBozhongBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailBozhongBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailBozhongBean body = response.body().data;
                    dealBozhongData(body);
                    dealCommonData(body.getCreator(), body.getProcessDate(),
                            body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                            body.getPhoto() == null ? "" : body.getPhoto().getDescription(), body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                    FarmingUtil.farmingLands = body.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Builds the seed summary from the record's brand, line height, space width, method and
     * per-unit quantity, and passes null as the last argument. The record's drug rows go into the
     * adapter shared with the Dayao section, and an empty or null list clears it.
     */
    private void dealBozhongData(FarmingDetailBozhongBean body) {
        mFarmingCreatorId = body.getCreatorId();
        SeedBean farmingSeedBean = new SeedBean(body.getLogAttr().getApplianceBrand(),
                body.getLogAttr().getLineHeight(),
                body.getLogAttr().getSpaceWidth(),
                body.getLogAttr().getMethod(),
                body.getLogAttr().getMuQuantity(),
                null);

        List<FarmingDetailBozhongBean.LogAttrBean.DrugsBean> drugs = body.getLogAttr().getDrugs();
        if (drugs != null && !drugs.isEmpty()) {
            List<DrugsBean> drugsBeans = new ArrayList<>();
            for (FarmingDetailBozhongBean.LogAttrBean.DrugsBean drug : drugs) {
                drugsBeans.add(new DrugsBean(drug.getDrugName(), drug.getWeigth(), drug.getUnit()));
            }
            if (adapter != null) {
                adapter.replaceData(drugsBeans);
            }
        } else if (adapter != null) {
            adapter.replaceData(new ArrayList<>());
        }
        if (farmingDetailViewZhibo != null) {
            farmingDetailViewZhibo.setSeedBean(farmingSeedBean);
        }
    }


    /**
     * Loads a type 0 record.
     */
    private void getZhengdiData() {
        mGetZhengdiFarmingCall = mFarmingService.queryProcessLogNewById_zhengdi(mFarmingViewModel.farmingId);
        mGetZhengdiFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailZhengdiBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailZhengdiBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailZhengdiBean body = response.body().data;
                    dealZhengdiData(body);
                    dealCommonData(body.getCreator(), body.getProcessDate(),
                            body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                            body.getPhoto() == null ? "" : body.getPhoto().getDescription(), body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                    FarmingUtil.farmingLands = body.getLandVos();
                }

            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Depth strings are converted with Utils.fromStrToDigitConv, while the counts are copied
     * unchanged.
     */
    private void dealZhengdiData(FarmingDetailZhengdiBean body) {
        mFarmingCreatorId = body.getCreatorId();
        // The fully qualified name is needed because the imported Arable is a different class from
        // com.solviza.bean.Arable.
        com.solviza.bean.Arable arable = new com.solviza.bean.Arable();
        arable.setApplianceBrand(body.getLogAttr().getApplianceBrand());

        arable.setDepth(Utils.fromStrToDigitConv(body.getLogAttr().getDepth()));
        arable.setArableDepth(Utils.fromStrToDigitConv(body.getLogAttr().getArableDepth()));
        arable.setArableCount(body.getLogAttr().getArableCount());
        arable.setRotateDepth(Utils.fromStrToDigitConv(body.getLogAttr().getRotateDepth()));
        arable.setRotateCount(body.getLogAttr().getRotateCount());

        if (farmingDetailViewZhengdi != null) {
            farmingDetailViewZhengdi.setArable(arable);
        }
    }

    /**
     * Loads a type 4 record.
     */
    private void getGuangaiData() {
        mGetGuangaiFarmingCall = mFarmingService.queryProcessLogNewById_guangai(mFarmingViewModel.farmingId);
        mGetGuangaiFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailGuangaiBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailGuangaiBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailGuangaiBean body = response.body().data;
                    dealGuangaiData(body);
                    dealCommonData(body.getCreator(), body.getProcessDate(),
                            body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                            body.getPhoto() == null ? "" : body.getPhoto().getDescription(), body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                    FarmingUtil.farmingLands = body.getLandVos();
                }

            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Shows the method and the area of the record as plain text.
     */
    private void dealGuangaiData(FarmingDetailGuangaiBean body) {
        mFarmingCreatorId = body.getCreatorId();
        if (farmingDetailViewGuangai != null) {
            farmingDetailViewGuangai.tvGuangaiType.setText(body.getLogAttr().getMethod());
            farmingDetailViewGuangai.tvGaiguanValue.setText(body.getLogAttr().getArea());
        }
    }

    /**
     * Loads a type 6 record.
     */
    private void getHonggancunchuData() {
        mGetHongganFarmingCall = mFarmingService.queryProcessLogNewById_honggan(mFarmingViewModel.farmingId);
        mGetHongganFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailHongganBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailHongganBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailHongganBean body = response.body().data;
                    dealHonggancunchuData(body);
                    dealCommonData(body.getCreator(), body.getProcessDate(),
                            body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                            body.getPhoto() == null ? "" : body.getPhoto().getDescription(), body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                    FarmingUtil.farmingLands = body.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Only the yield is shown for this type.
     */
    private void dealHonggancunchuData(FarmingDetailHongganBean body) {
        mFarmingCreatorId = body.getCreatorId();
        if (farmingDetailViewHonggancunchu != null) {
            farmingDetailViewHonggancunchu.tvHgccValue.setText(body.getLogAttr().getYield());
        }
    }

    /**
     * Loads a type 11 record. Its response is parsed as a Honggan bean.
     */
    private void getCustom(){
        mCustomFarmingCall = mFarmingService.queryProcessLogNewById_Custom(mFarmingViewModel.farmingId);
        mCustomFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailHongganBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailHongganBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailHongganBean body = response.body().data;
                    dealCustomData(body);
                    dealCommonData(body.getCreator(), body.getProcessDate(),
                            body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                            body.getPhoto() == null ? "" : body.getPhoto().getDescription(), body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                    FarmingUtil.farmingLands = body.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * The custom name goes into the custom section's value field. prePareIntentData later reads it
     * back from that field.
     */
    private void dealCustomData(FarmingDetailHongganBean body) {
        mFarmingCreatorId = body.getCreatorId();
        if (iFarmingDetailViewCustom != null){
            iFarmingDetailViewCustom.tvHgccValue.setText(body.getLogAttr().getCustomName());
        }
    }


    /**
     * Loads a type 12 record. setIsFeifang(true) must come after dealCommonData, because
     * dealCommonData resets that flag to false at its start.
     */
    private void getFeiFang(){
        mFeifangFarmingCall = mFarmingService.queryProcessLogNewById_feifang(mFarmingViewModel.farmingId);
        mFeifangFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailFeiFangBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailFeiFangBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailFeiFangBean body = response.body().data;
                    dealFeiFangData(body);
                    dealCommonData(body.getCreator(), body.getProcessDate(),
                            body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                            body.getPhoto() == null ? "" : body.getPhoto().getDescription(), body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                    FarmingUtil.farmingLands = body.getLandVos();
                    farmingDetailInfoView.setIsFeifang(true);
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Keeps the whole body for the edit screen. When logAttr is present, it fills the service
     * dates, crop and creator, builds the track and report links, and lists the UAV names. When
     * logAttr is missing, only the creator id is stored.
     */
    private void dealFeiFangData(FarmingDetailFeiFangBean body) {
        farmingDetailFeiFangBean = body;
        mFarmingCreatorId = body.getCreatorId();
        FarmingDetailFeiFangBean.LogAttrBean logAttr = body.getLogAttr();
        if (logAttr != null) {
            // dealCommonData runs after this method and overwrites tvCreator and tvDate, but it
            // leaves the start date, end date and crop written here in place.
            farmingDetailInfoView.tvDateStart.setText(DateUtils.getShortDate(logAttr.getStartServiceTime()));
            farmingDetailInfoView.tvDateEnd.setText(DateUtils.getShortDate(logAttr.getFinishServiceTime()));
            farmingDetailInfoView.tvCrop.setText(logAttr.getServiceCropName());
            farmingDetailInfoView.tvCreator.setText(body.getCreator());

            // The query string is built from the pilot phone, pilot name, business type, access
            // token and order number. The values are appended as they are, joined by "&". The same
            // string is reused after "trackPage?" for the embedded view and after "reportPage?"
            // for the full-page report.
            String url = FarmingComponent.getInstance().getWrjHost();
            StringBuilder sb = new StringBuilder();
            sb.append("phone=" + logAttr.getFlyhandPhone() + "&");
            sb.append("realName=" + logAttr.getFlyhandName() + "&");
            sb.append("businessType=" + logAttr.getBusinessType() + "&");
            sb.append("accessToken=" + logAttr.getAccessToken() + "&");
            sb.append("orderSn=" + logAttr.getOrderSn());

            if (iFarmingDetailViewFeiFang != null) {
                // Only the string "0" shows the web view and loads the track page. Any other
                // value, including null, hides the web view.
                if ("0".equals(logAttr.getExistTrack())) {
                    iFarmingDetailViewFeiFang.webview.setVisibility(View.VISIBLE);
                    iFarmingDetailViewFeiFang.webview.loadUrl(url + "trackPage?" + sb);
                } else {
                    iFarmingDetailViewFeiFang.webview.setVisibility(View.GONE);
                }
            }

            // The button is shown for every flight record, and its listener captures logAttr, url
            // and sb from this load. Each reload replaces the listener.
            farmingDetailTipView.btLookFeifang.setVisibility(View.VISIBLE);
            farmingDetailTipView.btLookFeifang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same "0" check decides between opening the report in WebActivity and
                    // showing a toast instead.
                    if ("0".equals(logAttr.getExistTrack())) {
                        Intent intent = new Intent(requireContext(), WebActivity.class);
                        intent.putExtra("isFullPage", true);
                        intent.putExtra("url", url + "reportPage?" + sb);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("还未生成飞防报告");
                    }
                }
            });

            // The raw list is cast to UAV items. The names are joined with newlines, and the
            // trailing newline is removed. For example, names A and B give "A\nB\n", which becomes
            // "A\nB"; a null or empty list gives "".
            List uavBeans = body.getLogAttr().getUavList();
            StringBuilder uavNames = new StringBuilder();
            if (uavBeans != null) {
                for (FeifangStorage.UavItem uavBean : (List<FeifangStorage.UavItem>) uavBeans) {
                    uavNames.append(uavBean.getName()).append("\n");
                }
            }

            if (uavNames.length() > 0) {
                uavNames.deleteCharAt(uavNames.length() - 1);
            }

            if (iFarmingDetailViewFeiFang != null) {
                iFarmingDetailViewFeiFang.tvUav.setText(uavNames.toString());
            }
            // The joined names are also stored on the kept bean, so that the edit screen receives
            // them through FarmingUtil.farmingFeiFangBean.
            farmingDetailFeiFangBean.getLogAttr().setUavNames(uavNames.toString());
        }
    }

    /**
     * Loads a record of type 5 or 10.
     */
    private void getShougeData() {
        mGetShougeFarmingCall = mFarmingService.queryProcessLogNewById_shouge(mFarmingViewModel.farmingId);
        mGetShougeFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailShougeBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailShougeBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailShougeBean body = response.body().data;
                    dealShougeData(body);
                    dealCommonData(body.getCreator(), body.getProcessDate(),
                            body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                            body.getPhoto() == null ? "" : body.getPhoto().getDescription(), body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                    FarmingUtil.farmingLands = body.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Only the appliance brand is shown for these two types.
     */
    private void dealShougeData(FarmingDetailShougeBean body) {
        mFarmingCreatorId = body.getCreatorId();
        if (farmingDetailViewShouge != null) {
            farmingDetailViewShouge.tvMachine.setText(body.getLogAttr().getApplianceBrand());
        }
    }

    /**
     * Loads a type 7 record.
     */
    private void getYichangData() {
        mGetYichangFarmingCall = mFarmingService.queryProcessLogNewById_yichang(mFarmingViewModel.farmingId);
        mGetYichangFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailYichangBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailYichangBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailYichangBean body = response.body().data;
                    dealYichangData(body);
                    dealCommonData(body.getCreator(), body.getProcessDate(),
                            body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                            body.getPhoto() == null ? "" : body.getPhoto().getDescription(), body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                    FarmingUtil.farmingLands = body.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Requires the Yichang section to be inflated, which loadLayoutByFarmType does for type 7, and
     * requires a non-null exception message. All the buttons are first disabled, and then only the
     * one matching the message is enabled. A message that matches none of the branches leaves all
     * of them disabled.
     */
    private void dealYichangData(FarmingDetailYichangBean body) {
        String exceptionMsg = body.getLogAttr().getExceptionMsg();
        mFarmingCreatorId = body.getCreatorId();
        // The raw message is stored here for the edit screen. This is why prePareIntentData has no
        // branch for type 7.
        FarmingUtil.farmingApplianceBrand7 = exceptionMsg;
        clearYichangState();
        if (exceptionMsg.equalsIgnoreCase("高温热害")) {
            farmingDetailViewYichang.rbGwrh.setEnabled(true);
        } else if (exceptionMsg.equalsIgnoreCase("低温冷害") || exceptionMsg.equalsIgnoreCase("低温热害")) {
            farmingDetailViewYichang.rbDwrh.setEnabled(true);
        } else if (exceptionMsg.equalsIgnoreCase("大风")) {
            farmingDetailViewYichang.rbDf.setEnabled(true);
        } else if (exceptionMsg.equalsIgnoreCase("干热风")) {
            farmingDetailViewYichang.rbGrf.setEnabled(true);
        } else if (exceptionMsg.equalsIgnoreCase("干旱")) {
            farmingDetailViewYichang.rbGh.setEnabled(true);
        } else if (exceptionMsg.equalsIgnoreCase("洪涝")) {
            farmingDetailViewYichang.rbHl.setEnabled(true);
        } else if (exceptionMsg.equalsIgnoreCase("药害")) {
            farmingDetailViewYichang.rbYh.setEnabled(true);
        } else if (exceptionMsg.equalsIgnoreCase("肥害")) {
            farmingDetailViewYichang.rbFh.setEnabled(true);
        } else if (exceptionMsg.equalsIgnoreCase("冰雹")) {
            farmingDetailViewYichang.rbBb.setEnabled(true);
        }
    }

    /**
     * Resets every exception button so that a reload does not leave an earlier record's choice
     * enabled.
     */
    private void clearYichangState() {
        farmingDetailViewYichang.rbGwrh.setEnabled(false);
        farmingDetailViewYichang.rbDwrh.setEnabled(false);
        farmingDetailViewYichang.rbDf.setEnabled(false);
        farmingDetailViewYichang.rbGrf.setEnabled(false);
        farmingDetailViewYichang.rbGh.setEnabled(false);
        farmingDetailViewYichang.rbHl.setEnabled(false);
        farmingDetailViewYichang.rbYh.setEnabled(false);
        farmingDetailViewYichang.rbFh.setEnabled(false);
        farmingDetailViewYichang.rbBb.setEnabled(false);
    }

    /**
     * Loads a type 8 record.
     */
    private void getChushouData() {
        mGetChushouFarmingCall = mFarmingService.queryProcessLogNewById_chushou(mFarmingViewModel.farmingId);
        mGetChushouFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailChushouBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailChushouBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailChushouBean body = response.body().data;
                    dealChushouData(body);
                    dealCommonData(body.getCreator(), body.getProcessDate(),
                            body.getLandSize(), body.getLandSum(), body.getPhoto() == null ? null : body.getPhoto().getPhotoList(),
                            body.getPhoto() == null ? "" : body.getPhoto().getDescription(), body.getCropCode(), body.getCrop(), body.getPhenophaseId(), body.getPhenophaseName(), body.getCropType());

                    FarmingUtil.farmingLands = body.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * The SellBean is built from six fields in this order: buyer, water, density, toxin, price,
     * weight. The creator id is set after the binding is updated but still before dealCommonData
     * runs.
     */
    private void dealChushouData(FarmingDetailChushouBean body) {
        if (farmingDetailViewChushou != null) {
            farmingDetailViewChushou.setSellBean(new SellBean(body.getLogAttr().getBuyer(),
                    body.getLogAttr().getWater(),
                    body.getLogAttr().getDensity(),
                    body.getLogAttr().getToxin(),
                    body.getLogAttr().getPrice(),
                    body.getLogAttr().getWeight()));
        }

        mFarmingCreatorId = body.getCreatorId();
    }

    /**
     * Fills the parts shared by all types and syncs crop and phenophase into the ViewModel for the
     * edit screen. Every per-type loader calls it after its dealX method; the generic observer
     * calls it directly. It resets the flight flag to false, so getFeiFang sets that flag again
     * afterwards.
     */
    protected void dealCommonData(String creator, String processDate,
                                  int landSize, String landSum, List<String> photo,
                                  String description, String cropCode, String cropName, int phenophaseId, String phenophaseName, String cropType) {

        farmingDetailInfoView.setIsFeifang(false);
        farmingDetailInfoView.tvCreator.setText(creator);
        farmingDetailInfoView.tvDate.setText(processDate);
        // All three land fields show the same text. For example, landSize 3 and landSum "12.5"
        // produce "3个地块,12.5亩".
        farmingDetailInfoView.tvLand.setText(landSize + "个地块," + landSum + "亩");
        farmingDetailInfoView.tvLand2.setText(landSize + "个地块," + landSum + "亩");
        farmingDetailInfoView.tvLand3.setText(landSize + "个地块," + landSum + "亩");

        // For example, an empty cropType with srouce "x" uses "x". Both empty leave the crop type
        // empty, which makes the check below clear the crop.
        if (ObjectUtils.isEmpty(cropType) && ObjectUtils.isNotEmpty(srouce)) {
            cropType = srouce;
        }
        // A crop is kept only when its name, code and type are all non-empty. Otherwise the
        // ViewModel and the view are both set to null.
        if (StringUtils.isEmpty(cropName) || StringUtils.isEmpty(cropCode) || StringUtils.isEmpty(cropType)) {
            mFarmingViewModel.setCrop(null);
            farmingDetailInfoView.setCrop(null);
        } else {
            Crop crop = new Crop();
            crop.setCode(cropCode);
            crop.setContent(cropName);
            crop.type = cropType;
            mFarmingViewModel.setCrop(crop);
            farmingDetailInfoView.setCrop(crop);
        }

        // The type layout is refreshed only while it is visible.
        if (farmingDetailInfoView.iFarmingTypeLayout.getVisibility() == View.VISIBLE) {
            farmingDetailInfoView.iFarmingTypeLayout.update(mFarmingViewModel.farmingType);
        }


        // Phenophase id 0 or an empty name means "no phenophase". This also covers the defaults
        // the generic observer passes when logAttr is missing.
        if (phenophaseId == 0 || StringUtils.isEmpty(phenophaseName)) {
            mFarmingViewModel.phenophase = null;
            farmingDetailInfoView.setPhenophases(null);
        } else {
            Phenophase phenophase = new Phenophase();
            phenophase.id = phenophaseId;
            phenophase.name = phenophaseName;
            mFarmingViewModel.phenophase = phenophase;
            farmingDetailInfoView.setPhenophases(phenophase);
        }

        // The button is set at once from the current static owner flag, which may still hold an
        // earlier value. Then checkFarmOwner asks again, and onFarmOwnerResult applies the fresh
        // answer. A missing farm is checked with an empty id.
        boolean isCreatorOwner = ObjectsCompat.equals("" + userId, mFarmingCreatorId);
        farmingDetailView.btnMore.setVisibility(FarmingUtil.isFarmOwner
                || isCreatorOwner ? View.VISIBLE : View.GONE);
        farmViewModel.checkFarmOwner(mFarm != null ? mFarm.id : "");

        farmingDetailTipView.etRemark.setText(description);

        // A null photo list empties the picture adapter, so pictures from an earlier load are not
        // left on screen.
        if (photo != null) {
            mPictureAdapter.setPictures(photo);
        } else {
            mPictureAdapter.clear();
        }
    }

    /**
     * The popup is built once, 108 by 138 dp. It is shown under the anchor, shifted 68 dp left and
     * 7 dp up. Every direct child of the menu layout closes the popup when tapped, and only the
     * delete and edit ids then act.
     */
    private void showMoreClickPopupMenu(View anchor) {
        if (mMenuPopup == null) {
            mMenuPopup = new PopupWindow(getContext());
            mMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mMenuPopup.setFocusable(true);
            mMenuPopup.setWidth(SizeUtils.dp2px(108));
            mMenuPopup.setHeight(SizeUtils.dp2px(138));
            FrameLayout layout = new FrameLayout(getContext());
            ViewGroup popup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.argclib_farming_layout_popup_menu, layout, false);
            for (int i = 0; i < popup.getChildCount(); i++) {
                popup.getChildAt(i).setOnClickListener(v -> {
                    mMenuPopup.dismiss();
                    if (v.getId() == R.id.btn_delete) {
                        showDelete();
                    } else if (v.getId() == R.id.btn_edit) {
                        toEditView();
                    }
                });
            }
            mMenuPopup.setContentView(popup);
        }
        mMenuPopup.showAsDropDown(anchor, -SizeUtils.dp2px(68), -SizeUtils.dp2px(7));
    }

    /**
     * Only the positive button starts the delete. Any other button just lets the dialog close.
     */
    private void showDelete() {
        if (mDeleteDialog == null) {
            mDeleteDialog = new CommonDialog(getContext())
                    .setButton(DialogInterface.BUTTON_POSITIVE, "删除")
                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                    .setTitle("删除农事")
                    .setMessage("确定删除该条农事记录吗")
                    .setOnClickListener((dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            deleteFarming();
                        }
                    });
        }
        mDeleteDialog.show();
    }

    /**
     * On success, shows a toast, posts a FarmingEvent for other subscribers and finishes the host
     * activity if still attached. On failure, shows the server's message, or a fixed text when
     * that message is empty or the body is null. This request does not use the loading dialog.
     */
    protected void deleteFarming() {
        mDeleteFarmingCall = mFarmingService.deleteFarming(mFarmingViewModel.farmingId);
        mDeleteFarmingCall.enqueue(new BasicCallback<ApiResponse<String>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<String>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    ToastUtils.showShort("删除成功！");
                    EventBus.getDefault().post(new FarmingEvent());
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().message)) {
                        ToastUtils.showShort(response.body().message);
                    } else {
                        ToastUtils.showShort("删除失败！");
                    }
                }
            }
        });
    }

    /**
     * prePareIntentData fills the extras and static FarmingUtil fields before the farm is added
     * and the activity is started.
     */
    protected void toEditView() {
        Intent intent = new Intent(getContext(), FarmingEditActivity.class);
        prePareIntentData(intent);
        intent.putExtra("farm", mFarm);
        startActivity(intent);
    }

    /**
     * Gets the service again and dispatches on farmingType. Type 10086 goes through the ViewModel
     * query without the dialog. Types 3 and 9 share one loader, and so do types 5 and 10. Every
     * other listed type has its own loader.
     */
    protected void getData() {
        mFarmingService = ApiCenter.getInstance().getService(FarmingService.class, HttpURL.ZN);
        int farmType = mFarmingViewModel.farmingType;
        if (farmType != 10086) {
            mLoadingIndicator.show();
        }
        if (farmType == 10086) {
            mFarmingViewModel.queryProcessLogNewById(mFarmingViewModel.farmingId);
        } else
            switch (farmType) {
                case 0:
                    getZhengdiData();
                    break;
                case 1:
                    getBozhongData();
                    break;
                case 2:
                    getShifeiData();
                    break;
                case 3:
                case 9:
                    getDayaoData();
                    break;
                case 4:
                    getGuangaiData();
                    break;
                case 5:
                case 10:
                    getShougeData();
                    break;
                case 6:
                    getHonggancunchuData();
                    break;
                case 7:
                    getYichangData();
                    break;
                case 8:
                    getChushouData();
                    break;
                case 11:
                    getCustom();
                    break;
                case 12:
                    getFeiFang();
                    break;
            }
    }

    /**
     * Copies the shown values of the current type into static FarmingUtil fields for the edit
     * screen. Types that share a section (3/9 and 5/10) go to separate fields. The branch for the
     * current type needs that type's section to be inflated, because it reads from its binding.
     */
    private void prePareIntentData(Intent intent) {
        setCommonViewsData(intent);

        int farmingType = mFarmingViewModel.farmingType;
        if (farmingType == 0) {
            // Reads the Arable object bound to the Zhengdi section by dealZhengdiData.
            FarmingUtil.farmingArable = farmingDetailViewZhengdi.getArable();
        } else if (farmingType == 1) {
            FarmingUtil.farmingSeedBean = farmingDetailViewZhibo.getSeedBean();
            if (adapter != null) {
                FarmingUtil.farmingZhongyijiInfos = adapter.getData();
            }
        } else if (farmingType == 2) {
            FarmingUtil.farmingFertilizerFarming = farmingDetailViewShifei.getFertilizerFarming();
        } else if (farmingType == 3 || farmingType == 9) {
            if (farmingType == 3) {
                FarmingUtil.farmingApplianceBrand3 = farmingDetailViewDayao.tvMachine.getText().toString().trim();
                if (adapter != null) {
                    FarmingUtil.farmingZhongyijiInfos3 = adapter.getData();
                }
            } else {
                FarmingUtil.farmingApplianceBrand9 = farmingDetailViewDayao.tvMachine.getText().toString().trim();
                if (adapter != null) {
                    FarmingUtil.farmingZhongyijiInfos9 = adapter.getData();
                }
            }

        } else if (farmingType == 4) {
            FarmingUtil.farmingGuangaiType = farmingDetailViewGuangai.tvGuangaiType.getText().toString().trim();
            FarmingUtil.farmingGuangaiArea = farmingDetailViewGuangai.tvGaiguanValue.getText().toString().trim();
        } else if (farmingType == 5 || farmingType == 10) {
            if (farmingType == 5) {
                FarmingUtil.farmingApplianceBrand5 = farmingDetailViewShouge.tvMachine.getText().toString().trim();
            } else {
                FarmingUtil.farmingApplianceBrand10 = farmingDetailViewShouge.tvMachine.getText().toString().trim();
            }
        } else if (farmingType == 6) {
            FarmingUtil.farmingApplianceBrand6 = farmingDetailViewHonggancunchu.tvHgccValue.getText().toString().trim();
        } else if (farmingType == 8) {
            FarmingUtil.farmingSellBean = farmingDetailViewChushou.getSellBean();
        }else if (farmingType == 11) {
            FarmingUtil.farmingApplianceBrand11 = iFarmingDetailViewCustom.tvHgccValue.getText().toString().trim();
        }else if (farmingType == 12) {
            FarmingUtil.farmingFeiFangBean = farmingDetailFeiFangBean;
        }
        // The generic record passes the list held by its own type layout. Any other type passes
        // the list of the type layout only while that layout is visible.
        if (farmingType == 10086) {
            FarmingUtil.farmingCreateBeanList = farmingDetailInfoView.iFarmingJzTypeLayout.getDatax();
        }
        if (farmingType != 10086) {
            if (farmingDetailInfoView.iFarmingTypeLayout.getVisibility()==View.VISIBLE){
                FarmingUtil.farmingCreateLzBeanList = farmingDetailInfoView.iFarmingTypeLayout.getDatax();
            }
        }
    }

    /**
     * Puts the record id, type, land, date, land text, creator, remark and a copy of the picture
     * paths into the Intent. Crop and phenophase extras are added only when dealCommonData has set
     * them in the ViewModel. The text values are trimmed as read from the views.
     */
    protected void setCommonViewsData(Intent intent) {
        intent.putExtra("id", mFarmingViewModel.farmingId);
        intent.putExtra("logType", mFarmingViewModel.farmingType);
        intent.putExtra("land", mFarmingViewModel.mLand);
        if (ObjectUtils.isNotEmpty(mFarmingViewModel.crop)) {
            intent.putExtra("faming_crop", mFarmingViewModel.crop.content);
            intent.putExtra("faming_cropCode", mFarmingViewModel.crop.code);
            intent.putExtra("faming_cropCode_Type", mFarmingViewModel.crop.type);
        }
        if (ObjectUtils.isNotEmpty(mFarmingViewModel.phenophase)) {
            intent.putExtra("faming_PhenophaseId", mFarmingViewModel.phenophase.id);
            intent.putExtra("faming_PhenophaseName", mFarmingViewModel.phenophase.name);
        }
        intent.putExtra("processDate", farmingDetailInfoView.tvDate.getText().toString().trim());
        intent.putExtra("landData", farmingDetailInfoView.tvLand.getText().toString().trim());
        intent.putExtra("creator", farmingDetailInfoView.tvCreator.getText().toString().trim());
        intent.putExtra("description", farmingDetailTipView.etRemark.getText().toString().trim());
        // A new ArrayList is made from the adapter's pictures to pass them as a string array list
        // extra.
        intent.putStringArrayListExtra("xianchang", new ArrayList<>(mPictureAdapter.getPictures()));
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
