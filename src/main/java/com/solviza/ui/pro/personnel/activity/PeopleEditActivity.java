/*
 * Form for adding a person or editing an existing one; the mode comes from the "isEdit" extra and
 * the existing record from "peopleBean". initViews binds the views, sets the title, the password
 * hint and delete visibility, and in edit mode copies the record into the fields. initData creates
 * the PersonnelViewModel and loads the role list and the farm list into fields that the pickers
 * read when opened. A role is chosen in a popup that sets roleId. Farms are chosen in
 * ChooseSudareaActivity, and farmId changes only when an Event tagged 10014 reaches onEvent. Save
 * validates the input and then calls either editUser or createUser; delete asks for confirmation
 * first. Either one sets RESULT_OK and finishes on success.
 */
package com.solviza.ui.pro.personnel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.pro.pop.MessageDialog;
import com.solviza.ui.pro.patrol.activity.ChooseSudareaActivity;
import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;
import com.solviza.ui.pro.patrol.event.Event;
import com.solviza.ui.pro.personnel.bean.CustomerFarmSurvey;
import com.solviza.ui.pro.personnel.bean.PeopleBean;
import com.solviza.ui.pro.personnel.bean.PeopleDeleteParams;
import com.solviza.ui.pro.personnel.bean.PeopleEditParams;
import com.solviza.ui.pro.personnel.bean.RolesBean;
import com.solviza.ui.pro.personnel.interfac.CheckFarmPopListener;
import com.solviza.ui.pro.personnel.interfac.CheckRolePopListener;
import com.solviza.ui.pro.personnel.pop.SelectFarmPop;
import com.solviza.ui.pro.personnel.pop.SelectRolePop;
import com.solviza.ui.pro.personnel.vm.PersonnelViewModel;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeopleEditActivity extends BaseAbstractActivity implements CheckFarmPopListener, CheckRolePopListener {
    TextView tvTitle;
    EditText etName;
    TextView tvRole;
    TextView tvFarm;
    EditText etPhone;
    EditText etPassword;
    EditText etRemark;
    TextView tvSave;
    LinearLayout llRole;
    LinearLayout llFarm;
    /**
     * Created in initData; every request and observer in this class goes through it, so save and
     * delete rely on initData having run.
     */
    private PersonnelViewModel viewModel;
    protected SelectFarmPop selectFarmPop;
    protected SelectRolePop selectRolePop;

    /**
     * Filled when getFarmStatistics succeeds; it is empty until then.
     */
    private List<CustomerFarmSurvey> farmList = new ArrayList<>();
    /**
     * Filled when getRoles succeeds; the role popup receives whatever this holds when it is
     * opened, which is empty before the load finishes.
     */
    private List<RolesBean.DataBean> rolesBeanList = new ArrayList<>();
    private Bundle mBundle;
    private PeopleBean.DataBean peopleBean;
    /**
     * Role id sent on save; set from the edited record in setData or by selectRole, and savePeople
     * refuses to continue while it is empty.
     */
    private String roleId;
    private String farmName = "";
    /**
     * Farm id string sent on save and passed back to the chooser as "ids"; it stays null in add
     * mode until a farm event arrives.
     */
    private String farmId;
    TextView tvDelete;

    /**
     * Chooses the title, the password hint, the delete button, which view-model call saves, and
     * whether the record id is sent.
     */
    private boolean isEdit = false;
    @Override
    protected void onContentView() {
        this.setContentView(com.solviza.argc.R.layout.avtivity_people_edit);
    }

    private void deletePeople(){
        // 删除人员,逻辑删除
        PeopleDeleteParams params = new PeopleDeleteParams();
        // enabled=false together with the record id and the acting user's id is all the delete
        // request carries.
        params.enabled =false;
        params.id =peopleBean.getId();
        params.proUserId = UserManager.getInstance().getProUserId();
        // LiveData keeps every registered observer, so without this guard each repeated delete
        // would add another handler and toast and finish once per handler.
        if (!viewModel.deleteUserLiveData.hasObservers()) {
        viewModel.deleteUserLiveData.observe(PeopleEditActivity.this,peopleDataResource -> {
            if (peopleDataResource == null){return;}
            switch (peopleDataResource.status){
                // LOADING shows the shared loading dialog; ERROR and SUCCESS both hide it, and
                // only SUCCESS reports OK and closes the screen.
                case LOADING:showLoadingDialog();break;
                case ERROR:hideLoadingDialog(); ToastUtils.showShort(peopleDataResource.message);break;
                case SUCCESS:hideLoadingDialog();
                    ToastUtils.showShort(peopleDataResource.message);
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        });
        }
        viewModel.deleteUser(params);
    }

    /**
     * Binds the form views; only save, delete and the role and farm rows get click handlers.
     */
    private void findViewId() {
        tvTitle = (TextView) this.findViewById(R.id.tv_title);
        etName = (EditText) this.findViewById(R.id.et_name);
        tvRole = (TextView) this.findViewById(com.solviza.argc.R.id.tv_role);
        tvFarm = (TextView) this.findViewById(R.id.tv_farm);
        etPhone = (EditText) this.findViewById(com.solviza.argc.R.id.et_phone);
        etPassword = (EditText) this.findViewById(com.solviza.argc.R.id.et_password);
        etRemark = (EditText) this.findViewById(com.solviza.argc.R.id.et_remark);
        tvSave = (TextView) this.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(this::onClick);
        tvDelete = (TextView) this.findViewById(com.solviza.argc.R.id.tv_delete);
        tvDelete.setOnClickListener(this::onClick);
        llRole = (LinearLayout) this.findViewById(com.solviza.argc.R.id.ll_role);
        llRole.setOnClickListener(this::onClick);
        llFarm = (LinearLayout) this.findViewById(com.solviza.argc.R.id.ll_farm);
        llFarm.setOnClickListener(this::onClick);
    }

    private void savePeople(){
        // Checks run in order (name, role, non-empty phone, phone format), and the first one that
        // fails shows its toast and stops the save.
        if (TextUtils.isEmpty(etName.getText().toString().trim())){
            ToastUtils.showShort("请输入姓名");return;
        }
        if (TextUtils.isEmpty(roleId)){
            ToastUtils.showShort("请选择角色");return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())){
            ToastUtils.showShort("请输入手机号");return;
        }
        if (!isMobile(etPhone.getText().toString().trim())){
            ToastUtils.showShort("请输入正确的手机号");return;
        }
        // 创建用户
        tvSave.setEnabled(false);
        // The button stays disabled until the ERROR or SUCCESS branch re-enables it, so taps
        // during the request send nothing.
        PeopleEditParams params = new PeopleEditParams();
        // Only edit mode sends the record id. Both branches send the trimmed password field, so an
        // untouched edit sends an empty string.
        if (isEdit){
            params.id = peopleBean.getId();
            params.password = etPassword.getText().toString().trim();
        }else {
            params.password = etPassword.getText().toString().trim();
        }
        // The phone number is sent as both username and phone; the company and acting user come
        // from UserManager.
        params.sysCompanyId = UserManager.getInstance().getProSysCompanyId();
        params.nickname = etName.getText().toString().trim();
        params.roleId = roleId;
        params.username = etPhone.getText().toString().trim();
        params.farmId = farmId;

        params.phone = etPhone.getText().toString().trim();
        params.remark = etRemark.getText().toString().trim();
        params.proUserId = UserManager.getInstance().getProUserId();

        // The request is started before the observers below are attached. A newly attached
        // LiveData observer receives the latest value once it is active, so a status posted in
        // between still arrives.
        if (isEdit){
            viewModel.editUser(params);
        }else {
            viewModel.createUser(params);
        }

        // Both result observers are attached whichever mode is active, and the hasObservers guards
        // keep one of each across repeated saves.
        if (!viewModel.createUserLiveData.hasObservers()) {
        viewModel.createUserLiveData.observe(PeopleEditActivity.this,peopleDataResource -> {
            if (peopleDataResource == null){return;}
            switch (peopleDataResource.status){
                case LOADING:showLoadingDialog();break;
                case ERROR:
                    hideLoadingDialog();
                    tvSave.setEnabled(true);
                    ToastUtils.showShort(peopleDataResource.message);
                    break;
                case SUCCESS:hideLoadingDialog();
                    tvSave.setEnabled(true);
                    ToastUtils.showShort("保存成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        });
        }
        if (!viewModel.editUserLiveData.hasObservers()) {
        viewModel.editUserLiveData.observe(PeopleEditActivity.this,peopleDataResource -> {
            if (peopleDataResource == null){return;}
            switch (peopleDataResource.status){
                case LOADING:showLoadingDialog();break;
                case ERROR:
                    hideLoadingDialog();
                    tvSave.setEnabled(true);
                    ToastUtils.showShort(peopleDataResource.message);
                    break;
                case SUCCESS:hideLoadingDialog();
                    tvSave.setEnabled(true);
                    ToastUtils.showShort("编辑成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        });
        }
    }

    /**
     * 编辑回显人员信息
     */
    private void setData(){
        // Prefills roleId and farmId as well as the visible text, so an unchanged edit passes the
        // role check and keeps its farms.
        etName.setText(peopleBean.getNickname());
        tvRole.setText(peopleBean.getRoleName());
        roleId = peopleBean.getRoleId();
        tvFarm.setText(peopleBean.getFarmName());
        farmId = peopleBean.getFarmId();
        etPhone.setText(peopleBean.getPhone());
        etRemark.setText(peopleBean.getRemark());
    }

    /**
     * 删除弹窗
     */
    private void showdeleteDialog() {
        MessageDialog messageDialog = new MessageDialog(this,
                "温馨提示",
                "是否删除当前账户",
                "取消",
                "确定");
        // The callback deletes and then closes the dialog.
        messageDialog.setDialogOnClickListener((v, msg) -> {
            deletePeople();
            messageDialog.dismiss();
        });
        messageDialog.show();
    }

    // 获取所有分场列表
    public void getFarmList(){
        // On success, the farm statistics JSON is parsed as an array and replaces farmList; ERROR
        // leaves the previous list in place.
        viewModel.getFarmStatisticsLiveData.observe(PeopleEditActivity.this,peopleDataResource -> {
            if (peopleDataResource == null){return;}
            switch (peopleDataResource.status){
                case LOADING:showLoadingDialog();break;
                case ERROR:hideLoadingDialog(); ToastUtils.showShort(peopleDataResource.message);break;
                case SUCCESS:hideLoadingDialog();String data = peopleDataResource.data;
                    farmList = (JSON.parseArray(data, CustomerFarmSurvey.class));
                    break;
            }
        });
        viewModel.getFarmStatistics();
    }

    // 获取角色列表
    public void getRoles(){
        // On success, the response is parsed as a RolesBean whose data list replaces
        // rolesBeanList. The farm request and this one share the same loading dialog, so whichever
        // finishes first hides it.
        viewModel.getRolesLiveData.observe(PeopleEditActivity.this,peopleDataResource -> {
            if (peopleDataResource == null){return;}
            switch (peopleDataResource.status){
                case LOADING:showLoadingDialog();break;
                case ERROR:hideLoadingDialog(); ToastUtils.showShort(peopleDataResource.message);break;
                case SUCCESS:hideLoadingDialog();String data = peopleDataResource.data;
                    rolesBeanList = (JSON.parseObject(data, RolesBean.class)).getData();
                    break;
            }
        });
        viewModel.getRoles(UserManager.getInstance().getProUserId());
    }

    @Override
    protected void initData() {
        // The provider scopes the view model to this activity; both list loads start right after
        // it exists.
        viewModel = new ViewModelProvider(this).get(PersonnelViewModel.class);
        getFarmList();
        getRoles();
    }

    @Override
    protected void initViews() {
        findViewId();
        mBundle = getIntent().getExtras();
        // A missing flag means add mode.
        isEdit = mBundle.getBoolean("isEdit",false);
        peopleBean = (PeopleBean.DataBean) mBundle.getSerializable("peopleBean");
        if (isEdit){
            tvTitle.setText("编辑人员");
            // In edit mode the password field starts empty and the asterisk hint only stands for
            // the stored password.
            etPassword.setHint("**********");
            setData();
            // 可以显示删除
            tvDelete.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setText("添加人员");
            etPassword.setHint("12位以上包含大小写字母数字特殊号");
            // 不显示删除
            tvDelete.setVisibility(View.GONE);
        }
        //如果是自己，登录人不能删除
        if (peopleBean != null && !TextUtils.isEmpty(peopleBean.getId()) && peopleBean.getId().equals(UserManager.getInstance().getProUserId()) ){
            tvDelete.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()){
            case com.solviza.argc.R.id.ll_role:
                showSelectRole(v);
                break;
            case com.solviza.argc.R.id.ll_farm:
                // The chooser gets a title, multi-select, and the current farm ids as
                // preselection. Nothing is read back here; the selection is applied only in
                // onEvent.
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择分场");
                bundle.putBoolean("multipleChoice", true);
                bundle.putString("ids", farmId);
                IntentManager.go(this, ChooseSudareaActivity.class, bundle);
                break;
            case R.id.tv_save:
                savePeople();
                break;
            case com.solviza.argc.R.id.tv_delete:
                showdeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so tvFarm can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event e) {
        int tag = e.getTag();
        // Only tag 10014 is handled; its data is treated as the chosen farm list, and farmId and
        // farmName are derived from it through FindOwnPartitionsFroAppBean.
        if (10014 == tag) {
            List list = (List) e.data;
            farmId = FindOwnPartitionsFroAppBean.getIds(list);
            farmName = FindOwnPartitionsFroAppBean.getNames(list);
            tvFarm.setText(farmName);
        }
    }
    @Override
    public void selectFarm(String farmName, String farmId) {

    }

    @Override
    public void selectRole(RolesBean.DataBean dataBean) {
        // Shows the role name, keeps its id for savePeople, and closes the popup that made the
        // call.
        tvRole.setText(dataBean.getName());
        roleId = dataBean.getId();
        selectRolePop.dismiss();
    }

    protected void showSelectFarm(View v) {
        selectFarmPop = new SelectFarmPop(this);
        selectFarmPop.setSelectFarmListener(this);
        selectFarmPop.setData(farmList);
        selectFarmPop.showPopupWindow(v);
    }

    protected void showSelectRole(View v) {
        // A new popup is built on every open, so it always shows the current rolesBeanList.
        selectRolePop = new SelectRolePop(this);
        selectRolePop.setSelectRoleListener(this);
        selectRolePop.setData(rolesBeanList);
        selectRolePop.showPopupWindow(v);
    }

    /**
     * 正则验证手机号
     *
     * @param mobile 待验证手机号
     * @return 手机号合法性结果
     */
    public boolean isMobile(String mobile) {
        //"[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3到9中的一个，"[0-9]{9}"代表后面是可以是0～9的数字，有9位。
        String num = "^[1][3456789][0-9]{9}$";
        // Pattern.matches needs the whole string to match. Example: "13812345678" has 11 digits,
        // starts with 1, and 3 is second, so it is true. "12812345678" fails on the second digit
        // and "1381234567" fails on length.
        return Pattern.matches(num, mobile);
    }
}
