/*
 * Lets the user bind a six-character invite code. The save button trims the typed text, rejects
 * any length other than 6 with a toast, and otherwise hands it to
 * AgronomistInfoViewModel.addInputCode. The activity observes the view model's add-code result
 * LiveData: on SUCCESS it shows a toast and closes, and on ERROR it shows the server message. The
 * view model is obtained in onStart, so the save handler relies on onStart having run first.
 */
package com.solviza.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.vm.AgronomistInfoViewModel;
import com.solviza.widget.EditTextWithDel;

/**
 * @Description: 绑定邀请码
 */
public class BindInviteCodeActivity extends BaseActivity {

    public ImageView ivBack;
    public EditTextWithDel inputInviteCode;
    public Button btSaveInviteCode;
    public AgronomistInfoViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_invite_code);
        ivBack = findViewById(R.id.bind_invite_code_back);
        inputInviteCode= findViewById(R.id.et_input_invite_code);
        btSaveInviteCode= findViewById(R.id.bt_save_invite_code);
        // Both the save button and the back icon route to onViewClicked, which branches on the
        // view id.
        btSaveInviteCode.setOnClickListener(this:: onViewClicked);
        ivBack.setOnClickListener(this:: onViewClicked);
    }

    /**
     * 判断指定的参数字段非空
     */
    private boolean checkEditTextNotNull(String field) {
        return !TextUtils.isEmpty(field);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }
    private void initData() {
        // ViewModelProvider scoped to this activity returns the same instance on every call, so
        // repeated onStart calls reuse one view model.
        viewModel = new ViewModelProvider(this).get(AgronomistInfoViewModel.class);
        viewModel.getAddCodeResult().observe(this, result->addCodeResultChanged(result));
    }

    /**
     * 绑定邀请码结果发生变化
     */
    private void addCodeResultChanged(Resource<Integer> result) {
        // Any status other than SUCCESS or ERROR is ignored here, so no loading indicator is shown
        // while the request runs.
        switch (result.status) {
            case SUCCESS:
                ToastUtils.showShort("绑定成功");
                finish();
                break;
            case ERROR:
                ToastUtils.showShort(result.message);
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_invite_code_back:
                finish();
                break;
            case R.id.bt_save_invite_code:
                // 保存事件
                String input=inputInviteCode.getText().toString().trim();

                // Length is checked after trimming, so " 12345 " becomes "12345", which has 5
                // characters and is rejected.
                if (input.length() != 6) {
                    ToastUtils.showShort("邀请码长度为6位,请重试");
                    return;
                } else {
                    viewModel.addInputCode(input);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
