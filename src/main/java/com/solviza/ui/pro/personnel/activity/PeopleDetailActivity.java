/*
 * Shows one person's profile, taken from the intent extras, and lets the user go back, open the
 * editor, browse the person's farms or dial their phone. initViews binds the views and reads the
 * serialized person from the extras. initData then fills the avatar, name, role, farm summary,
 * phone and remark from that object. The same extras bundle, with an isEdit flag added, is
 * forwarded to PeopleEditActivity. An OK result coming back from that screen is passed up, and
 * this screen closes.
 */
package com.solviza.ui.pro.personnel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solviza.argc.R;
import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.pro.utils.ImageManager;
import com.solviza.ui.pro.patrol.bean.MyDataBean;
import com.solviza.ui.pro.personnel.bean.PeopleBean;
import com.solviza.ui.pro.personnel.pop.FarmNameBubbleListPop;
import com.solviza.ui.pro.personnel.pop.PopItemData;

import java.util.ArrayList;
import java.util.List;

public class PeopleDetailActivity extends BaseAbstractActivity{

    TextView tvTitle;
    ImageView ivBack;
    RelativeLayout llRight;
    TextView tvName;
    TextView tvRole;
    TextView tvFarmName;
    TextView tvFarmCount;
    LinearLayoutCompat llFarms;
    TextView tvPhone;
    TextView tvInfo;
    SimpleDraweeView civHead;
    LinearLayout llBack;
    /**
     * Person being displayed, read from the "peopleBean" extra in initViews; initData and the
     * phone-call click both dereference it.
     */
    private PeopleBean.DataBean dataBean;
    /**
     * Parts of the comma-separated farm name; stays null when the person has no farm name, which
     * onClick checks before opening the list.
     */
    private String[] farmNames;
    /**
     * Extras kept whole so the edit screen receives the same "peopleBean" entry, plus the isEdit
     * flag added on click.
     */
    private Bundle mBundle;
    /**
     * Request code for the edit screen; onActivityResult does not compare it, so only the result
     * code matters.
     */
    private static final int EDIT_PEOPLE = 222;
    TextView tvPhoneCall;
    LinearLayout llPhoneCall;

    /**
     * Binds the views and routes the back, edit, farm-row and call-row clicks to the shared
     * onClick switch.
     */
    private void findViewId() {
        llBack = (LinearLayout) this.findViewById(R.id.ll_back);

        llBack.setOnClickListener(this::onClick);
        tvTitle = (TextView) this.findViewById(farwolf.com.amap.R.id.tv_title);
        ivBack = (ImageView) this.findViewById(farwolf.com.amap.R.id.iv_back);
        llRight = (RelativeLayout) this.findViewById(R.id.ll_right);

        llRight.setOnClickListener(this::onClick);
        tvName = (TextView) this.findViewById(farwolf.com.amap.R.id.tv_name);
        tvRole = (TextView) this.findViewById(R.id.tv_role);
        llFarms = (LinearLayoutCompat) this.findViewById(R.id.llFarms);

        llFarms.setOnClickListener(this::onClick);
        tvFarmName = (TextView) this.findViewById(farwolf.com.amap.R.id.tvFarmName);
        tvFarmCount = (TextView) this.findViewById(R.id.tvFarmCount);
        tvPhone = (TextView) this.findViewById(R.id.tv_phone);
        tvInfo = (TextView) this.findViewById(farwolf.com.amap.R.id.tv_info);

        civHead = (SimpleDraweeView) this.findViewById(R.id.civ_head);
        tvPhoneCall = (TextView) this.findViewById(R.id.tvPhoneCall);
        llPhoneCall = (LinearLayout) this.findViewById(R.id.llPhoneCall);

        llPhoneCall.setOnClickListener(this::onClick);
    }

    @Override
    protected void onContentView() {
        this.setContentView(R.layout.activity_people_detail);
    }

    private void showFarmListDialog() {
        FarmNameBubbleListPop farmNameBubbleListPop = new FarmNameBubbleListPop(this);

        List<PopItemData> popItemDataList = new ArrayList<>();
        // Each farm name becomes one popup row; the 0 and the empty string fill the other
        // PopItemData fields.
        for (String farmName : farmNames) {
            PopItemData popItemData = new PopItemData(0, farmName, "");
            popItemDataList.add(popItemData);
        }
        farmNameBubbleListPop.getListAdapter().setList(popItemDataList);
        farmNameBubbleListPop.setDimAmount(1.0f);
        // measure(0,0) passes UNSPECIFIED specs in both directions, so the popup reports its
        // natural size before it is shown; the offset and arrow position below depend on that
        // width.
        farmNameBubbleListPop.getRootView().measure(0,0);
        // Worked example: a measured width of 400px with 60dp = 180px (density 3) gives an x
        // offset of -400 and a look position of 220, i.e. the arrow sits 60dp from the popup's
        // right edge.
        int offX = - farmNameBubbleListPop.getRootView().getMeasuredWidth();
        farmNameBubbleListPop.setLookPosition(farmNameBubbleListPop.getRootView().getMeasuredWidth()-SizeUtils.dp2px(60));
        farmNameBubbleListPop.showAsDropDown(llFarms,offX,SizeUtils.dp2px(6),Gravity.RIGHT);
    }

    @Override
    protected void initData() {
        ImageManager.loadSmall(civHead, dataBean.getHeadImgUrl());
        tvName.setText(dataBean.getNickname());
        tvRole.setText(dataBean.getRoleName());
        // An empty role name hides the role label instead of leaving an empty badge.
        if (TextUtils.isEmpty(dataBean.getRoleName())){
            tvRole.setVisibility(View.GONE);
        }else {
            tvRole.setVisibility(View.VISIBLE);
        }
        // Without a farm name, farmNames stays null and the farm row keeps the visibility set by
        // the layout.
        if (!TextUtils.isEmpty(dataBean.getFarmName())){
            // Example: "A,B,C" gives 3 parts and the text "共3个农场"; String.split drops trailing
            // empty parts, so "A," counts as 1.
            farmNames = dataBean.getFarmName().split(",");
            llFarms.setVisibility(View.VISIBLE);
            tvFarmName.setText(dataBean.getFarmName());
            tvFarmCount.setText("共"+farmNames.length + "个农场");
        }
        tvPhone.setText(dataBean.getPhone());
        tvInfo.setText(dataBean.getRemark());

        // The call row repeats the number followed by the "呼叫" label, and may start with "null" if
        // the phone is null.
        tvPhoneCall.setText(dataBean.getPhone()+"   呼叫");
    }

    @Override
    protected void initViews() {
        findViewId();
        mBundle = getIntent().getExtras();
        dataBean = (PeopleBean.DataBean) mBundle.getSerializable("peopleBean");
        MyDataBean userInfo = (MyDataBean) mBundle.getSerializable("myDataBean");
        // No person in the extras: show a toast and close the screen.
        if (dataBean == null){
            ToastUtils.showShort("出错了");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from the edit screen (saved or deleted) is forwarded to the caller, and
        // this screen closes because its data is now out of date.
        if (resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                Intent intent = new Intent(this, PeopleEditActivity.class);
                // Mutates the kept extras so the editor sees isEdit=true alongside the same
                // peopleBean.
                mBundle.putBoolean("isEdit",true);
                intent.putExtras(mBundle);
                startActivityForResult(intent,EDIT_PEOPLE);
                break;
            case R.id.llFarms:
                // The popup opens only for two or more farms; with a single farm, tvFarmName
                // already shows the whole name.
                if (farmNames != null && farmNames.length > 1)
                showFarmListDialog();
                break;
            case R.id.llPhoneCall:
                // Dials only when a phone number is present; PhoneUtils.dial opens the dialer with
                // the number filled in rather than placing the call.
                if (!TextUtils.isEmpty(dataBean.getPhone())){
                    PhoneUtils.dial(dataBean.getPhone());
                }
                break;
            default:
                break;
        }
    }
}
