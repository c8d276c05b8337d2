/*
 * Shows the user's farms as swipeable pages in a ViewPager2 with left and right arrow buttons, and
 * keeps the selected page in step with the stored current farm. init binds the view to a fragment
 * and observes paged farm lists, the default farm, switch-farm results and crop/land updates from
 * the view models. Farm lists load page by page: page 1 replaces the adapter and later pages are
 * appended, with the next page prefetched near the end. Swiping to a farm other than the stored
 * one calls switchFarm. A successful switch refetches the default farm, and its arrival saves it
 * and sends one farm event. The page counter and the pending-switch flag are shared between these
 * callbacks, and init must run before any of them.
 */
package com.solviza.main.refactor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.adapter.v2.HomeFarmPanelPagerAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.widget.AppFrameLayoutCompat;
import com.solviza.argc.databinding.ViewHomeFarmV3Binding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.AllFarmBean;
import com.solviza.event.FarmEvent;
import com.solviza.manager.UserManager;
import com.solviza.sdk.FarmEventSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.util.AppUtils;
import com.solviza.util.MapUtils;
import com.solviza.vm.FarmViewModel;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.MainViewModel;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come from a HomeFarmPanelPagerAdapter on the rvList ViewPager2; the arrows only move the
 * pager by one item.
 */
public class HomeFarmV3View extends AppFrameLayoutCompat<ViewHomeFarmV3Binding> implements View.OnClickListener {

    public HomeFarmPanelPagerAdapter iHomeFarmPanelPagerAdapter;
    public MainViewModel             iMainViewModel;
    public HomeViewModel             iHomeViewModel;
    public FarmViewModel             iFarmViewModel;
    /**
     * Null means no switch is pending. onSwitchFarmResult sets it, and onLoadFarmDefault sends the
     * update event and resets it to null, so each successful switch sends one event.
     */
    public Boolean                   iSwitchFarmTrigger;
    /**
     * Stays null until the first scroll-state change. Until then onPageSelected does not switch
     * farms, so an initial selection made without any scrolling leaves the stored farm alone.
     * Nothing here sets it back to null.
     */
    public Boolean                   iOnPageScrollStateChanged;
    /**
     * Last requested page, 1-based. Prefetch raises it before the request, a failed later page
     * rolls it back, and a successful response overwrites it with the server's page.
     */
    public int                       page=1;
    public Fragment                  iTargetFragment;
    /**
     * Distance from the end that triggers the next page: with 10 items, selecting position 8 (10 -
     * 2) requests the following page.
     */
    public  static final int PRE_FETCH_SIZE=2;
    /**
     * 异常补偿
     */
    public void exeLoadDefErrorLayout(){
        if(iTargetFragment==null||iBinding==null){
            return;
        }
        ArrayList<AllFarmBean.FarmListBean> farmList=new ArrayList<>();
        AllFarmBean.FarmListBean farmListBean=new AllFarmBean.FarmListBean(true);
        farmList.add(farmListBean);
        // The override makes every full list replacement also reset the arrows through
        // updateArrowUI.
        iHomeFarmPanelPagerAdapter=new HomeFarmPanelPagerAdapter(iTargetFragment){
            @Override
            public void setNewInstance(List<AllFarmBean.FarmListBean> list) {
                super.setNewInstance(list);
                /**
                 * set了新的数值之后，进行更新箭头
                 */
                updateArrowUI(list);
            }
        };
        iBinding.rvList.setAdapter(iHomeFarmPanelPagerAdapter);
        iHomeFarmPanelPagerAdapter.setNewInstance(farmList);
    }
    public HomeFarmV3View(@NonNull Context context) {
        super(context);
    }

    public HomeFarmV3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeFarmV3View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeFarmV3View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initLogic(ViewHomeFarmV3Binding binding, AppCompatActivity mActivity) {
        super.initLogic(binding, mActivity);
    }

    /**
     * A response is handled as a refresh (replace the adapter) only while the counter is 1.
     */
    public boolean isRefresh(){
       return page==1;
    }

   public void refreshSaliteCountDownState(){

   }

    /**
     * The fragment is stored first because onAllFarm and exeLoadDefErrorLayout build adapters from
     * it. MainViewModel is scoped to the activity, so its reload and height signals can come from
     * other screens; the other two models are scoped to this fragment. The three data observers
     * are registered even when the binding is null; everything after the null check needs the
     * views.
     */
    public void init(Fragment fragment) {
        this.iTargetFragment=fragment;
        iMainViewModel = new ViewModelProvider(fragment.getActivity()).get(MainViewModel.class);
        iHomeViewModel = new ViewModelProvider(fragment).get(HomeViewModel.class);
        iFarmViewModel = new ViewModelProvider(fragment).get(FarmViewModel.class);
        //所有农场列表
        iHomeViewModel.allFarms.observe(fragment.getViewLifecycleOwner(),this::onAllFarm);

        //SO监测：加载
        iHomeViewModel.farm.observe(fragment.getViewLifecycleOwner(), this::onLoadFarmDefault);
        iFarmViewModel.switchFarmLiveData.observe(fragment.getViewLifecycleOwner(), this::onSwitchFarmResult);

        if (iBinding == null) {
            return;
        }
        iMainViewModel.iReLoadHomeFarmListLiveData.observe(fragment.getViewLifecycleOwner(), new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                // Resetting to 1 makes the response replace the adapter instead of appending to
                // it.
                page=1;
                iHomeViewModel.getAllFarm(page);
            }
        });
        /**
         * 获取到了箭头高度，
         */
        iMainViewModel.iHomeFarmPanelFragmentHeightLiveData.observe(fragment.getViewLifecycleOwner(), new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> integerResource) {
                switch (integerResource.status){
                    case SUCCESS:
                        //获取高度
                        int iMonitorBearingInfoHeight = integerResource.data == null ? 0 : integerResource.data;
                        int iArrowHeight = iBinding.ivArrowLeft.getHeight();
                        //计算：箭头方向需要的间距
                        int iCalcHeight=(iMonitorBearingInfoHeight-iArrowHeight)/2;
                        if (ApiCenter.debug) {
                            Log.i("[监测诊断]", "[iMonitorBearingInfoHeight]" + iMonitorBearingInfoHeight+"[]iArrowHeight["+iArrowHeight+"]iCalcHeight["+iCalcHeight+"]");
                        }
                        break;
                    case ERROR:
                    case LOADING:
                        break;
                }
            }
        });

        // Posting delays the measurement until after layout, when getHeight is no longer 0. The
        // margin centres the arrow in a 280dp band: at 3x density that is 840px, so a 72px arrow
        // gets (840 - 72) / 2 = 384px.
        iBinding.ivArrowLeft.post(new Runnable() {
            @Override
            public void run() {
                int height = iBinding.ivArrowLeft.getHeight();
                if(ApiCenter.debug){
                    Log.i("[高度]", "[ivArrowRightHeight]" +  iBinding.ivArrowRight.getHeight() +"[]iArrowHeight["+height+"]");
                }
                int topMargin=SizeUtils.dp2px(140*2)-height;
                topMargin=topMargin/2;
                updateArrowLocation(topMargin);
            }
        });
        // This first adapter has no setNewInstance override, so the arrows are not refreshed from
        // it; a refresh in onAllFarm replaces it with one that does refresh them.
        iHomeFarmPanelPagerAdapter = new HomeFarmPanelPagerAdapter(fragment);
        //SO监测：监测点加载完成数据
        iMainViewModel.iFarmAndCropAndFieldLiveData.observe(
                fragment.getViewLifecycleOwner(),
                pairResource -> {
                    if(iHomeFarmPanelPagerAdapter==null){
                        return;
                    }
                    if(pairResource.status!=Status.SUCCESS){
                        return;
                    }
                    // The pair holds a farm id (first) and that farm's land list (second), which
                    // the adapter applies to the matching page.
                    Pair data=(Pair) pairResource.data;
                    if(data==null){
                        return;
                    }
                    if(Debug.debug()){
                        Log.i("作物更新","农场id["+(String) data.first+"]数据同步");
                    }
                    iHomeFarmPanelPagerAdapter.updateLandLogic((String) data.first,(List) data.second);
                }
        );

        //绑定adapter
        iBinding.rvList.setAdapter(iHomeFarmPanelPagerAdapter);
        //添加左右的箭头点击
        iBinding.ivArrowLeft.setOnClickListener(this);
        iBinding.ivArrowRight.setOnClickListener(this);
        // onPageSelected sets the arrow images, may switch the current farm and may prefetch the
        // next page, in that order.
        iBinding.rvList.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                iOnPageScrollStateChanged=true;
                if(Debug.debug()){
                    Log.i("首页地图", "onPageScrollStateChanged["+state+"]");
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if(Debug.debug()){
                    Log.i("首页地图", "[发生滚动]"+iOnPageScrollStateChanged+"onPageSelected["+position+"]iHomeFarmPanelPagerAdapter["+iHomeFarmPanelPagerAdapter+"]");
                }
                // Two or more pages: the left arrow is dimmed on the first page, the right arrow
                // on the last, and neither in between. One page: both are shown dimmed. No pages:
                // both are hidden.
                int itemCount = iHomeFarmPanelPagerAdapter.getItemCount();
                if(itemCount>=2){
                    iBinding.ivArrowLeft.setVisibility(VISIBLE);
                    iBinding.ivArrowRight.setVisibility(VISIBLE);
                    if(position==0){
                        //说明到了第一页
                        iBinding.ivArrowLeft.setImageResource(R.drawable.ic_home_farm_arrow_left_none);
                        iBinding.ivArrowRight.setImageResource(R.drawable.ic_home_farm_arrow_right);
                    }else if(position==itemCount-1){
                        //说明到了最后一页
                        iBinding.ivArrowLeft.setImageResource(R.drawable.ic_home_farm_arrow_left);
                        iBinding.ivArrowRight.setImageResource(R.drawable.ic_home_farm_arrow_right_none);
                    }else {
                        //左右都存在
                        iBinding.ivArrowLeft.setImageResource(R.drawable.ic_home_farm_arrow_left);
                        iBinding.ivArrowRight.setImageResource(R.drawable.ic_home_farm_arrow_right);
                    }
                }else if(itemCount==1){
                    iBinding.ivArrowLeft.setVisibility(VISIBLE);
                    iBinding.ivArrowRight.setVisibility(VISIBLE);
                    iBinding.ivArrowLeft.setImageResource(R.drawable.ic_home_farm_arrow_left_none);
                    iBinding.ivArrowRight.setImageResource(R.drawable.ic_home_farm_arrow_right_none);
                }else {
                    //无数据
                    iBinding.ivArrowRight.setVisibility(INVISIBLE);
                    iBinding.ivArrowLeft.setVisibility(INVISIBLE);
                }

                if (iOnPageScrollStateChanged!=null&&iFarmViewModel != null&&iHomeViewModel != null&&iHomeFarmPanelPagerAdapter!=null) {
                    AllFarmBean.FarmListBean currentItem= iHomeFarmPanelPagerAdapter.getCurrentItem(position);
                    // Ids are compared as strings because the stored farm id is a String.
                    // Selecting the page that is already current does nothing, so returning to it
                    // does not trigger another switch.
                    if(currentItem!=null&&!TextUtils.equals(""+currentItem.id, UserManager.getInstance().getFarmId())){
                        UMEvent.evButtonClick("btn_home_change_farm_by_sliding");
                        Farm farm = new Farm();
                        farm.id=""+currentItem.id;
                        if(Debug.debug()){
                            Log.i("首页地图", "[切换农场命中]");
                        }
                        // The switch result comes back through switchFarmLiveData to
                        // onSwitchFarmResult.
                        iFarmViewModel.switchFarm(farm);

                        // Saved at once so the stored farm matches the page, without waiting for
                        // the switch response. createFarm can return null, in which case nothing
                        // is saved.
                        Farm createFarm=AllFarmBean.FarmListBean.createFarm(currentItem);
                        if(createFarm!=null){
                            iHomeViewModel.saveFarm(createFarm);
                        }
                    }
                }

                //滑到倒数第二页时预加载下一页
                if(iHomeFarmPanelPagerAdapter!=null&&iHomeViewModel!=null&&position==iHomeFarmPanelPagerAdapter.getItemCount()-PRE_FETCH_SIZE){
                    // The counter moves before the response arrives. onAllFarm rolls it back on
                    // error, so a later prefetch retries the same page.
                    page++;
                    iHomeViewModel.getAllFarm(page);
                }
            }

        });

    }


    /**
     * On ERROR a failed first page falls back to the placeholder layout, and a failed later page
     * only rolls back the counter. On SUCCESS the response's page decides replace versus append.
     * An empty first page becomes a single default item so the pager still shows a page. A null
     * data payload is ignored.
     */
    protected void onAllFarm(Resource<AllFarmBean> resource){

        switch (resource.status) {
            case ERROR:
                ToastUtils.showShort(resource.message);
                if(isRefresh()){
                    exeLoadDefErrorLayout();
                }else {
                    page--;
                }
                break;
            case SUCCESS:
                AllFarmBean data = resource.data;
                if(data==null){
                    break;
                }
                //请求的页码
                page=data.page;
                List<AllFarmBean.FarmListBean> list = data.list;
                if(ObjectUtils.isEmpty(list)&&data.page==1){
                    list=new ArrayList<>();
                    list.add(new AllFarmBean.FarmListBean());
                }
                if(isRefresh()){
                    // A new adapter is set even when one exists, so a refresh starts the pager
                    // again at position 0.
                    iHomeFarmPanelPagerAdapter=new HomeFarmPanelPagerAdapter(iTargetFragment){
                        @Override
                        public void setNewInstance(List<AllFarmBean.FarmListBean> list) {
                            super.setNewInstance(list);
                            /**
                             * set了新的数值之后，进行更新箭头
                             */
                            updateArrowUI(list);
                        }
                    };
                    if(iBinding!=null){
                        iBinding.rvList.setAdapter(iHomeFarmPanelPagerAdapter);
                    }
                    iHomeFarmPanelPagerAdapter.setNewInstance(list);
                }else {
                    // Appends to the current adapter, which is the one built by the last refresh.
                    iHomeFarmPanelPagerAdapter.addData(list);
                }
                break;
            case LOADING:
                break;
        }
    }



    /**
     * 点击左右切换地图
     */
    @Override
    public void onClick(View v) {
        if(iBinding==null){
            return;
        }
        int currentItem = iBinding.rvList.getCurrentItem();
        if(iBinding.ivArrowLeft==v){
            currentItem-=1;
        }else if(iBinding.ivArrowRight==v){
            currentItem+=1;
        }
        iBinding.rvList.setCurrentItem(currentItem);
    }

    /**
     * 需要加载默认农场，保存即可
     */
    public void onLoadFarmDefault(Resource<Farm> farmResource){
        if (farmResource.status == Status.SUCCESS) {
            Farm farm = farmResource.data;
            if (AppUtils.isValid(farm)) {
                iHomeViewModel.saveFarm(farm);
                if (iSwitchFarmTrigger != null) {
                    iSwitchFarmTrigger = null;
                    FarmEventSdk.send(FarmEvent.TYPE_UPDATE_NOT_REQUEST_FARME_LIST);
                }
                CrashReport.putUserData(Utils.getApp(), "farm", String.valueOf(farm.id));
            } else {
                UserManager.getInstance().clearFarm(Utils.getApp());
            }
        }
    }

    /**
     * 农场切换
     */
    public void onSwitchFarmResult(Resource<Object> resource) {
        if (iHomeViewModel == null || iFarmViewModel == null) {
            return;
        }
        switch (resource.status) {
            case LOADING:
                iHomeViewModel.showDialog.setValue(Boolean.TRUE);
                break;
            case SUCCESS:
                iHomeViewModel.showDialog.setValue(Boolean.FALSE);
                iSwitchFarmTrigger = iFarmViewModel.mSwitchFarmTrigger.getValue() != null;
                if (iSwitchFarmTrigger) {
                    //清理掉上一个农场产生的地块列表
                    MapUtils.clearRemoteLandList();
                    iHomeViewModel.observerOrgCenterDistance();
                    //重新获取默认农场
                    iHomeViewModel.getDefaultFarm();
                }
                break;
            case ERROR:
                iHomeViewModel.showDialog.setValue(Boolean.FALSE);
                break;
        }
    }


    /**
     * 动态更新箭头位置
     */
    public void updateArrowLocation(int topMargin) {
        if (iBinding == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iBinding.ivArrowLeft.getLayoutParams();
        layoutParams.gravity= Gravity.LEFT|Gravity.TOP;
        layoutParams.topMargin = topMargin;
        iBinding.ivArrowLeft.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) iBinding.ivArrowRight.getLayoutParams();
        layoutParams1.gravity=Gravity.RIGHT|Gravity.TOP;
        layoutParams1.topMargin = topMargin;
        iBinding.ivArrowRight.setLayoutParams(layoutParams1);

    }

    /**
     * 更新箭头UI
     */
    public void updateArrowUI(List<AllFarmBean.FarmListBean> list) {
        if(iBinding==null){
            return;
        }
        if (ObjectUtils.isNotEmpty(list)) {
            iBinding.ivArrowRight.setVisibility(VISIBLE);
            iBinding.ivArrowLeft.setVisibility(VISIBLE);

            iBinding.ivArrowLeft.setImageResource(R.drawable.ic_home_farm_arrow_left_none);
            if (list.size() == 1) {
                iBinding.ivArrowRight.setImageResource(R.drawable.ic_home_farm_arrow_right_none);
            } else {
                iBinding.ivArrowRight.setImageResource(R.drawable.ic_home_farm_arrow_right);
            }
        } else {
            iBinding.ivArrowLeft.setVisibility(INVISIBLE);
            iBinding.ivArrowRight.setVisibility(INVISIBLE);
        }
    }

}
