/*
 * Edits one farm's cash crop record and sends it to the view model for saving. It keeps two copies
 * of the record. mSubmitJson is edited by the form. mSourceJson is a snapshot of the starting
 * crop's details, and edits are copied into it only while the starting crop is selected, so
 * switching to another crop and back brings them back. The variety list arrives through the view
 * model's live data, either when a crop is loaded or when the variety row is tapped. Every way out
 * goes through finish(), which builds the result.
 */
package com.solviza.activity.crop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.map.common.ui.pickerview.builder.OptionsPickerBuilder;
import com.map.common.ui.pickerview.view.OptionsPickerView;
import com.solviza.argc.R;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.databinding.CashCropLayoutBinding;
import com.solviza.bean.DictCropBean;
import com.solviza.bean.crop.CashCropSubmitJson;
import com.solviza.event.UpdateFarmCropEvent;
import com.solviza.vm.ChooseCropDateViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Details of the farm's cash crop (layout act_cash_crop_layout): the crop (changed through
 * {@link CashCropSelectActivity}), its variety (required, from the crop's variety list), tree age
 * and plant count, saved with {@code CropServ.save}.
 * <p>
 * Started by ChooseCropDateActivity with "bean" (a {@link CashCropSubmitJson} holding the chosen
 * crop and any saved details) and "key_boolean" (true when the crop differs from the saved one,
 * which clears the saved variety, age and count). It always returns RESULT_OK with "key_boolean"
 * and "bean": after a save "key_boolean" is true and "bean" is null; on back, "bean" is the crop
 * last chosen here (a {@link DictCropBean}) so the caller can select it in its list.
 */
public class CashCropInfoActivity extends AppCompatActivity {

    /**
     * Shared by the variety fetch and the save; both of their live data also drive the loading
     * indicator.
     */
    private ChooseCropDateViewModel mViewModel;
    private CashCropLayoutBinding mBinding;
    private ArgcxLoadingIndicator mLoadingIndicator;
    private ActivityResultLauncher<Intent> mCropLauncher;

    /** The form's data, sent on save. */
    private CashCropSubmitJson mSubmitJson;
    /** The details the form starts with, restored when the user goes back to that crop. */
    private final CashCropSubmitJson mSourceJson = new CashCropSubmitJson();
    /**
     * The crop currently chosen. It is passed to the select screen as the current choice and
     * returned in the result. It is set to null only after a save.
     */
    private DictCropBean mTouchDictCropBean;
    /**
     * Sent back as "key_boolean". It is true after a back press or a save, and false after
     * finish(false).
     */
    private boolean mForce;
    /**
     * The variety list for the current crop. It is reset to null when the crop changes, so a tap
     * on the variety row fetches the new crop's list before showing it.
     */
    private List<DictCropBean> mVarieties;
    /** Set when the variety row waits for the list, so its arrival opens the picker. */
    private boolean mFetchVariety;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ChooseCropDateViewModel.class);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_cash_crop_layout);
        mBinding.setVm(mViewModel);
        mLoadingIndicator = new ArgcxLoadingIndicator(this);
        mLoadingIndicator.addSource(mViewModel.mVarietysListLiveData);
        mLoadingIndicator.addSource(mViewModel.mSaveJLiveData);

        // Registered in onCreate because result launchers must be registered before the activity
        // is started.
        mCropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled or empty result leaves the crop and its details unchanged.
            if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                return;
            }
            DictCropBean crop = (DictCropBean) result.getData().getSerializableExtra("bean");
            if (crop != null) {
                onCropChosen(crop);
            }
        });

        mSubmitJson = (CashCropSubmitJson) getIntent().getSerializableExtra("bean");
        if (mSubmitJson == null) {
            mSubmitJson = new CashCropSubmitJson();
        }
        // Clearing runs before the snapshot is taken, so returning to this crop later restores the
        // cleared (empty) details rather than the stale saved ones.
        if (getIntent().getBooleanExtra("key_boolean", false)) {
            clearDetails();
        }
        mSourceJson.cropId = mSubmitJson.cropId;
        mSourceJson.cropName = mSubmitJson.cropName;
        mSourceJson.varietiesId = mSubmitJson.varietiesId;
        mSourceJson.varietiesName = mSubmitJson.varietiesName;
        mSourceJson.age = mSubmitJson.age;
        mSourceJson.plantNum = mSubmitJson.plantNum;

        // Built from the incoming crop, so that a back press without a new choice still returns
        // this crop.
        mTouchDictCropBean = new DictCropBean(mSubmitJson.cropName);
        mTouchDictCropBean.setCode(mSubmitJson.cropId);
        mBinding.crop.setContent(mSubmitJson.cropName);
        mBinding.variety.setContent(mSubmitJson.varietiesName);
        setupText();

        mBinding.crop.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            Intent intent = new Intent(this, CashCropSelectActivity.class);
            intent.putExtra("bean", mTouchDictCropBean);
            mCropLauncher.launch(intent);
        });
        mBinding.variety.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            // Uses the cached list when there is one. Otherwise it fetches the list and marks the
            // fetch so its arrival opens the picker. With no crop chosen, the tap does nothing.
            if (ObjectUtils.isNotEmpty(mVarieties)) {
                showVarieties(mVarieties);
            } else if (!TextUtils.isEmpty(mSubmitJson.cropId)) {
                mFetchVariety = true;
                mViewModel.obatinVariety(mSubmitJson.cropId);
            }
        });
        // Each edit is mirrored into the snapshot only while the starting crop is selected. Edits
        // made under another crop are dropped when the user switches back.
        mBinding.treeAge.addDataChangeCallback(item -> {
            mSubmitJson.age = mBinding.treeAge.getData();
            if (isSourceCrop()) {
                mSourceJson.age = mSubmitJson.age;
            }
        });
        mBinding.zNum.addDataChangeCallback(item -> {
            mSubmitJson.plantNum = mBinding.zNum.getData();
            if (isSourceCrop()) {
                mSourceJson.plantNum = mSubmitJson.plantNum;
            }
        });
        mBinding.CommSubmitLayout.setOnClickListener(v -> submit());

        mViewModel.mVarietysListLiveData.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    mVarieties = resource.data;
                    // Only a fetch started by a tap opens the picker. A fetch after load or after
                    // a crop change just refreshes the shown variety name.
                    if (mFetchVariety) {
                        mFetchVariety = false;
                        showVarieties(mVarieties);
                    } else {
                        // Shows the saved variety's name as the list has it.
                        Stream.ofNullable(mVarieties)
                                .filter(b -> TextUtils.equals(b.getCode(), mSubmitJson.varietiesId))
                                .findFirst()
                                .ifPresent(b -> mBinding.variety.setContent(b.getContent()));
                    }
                    break;
                case ERROR:
                    // Resetting the flag keeps a later automatic fetch from unexpectedly opening
                    // the picker.
                    mFetchVariety = false;
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });
        mViewModel.mSaveJLiveData.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    ToastUtils.showShort("保存成功");
                    // The event carries the farm id from the incoming record so listeners can
                    // refresh that farm.
                    EventBus.getDefault().post(new UpdateFarmCropEvent(mSubmitJson.farmId));
                    finish(true);
                    break;
                case ERROR:
                    ToastUtils.showShort(resource.message);
                    break;
                default:
                    break;
            }
        });

        // Preloads the varieties so the saved variety's name can be shown as the list has it.
        if (!TextUtils.isEmpty(mSubmitJson.cropId)) {
            mViewModel.obatinVariety(mSubmitJson.cropId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColorInt(Color.WHITE)
                .init();
    }

    /**
     * TextUtils.equals treats two null ids as equal, so a form that started with no crop still
     * counts as "source" while no crop is chosen.
     */
    private boolean isSourceCrop() {
        return TextUtils.equals(mSubmitJson.cropId, mSourceJson.cropId);
    }

    /**
     * Uses empty strings rather than null, so submit's TextUtils.isEmpty check rejects a cleared
     * variety.
     */
    private void clearDetails() {
        mSubmitJson.varietiesId = "";
        mSubmitJson.varietiesName = "";
        mSubmitJson.age = "";
        mSubmitJson.plantNum = "";
    }

    private void setupText() {
        mBinding.treeAge.setData(ObjectUtils.isNotEmpty(mSubmitJson.age) ? mSubmitJson.age : "");
        mBinding.zNum.setData(ObjectUtils.isNotEmpty(mSubmitJson.plantNum) ? mSubmitJson.plantNum : "");
    }

    /** Another crop drops the details; going back to the first crop restores them. */
    private void onCropChosen(DictCropBean crop) {
        // Example: the form starts with crop A, variety V and age 5. Choosing B clears all three.
        // Choosing A again restores V and 5, plus any edits made while A was shown.
        mTouchDictCropBean = crop;
        mSubmitJson.cropId = crop.getCode();
        mSubmitJson.cropName = crop.getContent();
        mBinding.crop.setContent(crop.getContent());
        mVarieties = null;
        if (isSourceCrop()) {
            mSubmitJson.varietiesId = mSourceJson.varietiesId;
            mSubmitJson.varietiesName = mSourceJson.varietiesName;
            mSubmitJson.age = mSourceJson.age;
            mSubmitJson.plantNum = mSourceJson.plantNum;
        } else {
            clearDetails();
        }
        mBinding.variety.setContent(mSubmitJson.varietiesName);
        setupText();
        // Refetches the varieties for the new crop. Because mVarieties was reset, the next tap
        // waits for this list.
        if (!TextUtils.isEmpty(mSubmitJson.cropId)) {
            mViewModel.obatinVariety(mSubmitJson.cropId);
        }
    }

    private void showVarieties(List<DictCropBean> varieties) {
        if (ObjectUtils.isEmpty(varieties)) {
            ToastUtils.showShort("暂无作物品种");
            return;
        }
        List<String> names = Stream.of(varieties).map(DictCropBean::getContent).toList();
        // indexOf returns -1 when the shown name is missing from the list, and Math.max turns that
        // into 0. Example: names [X, Y] with "Y" shown gives 1; with "" shown it gives 0, so the
        // first variety is preselected.
        int current = Math.max(0, names.indexOf(mBinding.variety.getContent()));
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 indexes varieties directly, because names was built from it in the same
            // order.
            DictCropBean variety = varieties.get(options1);
            mSubmitJson.varietiesId = variety.getCode();
            mSubmitJson.varietiesName = variety.getContent();
            mBinding.variety.setContent(variety.getContent());
            if (isSourceCrop()) {
                mSourceJson.varietiesId = mSubmitJson.varietiesId;
                mSourceJson.varietiesName = mSubmitJson.varietiesName;
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("")
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(3)
                .setSubmitColor(ColorUtils.getColor(R.color.color_13C26B))
                .setCancelColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_6c768e))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_13C26B))
                .setTextColorOut(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3))
                .setSelectOptions(current)
                .build();
        picker.setPicker(names);
        picker.show();
    }

    private void submit() {
        // Only crop and variety are required. Age and plant count are read from the fields again
        // just before saving and may be empty.
        if (TextUtils.isEmpty(mSubmitJson.cropId)) {
            ToastUtils.showShort("请选择作物");
            return;
        }
        if (TextUtils.isEmpty(mSubmitJson.varietiesId)) {
            ToastUtils.showShort("请选择作物品种，作物品种为必填");
            return;
        }
        mSubmitJson.age = mBinding.treeAge.getData();
        mSubmitJson.plantNum = mBinding.zNum.getData();
        mViewModel.saveCashcrop(mSubmitJson);
    }

    @Override
    public void onBackPressed() {
        // A back press also reports "key_boolean" as true, together with the crop last chosen.
        mForce = true;
        super.onBackPressed();
    }

    /** After a save the result carries no crop, which tells the caller to close too. */
    public void finish(boolean isSubmit) {
        // Setting mTouchDictCropBean to null here makes the result's "bean" null after a save.
        mForce = isSubmit;
        if (isSubmit) {
            mTouchDictCropBean = null;
        }
        finish();
    }

    @Override
    public void finish() {
        // Every exit path builds the result here. setResult must come before super.finish() for
        // the caller to receive it.
        Intent data = new Intent()
                .putExtra("bean", mTouchDictCropBean)
                .putExtra("key_boolean", mForce);
        setResult(RESULT_OK, data);
        super.finish();
    }
}
