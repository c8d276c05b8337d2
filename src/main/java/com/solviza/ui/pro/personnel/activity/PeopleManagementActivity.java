/*
 * Loads a list of people, tags each person with one index letter taken from the pinyin of their
 * nickname, sorts them into letter groups and shows them with a side bar for jumping between
 * letters. initData first observes the patrol personnel list. Its first success fills
 * personnelList, stores the first person in UserManager, requests that person's people through
 * getPeoples, and builds the adapter with a filter header in setAdapter. The people observer then
 * parses the response, assigns letters, sorts and hands the list to peopleAdapter. Filter
 * callbacks and RESULT_OK returns from child screens re-run getPeoples with the shared roleId and
 * proUserId fields.
 */
package com.solviza.ui.pro.personnel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.manager.UserManager;
import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.pro.interfac.ChexkboxPopTypeListener;
import com.solviza.pro.utils.ImageManager;
import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;
import com.solviza.ui.pro.patrol.bean.PatrolPersonnelBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;
import com.solviza.ui.pro.personnel.bean.HanziToPinyin;
import com.solviza.ui.pro.personnel.bean.PeopleBean;
import com.solviza.ui.pro.personnel.bean.Personnel;
import com.solviza.ui.pro.personnel.bean.RolesBean;
import com.solviza.ui.pro.personnel.interfac.CheckRolePopListener;
import com.solviza.ui.pro.personnel.view.PeopleManagementSelectFarmRolesView;
import com.solviza.ui.pro.personnel.view.SideBar;
import com.solviza.ui.pro.personnel.vm.PersonnelViewModel;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description：人员管理
 **/
public class PeopleManagementActivity extends BaseAbstractActivity implements ChexkboxPopTypeListener, CheckRolePopListener {

    /**
     * Request code used for both the edit and the detail screen; onActivityResult ignores it and
     * checks only resultCode.
     */
    private static final int EDIT_PEOPLE = 222;

    private TextView tvTitle, tvLetter;
    private SideBar sideBar;
    private RecyclerView recyclerPeople;
    /**
     * Each successful people response replaces this reference and sort reorders it in place. The
     * section lookups and the adapter rows read from it.
     */
    private List<PeopleBean.DataBean> dataBeanList;   //人员

    private PeopleManagementSelectFarmRolesView peopleManagementSelectFarmRolesView;
    /**
     * Each success of the patrol personnel request appends to this list and nothing clears it; it
     * feeds the person choices in the filter header.
     */
    private List<FindOwnPartitionsFroAppBean> personnelList = new ArrayList<>();
    /**
     * Filters sent by getPeoples. roleId is still null on the first request, and getValue resets
     * it to an empty string.
     */
    private String proUserId, roleId;

    private PeopleAdapter peopleAdapter;
    /**
     * Extras of the launching intent. They are reused and changed for every child screen, which
     * receive the "isEdit" and "peopleBean" keys.
     */
    private Bundle mBundle;
    private ImageView ivCreate;

    @Override
    protected void onContentView() {
        // Fresco must be initialized before the layout is inflated, because the rows use
        // SimpleDraweeView.
        Fresco.initialize(this);
        setContentView(com.solviza.argc.R.layout.activity_people_management);
    }

    private PatrolViewModel patrolViewModel;

    @Override
    protected void initViews() {
        findViewId();
        tvTitle.setText("人员管理");

        mBundle = getIntent().getExtras();

        dataBeanList = new ArrayList<>();


    }

    private void findViewId() {
        tvTitle = findViewById(R.id.tv_title);
        tvLetter = findViewById(com.solviza.argc.R.id.tv_letter);
        recyclerPeople = findViewById(com.solviza.argc.R.id.recycler_people);
        sideBar = findViewById(com.solviza.argc.R.id.sideBar);

        ivCreate = findViewById(com.solviza.argc.R.id.iv_create);
        // Opens the edit screen in create mode ("isEdit" false); a RESULT_OK return reloads the
        // list.
        ivCreate.setOnClickListener(v->{
            Intent intent = new Intent(this,PeopleEditActivity.class);
            mBundle.putBoolean("isEdit",false);
            intent.putExtras(mBundle);
            startActivityForResult(intent, EDIT_PEOPLE);
        });
    }


    private PersonnelViewModel viewModel;
    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(PersonnelViewModel.class);
        patrolViewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
        // The observer only acts on resources whose data is non-null, so a LOADING or ERROR
        // resource without data changes nothing on screen.
        patrolViewModel.personnelListLiveData.observe(this, listResource -> {
            if (listResource != null && listResource.data != null) {
                switch (listResource.status) {
                    case LOADING:
                        showLoadingDialog();
                        break;
                    case SUCCESS:
                        hideLoadingDialog();
                        String data = listResource.data;
                        // Each PatrolPersonnelBean becomes a FindOwnPartitionsFroAppBean carrying
                        // its nickname, id and company id, which is what the filter header needs.
                        List<PatrolPersonnelBean> listform = JSON.parseArray(data, PatrolPersonnelBean.class);
                        if (listform != null && listform.size() > 0) {
                            for (int i = 0; i < listform.size(); i++) {
                                FindOwnPartitionsFroAppBean personnel = new FindOwnPartitionsFroAppBean();
                                personnel.setName(listform.get(i).getNickname());
                                personnel.setId(listform.get(i).getId());
                                personnel.setSysCompanyId(listform.get(i).getSysCompanyId());
                                personnelList.add(personnel);
                            }
                        }

                        // The first person becomes the default selection. Its id, company id and
                        // name go to UserManager, and the id drives the first people request.
                        if (CollectionUtils.isNotEmpty(personnelList)) {
                            proUserId = personnelList.get(0).getId();
                            UserManager.getInstance().setProUserId(proUserId);
                            UserManager.getInstance().setProSysCompanyId(personnelList.get(0).getSysCompanyId());
                            UserManager.getInstance().setProUserName(personnelList.get(0).getName());
                            getPeoples( roleId, proUserId);
                            setAdapter();
                        } else {
                            ToastUtils.showLong("未获取到人员");
                        }
                        break;
                    case ERROR:
                        hideLoadingDialog();
                        ToastUtils.showLong(listResource.message);
                        break;
                }
            }
        });

        // The load is triggered only after its observer is registered, so the result is delivered
        // to it.
        patrolViewModel.getPersonnelList();

        viewModel.personnelListLiveData.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> listResource) {
                if (listResource==null){
                    return;
                }
                switch (listResource.status) {
                    case LOADING:
                        showLoadingDialog();
                        break;
                    case SUCCESS:
                        hideLoadingDialog();
                        PeopleBean peopleBean=JSON.parseObject(listResource.data,PeopleBean.class);

                        if (peopleBean!=null){
                            // The old list is emptied before the field is pointed at the newly
                            // parsed list. Everything afterwards works on the response list.
                            dataBeanList.clear();
                            dataBeanList=peopleBean.getData();
                            //将 piny属性赋值
                            for (int i = 0; i < dataBeanList.size(); i++) {
                                // getLetter yields "#" or one uppercase letter; for example, a
                                // nickname "3号" starts with a digit and gets "#".
                                String pinyin = getLetter(dataBeanList.get(i).getNickname());
                                dataBeanList.get(i).setPiny(pinyin);
                            }
                            //排序
                            sort();
                            // The list must already be sorted here, because convert shows a letter
                            // header only on the first item of each letter.
                            peopleAdapter.setNewInstance(dataBeanList);

                        }else {
                            ToastUtils.showShort("服务器异常,请稍后再试");
                        }

                        break;
                    case ERROR:
                        hideLoadingDialog();
                        ToastUtils.showShort(listResource.message);
                        break;
                }
            }
        });

        //显示滚动的字母的控件
        sideBar.setTextView(tvLetter);
        //右侧索引部分的监听,点击或触摸某个具体字母后的回调
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The letter's char code is used as the section value; for example, touching "B"
                // searches for 66.
                smoothScrollToPosition(s.charAt(0));
            }
        });
    }


    /**
     * Runs on the personnel success and creates peopleAdapter, which the people observer later
     * fills.
     */
    private void setAdapter() {
        //设置人员列表的适配器
        LinearLayoutManager managerPerson = new LinearLayoutManager(PeopleManagementActivity.this, LinearLayoutManager.VERTICAL, false);
        managerPerson.setOrientation(RecyclerView.VERTICAL);
        //开启平滑滚动
        managerPerson.setSmoothScrollbarEnabled(true);

        managerPerson.setAutoMeasureEnabled(true);
        recyclerPeople.setHasFixedSize(true);
        recyclerPeople.setLayoutManager(managerPerson);
        peopleAdapter = new PeopleAdapter();
        recyclerPeople.setAdapter(peopleAdapter);

        //筛选人员和角色的view
        peopleManagementSelectFarmRolesView = new PeopleManagementSelectFarmRolesView(PeopleManagementActivity.this);
        peopleManagementSelectFarmRolesView.setChexkboxPopTypeListener(PeopleManagementActivity.this);
        peopleManagementSelectFarmRolesView.PeopleManagementSelectRolesView(PeopleManagementActivity.this);
        peopleManagementSelectFarmRolesView.setContext(PeopleManagementActivity.this);
        peopleManagementSelectFarmRolesView.setPersonnel(personnelList);
        peopleAdapter.addHeaderView(peopleManagementSelectFarmRolesView);
        peopleAdapter.setEmptyView(com.solviza.argc.R.layout.item_empty_func_layout);
        // Keeps the filter header visible when the empty view is shown, so the filters can still
        // be changed on an empty result.
        peopleAdapter.setHeaderWithEmptyEnable(true);

        peopleAdapter.setOnItemClickListener((adapter, view, position) -> {
            PeopleBean.DataBean dataBean= (PeopleBean.DataBean) adapter.getData().get(position);

            Intent intent = new Intent(PeopleManagementActivity.this, PeopleDetailActivity.class);
            mBundle.putBoolean("isEdit",false);
            // The detail screen receives the tapped person as a Serializable extra.
            mBundle.putSerializable("peopleBean",dataBean);
            intent.putExtras(mBundle);
            startActivityForResult(intent, EDIT_PEOPLE);
        });

    }

    //获取人员列表
    public void getPeoples(String roleId, String proUserId) {
        Personnel param = new Personnel();
        param.setRoleId(roleId);
        param.setProUserId(proUserId);
        viewModel.findMobileOrUsername(param);
    }

    class PeopleAdapter extends BaseQuickAdapter<PeopleBean.DataBean, BaseViewHolder> {
        public PeopleAdapter() {
            super(com.solviza.argc.R.layout.item_people);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, PeopleBean.DataBean dataBean) {
            // position is the index in the data list, without the header. For example, with
            // letters [A, A, B], position 1 has section 'A' whose first index is 0, so its letter
            // is hidden.
            int position = getItemPosition(dataBean);
            int section = getSectionForPosition(position);
            //如果当前位置等于该分类首字母的位置 ,则认为是第一个位置, 绘制头部布局
            if (position == getPositionForSection(section)) {
                baseViewHolder.setGone(com.solviza.argc.R.id.tv_letter,false);
                baseViewHolder.setText(com.solviza.argc.R.id.tv_letter,dataBean.getPiny());
            } else {
                baseViewHolder.setGone(com.solviza.argc.R.id.tv_letter,true);
            }
            baseViewHolder.setText(R.id.tv_name,dataBean.getNickname())
                    .setText(com.solviza.argc.R.id.tv_role,dataBean.getRoleName())
                    .setGone(com.solviza.argc.R.id.tv_role,TextUtils.isEmpty(dataBean.getRoleName()))
                    .setText(com.solviza.argc.R.id.tv_phone,dataBean.getPhone())
                    .setText(R.id.tv_farm_name,dataBean.getFarmName());

            SimpleDraweeView image = baseViewHolder.getView(com.solviza.argc.R.id.civ_head);
            ImageManager.loadSmall(image, dataBean.getHeadImgUrl());
        }

    }
    /**
     * 获取汉字的拼音首字母
     */
    static String getLetter(String name) {
        //判断 如果人员的nickname为空 则返回'#'
        if (TextUtils.isEmpty(name)) {
            // An empty or null nickname goes into the "#" group.
            return "#";
        }

        //判断第一个字符是不是数字
        if (Character.isDigit(name.toUpperCase().charAt(0))) {
            // A nickname that starts with a digit also goes into "#".
            return "#";
        }

        //获取第一个字的拼音生成一个存放单字对象的数列
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(name.substring(0, 1));
        // Only the first character is converted. Its first token's target must be non-empty, and
        // only that target's first character is used.
        if (tokens != null && tokens.size() > 0 && tokens.get(0).target.length() > 0) {
            //定义一个字符串接收(字母)
            String letter = tokens.get(0).target.substring(0, 1);
            char c = letter.toUpperCase().charAt(0);
            // Anything outside A–Z after uppercasing falls back to "#", so every piny value is one
            // letter A–Z or "#".
            if (c < 'A' || c > 'Z') {
                return "#";
            }
            return letter.toUpperCase();
        }
        return "#";
    }

    /**
     * 获取索引对应的首字母的position
     */
    public int getPositionForSection(int section) {
        // Linear scan in sorted order, so the first match is the start of that letter's group. It
        // returns -1 when no person has that letter.
        for (int i = 0; i < dataBeanList.size(); i++) {

            String pinyin = dataBeanList.get(i).getPiny();

            // Compares a char with the int section code, so 'A' matches 65.
            char firstChar = pinyin.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据列表的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {

        // Returns the first character of piny as its char code; for example, "C" gives 67.
        return dataBeanList.get(position).getPiny().charAt(0);
    }

    public static int comparePeople(PeopleBean.DataBean o1,PeopleBean.DataBean o2){
        // Within the same letter, nicknames are ordered by String.compareTo.
        if (o1.getPiny().equals(o2.getPiny())) {
            return o1.getNickname().compareTo(o2.getNickname());
        } else {
            // "#" sorts after every letter; for example, comparing "#" with "A" returns 1, so the
            // "#" group ends the list.
            if ("#".equals(o1.getPiny())) {
                return 1;
            } else if ("#".equals(o2.getPiny())) {
                return -1;
            }
            return o1.getPiny().compareTo(o2.getPiny());
        }
    }
    /**
     * 所有元素进行排序
     */
    public void sort() {
        // Sorts the current list in place; the adapter is then given this same list.
        Collections.sort(dataBeanList, PeopleNameComparator.INSTANCE);
    }

    /**
     * 滚动列表
     */
    public void smoothScrollToPosition(int position) {
        int p = getPositionForSection(position);
        if (p >= 0) {
            // The +1 skips the filter header, which occupies adapter position 0 in the
            // RecyclerView.
            recyclerPeople.smoothScrollToPosition(p + 1);
        }
    }

    //人员选择回调
    @Override
    public void getValue(List<String> id, String value, String label) {
        // Only the first chosen id is used, and the role filter is cleared before reloading.
        proUserId=id.get(0);
        roleId="";
        getPeoples( roleId,proUserId );
    }

    //角色回调
    @Override
    public void selectRole(RolesBean.DataBean code) {
        // Keeps the current person and reloads with the chosen role.
        roleId=code.getId();

        getPeoples( roleId,proUserId );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either the edit or the detail screen reloads the list with the current
        // filters.
        if (resultCode == Activity.RESULT_OK){
            getPeoples( roleId,proUserId );
        }
    }
}
