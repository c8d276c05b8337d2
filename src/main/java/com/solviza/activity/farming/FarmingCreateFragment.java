/*
 * Fills in and posts one farming record, keeping the form's state in the activity-scoped
 * FarmingViewModel and reading the type-specific starting values from static MapUtils fields.
 * onCreate takes the land, farm and crop arguments. onActivityCreated then builds the view model
 * and inflates the info, type and remark stubs in that order; the click handler and save() depend
 * on the bindings they store. Picture uploads run asynchronously, and mUploadingCount blocks
 * saving and takes up picture slots while uploads are in flight. save() validates, turns the type
 * values and photos into JSON, and sends an update when editing or a new record otherwise.
 */
package com.solviza.activity.farming;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.adapter.ChoosePictureAdapter;
import com.solviza.adapter.ZhongyijiNewAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.FarmingCreateView;
import com.solviza.argc.databinding.FarmingCreateViewChushou;
import com.solviza.argc.databinding.FarmingCreateViewCustom;
import com.solviza.argc.databinding.FarmingCreateViewShifei;
import com.solviza.argc.databinding.FarmingCreateViewShouge;
import com.solviza.argc.databinding.FarmingCreateViewYichang;
import com.solviza.argc.databinding.FarmingCreateViewZhengdi;
import com.solviza.argc.databinding.FarmingCreateViewZhibo;
import com.solviza.argc.databinding.FarmingInfoView;
import com.solviza.argc.databinding.FarmingTipView;
import com.solviza.argc.databinding.ItemAddZhongyijiBinding;
import com.solviza.argc.farming.databinding.FarmingCreateViewGuangai;
import com.solviza.argc.farming.databinding.FarmingCreateViewHonggancunchu;
import com.solviza.argc.farming.ui.chooseland.FarmingLandListActivity;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.Crop;
import com.solviza.bean.DrugsBean;
import com.solviza.bean.FertilizerFarming;
import com.solviza.bean.Phenophase;
import com.solviza.bean.crop.FarmCropInfo;
import com.solviza.event.FarmUpdateEvent;
import com.solviza.manager.UserManager;
import com.solviza.service.FarmingService;
import com.solviza.util.BasicCallback;
import com.solviza.util.DecimalFormatUtil;
import com.solviza.util.GlideEngine;
import com.solviza.util.ImageLoaderUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.MapUtils;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.solviza.vm.FarmingViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The form of one farming record, shared by FarmingCreateActivity (a new record of the type picked
 * in FarmingTypeFragment, step 0) and FarmingEditActivity (an existing record, step 1, whose
 * values FarmingDetailFragment left in the view model and MapUtils). The common part (date, lands,
 * crop, phenophase), the type's own part and the remark with pictures are inflated from the
 * stubs of fragment_farmingcreate; the save button collects them into the FarmingViewModel and
 * posts the record, then announces a FarmUpdateEvent and closes the screen.
 */
public class FarmingCreateFragment extends Fragment implements View.OnClickListener {

    /**
     * Cap on pictures per record, handed to the picture adapter; pickPictures also subtracts
     * uploads still in flight.
     */
    public static final int MAX_PHOTO_COUNT = 6;
    /**
     * Request code for the land picker, matched in onActivityResult.
     */
    private static final int REQUEST_SELECT_LANDS = 114;

    /** Titles of the local farming types 0 to 11, as listed by FarmingTypeFragment. */
    private static final String[] TYPE_NAMES = {"整地", "播种", "施肥", "打药", "灌溉", "收割",
            "烘干储存", "异常情况", "出售", "除草", "中耕", "自定义"};

    private FarmingCreateView mView;
    private FarmingInfoView mInfoView;
    private FarmingTipView mTipView;
    /** The inflated type stub's binding; null for types without own values (9, 10). */
    private ViewDataBinding mTypeView;

    private FarmingViewModel mFarmingViewModel;
    private ChoosePictureAdapter mPictureAdapter;
    private ZhongyijiNewAdapter mZhongyijiAdapter;
    private LoadingIndicator mLoadingIndicator;
    private FarmingService mFarmingService;
    /**
     * Kept so onDestroyView can cancel a save that has not finished.
     */
    private Call<ApiResponse<String>> mSaveCall;

    /**
     * The land the record was started from; when set, the land selection cannot be changed.
     */
    private Land mLand;
    /**
     * Falls back to the view model's farm; selectLands needs it, and save() uses its id as farmId
     * when it has one.
     */
    private Farm mFarm;
    private FarmCropInfo mFarmCropInfo;
    /**
     * Uploads started but not finished: raised in uploadPicture, lowered on success or error.
     */
    private int mUploadingCount;
    /**
     * Set by a tap on the crop row; the crops observer opens the picker only while it is set, so a
     * repeated LiveData value does not reopen the dialog.
     */
    private boolean mCropPickPending;
    /**
     * The last successful phenophase list for the selected crop; it is set to null when the crop
     * changes.
     */
    private List<Phenophase> mPhenophases;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Every key is optional; a missing key leaves its field null.
            mLand = bundle.getParcelable("land");
            mFarm = bundle.getParcelable("farm");
            mFarmCropInfo = (FarmCropInfo) bundle.getSerializable("bean");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = DataBindingUtil.inflate(inflater, R.layout.fragment_farmingcreate, container, false);
        mView.setOnClickListener(this);
        return mView.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity, so values set by other screens of the same
        // activity are seen here and outlive this fragment's view.
        mFarmingViewModel = new ViewModelProvider(requireActivity()).get(FarmingViewModel.class);
        mFarmingService = ApiCenter.getInstance().getService(FarmingService.class);
        mLoadingIndicator = new LoadingIndicator(getContext());
        mLoadingIndicator.addSource(mFarmingViewModel.loadLiveData);
        if (mFarm == null) {
            mFarm = mFarmingViewModel.mFarm;
        }
        // The argument land becomes the selection only when none exists yet, so a selection
        // already in the view model is kept.
        if (mFarmingViewModel.selectedLands == null && mLand != null) {
            mFarmingViewModel.selectedLands = new ArrayList<>();
            mFarmingViewModel.selectedLands.add(mLand);
        }
        int type = mFarmingViewModel.farmingType;
        // A type outside 0 to 11 gets an empty title.
        mView.newTypeName.setText(type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "");
        // The more button only belongs to the detail screen.
        mView.btnMore.setVisibility(View.GONE);

        // The order matters: each step stores a binding (mInfoView, mTypeView, mTipView with
        // mPictureAdapter) that later clicks and save() read.
        initInfoView();
        initTypeView(type);
        initTipView();
        observeData();
    }

    private static <T extends ViewDataBinding> T inflateStub(ViewStubProxy stub) {
        // Inflates a stub at most once; later calls only return the binding already made.
        if (!stub.isInflated() && stub.getViewStub() != null) {
            stub.getViewStub().inflate();
        }
        //noinspection unchecked
        return (T) stub.getBinding();
    }

    private void initInfoView() {
        mInfoView = inflateStub(mView.basicInfo);
        mInfoView.setOnClickListener(this);
        mInfoView.setShowCrop(true);
        mInfoView.setHasPhenophase(mFarmingViewModel.phenophase != null);
        // A crop from the arguments is used only when the view model has none and the argument
        // carries a crop code.
        if (mFarmingViewModel.crop == null && mFarmCropInfo != null && !TextUtils.isEmpty(mFarmCropInfo.cropCode)) {
            Crop crop = new Crop();
            crop.setCode(mFarmCropInfo.cropCode);
            crop.setContent(mFarmCropInfo.cropName);
            mFarmingViewModel.crop = crop;
        }
        if (TextUtils.isEmpty(mFarmingViewModel.processDate)) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0; formatDate adds 1 to it.
            mFarmingViewModel.processDate = formatDate(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        mInfoView.tvDate.setText(mFarmingViewModel.processDate);
        // An empty creator falls back to the logged-in user's name.
        mInfoView.tvCreator.setText(TextUtils.isEmpty(mFarmingViewModel.creator)
                ? UserManager.getInstance().getUserName() : mFarmingViewModel.creator);
        // The lands are fixed when the record was started from a land or is being edited.
        mInfoView.tvLandRight.setVisibility(isLandFixed() ? View.GONE : View.VISIBLE);
        showLands();
        showCropAndPhenophase();
    }

    private boolean isLandFixed() {
        // Step 1 is the edit flow, whose lands come from the existing record.
        return mFarmingViewModel.step == 1 || mLand != null;
    }

    private void showLands() {
        List<Land> lands = mFarmingViewModel.selectedLands;
        if (ObjectUtils.isNotEmpty(lands)) {
            // Areas are summed as doubles; an area that is null or not a number adds 0. Example:
            // areas "2.5" and "1" give "2个地块,3.5亩", and a sum of 3.456 is shown as 3.46 by the
            // "0.##" pattern.
            double sum = 0;
            for (Land land : lands) {
                try {
                    sum += Double.parseDouble(land.landArea);
                } catch (NumberFormatException | NullPointerException ignored) {
                }
            }
            mInfoView.tvLand.setText(lands.size() + "个地块," + DecimalFormatUtil.format("0.##", sum) + "亩");
        } else if (!TextUtils.isEmpty(mFarmingViewModel.landStr)) {
            mInfoView.tvLand.setText(mFarmingViewModel.landStr);
        } else {
            mInfoView.tvLand.setText("");
        }
    }

    private void showCropAndPhenophase() {
        Crop crop = mFarmingViewModel.crop;
        Phenophase phenophase = mFarmingViewModel.phenophase;
        mInfoView.viewCrop.setValueText(crop == null ? "" : crop.content);
        mInfoView.viewPhenophase.setValueText(phenophase == null ? "" : phenophase.name);
        // The phenophase row is shown only once a crop is chosen.
        mInfoView.setHasPhenophase(crop != null);
    }

    private void initTypeView(int type) {
        switch (type) {
            case 0: {
                FarmingCreateViewZhengdi view = inflateStub(mView.typeInfoZhengdi);
                view.setOnClickListener(this);
                // Types 0 to 8 and 11 take their starting values from MapUtils fields, which stay
                // as they are when nothing has filled them.
                view.setArable(MapUtils.farmingArable);
                mTypeView = view;
                break;
            }
            case 1: {
                FarmingCreateViewZhibo view = inflateStub(mView.typeInfoBozhong);
                view.setOnClickListener(this);
                view.setSeedBean(MapUtils.farmingSeedBean);
                initZhongyijiList(view.lvZhongyiji);
                mTypeView = view;
                break;
            }
            case 2: {
                FarmingCreateViewShifei view = inflateStub(mView.typeInfoShifei);
                view.setOnClickListener(this);
                // The bean goes through JSON and back to make a separate copy, so edits in the
                // form do not change MapUtils.farmingFertilizerFarming.
                FertilizerFarming farming = MapUtils.farmingFertilizerFarming == null ? null
                        : JSON.parseObject(JSON.toJSONString(MapUtils.farmingFertilizerFarming), FertilizerFarming.class);
                // A record with neither name nor weight is a top dressing (追肥) record.
                boolean dressing = farming != null && TextUtils.isEmpty(farming.getName())
                        && TextUtils.isEmpty(farming.getWeigth());
                // shifeiType 0 is 基肥 and 1 is 追肥; the same values drive the radio buttons, the
                // picker and collectTypeValues.
                view.setShifeiType(dressing ? 1 : 0);
                view.setFertilizerFarming(farming);
                (dressing ? view.rbZhuifei : view.rbJifei).setChecked(true);
                // Keeps the binding's type in step with the radio button the user checks.
                view.rg.setOnCheckedChangeListener((group, checkedId) ->
                        view.setShifeiType(checkedId == view.rbZhuifei.getId() ? 1 : 0));
                mTypeView = view;
                break;
            }
            case 3: {
                // Type 3 gets no listener and no starting values here; collectTypeValues reads its
                // values from MapUtils instead.
                mTypeView = inflateStub(mView.typeInfoDayao);
                break;
            }
            case 4: {
                FarmingCreateViewGuangai view = inflateStub(mView.typeInfoGuangai);
                view.setOnClickListener(this);
                view.setGuangaiType(MapUtils.farmingGuangaiType);
                view.tvGaiguanValue.setText(MapUtils.farmingGuangaiArea);
                mTypeView = view;
                break;
            }
            case 5: {
                FarmingCreateViewShouge view = inflateStub(mView.typeInfoShouge);
                view.tvMachine.setText(MapUtils.farmingApplianceBrand);
                mTypeView = view;
                break;
            }
            case 6: {
                FarmingCreateViewHonggancunchu view = inflateStub(mView.typeInfoHonggancunchu);
                view.tvHgccValue.setText(MapUtils.farmingApplianceBrand);
                mTypeView = view;
                break;
            }
            case 7: {
                FarmingCreateViewYichang view = inflateStub(mView.typeInfoYichang);
                view.setOnClickListener(this);
                view.setYichang(MapUtils.farmingApplianceBrand);
                mTypeView = view;
                break;
            }
            case 8: {
                FarmingCreateViewChushou view = inflateStub(mView.typeInfoChushou);
                view.setSellBean(MapUtils.farmingSellBean);
                mTypeView = view;
                break;
            }
            case 11: {
                FarmingCreateViewCustom view = inflateStub(mView.typeInfoCustom);
                view.tvHgccValue.setText(MapUtils.farmingApplianceBrand);
                mTypeView = view;
                break;
            }
            default:
                // 除草 and 中耕 only have the common part.
                mTypeView = null;
                break;
        }
    }

    private void initZhongyijiList(RecyclerView recyclerView) {
        mZhongyijiAdapter = new ZhongyijiNewAdapter(position -> {
        });
        // The list lies inside the scrolling form, so it does not scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mZhongyijiAdapter);
        if (ObjectUtils.isNotEmpty(MapUtils.farmingZhongyijiInfos)) {
            // A copy is given to the adapter, so added rows do not change the MapUtils list.
            mZhongyijiAdapter.setNewData(new ArrayList<>(MapUtils.farmingZhongyijiInfos));
        }
    }

    private void initTipView() {
        mTipView = inflateStub(mView.tipinfo);
        mTipView.setOnClickListener(this);
        mTipView.etRemark.setText(mFarmingViewModel.tips);
        mPictureAdapter = new ChoosePictureAdapter();
        mPictureAdapter.setMaxItemCount(MAX_PHOTO_COUNT);
        mPictureAdapter.setSelectMode(true);
        // Only the placeholder tile opens the gallery; taps on real pictures do nothing here.
        mPictureAdapter.setOnItemClickListener((itemType, position) -> {
            if (itemType == ChoosePictureAdapter.TYPE_PLACEHOLDER) {
                pickPictures();
            }
        });
        mTipView.rvImage.setNestedScrollingEnabled(false);
        mTipView.rvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mTipView.rvImage.setAdapter(mPictureAdapter);
        if (ObjectUtils.isNotEmpty(mFarmingViewModel.photos)) {
            // Pictures from the view model are copied into the adapter, so an edited record shows
            // its existing photos.
            mPictureAdapter.setPictures(new ArrayList<>(mFarmingViewModel.photos));
        }
    }

    private void observeData() {
        mFarmingViewModel.cropsLiveData.observe(getViewLifecycleOwner(), resource -> {
            // Values that arrive while no crop pick is pending are ignored.
            if (resource == null || !mCropPickPending) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    mCropPickPending = false;
                    // Null data becomes an empty list, which showCropPicker answers with the
                    // "暂无作物" toast.
                    showCropPicker(resource.data == null ? new ArrayList<>() : resource.data);
                    break;
                case ERROR:
                    mCropPickPending = false;
                    ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? "作物加载失败" : resource.message);
                    break;
                default:
                    break;
            }
        });
        mFarmingViewModel.phenophasesLiveData.observe(getViewLifecycleOwner(), resource -> {
            // Only successes replace the list; an error keeps the earlier one.
            if (resource != null && resource.status == com.solviza.argc.http.Status.SUCCESS) {
                mPhenophases = resource.data;
            }
        });
        // For a crop known from the start, phenophases are requested at once so the phenophase
        // picker can open without waiting.
        if (mFarmingViewModel.crop != null) {
            mFarmingViewModel.listPhenophases(mFarmingViewModel.crop.code);
        }
    }

    private void showCropPicker(List<Crop> crops) {
        if (crops.isEmpty()) {
            ToastUtils.showShort("暂无作物");
            return;
        }
        String[] names = new String[crops.size()];
        // -1 leaves the dialog with no item preselected when the current crop is not in the list.
        int checked = -1;
        for (int i = 0; i < crops.size(); i++) {
            names[i] = crops.get(i).content;
            if (mFarmingViewModel.crop != null && TextUtils.equals(crops.get(i).code, mFarmingViewModel.crop.code)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(requireContext())
                .setTitle("选择作物")
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    Crop crop = crops.get(which);
                    // Picking the same crop again keeps the phenophase; a new crop clears the
                    // phenophase and its cached list and requests the new crop's list.
                    if (mFarmingViewModel.crop == null || !TextUtils.equals(crop.code, mFarmingViewModel.crop.code)) {
                        mFarmingViewModel.crop = crop;
                        mFarmingViewModel.phenophase = null;
                        mPhenophases = null;
                        mFarmingViewModel.listPhenophases(crop.code);
                        showCropAndPhenophase();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void showPhenophasePicker() {
        if (mFarmingViewModel.crop == null) {
            ToastUtils.showShort("请先选择作物");
            return;
        }
        List<Phenophase> phenophases = mPhenophases;
        // With no list yet, it is requested again and the user is told; a later tap can then open
        // the picker.
        if (ObjectUtils.isEmpty(phenophases)) {
            mFarmingViewModel.listPhenophases(mFarmingViewModel.crop.code);
            ToastUtils.showShort("暂无生育期");
            return;
        }
        String[] names = new String[phenophases.size()];
        int checked = -1;
        for (int i = 0; i < phenophases.size(); i++) {
            names[i] = phenophases.get(i).name;
            // Phenophases are matched by id, crops above by code.
            if (mFarmingViewModel.phenophase != null && phenophases.get(i).id == mFarmingViewModel.phenophase.id) {
                checked = i;
            }
        }
        new AlertDialog.Builder(requireContext())
                .setTitle("选择生育期")
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    mFarmingViewModel.phenophase = phenophases.get(which);
                    showCropAndPhenophase();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static String formatDate(int year, int month, int dayOfMonth) {
        // Always four, two and two digits: month 0 and day 5 become "-01-05".
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        String date = mFarmingViewModel.processDate;
        // Reads a stored yyyy-MM-dd date back into the calendar; shorter or non-numeric text
        // leaves today.
        if (date != null && date.length() >= 10) {
            try {
                calendar.set(Integer.parseInt(date.substring(0, 4)),
                        Integer.parseInt(date.substring(5, 7)) - 1,
                        Integer.parseInt(date.substring(8, 10)));
            } catch (NumberFormatException ignored) {
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            mFarmingViewModel.processDate = formatDate(year, month, dayOfMonth);
            mInfoView.tvDate.setText(mFarmingViewModel.processDate);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A farming record is kept for work already done.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void showYichangPicker(FarmingCreateViewYichang view) {
        // The nine reasons are indices 0 to 8 from the view model; the reason already shown is
        // preselected.
        String[] reasons = new String[9];
        int checked = -1;
        for (int i = 0; i < reasons.length; i++) {
            reasons[i] = mFarmingViewModel.getYichangStr(i);
            if (reasons[i].equals(view.getYichang())) {
                checked = i;
            }
        }
        new AlertDialog.Builder(requireContext())
                .setTitle("异常情况")
                .setSingleChoiceItems(reasons, checked, (dialog, which) -> {
                    dialog.dismiss();
                    view.setYichang(reasons[which]);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** 基肥 (0) or 追肥 (1); the radio group follows the pick. */
    private void showShifeiTypePicker(FarmingCreateViewShifei view) {
        String[] types = {"基肥", "追肥"};
        new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(types, view.getShifeiType(), (dialog, which) -> {
                    dialog.dismiss();
                    (which == 1 ? view.rbZhuifei : view.rbJifei).setChecked(true);
                    view.setShifeiType(which);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void showGuangaiTypeInput(FarmingCreateViewGuangai view) {
        EditText input = new EditText(requireContext());
        // The input starts with the current method; confirming trims the text, and cancel changes
        // nothing.
        input.setText(view.getGuangaiType());
        new AlertDialog.Builder(requireContext())
                .setTitle("灌溉方式")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> view.setGuangaiType(text(input)))
                .setNegativeButton("取消", null)
                .show();
    }

    /** Steps a count field by delta, not below 0. */
    private static void stepCount(EditText field, int delta) {
        // Non-numeric text counts as 0. Example: "3" with delta -1 gives "2", "0" with -1 stays
        // "0", and "abc" with +1 gives "1".
        int count = 0;
        try {
            count = Integer.parseInt(text(field));
        } catch (NumberFormatException ignored) {
        }
        field.setText(String.valueOf(Math.max(0, count + delta)));
    }

    private static String text(TextView view) {
        CharSequence text = view.getText();
        // A null text is read as an empty string, so callers never see null.
        return text == null ? "" : text.toString().trim();
    }

    private void selectLands() {
        // The land list is per farm, so no picker opens without a farm.
        if (mFarm == null) {
            ToastUtils.showShort("请先选择农场");
            return;
        }
        Intent intent = new Intent(getContext(), FarmingLandListActivity.class);
        intent.putExtra(FarmingLandListActivity.EXTRA_FARM, (android.os.Parcelable) mFarm);
        intent.putExtra(FarmingLandListActivity.EXTRA_SELECT_ACTION, 2);
        if (mFarmingViewModel.selectedLands != null) {
            // The current selection is handed over, so the picker starts from it.
            intent.putParcelableArrayListExtra(FarmingLandListActivity.EXTRA_SELECTED_LANDS,
                    new ArrayList<>(mFarmingViewModel.selectedLands));
        }
        startActivityForResult(intent, REQUEST_SELECT_LANDS);
    }

    private void pickPictures() {
        // Free slots are the adapter's free count minus uploads in flight. Example: with 2 free
        // slots and 1 upload running, 1 more can be picked.
        int free = mPictureAdapter.getFreeItemCount() - mUploadingCount;
        if (free <= 0) {
            ToastUtils.showShort("最多上传" + MAX_PHOTO_COUNT + "张图片");
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(free > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(free)
                .isCamera(true)
                .compress(true)
                .compressSavePath(requireContext().getFilesDir() + java.io.File.separator)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void uploadPicture(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort("图片选择错误，请重试！");
            return;
        }
        // Counted before the asynchronous upload starts, so save() and pickPictures see it at
        // once.
        mUploadingCount++;
        String ossKey = ResURLGenerator.genResURL(ResourceType.FARMING_RECORD, path);
        // Each upload has its own LiveData, observed for the life of this view.
        mFarmingViewModel.upload(path, ossKey).observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    mUploadingCount--;
                    // A result without an ossKey is reported and not added.
                    if (resource.data != null && !TextUtils.isEmpty(resource.data.ossKey)) {
                        mPictureAdapter.addPicture(resource.data.ossKey);
                    } else {
                        ToastUtils.showShort("上传失败！");
                    }
                    break;
                case ERROR:
                    // The view model already shows the error message.
                    mUploadingCount--;
                    break;
                default:
                    break;
            }
        });
    }

    /** The drug rows as typed; rows without a name are left out. */
    private List<DrugsBean> collectDrugs(RecyclerView recyclerView) {
        List<DrugsBean> drugs = new ArrayList<>();
        // The typed values are read from the row views through their bindings, not from the
        // adapter's data.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ItemAddZhongyijiBinding row = DataBindingUtil.getBinding(recyclerView.getChildAt(i));
            // Rows with an empty name, such as freshly added blank rows, are skipped.
            if (row != null && !TextUtils.isEmpty(text(row.tvNameValue))) {
                drugs.add(new DrugsBean(text(row.tvNameValue), text(row.tvUsageValue), text(row.tvUsageUnit)));
            }
        }
        return drugs;
    }

    /**
     * Moves the type's values into the view model and returns them as the record's logAttr, or
     * null with a toast when a required value is missing.
     */
    @Nullable
    private Object collectTypeValues() {
        FarmingViewModel vm = mFarmingViewModel;
        // The cases match initTypeView's, so each cast fits the binding inflated for this type.
        switch (vm.farmingType) {
            case 0: {
                FarmingCreateViewZhengdi view = (FarmingCreateViewZhengdi) mTypeView;
                vm.setArable(text(view.tvMachine), text(view.tvSfsdValue), text(view.tvPdcsValue),
                        text(view.tvPdsdValue), text(view.tvXdcsValue), text(view.tvXdsdValue));
                return vm.mArable;
            }
            case 1: {
                FarmingCreateViewZhibo view = (FarmingCreateViewZhibo) mTypeView;
                vm.setSeedBean(text(view.tvMachine), text(view.tvLineHeight), text(view.tvSpaceWidth),
                        text(view.tvZhiboType), text(view.tvMuQuantity), collectDrugs(view.lvZhongyiji));
                return vm.mSeedBean;
            }
            case 2: {
                FarmingCreateViewShifei view = (FarmingCreateViewShifei) mTypeView;
                // A name is required for both fertilizer kinds; the toast names the kind selected.
                if (TextUtils.isEmpty(text(view.tvName))) {
                    ToastUtils.showShort(view.getShifeiType() == 0 ? "请输入基肥名称" : "请输入追肥名称");
                    return null;
                }
                // The selected kind decides which ratio bean and which view-model setter are used.
                if (view.getShifeiType() == 0) {
                    vm.setFertilizerFarmingFertilizer(text(view.tvName), text(view.tvJfylValue),
                            new FertilizerFarming.FertilizerRatioBean(text(view.tvJfpbn), text(view.tvJfpbp), text(view.tvJfpbk)));
                } else {
                    vm.setDressingFertilizerFarmingFertilizer(text(view.tvName), text(view.tvJfylValue),
                            new FertilizerFarming.DressingRatioBean(text(view.tvJfpbn), text(view.tvJfpbp), text(view.tvJfpbk)));
                }
                return vm.mFertilizerFarming;
            }
            case 3:
                // Type 3 takes its values straight from MapUtils; the list is copied, or empty
                // when null.
                vm.setFarmingPesticide(MapUtils.farmingApplianceBrand,
                        MapUtils.farmingZhongyijiInfos == null ? new ArrayList<>() : new ArrayList<>(MapUtils.farmingZhongyijiInfos));
                return vm.mFarmingPesticide;
            case 4: {
                FarmingCreateViewGuangai view = (FarmingCreateViewGuangai) mTypeView;
                // An irrigation method is required; the area may stay empty.
                if (TextUtils.isEmpty(view.getGuangaiType())) {
                    ToastUtils.showShort("请输入灌溉方式");
                    return null;
                }
                vm.setIrrigate(view.getGuangaiType(), text(view.tvGaiguanValue));
                return vm.mIrrigate;
            }
            case 5:
                vm.setHarvest(text(((FarmingCreateViewShouge) mTypeView).tvMachine));
                return vm.mHarvest;
            case 6:
                vm.setDryingStorage(text(((FarmingCreateViewHonggancunchu) mTypeView).tvHgccValue));
                return vm.mDryingStorage;
            case 7: {
                String reason = ((FarmingCreateViewYichang) mTypeView).getYichang();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showShort("请选择异常情况");
                    return null;
                }
                vm.setFarmingException(reason);
                return vm.mFarmingException;
            }
            case 8: {
                FarmingCreateViewChushou view = (FarmingCreateViewChushou) mTypeView;
                vm.setSellBean(text(view.tvMaifang), text(view.tvWaterValue), text(view.tvRongzhongValue),
                        text(view.tvDusuValue), text(view.tvPriceValue), text(view.tvWeightValue));
                return vm.mSellBean;
            }
            case 11: {
                String name = text(((FarmingCreateViewCustom) mTypeView).tvHgccValue);
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入农事名称");
                    return null;
                }
                vm.setCustom(name);
                return vm.mCustom;
            }
            default:
                // 除草 and 中耕 have no values of their own.
                return new JSONObject();
        }
    }

    private void save() {
        FarmingViewModel vm = mFarmingViewModel;
        // Checks run in order: date, lands, uploads in flight, then the type's own required
        // values; the first failure shows a toast and stops the save.
        if (TextUtils.isEmpty(vm.processDate)) {
            ToastUtils.showShort("请选择日期");
            return;
        }
        if (ObjectUtils.isEmpty(vm.selectedLands)) {
            ToastUtils.showShort("请选择地块");
            return;
        }
        if (mUploadingCount > 0) {
            ToastUtils.showShort("图片上传中，请稍候");
            return;
        }
        Object values = collectTypeValues();
        if (values == null) {
            return;
        }
        // The record type sent to the server comes from the view model, not the local index 0 to
        // 11.
        int logType = vm.getRemoteFarmingType();
        vm.setLogPhoto(new ArrayList<>(mPictureAdapter.getPictures()), text(mTipView.etRemark));

        // Both the type values and the photo block are sent as JSON objects, each carrying logType
        // as well.
        JSONObject logAttr = (JSONObject) JSON.toJSON(values);
        logAttr.put("logType", logType);
        JSONObject photo = (JSONObject) JSON.toJSON(vm.mLogPhoto);
        photo.put("logType", logType);

        Map<String, Object> body = new HashMap<>();
        // The farm's own id is used when it has one, otherwise the stored current farm id.
        body.put("farmId", mFarm != null && !TextUtils.isEmpty(mFarm.id) ? mFarm.id : UserManager.getInstance().getFarmId());
        body.put("landIds", vm.getSelectLandIds());
        body.put("processDate", vm.processDate);
        body.put("logType", logType);
        // Crop and phenophase are optional and sent only when chosen.
        if (vm.crop != null) {
            body.put("crop", vm.crop.content);
            body.put("cropCode", vm.crop.code);
        }
        if (vm.phenophase != null) {
            body.put("phenophaseId", vm.phenophase.id);
            body.put("phenophaseName", vm.phenophase.name);
        }
        body.put("logAttr", logAttr);
        body.put("photo", photo);

        // An update needs both the edit step and an existing record id; otherwise a new record is
        // saved.
        boolean edit = vm.step == 1 && !TextUtils.isEmpty(vm.farmingId);
        if (edit) {
            body.put("id", vm.farmingId);
            mSaveCall = mFarmingService.updateFarming(body);
        } else {
            mSaveCall = mFarmingService.saveFarming(body);
        }
        mLoadingIndicator.show();
        // The loading indicator is shown before the call and closed in onEnd.
        mSaveCall.enqueue(new BasicCallback<ApiResponse<String>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<String>> response) {
                ApiResponse<String> result = response.body();
                if (result != null && result.isSuccessful()) {
                    FarmUpdateEvent event = new FarmUpdateEvent();
                    // Screens listening for FarmUpdateEvent are told that records changed; type 1
                    // is the value used here.
                    event.setType(1);
                    EventBus.getDefault().post(event);
                    ToastUtils.showShort(edit ? "修改成功" : "保存成功");
                    // The activity may already be gone when the reply arrives, so its absence is
                    // checked.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                } else {
                    // A server message is shown when there is one, otherwise a generic failure
                    // text.
                    ToastUtils.showShort(result == null || TextUtils.isEmpty(result.getMessage()) ? "保存失败" : result.getMessage());
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {
            requireActivity().finish();
        } else if (id == R.id.bt_save) {
            save();
        } else if (v == mInfoView.llFarmingType) {
            showDatePicker();
        } else if (v == mInfoView.llFarmingLand) {
            // Taps on the land row are ignored while the lands are fixed.
            if (!isLandFixed()) {
                selectLands();
            }
        } else if (v == mInfoView.viewCrop) {
            // The flag is set before the request, so its result opens the picker.
            mCropPickPending = true;
            mFarmingViewModel.listCrops();
        } else if (v == mInfoView.viewPhenophase) {
            showPhenophasePicker();
        } else if (mTypeView instanceof FarmingCreateViewZhengdi) {
            FarmingCreateViewZhengdi view = (FarmingCreateViewZhengdi) mTypeView;
            if (v == view.tvPdcsValueAdd) {
                stepCount(view.tvPdcsValue, 1);
            } else if (v == view.tvPdcsValueReduce) {
                stepCount(view.tvPdcsValue, -1);
            } else if (v == view.tvXdcsValueAdd) {
                stepCount(view.tvXdcsValue, 1);
            } else if (v == view.tvXdcsValueReduce) {
                stepCount(view.tvXdcsValue, -1);
            }
        } else if (mTypeView instanceof FarmingCreateViewZhibo) {
            FarmingCreateViewZhibo view = (FarmingCreateViewZhibo) mTypeView;
            if (v == view.imgAddZhongyiji || v == view.imgAddZhongyijibg) {
                // A blank row is appended; collectDrugs skips it unless a name is typed.
                mZhongyijiAdapter.addData(new DrugsBean("", "", ""));
            }
        } else if (mTypeView instanceof FarmingCreateViewShifei) {
            // Any other click routed from this binding opens the kind picker.
            showShifeiTypePicker((FarmingCreateViewShifei) mTypeView);
        } else if (mTypeView instanceof FarmingCreateViewYichang) {
            showYichangPicker((FarmingCreateViewYichang) mTypeView);
        } else if (mTypeView instanceof FarmingCreateViewGuangai) {
            showGuangaiTypeInput((FarmingCreateViewGuangai) mTypeView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_SELECT_LANDS) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                extras.setClassLoader(requireContext().getClassLoader());
            }
            ArrayList<Land> lands = data.getParcelableArrayListExtra(FarmingLandListActivity.EXTRA_SELECTED_LANDS);
            // An empty result keeps the earlier selection.
            if (lands != null && !lands.isEmpty()) {
                mFarmingViewModel.selectedLands = lands;
                showLands();
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // A null result list gives no uploads; each picked file is uploaded separately.
            for (LocalMedia media : Stream.ofNullable(medias).toList()) {
                uploadPicture(ImageLoaderUtils.cvtLocalMediaToPath(media));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An unfinished save request is cancelled when the view is destroyed.
        if (mSaveCall != null && !mSaveCall.isCanceled()) {
            mSaveCall.cancel();
        }
        // The indicator is closed in case a save or load was still showing it.
        mLoadingIndicator.dismiss();
    }
}
