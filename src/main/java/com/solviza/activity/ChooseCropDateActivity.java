/*
 * Lets the user pick either a grain crop, with a sowing date and sometimes a seed method, or a
 * cash crop that is handed on to CashCropInfoActivity. onCreate first observes the dictionary
 * query, which fills both adapters and mAkatCropInfo and only then starts queryFarmCropByFrom; the
 * stored FarmCrop and CashCropSubmitJson delivered on mZipFarmCropsLiveData feed initData, which
 * preselects the stored crop and picks the starting tab. The fields isGrainCropTouched,
 * mCurrentPosition and mTouchCashCropBean carry the tab and selection between the click handlers
 * and onConfirmClick. A grain confirm saves through the view model and defers its event and result
 * until the save succeeds, while a cash confirm goes through the result launcher and reacts to
 * what CashCropInfoActivity returns.
 */
package com.solviza.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.annimon.stream.function.Supplier;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.activity.crop.CashCropInfoActivity;
import com.solviza.adapter.ChooseCropAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.databinding.ActivityChooseCropDateBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.AkatCropInfo;
import com.solviza.bean.DictCropBean;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.crop.CashCropSubmitJson;
import com.solviza.dialog.CommonDialog3;
import com.solviza.event.CropChosenEvent;
import com.solviza.event.UpdateFarmCropEvent;
import com.solviza.manager.UserManager;
import com.solviza.manager.UserRoleManager;
import com.solviza.pickerview.builder.TimePickerBuilder;
import com.solviza.pickerview.view.TimePickerView;
import com.solviza.umeng.UMEvent;
import com.solviza.util.AppUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.SimpleTextWatcher;
import com.solviza.vm.ChooseCropDateViewModel;
import com.solviza.widget.loading.PageLoading;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ChooseCropDateActivity extends AppCompatActivity {

    /**
     * Keys under which a grain-crop confirm puts the chosen date, seed method, crop and akat codes
     * into the result Intent.
     */
    public static final String EXTRA_DATE = "extra_date";
    public static final String EXTRA_SEED_METHOD = "extra_seed_method";
    public static final String EXTRA_SEED_METHOD_NAME = "extra_seed_method_name";
    /**
     * Seed-method code and name pairs; rb_sowing_1 maps to the NURTURE pair and rb_sowing_2 to the
     * LIVE pair, and both stay null for crops without a sowing-type choice.
     */
    public static final String NURTURE_SEED_METHOD_CODE = "01";
    public static final String LIVE_SEED_METHOD_CODE = "02";
    public static final String EXTRA_CROP_CODE = "extra_crop_code";
    public static final String EXTRA_CROP_NAME = "extra_crop_name";
    public static final String EXTRA_AKAT_FIRST_CROP_CODE = "extra_akat_first_crop_code";
    public static final String EXTRA_AKAT_SECOND_CROP_CODE = "extra_akat_second_crop_code";
    public static final String NURTURE_SEED_METHOD_NAME = "育苗";
    public static final String LIVE_SEED_METHOD_NAME = "直播";
    public ActivityChooseCropDateBinding mBinding;
    public ChooseCropAdapter mAdapter;
    public ChooseCropAdapter mJingjiAdapter;
    /**
     * Cash crop currently picked, set by the cash adapter's handCallback, by setupJzUI and by the
     * CashCropInfoActivity result, and cleared on a grain confirm; while null, the cash confirm
     * does nothing.
     */
    public DictCropBean mTouchCashCropBean;
    /**
     * Active tab: true for grain, false for cash, null until a tab has been applied;
     * onConfirmClick returns at once while it is null.
     */
    public Boolean isGrainCropTouched;
    /**
     * True once a grain item has been clicked and reset to null by a cash confirm;
     * execGrainCropTouch reads it to decide the confirm button state.
     */
    public Boolean isGrainCropItemTouched;
    /**
     * Tab selector for setupUIChange, 0 for grain and 1 for cash; read from the "key_int" extra,
     * passed to queryFarmCropByFrom, and overwritten by initData when the stored crop is found in
     * one of the lists.
     */
    public int mFarmSource = 0;
    private ChooseCropDateViewModel mViewModel;
    /**
     * Starts at the current time, is replaced by a parsable stored seed date and by every picker
     * change, and is formatted as the seed date on a grain confirm.
     */
    private Date mCurrentDate = Calendar.getInstance().getTime();
    /**
     * Stored crop from the zipped result; it drives preselection, the seed-method default and the
     * change-type prompt.
     */
    private FarmCrop mFarmCrop;
    private LoadingIndicator mLoadingIndicator;
    private TimePickerView pvTime;
    /**
     * Third part of the dictionary result; a grain crop is only saved if an entry here has the
     * same code.
     */
    private List<AkatCropInfo> mAkatCropInfo;

    /**
     * Adapter index of the last clicked grain item, -1 until a click; a grain confirm does nothing
     * while it is negative.
     */
    private int mCurrentPosition = -1;

    /**
     * Prepared by a grain confirm and delivered only in the SUCCESS branch of
     * onSaveFarmCropResult, so a failed save leaves the page open without posting or setting them.
     */
    private CropChosenEvent mPendingCropChosenEvent;
    private Intent mPendingResult;

    /**
     * Set in onCreate through setupIntentLauncher, since registerForActivityResult has to be
     * called before the activity is started.
     */
    public ActivityResultLauncher<Intent>   mIntentActivityResultLauncher;
    /**
     * Stored cash-crop data from the zipped result or mFarmCashCropLiveData; its cropId marks the
     * preselected cash item, and its age, plantNum and varietiesId are carried into the next
     * CashCropInfoActivity launch.
     */
    public CashCropSubmitJson               mCashCropSubmitJson;
    /**
     * True when the cash crop being confirmed differs from the stored cropId; forwarded to
     * CashCropInfoActivity as "key_boolean".
     */
    public boolean                          isCashCropSelcChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initExtras runs first so mFarmSource holds the intent's value before any callback or
        // setupUIChange reads it.
        initExtras();
        initUI();

        mLoadingIndicator = new LoadingIndicator(this);
        // The binding has to exist before setupUI, setupNavi, initPickerView and the loaders,
        // since they all reach views through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_crop_date);

        mViewModel = new ViewModelProvider(this).get(ChooseCropDateViewModel.class);
        mViewModel.getFarmCropResult().observe(this, resource -> {
            onFarmCropResult(resource);
        });
        // Save outcomes drive the loading dialog and, on success, close the page.
        mViewModel.getSaveFarmCropResult().observe(this, resource -> {
            onSaveFarmCropResult(resource);
        });
        setupUI();
        initPickerView();
        setupNavi();
        setupSearch();
        setupIntentLauncher();

        setupLoading();

        //查询字典表数据，用作数据反显
        fetchZip3();
        setupCashCropUI();

        // On success both parts of the pair are cached before initData reads them, and a null
        // payload skips initData; on error initData still runs, so the tab and picker are set from
        // mFarmSource and today's date.
        mViewModel.mZipFarmCropsLiveData.observe(this, new Observer<Resource<Pair<FarmCrop, CashCropSubmitJson>>>() {
            @Override
            public void onChanged(Resource<Pair<FarmCrop, CashCropSubmitJson>> ariesResource) {
                switch (ariesResource.status) {
                    case SUCCESS:
                        if (ariesResource.data != null) {
                            mFarmCrop = ariesResource.data.first;
                            mCashCropSubmitJson = ariesResource.data.second;
                            initData();
                        }
                        break;
                    case ERROR:
                        initData();
                        ToastUtils.showShort(ariesResource.message);
                        break;
                }
            }
        });

    }

    /**
     * mLoadingIndicator is created earlier in onCreate, so the loaders are attached: a page loader
     * follows mZipFarmCropsLiveData while the dialog indicator follows the dictionary and
     * cash-crop LiveData.
     */
    public void setupLoading() {
        if (mLoadingIndicator != null) {
            PageLoading pageLoading = new PageLoading(this);
            pageLoading.attach(mBinding.iConstraintLayout,-1,-1);

            pageLoading.addSource(mViewModel.mZipFarmCropsLiveData);
            mLoadingIndicator.addSource(mViewModel.mZip3CropLiveData);
            mLoadingIndicator.addSource(mViewModel.mFarmCashCropLiveData);
        }
    }

    public void setupNavi() {
        // Both tabs lead to onTuch, differing only in the isGrainCrop flag.
        mBinding.grainCrop.setOnClickListener(new GrainCropClickListener(this));
        mBinding.cashCrop.setOnClickListener(new CashCropClickListener(this));
    }

    /**
     * Shows the grain list, hides the cash list and its search box, and sets confirm: it is
     * enabled when a grain item was clicked, disabled when none has been since the last cash
     * confirm, and left unchanged for a false flag.
     */
    public void execGrainCropTouch() {
        isGrainCropTouched = true;

        mBinding.jingzuo.setVisibility(View.INVISIBLE);
        mBinding.liangzuo.setVisibility(View.VISIBLE);

        mBinding.cashCrop.setSelect(false);
        mBinding.grainCrop.setSelect(true);

        mBinding.iSearch.setVisibility(View.GONE);

        if (isGrainCropItemTouched != null) {
            if (isGrainCropItemTouched) {
                mBinding.btConfirm.setEnabled(true);
            }
        } else {
            mBinding.btConfirm.setEnabled(false);
        }
        // The search box has just been hidden, so its soft keyboard is dismissed as well.
        KeyboardUtils.hideSoftInput(this);
    }

    public void execCashCropTouch() {
        isGrainCropTouched = false;

        // Confirm is enabled even with no cash crop picked; onConfirmClick then returns early
        // because mTouchCashCropBean is null.
        mBinding.btConfirm.setEnabled(true);

        mBinding.jingzuo.setVisibility(View.VISIBLE);
        mBinding.liangzuo.setVisibility(View.INVISIBLE);

        mBinding.cashCrop.setSelect(true);
        mBinding.grainCrop.setSelect(false);

        mBinding.iSearch.setVisibility(View.VISIBLE);
    }

    public void setupSearch() {
        // Filtering with a key happens on the IME search action; this watcher only reacts when the
        // trimmed text becomes empty, passing that empty key to displaySearchByKey.
        mBinding.iSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                if (ObjectUtils.isEmpty(key)) {
                    if (mJingjiAdapter != null) {
                        mJingjiAdapter.displaySearchByKey(key);
                    }
                }
            }
        });

        mBinding.iSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Any exception from reading the field or filtering is printed, and the action
                    // still counts as handled.
                    try {
                        String key = mBinding.iSearch.getText().toString().trim();
                        mJingjiAdapter.displaySearchByKey(key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true consumes the search action; other actions fall through to the
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    private void onFarmCropResult(Resource<FarmCrop> farmCropResource) {

    }

    private void onSaveFarmCropResult(Resource<Boolean> resource) {
        // On success, UpdateFarmCropEvent is posted for non-null data, then the pending
        // CropChosenEvent, then RESULT_OK with the pending Intent is set before finish; on error
        // the server message, or a fixed fallback text when it is empty, is shown and the page
        // stays open.
        switch (resource.status) {
            case SUCCESS:
                mLoadingIndicator.dismiss();
                if (resource.data != null ) {
                    EventBus.getDefault().post(new UpdateFarmCropEvent());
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
                String errorMsg = ObjectUtils.isEmpty(resource.message) ? "保存失败" : resource.message;
                ToastUtils.showShort(errorMsg);
                break;
            case LOADING:
                mLoadingIndicator.show();
                break;
        }
    }


    /**
     * Called from the dictionary success callback; attaches a white-background page loader bound
     * to mZipFarmCropsLiveData before the stored-crop query starts, and does nothing while the
     * binding is null.
     */
    public void setupPageLoading() {
        if (mBinding != null) {
            PageLoading pageLoading = new PageLoading(this);
            pageLoading.setBgcolor(R.color.white).attach(mBinding.iConstraintLayout,-1,-1).addSource(mViewModel.mZipFarmCropsLiveData);
        }
    }

    public void  setupJzUI() {
        // Runs only when both the cash adapter and stored cash data exist; it rebuilds selection
        // in mRealList from the stored cropId.
        if (mJingjiAdapter != null && mCashCropSubmitJson != null) {

            List<DictCropBean> list = mJingjiAdapter.mRealList;
            if (list != null) {
                // Every item is cleared first so only one can end up selected.
                for (DictCropBean dictCropBean : list) {
                    dictCropBean.setSelected(false);
                }
                for (DictCropBean dictCropBean : list) {
                    // The code is prefixed with an empty string so it compares as text with
                    // cropId; the first match becomes mTouchCashCropBean.
                    if (ObjectUtils.equals("" + dictCropBean.getCode(), mCashCropSubmitJson.cropId)) {
                        dictCropBean.setSelected(true);
                        mTouchCashCropBean = dictCropBean;
                        break;
                    }
                }

                // With no selected item the fallback pair has index 0, which leaves the list
                // collapsed.
                IntPair<DictCropBean> chosenCropPair = Stream.ofNullable(list).findIndexed(new IndexedPredicate<DictCropBean>() {
                    @Override
                    public boolean test(int i, DictCropBean dictCropBean) {
                        return dictCropBean.isSelected();
                    }
                }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                    @Override
                    public IntPair<DictCropBean> get() {
                        return new IntPair<>(0, null);
                    }
                });

                int chosenCropIndex = chosenCropPair.getFirst();
                // A selection at index 7 or later expands the list; for example a match at index 9
                // sets isExpand, one at index 3 does not.
                if (chosenCropIndex >= 7) {
                    mJingjiAdapter.isExpand = true;
                }


                // The same list is set again so the adapter redraws the new selection and expand
                // state.
                mJingjiAdapter.setNewData(list);
            }

        }
    }

    public void fetchZip3() {
        // On success the first list goes to the cash adapter, the second to the grain adapter and
        // the third part to mAkatCropInfo; on error only a toast is shown and the stored-crop
        // query is not started.
        mViewModel.mZip3CropLiveData.observe(this, new Observer<Resource<Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>>>>() {
            @Override
            public void onChanged(Resource<Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>>> resResource) {
                switch (resResource.status) {
                    case SUCCESS:
                        Pair<Pair<List<DictCropBean>, List<DictCropBean>>, List<AkatCropInfo>> pairPair = resResource.data;
                        if (pairPair != null) {
                            mJingjiAdapter.setNewData(pairPair.first.first);
                            mAdapter.setNewData(pairPair.first.second);
                            mAkatCropInfo = pairPair.second;
                            //初始化Loading
                            setupPageLoading();

                            // The stored-crop query starts here, after both adapters are filled,
                            // so initData can look the stored crop name up in them.
                            mViewModel.queryFarmCropByFrom(mFarmSource);
                        }
                        break;
                    case ERROR:
                        ToastUtils.showShort(resResource.message);
                        break;
                }
            }
        });
        // The observer is registered before queryDict is issued.
        mViewModel.queryDict();
    }

    public void initData() {

        Calendar calendar = Calendar.getInstance();
        boolean exist = false;

        // Only a stored crop whose dateIsLegal holds changes the date or source; otherwise the
        // picker shows today and mFarmSource keeps the intent's value.
        if (mFarmCrop != null && mFarmCrop.dateIsLegal()) {

            // An unparsable or empty seedDate gives null, leaving the picker at today and
            // mCurrentDate unchanged.
            Date date = convertDate(mFarmCrop.seedDate);
            if (date != null) {
                calendar.setTime(date);
                mCurrentDate = date;
            }

            // The grain list is checked first; a name found in it forces the grain tab, and only
            // if it is absent is the cash list checked, which forces the cash tab and preselects
            // there.
            exist = mAdapter.find(mFarmCrop.cropName,false);
            if (exist) {
                mFarmSource = 0;
            } else {
                if (mJingjiAdapter.find(mFarmCrop.cropName)) {
                    mFarmSource = 1;
                    setupJzUI();
                }
            }
        }
        // The picker receives either the stored date or today before the tab is applied.
        pvTime.setDate(calendar);
        setupUIChange();
        // Only a grain match is highlighted here, after setupUIChange has shown the grain tab; a
        // cash match was already marked by setupJzUI.
        if (exist) {
            mAdapter.notifyItemChangedByData(mFarmCrop.cropCode, mFarmCrop.cropName);
        }
    }

    @Nullable
    private Date convertDate(String date) {
        // Empty input returns null without parsing, and a ParseException is printed and also
        // yields null.
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        Date d = null;
        // The pattern matches the one used by convertDate(Date), so a date saved by this page
        // parses back here.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    @Override
    public void onBackPressed() {
        // The cancel event and result code are set before the default back handling finishes the page.
        UMEvent.evButtonClick("btn_cropselect_cancel");
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void initUI() {
        // Opaque white, paired with dark status-bar icons.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColorInt(Color.WHITE).init();
    }

    public void setupUI() {
        // The grain adapter's item clicks go to onItemClick, back runs onBackPressed, and confirm
        // goes through onExecConfirmClick.
        mAdapter = new ChooseCropAdapter();
        mBinding.rlChooseCrop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this::onItemClick);
        mBinding.actionBarBack.setOnClickListener(v -> onBackPressed());
        mBinding.btConfirm.setOnClickListener(this::onExecConfirmClick);
        // The cash adapter subclass keeps the base handling, then records the tapped item and
        // enables confirm.
        mJingjiAdapter = new ChooseCropAdapter(true) {
            //经作
            @Override
            public void handCallback(DictCropBean cashCropBean) {
                super.handCallback(cashCropBean);
                ChooseCropDateActivity.this.mTouchCashCropBean = cashCropBean;
                ChooseCropDateActivity.this.mBinding.btConfirm.setEnabled(true);
            }
        };
        mBinding.rlJingzuoListview.setAdapter(mJingjiAdapter);
        // Item animators are removed on both lists, so the frequent notify calls redraw without
        // change animations.
        mBinding.rlChooseCrop.setItemAnimator(null);
        mBinding.rlJingzuoListview.setItemAnimator(null);
    }

    private void initExtras() {
        Intent intent = getIntent();
        // A missing "key_int" extra gives 0, the grain tab.
        mFarmSource = intent.getIntExtra("key_int",0);
    }

    private void initPickerView() {

        // Builds a picker embedded in mBinding.timePicker with three visible rows; the type array
        // turns on only the first three fields, year, month and day.
        pvTime = new TimePickerBuilder(this, null).setLayoutRes(R.layout.choose_date_custom_view, v -> {

                }).setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(Color.parseColor("#1A3FB33D"))
                .isShowSelectBgColor(true)
                .setSelectBgColor(ColorUtils.getColor(R.color.color_1a13c26b))
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FF3FB33D"))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_ff13c26b))
                .setTextColorOut(ColorUtils.getColor(R.color.color_C6CAD3))
                .setDecorView(mBinding.timePicker)
                .setOutSideColor(0x00000000)
                .setBgColor(Color.parseColor("#00000000"))
                .setOutSideCancelable(false).setItemVisibleCount(3)
                .setLineSpacingMultiplier(3.0f).setTimeSelectChangeListener(date -> {
                    // Each wheel change stores the date, which onConfirmClick later formats as the
                    // seed date.
                    mCurrentDate = date;
                }).build();
        // The back key does not cancel the embedded picker.
        pvTime.setKeyBackCancelable(false);
    }

    /**
     * Shared entry for both tab clicks and setupUIChange; isGrainCrop alone selects which tab
     * routine runs.
     */
    public void onTuch(boolean init, boolean isGrainCrop) {
        if (isGrainCrop) {
            execGrainCropTouch();
        } else {
            execCashCropTouch();
        }
    }

    public void onExecConfirmClick(View v) {
        // Farmers with a stored crop name are asked before changing crop type: on the grain tab
        // with the stored crop in the cash list, or on the cash tab with it in the grain list,
        // showTipsByType asks first; all other cases go straight to onConfirmClick.
        if (UserRoleManager.isFarmer()) {
            if (mFarmCrop != null && ObjectUtils.isNotEmpty(mFarmCrop.cropName)) {
                // For example, a stored cash crop with the grain tab active finds the name in
                // mJingjiAdapter and shows the prompt with isGrainType true.
                if (isGrainCropTouched) {
                    boolean find = mJingjiAdapter.find(mFarmCrop.cropName);
                    if (find) {
                        showTipsByType(v, true);
                    } else {
                        onConfirmClick(v);
                    }
                } else {
                    boolean find = mAdapter.find(mFarmCrop.cropName,false);
                    if (find) {
                        showTipsByType(v, false);
                    } else {
                        onConfirmClick(v);
                    }
                }
            } else {
                onConfirmClick(v);
            }
        } else {
            onConfirmClick(v);
        }
    }

    public void onConfirmClick(View view) {
        // Grain path: needs a clicked item, saves it and defers the event and result; cash path:
        // needs mTouchCashCropBean and launches CashCropInfoActivity.
        if (isGrainCropTouched == null) {
            return;
        } else if (isGrainCropTouched) {
            if (mCurrentPosition < 0) {
                return;
            }

            // A grain confirm drops any earlier cash pick.
            mTouchCashCropBean = null;

            String selectDate = convertDate(mCurrentDate);
            // getCheckedRadioButtonId gives -1 when no button is checked, which matches neither
            // case below and leaves the seed method null.
            int seedingMethod = mBinding.rgSowingType.getCheckedRadioButtonId();
            String seedMethod = null;
            String seedMethodName = null;
            DictCropBean dictCropBean = mAdapter.getData().get(mCurrentPosition);

            // Positions of the items with codes "03" and "12", or -1 when absent; only these items
            // carry a seed method.
            IntPair<DictCropBean> shouxian = Stream.ofNullable(mAdapter.getData()).findIndexed(new IndexedPredicate<DictCropBean>() {
                @Override
                public boolean test(int i, DictCropBean dictCropBean) {
                    return "03".equals(dictCropBean.getCode());
                }
            }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                @Override
                public IntPair<DictCropBean> get() {
                    return null;
                }
            });
            IntPair<DictCropBean> tianGua = Stream.ofNullable(mAdapter.getData()).findIndexed(new IndexedPredicate<DictCropBean>() {
                @Override
                public boolean test(int i, DictCropBean dictCropBean) {
                    return "12".equals(dictCropBean.getCode());
                }
            }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                @Override
                public IntPair<DictCropBean> get() {
                    return null;
                }
            });


            int shouxianPos = shouxian != null ? shouxian.getFirst() : -1;
            int tianguaPos = tianGua != null ? tianGua.getFirst() : -1;
            // For example, with "03" at index 2, a click at index 2 and rb_sowing_2 checked, the
            // LIVE code and name are used.
            if (mCurrentPosition == shouxianPos || mCurrentPosition == tianguaPos) {
                switch (seedingMethod) {
                    case R.id.rb_sowing_1:
                        seedMethod = NURTURE_SEED_METHOD_CODE;
                        seedMethodName = NURTURE_SEED_METHOD_NAME;
                        break;
                    case R.id.rb_sowing_2:
                        seedMethod = LIVE_SEED_METHOD_CODE;
                        seedMethodName = LIVE_SEED_METHOD_NAME;
                        break;
                }
            }

            String finalSeedMethod = seedMethod;
            String finalSeedMethodName = seedMethodName;



            // The akat codes come from the first AkatCropInfo with the same code; without one the
            // confirm returns silently and nothing is saved.
            Optional<AkatCropInfo> first = Stream.ofNullable(mAkatCropInfo).filter(akatCropInfo -> TextUtils.equals(akatCropInfo.getCode(), dictCropBean.getCode())).findFirst();

            if (first.isEmpty()) {
                return;
            }

            // Tracking and the dialog flag are set only once the confirm is going ahead.
            UMEvent.evButtonClick("btn_cropselect_sure");
            AppUtils.setHasPopNitrogenReqDialog(true);

            AkatCropInfo cropInfo = first.get();

            String akatFirstCropCode = cropInfo.getAkatFirstCropCode();
            String akatSecondCropCode = cropInfo.getAkatSecondCropCode();
            // The event and result below are held until onSaveFarmCropResult reports success and
            // closes the page.

            FarmCrop farmCrop = new FarmCrop();
            // Same values as the result Intent, plus the farm id, so listeners of CropChosenEvent
            // get the full crop.
            farmCrop.farmId = UserManager.getInstance().getFarmId();
            farmCrop.cropName = dictCropBean.getContent();
            farmCrop.cropCode = dictCropBean.getCode();
            farmCrop.seedDate = selectDate;
            farmCrop.seedMethod = seedMethod;
            farmCrop.seedMethodName = seedMethodName;
            farmCrop.akatFirstCropCode = akatFirstCropCode;
            farmCrop.akatSecondCropCode = akatSecondCropCode;

            CropChosenEvent event = new CropChosenEvent();
            event.crop = farmCrop;
            mPendingCropChosenEvent = event;


            Intent intent = new Intent();
            intent.putExtra(EXTRA_DATE, selectDate);
            intent.putExtra(EXTRA_SEED_METHOD, seedMethod);
            intent.putExtra(EXTRA_AKAT_FIRST_CROP_CODE, akatFirstCropCode);
            intent.putExtra(EXTRA_AKAT_SECOND_CROP_CODE, akatSecondCropCode);
            intent.putExtra(EXTRA_SEED_METHOD_NAME, seedMethodName);
            intent.putExtra(EXTRA_CROP_CODE, dictCropBean.getCode());
            intent.putExtra(EXTRA_CROP_NAME,dictCropBean.getContent());
            mPendingResult = intent;
            // The outcome arrives through onSaveFarmCropResult, which shows the loader and, on
            // success, delivers the pending event and result.
            mViewModel.saveFarmCrop(selectDate, finalSeedMethod, finalSeedMethodName,dictCropBean);
        } else {
            if (mTouchCashCropBean == null) {
                return;
            }
            // Grain item state and selection are reset, so returning to the grain tab starts with
            // confirm disabled.
            isGrainCropItemTouched = null;



            if (mAdapter != null) {
                mAdapter.clearSelect();
            }
            // The cash path does nothing further if the launcher was not registered.
            if (mIntentActivityResultLauncher != null) {
                Intent intent = new Intent(this, CashCropInfoActivity.class);
                CashCropSubmitJson json = new CashCropSubmitJson();
                // Stored details carry over only when stored data exists; otherwise "key_boolean"
                // is not put at all.
                if (mCashCropSubmitJson != null) {
                    json.age = mCashCropSubmitJson.age;
                    json.plantNum = mCashCropSubmitJson.plantNum;
                    json.varietiesId = mCashCropSubmitJson.varietiesId;
                    // For example, a stored cropId "5" and a chosen code 7 compare "5" with "7",
                    // so the change flag is true.
                    isCashCropSelcChange = !ObjectUtils.equals(mCashCropSubmitJson.cropId, ""+mTouchCashCropBean.getCode());
                    intent.putExtra("key_boolean",isCashCropSelcChange);
                }
                // The crop id is always the chosen item's code as text, whatever was stored.
                json.cropId = "" + mTouchCashCropBean.getCode();
                json.cropName = mTouchCashCropBean.getContent();
                intent.putExtra("bean", json);
                mIntentActivityResultLauncher.launch(intent);
            }
        }
    }

    /**
     * 提示“目前为您服务的是xxx作物”，确认是否要改变
     */
    protected void showTipsByType(View view, boolean isGrainType) {
        // The dialog cannot be dismissed by touching outside it, and it fills the screen width.
        CommonDialog3 dialog = new CommonDialog3(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消");
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, true);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, true);

        dialog.setTitle("提示");
        // isGrainType true means the stored crop is in the cash list, so the message names the
        // cash type as the one in service.
        dialog.setMessage("目前为您服务的是" + (isGrainType ? "经济" : "粮食") + "作物\n确定是否要改变");

        // The back key only dismisses the dialog without confirming.
        dialog.setOnKeyListener((di, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                di.dismiss();
                return true;
            }
            return false;
        });

        // Only the positive button proceeds; it calls onConfirmClick directly, so the prompt is
        // not shown again.
        dialog.setOnClickListener((di, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                onConfirmClick(view);
                di.dismiss();
            }
        });

        dialog.show();
    }

    private String convertDate(Date date) {
        // Formats in yyyy-MM-dd with the default locale and time zone; onConfirmClick passes
        // mCurrentDate here.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // A position with no item is ignored before any state changes.
        DictCropBean item = mAdapter.getItem(position);

        if (item == null) {
            return;
        }

        // A null view skips only the click tracking; the rest of the selection still runs.
        if (view != null) {
            UMEvent.evButtonClick("btn_cropselect");
        }

        // Recording the position, showing the date area and enabling confirm make the grain
        // confirm possible.
        mCurrentPosition = position;
        mBinding.setShowDate(true);
        mBinding.btConfirm.setEnabled(true);
        isGrainCropItemTouched = true;

        // The embedded picker is shown each time a grain item is clicked.
        pvTime.show();

        // The sowing-type check is cleared first so a choice made for another item does not carry
        // over.
        mBinding.rgSowingType.clearCheck();

        //单选
        Stream.ofNullable(mAdapter.getData().iterator()).forEachIndexed((index, value) -> value.setSelected(position == index));
        // The whole list is refreshed because the old selection may be anywhere.
        mAdapter.notifyDataSetChanged();

        List<DictCropBean> data = mAdapter.getData();
        IntPair<DictCropBean> shouxian1 = Stream.ofNullable(data).findIndexed(new IndexedPredicate<DictCropBean>() {
            @Override
            public boolean test(int i, DictCropBean dictCropBean) {
                return "03".equals(dictCropBean.getCode());
            }
        }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
            @Override
            public IntPair<DictCropBean> get() {
                return null;
            }
        });
        IntPair<DictCropBean> tianGua1 = Stream.ofNullable(data).findIndexed(new IndexedPredicate<DictCropBean>() {
            @Override
            public boolean test(int i, DictCropBean dictCropBean) {
                return "12".equals(dictCropBean.getCode());
            }
        }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
            @Override
            public IntPair<DictCropBean> get() {
                return null;
            }
        });

        int shouxianPos = shouxian1 != null ? shouxian1.getFirst() : -1;
        int tianguaPos = tianGua1 != null ? tianGua1.getFirst() : -1;

        // The sowing-type group is shown only for the items with codes "03" and "12", located the
        // same way as in onConfirmClick.
        boolean canEditSowMode = position == shouxianPos || position == tianguaPos;
        mBinding.setShowSowingType(canEditSowMode);

        if (canEditSowMode) {
            //每次都回显上一次选择的情况
            if (mFarmCrop != null && mFarmCrop.dateIsLegal() && TextUtils.equals(mFarmCrop.seedMethod, LIVE_SEED_METHOD_CODE)) {
                // The LIVE button is preselected only when the stored crop has a legal date and
                // the LIVE code; every other case, including no stored crop, preselects
                // rb_sowing_1.
                mBinding.rgSowingType.check(R.id.rb_sowing_2);
            } else {
                mBinding.rgSowingType.check(R.id.rb_sowing_1);
            }
        }


    }

    @Override
    protected void onDestroy() {
        // PermissionAspect is told about the destroy, using a join point built from
        // onDestroyStaticPart, before the default teardown.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(onDestroyStaticPart, this, this));
        super.onDestroy();
    }

    public void setupIntentLauncher() {
        // Only RESULT_OK is handled: no data finishes the page, and a missing "bean" finishes it
        // too, setting RESULT_OK with an empty Intent when "key_boolean" is true.
        mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // "bean" is read back here as a DictCropBean, and the page stays open to
                        // show it as the selected cash crop.
                        boolean aBoolean = data.getBooleanExtra("key_boolean", false);
                        DictCropBean cropSubmitJson = (DictCropBean)data.getSerializableExtra("bean");
                        if (cropSubmitJson == null) {
                            if (aBoolean) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                            }
                            finish();
                            return;
                        }

                        // The reselection mirrors setupJzUI, keyed by the returned bean's code
                        // instead of the stored cropId.
                        if (mJingjiAdapter != null) {
                            mTouchCashCropBean = cropSubmitJson;
                            List<DictCropBean> list = mJingjiAdapter.mRealList;
                            if (list != null) {
                                for (DictCropBean dictCropBean : list) {
                                    dictCropBean.setSelected(false);
                                }
                                for (DictCropBean dictCropBean : list) {
                                    // Both codes are turned into text before comparing, and the
                                    // list's own instance replaces the returned bean when a match
                                    // is found.
                                    if (ObjectUtils.equals("" + dictCropBean.getCode(), ""+mTouchCashCropBean.getCode())) {
                                        dictCropBean.setSelected(true);
                                        mTouchCashCropBean = dictCropBean;
                                        break;
                                    }
                                }

                                IntPair<DictCropBean> chosenCropPair = Stream.ofNullable(list).findIndexed(new IndexedPredicate<DictCropBean>() {
                                    @Override
                                    public boolean test(int i, DictCropBean dictCropBean) {
                                        return dictCropBean.isSelected();
                                    }
                                }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                                    @Override
                                    public IntPair<DictCropBean> get() {
                                        return new IntPair<>(0, null);
                                    }
                                });

                                // The same rule applies as in setupJzUI: index 7 or later expands
                                // the list, and no selection falls back to index 0.
                                int chosenCropIndex = chosenCropPair.getFirst();
                                if (chosenCropIndex >= 7) {
                                    mJingjiAdapter.isExpand = true;
                                }


                                mJingjiAdapter.setNewData(list);
                            }
                        } else {
                            // Without the cash adapter there is nothing to show, so the page
                            // closes.
                            finish();
                        }

                    } else {
                        finish();
                    }
                }
            }
        });
    }


    private void setupCashCropUI() {

        mViewModel.mFarmCashCropLiveData.observe(this, new Observer<Resource<CashCropSubmitJson>>() {
            @Override
            public void onChanged(Resource<CashCropSubmitJson> cashCropSubmitJsonResource) {
                switch (cashCropSubmitJsonResource.status) {
                    case SUCCESS:
                        // A null payload still replaces the field, after which setupJzUI does
                        // nothing.
                        mCashCropSubmitJson = cashCropSubmitJsonResource.data;


                        // setupJzUI re-marks the stored cash crop whenever this data arrives on
                        // its own.
                        setupJzUI();

                        break;
                    case ERROR:
                        ToastUtils.showShort(cashCropSubmitJsonResource.message);
                        break;
                }
            }
        });
    }


    public void setupUIChange() {
        // The date and sowing-type areas stay hidden until a grain item is clicked.
        mBinding.setShowDate(false);
        mBinding.setShowSowingType(false);

        // Values other than 0 or 1 apply neither tab, leaving isGrainCropTouched as it was, null
        // on first load.
        switch (mFarmSource) {
            case 1:
                onTuch(false, false);
                break;
            case 0:
                onTuch(false, true);
                break;
        }
    }


    /**
     * Static join point describing onDestroy, built once in preClinit and used by onDestroy.
     */
    private static JoinPoint.StaticPart onDestroyStaticPart;

    static {
        // Runs at class load, so the static part exists before any instance is destroyed.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ChooseCropDateActivity.java", ChooseCropDateActivity.class);

        // The method-execution part describes onDestroy of this class with no parameters and a
        // void return.
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.ChooseCropDateActivity", "", "", "", "void"),
                775);
    }
}
