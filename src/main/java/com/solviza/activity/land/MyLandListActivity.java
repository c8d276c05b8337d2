/*
 * Shows one farm's lands as a list in which each group's header row is followed by its land rows,
 * under a header with the farm name, staff counts, crops and a land count and area summary.
 * onCreate reads the intent into fields, creates the view models and wires the adapter. initData
 * then observes the view model's LiveData, and resetNetwork starts the group and archive loads;
 * observers such as onListLand, onFarmArchivesResult, onSaveLandGroup and onRestoreLand redraw the
 * screen as results arrive. EventBus events and LandCallback calls from the land creator component
 * reload the same data, and both registrations taken in onCreate are released in onDestroy. In
 * calculation-out mode, each adapter sync also asks the server which fields are abnormal for the
 * given image date, and taps on those lands are ignored.
 */
package com.solviza.activity.land;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.Debug;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.activity.IndexActivity;
import com.solviza.activity.farm.CreateFarmActivity;
import com.solviza.activity.land.handle.LandManagerHandler;
import com.solviza.activity.land.vm.MyLandListViewModel;
import com.solviza.adapter.MyLandAdapter;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.common.utils.TextInputLimiter;
import com.solviza.argc.databinding.ActivityMyLandListBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.FieldAbnormalBean;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.argc.land.creator.ui.StringArrayPopupWindow;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.Farmer;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.bean.crop.FarmCropAndLandCountBean;
import com.solviza.dialog.InputEmailDialog;
import com.solviza.event.FarmEvent;
import com.solviza.event.ResumeEvent;
import com.solviza.event.SaveLandEvent;
import com.solviza.event.UpdateFarmCropEvent;
import com.solviza.manager.UserManager;
import com.solviza.sdk.ExportLandSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.view.pop.BasePopItemData;
import com.solviza.view.pop.CommonListPop;
import com.solviza.view.pop.PopItem;
import com.solviza.vm.ExportViewModel;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for header clicks, adapter row and child-view clicks, soft-keyboard
 * height changes and land creator callbacks, so all of them work on the same fields.
 */
public class MyLandListActivity extends BaseActivity implements LandCallback, View.OnClickListener,
        OnItemChildViewClickListener<Pair<LandGroupVo, LandWithDelBean>>,
        BaseQuickAdapter.OnItemClickListener, KeyboardUtils.OnSoftInputChangedListener {
    /**
     * Intent extra keys read by getIntentData; EXTRA_FARM carries the Parcelable Farm that the
     * whole page works on.
     */
    public static final String EXTRA_FARM = "extra_farm";
    public static final String EXTRA_IS_SWITCH_FARM = "extra_is_switch_farm";
    public static final String EXTRA_IS_CALCOUT = "extra_is_calcout";
    public static final String EXTRA_IMAGE_DATE = "extra_image_date";
    public static final String EXTRA_REQUEST_IDENTIFIER = "extra_request_identifier";
    private ActivityMyLandListBinding mBinding;
    private MyLandAdapter mAdapter;
    private StringArrayPopupWindow<LandGroupVo> mGroupPopupWindow;
    private MyLandListViewModel viewModel;
    private ExportViewModel exportViewModel;
    private Dialog mLoadingDialog;
    private CommonListPop pop;
    private InputEmailDialog emailDialog;
    /**
     * Last height passed to onSoftInputChanged; clearInputFocus keeps retrying while it is above
     * zero.
     */
    private int keyboardHeight;
    private LandManagerHandler landManagerHandler;
    public boolean isTouchLandToDetails = false;//是否是外面触摸 地块
    public boolean isCalcOutStatus = false;//是否是算力状态
    public boolean isCalcOutStatusUseLoading = true;//是否是算力状态使用加载器
    /**
     * Read from EXTRA_IS_SWITCH_FARM and true when the extra is absent.
     */
    private boolean isEnableSwitchFarm;
    /**
     * Image date for the abnormal-field lookup; while it is empty, tryMergeCalcOutData sends no
     * request even in calculation-out mode.
     */
    public String imageDate;
    /**
     * Full land list from the last successful load, kept before the geometry filter; btnExport
     * reads it, and it is null until the first load succeeds.
     */
    public List<LandWithDelBean> iLandList;
    /**
     * Blank 14dp-high TextView installed as the list footer in onCreate.
     */
    public TextView iFootView;
    private String requestIdentifier;
    private Farm farm;

    /**
     * Used by toHost to open IndexActivity; it is registered in onCreate because AndroidX requires
     * result launchers to be registered before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getIntentData runs, because its adjustEdit(0) sets the
        // arrow's visibility through it.
        mBinding = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_my_land_list);
        getIntentData();
        // Both view models need farm, so the intent is read before they are created.
        viewModel = new ViewModelProvider(this).get(MyLandListViewModel.class);
        exportViewModel = new ViewModelProvider(this).get(ExportViewModel.class);
        // Export results drive the shared loading dialog and toasts through onExportToMail.
        exportViewModel.exportMailLiveData.observe(this, this::onExportToMail);
        exportViewModel.farm = farm;
        viewModel.init(farm, true);
        // Shows '--' placeholders until onFarmArchivesResult fills in the real staff and crop
        // values.
        setupDefUI();
        mBinding.setViewModel(viewModel);
        mBinding.setOnClickListener(this);
        mBinding.rvLand.setHasFixedSize(true);//只是通过加入下行代码来提高显示效果
        //此属性高执行效率和性能，但需要确保网格视图的大小一致。
        mBinding.rvLand.setItemAnimator(null);

        //大量数据加载时，取消默认的增加删除动画

        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        // Created before the adapter, the layout manager and initData, because all of their
        // callbacks show or close this dialog; touching outside does not close it.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // Paired with the unregister call in onDestroy; the @Subscribe methods below reload data
        // on land, crop, staff and farm events.
        EventBus.getDefault().register(this);

        // Each sync of new rows into the adapter also starts the abnormal-field lookup for the
        // rows just synced.
        mAdapter = new MyLandAdapter(isTouchLandToDetails) {
            @Override
            public void syncData(List<Pair<LandGroupVo, LandWithDelBean>> data) {
                super.syncData(data);
                tryMergeCalcOutData(data);//是否合并算力外的数据
            }
        };
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildViewClickListener(this);
        // Keeps the header and footer shown even when the list has no rows.
        mAdapter.setHeaderFooterEmpty(true, true);
        mBinding.rvLand.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                int firstVisible = findFirstVisibleItemPosition();
                int lastVisible = findLastVisibleItemPosition();
                // Closes the loading dialog after a layout pass once the adapter holds more items
                // than the visible span. With rows 0 to 7 visible, diff is 7, so 8 or more items
                // close it. With nothing visible, both positions are RecyclerView.NO_POSITION
                // (-1), diff is 0, and any item count above zero closes it.
                int diff = lastVisible - firstVisible;
                if (mAdapter.getItemCount() > diff) {//条目数超过可见条目数
                    mLoadingDialog.dismiss();//关闭加载中
                }
            }
        });
        mBinding.rvLand.setAdapter(mAdapter);
        iFootView = new TextView(this);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(14));
        iFootView.setLayoutParams(params);
        mAdapter.setFooterView(iFootView);

        // Only logs scroll sizes while Debug.debug() is true; no scroll state is acted on.
        mBinding.rvLand.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int diff, int dsd) {
                super.onScrolled(recyclerView, diff, dsd);
                if (Debug.debug()) {
                    Log.e("耗时", "recyclerView.getMeasuredHeight()=[" + recyclerView.getMeasuredHeight() + "]" +
                            "recyclerView.getHeight()  =[ " + recyclerView.getHeight() + "], dx = " + diff + ", dy = " + dsd);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Observers and the first loads are set up before registerCallback, so land creator
        // callbacks arrive only after the observers are in place.
        initData();

        LandCreatorComponent.getInstance().registerCallback(this);

        //IndexActivity 的返回结果
        mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only a RESULT_OK return from IndexActivity enters the try block.
                if (result.getResultCode() == RESULT_OK) {
                    try {
                        result.getData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * LOADING shows the shared dialog, while SUCCESS and ERROR hide it and show a toast; an ERROR
     * with an empty message falls back to a generic server-error text.
     */
    private void onExportToMail(Resource<Object> resource) {
        switch (resource.status) {
            case SUCCESS:
                mLoadingDialog.hide();
                ToastUtils.showShort("导出成功");
                break;
            case ERROR:
                mLoadingDialog.hide();
                ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? "服务器异常" : resource.message);
                break;
            case LOADING:
                mLoadingDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Posts ResumeEvent to EventBus and then finishes; the back button and the system back key
     * both end the page here, while the direct finish() calls elsewhere post nothing.
     */
    private void onFinish() {
        EventBus.getDefault().post(new ResumeEvent());
        super.finish();
    }

    /**
     * Row order of the land list: the default group first, the other groups by group id from high
     * to low; a land row counts with its own group.
     */
    static int compareGroupOrder(Pair<LandGroupVo, LandWithDelBean> p1, Pair<LandGroupVo, LandWithDelBean> p2) {
        // Turns each row into a key: Integer.MAX_VALUE for the default group, otherwise the group
        // id. The key is read from the header's LandGroupVo or, for a land row, from the land's
        // own group. Comparing order2 to order1 sorts keys from high to low: ids 5 and 9 give
        // compare(9, 5) = 1, so the id-9 group comes first, and a default-group row outranks both.
        // A header and its own lands get equal keys and compare as 0.
        String defaultGroupName = LandCreatorComponent.getInstance().getConfig()
                .defaultGroupName;
        int order1 = p1.first != null
                ? (ObjectUtils.equals(defaultGroupName, p1.first.name) ? Integer.MAX_VALUE : p1.first.id)
                : (ObjectUtils.equals(defaultGroupName, p1.second.getGroupName()) ? Integer.MAX_VALUE : p1.second.getLandGroupId());
        int order2 = p2.first != null
                ? (ObjectUtils.equals(defaultGroupName, p2.first.name) ? Integer.MAX_VALUE : p2.first.id)
                : (ObjectUtils.equals(defaultGroupName, p2.second.getGroupName()) ? Integer.MAX_VALUE : p2.second.getLandGroupId());
        return Integer.compare(order2, order1);
    }

    /**
     * Runs only in calculation-out mode and only when imageDate is non-empty. Every non-empty
     * fieldId of the synced land rows goes into one request. On SUCCESS, each returned
     * FieldAbnormalBean is matched to the first row with the same fieldId; that land's
     * remoteExcept is overwritten and only that adapter position is redrawn. Beans with no
     * matching row change nothing.
     */
    private void tryMergeCalcOutData(List<Pair<LandGroupVo, LandWithDelBean>> source) {
        if (isCalcOutStatus) {
            List<String> fieldIdList = Stream.ofNullable(source)
                    .filter(item -> ObjectUtils.isNotEmpty(item.second))
                    .filter(item -> ObjectUtils.isNotEmpty(item.second.fieldId))
                    .map(item -> item.second.fieldId)
                    .toList();
            RemoteImageGroup remoteImageGroupParams = new RemoteImageGroup();
            if (ObjectUtils.isNotEmpty(imageDate)) {
                // When isCalcOutStatusUseLoading is false, the lookup runs without showing or
                // closing the dialog.
                if (isCalcOutStatusUseLoading) {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.show();//show/dismiss mLoadingDialog
                    }
                }
                remoteImageGroupParams.imageDate = imageDate;
                if (ApiCenter.debug) {
                    Log.e("[遥感请求]", "[遥感请求] fieldIdList=" + JSON.toJSONString(fieldIdList));
                    Log.e("[遥感请求]", "[遥感请求] imageDate=" + imageDate);
                }
                viewModel.loadAbnormalGeometryAllField(fieldIdList.toArray(new String[0]), remoteImageGroupParams).
                        observe(MyLandListActivity.this, new Observer<Resource<List<FieldAbnormalBean>>>() {
                            @Override
                            public void onChanged(Resource<List<FieldAbnormalBean>> listResource) {
                                // Any finished state, success or error, closes the dialog that was
                                // opened before the request.
                                if (listResource.status != Status.LOADING) {
                                    if (isCalcOutStatusUseLoading) {
                                        if (mLoadingDialog != null) {
                                            mLoadingDialog.dismiss();//show/dismiss mLoadingDialog
                                        }
                                    }
                                }
                                if (listResource.status == Status.SUCCESS) {
                                    List<FieldAbnormalBean> fieldAbnormalBeans = listResource.data;
                                    if (ObjectUtils.isNotEmpty(fieldAbnormalBeans)) {
                                        for (FieldAbnormalBean item : fieldAbnormalBeans) {
                                            // The break after a match means at most one row
                                            // changes per bean; onItemClick later reads the flag
                                            // set here to ignore taps.
                                            for (int i = 0; i < source.size(); i++) {
                                                Pair<LandGroupVo, LandWithDelBean> item1 = source.get(i);
                                                if (item1.second != null) {
                                                    if (ApiCenter.debug) {
                                                        Log.e("[遥感请求]", "[遥感请求] source.second.fieldId=" + item1.second.fieldId);
                                                        Log.e("[遥感请求]", "[遥感请求] item.fieldId=" + item.fieldId);
                                                    }
                                                    Stream.ofNullable(source)
                                                            .filter(pair -> ObjectUtils.isNotEmpty(pair.second))
                                                            .filter(pair -> ObjectUtils.isNotEmpty(pair.second.fieldId))
                                                            .map(pair -> pair.second.fieldId)
                                                            .toList();
                                                    if (ObjectUtils.isNotEmpty(item1.second.fieldId) && ObjectUtils.equals(item1.second.fieldId, item.fieldId)) {
                                                        item1.second.remoteExcept = item.isHasRemoteExcept();
                                                        mAdapter.notifyItemChanged(i);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * With type 0, the arrow is visible only when this page's farm is the user's current farm and
     * is hidden otherwise; any other type can hide it but never shows it. Nothing runs unless the
     * current farm, the page farm and the binding all exist, and any exception from the id
     * comparison, such as a null id, is caught and printed.
     */
    protected void adjustEdit(int type) {
        Farm usingFarm = UserManager.getInstance().getFarm();
        if (usingFarm != null) {
            try {
                if (farm != null && mBinding != null) {
                    switch (type) {
                        case 0:
                            if (usingFarm.id.equals(farm.id)) {
                                mBinding.iArrowIv.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.iArrowIv.setVisibility(View.INVISIBLE);
                            }
                            break;
                        default:
                            if (!usingFarm.id.equals(farm.id)) {
                                mBinding.iArrowIv.setVisibility(View.INVISIBLE);
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a check every 100 ms. While keyboardHeight is still above zero, the check moves focus
     * to the root view, hides the keyboard and posts itself again; the loop ends at the first
     * check after onSoftInputChanged reports a height of 0.
     */
    protected void clearInputFocus() {
        View rootView = mBinding.getRoot();
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (keyboardHeight > 0) {//输入框焦点未清除掉，间隔100ms继续尝试
                    rootView.requestFocus();
                    KeyboardUtils.hideSoftInput(rootView);
                    rootView.postDelayed(this, 100);
                }
            }
        }, 100);
    }

    /**
     * Sets the extras' class loader before reading them, so the Parcelable Farm in EXTRA_FARM can
     * be unmarshalled with this app's classes. The calc-out flag defaults to false and farm
     * switching to true; farm and the string fields stay null when their extras are missing.
     */
    protected void getIntentData() {
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        if (b != null) {
            b.setClassLoader(getClass().getClassLoader());
        }
        // Selection mode: when set, tapping a row returns that land to the caller instead of
        // opening the map, as onItemClick shows.
        isTouchLandToDetails = intent.getBooleanExtra("key_selc_land_watch_details", false);
        isCalcOutStatus = intent.getBooleanExtra(EXTRA_IS_CALCOUT, false);
        isEnableSwitchFarm = intent.getBooleanExtra(EXTRA_IS_SWITCH_FARM, true);
        imageDate = intent.getStringExtra(EXTRA_IMAGE_DATE);
        farm = intent.getParcelableExtra(EXTRA_FARM);
        requestIdentifier = intent.getStringExtra(EXTRA_REQUEST_IDENTIFIER);
        // Sets the arrow before the archive arrives; onFarmArchivesResult later calls
        // adjustEdit(1), which can only hide it.
        adjustEdit(0);
    }

    /**
     * Joins the distinct non-empty crop names with '、', so entries A, A, B yield two names. A null
     * list, or one without any usable name, yields '--'.
     */
    public String getShortDesc(List<FarmCropAndLandCountBean> farmCropAndCountList) {
        List<String> iCropNameList = Stream.ofNullable(farmCropAndCountList)
                .filter(item -> item != null)
                .filter(item -> ObjectUtils.isNotEmpty(item.getCropName()))
                .map(item -> item.getCropName())
                .distinct()
                .toList();
        String iCropName = TextUtils.join("、", iCropNameList);
        if (ObjectUtils.isEmpty(iCropName)) {
            iCropName = "--";
        }
        if (Debug.debug()) {
            Log.i("作物", iCropName + "--->>>" + iCropName);
        }
        return iCropName;
    }

    /**
     * Each observer is bound to this activity's lifecycle; resetNetwork then starts the group and
     * archive loads, whose results reach onListLandGroup and onFarmArchivesResult.
     */
    protected void initData() {
        viewModel.farmArchivesResult.observe(this, this::onFarmArchivesResult);
        viewModel.landGroups.observe(this, this::onListLandGroup);
        viewModel.lands.observe(this, this::onListLand);
        viewModel.landGroup.observe(this, this::onLandGroupSelected);
        viewModel.saveLandGroup.observe(this, this::onSaveLandGroup);
        viewModel.restoreLand.observe(this, this::onRestoreLand);
        resetNetwork();
    }

    @Override
    public void onClick(View v) {
        // Ids are checked against two resource classes, farwolf.com.amap.R and com.solviza.argc.R,
        // depending on where each view is declared.
        int vId = v.getId();
        if (vId == R.id.btn_back) {
            onFinish();
        } else if (vId == R.id.btn_group || vId == R.id.iv_group_drop_down) {
            btnGroup();
        } else if (vId == com.solviza.argc.R.id.btn_replace_land) {
            btnExport(v);
        } else if (vId == R.id.btn_land_edit) {/*维护地块列表***********************************************************/
            btnLandEdit();
        } else if (vId == com.solviza.argc.R.id.iArrowIv) {
            toHost();
        }
    }


    @SingleClick
    protected void btnExport(View v) {
        // Exports only lands from iLandList whose landFlag is false. Lands without geometry are
        // therefore included and deleted ones are not; with no such land, a toast asks the user to
        // draw one first.
        if (mBinding == null)
            return;
        List<LandWithDelBean> list = Stream.ofNullable(iLandList).filter(item -> !item.isLandFlag()).toList();
        if (ObjectUtils.isNotEmpty(list)) {
            ExportLandSdk.launch(list, farm);
        } else {
            ToastUtils.showShort("您还没有地块，请先画地块");
        }


    }

    private List<BasePopItemData> getList() {
        // Builds a new two-entry menu of export-image and export-to-mailbox labels on every call.
        List<BasePopItemData> menuItems = new ArrayList<>();

        menuItems.add(new PopItem("导出图片"));
        menuItems.add(new PopItem("导出到邮箱"));

        return menuItems;
    }

    @SingleClick
    private void btnGroup() {
        // The popup is built once and reused. Its click handler uses the tapped position as an
        // index into viewModel.getGroups(), so the popup must show that same list; setData
        // refreshes it before every show, which picks up the deleted-lands group that onListLand
        // may add. SOFT_INPUT_ADJUST_NOTHING keeps the keyboard from resizing the popup.
        if (mGroupPopupWindow == null) {
            mGroupPopupWindow = new StringArrayPopupWindow<>(this);
            mGroupPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            mGroupPopupWindow.setOnItemClickListener((adapter, view, position) -> {
                viewModel.setLandGroup(viewModel.getGroups().get(position));
                mGroupPopupWindow.dismiss();
            });
        }
        Activity activityByContext = ActivityUtils.getActivityByContext(this);
        // Returns without showing anything when this context resolves to no Activity.
        if (activityByContext == null) {
            return;
        }
        if (Debug.debug()) {
            Log.e("高度", "getHeight = " + activityByContext.findViewById(android.R.id.content).getHeight());
            Log.e("高度", "mBinding.appBar.getBottom() = " + mBinding.appBar.getBottom());
            Log.e("高度", "mBinding.viewTitle.getHeight() = " + mBinding.viewTitle.getHeight());

            Log.e("高度", "ScreenUtils.getScreenHeight() = " + ScreenUtils.getScreenHeight());
            Log.e("高度", "mBinding.vgFilter.getBottom() = " + mBinding.vgFilter.getBottom());
        }
        mGroupPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mGroupPopupWindow.setData(viewModel.getGroups());
        // Drops down from the filter bar with no offset.
        mGroupPopupWindow.showAsDropDown(mBinding.vgFilter, 0, 0, Gravity.NO_GRAVITY);
    }

    @SingleClick
    protected void btnLandEdit() {
        // Opens the farm editor with this page's farm id and sample flag; farm must be non-null
        // here.
        Intent iLandSplitListActivity = new Intent(this, CreateFarmActivity.class);
        iLandSplitListActivity.putExtra("extra_farm_id", farm.id);
        iLandSplitListActivity.putExtra("extra_farm_is_sample", farm.isSample());
        startActivity(iLandSplitListActivity);
    }

    private LandGroup getDefaultGroup(Resource<FarmLandGroupInfo> resource) {
        // Returns the first group flagged landDefault from a successful result; a null,
        // non-success or data-less result, or a list with no flagged group, gives null.
        LandGroup defaultGroup = null;
        if (resource == null || resource.status != Status.SUCCESS) {
            //doNothing
        } else if (resource.data == null) {
            //do no thing
        } else {
            defaultGroup = Stream.ofNullable(resource.data.landGroups).filter(item -> item.landDefault).findFirst().orElse(null);
        }
        return defaultGroup;
    }

    @Override
    public void onBackPressed() {
        onFinish();
    }

    protected void onListLandGroup(Resource<FarmLandGroupInfo> resource) {
        // ERROR only shows a toast and LOADING is ignored. On SUCCESS, every land in the currently
        // loaded list whose landGroupId equals the default group's id is renamed in place to that
        // group's name; the land list is neither reloaded nor posted again here.
        switch (resource.status) {
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                LandGroup defaultGroup = getDefaultGroup(resource);
                if (defaultGroup != null) {
                    // Reads the last value of the lands LiveData, so nothing changes if the land
                    // list has not loaded successfully yet.
                    Resource<LandWithDelListBean<LandWithDelBean>> resource1 = viewModel.lands.getValue();
                    if (resource1 != null && resource1.status == Status.SUCCESS && resource1.data != null) {
                        Stream.ofNullable(resource1.data.list).forEach(item -> {
                            if (ObjectUtils.equals(defaultGroup.id, item.landGroupId)) {
                                item.landGroupName = defaultGroup.name;
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * @see #getIntentData()
     */
    public void setupDefUI() {
        // Fills the header before any network data arrives: the farm name and its first character
        // when the intent farm has a name, and '--' for staff counts and crops.
        // onFarmArchivesResult later rewrites the same views with real values.
        if (mBinding == null)
            return;
        if (farm != null) {
            if (ObjectUtils.isNotEmpty(farm.name)) {
                mBinding.iFarmNameTv.setText(farm.name);
                mBinding.iFarmPrefixTv.setText(farm.name.substring(0, 1));
            }
        }

        SpanUtils.with(mBinding.tvFarmManagerInfo)
                .append("管理人员")
                .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                .append("--")
                .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b))
                .append("人，农事人员")
                .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                .append("--")
                .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b))
                .append("人")
                .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                .create();

        SpanUtils.with(mBinding.ivCropName)
                .append("作物：")
                .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                .append("--")
                .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b))
                .create();
    }

    /**
     * Uses the default thread mode, so it runs on the posting thread; any SaveLandEvent, including
     * the one onRestoreLand posts, reloads groups and archive.
     */
    @Subscribe
    public void refreshLand(SaveLandEvent event) {
        resetNetwork();
    }

    /**
     * Every crop update reloads groups and archive; the event itself is only logged when
     * ApiCenter.debug is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCropLogic(UpdateFarmCropEvent event) {
        if (ApiCenter.debug) {
            Log.i("作物更新", "[" + getClass().getSimpleName() + "]" + event);
        }
        {
            resetNetwork();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(Farmer farmer) {
        if (viewModel != null) {
            viewModel.getFarmArchives();
        }
        if (Debug.debug()) {
            Log.e("变更", "[人员信息变动命中....]");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmEvent(FarmEvent event) {
        if (Debug.debug()) {
            Log.e("变更", "[农场信息变更命中....]");
        }
        // A deletion closes the page. Any other type, including the update posted by onRestoreLand,
        // reloads groups and archive.
        if (event != null && event.type == FarmEvent.TYPE_DELETE) {
            finish();
        } else {
            resetNetwork();
        }
    }


    @Override
    public void onLandUpdate(Resource<Land> resource, int type, boolean multiple) {
        // Besides forwarding to LandCallbackDispatcher like the other callbacks, a land update
        // also reloads groups and archive.
        LandCallbackDispatcher.onLandUpdate(this, resource, type, multiple);
        resetNetwork();
    }

    @Override
    public void onBatchLandCreate(Resource resource, Farm farm, boolean multiple) {
        LandCallbackDispatcher.onBatchLandCreate(this, resource, farm, multiple);
    }

    @Override
    public void onLandCreate(Resource resource, Farm farm, boolean multiple) {
        LandCallbackDispatcher.onLandCreate(this, resource, farm, multiple);
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onLandGroupUpdate(Resource resource, int type) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, type);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        // Passes the dispatcher's boolean back to the land creator before a land is submitted.
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onSyncLandJobDone(int syncWork, boolean isAllDone, Exception e) {
        LandCallbackDispatcher.logSyncLandJobDone(this, syncWork, isAllDone, e);
    }

    /**
     * 离线地块创建/更新后同步完成回调，需要新增非离线地块
     */
    @Override
    public void onOfflineLandCreate(Land land) {
        LandCallbackDispatcher.onOfflineLandCreate(this, land);
    }

    /**
     * 离线地块创建/更新后同步完成回调，需要更新相关非离线地块
     */
    @Override
    public void onOfflineLandUpdate(Land land, int type) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, land, type);
    }

    @Override
    public void onLandDelete(Resource resource) {
        LandCallbackDispatcher.onLandDelete(this, resource);
    }

    @Override
    public void onDestroy() {
        // Releases the two registrations taken in onCreate, so neither the bus nor the land
        // creator component keeps calling a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    protected void requestInputFocus(EditText editText) {
        // Posts itself again until the EditText accepts focus; once it does, the cursor moves to
        // the end of the text and the keyboard is shown.
        editText.post(new Runnable() {
            @Override
            public void run() {
                if (!editText.requestFocus()) {
                    editText.post(this);
                } else {
                    editText.setSelection(editText.length());
                    KeyboardUtils.showSoftInput(editText);
                }
            }
        });
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mAdapter.getData(), where group header rows have a null second.
        LandWithDelBean land = mAdapter.getData().get(position).second;
        // Selection mode returns the tapped land as RESULT_OK data and closes the page; for a
        // group header that land is null.
        if (isTouchLandToDetails) {
            Intent intent = new Intent();
            intent.putExtra("land", land);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // In calculation-out mode, taps on a land that tryMergeCalcOutData flagged with
        // remoteExcept are ignored.
        if (isCalcOutStatus && land != null) {
            Boolean remoteExcept = land.remoteExcept;
            if (remoteExcept != null && remoteExcept) {
                if (ApiCenter.debug) {
                    System.out.println("[遥感请求] 算力外不让点击item");
                }
                return;
            }
        }
        // Only lands that are not deleted open ArgcMapActivity, with this farm and that land as
        // extras.
        if (land != null && !land.landFlag) {
            Intent intent = new Intent(this, ArgcMapActivity.class);
            intent.putExtra("extra_farm", farm);
            intent.putExtra("extra_selected_land", land);
            context.startActivity(intent);
        }
    }

    @Override
    public void onItemClick(View view, Pair<LandGroupVo, LandWithDelBean> source) {
        // Child-view clicks are dispatched by id: btn_edit renames the row's group,
        // btn_reset_del_land restores a deleted land, and tv_edit and tv_delete pass the land to
        // one shared LandManagerHandler.
        if (view.getId() == R.id.btn_edit) {
            LandGroupVo group = source.first;
            // Groups that are not editable, the system groups, stop at a toast.
            if (!group.isEditable()) {
                ToastUtils.showShort(group.name + "是系统组，不可编辑");
                return;
            }
            CommonDialog dialog = new CommonDialog(this)
                    .setTitle("编辑分组")
                    .setInputVisible(true)
                    .setInputText(group.name)
                    .setButton(DialogInterface.BUTTON_POSITIVE, "保存")
                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消");
            EditText etInput = dialog.getView().etInput;
            etInput.addTextChangedListener(new TextInputLimiter());
            // On the positive button, checks run in this order: a name equal to the default
            // group's name, a blank name, then no network. Each failure shows a toast, calls
            // setClickDismiss(false) and returns without saving.
            dialog.setOnClickListener((di, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String name = etInput.getText().toString();
                    String defaultGroupName = LandCreatorComponent.getInstance().getConfig()
                            .defaultGroupName;
                    if (Objects.equals(defaultGroupName, name)) {
                        ToastUtils.showShort(defaultGroupName + "是系统组，不可重名");
                        dialog.setClickDismiss(false);
                        return;
                    }

                    if (StringUtils.isTrimEmpty(name)) {
                        ToastUtils.showShort("分组名不可为空");
                        dialog.setClickDismiss(false);
                        return;
                    }

                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.showShort("离线状态下不可编辑地块分组");
                        dialog.setClickDismiss(false);
                        return;
                    }

                    try {
                        // Edits a clone, so the group shown in the list keeps its old name until
                        // onSaveLandGroup applies the server's answer.
                        LandGroupVo editedGroup = group.clone();
                        editedGroup.name = name;
                        viewModel.saveLandGroup(editedGroup);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            });
            etInput.setHint("请输入分组名");
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
            // This second limiter applies the maximum length and allowed-name regex configured in
            // LandCreatorConfig.
            TextInputLimiter limiter = new TextInputLimiter();
            LandCreatorConfig.LandListConfig landListConfig = LandCreatorComponent.getInstance().getConfig().landList;
            limiter.setMaxLength(landListConfig.maxGroupNameLength);
            limiter.setAllowedRegex(landListConfig.groupNameRegexp);
            etInput.addTextChangedListener(limiter);
            // Closing the dialog starts the clearInputFocus retry loop, which hides the keyboard.
            dialog.setOnDismissListener((DialogInterface.OnDismissListener) di -> {
                clearInputFocus();
            });
            dialog.show();
            // Focus is requested after show() and keeps retrying until the field accepts it.
            requestInputFocus(etInput);
        } else if (view.getId() == com.solviza.argc.R.id.btn_reset_del_land) {
            UMEvent.evButtonClick("btn_field_revi");
            // The restore result arrives in onRestoreLand.
            viewModel.restoreLand(source.second.landId);
        } else if (view.getId() == com.solviza.argc.R.id.tv_edit) {
            // The handler is created on first use and retargeted with updateLand afterwards, so
            // one instance serves the page's farm.
            if (landManagerHandler == null) landManagerHandler = new LandManagerHandler(this, source.second, farm);
            else landManagerHandler.updateLand(source.second);
            landManagerHandler.operationLandAction(view);
        } else if (view.getId() == com.solviza.argc.R.id.tv_delete) {
            if (landManagerHandler == null) landManagerHandler = new LandManagerHandler(this, source.second, farm);
            else landManagerHandler.updateLand(source.second);
            landManagerHandler.completelyDelLandAction();
        }
    }

    protected void resetNetwork() {
        // Called from initData, from every bus event and from land updates; it reloads groups and
        // archive but not the land list itself.
        viewModel.listLandGroup();//LiveData<Resource<FarmLandGroupInfo>>
        viewModel.getFarmArchives();
    }

    protected void onFarmArchivesResult(Resource<FarmArchive> resource) {
        // SUCCESS with data replaces what setupDefUI showed: farm name and first character, the
        // bound archive, staff counts and the crop summary from getShortDesc. A null data returns
        // early and leaves the header as it was; ERROR only shows a toast.
        switch (resource.status) {
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                if (resource.data == null) {
                    return;
                }
                FarmArchive iArchive = resource.data;

                if (ObjectUtils.isNotEmpty(iArchive.farmName)) {
                    mBinding.iFarmNameTv.setText(iArchive.farmName);
                    mBinding.iFarmPrefixTv.setText(iArchive.farmName.substring(0, 1));
                }
                mBinding.setFarmArchive(iArchive);
                SpanUtils.with(mBinding.tvFarmManagerInfo)
                        .append("管理人员")
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                        .append(iArchive.farmManagerNum + "")
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b))
                        .append("人，农事人员")
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                        .append(iArchive.farmOperatorNum + "")
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b))
                        .append("人")
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                        .create();

                List<FarmCropAndLandCountBean> farmCropAndCountList = iArchive.farmCropAndCountList;
                String iCropName = getShortDesc(farmCropAndCountList);
                SpanUtils.with(mBinding.ivCropName)
                        .append("作物：")
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e))
                        .append(iCropName)
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b))
                        .create();
                // Type 1 can only hide the arrow, for a farm that is not the user's current one.
                adjustEdit(1);
                break;
            default:
                break;
        }
    }

    protected void onListLand(Resource<LandWithDelListBean<LandWithDelBean>> resource) {
        // ERROR sets the empty state from the rows already shown. On SUCCESS, the dialog is closed
        // here only if rows were already shown; on the first load, closing is left to the layout
        // manager's onLayoutCompleted or to the zero-land branch below.
        switch (resource.status) {
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(resource.message);
                mBinding.setNoData(mAdapter.getData().isEmpty());
                break;
            case LOADING:
                mLoadingDialog.show();
                break;
            case SUCCESS:
                if (ObjectUtils.isNotEmpty(mAdapter.getData())) {//刚进该页面不能调用该加载框，否则取消了加载器，数据就不正常显示
                    mLoadingDialog.dismiss();
                }
                List<Pair<LandGroupVo, LandWithDelBean>> iSource = null;
                if (resource.data != null) {
                    LandGroup def = getDefaultGroup(viewModel.landGroups.getValue());
                    // Stores the list before geometry-less lands are dropped; btnExport reads it.
                    iLandList = resource.data.list;
                    // Lands without geometry are dropped, and each remaining land gets this farm's
                    // id and name. Lands sharing a getGroupIdentifier value are gathered, and each
                    // group emits a header LandGroupVo followed by its lands. Every element then
                    // becomes a Pair with exactly one side set: lands A and C with one identifier
                    // and B with another give (header, null), (null, A), (null, C) and (header,
                    // null), (null, B) before sorting.
                    iSource = Stream.ofNullable(resource.data.list)
                            .filter(item -> ObjectUtils.isNotEmpty(item.geometry))
                            .filter(item -> true)
                            .peek(item -> {
                                // Lands in the default group get landGroupName copied from
                                // getGroupName().
                                if (def != null && ObjectUtils.equals(def.id, item.getLandGroupId())) {
                                    item.landGroupName = item.getGroupName();
                                }

                                item.farmId = viewModel.mFarm.id;
                                item.farmName = viewModel.mFarm.name;

                                LandGroupVo currentGroup = viewModel.landGroup.getValue();
                                if (currentGroup == null || currentGroup == viewModel.allGroup) {
                                    LandGroupVo newGroup = new LandGroupVo();
                                    newGroup.name = item.getGroupName();
                                    newGroup.id = item.getLandGroupId();
                                    newGroup.farmId = item.farmId;
                                }
                            })
                            .groupBy(LandWithDelBean::getGroupIdentifier)
                            .flatMap(entry -> {
                                List<LandWithDelBean> value = entry.getValue();
                                LandWithDelBean first = value.get(0);
                                // The header's id and name come from the group's first land, and
                                // its isDel comes from that land's landFlag.
                                LandGroupVo group = new LandGroupVo();
                                group.id = first.getLandGroupId();
                                group.name = first.getGroupName();
                                group.isDel = first.landFlag;
                                group.farmId = viewModel.mFarm.id;
                                return Stream.concat(Stream.of(group), Stream.of(value));
                            })
                            .map(item -> {
                                LandGroupVo fst = null;
                                LandWithDelBean snd = null;
                                if (item instanceof LandGroupVo) {
                                    fst = (LandGroupVo) item;
                                } else if (item instanceof LandWithDelBean) {
                                    snd = (LandWithDelBean) item;
                                }
                                return new Pair<>(fst, snd);
                            })
                            //默认分组排在最前，其余按分组 id 倒序
                            .sorted(PairComparator.INSTANCE)
                            .toList();
                    //接口返回是否有已删除地块
                    if (resource.data.isHaveDel) {
                        // The shared delGroup is added only once, so repeated loads do not put it
                        // into the popup list twice.
                        if (!viewModel.getGroups().contains(viewModel.delGroup)) {
                            viewModel.getGroups().add(viewModel.delGroup);
                        }
                    }
                }
                // iSource stays null when the response carried no data.
                mAdapter.syncSetNewData(iSource);
                long count = Stream.ofNullable(iSource).filter(item -> item.second != null).count();
                // With no land rows, the dialog is hidden here directly.
                if (count == 0) {
                    mLoadingDialog.hide();
                }

                mBinding.setNoData(count == 0);
                long validCount = Stream.ofNullable(iSource).filter(item -> item.second != null)
                        .filter(item -> !item.second.landFlag)
                        .count();
                // Sums landArea over lands that are not deleted, or over all lands when every land
                // is deleted. For example, live lands of '1.5' and '2.25' show 2 lands and '3.75';
                // three deleted lands and no live ones show 3 lands and their summed area; no
                // lands show 0 and '0.00'.
                double area = Stream.ofNullable(iSource)
                        .filter(item -> item.second != null)
                        .filter(item -> !item.second.landFlag || validCount == 0)//如果没有有效地块，那么已删除地块要显示
                        .map(item -> item.second)
                        .reduce(0d, (d, v) -> {
                            return d + Double.parseDouble(v.landArea);
                        });
                long shownCount = validCount != 0 || count == 0 ? validCount : count;
                // Two decimals in the device locale, so the decimal separator can be a comma.
                String iAreaFormatS = String.format(Locale.getDefault(), "%.2f", area);
                SpanUtils.with(mBinding.tvLandInfo)
                        .append(shownCount + "")
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b))
                        .append("块地，")
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff1d2c51))
                        .append(iAreaFormatS)
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff13c26b))
                        .append("亩")
                        .setForegroundColor(ColorUtils.getColor(com.solviza.argc.R.color.color_ff1d2c51))
                        .create();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSoftInputChanged(int height) {
        // Stored for the retry loop in clearInputFocus.
        keyboardHeight = height;
    }

    /**
     * 地块组切换
     *
     * @param group 地块组信息
     */
    protected void onLandGroupSelected(LandGroupVo group) {
        // Scrolls to the top and then requests the list: the deleted-lands group loads with
        // TYPE_SHOW_LAND_FLAG_1 and every other group with TYPE_SHOW_LAND_FLAG_0.
        mBinding.rvLand.scrollToPosition(0);
        viewModel.getLandWithDelList(group.isDel ? MyLandListViewModel.TYPE_SHOW_LAND_FLAG_1 : MyLandListViewModel.TYPE_SHOW_LAND_FLAG_0);
    }

    /**
     * 保存地块组
     */
    protected void onSaveLandGroup(Resource<LandGroupVo> resource) {
        switch (resource.status) {
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                mLoadingDialog.dismiss();
                LandGroup group = resource.data;
                if (group != null) {
                    //修改地块组列表数据
                    List<Pair<LandGroupVo, LandWithDelBean>> source = mAdapter.getData();
                    /**分组与其地块相邻排列：找到该分组后，遇到第一个不属于该分组的条目即结束
                     * */
                    boolean resetLabel = false;
                    // Walks the adapter rows to apply the saved name and id to the matching header
                    // and lands.
                    for (int i = 0; i < source.size(); i++) {
                        Pair<LandGroupVo, LandWithDelBean> item = source.get(i);
                        LandGroupVo first = item.first;
                        LandWithDelBean second = item.second;
                        // A land matches when the saved group is the default group and the land is
                        // in the default group, or when its landGroupId equals the saved id;
                        // matching lands take the new name and id.
                        boolean isReset = second != null
                                && (second.isInDefaultGroup() && group.landDefault
                                || ObjectUtils.equals(group.id, second.landGroupId));
                        if (isReset) {
                            second.landGroupName = group.name;
                            second.landGroupId = group.id;
                        }
                        // Once the header has been seen, the first row that does not match ends
                        // the walk. With rows [header 9, land 9, land 9, header 5, land 5] and
                        // group 9 saved, rows 0 to 2 are updated and the walk stops at row 3.
                        if (resetLabel && !isReset)
                            break;
                        if (first != null && Objects.equals(first.id, group.id)) {
                            first.name = group.name;

                            // The renamed header is also sent to the land creator component as a
                            // group update of type 1.
                            LandCreatorComponent.getInstance().getLandObservable()
                                    .notifyLandGroupUpdate(Resource.success(first), 1);
                            mAdapter.notifyItemChanged(i);
                            resetLabel = true;
                        }
                    }
                    // An open group popup is given the current group list again.
                    if (mGroupPopupWindow != null && mGroupPopupWindow.isShowing()) {
                        mGroupPopupWindow.setData(viewModel.getGroups());
                    }
                }
                break;
            case LOADING:
                mLoadingDialog.show();
                break;
            default:
                break;
        }
    }

    protected void onRestoreLand(Resource<Object> resource) {
        // On success, posts a FarmEvent of TYPE_UPDATE and a SaveLandEvent; this page receives
        // both, and each one calls resetNetwork.
        switch (resource.status) {
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                FarmEvent event = new FarmEvent();
                event.type = FarmEvent.TYPE_UPDATE;
                EventBus.getDefault().post(event);
                //地块还原成功的时候通知刷新地块
                EventBus.getDefault().post(new SaveLandEvent(true));
                break;
            case LOADING:
                mLoadingDialog.show();
                break;
            default:
                break;
        }
    }

    @SingleClick
    public void toHost() {
        // Does nothing until the launcher has been registered in onCreate; it opens IndexActivity
        // with type 3, and the result goes to the callback set up there.
        if (mIntentActivityResultLauncher != null) {
            Intent intent = new Intent(context, IndexActivity.class);
            intent.putExtra("type", 3);
            mIntentActivityResultLauncher.launch(intent);
        }
    }
}
