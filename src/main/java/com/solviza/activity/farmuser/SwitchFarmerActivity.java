/*
 * Lets the user pick another farm member to take over the current farm. Once the layout is set,
 * the list is filled from FarmerActivity's managers (minus the first) and operators, each tagged
 * with a role number in avatar. Tapping save sends the chosen mobile through FarmerViewModel,
 * whose switchFarmOwner result shows a loading dialog, shows an error toast, or clears the farm
 * and returns to the start screen. onDestroy reports to PermissionAspect before the normal
 * teardown.
 */
package com.solviza.activity.farmuser;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.adapter.AllFarmerAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseTitleActivity;
import com.solviza.bean.Farmer;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.vm.FarmerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SwitchFarmerActivity  extends BaseTitleActivity  {

    /**
     * Join point static part for onDestroy, set by ajc$preClinit from the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Shared with farmerAdapter; getOtherFarmer only appends to it, so each call adds the farmers
     * again.
     */
    List<Farmer> farmers=new ArrayList<>();
    RecyclerView lv_allFarmer;

    Button bt_save;

    private AllFarmerAdapter farmerAdapter;
    /**
     * Runs the list load through lv_allFarmer.post, so it runs from the view's message queue after
     * setView returns, not inline.
     */
    @Override
    protected void setView() {
        setContentView(R.layout.act_switchfarmer);
        setTitle("选择新农场主");
        lv_allFarmer = findViewById(R.id.lv_allFarmer);
        bt_save = findViewById(R.id.bt_save);
        bt_save.setOnClickListener(this::onViewClicked);

        lv_allFarmer.post(()->getOtherFarmer());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer below is created before mLoadingDialog, but LiveData delivers only once the
        // activity is started, by which time the dialog exists.
        mViewModel = new ViewModelProvider(this).get(FarmerViewModel.class);
        mViewModel.switchFarmOwner.observe(this, this::onSwitchFarmOwner);
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
    }

    /**
     * 切换完成到首页
     */
    private void onSwitchFarmOwner(Resource< Object> resource) {
        // LOADING and any unlisted status show the dialog; SUCCESS and ERROR dismiss it first.
        switch (resource.status) {
            case SUCCESS:
                mLoadingDialog.dismiss();
                // The farm is cleared before going to the start screen, so the next screen does
                // not reuse the old owner's farm.
                UserManager.getInstance().clearFarm(context);
                IntentManager.goStart(this);
                break;
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(resource.message);
                break;
            case LOADING:
            default:
                mLoadingDialog.show();
                break;
        }
    }

    /**
     * 重组农人对象
     */
    private List<Farmer> reAssembleFarmer(int type,List<Farmer>farmers){
        // Overwrites avatar on every Farmer in the list with the type as text, e.g. type 2 gives
        // "2", and returns the same list. An empty list is returned unchanged.
        if (farmers.size()>0){
            for (int i = 0; i < farmers.size(); i++) {
                farmers.get(i).avatar=type+"";
            }
        }
        return farmers;
    }

    private FarmerViewModel mViewModel;
    private Dialog mLoadingDialog;
    /**
     * Does nothing when no new owner mobile is selected in AllFarmerAdapter; otherwise progress
     * comes back through onSwitchFarmOwner.
     */
    private void switchFarmer(){
        String farmId = UserManager.getInstance().getFarmId();
        String newFarmerMobile =AllFarmerAdapter.getNewFarmerMobile();
        if(!TextUtils.isEmpty(newFarmerMobile)){
            mViewModel.switchFarmOwner(farmId+"",newFarmerMobile);
        }
    }

    /**
     * 获得可切换的所有农人
     */
    public void getOtherFarmer(){
        // Example: managers [M0, M1, M2] and operators [O1] give farmers [M1 as "2", M2 as "2", O1
        // as "3"].
        farmerAdapter = new AllFarmerAdapter(context,farmers);
        lv_allFarmer.setAdapter(farmerAdapter);
        List<Farmer> farmManagers= FarmerActivity.getFarmManagers();
        // Copying into a new list lets the first manager be removed without changing
        // FarmerActivity's list itself.
        List<Farmer>managees=new ArrayList<>();
        managees.addAll(farmManagers);
        if (managees.size()>0){
            managees.remove(0);
        }
        farmers.addAll(reAssembleFarmer(2,managees));
        List<Farmer> farmOperators= FarmerActivity.getFarmOperators();
        farmers.addAll(reAssembleFarmer(3,farmOperators));
        farmerAdapter.setNewData(farmers);
        // The save button is made visible only when there is at least one farmer; otherwise a
        // toast reports there are no others.
        if(farmers.size()==0){
            ToastUtils.showShort(R.string.tips_no_other_farms);
        }else{
            bt_save.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        if(view.getId() == R.id.bt_save){
            switchFarmer();
        }

    }

    @Override
    protected void onDestroy() {
        // Builds the join point and tells PermissionAspect the activity is being destroyed, before
        // the base class teardown runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        super.onDestroy();
    }

    /**
     * Creates the single static part used by onDestroy; the factory must exist before makeSJP is
     * called.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SwitchFarmerActivity.java", SwitchFarmerActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.farmuser.SwitchFarmerActivity", "", "",
                        "", "void"), 122);
    }
}
