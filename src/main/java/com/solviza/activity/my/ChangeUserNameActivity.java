/*
 * Edits the user's display name. The input is prefilled from the stored user, checked with
 * MyUtil.checkName, and sent through SecurityViewModel.updateUsername. The updateUsername LiveData
 * result drives a loading dialog. On success the new name is written into the locally saved User,
 * a Farmer event is posted on EventBus for any subscribers, and the screen closes. newUserName is
 * set by check and read again on success, so the saved name matches what was sent.
 */
package com.solviza.activity.my;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Farmer;
import com.solviza.bean.User;
import com.solviza.manager.MyUtil;
import com.solviza.manager.UserManager;
import com.solviza.vm.SecurityViewModel;
import com.solviza.widget.EditTextWithDel;

import org.greenrobot.eventbus.EventBus;

public class ChangeUserNameActivity extends BaseActivity {

    private EditTextWithDel etUserOld;
    private RelativeLayout changeNameActionBar;
    private ImageView changeNameBack;
    private TextView changeNameSure;
    private SecurityViewModel mViewModel;
    private String newUserName;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_user);
        changeNameActionBar = findViewById(R.id.change_name_action_bar);
        changeNameBack = findViewById(R.id.change_name_back);
        changeNameSure = findViewById(R.id.change_name_sure);
        etUserOld = findViewById(R.id.et_user_old);
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        mViewModel = new ViewModelProvider(this).get(SecurityViewModel.class);
        mViewModel.updateUsername.observe(this, result -> onUpdateUsername(result));
        // Reads the stored user directly, so a user must already be saved; the current name
        // becomes the starting text.
        etUserOld.setText(UserManager.getInstance().getUser(this).getName());
        // MyUtil applies its input restriction to this field with the argument 10.
        MyUtil.setEditTextWithOnlychar(this, etUserOld, 10);
        changeNameBack.setOnClickListener(this:: onViewClicked);
        changeNameSure.setOnClickListener(this:: onViewClicked);

    }

    private boolean check(){
        newUserName=etUserOld.getText().toString().trim();
        // MyUtil.checkName receives the activity as context, and a false result stops the request.
        if(!MyUtil.checkName(this,newUserName))
            return false;

        return true;
    }

    /**
     * 更改用户名回调
     *
     * @param result 返回结果
     */
    private void onUpdateUsername(Resource<Object> result) {
        switch (result.status) {
            case SUCCESS:
                mLoadingDialog.dismiss();
                ToastUtils.showShort("用户名修改成功");
                // The cached user is updated and saved only after the server confirms, so a failed
                // request leaves the local name unchanged.
                User user=UserManager.getInstance().getUser(this);
                user.setName(newUserName);
                UserManager.getInstance().saveUser(this,user);
                EventBus.getDefault().post(new Farmer());
                finish();
                break;
            case ERROR:
                ToastUtils.showShort(result.message);
                mLoadingDialog.dismiss();
                break;
            default:
                // Any status other than SUCCESS or ERROR shows the loading dialog.
                mLoadingDialog.show();
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_name_back:
                finish();
                break;
            case R.id.change_name_sure:
                if(check()){
                    changeUserName();
                }
                break;
        }
    }

    private void changeUserName(){
        mViewModel.updateUsername(newUserName);
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
