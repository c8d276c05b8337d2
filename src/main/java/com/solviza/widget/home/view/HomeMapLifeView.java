/*
 * Shows a two-column grid of service entries, a "more" button and an icon for code communication.
 * init() inflates the binding, sets up the grid with the HomeLiveAdapter and wires the click
 * handlers. init(Fragment) observes a HomeViewModel role flag so that any change rebuilds the
 * adapter's UI. bind() sets the external handler for "more", and refreshData asks the adapter to
 * reload. Item taps become a SecondaryPageBean carrying the item's cmd and open through
 * EntrySecondaryPageActivity with the current farm.
 */
package com.solviza.widget.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.HomeLiveViewBinding;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.listener.OnItemClickListener;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.home.HomeServiceAreaBean;
import com.solviza.function.FuncJumpFactory;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.vm.HomeViewModel;
import com.solviza.widget.GridSpaceItemDecoration;
import com.solviza.widget.home.HomeLiveAdapter;

public class HomeMapLifeView extends FrameLayout implements View.OnClickListener, OnItemClickListener, HomeWidget {
    public HomeMapLifeView(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeLiveViewBinding binding;
    /**
     * Created with the view, so every constructor path wires the same per-instance adapter in
     * init().
     */
    public final HomeLiveAdapter mHomeLiveAdapt = new HomeLiveAdapter();
    public void init(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.layout_home_map_live,
                this,true);
        binding.ivOneCodeCommunication.setOnClickListener(this);
        // Two columns, with 7 dp converted to pixels passed twice to the decoration for item
        // spacing.
        binding.listview.setGridLayoutmanager(2);
        binding.listview.addItemDecoration(new GridSpaceItemDecoration(2,
                SizeUtils.dp2px(7),
                SizeUtils.dp2px(7)));
        binding.listview.setAdapter(mHomeLiveAdapt);
        binding.mapeLifeMore.setOnClickListener(this::onClick);
        mHomeLiveAdapt.setOnItemClickListener(this::onItemClick);

        // The icon is hidden when the view is built; the binding variable must be set to true
        // elsewhere to show it.
        binding.setShowCodeCommunication(false);
    }

    public HomeMapLifeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeMapLifeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public HomeMapLifeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void querySwitchByHttp(){

    }
    public HomeViewModel mViewModel;
    public void init(Fragment fragment){
        // The ViewModel and the observer are scoped to the fragment; any emitted value, true or
        // false, triggers resetupUI.
        mViewModel = new ViewModelProvider(fragment).get(HomeViewModel.class);
        mViewModel.userRoleStateLiveData.observe(fragment, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mHomeLiveAdapt.resetupUI();
            }
        });
    }
    protected OnClickListener iOnClickListener;
    /**
     * Returns this so it can be chained after construction; passing null makes the "more" tap do
     * nothing.
     */
    public HomeMapLifeView bind(OnClickListener iOnClickListener){
        this.iOnClickListener = iOnClickListener;
        return this;
    }

    public void refreshData(){
        mHomeLiveAdapt.refreshData();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_one_code_communication:
                // Only a live FragmentActivity on top can take the jump; the command runs with a
                // non-more-page bean and a new empty Farm.
                Activity topActivity = ActivityUtils.getTopActivity();
                if(ActivityUtils.isActivityAlive(topActivity)){
                    if(topActivity instanceof FragmentActivity){
                        FuncJumpFactory.obtainFuncJumpByCmd("1055").
                                handOnItemClick((FragmentActivity) topActivity,
                                        new SecondaryPageBean(false), new Farm());
                    }
                }
                break;
            case R.id.mapeLifeMore:
                // The external handler receives the "more" view itself.
                if( iOnClickListener!=null){
                    iOnClickListener.onClick(binding.mapeLifeMore);
                }
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if(ActivityUtils.isActivityAlive(topActivity)){
            if(topActivity instanceof FragmentActivity){
                try {
                    // A wrong index or an item of another type throws here; the catch reports it
                    // instead of crashing the tap.
                    HomeServiceAreaBean data = (HomeServiceAreaBean)adapter.getData().get(position);
                    if(data!=null){
                        SecondaryPageBean secondaryPageBean  =new SecondaryPageBean();
                        secondaryPageBean.isMorePage=false;
                        secondaryPageBean.menuId = data.cmd;
                        // The farm is passed as returned, which may be null when none is selected.
                        Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
                        EntrySecondaryPageActivity.handOnItemClick((FragmentActivity) topActivity, secondaryPageBean,farm);
                    }
                }catch (Exception e){
                    ReportTools.reportMessage("[map生活]异常信息["+e.getMessage()+"]");
                }
            }
        }
    }

    @Override
    public void switchToMapLife() {
        HomeWidgetUtils.switchToMapLife(this);
    }
}
