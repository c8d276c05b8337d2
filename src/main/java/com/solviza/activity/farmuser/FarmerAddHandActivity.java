/*
 * Lets the user enter a name and mobile number and invite that person into the current farm, with
 * the role taken from the "type" intent extra. The save button shown by showForwardView leads to
 * onForward, which checks the input, packs it into a UserInvite and hands it to
 * FarmerViewModel.saveFarmUserList. The outcome comes back through the saveFarmUserList LiveData
 * observed in onCreate: loading shows the dialog, success posts an empty Farmer on EventBus and
 * closes the screen, and error shows the message.
 */
package com.solviza.activity.farmuser;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.RegexUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseTitleActivity;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.Contact;
import com.solviza.bean.Farmer;
import com.solviza.bean.UserInvite;
import com.solviza.manager.MyUtil;
import com.solviza.manager.UserManager;
import com.solviza.vm.FarmerViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 手动添加农事人员
 */
public class FarmerAddHandActivity extends BaseTitleActivity {
    //管理员
    private static final String ManagerTAG = "FarmerAddHandActivity-Manager";
    //农事人员
    private static final String FarmerTAG = "FarmerAddHandActivity-Farmer";
    private ImageView btnBack;
    private Button btnExit;
    private EditText tvName;
    private EditText tvMobile;
    private TextView tvRole;
    private LinearLayout llRole;
    //默认管理员(1管理员)
    private int type;
    private ImageButton btnDelete;
    private Dialog mLoadingDialog;
    private FarmerViewModel mViewModel;
    private RelativeLayout toolbar;
    private boolean manager;
    String name;
    String mobile;
    ImageView iv_right;
    int chooseItem;
    int checkItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider keyed on this activity returns the same FarmerViewModel across
        // configuration changes, and observing with this as owner stops delivery once the activity
        // is destroyed.
        mViewModel = new ViewModelProvider(this).get(FarmerViewModel.class);
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        mViewModel.saveFarmUserList.observe(this, d -> {
            onSaveFarmerUserList(d);
        });

    }


    @Override
    protected void onForward(View view) {
        super.onForward(view);
        addFarmerHand();
    }

    private void addFarmerHand() {
        // Both values are trimmed before checking, so a name of only spaces becomes "" and is
        // rejected with a toast.
        name = tvName.getText().toString().trim();
        mobile = tvMobile.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写姓名");
            return;
        }
        // An empty mobile also fails this pattern check, so no separate emptiness test is needed.
        if (!RegexUtils.isMobileSimple(mobile)) {
            showToast("请填写正确的手机号");
            return;
        }
        // The invite carries the farm id and the id and name of the logged-in inviter; the invitee
        // appears only as the single Contact in inviteUserVoList.
        UserInvite userInvite=new UserInvite();
        userInvite.farmId= UserManager.getInstance().getFarmId();
        userInvite.userId=UserManager.getInstance().getUser(context).getUserId();
        userInvite.farmerType=type;
        userInvite.farmerName=UserManager.getInstance().getUser(context).getName();
        ArrayList<Contact> contactList=new ArrayList<>();
        contactList.add(new Contact(name,mobile));
        userInvite.inviteUserVoList=contactList;
        LogUtils.logLzg("添加人员数据json：" + JSON.toJSONString(userInvite));
        // Returns before any result; the status arrives later through the observer registered in
        // onCreate.
        mViewModel.saveFarmUserList(userInvite);
    }



    //农事人员添加，下一步操作
    private void onSaveFarmerUserList(Resource<Object> data) {
        // Any status other than SUCCESS or ERROR, such as an in-progress state, falls to default
        // and shows the loading dialog.
        switch (data.status) {
            case SUCCESS:
                showToast("邀请成功");
                // An empty Farmer is posted as a signal so EventBus subscribers for Farmer can
                // reload; finish does not stop this method, so the dialog is still dismissed after
                // it.
                EventBus.getDefault().post(new Farmer());
                finish();
                mLoadingDialog.dismiss();
                break;
            case ERROR:
                mViewModel.showErrorMessage(data.message);
                mLoadingDialog.dismiss();
                break;
            default:
                mLoadingDialog.show();
                break;
        }
    }

    @Override
    protected void setView() {
        setContentView(R.layout.act_farmer_edit);
        setTitle("手动添加");
        // Some ids come from farwolf.com.amap.R rather than this app's R; the toolbar and right
        // icon fetched here are hidden below.
        toolbar = findViewById(farwolf.com.amap.R.id.toolbar);
        btnBack = findViewById(R.id.btnBack);
        btnDelete = findViewById(R.id.btnDelete);
        tvName = findViewById(farwolf.com.amap.R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        llRole = findViewById(R.id.ll_role);
        tvRole = findViewById(R.id.tv_role);
        iv_right = findViewById(farwolf.com.amap.R.id.iv_right);
        btnExit = findViewById(R.id.btn_exit);
        // With no "type" extra the role defaults to 1, shown as 管理员; any other value is shown as
        // 农事人员.
        type = getIntent().getIntExtra("type", 1);
        toolbar.setVisibility(View.GONE);
        //点击
        tvRole.setOnClickListener(this::onViewClicked);
        llRole.setOnClickListener(this::onViewClicked);
        iv_right.setVisibility(View.GONE);
        if (type == 1) {
            tvRole.setText("管理员");
        } else {
            tvRole.setText("农事人员");
        }
        //过滤特殊字符的方法
        MyUtil.setEditTextWithOnlychar(this, tvName, 10);
        showForwardView(true, "保存");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onPageStart() {
        // type 0 reports the farmer tag and every other value, including the default 1, reports
        // the manager tag; onPageEnd uses the same test, so start and end tags pair up.
        MobclickAgent.onPageStart(type == 0 ? FarmerTAG : ManagerTAG);
    }

    @Override
    public void onPageEnd() {
        MobclickAgent.onPageEnd(type == 0 ? FarmerTAG : ManagerTAG);
    }
}
