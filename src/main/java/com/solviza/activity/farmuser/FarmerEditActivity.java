/*
 * Shows one farm member, passed as the "farmer" extra, in read-only fields and offers three
 * actions: changing that member's role, removing the member, and letting the logged-in user leave
 * the current farm. Role changes go through FarmerViewModel.updateFarmerUser and come back through
 * the LiveData observed in onCreate. Removal and exit call FarmerService directly with Retrofit
 * and keep the Call so onDestroy can cancel it. Successful actions post EventBus events so other
 * screens can refresh, then either finish or, for exit, clear the stored farm and open
 * SwitchFarmActivity.
 */
package com.solviza.activity.farmuser;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.activity.farm.SwitchFarmActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.Farmer;
import com.solviza.dialog.CommonDialog;
import com.solviza.dialog.ConfirmDialog;
import com.solviza.event.FarmEvent;
import com.solviza.event.FarmerEvent;
import com.solviza.manager.UserManager;
import com.solviza.repository.FarmRepository;
import com.solviza.service.FarmerService;
import com.solviza.util.AppUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.MapUtils;
import com.solviza.util.ViewUtils;
import com.solviza.vm.FarmerViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//农事用户管理
public class FarmerEditActivity extends BaseActivity {
    private static JoinPoint.StaticPart onDestroyPoint;
    private FarmerService mFarmerService;
    private ConfirmDialog mDeleteDialog;
    /**
     * Kept so onDestroy can cancel a removal still in flight; the onFailure of a cancelled call
     * then skips the failure toast.
     */
    private Call<ApiResponse<Boolean>> mRemoveCall;
    private Call<ApiResponse<Boolean>> mExitCall;
    private LoadingIndicator mLoadingIndicator;
    private FarmerViewModel mViewModel;
    View btnDelete;
    View btnBack;
    EditText tvName;
    EditText tvMobile;
    TextView tvRole;
    //false:农事人员,true:管理员
    private boolean manager;
    //获取历史信息
    private Farmer farmer;
    View ll_role;
    /**
     * Index of the member's current role in the role dialog: 0 for 管理员, 1 for 农事人员; chooseItem
     * holds the index picked in the dialog.
     */
    int checkItem = 0;
    int chooseItem;
    View btnExit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView runs before the service, indicator and view model exist, which works because the
        // listeners it sets only use them on later clicks.
        setView();

        mFarmerService = ApiCenter.getInstance().getService(FarmerService.class);
        mLoadingIndicator = new LoadingIndicator(this);
        mViewModel = new ViewModelProvider(this).get(FarmerViewModel.class);
        mViewModel.updateFarmerUser.observe(this, a -> {
            onUpdateFarmerUser(a);
        });
    }

    @Override
    protected void onDestroy() {
        // PermissionAspect is told about the destroy before super.onDestroy, using the join point
        // description built in the static initializer.
        JoinPoint point = Factory.makeJP(onDestroyPoint, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(point);
        super.onDestroy();
        // Dismissing the dialog and indicator here keeps them from outliving the activity's
        // window.
        if (mDeleteDialog != null && mDeleteDialog.isShowing()) {
            mDeleteDialog.dismiss();
        }

        if (mLoadingIndicator != null) {
            mLoadingIndicator.dismiss();
        }

        if (mRemoveCall != null && !mRemoveCall.isCanceled()) {
            mRemoveCall.cancel();
        }

        if (mExitCall != null && !mExitCall.isCanceled()) {
            mExitCall.cancel();
        }

    }

    protected void setView() {
        setContentView(R.layout.act_farmer_edit);
        btnBack = findViewById(R.id.btnBack);
        btnDelete = findViewById(R.id.btnDelete);
        tvName = findViewById(farwolf.com.amap.R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        tvRole = findViewById(R.id.tv_role);
        btnExit = findViewById(R.id.btn_exit);
        ll_role=findViewById(R.id.ll_role);
        tvRole.setOnClickListener(this::onViewClicked);
        ll_role.setOnClickListener(this::onViewClicked);
        btnExit.setOnClickListener(new FarmerEditActivity$1(this));
        // Callers must pass a Farmer under "farmer"; its name, mobile, userId and farmerId are
        // read below without a null check.
        farmer = (Farmer) getIntent().getSerializableExtra("farmer");
        // A missing "manager" extra counts as 管理员.
        manager = getIntent().getBooleanExtra("manager", true);
        tvName.setText(farmer.farmerName);
        tvMobile.setText(farmer.mobile);
        // The exit button shows only when the logged-in user's id string equals farmer.userId as
        // text, so a user sees it only on their own entry.
        btnExit.setVisibility(UserManager.getInstance().getUserId(this).equals(String.valueOf(farmer.userId)) && true ? View.VISIBLE : View.GONE);
        // Name and mobile are display-only; only the role can be changed on this screen.
        tvName.setEnabled(false);
        tvMobile.setEnabled(false);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FarmerEditActivity.this.showDeleteDialog();
            }
        });
        if (manager) {
            this.tvRole.setText("管理员");
            checkItem = 0;
        } else {
            tvRole.setText("农事人员");
            checkItem = 1;
        }

        this.btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FarmerEditActivity.this.onBackPressed();
            }
        });
        //是否是农场主
        boolean isAdminFlag =UserManager.getInstance().isFarmOwner() ? true : false;
        // Only a farm owner sees the remove button; INVISIBLE rather than GONE keeps its layout
        // space for others.
        this.btnDelete.setVisibility(isAdminFlag ? View.VISIBLE : View.INVISIBLE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_role || id == R.id.tv_role) {
            showRoleDialog();
        }
    }

    private void showRoleDialog() {
        String items[] = {"管理员", "农事人员"};
        // chooseItem is reset to the current role each time the dialog opens, so pressing 确定
        // without tapping an item leaves them equal and changeRole sends nothing.
        chooseItem = checkItem;
        // The dialog is built with setCancelable(false), so back or outside taps do not close it;
        // it closes only through 取消 or 确定.
        AlertDialog alertDialog = new AlertDialog.Builder(FarmerEditActivity.this, R.style.Theme_Holo_Dialog).setTitle("更改人员角色").
                setSingleChoiceItems(items, checkItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseItem = which;

                    }
                }).
                setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeRole();
                    }
                }).
                setCancelable(false).show();
    }

    private void changeRole() {
        LogUtils.logLzg("checkItem:" + checkItem + "chooseItem:" + chooseItem);
        if (checkItem == chooseItem) {
            return;
        }
        // The server role code is the index plus one: picking 管理员 (index 0) sends 1 and picking
        // 农事人员 (index 1) sends 2, matching type 1 meaning 管理员 in the add screen.
        mViewModel.updateFarmerUser(farmer.farmerId, chooseItem + 1);
    }

    //修改角色结果
    private void onUpdateFarmerUser(Resource<Object> resource) {
        // Any status other than SUCCESS or ERROR, such as in progress, shows the loading
        // indicator.
        switch (resource.status) {
            case SUCCESS:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort("角色更改成功");
                // The Farmer object from the intent is posted unchanged as a refresh signal before
                // the screen closes.
                EventBus.getDefault().post(farmer);
                finish();
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                mLoadingIndicator.dismiss();
                break;
            default:
                mLoadingIndicator.show();
                break;
        }
    }

    private void removeFramer() {
        JSONObject json = new JSONObject();
        String farmId = UserManager.getInstance().getFarmId();
        try {
            // If a put throws, the trace is printed and the request is still sent with whatever
            // fields were added before it.
            json.put("userId", farmer.userId);
            json.put("farmId", farmId);
            json.put("farmerId", farmer.farmerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mRemoveCall = mFarmerService.remove(requestBody);
        mLoadingIndicator.show(1000);
        mRemoveCall.enqueue(new Callback<ApiResponse<Boolean>>() {
            public void onFailure(@NonNull Call<ApiResponse<Boolean>> call, @NonNull Throwable t) {
                FarmerEditActivity.this.mLoadingIndicator.dismiss();
                // A call cancelled by onDestroy also ends here, and the isCanceled check keeps it
                // from showing the failure toast.
                if (!call.isCanceled()) {
                    FarmerEditActivity.this.onNetWorkFailure();
                }

            }

            public void onResponse(@NonNull Call<ApiResponse<Boolean>> call, @NonNull Response<ApiResponse<Boolean>> response) {
                FarmerEditActivity.this.mLoadingIndicator.dismiss();
                ApiResponse<Boolean> result = (ApiResponse) response.body();
                // HTTP success with a body is required; a non-successful ApiResponse shows the
                // server's message, while a failed HTTP status or empty body shows the generic
                // failure toast.
                if (response.isSuccessful() && result != null) {
                    if (result.isSuccessful()) {
                        ToastUtils.showShort("移除成功");
                        FarmerEvent event = new FarmerEvent();
                        event.farmer = farmer;
                        event.type = FarmerEvent.TYPE_REMOVE;
                        // Three events go out in order: a farm update, a FarmerEvent of type
                        // remove carrying this member, and an empty Farmer for listeners that
                        // reload on any Farmer.
                        FarmEvent farmEvent = new FarmEvent(FarmEvent.TYPE_UPDATE);
                        EventBus.getDefault().post(farmEvent);
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().post(new Farmer());
                        finish();
                    } else {
                        ToastUtils.showShort(result.message);
                    }
                } else {
                    FarmerEditActivity.this.onNetWorkFailure();
                }

            }
        });
    }

    private void showDeleteDialog() {
        // The confirm dialog is built on first use and reused afterwards, so onDestroy dismisses
        // it only if it exists.
        if (mDeleteDialog == null) {
            mDeleteDialog = (new ConfirmDialog(this)).setDialogTitle("确认移除吗？").setDialogMessage(null).setPositiveButton("确认").setNegativeButton("取消").setOnClickListener(new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Only confirm removes the member.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        FarmerEditActivity.this.removeFramer();
                    }

                }
            });
        }

        mDeleteDialog.show();
    }

    protected void exitFarm() {
        // With no current farm the exit prompt is skipped entirely.
        Farm farm = UserManager.getInstance().getFarm(this);
        if (farm == null) {
            return;
        }

        String title = String.format("您确认退出%s吗？", new Object[]{farm.name});
        (new CommonDialog(this))
                .setTitle(title)
                .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                .setButton(DialogInterface.BUTTON_POSITIVE, "确认")
                .setButtonTextColor(DialogInterface.BUTTON_POSITIVE, Color.parseColor("#FF3030"))
                .setOnClickListener((dialog, which) -> {
                    // Only confirm exits.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        doExitFarm(farm);
                    }
                })
                .show();
    }

    protected void doExitFarm(Farm farm) {
        // A farm that AppUtils.isValid rejects is dropped with no request and no message.
        if (AppUtils.isValid(farm)) {
            boolean isSample = farm.isSample();

            // The first argument of exitFarm is a key from FarmRepository that depends on whether
            // the farm is a sample farm.
            String id = FarmRepository.getKey(isSample);
            mExitCall = mFarmerService.exitFarm(id, String.valueOf(farm.id));
            mLoadingIndicator.show();
            mExitCall.enqueue(new Callback<ApiResponse<Boolean>>() {
                public void onFailure(@NonNull Call<ApiResponse<Boolean>> call, @NonNull Throwable t) {
                    FarmerEditActivity.this.mLoadingIndicator.dismiss();
                    if (!call.isCanceled()) {
                        FarmerEditActivity.this.onNetWorkFailure();
                    }

                }

                public void onResponse(@NonNull Call<ApiResponse<Boolean>> call, @NonNull Response<ApiResponse<Boolean>> response) {
                    FarmerEditActivity.this.mLoadingIndicator.dismiss();
                    ApiResponse<Boolean> result = (ApiResponse) response.body();
                    if (response.isSuccessful() && result != null) {
                        if (result.isSuccessful()) {
                            // Local cleanup happens only after the server confirms the exit.
                            FarmerEditActivity.this.confirmExit(farm);
                        } else {
                            ToastUtils.showShort(result.message);
                        }
                    } else {
                        FarmerEditActivity.this.onNetWorkFailure();
                    }

                }
            });
        }

    }

    private void confirmExit(Farm farm) {
        // Stored farm data, the farm-dependent UI state and the remote land list are all cleared
        // before SwitchFarmActivity is started.
        UserManager.getInstance().clearFarm(this);
        ViewUtils.initInValidFarm(this);
        MapUtils.clearRemoteLandList();
        String message = String.format("您已经退出了%s", new Object[]{farm.name});
        Intent intent = new Intent(this, SwitchFarmActivity.class);
        // SwitchFarmActivity receives "type" = "exitFarm" and a message naming the farm just left.
        intent.putExtra("type", "exitFarm");
        intent.putExtra("message", message);
        ActivityUtils.startActivity(intent);
        // A FarmEvent of type exit carrying the farm lets subscribers react to the exit; this
        // activity itself is not finished here.
        FarmEvent event = new FarmEvent();
        event.type = FarmEvent.TYPE_EXIT;
        event.farm = farm;
        EventBus.getDefault().post(event);
    }

    private void onNetWorkFailure() {
        // Uncancelled network failures and failed or empty HTTP replies from the remove and exit
        // calls all end in this same generic toast.
        ToastUtils.showShort("操作失败");
    }

    static {
        // Runs once at class load so onDestroyPoint is set before onDestroy can use it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FarmerEditActivity.java", FarmerEditActivity.class);
        onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.farmuser.FarmerEditActivity", "", "", "", "void"), 332);
    }
}
