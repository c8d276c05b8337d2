/*
 * Lists the user's farms and lets them switch, restore, search or create one. Three view-model
 * LiveData streams (list, switch, restore) all drive one loading dialog and report errors as
 * toasts. A tap starts a switch through the view model and keeps the tapped farm in mSwitchingFarm
 * until the result arrives; on success that farm is saved as the current farm, a FarmEvent is
 * posted and the main screen opens. The activity is registered on EventBus from onCreate to
 * onDestroy, and every FarmEvent reloads the list.
 */
package com.solviza.activity.farm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.adapter.FarmManageAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.FarmManageActivityView;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.PagedData;
import com.solviza.event.FarmEvent;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.util.MapUtils;
import com.solviza.vm.FarmViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 农场管理: the user's farms, the deleted ones in their own group where they can be restored.
 * Tapping a farm makes it the current farm; the search field filters the list by name, and
 * "创建农场" opens {@link CreateFarmActivity}.
 */
public class FarmManagerActivity extends BaseActivity implements View.OnClickListener,
        FarmManageAdapter.OnItemClickListener {

    private FarmManageActivityView mBinding;
    private FarmManageAdapter mAdapter;
    private FarmViewModel mViewModel;
    /**
     * Shared by all three streams: each handler shows it on LOADING and dismisses it on SUCCESS or
     * ERROR.
     */
    private Dialog mLoadingDialog;
    /** The farm whose switch is under way. */
    @Nullable
    private Farm mSwitchingFarm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_farm_manager);
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        // The activity itself is the item listener, so taps come back to onItemClick and restore
        // requests to onRestoreFarm.
        mAdapter = new FarmManageAdapter(this, true, this);
        mBinding.setAdapter(mAdapter);
        mBinding.setTitle("农场管理");
        mBinding.setSearchStatus(false);
        mBinding.setShowShadow(false);
        mBinding.setOnClickListener(this);
        mBinding.etSearchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed first, so typing "  abc " filters by "abc".
                mAdapter.filter(s.toString().trim());
                // The shadow covers the list only while searching with nothing typed yet.
                mBinding.setShowShadow(TextUtils.isEmpty(s));
            }
        });

        mViewModel = new ViewModelProvider(this).get(FarmViewModel.class);
        mViewModel.farmListResult.observe(this, this::onFarmList);
        mViewModel.switchFarmLiveData.observe(this, this::onSwitchFarm);
        // A successful restore changes the farm's state on the server, so the list is queried
        // again to show it.
        mViewModel.mFarmRestoreLiveData.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    mLoadingDialog.show();
                    break;
                case SUCCESS:
                    mLoadingDialog.dismiss();
                    ToastUtils.showShort("恢复成功");
                    mViewModel.queryMyFarmList();
                    break;
                case ERROR:
                    mLoadingDialog.dismiss();
                    ToastUtils.showShort(resource.message);
                    break;
            }
        });
        // Needed for onFarmEvent to be called; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        mViewModel.queryMyFarmList();
    }

    private void onFarmList(Resource<PagedData<Farm>> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingDialog.show();
                break;
            case SUCCESS:
                mLoadingDialog.dismiss();
                // A success without data is treated like an empty result: null goes to the
                // adapter, just as on ERROR.
                mAdapter.initData(resource.data == null ? null : resource.data.getList());
                break;
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(resource.message);
                mAdapter.initData(null);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.farmManagerBack) {
            onBackPressed();
        } else if (v == mBinding.ivSearch) {
            // Search mode starts with the shadow over the list; afterTextChanged lifts it once
            // something is typed.
            mBinding.setSearchStatus(true);
            mBinding.setShowShadow(true);
            mBinding.etSearchKeyword.requestFocus();
            KeyboardUtils.showSoftInput(mBinding.etSearchKeyword);
        } else if (v == mBinding.vShadow) {
            exitSearch();
        } else if (v == mBinding.tvCreateFarm) {
            UMEvent.evButtonClick("btn_farmmng_create");
            Intent intent = new Intent(this, CreateFarmActivity.class);
            intent.putExtra("id", -1);
            intent.putExtra(CreateFarmActivity.EXTRA_FARM_NAME, ArgcPlotLandActivity.generateFarmName());
            startActivity(intent);
        }
    }

    private void exitSearch() {
        KeyboardUtils.hideSoftInput(this);
        // Clearing the text fires afterTextChanged, which resets the filter and turns the shadow
        // on again, so the shadow must be switched off after this line.
        mBinding.etSearchKeyword.setText("");
        mBinding.setSearchStatus(false);
        mBinding.setShowShadow(false);
    }

    @Override
    public void onBackPressed() {
        // While the search field is visible, Back only leaves search mode and the screen stays
        // open.
        if (mBinding.etSearchKeyword.getVisibility() == View.VISIBLE) {
            exitSearch();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(Pair<Boolean, Farm> pair) {
        Farm farm = pair.second;
        if (farm == null) {
            return;
        }
        // A deleted farm (isDel 1) cannot be switched to until it is restored.
        if (farm.isDel == 1) {
            ToastUtils.showShort("该农场已删除，请先恢复");
            return;
        }
        // Either flag means this farm is already the current one, so there is nothing to switch.
        if ("1".equals(farm.isDefault) || TextUtils.equals(farm.id, UserManager.getInstance().getFarmId())) {
            // Already the current farm.
            finish();
            return;
        }
        // The switch result carries no farm, so onSwitchFarm reads the tapped farm from this
        // field.
        mSwitchingFarm = farm;
        mViewModel.switchFarm(farm);
    }

    @Override
    public void onRestoreFarm(Farm farm) {
        UMEvent.evButtonClick("btn_farmmng_restore");
        mViewModel.farmRestore(farm.id);
    }

    private void onSwitchFarm(Resource<Object> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingDialog.show();
                break;
            case SUCCESS:
                mLoadingDialog.dismiss();
                Farm farm = mSwitchingFarm;
                // The field is cleared at once, so a later result cannot act on this farm again.
                mSwitchingFarm = null;
                if (farm != null) {
                    // The old farm's lands go; the home page loads the new default farm on the
                    // event.
                    MapUtils.clearRemoteLandList();
                    // The saved copy and the posted event both carry the default flag.
                    farm.isDefault = "1";
                    UserManager.getInstance().saveFarm(this, farm);
                    FarmEvent event = new FarmEvent(FarmEvent.TYPE_UPDATE);
                    event.farm = farm;
                    EventBus.getDefault().post(event);
                }
                ToastUtils.showShort("切换成功");
                IntentManager.goMain(this);
                finish();
                break;
            case ERROR:
                mLoadingDialog.dismiss();
                // Cleared on failure, so the next tap starts from the farm tapped then.
                mSwitchingFarm = null;
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /** A farm was created, edited or deleted elsewhere: the list is loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmEvent(FarmEvent event) {
        // Any FarmEvent triggers a full reload; the event's content is not read.
        mViewModel.queryMyFarmList();
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
