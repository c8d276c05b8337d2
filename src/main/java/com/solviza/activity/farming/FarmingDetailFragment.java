/*
 * Shows one farming log record read-only. onActivityCreated inflates the common header and the
 * single ViewStub section that matches the activity-scoped FarmingViewModel.farmingType (0–11),
 * and every onResume fires the matching query on either the sample service or the normal farming
 * service. Each success callback first runs the type's deal method, which records the creator id
 * and fills the section. It then calls dealCommonData, which fills creator, date, lands, crop,
 * phenophase, photos and the edit/delete button, and finally stores the land list in MapUtils. The
 * popup menu either deletes the record or copies the shown values into intent extras and MapUtils
 * statics for FarmingEditActivity. onDestroyView clears those statics and cancels pending queries.
 */
package com.solviza.activity.farming;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.DateUtil;
import com.common.utils.Utils;
import com.solviza.activity.ShowImageActivity;
import com.solviza.adapter.ChoosePictureAdapter;
import com.solviza.adapter.FarmingZhongjiyiDetailNewAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.FarmingDetailInfoView;
import com.solviza.argc.databinding.FarmingDetailTipView;
import com.solviza.argc.farming.databinding.FarmingDetailView;
import com.solviza.argc.farming.databinding.FarmingDetailViewChushou;
import com.solviza.argc.farming.databinding.FarmingDetailViewCustom;
import com.solviza.argc.databinding.FarmingDetailViewDayao;
import com.solviza.argc.databinding.FarmingDetailViewGuangai;
import com.solviza.argc.databinding.FarmingDetailViewHonggancunchu;
import com.solviza.argc.farming.databinding.FarmingDetailViewShifei;
import com.solviza.argc.farming.databinding.FarmingDetailViewShouge;
import com.solviza.argc.databinding.FarmingDetailViewYichang;
import com.solviza.argc.databinding.FarmingDetailViewZhengdi;
import com.solviza.argc.databinding.FarmingDetailViewZhibo;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.Arable;
import com.solviza.bean.Crop;
import com.solviza.bean.DrugsBean;
import com.solviza.bean.FarmingDetailBozhongBean;
import com.solviza.bean.FarmingDetailChushouBean;
import com.solviza.bean.FarmingDetailDayaoBean;
import com.solviza.bean.FarmingDetailGuangaiBean;
import com.solviza.bean.FarmingDetailHongganBean;
import com.solviza.bean.FarmingDetailShifeiBean;
import com.solviza.bean.FarmingDetailShougeBean;
import com.solviza.bean.FarmingDetailYichangBean;
import com.solviza.bean.FarmingDetailZhengdiBean;
import com.solviza.argc.farming.bean.FertilizerFarming;
import com.solviza.bean.Phenophase;
import com.solviza.bean.SeedBean;
import com.solviza.bean.SellBean;
import com.solviza.dialog.CommonDialog;
import com.solviza.event.FarmUpdateEvent;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.service.FarmingService;
import com.solviza.service.SampleFarmService;
import com.solviza.util.AppUtils;
import com.solviza.util.BasicCallback;
import com.solviza.util.FileTypeUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.MapUtils;
import com.solviza.vm.FarmViewModel;
import com.solviza.vm.FarmingViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener itself: initCommonViews registers this instance on the root and
 * header bindings, and onClick routes the clicks by view id.
 */
public class FarmingDetailFragment extends Fragment implements View.OnClickListener {

    public static final int MAX_PHOTO_COUNT = 6;

    /**
     * Root binding created in onCreateView; every section binding below is taken from one of its
     * ViewStub proxies.
     */
    private FarmingDetailView farmingDetailView;
    /**
     * Header binding with creator, date, the three land labels, crop and phenophase; inflated once
     * in initCommonViews and read back by setCommonViewsData when the edit screen is opened.
     */
    private FarmingDetailInfoView farmingDetailInfoView;
    /**
     * Remark and photo section; its inflation triggers initOnlineInfos, so mPictureAdapter exists
     * only after this binding is set.
     */
    private FarmingDetailTipView farmingDetailTipView;
    /**
     * Section bindings from here down: initViews inflates only the one matching farmingType, so
     * the rest stay null for the fragment's life, and the deal methods and prePareIntentData touch
     * only the matching one.
     */
    private FarmingDetailViewDayao farmingDetailViewDayao;
    private FarmingDetailViewShifei farmingDetailViewShifei;
    private FarmingDetailViewZhibo farmingDetailViewZhibo;
    private FarmingDetailViewZhengdi farmingDetailViewZhengdi;
    private FarmingDetailViewGuangai farmingDetailViewGuangai;
    private FarmingDetailViewShouge farmingDetailViewShouge;
    private FarmingDetailViewHonggancunchu farmingDetailViewHonggancunchu;
    private FarmingDetailViewYichang farmingDetailViewYichang;
    private FarmingDetailViewChushou farmingDetailViewChushou;
    private FarmingDetailViewCustom farmingDetailViewCustom;


    /**
     * Photo list created in initOnlineInfos; dealCommonData replaces or clears its pictures on
     * every load.
     */
    private RecyclerView imgRv;
    /**
     * Read-only picture adapter; setCommonViewsData copies its pictures into the edit intent.
     */
    private ChoosePictureAdapter mPictureAdapter;
    private ArrayList<String> path;
    /**
     * Built lazily on the first tap of the more button and reused on later taps.
     */
    private PopupWindow mMenuPopup;
    /**
     * Fetched from ApiCenter on each getData; used whenever farmIsSample is false.
     */
    private FarmingService mFarmingService;
    /**
     * Pending query handles, one per query method, kept so onDestroyView can cancel whichever one
     * is outstanding. Types 3 and 9 share the dayao handle, and types 5 and 10 share the shouge
     * handle.
     */
    private Call<ApiResponse<FarmingDetailZhengdiBean>> mGetZhengdiFarmingCall;
    private Call<ApiResponse<FarmingDetailBozhongBean>> mGetBozhongFarmingCall;
    /**
     * Custom records (type 11) come back as the same bean class as the honggan query.
     */
    private Call<ApiResponse<FarmingDetailHongganBean>> mCustomFarmingCall;

    private Call<ApiResponse<FarmingDetailShifeiBean>> mGetShifeiFarmingCall;
    private Call<ApiResponse<FarmingDetailDayaoBean>> mGetDayaoFarmingCall;
    private Call<ApiResponse<FarmingDetailGuangaiBean>> mGetGuangaiFarmingCall;
    private Call<ApiResponse<FarmingDetailShougeBean>> mGetShougeFarmingCall;
    private Call<ApiResponse<FarmingDetailHongganBean>> mGetHongganFarmingCall;
    private Call<ApiResponse<FarmingDetailChushouBean>> mGetChushouFarmingCall;

    /**
     * Delete request handle, taken from the same two services as the queries.
     */
    private Call<ApiResponse<String>> mDeleteFarmingCall;
    /**
     * Activity-scoped; runs the farm-owner check, whose LiveData result drives onFarmOwnerResult.
     */
    private FarmViewModel farmViewModel;
    /**
     * Shown at the start of getData and dismissed in every query's onEnd and in onDestroyView.
     */
    private LoadingIndicator mLoadingIndicator;
    /**
     * Confirmation dialog, built once in showDelete and reused.
     */
    private CommonDialog mDeleteDialog;
    /**
     * Activity-scoped model shared with the host. It supplies farmingId and farmingType, and
     * dealCommonData writes crop and phenophase into it for the edit intent.
     */
    private FarmingViewModel mFarmingViewModel;
    private Call<ApiResponse<FarmingDetailYichangBean>> mGetYichangFarmingCall;
    private Land mLand;
    /**
     * Creator of the loaded record. Each deal method sets it before dealCommonData runs, so the
     * edit/delete button can be shown to that creator as well as to the farm owner. It is null
     * until the first load finishes.
     */
    private String mFarmingCreatorId;
    /**
     * Farm parcelable from the arguments; when valid it decides farmIsSample, and it is forwarded
     * to the edit screen.
     */
    private Farm mFarm;
    /**
     * Drug list adapter shared by the bozhong and dayao sections. It is created in
     * onActivityCreated before initViews because both of those init methods attach it.
     */
    private FarmingZhongjiyiDetailNewAdapter adapter;
    /**
     * Used instead of mFarmingService whenever farmIsSample is true.
     */
    private SampleFarmService sampleFarmService;
    /**
     * False until onActivityCreated. It must be settled before getData runs in onResume, since
     * every query and the delete choose their service by it.
     */
    private boolean farmIsSample = false;

    /**
     * Disables all nine exception radio buttons so that dealYichangData can enable only the one
     * matching the record. Without this reset, a reload with a different message would leave the
     * previously enabled button enabled as well.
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
     * Builds a SeedBean from the record's log attributes for the section's data binding, and turns
     * each drug entry into a DrugsBean row for the shared adapter. The trailing null argument
     * leaves the SeedBean's last field unset.
     */
    private void dealBozhongData(FarmingDetailBozhongBean farmingDetailBozhongBean) {
        mFarmingCreatorId = farmingDetailBozhongBean.getCreatorId();
        SeedBean seedBean = new SeedBean(farmingDetailBozhongBean.getLogAttr().getApplianceBrand(),
                farmingDetailBozhongBean.getLogAttr().getLineHeight(),
                farmingDetailBozhongBean.getLogAttr().getSpaceWidth(),
                farmingDetailBozhongBean.getLogAttr().getMethod(),
                farmingDetailBozhongBean.getLogAttr().getMuQuantity(),
                null);
        List<DrugsBean> drugsList = null;
        List<FarmingDetailBozhongBean.LogAttrBean.DrugsBean> drugs = farmingDetailBozhongBean.getLogAttr().getDrugs();
        // The adapter rows are replaced with the list's entries; a null or empty list clears the
        // adapter's current rows.
        if (drugs != null && drugs.size() > 0) {
            drugsList = new ArrayList<>();
            for (FarmingDetailBozhongBean.LogAttrBean.DrugsBean drug : drugs) {
                drugsList.add(new DrugsBean(drug.getDrugName(), drug.getWeigth(), drug.getUnit()));
            }
            adapter.replaceData(drugsList);
        } else {
            drugsList = new ArrayList<>();
            adapter.replaceData(drugsList);
        }
        farmingDetailViewZhibo.setSeedBean(seedBean);
    }

    /**
     * Copies the six sale attributes of the FarmingDetailChushouBean into a SellBean bound by the
     * chushou section, then records the creator id.
     */
    private void dealChushouData(FarmingDetailChushouBean farmingDetailZhengdiBean) {
        SellBean sellBean = new SellBean(farmingDetailZhengdiBean.getLogAttr().getBuyer(),
                farmingDetailZhengdiBean.getLogAttr().getWater(),
                farmingDetailZhengdiBean.getLogAttr().getDensity(),
                farmingDetailZhengdiBean.getLogAttr().getToxin(),
                farmingDetailZhengdiBean.getLogAttr().getPrice(),
                farmingDetailZhengdiBean.getLogAttr().getWeight());
        farmingDetailViewChushou.setSellBean(sellBean);
        mFarmingCreatorId = farmingDetailZhengdiBean.getCreatorId();
    }

    /**
     * Fills the parts every record type shares. The land text joins count and area: landSize 3 and
     * landSum "12.5" give "3" plus fixed text plus "12.5" plus a unit, written identically to all
     * three land labels. Crop is kept only when both name and code are non-empty, and phenophase
     * only when the id is non-zero and the name non-empty. Otherwise the model field is set to
     * null, so a reload drops the old value. Must run after the type's deal method, because the
     * button check reads mFarmingCreatorId.
     */
    private void dealCommonData(String creator, String processDate, int landSize, String landSum, List<String> photoList, String description, String cropCode, String cropname, int PhenophaseId, String PhenophaseName) {
        farmingDetailInfoView.tvCreator.setText(creator);
        farmingDetailInfoView.tvDate.setText(processDate);
        farmingDetailInfoView.tvLand.setText(landSize + "个地块," + landSum + "亩");
        farmingDetailInfoView.tvLand2.setText(landSize + "个地块," + landSum + "亩");
        farmingDetailInfoView.tvLand3.setText(landSize + "个地块," + landSum + "亩");
        if (!StringUtils.isEmpty(cropname) && !StringUtils.isEmpty(cropCode)) {
            Crop crop = new Crop();
            crop.setCode(cropCode);
            crop.setContent(cropname);
            // Written to the shared model so setCommonViewsData can pass it to the edit screen.
            mFarmingViewModel.crop = crop;
            farmingDetailInfoView.setCrop(crop);
        } else {
            mFarmingViewModel.crop = null;
            farmingDetailInfoView.setCrop(null);
        }

        if (PhenophaseId == 0 || StringUtils.isEmpty(PhenophaseName)) {
            mFarmingViewModel.phenophase = null;
            farmingDetailInfoView.setPhenophases(null);
        } else {
            Phenophase phenophase = new Phenophase();
            phenophase.id = PhenophaseId;
            phenophase.name = PhenophaseName;
            mFarmingViewModel.phenophase = phenophase;
            farmingDetailInfoView.setPhenophases(phenophase);
        }

        // This first pass uses the cached owner flag. The owner check started below may change it,
        // and onFarmOwnerResult then repeats this test with the fresh value.
        if (UserManager.getInstance().isFarmOwner() || UserManager.getInstance().isCreator(mFarmingCreatorId)) {
            farmingDetailView.btnMore.setVisibility(View.VISIBLE);
        } else {
            farmingDetailView.btnMore.setVisibility(View.GONE);
        }

        // Asynchronous; the result arrives through checkFarmOwnerLiveData, which is observed in
        // onActivityCreated.
        farmViewModel.checkFarmOwner(UserManager.getInstance().getFarmId(), farmIsSample);

        farmingDetailTipView.etRemark.setText(description);
        // A record without photos clears the pictures left from a previous load.
        if (photoList != null) {
            mPictureAdapter.setPictures(photoList);
        } else {
            mPictureAdapter.clear();
        }
    }

    /**
     * Type 11 shows only the custom name from the log attributes.
     */
    private void dealCustomData(FarmingDetailHongganBean farmingDetailHonggancunchuBean) {
        mFarmingCreatorId = farmingDetailHonggancunchuBean.getCreatorId();
        farmingDetailViewCustom.tvHgccValue.setText(farmingDetailHonggancunchuBean.getLogAttr().getCustomName());
    }

    /**
     * Shared by types 3 and 9, which use the same section binding; the title set in initDayaoViews
     * is what tells them apart on screen.
     */
    private void dealDayaoData(FarmingDetailDayaoBean farmingDetailDayaoBean) {
        mFarmingCreatorId = farmingDetailDayaoBean.getCreatorId();
        farmingDetailViewDayao.tvMachine.setText(farmingDetailDayaoBean.getLogAttr().getApplianceBrand());

        List<DrugsBean> drugsList = null;
        List<FarmingDetailDayaoBean.LogAttrBean.PesticideMinsBean> pesticideMins = farmingDetailDayaoBean.getLogAttr().getPesticideMins();
        // Same rule as for seeding: a null or empty pesticide list clears the adapter rows.
        if (pesticideMins != null && pesticideMins.size() > 0) {
            drugsList = new ArrayList<>();
            for (FarmingDetailDayaoBean.LogAttrBean.PesticideMinsBean mDrugs : pesticideMins) {
                drugsList.add(new DrugsBean(mDrugs.getName(), mDrugs.getWeigth(), mDrugs.getUnit()));
            }
            adapter.replaceData(drugsList);
        } else {
            drugsList = new ArrayList<>();
            adapter.replaceData(drugsList);
        }
    }

    /**
     * Method and area text go straight into the two labels, and prePareIntentData later reads them
     * back from those labels.
     */
    private void dealGuangaiData(FarmingDetailGuangaiBean farmingDetailGuangaiBean) {
        mFarmingCreatorId = farmingDetailGuangaiBean.getCreatorId();
        farmingDetailViewGuangai.tvGuangaiType.setText(farmingDetailGuangaiBean.getLogAttr().getMethod());
        farmingDetailViewGuangai.tvGaiguanValue.setText(farmingDetailGuangaiBean.getLogAttr().getArea());
    }

    /**
     * The yield value is shown in the single value label, which prePareIntentData later passes on
     * as the appliance brand.
     */
    private void dealHonggancunchuData(FarmingDetailHongganBean farmingDetailHonggancunchuBean) {
        mFarmingCreatorId = farmingDetailHonggancunchuBean.getCreatorId();
        farmingDetailViewHonggancunchu.tvHgccValue.setText(farmingDetailHonggancunchuBean.getLogAttr().getYield());
    }

    /**
     * Chooses between two fertilizer shapes. When both the plain name and the weight are empty,
     * the record is treated as dressing data; otherwise it is treated as fertilizer data. For
     * example, an empty name with weight "50" still takes the fertilizer branch. Only the chosen
     * branch's fields are set on the FertilizerFarming bound by the section.
     */
    private void dealShifeiData(FarmingDetailShifeiBean farmingDetailShifeiBean) {
        mFarmingCreatorId = farmingDetailShifeiBean.getCreatorId();
        FertilizerFarming fertilizerFarming = new FertilizerFarming();
        String Name = farmingDetailShifeiBean.getLogAttr().getName();
        String Weigth = farmingDetailShifeiBean.getLogAttr().getWeigth();
        if (TextUtils.isEmpty(Name) && TextUtils.isEmpty(Weigth)) {
            fertilizerFarming.setDressingName(farmingDetailShifeiBean.getLogAttr().getDressingName());
            fertilizerFarming.setDressingWeigth(farmingDetailShifeiBean.getLogAttr().getDressingWeigth());
            String DressingN = "";
            // Each ratio part is read in its own try, so a missing ratio object or a failing
            // getter leaves just that part as an empty string instead of aborting the whole
            // display.
            try {
                DressingN = farmingDetailShifeiBean.getLogAttr().getDressingRatio().getN();
            } catch (Exception e) {
            }
            String DressingP2O5 = "";
            try {
                DressingP2O5 = farmingDetailShifeiBean.getLogAttr().getDressingRatio().getP2O5();
            } catch (Exception e) {
            }
            String DressingK2O = "";
            try {
                DressingK2O = farmingDetailShifeiBean.getLogAttr().getDressingRatio().getK2O();
            } catch (Exception e) {
            }
            fertilizerFarming.setDressingRatio(
                    new FertilizerFarming.DressingRatioBean(DressingN, DressingP2O5, DressingK2O)
            );
        } else {
            fertilizerFarming.setName(Name);
            fertilizerFarming.setWeigth(farmingDetailShifeiBean.getLogAttr().getWeigth());
            String FertilizerN = "";
            // Same per-part fallback to an empty string as in the dressing branch.
            try {
                FertilizerN = farmingDetailShifeiBean.getLogAttr().getFertilizerRatio().getN();
            } catch (Exception e) {
            }
            String FertilizerP2O5 = "";
            try {
                FertilizerP2O5 = farmingDetailShifeiBean.getLogAttr().getFertilizerRatio().getP2O5();
            } catch (Exception e) {
            }
            String FertilizerK2O = "";
            try {
                FertilizerK2O = farmingDetailShifeiBean.getLogAttr().getFertilizerRatio().getK2O();
            } catch (Exception e) {
            }
            fertilizerFarming.setFertilizerRatio(
                    new FertilizerFarming.FertilizerRatioBean(FertilizerN, FertilizerP2O5, FertilizerK2O)
            );
        }

        farmingDetailViewShifei.setFertilizerFarming(fertilizerFarming);
    }

    /**
     * Types 5 and 10 share this section; only the machine text is shown.
     */
    private void dealShougeData(FarmingDetailShougeBean farmingDetailShougeBean) {
        mFarmingCreatorId = farmingDetailShougeBean.getCreatorId();
        farmingDetailViewShouge.tvMachine.setText(farmingDetailShougeBean.getLogAttr().getApplianceBrand());
    }

    /**
     * The exception message selects which radio button is enabled. Matching ignores case, two
     * different messages both map to rbDwrh, and a message that matches none leaves every button
     * disabled.
     */
    private void dealYichangData(FarmingDetailYichangBean farmingDetailYichangBean) {
        String applianceBrand = farmingDetailYichangBean.getLogAttr().getExceptionMsg();
        mFarmingCreatorId = farmingDetailYichangBean.getCreatorId();
        // Stored right away because prePareIntentData has no case for type 7; this is the only
        // place this fragment writes the message for that type into MapUtils.
        MapUtils.farmingApplianceBrand = applianceBrand;
        // Reset first so that at most one button ends up enabled.
        clearYichangState();
        if (applianceBrand.equalsIgnoreCase("高温热害"))
            farmingDetailViewYichang.rbGwrh.setEnabled(true);
        else if (applianceBrand.equalsIgnoreCase("低温冷害") ||
                applianceBrand.equalsIgnoreCase("低温热害"))
            farmingDetailViewYichang.rbDwrh.setEnabled(true);
        else if (applianceBrand.equalsIgnoreCase("大风"))
            farmingDetailViewYichang.rbDf.setEnabled(true);
        else if (applianceBrand.equalsIgnoreCase("干热风"))
            farmingDetailViewYichang.rbGrf.setEnabled(true);
        else if (applianceBrand.equalsIgnoreCase("干旱"))
            farmingDetailViewYichang.rbGh.setEnabled(true);
        else if (applianceBrand.equalsIgnoreCase("洪涝"))
            farmingDetailViewYichang.rbHl.setEnabled(true);
        else if (applianceBrand.equalsIgnoreCase("药害"))
            farmingDetailViewYichang.rbYh.setEnabled(true);
        else if (applianceBrand.equalsIgnoreCase("肥害"))
            farmingDetailViewYichang.rbFh.setEnabled(true);
        else if (applianceBrand.equalsIgnoreCase("冰雹"))
            farmingDetailViewYichang.rbBb.setEnabled(true);
    }

    /**
     * Builds the Arable bound by the zhengdi section. The three depth strings go through
     * Utils.fromStrToDigitConv before being set, while the two counts are copied as given.
     */
    private void dealZhengdiData(FarmingDetailZhengdiBean farmingDetailZhengdiBean) {
        mFarmingCreatorId = farmingDetailZhengdiBean.getCreatorId();
        Arable arable = new Arable();
        arable.setApplianceBrand(farmingDetailZhengdiBean.getLogAttr().getApplianceBrand());
        arable.setDepth(Utils.fromStrToDigitConv(farmingDetailZhengdiBean.getLogAttr().getDepth()));
        arable.setArableDepth(Utils.fromStrToDigitConv(farmingDetailZhengdiBean.getLogAttr().getArableDepth()));
        arable.setArableCount(farmingDetailZhengdiBean.getLogAttr().getArableCount());
        arable.setRotateDepth(Utils.fromStrToDigitConv(farmingDetailZhengdiBean.getLogAttr().getRotateDepth()));
        arable.setRotateCount(farmingDetailZhengdiBean.getLogAttr().getRotateCount());

        farmingDetailViewZhengdi.setArable(arable);
    }

    /**
     * Sends the delete for the current farmingId to the sample or normal service. On success it
     * posts a FarmUpdateEvent of type 0 on the default EventBus, shows a toast and finishes the
     * host activity if the fragment is still attached. On failure it shows the server message, or
     * a fixed text when the body or the message is empty. No loading indicator is shown for this
     * request.
     */
    private void deleteFarming() {
        if (farmIsSample) {
            mDeleteFarmingCall = sampleFarmService.deleteFarming(mFarmingViewModel.farmingId);
        } else {
            mDeleteFarmingCall = mFarmingService.deleteFarming(mFarmingViewModel.farmingId);
        }
        mDeleteFarmingCall.enqueue(new BasicCallback<ApiResponse<String>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<String>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmUpdateEvent event = new FarmUpdateEvent();
                    event.setType(0);
                    EventBus.getDefault().post(event);
                    ToastUtils.showShort("删除成功！");
                    // getActivity is null once the fragment is detached, so the finish is skipped
                    // in that case.
                    Activity activity = getActivity();
                    if (activity != null) activity.finish();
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
     * Every get method follows one pattern: pick the call by farmIsSample and enqueue it. On a
     * successful body it runs the type's deal method, then dealCommonData, then stores getLandVos
     * in MapUtils.farmingLands. A null body or an unsuccessful response changes no view, and onEnd
     * dismisses the indicator that getData showed in both cases.
     */
    private void getBozhongData() {
        if (farmIsSample) {
            mGetBozhongFarmingCall = sampleFarmService.queryProcessLogNewById_bozhong(mFarmingViewModel.farmingId);
        } else {
            mGetBozhongFarmingCall = mFarmingService.queryProcessLogNewById_bozhong(mFarmingViewModel.farmingId);
        }
        mGetBozhongFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailBozhongBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailBozhongBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailBozhongBean farmingDetailBozhongBean = response.body().data;
                    dealBozhongData(farmingDetailBozhongBean);
                    // A missing photo object passes a null list, which clears the pictures, and an
                    // empty description.
                    dealCommonData(farmingDetailBozhongBean.getCreator(), farmingDetailBozhongBean.getProcessDate(),
                            farmingDetailBozhongBean.getLandSize(), farmingDetailBozhongBean.getLandSum(),
                            farmingDetailBozhongBean.getPhoto() == null ? null : farmingDetailBozhongBean.getPhoto().getPhotoList(),
                            farmingDetailBozhongBean.getPhoto() == null ? "" : farmingDetailBozhongBean.getPhoto().getDescription(),
                            farmingDetailBozhongBean.getCropCode(), farmingDetailBozhongBean.getCrop(),
                            farmingDetailBozhongBean.getPhenophaseId(),
                            farmingDetailBozhongBean.getPhenophaseName()
                    );
                    // Shared static land list, cleared by MapUtils.clearFarmingDatas in
                    // onDestroyView.
                    MapUtils.farmingLands = farmingDetailBozhongBean.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Type 8 query; same flow as getBozhongData.
     */
    private void getChushouData() {
        if (farmIsSample) {
            mGetChushouFarmingCall = sampleFarmService.queryProcessLogNewById_chushou(mFarmingViewModel.farmingId);
        } else {
            mGetChushouFarmingCall = mFarmingService.queryProcessLogNewById_chushou(mFarmingViewModel.farmingId);
        }
        mGetChushouFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailChushouBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailChushouBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailChushouBean farmingDetailZhengdiBean = response.body().data;
                    dealChushouData(farmingDetailZhengdiBean);
                    dealCommonData(farmingDetailZhengdiBean.getCreator(), farmingDetailZhengdiBean.getProcessDate(),
                            farmingDetailZhengdiBean.getLandSize(), farmingDetailZhengdiBean.getLandSum(),
                            farmingDetailZhengdiBean.getPhoto() == null ? null : farmingDetailZhengdiBean.getPhoto().getPhotoList(),
                            farmingDetailZhengdiBean.getPhoto() == null ? "" : farmingDetailZhengdiBean.getPhoto().getDescription(),
                            farmingDetailZhengdiBean.getCropCode(), farmingDetailZhengdiBean.getCrop(),
                            farmingDetailZhengdiBean.getPhenophaseId(),
                            farmingDetailZhengdiBean.getPhenophaseName()
                    );
                    MapUtils.farmingLands = farmingDetailZhengdiBean.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Type 11 query, which returns the same bean class as the honggan query.
     */
    private void getCustom() {
        if (farmIsSample) {
            mCustomFarmingCall = sampleFarmService.queryProcessLogNewById_Custom(mFarmingViewModel.farmingId);
        } else {
            mCustomFarmingCall = mFarmingService.queryProcessLogNewById_Custom(mFarmingViewModel.farmingId);
        }
        mCustomFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailHongganBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailHongganBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailHongganBean farmingDetailHonggancunchuBean = response.body().data;
                    dealCustomData(farmingDetailHonggancunchuBean);
                    dealCommonData(farmingDetailHonggancunchuBean.getCreator(), farmingDetailHonggancunchuBean.getProcessDate(),
                            farmingDetailHonggancunchuBean.getLandSize(), farmingDetailHonggancunchuBean.getLandSum(),
                            farmingDetailHonggancunchuBean.getPhoto() == null ? null : farmingDetailHonggancunchuBean.getPhoto().getPhotoList(),
                            farmingDetailHonggancunchuBean.getPhoto() == null ? "" : farmingDetailHonggancunchuBean.getPhoto().getDescription(),
                            farmingDetailHonggancunchuBean.getCropCode(), farmingDetailHonggancunchuBean.getCrop(),
                            farmingDetailHonggancunchuBean.getPhenophaseId(),
                            farmingDetailHonggancunchuBean.getPhenophaseName());
                    MapUtils.farmingLands = farmingDetailHonggancunchuBean.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Shows the indicator, fetches both services and starts the one query for farmingType. It runs
     * on every onResume, so returning from the edit screen reloads the record. Types 3 and 9 share
     * the dayao query and types 5 and 10 the shouge query; other values start no request.
     */
    private void getData() {
        mLoadingIndicator.show(0);
        mFarmingService = ApiCenter.getInstance().getService(FarmingService.class);
        sampleFarmService = ApiCenter.getInstance().getService(SampleFarmService.class);
        switch (mFarmingViewModel.farmingType) {
            case 0: {
                getZhengdiData();
                break;
            }
            case 1: {
                getBozhongData();
                break;
            }
            case 2: {
                getShifeiData();
                break;
            }
            case 3: {
                getDayaoData();
                break;
            }
            case 4: {
                getGuangaiData();
                break;
            }
            case 5: {
                getShougeData();
                break;
            }
            case 6: {
                getHonggancunchuData();
                break;
            }
            case 7: {
                getYichangData();
                break;
            }
            case 8: {
                getChushouData();
                break;
            }
            case 9: {
                getDayaoData();
                break;
            }
            case 10: {
                getShougeData();
                break;
            }
            case 11: {
                getCustom();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Used for both type 3 and type 9.
     */
    private void getDayaoData() {
        if (farmIsSample) {
            mGetDayaoFarmingCall = sampleFarmService.queryProcessLogNewById_dayao(mFarmingViewModel.farmingId);
        } else {
            mGetDayaoFarmingCall = mFarmingService.queryProcessLogNewById_dayao(mFarmingViewModel.farmingId);
        }
        mGetDayaoFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailDayaoBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailDayaoBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailDayaoBean farmingDetailDayaoBean = response.body().data;
                    dealDayaoData(farmingDetailDayaoBean);
                    dealCommonData(farmingDetailDayaoBean.getCreator(), farmingDetailDayaoBean.getProcessDate(),
                            farmingDetailDayaoBean.getLandSize(), farmingDetailDayaoBean.getLandSum(),
                            farmingDetailDayaoBean.getPhoto() == null ? null : farmingDetailDayaoBean.getPhoto().getPhotoList(),
                            farmingDetailDayaoBean.getPhoto() == null ? "" : farmingDetailDayaoBean.getPhoto().getDescription(),
                            farmingDetailDayaoBean.getCropCode(), farmingDetailDayaoBean.getCrop(),
                            farmingDetailDayaoBean.getPhenophaseId(),
                            farmingDetailDayaoBean.getPhenophaseName());
                    MapUtils.farmingLands = farmingDetailDayaoBean.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Type 4 query; same flow as getBozhongData.
     */
    private void getGuangaiData() {
        if (farmIsSample) {
            mGetGuangaiFarmingCall = sampleFarmService.queryProcessLogNewById_guangai(mFarmingViewModel.farmingId);
        } else {
            mGetGuangaiFarmingCall = mFarmingService.queryProcessLogNewById_guangai(mFarmingViewModel.farmingId);
        }
        mGetGuangaiFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailGuangaiBean>>() {

            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailGuangaiBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailGuangaiBean farmingDetailGuangaiBean = response.body().data;
                    dealGuangaiData(farmingDetailGuangaiBean);
                    dealCommonData(farmingDetailGuangaiBean.getCreator(), farmingDetailGuangaiBean.getProcessDate(),
                            farmingDetailGuangaiBean.getLandSize(), farmingDetailGuangaiBean.getLandSum(),
                            farmingDetailGuangaiBean.getPhoto() == null ? null : farmingDetailGuangaiBean.getPhoto().getPhotoList(),
                            farmingDetailGuangaiBean.getPhoto() == null ? "" : farmingDetailGuangaiBean.getPhoto().getDescription(),
                            farmingDetailGuangaiBean.getCropCode(), farmingDetailGuangaiBean.getCrop(),
                            farmingDetailGuangaiBean.getPhenophaseId(),
                            farmingDetailGuangaiBean.getPhenophaseName());
                    MapUtils.farmingLands = farmingDetailGuangaiBean.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Type 6 query; its result fills the value label of the honggan section.
     */
    private void getHonggancunchuData() {
        if (farmIsSample) {
            mGetHongganFarmingCall = sampleFarmService.queryProcessLogNewById_honggan(mFarmingViewModel.farmingId);
        } else {
            mGetHongganFarmingCall = mFarmingService.queryProcessLogNewById_honggan(mFarmingViewModel.farmingId);
        }
        mGetHongganFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailHongganBean>>() {

            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailHongganBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailHongganBean farmingDetailHonggancunchuBean = response.body().data;
                    dealHonggancunchuData(farmingDetailHonggancunchuBean);
                    dealCommonData(farmingDetailHonggancunchuBean.getCreator(), farmingDetailHonggancunchuBean.getProcessDate(),
                            farmingDetailHonggancunchuBean.getLandSize(), farmingDetailHonggancunchuBean.getLandSum(),
                            farmingDetailHonggancunchuBean.getPhoto() == null ? null : farmingDetailHonggancunchuBean.getPhoto().getPhotoList(),
                            farmingDetailHonggancunchuBean.getPhoto() == null ? "" : farmingDetailHonggancunchuBean.getPhoto().getDescription(),
                            farmingDetailHonggancunchuBean.getCropCode(), farmingDetailHonggancunchuBean.getCrop(),
                            farmingDetailHonggancunchuBean.getPhenophaseId(),
                            farmingDetailHonggancunchuBean.getPhenophaseName());
                    MapUtils.farmingLands = farmingDetailHonggancunchuBean.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Type 2 query; the bean's log attributes carry both the fertilizer and the dressing shapes
     * handled in dealShifeiData.
     */
    private void getShifeiData() {
        if (farmIsSample) {
            mGetShifeiFarmingCall = sampleFarmService.queryProcessLogNewById_shifei(mFarmingViewModel.farmingId);
        } else {
            mGetShifeiFarmingCall = mFarmingService.queryProcessLogNewById_shifei(mFarmingViewModel.farmingId);
        }
        mGetShifeiFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailShifeiBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailShifeiBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailShifeiBean farmingDetailShifeiBean = response.body().data;
                    dealShifeiData(farmingDetailShifeiBean);
                    dealCommonData(farmingDetailShifeiBean.getCreator(), farmingDetailShifeiBean.getProcessDate(),
                            farmingDetailShifeiBean.getLandSize(), farmingDetailShifeiBean.getLandSum(),
                            farmingDetailShifeiBean.getPhoto() == null ? null : farmingDetailShifeiBean.getPhoto().getPhotoList(),
                            farmingDetailShifeiBean.getPhoto() == null ? "" : farmingDetailShifeiBean.getPhoto().getDescription(),
                            farmingDetailShifeiBean.getCropCode(), farmingDetailShifeiBean.getCrop(),
                            farmingDetailShifeiBean.getPhenophaseId(),
                            farmingDetailShifeiBean.getPhenophaseName());
                    MapUtils.farmingLands = farmingDetailShifeiBean.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Used for both type 5 and type 10.
     */
    private void getShougeData() {
        if (farmIsSample) {
            mGetShougeFarmingCall = sampleFarmService.queryProcessLogNewById_shouge(mFarmingViewModel.farmingId);
        } else {
            mGetShougeFarmingCall = mFarmingService.queryProcessLogNewById_shouge(mFarmingViewModel.farmingId);
        }
        mGetShougeFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailShougeBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailShougeBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailShougeBean farmingDetailShougeBean = response.body().data;
                    dealShougeData(farmingDetailShougeBean);
                    dealCommonData(farmingDetailShougeBean.getCreator(), farmingDetailShougeBean.getProcessDate(),
                            farmingDetailShougeBean.getLandSize(), farmingDetailShougeBean.getLandSum(),
                            farmingDetailShougeBean.getPhoto() == null ? null : farmingDetailShougeBean.getPhoto().getPhotoList(),
                            farmingDetailShougeBean.getPhoto() == null ? "" : farmingDetailShougeBean.getPhoto().getDescription(),
                            farmingDetailShougeBean.getCropCode(), farmingDetailShougeBean.getCrop(),
                            farmingDetailShougeBean.getPhenophaseId(),
                            farmingDetailShougeBean.getPhenophaseName());
                    MapUtils.farmingLands = farmingDetailShougeBean.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Type 7 query; its result enables one exception radio button.
     */
    private void getYichangData() {
        if (farmIsSample) {
            mGetYichangFarmingCall = sampleFarmService.queryProcessLogNewById_yichang(mFarmingViewModel.farmingId);
        } else {
            mGetYichangFarmingCall = mFarmingService.queryProcessLogNewById_yichang(mFarmingViewModel.farmingId);
        }
        mGetYichangFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailYichangBean>>() {

            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailYichangBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailYichangBean farmingDetailYichangBean = response.body().data;
                    dealYichangData(farmingDetailYichangBean);
                    dealCommonData(farmingDetailYichangBean.getCreator(), farmingDetailYichangBean.getProcessDate(),
                            farmingDetailYichangBean.getLandSize(), farmingDetailYichangBean.getLandSum(),
                            farmingDetailYichangBean.getPhoto() == null ? null : farmingDetailYichangBean.getPhoto().getPhotoList(),
                            farmingDetailYichangBean.getPhoto() == null ? "" : farmingDetailYichangBean.getPhoto().getDescription(),
                            farmingDetailYichangBean.getCropCode(), farmingDetailYichangBean.getCrop(),
                            farmingDetailYichangBean.getPhenophaseId(),
                            farmingDetailYichangBean.getPhenophaseName());
                    MapUtils.farmingLands = farmingDetailYichangBean.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * Type 0 query; its result becomes the Arable bound by the zhengdi section.
     */
    private void getZhengdiData() {
        if (farmIsSample) {
            mGetZhengdiFarmingCall = sampleFarmService.queryProcessLogNewById_zhengdi(mFarmingViewModel.farmingId);
        } else {
            mGetZhengdiFarmingCall = mFarmingService.queryProcessLogNewById_zhengdi(mFarmingViewModel.farmingId);
        }
        mGetZhengdiFarmingCall.enqueue(new BasicCallback<ApiResponse<FarmingDetailZhengdiBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<FarmingDetailZhengdiBean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    FarmingDetailZhengdiBean farmingDetailZhengdiBean = response.body().data;
                    dealZhengdiData(farmingDetailZhengdiBean);
                    dealCommonData(farmingDetailZhengdiBean.getCreator(), farmingDetailZhengdiBean.getProcessDate(),
                            farmingDetailZhengdiBean.getLandSize(), farmingDetailZhengdiBean.getLandSum(),
                            farmingDetailZhengdiBean.getPhoto() == null ? null : farmingDetailZhengdiBean.getPhoto().getPhotoList(),
                            farmingDetailZhengdiBean.getPhoto() == null ? "" : farmingDetailZhengdiBean.getPhoto().getDescription(),
                            farmingDetailZhengdiBean.getCropCode(), farmingDetailZhengdiBean.getCrop(),
                            farmingDetailZhengdiBean.getPhenophaseId(), farmingDetailZhengdiBean.getPhenophaseName());
                    MapUtils.farmingLands = farmingDetailZhengdiBean.getLandVos();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * The data binding ViewStubProxy.getViewStub returns null once the stub is inflated. This and
     * every other init method therefore inflates its section at most once, and only then takes the
     * binding.
     */
    private void initChushouViews() {
        ViewStub viewStub = farmingDetailView.typeInfoChushou.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewChushou = (FarmingDetailViewChushou) farmingDetailView.typeInfoChushou.getBinding();
        }
    }

    /**
     * Sets this fragment as click listener on the root and header bindings. The header is
     * prefilled with today's date and the signed-in user's name, which dealCommonData overwrites
     * when the record arrives.
     */
    private void initCommonViews() {
        farmingDetailView.setOnClickListener(this);
        ViewStub basicInfoView = farmingDetailView.basicInfo.getViewStub();
        if (basicInfoView != null) {
            basicInfoView.inflate();
            farmingDetailInfoView = (FarmingDetailInfoView) farmingDetailView.basicInfo.getBinding();
            farmingDetailInfoView.setOnClickListener(this);
            farmingDetailInfoView.tvDate.setText(DateUtil.getStringDate("yyyy-MM-dd"));
            farmingDetailInfoView.tvCreator.setText(UserManager.getInstance().getUser(getContext()).getName());
        }
        ViewStub tipView = farmingDetailView.tipinfo.getViewStub();
        if (tipView != null) {
            tipView.inflate();
            farmingDetailTipView = (FarmingDetailTipView) farmingDetailView.tipinfo.getBinding();
            // Must follow the tip inflation because initOnlineInfos looks up rv_image in the
            // inflated hierarchy.
            initOnlineInfos();
        }
    }

    private void initCustomViews() {
        ViewStub viewStub = farmingDetailView.typeInfoCustom.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewCustom = (FarmingDetailViewCustom) farmingDetailView.typeInfoCustom.getBinding();
        }
    }

    /**
     * type picks the section title: 3 gives one title and any other value gives the other, so
     * initViews passes 9 for the second.
     */
    private void initDayaoViews(int type) {
        ViewStub viewStub = farmingDetailView.typeInfoDayao.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewDayao = (FarmingDetailViewDayao) farmingDetailView.typeInfoDayao.getBinding();
            farmingDetailViewDayao.tvTitle.setText(type == 3 ? "打药" : "除草");
            // Attaching the adapter here requires it to be created before initViews.
            farmingDetailViewDayao.lvZhongyiji.setAdapter(adapter);
        }
    }

    private void initGuangaiViews() {
        ViewStub viewStub = farmingDetailView.typeInfoGuangai.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewGuangai = (FarmingDetailViewGuangai) farmingDetailView.typeInfoGuangai.getBinding();
        }
    }

    private void initHonggancunchuViews() {
        ViewStub viewStub = farmingDetailView.typeInfoHonggancunchu.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewHonggancunchu = (FarmingDetailViewHonggancunchu) farmingDetailView.typeInfoHonggancunchu.getBinding();
        }
    }

    /**
     * Creates the read-only picture list. Tapping an item opens ShowImageActivity with the path in
     * the image extra when FileTypeUtils sees an image type; otherwise it plays the item as a
     * video through IntentManager after GlideUtil.matchUrl.
     */
    private void initOnlineInfos() {
        path = new ArrayList<>();
        imgRv = farmingDetailView.getRoot().findViewById(R.id.rv_image);
        // Lets the list scroll with its parent instead of on its own.
        imgRv.setNestedScrollingEnabled(false);
        mPictureAdapter = new ChoosePictureAdapter();
        mPictureAdapter.setOnItemClickListener((view, position) -> {
            String fileUri = mPictureAdapter.getPictures().get(position);
            if (FileTypeUtils.isImageType(fileUri)) {
                Intent intent = new Intent(getContext(), ShowImageActivity.class);
                intent.putExtra("image", fileUri);
                startActivity(intent);
            } else {
                IntentManager.goShowVideo(getContext(), GlideUtil.matchUrl(fileUri));
            }
        });
        mPictureAdapter.setSelectMode(false);
        imgRv.setAdapter(mPictureAdapter);
    }

    private void initShifeiViews() {
        ViewStub viewStub = farmingDetailView.typeInfoShifei.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewShifei = (FarmingDetailViewShifei) farmingDetailView.typeInfoShifei.getBinding();
        }
    }

    /**
     * type 5 gives the first title and any other value gives the second; initViews passes 10 for
     * the second.
     */
    private void initShougeViews(int type) {
        ViewStub viewStub = farmingDetailView.typeInfoShouge.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewShouge = (FarmingDetailViewShouge) farmingDetailView.typeInfoShouge.getBinding();
            farmingDetailViewShouge.tvTitle.setText(type == 5 ? "收割" : "中耕");
        }
    }

    /**
     * Inflates the shared header and tip first, then sets the type label and inflates just the
     * section for farmingType. Values outside 0–11 get no section, and getData sends no query for
     * them.
     */
    private void initViews() {
        initCommonViews();
        switch (mFarmingViewModel.farmingType) {
            case 0: {
                farmingDetailView.newTypeName.setText("整地");
                initZhengdiViews();
                break;
            }
            case 1: {
                farmingDetailView.newTypeName.setText("播种");
                initZhiboViews();
                break;
            }
            case 2: {
                farmingDetailView.newTypeName.setText("施肥");
                initShifeiViews();
                break;
            }
            case 3: {
                farmingDetailView.newTypeName.setText("打药");
                initDayaoViews(3);
                break;
            }
            case 4: {
                farmingDetailView.newTypeName.setText("灌溉");
                initGuangaiViews();
                break;
            }
            case 5: {
                farmingDetailView.newTypeName.setText("收割");
                initShougeViews(5);
                break;
            }
            case 6: {
                farmingDetailView.newTypeName.setText("烘干储存");
                initHonggancunchuViews();
                break;
            }
            case 7: {
                farmingDetailView.newTypeName.setText("异常情况");
                initYichangViews();
                break;
            }
            case 8: {
                farmingDetailView.newTypeName.setText("出售");
                initChushouViews();
                break;
            }
            case 9: {
                farmingDetailView.newTypeName.setText("除草");
                initDayaoViews(9);
                break;
            }
            case 10: {
                farmingDetailView.newTypeName.setText("中耕");
                initShougeViews(10);
                break;
            }
            case 11: {
                farmingDetailView.newTypeName.setText("其他");
                initCustomViews();
                break;
            }
            default: {
                break;
            }
        }
    }

    private void initYichangViews() {
        ViewStub viewStub = farmingDetailView.typeInfoYichang.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewYichang = (FarmingDetailViewYichang) farmingDetailView.typeInfoYichang.getBinding();
        }
    }

    private void initZhengdiViews() {
        ViewStub viewStub = farmingDetailView.typeInfoZhengdi.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewZhengdi = (FarmingDetailViewZhengdi) farmingDetailView.typeInfoZhengdi.getBinding();
        }
    }


    private void initZhiboViews() {
        ViewStub viewStub = farmingDetailView.typeInfoBozhong.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
            farmingDetailViewZhibo = (FarmingDetailViewZhibo) farmingDetailView.typeInfoBozhong.getBinding();
            farmingDetailViewZhibo.lvZhongyiji.setAdapter(adapter);
        }
    }

    /**
     * Stores the freshly checked owner flag in UserManager and reruns the button test from
     * dealCommonData. Loading or error states and a null result change nothing.
     */
    private void onFarmOwnerResult(Resource<Boolean> resource) {
        if (resource.status == Status.SUCCESS) {
            if (resource.data != null) {
                UserManager.getInstance().setFarmOwner(resource.data);
                if (UserManager.getInstance().isFarmOwner() || UserManager.getInstance().isCreator(mFarmingCreatorId)) {
                    farmingDetailView.btnMore.setVisibility(View.VISIBLE);
                } else {
                    farmingDetailView.btnMore.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hands the shown record to FarmingEditActivity. Common values go into extras, and
     * type-specific values go into MapUtils statics, read from the section bindings or labels. The
     * section for farmingType must already be inflated, which initViews ensures for types 0–11.
     */
    private void prePareIntentData(Intent intent) {
        setCommonViewsData(intent);
        switch (mFarmingViewModel.farmingType) {
            case 0: {
                MapUtils.farmingArable = farmingDetailViewZhengdi.getArable();
                break;
            }
            case 1: {
                MapUtils.farmingSeedBean = farmingDetailViewZhibo.getSeedBean();
                if (adapter != null) {
                    MapUtils.farmingZhongyijiInfos = adapter.getData();
                }
                break;
            }
            case 2: {
                MapUtils.farmingFertilizerFarming = farmingDetailViewShifei.getFertilizerFarming();
                break;
            }
            case 3: {
                // Types 3 and 9 both pass the machine text and the adapter's current drug rows.
                MapUtils.farmingApplianceBrand = farmingDetailViewDayao.tvMachine.getText().toString().trim();
                if (adapter != null) {
                    MapUtils.farmingZhongyijiInfos = adapter.getData();
                }
                break;
            }
            case 9: {
                MapUtils.farmingApplianceBrand = farmingDetailViewDayao.tvMachine.getText().toString().trim();
                if (adapter != null) {
                    MapUtils.farmingZhongyijiInfos = adapter.getData();
                }
                break;
            }

            case 4: {
                MapUtils.farmingGuangaiType = farmingDetailViewGuangai.tvGuangaiType.getText().toString().trim();
                MapUtils.farmingGuangaiArea = farmingDetailViewGuangai.tvGaiguanValue.getText().toString().trim();
                break;
            }
            case 5: {
                MapUtils.farmingApplianceBrand = farmingDetailViewShouge.tvMachine.getText().toString().trim();
                break;
            }

            case 6: {
                // The yield label is passed through the appliance-brand static.
                MapUtils.farmingApplianceBrand = farmingDetailViewHonggancunchu.tvHgccValue.getText().toString().trim();
                break;
            }
            case 8: {
                MapUtils.farmingSellBean = farmingDetailViewChushou.getSellBean();
                break;
            }
            case 10: {
                MapUtils.farmingApplianceBrand = farmingDetailViewShouge.tvMachine.getText().toString().trim();
                break;
            }
            case 11: {
                MapUtils.farmingApplianceBrand = farmingDetailViewCustom.tvHgccValue.getText().toString().trim();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Crop and phenophase extras are added only when dealCommonData kept them, so a record without
     * them sends none of those keys. Date, land, creator and remark are read back from the
     * displayed text and trimmed.
     */
    private void setCommonViewsData(Intent intent) {
        intent.putExtra("id", mFarmingViewModel.farmingId);
        intent.putExtra("logType", mFarmingViewModel.farmingType);
        intent.putExtra("land", mFarmingViewModel.mLand);
        intent.putExtra("farm", mFarm);
        if (ObjectUtils.isNotEmpty(mFarmingViewModel.crop)) {
            intent.putExtra("faming_crop", mFarmingViewModel.crop.content);
            intent.putExtra("faming_cropCode", mFarmingViewModel.crop.code);
        }
        if (ObjectUtils.isNotEmpty(mFarmingViewModel.phenophase)) {
            intent.putExtra("faming_PhenophaseId", mFarmingViewModel.phenophase.id);
            intent.putExtra("faming_PhenophaseName", mFarmingViewModel.phenophase.name);
        }

        intent.putExtra("processDate", farmingDetailInfoView.tvDate.getText().toString().trim());
        intent.putExtra("landData", farmingDetailInfoView.tvLand.getText().toString().trim());
        intent.putExtra("creator", farmingDetailInfoView.tvCreator.getText().toString().trim());
        intent.putExtra("description", farmingDetailTipView.etRemark.getText().toString().trim());
        // Copied into a new ArrayList because putStringArrayListExtra takes that type.
        intent.putStringArrayListExtra("xianchang", new ArrayList<>(mPictureAdapter.getPictures()));
    }

    /**
     * Only the positive button triggers the delete; the negative button just closes the dialog.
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
     * Builds the menu once: a 108 by 138 dp window whose content is the inflated popup layout,
     * with one listener on each direct child that closes the menu before acting. Later taps only
     * show it again, shifted 68 dp left and 7 dp up from the anchor's lower-left corner.
     */
    private void showMoreClickPopupMenu(View anchor) {
        if (mMenuPopup == null) {
            mMenuPopup = new PopupWindow(getContext());
            // The background is fully transparent (alpha 0), so only the inflated layout is
            // visible.
            mMenuPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            mMenuPopup.setFocusable(true);
            mMenuPopup.setWidth(SizeUtils.dp2px(108));
            mMenuPopup.setHeight(SizeUtils.dp2px(138));
            FrameLayout container = new FrameLayout(getContext());
            ViewGroup group = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_menu, container, false);
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setOnClickListener(v -> {
                    mMenuPopup.dismiss();
                    if (v.getId() == farwolf.com.amap.R.id.btn_delete) {
                        showDelete();
                    } else if (v.getId() == farwolf.com.amap.R.id.btn_edit) {
                        toEditView();
                    }
                });
            }
            mMenuPopup.setContentView(group);
        }
        mMenuPopup.showAsDropDown(anchor, -SizeUtils.dp2px(68), -SizeUtils.dp2px(7));
    }

    /**
     * The extras and statics are filled before the start, so the edit screen begins from the
     * values this fragment is showing.
     */
    private void toEditView() {
        Intent intent = new Intent(getContext(), FarmingEditActivity.class);
        prePareIntentData(intent);
        startActivity(intent);
    }

    /**
     * Order matters here. The adapter and the two activity-scoped models must exist before
     * initViews, and the farm is handed to FarmViewModel before any owner check. farmIsSample is
     * settled here, before onResume calls getData, and falls back to UserManager's flag when the
     * farm argument is not valid.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new FarmingZhongjiyiDetailNewAdapter();
        mFarmingViewModel = new ViewModelProvider(getActivity()).get(FarmingViewModel.class);
        farmViewModel = new ViewModelProvider(getActivity()).get(FarmViewModel.class);
        farmViewModel.setFarm(mFarm);
        mLoadingIndicator = new LoadingIndicator(getContext());
        initViews();
        // Observed with the view lifecycle, so owner results stop arriving after onDestroyView.
        farmViewModel.checkFarmOwnerLiveData.observe(getViewLifecycleOwner(), this::onFarmOwnerResult);
        farmIsSample = AppUtils.isValid(mFarm) ? mFarm.isSample() : UserManager.getInstance().farmIsSample();
    }

    /**
     * Reads the land and farm parcelables from the arguments. Without arguments both stay null,
     * and farmIsSample then comes from UserManager.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLand = bundle.getParcelable("land");
            mFarm = bundle.getParcelable("farm");
        }
    }

    /**
     * The back button finishes the host activity; any of the three land labels opens
     * FarmingShowLandActivity with no extras.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case farwolf.com.amap.R.id.btn_more: {
                showMoreClickPopupMenu(v);
                break;
            }
            case R.id.btnBack: {
                getActivity().finish();
                break;
            }
            case R.id.tv_land:
            case R.id.tv_land2:
            case R.id.tv_land3: {
                IntentManager.go(getContext(), FarmingShowLandActivity.class);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Only inflates the root binding; the sections are inflated later, in onActivityCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        farmingDetailView = DataBindingUtil.inflate(inflater, R.layout.fragment_farmingdetail, container, false);
        return farmingDetailView.getRoot();
    }

    /**
     * Clears the MapUtils statics written by the load callbacks and by prePareIntentData. It then
     * cancels each pending query so its callback does not fill views of a destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MapUtils.clearFarmingDatas();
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

        // Hides the indicator in case a load was still showing it.
        mLoadingIndicator.dismiss();
    }

    /**
     * Reloads on every resume; the first resume follows onActivityCreated, so the views and
     * farmIsSample are ready by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
