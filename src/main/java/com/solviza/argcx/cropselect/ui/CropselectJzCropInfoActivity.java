/*
 * Edits one land crop record: crop, variety, tree age and plant count. onCreate copies the
 * incoming record into a working copy, mSubmitHttpJson, and a snapshot, mSubmitHttpJsonSource,
 * wires the views and requests the varieties of the current crop. The crop listener opens a crop
 * picker whose result comes back through mIntentActivityResultLauncher; the variety listener shows
 * a picker over the cached or newly fetched list. The submit listener checks the record and either
 * saves it through the view model or posts a success into mSaveLJLiveData, whose observer
 * broadcasts the record over EventBus and closes the screen.
 */
package com.solviza.argcx.cropselect.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.map.common.ui.pickerview.builder.OptionsPickerBuilder;
import com.map.common.ui.pickerview.listener.OnOptionsSelectListener;
import com.map.common.ui.pickerview.view.OptionsPickerView;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.databinding.CashCropLayoutBinding;
import com.solviza.argcx.cropselect.vm.CropViewModel;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.event.UpdateFarmCropEvent;
import com.solviza.widget.formedit.OnDataChangedCallback;
import com.solviza.widget.formedit.SettingsItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * finish 里会传递mTouchDictCropBean
 */
public class CropselectJzCropInfoActivity extends AppCompatActivity {
    public CropViewModel mViewModel;
    public CashCropLayoutBinding mBinding;

    /**
     * Crop currently chosen; sent to the crop picker, returned by finish(), and set to null by
     * finish(true) so a submitted close returns no bean.
     */
    public DictCropBean mTouchDictCropBean;
    /**
     * Sent back as bundle_key_boolean; set true by a back press or a submit, otherwise false.
     */
    public boolean force;

    /**
     * Variety list for the current crop; null until a load succeeds and reset to null when another
     * crop is picked, so the next variety click fetches again.
     */
    public List<DictCropBean> mVarietys;
    /**
     * Null during the first load, so that result only selects the saved variety; a variety click
     * with no cached list sets it true, and from then on each successful load opens the picker.
     */
    public Boolean mFetchVariety;

    protected int iSenceSource = 0;                             //  0-直接保存  其它-通过EventBus传回数据
    protected String farmId = "";

    public LandCropSubmitJson mSubmitHttpJson = new LandCropSubmitJson();       //  UI绑定的数据
    public LandCropSubmitJson mSubmitHttpJsonSource = new LandCropSubmitJson(); //  数据缓存，作物未变时用于恢复品种、树龄、株数

    public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;
    public ArgcxLoadingIndicator mLoadingIndicator;
    /**
     * When true, the incoming variety, age and plant count are cleared from the working copy but
     * kept in the snapshot.
     */
    public boolean mSelectCropChange;

    @Override
    public void finish() {
        // Every exit reports RESULT_OK; callers tell a submit or back press from a plain close by
        // the boolean extra and by a null bean.
        Intent data = new Intent()
                .putExtra("bean", mTouchDictCropBean)
                .putExtra("bundle_key_boolean", force);
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * finish(false) keeps mTouchDictCropBean and returns it; finish(true) clears it first.
     */
    public void finish(boolean isSubmit) {
        force = isSubmit;
        if(force){
            mTouchDictCropBean = null;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Set before super so the finish() reached through the default back handling reports force
        // as true.
        force = true;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingIndicator = new ArgcxLoadingIndicator(this);
        mViewModel = new ViewModelProvider(this).get(CropViewModel.class);
        mBinding = DataBindingUtil.setContentView(this, R.layout.argcxlib_cropselect_activity_cash_crop_layout);
        // 0 saves through the view model; any other value returns the record over EventBus
        // instead.
        iSenceSource = getIntent().getIntExtra("bundle_key_sence", 0);

        // May be null when the caller sent no record; then only setupSubmit runs below.
        mSubmitHttpJson = (LandCropSubmitJson) getIntent().getSerializableExtra("bean");
        if (mSubmitHttpJson != null){
            farmId = mSubmitHttpJson.id;
        }

        mSubmitHttpJsonSource = new LandCropSubmitJson();
        // Registered in onCreate because the AndroidX result API needs registration before the
        // activity is started; CropClickListener launches through it.
        mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Cancelled results and results without a bean change nothing.
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        DictCropBean cropBean = (DictCropBean) intent.getSerializableExtra("bean");
                        if (cropBean != null && mSubmitHttpJsonSource != null) {
                            mTouchDictCropBean = cropBean;
                            setupCropInfo(cropBean);
                            // Compared as strings, so null codes become "null": with snapshot code
                            // "12", picking crop 12 gives "12" equals "12" and restores the saved
                            // values, while picking 15 clears them.
                            if (!ObjectUtils.equals(mSubmitHttpJsonSource.cropCode + "", cropBean.getCropCode() + "")) {
                                //  如果修改了作物，则清空作物品种等数据
                                if (mSubmitHttpJson != null) {
                                    mSubmitHttpJson.varietyName = "";
                                    mSubmitHttpJson.varietyCode = "";
                                    mSubmitHttpJson.age = "";
                                    mSubmitHttpJson.plantNum = "";
                                }
                                // Dropping the cached list makes the next variety click fetch the
                                // new crop's varieties instead of showing the old ones.
                                mVarietys = null;
                                mBinding.variety.setContent("");
                                setupText();
                            } else {
                                // Same crop as the snapshot: bring back the variety, age and plant
                                // count last kept for it, including edits made before switching
                                // away.
                                if (mSubmitHttpJson != null){
                                    mSubmitHttpJson.varietyCode = mSubmitHttpJsonSource.varietyCode;
                                    mSubmitHttpJson.varietyName = mSubmitHttpJsonSource.varietyName;
                                    mSubmitHttpJson.age = mSubmitHttpJsonSource.age;
                                    mSubmitHttpJson.plantNum = mSubmitHttpJsonSource.plantNum;
                                    mBinding.variety.setContent(mSubmitHttpJson.varietyName);
                                    setupText();
                                }
                            }
                        }
                    }
                }
            }
        });

        // Everything below needs the incoming record.
        if (this.mSubmitHttpJson != null){
            mTouchDictCropBean = new DictCropBean();
            // Any exception from these two calls is printed and setup continues with the bean as
            // far as it got.
            try {
                mTouchDictCropBean.setContent(mSubmitHttpJson.cropName);
                mTouchDictCropBean.cropCode = mSubmitHttpJson.cropCode;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Snapshot of the original values; later steps compare its crop code with the working
            // copy to decide whether to restore or clear the dependent fields.
            this.mSubmitHttpJsonSource.age = this.mSubmitHttpJson.age;
            this.mSubmitHttpJsonSource.plantNum = this.mSubmitHttpJson.plantNum;
            this.mSubmitHttpJsonSource.cropName = this.mSubmitHttpJson.cropName;
            this.mSubmitHttpJsonSource.cropCode = this.mSubmitHttpJson.cropCode;
            this.mSubmitHttpJsonSource.varietyName = this.mSubmitHttpJson.varietyName;
            this.mSubmitHttpJsonSource.varietyCode = this.mSubmitHttpJson.varietyCode;

            mSelectCropChange = getIntent().getBooleanExtra("bundle_key_boolean", false);
            // Only the working copy is cleared; the snapshot keeps the old values, so picking the
            // same crop again restores them.
            if (mSelectCropChange) {
                mSubmitHttpJson.varietyCode = "";
                mSubmitHttpJson.age = "";
                mSubmitHttpJson.plantNum = "";
                mSubmitHttpJson.varietyName = "";
            }

            // setupLoading registers the LiveData sources with the loading indicator before
            // setupVariety sends the first variety request.
            setupLoading();
            setupCropInfo(mTouchDictCropBean);
            setupCashCropClick();
            setupVarietyClick();
            setupVariety();
            setupUI();
        }

        // Runs even without an incoming record, so the submit button always gets its listener.
        setupSubmit();
    }

    public void setupSubmit(){
        mViewModel.mSaveLJLiveData.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> result) {
                // Receives a real save result in scene 0 and the success that SubmitClickListener
                // posts itself in other scenes.
                switch (result.status) {
                    case SUCCESS:
                        // Scene 0 only shows a toast; other scenes hand the edited record to
                        // EventBus subscribers.
                        if(iSenceSource == 0){
                            ToastUtils.showShort("保存成功");
                        }else{
                            EventBus.getDefault().post(mSubmitHttpJson);
                        }
                        // Posted in every scene with the farm id taken from the incoming record's
                        // id, then the screen closes with force true and no bean.
                        EventBus.getDefault().post(new UpdateFarmCropEvent(farmId, mSubmitHttpJson, iSenceSource));
                        finish(true);
                        break;
                    case ERROR:
                        // On error the screen stays open, so the user can submit again.
                        ToastUtils.showShort(result.message);
                        break;
                    default:
                        break;
                }
            }
        });

        mBinding.CommSubmitLayout.setOnClickListener(new SubmitClickListener(this));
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

    public void setupUI() {
        if(mSubmitHttpJson == null){
            return;
        }
        setupText();

        //  树龄数据是否有更改
        mBinding.treeAge.addDataChangeCallback(new OnDataChangedCallback() {
            @Override
            public void onDataChange(SettingsItem<?> item) {
                String age = mBinding.treeAge.getData();
                mSubmitHttpJson.age = age;
                if (mSubmitHttpJsonSource != null) {
                    if (ObjectUtils.equals(mSubmitHttpJson.cropCode + "", mSubmitHttpJsonSource.cropCode + "")) {
                        mSubmitHttpJsonSource.age = age;
                    }
                }
            }
        });

        //  保留株数数据是否有更改
        mBinding.zNum.addDataChangeCallback(new OnDataChangedCallback() {
            @Override
            public void onDataChange(SettingsItem<?> item) {
                String plantNum = mBinding.zNum.getData();
                mSubmitHttpJson.plantNum = plantNum;
                if (mSubmitHttpJsonSource != null) {
                    if (ObjectUtils.equals(mSubmitHttpJson.cropCode + "", mSubmitHttpJsonSource.cropCode + "")) {
                        mSubmitHttpJsonSource.plantNum = plantNum;
                    }
                }
            }
        });
    }

    //  更新UI展示数据
    public void setupText() {
        if(mSubmitHttpJson == null){
            return;
        }

        // Null or empty values show as an empty string, which also clears text left from a
        // previous crop.
        if (ObjectUtils.isNotEmpty(mSubmitHttpJson.age)) {
            mBinding.treeAge.setData(mSubmitHttpJson.age);
        } else {
            mBinding.treeAge.setData("");
        }

        if (ObjectUtils.isNotEmpty(mSubmitHttpJson.plantNum)) {
            mBinding.zNum.setData(mSubmitHttpJson.plantNum);
        } else {
            mBinding.zNum.setData("");
        }
    }

    //  全局loading监听量
    private void setupLoading() {
        mLoadingIndicator.addSource(mViewModel.mVarietysListLiveData);
        mLoadingIndicator.addSource(mViewModel.mOrchardCropsListLiveData);
        mLoadingIndicator.addSource(mViewModel.mSaveLJLiveData);
    }

    //  获取作物品种列表
    public void setupVariety() {
        String cropCode = mSubmitHttpJson.cropCode + "";
        // The observer stays registered for the activity's lifetime, so it also handles the
        // fetches started by VarietyClickListener.
        mViewModel.mVarietysListLiveData.observe(CropselectJzCropInfoActivity.this, new Observer<Resource<List<DictCropBean>>>() {
            @Override
            public void onChanged(Resource<List<DictCropBean>> result) {
                switch (result.status) {
                    case SUCCESS:
                        // Cached even when no picker opens, so the next variety click shows the
                        // list without a fetch.
                        mVarietys = result.data;
                        if (mVarietys != null) {
                            // Non-null means a variety click asked for this list, so the picker
                            // opens instead of matching the saved variety.
                            if (mFetchVariety != null) {
                                displayVarietys(mVarietys);
                            } else {
                                //  Find select varity
                                Optional<IntPair<DictCropBean>> first = Stream.ofNullable(mVarietys)
                                        .findIndexed(new IndexedPredicate<DictCropBean>() {
                                            @Override
                                            public boolean test(int index, DictCropBean dictCropBean) {
                                                if (mSubmitHttpJson != null) {
                                                    // varietyCode is not converted, so a null
                                                    // varietyCode never matches; a variety with code 7
                                                    // matches only the string "7".
                                                    return ObjectUtils.equals(dictCropBean.getCropCode() + "", mSubmitHttpJson.varietyCode);
                                                }
                                                return false;
                                            }
                                        });
                                // No match, for example after the incoming variety was cleared,
                                // leaves the variety field as it was.
                                if (first.isPresent()) {
                                    DictCropBean dictCropBean = first.get().getSecond();
                                    if (dictCropBean != null) {
                                        //  选中当前作物品种   UI为选中状态
                                        mBinding.variety.setContent(dictCropBean.getContent());
                                        if (mSubmitHttpJson != null && mSubmitHttpJsonSource != null){
                                            // Keep the snapshot's variety in step with the list
                                            // entry only while the crop is still the original one.
                                            if (ObjectUtils.equals(mSubmitHttpJson.cropCode + "", mSubmitHttpJsonSource.cropCode + "")){
                                                mSubmitHttpJsonSource.varietyCode = dictCropBean.getCropCode() + "";
                                                mSubmitHttpJsonSource.varietyName = dictCropBean.getContent();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case ERROR:
                        ToastUtils.showShort(result.message);
                        break;
                    default:
                        break;
                }
            }
        });
        // The result arrives through the observer above.
        mViewModel.obatinVariety(cropCode);
    }

    //  刷新作物信息UI
    public void setupCropInfo(DictCropBean cashCrop) {
        // Null is ignored and the working copy keeps its crop.
        if (cashCrop != null) {
            mBinding.crop.setContent(cashCrop.getContent());
            //  修改提交数据作物信息
            mSubmitHttpJson.cropCode = cashCrop.cropCode + "";
            mSubmitHttpJson.cropName = cashCrop.getContent();
        }
    }


    public void setupCashCropClick() {
        mBinding.crop.setOnClickListener(new CropClickListener(this));
    }

    public void setupVarietyClick() {
        mBinding.variety.setOnClickListener(new VarietyClickListener(this));
    }

    public void displayVarietys(List<DictCropBean> varietys) {
        // Rows are the variety names in list order, so a row index from the picker maps straight
        // back into varietys.
        List<String> list = Stream.ofNullable(varietys)
                .map(dictCropBean -> dictCropBean.getContent())
                .toList();

        // Preselects the row whose name equals the displayed variety: for names A, B, C with B
        // shown, the picker opens at 1; empty text or no match keeps row 0.
        String curVariety = mBinding.variety.getContent();
        int optionsCurrentItem = 0;
        if (ObjectUtils.isNotEmpty(curVariety)) {
            Optional<IntPair<DictCropBean>> findFirst = Stream.ofNullable(varietys)
                    .findIndexed(new IndexedPredicate<DictCropBean>() {
                        @Override
                        public boolean test(int index, DictCropBean dictCropBean) {
                            return dictCropBean.getContent().equals(curVariety);
                        }
                    });

            if (findFirst.isPresent()) {
                IntPair<DictCropBean> dictCropBeanIntPair = findFirst.get();
                int first = dictCropBeanIntPair.getFirst();
                optionsCurrentItem = first;
            }
        }

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                try {
                    // options1 is the chosen row index in varietys; any exception here, such as an
                    // index outside the list, is printed and the choice is dropped.
                    DictCropBean dictCropBean = varietys.get(options1);
                    mSubmitHttpJson.varietyCode = dictCropBean.getCropCode() + "";
                    mSubmitHttpJson.varietyName = dictCropBean.getContent() + "";
                    mBinding.variety.setContent(dictCropBean.getContent());

                    // The snapshot follows the choice only while the crop equals the original one.
                    if (mSubmitHttpJsonSource != null) {
                        if (mSubmitHttpJsonSource != null && ObjectUtils.equals(mSubmitHttpJson.cropCode + "", mSubmitHttpJsonSource.cropCode + "")) {
                            mSubmitHttpJsonSource.varietyCode = "" + dictCropBean.getCropCode();
                            mSubmitHttpJsonSource.varietyName = dictCropBean.getContent();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("")
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(3)
                .setSubmitColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_13C26B))//确定按钮文字颜色
                .setCancelColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_6c768e))//取消按钮文字颜色
                .setTextColorCenter(ColorUtils.getColor(R.color.argcxlib_cropselect_color_13C26B))//滚轮选中文字颜色
                .setTextColorOut(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3))
                .setSelectOptions(optionsCurrentItem)//默认选中项
                .build();

        // The picker has one level, so only options1 carries a value in the select callback.
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }
}
