/*
 * Lets the user pick one crop for a farm: a grain crop with a sowing date, plus a sowing method
 * for the two rice codes, or a cash crop that is finished on CropselectJzCropInfoActivity.
 * onCreate reads the launch extras and wires views and observers. fetchZip3 then loads both crop
 * lists and the akat mapping, after which the farm's saved crops are fetched and initData restores
 * the earlier choice and tab. Confirm passes through onExecConfirmClick, which may ask before
 * switching crop type, then onConfirmClick saves a grain choice through CropViewModel or launches
 * the cash page.
 */
package com.solviza.argcx.cropselect.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.annimon.stream.function.Supplier;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.map.common.ui.dialog.MapDialogHelper;
import com.map.common.ui.pickerview.builder.TimePickerBuilder;
import com.map.common.ui.pickerview.view.TimePickerView;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.common.utils.SimpleTextWatcher;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.adapter.ChooseCropAdapter;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.databinding.ArgcxlibCropselectActivityChooseCropDateBinding;
import com.solviza.argcx.cropselect.domain.CropselectDomain;
import com.solviza.argcx.cropselect.vm.CropViewModel;
import com.solviza.bean.AkatCropInfo;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.event.CropChosenEvent;
import com.solviza.event.UpdateFarmCropEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class CropselectChooseCropDateActivity extends AppCompatActivity {

    /**
     * Static description of onDestroy's execution, turned into a join point for PermissionAspect
     * on each onDestroy.
     */
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Display name and code of the live-seeding method; code "02" is sent for rb_sowing_2 and
     * checked by onItemClick to preselect that button.
     */
    public static final String LIVE_SEED_METHOD_NAME = "直播";
    public static final String LIVE_SEED_METHOD_CODE = "02";

    /**
     * Display name and code of the nurture method, sent for rb_sowing_1, which is also the default
     * preselection for rice.
     */
    public static final String NURTURE_SEED_METHOD_NAME = "育苗";
    public static final String NURTURE_SEED_METHOD_CODE = "01";

    /**
     * Keys of the result Intent built in onConfirmClick for a grain save.
     */
    public static final String EXTRA_SEED_METHOD_NAME = "extra_seed_method_name";
    public static final String EXTRA_SEED_METHOD = "extra_seed_method";
    public static final String EXTRA_DATE = "extra_date";
    public ArgcxlibCropselectActivityChooseCropDateBinding mBinding;
    /**
     * Tab state: null until setupUIChange opens a tab, so confirm does nothing; true on the grain
     * tab, false on the cash tab.
     */
    public Boolean isGrainCropTouched;
    /**
     * True once a grain item was tapped; reset to null when the cash page is launched, which makes
     * execGrainCropTouch disable confirm again.
     */
    public Boolean isGrainCropItemTouched;
    public ChooseCropAdapter mAdapter;
    private TimePickerView pvTime;
    /**
     * Sowing date to save; starts as the creation time, is replaced by a valid saved seed date in
     * initData, and follows every picker change.
     */
    private Date mCurrentDate = Calendar.getInstance().getTime();
    /**
     * Index into mAdapter of the tapped grain crop; -1 means none, and the grain confirm path
     * refuses to run until onItemClick sets it.
     */
    private int mCurrentPosition = -1;
    /**
     * Akat codes per crop from the base data; a grain crop without an entry here is never saved.
     */
    private List<AkatCropInfo> mAkatCropInfo;

    public static final String EXTRA_AKAT_FIRST_CROP_CODE = "extra_akat_first_crop_code";
    public static final String EXTRA_AKAT_SECOND_CROP_CODE = "extra_akat_second_crop_code";
    public static final String EXTRA_CROP_CODE = "extra_crop_code";
    public static final String EXTRA_CROP_NAME = "extra_crop_name";
    /**
     * Crop already saved for this farm; used to restore the screen and to decide whether
     * confirming changes the crop type.
     */
    private FarmCrop mFarmCrop;
    private CropViewModel mViewModel;
    public ChooseCropAdapter mJingjiAdapter;
    /**
     * Saved cash-crop details; age, plantNum and varietyCode are carried into the cash info page.
     */
    public LandCropSubmitJson mCashCropSubmitJson;
    /**
     * Cash crop the user last tapped, or the one matching the saved cash crop; the cash confirm
     * path needs it.
     */
    public DictCropBean mTouchCashCropBean;
    public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;
    public boolean isCashCropSelcChange;
    public boolean isFarmer;

    /**
     * Both are held until the save succeeds, so a failed save sends neither the event nor the
     * result.
     */
    private CropChosenEvent mPendingCropChosenEvent;
    private Intent mPendingResult;

    /**
     * 0、粮作 1、经作
     */
    public int mFarmSource = 0;

    /**
     * Launch and hand-off keys: onCreate reads farm id, land id, is-farmer and the int key, while
     * BUNDLE_KEY_BOOLEAN and BUNDLE_KEY_BEAN travel to and from the cash info page.
     */
    public static final String BUNDLE_KEY_FARMID = "bundle_key_farmid";
    public static final String BUNDLE_KEY_LANDID = "bundle_key_landid";
    public static final String BUNDLE_KEY_SENCE = "bundle_key_sence";
    public static final String BUNDLE_KEY_ENABLEECHO = "bundle_key_enableecho";
    public static final String BUNDLE_KEY_DOMAIN = "bundle_key_domain";
    public static final String BUNDLE_KEY_IS_FARMER = "bundle_key_is_farmer";
    public static final String BUNDLE_KEY_ONLY_SELECT_CROP = "bundle_key_only_select_crop";
    public static final String BUNDLE_KEY_UPDATE_CROP_CLOSESELF = "bundle_key_isUpdateCropCloseSelf";
    public static final String BUNDLE_KEY_BOOLEAN = "bundle_key_boolean";
    public static final String BUNDLE_KEY_INT = "key_int";
    public static final String BUNDLE_KEY_BEAN = "bean";

    protected String farmId = "";
    protected String landId = "";

    /**
     * Starts the screen with the four values onCreate reads back; farmSource goes in under
     * BUNDLE_KEY_INT and becomes mFarmSource.
     */
    public static void launch(CropselectDomain cropselectDomain) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_INT, cropselectDomain.farmSource);
        bundle.putBoolean(BUNDLE_KEY_IS_FARMER, cropselectDomain.isFarmer);
        bundle.putString(BUNDLE_KEY_FARMID, cropselectDomain.farmId);
        bundle.putString(BUNDLE_KEY_LANDID, cropselectDomain.landId);
        ActivityUtils.startActivity(bundle, CropselectChooseCropDateActivity.class);
    }

    /**
     * Selects the tapped grain crop, opens the date picker and decides whether the sowing-method
     * group applies. Rice is found by position: the index of the first item coded indica_rice or
     * japonica_rice, or -1 if absent. Example: with indica at index 2, tapping position 2 shows
     * the group and checks rb_sowing_2 only when the saved crop has a legal date and method "02",
     * else rb_sowing_1; tapping position 3 hides it.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item leaves the selection, picker and buttons untouched.
        if (mAdapter.getItem(position) == null) {
            return;
        }
        mCurrentPosition = position;
        mBinding.setShowDate(true);
        mBinding.btConfirm.setEnabled(true);
        isGrainCropItemTouched = true;
        pvTime.show();
        // Cleared first so a non-rice crop keeps no checked method; for rice one button is checked
        // again below.
        mBinding.rgSowingType.clearCheck();
        //只选中当前点击的作物
        Stream.ofNullable(mAdapter.getData().iterator())
                .forEachIndexed((index, dictCropBean) -> dictCropBean.setSelected(position == index));
        // Redraws all rows because the loop above may have changed the selection flag of any of
        // them.
        mAdapter.notifyDataSetChanged();
        List<DictCropBean> data = mAdapter.getData();
        IntPair<DictCropBean> japonica_rice = Stream.ofNullable(data)
                .findIndexed(new IndexedPredicate<DictCropBean>() {
                    @Override
                    public boolean test(int index, DictCropBean dictCropBean) {
                        return "japonica_rice".equals(dictCropBean.getCropCode());
                    }
                }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                    @Override
                    public IntPair<DictCropBean> get() {
                        return null;
                    }
                });
        IntPair<DictCropBean> indica_rice = Stream.ofNullable(data)
                .findIndexed(new IndexedPredicate<DictCropBean>() {
                    @Override
                    public boolean test(int index, DictCropBean dictCropBean) {
                        return "indica_rice".equals(dictCropBean.getCropCode());
                    }
                }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                    @Override
                    public IntPair<DictCropBean> get() {
                        return null;
                    }
                });
        // A missing code gives -1, which no tapped position matches.
        int currentIndexIndica = indica_rice != null ? indica_rice.getFirst() : -1;
        int currentIndexJaponica = japonica_rice != null ? japonica_rice.getFirst() : -1;
        //日本梗和籼稻才显示种植方式
        boolean isRice = position == currentIndexIndica || position == currentIndexJaponica;
        mBinding.setShowSowingType(isRice);
        if (isRice) {
            if (mFarmCrop != null && mFarmCrop.dateIsLegal()
                    && TextUtils.equals(mFarmCrop.seedMethod, LIVE_SEED_METHOD_CODE)) {
                mBinding.rgSowingType.check(R.id.rb_sowing_2);
            } else {
                mBinding.rgSowingType.check(R.id.rb_sowing_1);
            }
        }
    }

    /**
     * Handles the save started by onConfirmClick. On success it dismisses the loader, posts
     * UpdateFarmCropEvent when data is non-null, posts the held CropChosenEvent, sets RESULT_OK
     * with the held Intent and finishes. On error it only shows the message, or a fixed fallback
     * when that is empty, and the screen stays open for another try.
     */
    private void onSaveFarmCropResult(Resource<Boolean> resource) {
        switch (resource.status) {
            case SUCCESS:
                mLoadingIndicator.dismiss();
                if (resource.data != null) {
                    EventBus.getDefault().post(new UpdateFarmCropEvent(farmId));
                }
                if (mPendingCropChosenEvent != null) {
                    EventBus.getDefault().post(mPendingCropChosenEvent);
                }
                if (mPendingResult != null) {
                    setResult(RESULT_OK, mPendingResult);
                }
                finish();
                break;
            case ERROR:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(ObjectUtils.isEmpty(resource.message) ? "保存失败" : resource.message);
                break;
            case LOADING:
                mLoadingIndicator.show();
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Order matters: extras and the loading indicator come before setupLoading, the binding
        // before every setup call, and setupUI creates both adapters before fetchZip3's results or
        // initData touch them.
        super.onCreate(savedInstanceState);
        // Starting tab, 0 grain or 1 cash, defaulting to 0; initData may replace it with the type
        // of the saved crop.
        mFarmSource = getIntent().getIntExtra(BUNDLE_KEY_INT, 0);
        isFarmer = getIntent().getBooleanExtra(BUNDLE_KEY_IS_FARMER, false);
        farmId = getIntent().getStringExtra(BUNDLE_KEY_FARMID);
        landId = getIntent().getStringExtra(BUNDLE_KEY_LANDID);
        mLoadingIndicator = new ArgcxLoadingIndicator(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.argcxlib_cropselect_activity_choose_crop_date);
        mViewModel = new ViewModelProvider(this).get(CropViewModel.class);
        mViewModel.mSaveFarmCropResult.observe(this, this::onSaveFarmCropResult);
        setupUI();
        initPickerView();
        setupNavi();
        setupSearch();
        setupIntentLauncher();
        setupLoading();
        fetchZip3();
        setupCashCropUI();
        // Result of the saved-crop fetch that fetchZip3 starts once the lists arrive. Success with
        // data and error both run initData, so a tab opens even without a saved crop; success with
        // null data skips initData and leaves isGrainCropTouched null.
        mViewModel.mZipFarmCropsLiveData.observe(this, new Observer<Resource<Pair<FarmCrop, LandCropSubmitJson>>>() {
            @Override
            public void onChanged(Resource<Pair<FarmCrop, LandCropSubmitJson>> pairResource) {
                switch (pairResource.status) {
                    case SUCCESS:
                        if (pairResource.data != null) {
                            mFarmCrop = pairResource.data.first;
                            mCashCropSubmitJson = pairResource.data.second;
                            //数据回显
                            initData();
                        }
                        break;
                    case ERROR:
                        initData();
                        ToastUtils.showShort(pairResource.message);
                        break;
                }
            }
        });
    }

    /**
     * 数据回显
     */
    public void initData() {
        // Restores the saved crop. The picker starts at today unless the saved date is legal and
        // parses. The crop name is looked up in the grain list first, then the cash list; a hit
        // sets mFarmSource to 0 or 1 and, for cash, reselects the saved cash crop. A miss leaves
        // mFarmSource as launched.
        Calendar instance = Calendar.getInstance();
        boolean isSuccess = false;
        if (mFarmCrop != null) {
            if (mFarmCrop.dateIsLegal()) {
                Date time = convertDate(mFarmCrop.seedDate);
                if (time != null) {
                    //已经修改过的情况
                    instance.setTime(time);
                    // Also stored so a confirm without touching the picker saves the restored
                    // date.
                    mCurrentDate = time;
                }
                isSuccess = mAdapter.find(mFarmCrop.cropName, false);
                if (isSuccess) {
                    mFarmSource = 0;
                } else {
                    if (mJingjiAdapter.find(mFarmCrop.cropName)) {
                        mFarmSource = 1;
                        setupJzUI();
                    }
                }
            }
        }
        pvTime.setDate((instance));
        // Hides the date and sowing-method views and opens the tab for mFarmSource.
        setupUIChange();
        if (isSuccess) {
            // Runs after setupUIChange and marks the saved crop in the grain list by its code and
            // name.
            mAdapter.notifyItemChangedByData(mFarmCrop.cropCode, mFarmCrop.cropName);
        }
    }

    protected void initPickerView() {
        // Inline date picker inside mBinding.timePicker showing year, month and day only; back and
        // outside taps cannot dismiss it. Each wheel change overwrites mCurrentDate, which
        // onConfirmClick formats and saves.
        TimePickerBuilder builder = new TimePickerBuilder(this, null)
                .setLayoutRes(R.layout.argcxlib_cropselect_choose_date_custom_view, v -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_1a3fb33d))
                .isShowSelectBgColor(true)
                .setSelectBgColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_1a3fb33d))
                .setContentTextSize(18)
                .setTextColorCenter(ColorUtils.getColor(R.color.argcxlib_cropselect_color_ff13c26b))
                .setTextColorOut(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3))
                .setDecorView(mBinding.timePicker)
                .setOutSideColor(0x00000000).setBgColor(Color.parseColor("#00000000"))
                .setOutSideCancelable(false)
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3f)
                .setTimeSelectChangeListener(date -> mCurrentDate = date);
        pvTime = builder.build();
        pvTime.setKeyBackCancelable(false);

    }

    @Override
    public void onBackPressed() {
        // The cancelled result is set before the default back handling closes the screen.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Grain tab: saves the clicked crop; once the save succeeds, onSaveFarmCropResult posts
     * CropChosenEvent, sets the result and closes the screen. Cash tab: opens the cash crop info
     * page for the touched cash crop.
     */
    public void onConfirmClick(View view) {
        // Null means no tab was ever opened, so there is nothing to confirm.
        if (isGrainCropTouched == null) {
            return;
        }
        if (isGrainCropTouched) {
            // No grain crop has been tapped yet.
            if (mCurrentPosition < 0) {
                return;
            }
            // A grain save drops any cash choice.
            mTouchCashCropBean = null;
        } else {
            if (mTouchCashCropBean == null) {
                return;
            }
            // Launching the cash page resets the grain selection, so returning to the grain tab
            // leaves confirm disabled until a new tap.
            isGrainCropItemTouched = null;
            if (mAdapter != null) {
                mAdapter.clearSelect();
            }
            //跳转到经济作物信息页
            if (mIntentActivityResultLauncher != null) {
                Intent intent = new Intent(this, CropselectJzCropInfoActivity.class);
                // A fresh request; only age, plantNum and varietyCode are copied from the saved
                // cash crop.
                LandCropSubmitJson landCropSubmitJson = new LandCropSubmitJson();
                if (mCashCropSubmitJson != null) {
                    landCropSubmitJson.age = mCashCropSubmitJson.age;
                    landCropSubmitJson.plantNum = mCashCropSubmitJson.plantNum;
                    landCropSubmitJson.varietyCode = mCashCropSubmitJson.varietyCode;
                    // The crop codes are compared as text to flag a changed cash crop; the flag is
                    // sent only when saved cash details exist.
                    if (!ObjectUtils.equals(mCashCropSubmitJson.cropCode, mTouchCashCropBean.getCropCode() + "")) {
                        isCashCropSelcChange = true;
                    } else {
                        isCashCropSelcChange = false;
                    }
                    intent.putExtra(BUNDLE_KEY_BOOLEAN, isCashCropSelcChange);
                }
                landCropSubmitJson.id = farmId;
                landCropSubmitJson.landId = landId;
                landCropSubmitJson.cropCode = mTouchCashCropBean.getCropCode() + "";
                landCropSubmitJson.cropName = mTouchCashCropBean.getContent();
                intent.putExtra(BUNDLE_KEY_BEAN, landCropSubmitJson);
                // The outcome returns to the callback registered in setupIntentLauncher.
                mIntentActivityResultLauncher.launch(intent);
            }
            return;
        }
        /**
         * 收集数据
         */
        //设置种植方式
        String seedDate = convertDate(mCurrentDate);
        int sowingTypeId = mBinding.rgSowingType.getCheckedRadioButtonId();
        // mCurrentPosition was checked non-negative above and came from a tap on this list.
        DictCropBean cropBean = mAdapter.getData().get(mCurrentPosition);
        IntPair<DictCropBean> japonica_rice = Stream.ofNullable(mAdapter.getData())
                .findIndexed(new IndexedPredicate<DictCropBean>() {
                    @Override
                    public boolean test(int index, DictCropBean dictCropBean) {
                        return "japonica_rice".equals(dictCropBean.getCropCode());
                    }
                }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                    @Override
                    public IntPair<DictCropBean> get() {
                        return null;
                    }
                });
        IntPair<DictCropBean> indica_rice = Stream.ofNullable(mAdapter.getData())
                .findIndexed(new IndexedPredicate<DictCropBean>() {
                    @Override
                    public boolean test(int index, DictCropBean dictCropBean) {
                        return "indica_rice".equals(dictCropBean.getCropCode());
                    }
                }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                    @Override
                    public IntPair<DictCropBean> get() {
                        return null;
                    }
                });
        int currentIndexIndica = 0;
        int currentIndexJaponica = 0;
        if (indica_rice != null) {
            currentIndexIndica = indica_rice.getFirst();
        } else {
            currentIndexIndica = -1;
        }
        if (japonica_rice != null) {
            currentIndexJaponica = japonica_rice.getFirst();
        } else {
            currentIndexJaponica = -1;
        }

        // Both stay null for non-rice crops, and for rice when neither button is checked.
        String seedMethod = null;
        String seedName = null;
        //日本梗和籼稻
        if (mCurrentPosition == currentIndexIndica || mCurrentPosition == currentIndexJaponica) {
            if (sowingTypeId == R.id.rb_sowing_1) {
                seedMethod = NURTURE_SEED_METHOD_CODE;
                seedName = NURTURE_SEED_METHOD_NAME;
            } else if (sowingTypeId == R.id.rb_sowing_2) {
                seedMethod = LIVE_SEED_METHOD_CODE;
                seedName = LIVE_SEED_METHOD_NAME;
            }
        }
        String akatFirstCropCode = null;
        String akatSecondCropCode = null;
        // The akat codes come from the first entry whose code equals the crop code.
        Optional<AkatCropInfo> first = Stream.ofNullable(mAkatCropInfo)
                .filter(akatCropInfo -> TextUtils.equals(akatCropInfo.getCode(), cropBean.getCropCode()))
                .findFirst();
        // Without a matching entry the confirm ends silently: no event, no result and no save.
        if (first.isEmpty()) {
            return;
        }
        AkatCropInfo akatCropInfo = first.get();
        akatFirstCropCode = akatCropInfo.getAkatFirstCropCode();
        akatSecondCropCode = akatCropInfo.getAkatSecondCropCode();
        /**
         * 通知已选作物
         */
        FarmCrop farmCrop = new FarmCrop();
        // The event and result below are held until onSaveFarmCropResult reports success.
        farmCrop.farmId = farmId;
        farmCrop.cropName = cropBean.getContent();
        farmCrop.cropCode = cropBean.getCropCode();
        farmCrop.seedDate = seedDate;
        farmCrop.seedMethod = seedMethod;
        farmCrop.seedMethodName = seedName;
        farmCrop.akatFirstCropCode = akatFirstCropCode;
        farmCrop.akatSecondCropCode = akatSecondCropCode;
        CropChosenEvent event = new CropChosenEvent();
        event.crop = farmCrop;
        mPendingCropChosenEvent = event;

        // The result extras mirror the FarmCrop fields so the caller can read them without the
        // event.
        Intent data = new Intent();
        data.putExtra(EXTRA_DATE, seedDate);
        data.putExtra(EXTRA_SEED_METHOD, seedMethod);
        data.putExtra(EXTRA_AKAT_FIRST_CROP_CODE, akatFirstCropCode);
        data.putExtra(EXTRA_AKAT_SECOND_CROP_CODE, akatSecondCropCode);
        data.putExtra(EXTRA_SEED_METHOD_NAME, seedName);
        data.putExtra(EXTRA_CROP_CODE, cropBean.getCropCode());
        data.putExtra(EXTRA_CROP_NAME, cropBean.getContent());

        mPendingResult = data;
        /**
         * 模型数据更新
         */
        mViewModel.saveFarmCrop(farmId, seedDate, seedMethod, seedName, cropBean);
    }

    /**
     * 拉取基础配置数据
     */
    public void fetchZip3() {
        // Registers the base-data observer before the fetch below starts. On success with data it
        // fills the cash adapter from the inner first list and the grain adapter from the inner
        // second list and keeps the akat mapping. Only then does it fetch the saved crops, so
        // initData searches filled lists. An error shows the message, and the saved crops are not
        // fetched.
        mViewModel.mZip3CropLiveData.observe(this, new Observer<Resource<Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>>>>() {
            @Override
            public void onChanged(Resource<Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>>> pairResource) {
                switch (pairResource.status) {
                    case SUCCESS:
                        Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>> data = pairResource.data;
                        if (data != null) {
                            mJingjiAdapter.setNewInstance(data.first.first);
                            mAdapter.setNewInstance(data.first.second);
                            mAkatCropInfo = data.second;
                            setupPageLoading();
                            //拉取作物
                            mViewModel.fetchFarmCropsByZip(farmId);
                        }
                        break;
                    case ERROR:
                        ToastUtils.showShort(pairResource.message);
                        break;
                }
            }
        });
        mViewModel.fetchCropsByZip3();
    }

    /**
     * Empty hook called once the lists are set; a subclass may override it.
     */
    public void setupPageLoading() {
    }

    /**
     * 设置经济作物的UI
     */
    public void setupJzUI() {
        // Marks the saved cash crop, returning early until both the adapter and the saved details
        // exist. It clears every cash item, then selects the first whose code as text equals the
        // saved cropCode and records it as mTouchCashCropBean.
        if (mJingjiAdapter == null || mCashCropSubmitJson == null) {
            return;
        }
        List<DictCropBean> cashCrops = mJingjiAdapter.mRealList;
        if (cashCrops == null) {
            return;
        }
        for (DictCropBean bean : cashCrops) {
            bean.setSelected(false);
        }
        for (DictCropBean dictCropBean : cashCrops) {
            if (ObjectUtils.equals(dictCropBean.getCropCode() + "", mCashCropSubmitJson.cropCode)) {
                dictCropBean.setSelected(true);
                mTouchCashCropBean = dictCropBean;
                break;
            }
        }
        //展开条件
        IntPair<DictCropBean> japonica_rice = Stream.ofNullable(cashCrops).findIndexed(new IndexedPredicate<DictCropBean>() {
            @Override
            public boolean test(int index, DictCropBean dictCropBean) {
                return dictCropBean.isSelected();
            }
        }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
            @Override
            public IntPair<DictCropBean> get() {
                return new IntPair<>(0, null);
            }
        });
        // Expands the list when the selected item sits at index 7 or later; with no selection the
        // fallback index is 0. Example: a selection at index 8 sets isExpand, one at 6 does not.
        if (japonica_rice.getFirst() >= 7) {
            mJingjiAdapter.isExpand = true;
        }
        mJingjiAdapter.setNewInstance(cashCrops);
    }

    public void setupLoading() {
        // Ties the indicator to the base-data and cash-crop LiveData; the save result drives it
        // directly in onSaveFarmCropResult.
        if (mLoadingIndicator != null) {
            mLoadingIndicator.addSource(mViewModel.mZip3CropLiveData);
            mLoadingIndicator.addSource(mViewModel.mFarmCashCropLiveData);
        }
    }

    public void setupNavi() {
        // Each tab tap passes through SingleClickAspect before calling onTuch with isFromUser
        // true.
        mBinding.grainCrop.setOnClickListener(new GrainCropClickListener(this));
        mBinding.cashCrop.setOnClickListener(new CashCropClickListener(this));
    }

    public void setupSearch() {
        // Clearing the box, or leaving only spaces, passes the empty keyword to displaySearchByKey
        // at once; a non-empty keyword is applied only on the keyboard search action below.
        mBinding.iSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                if (ObjectUtils.isEmpty(keyword)) {
                    if (mJingjiAdapter != null) {
                        mJingjiAdapter.displaySearchByKey(keyword);
                    }
                }
            }
        });
        mBinding.iSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        String keyword = mBinding.iSearch.getText().toString().trim();
                        mJingjiAdapter.displaySearchByKey(keyword);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Created in onCreate before setupLoading registers its sources.
     */
    private ArgcxLoadingIndicator mLoadingIndicator;

    public void setupUI() {
        // Grain taps go to onItemClick, and confirm goes through onExecConfirmClick's type-change
        // check.
        mAdapter = new ChooseCropAdapter();
        mBinding.rlChooseCrop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this::onItemClick);
        mBinding.btConfirm.setOnClickListener(this::onExecConfirmClick);

        // Cash list in its true-argument mode; the override also records the tapped crop and
        // enables confirm after the adapter's own handling.
        mJingjiAdapter = new ChooseCropAdapter(true) {
            @Override
            public void handCallback(DictCropBean currentBean) {
                super.handCallback(currentBean);
                mTouchCashCropBean = currentBean;
                mBinding.btConfirm.setEnabled(true);
            }
        };
        mBinding.rlJingzuoListview.setAdapter(mJingjiAdapter);
        mBinding.rlChooseCrop.setItemAnimator(null);
        mBinding.rlJingzuoListview.setItemAnimator(null);


    }

    public void setupUIChange() {
        // Opens the tab without the user flag; any mFarmSource other than 0 or 1 opens no tab and
        // leaves isGrainCropTouched unchanged.
        mBinding.setShowDate(false);
        mBinding.setShowSowingType(false);
        switch (mFarmSource) {
            case 0:
                //粮作
                onTuch(false, true);
                break;
            case 1:
                //经作
                onTuch(false, false);
                break;
        }
    }

    protected void setupCashCropUI() {
        // Saved cash details from their own fetch overwrite mCashCropSubmitJson and reselect the
        // cash list; an error only shows the message.
        mViewModel.mFarmCashCropLiveData.observe(this, new Observer<Resource<LandCropSubmitJson>>() {
            @Override
            public void onChanged(Resource<LandCropSubmitJson> landCropSubmitJsonResource) {
                switch (landCropSubmitJsonResource.status) {
                    case SUCCESS:
                        mCashCropSubmitJson = landCropSubmitJsonResource.data;
                        setupJzUI();
                        break;
                    case ERROR:
                        ToastUtils.showShort(landCropSubmitJsonResource.message);
                        break;
                }
            }
        });
    }

    /**
     * 处理经济作物返回
     */
    public void setupIntentLauncher() {
        // Only RESULT_OK is handled. A returned DictCropBean means a cash crop was picked on the
        // info page, so it is reselected and the screen stays open. Without one the screen
        // finishes, setting RESULT_OK first when the boolean extra is true; null data finishes
        // without setting a result here.
        mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        boolean isSettingSuccess = data.getBooleanExtra(BUNDLE_KEY_BOOLEAN, false);
                        DictCropBean sc = (DictCropBean) data.getSerializableExtra(BUNDLE_KEY_BEAN);
                        /**
                         * 经济作物选择成功
                         */
                        if (sc != null && mJingjiAdapter != null) {
                            mTouchCashCropBean = sc;
                            List<DictCropBean> cashCrops = mJingjiAdapter.mRealList;
                            if (cashCrops == null) {
                                // Returns without finishing when the adapter holds no list.
                                return;
                            }
                            for (DictCropBean bean : cashCrops) {
                                bean.setSelected(false);
                            }
                            for (DictCropBean dictCropBean : cashCrops) {
                                // Matching by code text finds the list's own item, which then
                                // replaces the returned copy as mTouchCashCropBean.
                                if (ObjectUtils.equals(dictCropBean.getCropCode() + "", mTouchCashCropBean.getCropCode() + "")) {
                                    dictCropBean.setSelected(true);
                                    mTouchCashCropBean = dictCropBean;
                                    break;
                                }
                            }
                            //展开条件
                            IntPair<DictCropBean> japonica_rice = Stream.ofNullable(cashCrops).findIndexed(new IndexedPredicate<DictCropBean>() {
                                @Override
                                public boolean test(int index, DictCropBean dictCropBean) {
                                    return dictCropBean.isSelected();
                                }
                            }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                                @Override
                                public IntPair<DictCropBean> get() {
                                    return new IntPair<>(0, null);
                                }
                            });
                            // Same index-7 expand rule as setupJzUI.
                            if (japonica_rice.getFirst() >= 7) {
                                mJingjiAdapter.isExpand = true;
                            }
                            mJingjiAdapter.setNewData(cashCrops);
                            return;
                        }
                        /**
                         * 经济作物填报
                         */
                        if (isSettingSuccess && sc == null) {
                            setResult(RESULT_OK, new Intent());
                        }
                    }
                    finish();
                }
            }
        });
    }

    /**
     * 转换日期
     */
    private String convertDate(Date date) {
        // Four-digit year, two-digit month and day, the pattern convertDate(String) parses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    private Date convertDate(String date) {
        // Empty or unparseable text gives null, which initData treats as no saved date.
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    private static void initJoinPoints() {
        // Builds onDestroy's static description once for the class.
        Factory factory = new Factory("CropselectChooseCropDateActivity.java", CropselectChooseCropDateActivity.class);
        onDestroyJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("4", "onDestroy",
                        "com.solviza.argcx.cropselect.ui.CropselectChooseCropDateActivity",
                        "",
                        "",
                        "",
                        "void"),
                775);
    }

    @Override
    protected void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
        // PermissionAspect is notified before the activity's own teardown runs.
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        super.onDestroy();
    }


    public void onTuch(boolean isFromUser, boolean isGrain) {
        // isGrain picks the grain or cash tab; isFromUser is true from tab taps and false from
        // setupUIChange.
        if (isGrain) {
            execGrainCropTouch();
        } else {
            execCashCropTouch();
        }
    }

    public void execGrainCropTouch() {
        isGrainCropTouched = true;
        // INVISIBLE keeps the cash list's space while the search box is removed with GONE.
        mBinding.jingzuo.setVisibility(View.INVISIBLE);
        mBinding.liangzuo.setVisibility(View.VISIBLE);

        mBinding.cashCrop.setSelect(false);
        mBinding.grainCrop.setSelect(true);
        mBinding.iSearch.setVisibility(View.GONE);

        // Confirm is enabled only after a grain item was tapped and disabled when the flag is
        // null.
        if (isGrainCropItemTouched != null) {
            if (isGrainCropItemTouched) {
                mBinding.btConfirm.setEnabled(true);
            }

        } else {
            mBinding.btConfirm.setEnabled(false);
        }
        // The search box was just hidden, so any open keyboard is closed.
        KeyboardUtils.hideSoftInput(this);
    }

    public void execCashCropTouch() {
        isGrainCropTouched = false;
        // Enabled even with no crop chosen; onConfirmClick returns while mTouchCashCropBean is
        // null.
        mBinding.btConfirm.setEnabled(true);
        mBinding.jingzuo.setVisibility(View.VISIBLE);
        mBinding.liangzuo.setVisibility(View.INVISIBLE);
        mBinding.cashCrop.setSelect(true);
        mBinding.grainCrop.setSelect(false);
        mBinding.iSearch.setVisibility(View.VISIBLE);
    }

    public void onExecConfirmClick(View view) {
        // For farmers with a saved crop, switching type asks first: on the grain tab with a saved
        // crop found in the cash list, or on the cash tab with one found in the grain list.
        // Non-farmers, a missing saved crop or the same type go straight to onConfirmClick.
        if (!isFarmer) {
            onConfirmClick(view);
            return;
        }
        if (mFarmCrop == null || ObjectUtils.isEmpty(mFarmCrop.cropName)) {
            onConfirmClick(view);
            return;
        }
        if (isGrainCropTouched) {
            //切换到粮食作物
            if (mJingjiAdapter.find(mFarmCrop.cropName)) {
                showTipsByType(view, true);
            } else {
                onConfirmClick(view);
            }
        } else {
            //切换到经济作物
            if (mAdapter.find(mFarmCrop.cropName, false)) {
                showTipsByType(view, false);
            } else {
                onConfirmClick(view);
            }
        }
    }

    @Override
    protected void onResume() {
        // Reapplied on each resume: white status bar with dark icons, and content not fitted to
        // the system windows.
        super.onResume();
        //状态栏颜色
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColorInt(Color.WHITE)
                .init();
    }

    protected void showTipsByType(final View view, boolean isGrain) {
        // The message names the saved crop's type, cash when isGrain is true and grain otherwise.
        // Confirming runs onConfirmClick with the tapped view and closes the dialog; dismissing
        // only closes it.
        MapDialogHelper mapDialogHelper = new MapDialogHelper(this, false, true);

        mapDialogHelper.showMapDialog("提示", "目前为您服务的是" + (isGrain ? "经济" : "粮食") + "作物\n确定是否要改变", new MapDialogHelper.OnDialogCallBack() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                onConfirmClick(view);
                dialog.dismiss();
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        }).show();
    }
}
