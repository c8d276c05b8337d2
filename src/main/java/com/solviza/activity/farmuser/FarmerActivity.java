/*
 * Shows a farm's people in two lists, managers and operators, which load through FarmerViewModel
 * and redraw each time its farmerData emits. Managers are sorted by their numeric farmOwner value
 * before display, and both lists are also kept in static fields for other code to read. The add
 * buttons open a dialog that offers a contact-book or a manual invitation. The contact-book path
 * passes through PermissionAspect with a READ_CONTACTS check before it navigates. A posted Farmer
 * reloads the lists, and a FarmerEvent of type 1 drops one operator; the EventBus subscription
 * lasts from setView until onDestroy.
 */
package com.solviza.activity.farmuser;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.adapter.FarmerNewAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseTitleActivity;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.Farmer;
import com.solviza.bean.FarmerBean;
import com.solviza.event.FarmerEvent;
import com.solviza.manager.IntentManager;
import com.solviza.util.LoadingIndicator;
import com.solviza.vm.FarmerViewModel;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FarmerActivity extends BaseTitleActivity {

    private ImageView ivAddManager;
    private RecyclerView lvManager;
    private LinearLayout ivAddManagerLl;

    private ImageView ivAddFarming;
    private RecyclerView lvOperator;
    private LinearLayout ivAddFarmingLl;

    private FarmerViewModel farmerViewModel;
    /**
     * Static so getFarmManagers and getFarmOperators can hand out the latest loaded lists without
     * an activity reference; each successful load replaces both, and both are null before the
     * first one.
     */
    private static List<Farmer> mFarmManagers;
    private static List<Farmer> mFarmOperators;
    private FarmerNewAdapter farmerManagerNewAdapter;
    private FarmerNewAdapter farmerOperatorNewAdapter;
    private FragmentManager mFragmentManager;
    private LoadingIndicator mLoadingIndicator;

    public static List<Farmer> getFarmOperators() {
        return mFarmOperators;
    }

    public static List<Farmer> getFarmManagers() {
        return mFarmManagers;
    }

    @Override
    protected void setView() {
        setContentView(R.layout.act_farmer);
        setTitle("人员管理");
        ivAddManager = (ImageView) findViewById(R.id.iv_add_manager);
        lvManager = (RecyclerView) findViewById(R.id.lv_manager);
        ivAddManagerLl = (LinearLayout) findViewById(R.id.iv_add_manager_ll);
        ivAddFarming = (ImageView) findViewById(R.id.iv_add_farming);
        lvOperator = (RecyclerView) findViewById(R.id.lv_operator);
        ivAddFarmingLl = (LinearLayout) findViewById(R.id.iv_add_farming_ll);

        mLoadingIndicator = new LoadingIndicator(this);
        mFragmentManager = getSupportFragmentManager();
        farmerViewModel = new ViewModelProvider(this).get(FarmerViewModel.class);
        farmerViewModel.farmerData.observe(this, resource -> onFarmerLoad(resource));
        farmerViewModel.getFarmUserByFarmId();

        ivAddFarming.setOnClickListener(this::onViewClicked);
        ivAddManager.setOnClickListener(this::onViewClicked);
        ivAddManagerLl.setOnClickListener(this::onViewClicked);
        ivAddFarmingLl.setOnClickListener(this::onViewClicked);
        // Registered here and unregistered in onDestroy; without this, onDataSynEvent and
        // onFarmerEvent are never called.
        EventBus.getDefault().register(this);
    }

    private void dealManager() {
        // Only a non-null, non-empty list is sorted and passed to the adapter.
        if (mFarmManagers != null && mFarmManagers.size() > 0) {
            Collections.sort(mFarmManagers, new Comparator<Farmer>() {
                @Override
                public int compare(Farmer o1, Farmer o2) {
                    // A farmOwner made only of digits sorts by its number, and any other value
                    // counts as -1. Returning two - one puts larger numbers first: for "1" against
                    // "0", one is 1 and two is 0, so the result is -1 and "1" comes first; a
                    // non-numeric value sorts after "0".
                    int one = -1;
                    int two = -1;
                    String regex = "^\\d+$";

                    if (o1.farmOwner.matches(regex)) {
                        one = Integer.parseInt(o1.farmOwner);
                    }
                    if (o2.farmOwner.matches(regex)) {
                        two = Integer.parseInt(o2.farmOwner);
                    }

                    return two - one;
                }
            });
            farmerManagerNewAdapter.setNewData(mFarmManagers);
        }
    }

    private void dealOperator() {

        // The operator list is handed over unsorted and with no null or empty check.
        farmerOperatorNewAdapter.setNewData(mFarmOperators);

    }

    /**
     * LOADING shows the indicator; SUCCESS stores and shows both lists, then hides it; ERROR hides
     * it and toasts the message; any other status does nothing.
     */
    private void onFarmerLoad(Resource<FarmerBean> result) {
        switch (result.status) {
            case LOADING:
                mLoadingIndicator.show();
                break;
            case SUCCESS:
                FarmerBean data = result.data;
                // Both static lists are replaced before dealManager sorts the manager list in
                // place, so getFarmManagers returns the sorted order after this call.
                mFarmManagers = data.getFarmManager();
                mFarmOperators = data.getFarmOperator();
                dealManager();
                dealOperator();
                mLoadingIndicator.dismiss();
                break;
            case ERROR:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(result.message);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lvManager and lvOperator must already be found by setView at this point, or setAdapter
        // fails. The boolean tells each adapter whether it holds managers (true) or operators
        // (false).
        farmerManagerNewAdapter = new FarmerNewAdapter(mFragmentManager, this, true);
        lvManager.setAdapter(farmerManagerNewAdapter);
        farmerOperatorNewAdapter = new FarmerNewAdapter(mFragmentManager, this, false);
        lvOperator.setAdapter(farmerOperatorNewAdapter);

    }

    /**
     * 显示角色选择对话框
     */
    private void showRoleDialog(boolean isManager) {
        // Item 0 invites from the phone's contacts through the permission-checked goFarmerAdd, and
        // item 1 opens manual invitation; both paths pass 1 for a manager and 2 for an operator.
        String[] items = {"通讯录邀请", "手动邀请"};
        new AlertDialog.Builder(context, R.style.Theme_Holo_Dialog)// 设置对话框的标题
                .setTitle("请选择邀请方式").setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    goFarmerAdd(isManager);
                } else {
                    if (isManager) {
                        IntentManager.goFarmerAddHand(context, 1);
                    } else {
                        IntentManager.goFarmerAddHand(context, 2);
                    }
                }
            }
        }).setCancelable(true)// 设置该对话框可用按回退键取消
                .show();// 显示对话框
    }

    /**
     * Each icon shares its action with the layout around it: the farming pair opens the dialog for
     * operators (false), the manager pair for managers (true).
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_farming:
            case R.id.iv_add_farming_ll:
                //添加生产主体 操作人员
                showRoleDialog(false);
                break;
            case R.id.iv_add_manager:
            case R.id.iv_add_manager_ll:
                //添加生产主体管理人员
                showRoleDialog(true);
                break;
            default:
                break;
        }
    }

    /**
     * The navigation itself lives in goFarmerAdd_aroundBody0, which is reached only through
     * FarmerActivity$AjcClosure1, so it runs only if PermissionAspect.check proceeds the join
     * point.
     */
    @CheckPermission(Manifest.permission.READ_CONTACTS)
    private void goFarmerAdd(boolean isManager) {
        // Hands a closure over the body to PermissionAspect.check with the CheckPermission
        // annotation, looked up by reflection once and cached in ajc$anno$0.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(isManager));
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // FarmerActivity$AjcClosure1.run reads state[0] as the activity, state[1] as the boxed
            // boolean and state[2] as the join point, so this order must not change.
            Object[] state = {this, Conversions.booleanObject(isManager), point};
            ProceedingJoinPoint proceedingPoint = new FarmerActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = FarmerActivity.class.getDeclaredMethod("goFarmerAdd", boolean.class)
                        .getAnnotation(CheckPermission.class);
                ajc$anno$0 = annotation;
            }
            aspect.check(proceedingPoint, (CheckPermission) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Opens the contact-book invitation screen with 1 for a manager and 2 for an operator; the
     * join point is not used.
     */
    static final void goFarmerAdd_aroundBody0(FarmerActivity activity, boolean isManager, JoinPoint point) {
        if (isManager) {
            IntentManager.goFarmerAdd(activity.context, 1);
        } else {
            IntentManager.goFarmerAdd(activity.context, 2);
        }

    }

    private static Annotation ajc$anno$0;

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Builds, once per class load, the static part that describes goFarmerAdd's signature;
        // makeJP joins it with the runtime objects on each call.
        Factory factory = new Factory("FarmerActivity.java", FarmerActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "goFarmerAdd", "com.solviza.activity.farmuser.FarmerActivity",
                        "boolean", "isManager", "", "void"), 215);
    }

    /**
     * The cast to the inferred T lets any Throwable, checked ones included, leave without a throws
     * clause. The method always throws, and its RuntimeException return type only lets callers
     * write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted Farmer, such as the empty one FarmerAddActivity posts after a successful invite,
     * reloads both lists on the main thread; the event's contents are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(Farmer farmerEvent) {
        LogUtils.logLzg("FarmerActivity: " + farmerEvent.toString());
        farmerViewModel.getFarmUserByFarmId();


    }
    /**
     * With no thread mode this runs on the posting thread. Type 1 removes the farmer from the
     * operator adapter's data, matching by equals, and redraws; other types are ignored.
     */
    @Subscribe
    public void onFarmerEvent(FarmerEvent farmerEvent) {
        switch (farmerEvent.type){
            case 1://删除通知
              farmerOperatorNewAdapter.getData().remove(farmerEvent.farmer);
              farmerOperatorNewAdapter.notifyDataSetChanged();
              break;
        }


    }


}
