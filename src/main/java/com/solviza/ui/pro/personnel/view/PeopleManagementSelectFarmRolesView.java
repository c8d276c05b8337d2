/*
 * A filter bar with two pickers, one for a person and one for a role, where choosing a person
 * reloads the roles for that person. setContext gets PersonnelViewModel from the context and
 * subscribes to its role results, which fill rolesBeanList. setPersonnel and getValue trigger
 * getRoles. A person pick is stored in UserManager and forwarded to the outer
 * ChexkboxPopTypeListener, and a role pick goes to the outer CheckRolePopListener. setContext must
 * run before any getRoles call, and the views bound in init must exist before setPersonnel or a
 * pick.
 */
package com.solviza.ui.pro.personnel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.manager.UserManager;
import com.solviza.pro.interfac.ChexkboxPopTypeListener;
import com.solviza.pro.pop.RadioButtonPop;
import com.solviza.pro.view.ViewBase;
import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;
import com.solviza.ui.pro.personnel.bean.RolesBean;
import com.solviza.ui.pro.personnel.interfac.CheckRolePopListener;
import com.solviza.ui.pro.personnel.pop.SelectRolePop;
import com.solviza.ui.pro.personnel.vm.PersonnelViewModel;

import java.util.ArrayList;
import java.util.List;

public class PeopleManagementSelectFarmRolesView extends ViewBase implements ChexkboxPopTypeListener, CheckRolePopListener {

    @Override
    public int getViewId() {
        return R.layout.farmwork_records_list_filtrate_layout;
    }

    private Context mContext;

    /**
     * This must be set before a role is picked, because selectRole calls it directly.
     */
    private CheckRolePopListener checkRolePopListener;

    private PersonnelViewModel viewModel;

    private RelativeLayout ll_personnel;
    private RelativeLayout ll_role;

    private TextView tv_personnel;
    private TextView tv_role;

    private ChexkboxPopTypeListener chexkboxPopTypeListener;


    private String proUserId="";

    private List<FindOwnPartitionsFroAppBean> personnel=new ArrayList<>();

    /**
     * Each successful role load replaces this list, and it stays empty until then, so the role
     * popup lists nothing before the first response.
     */
    private List<RolesBean.DataBean> rolesBeanList=new ArrayList<>();

    /**
     * 人员列表的选择弹窗
     * */
    protected RadioButtonPop personnelPop;

    protected SelectRolePop selectRolePop;



    public PeopleManagementSelectFarmRolesView(Context context) {
        super(context);
    }

    public PeopleManagementSelectFarmRolesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setChexkboxPopTypeListener(ChexkboxPopTypeListener chexkboxPopTypeListener) {
        this.chexkboxPopTypeListener = chexkboxPopTypeListener;
    }

    public void PeopleManagementSelectRolesView(CheckRolePopListener checkRolePopListener)
    {
        this.checkRolePopListener=checkRolePopListener;
    }

    public void setContext(Context context) {
        this.mContext = context;
        setViewModel();
    }

    private void setViewModel() {
        // If the context is not a ViewModelStoreOwner, viewModel stays null.
        if (mContext instanceof ViewModelStoreOwner) {
            viewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(PersonnelViewModel.class);

            // Role results are observed only when the context also has a lifecycle, so updates
            // stop once that owner is destroyed.
            if (mContext instanceof LifecycleOwner) {

                //角色
                viewModel.getRolesLiveData.observe((LifecycleOwner) mContext, (Observer<Resource<String>>) stringResource -> {
                    if (null == stringResource) return;
                    switch (stringResource.status) {
                        case SUCCESS:
                            rolesBeanList = JSON.parseObject(stringResource.data, RolesBean.class).getData();

                            RolesBean.DataBean dataBean=new RolesBean.DataBean();
                            dataBean.setName("全部角色");
                            dataBean.setId("");
                            // An all-roles entry with an empty id goes first, so server roles [A,
                            // B] become [all, A, B], and picking position 0 passes a role whose id
                            // is empty.
                            rolesBeanList.add(0,dataBean);

                            break;
                        case ERROR:
                            // On ERROR the previous role list is kept and only a toast is shown.
                            ToastUtils.showLong(stringResource.message);

                            break;
                        default:
                            break;
                    }
                });
            }
        }
    }

    @Override
    public void init() {

        ll_personnel = (RelativeLayout) findViewById(R.id.ll_personnel);
        tv_personnel = (TextView) findViewById(R.id.tv_personnel);

        ll_role = (RelativeLayout) findViewById(R.id.ll_role);
        tv_role = (TextView) findViewById(R.id.tv_role);

        tv_personnel.setText("全部人员");
        tv_role.setText("全部角色");

        ll_personnel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPersonnel(v);
            }
        });

        ll_role.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                showSelectRole(v);

            }
        });


    }

    private void selectPersonnel(View v){


        // A new popup is built on each tap with the current personnel list, and its pick comes
        // back through getValue because this view is the listener.
        personnelPop = new RadioButtonPop(getContext());
        personnelPop.setChexkboxPopTypeListener(this);
        personnelPop.setData(personnel,"选择人员");
        personnelPop.setSelectPeople(true);
        personnelPop.showPopupWindow(v);

    }

    @Override
    public void getValue(List<String> id,String name,String sysCompanyId) {

        if(null!= personnelPop) {
            personnelPop.dismiss();
        }
        // Only the first id is used, so the id list must not be empty.
        proUserId=id.get(0);

        // The picked person's id, company id and name are stored in UserManager before the roles
        // are reloaded for that id.
        UserManager.getInstance().setProUserId(proUserId);
        UserManager.getInstance().setProSysCompanyId(sysCompanyId);
        UserManager.getInstance().setProUserName(name);

        getRoles(proUserId);

        this.tv_personnel.setText(name);
        // The role label resets to all roles while the role list is refetched for the new person.
        this.tv_role.setText("全部角色");

        // This must be set through setChexkboxPopTypeListener before a person is picked.
        chexkboxPopTypeListener.getValue(id,name,sysCompanyId);

    }

    /**
     * 选择角色
     * */
    protected void showSelectRole(View v) {

        // The popup is rebuilt on each tap so that it shows rolesBeanList as it is now, with the
        // all-roles entry first.
        selectRolePop = new SelectRolePop(getContext());
        selectRolePop.setSelectRoleListener(this);
        selectRolePop.setData(rolesBeanList);

        selectRolePop.showPopupWindow(v);

    }

    public void getRoles(String proUserId) {

        viewModel.getRoles(proUserId);

    }


    @Override
    public void selectRole(RolesBean.DataBean roleBean) {
        checkRolePopListener.selectRole(roleBean);

        this.tv_role.setText(roleBean.getName());

        // selectRolePop is the popup opened by showSelectRole, the only place that registers this
        // view as a role listener.
        selectRolePop.dismiss();

    }

    public void setPersonnel(List<FindOwnPartitionsFroAppBean> personnel) {
        this.personnel = personnel;

        // The first person is shown and used to load roles, so the list must hold at least one
        // entry; unlike getValue, this does not update UserManager.
        this.tv_personnel.setText(personnel.get(0).getName());

        getRoles(personnel.get(0).getId());
    }

    /**
     * Only the personnel picker is toggled; the role picker is unaffected.
     */
    public void setEnable(boolean isEnable) {


        // A disabled ll_personnel no longer fires its click listener, so selectPersonnel cannot
        // open the popup.
        this.ll_personnel.setEnabled(isEnable);

        this.tv_personnel.setEnabled(isEnable);
    }
}
