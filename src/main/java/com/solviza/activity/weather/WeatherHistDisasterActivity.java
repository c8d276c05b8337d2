/*
 * Shows the weather-disaster history page for the user's default farm and lets the user phone for
 * advice. onCreate passes the farm's name and coordinates to the disaster view model, registers
 * this activity for its page clicks, wires the call and back buttons, and starts observing
 * agronomist info. The call button picks a number in a fixed order: the agronomist's mobile, then
 * the organisation phone, then the customer-service constant. The three mPhone fields are shared
 * state, written by the agronomist observer and by onCallPhone and read when the dialog opens.
 */
package com.solviza.activity.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.ActWeatherHistDisasterBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.disaster.WeatherDisasterViewModel;
import com.solviza.argc.weather.event.OnDisasterPageClickListener;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.AgronomistInfo;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.User;
import com.solviza.dialog.CallDialog;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMClickTracker;
import com.solviza.util.Constants;
import com.solviza.vm.AgronomistInfoViewModel;

public class WeatherHistDisasterActivity extends BaseActivity implements OnDisasterPageClickListener {
    private static final String WEATHER_DISASTER_ASK_EXPERTS = "气象灾害-咨询专家”按钮";
    private static final String WEATHER_DISASTER_SEARCH_SELF = "“自定义查询”按钮";
    private static final String WEATHER_DISASTER_TIME_PICK = "气象灾害查询“时间选择框”";

    private ActWeatherHistDisasterBinding mBinding;
    private WeatherDisasterViewModel mViewModel;
    /**
     * Stays null until either the agronomist observer or the organisation lookup stores a
     * non-empty number.
     */
    private String mPhoneNum;
    /**
     * Dialog type for the stored number: 2 for the agronomist, 3 for the organisation; 1 is used
     * only for the customer-service fallback.
     */
    private int mPhoneType;
    private String mPhoneTitle;

    /**
     * 查询个人对应的专属农艺师电话
     */
    private void getCallPhone() {
        final AgronomistInfoViewModel infoVM = new ViewModelProvider(this).get(AgronomistInfoViewModel.class);
        // The observer stays bound to this activity's lifecycle, so a later success can replace an
        // organisation number already stored by onCallPhone.
        infoVM.getAgronomistInfoResult().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                if (res.data != null) {
                    // Non-success results, null data or an empty mobile leave the fields as they
                    // are, so onCallPhone falls back to the later sources.
                    if (!TextUtils.isEmpty(res.data.getMobile())) {
                        mPhoneNum = res.data.getMobile();
                        mPhoneType = 2;
                        mPhoneTitle = "我的专属农艺师";
                    }
                }
            }
        });
    }

    private void onCallPhone() {
        // The organisation is consulted only while no number is stored; once its phone is saved,
        // later clicks reuse it without a new lookup.
        if (TextUtils.isEmpty(mPhoneNum)) {
            User user = UserManager.getInstance().getUser(this);
            MapperOrg org = UserManager.getInstance().getOrg(user.getUserId());
            if (org != null && !TextUtils.isEmpty(org.phone)) {
                mPhoneNum = org.phone;
                mPhoneType = 3;
                mPhoneTitle = org.name;
            }
        }
        // Fall back to customer service without changing the stored phone info
        boolean empty = TextUtils.isEmpty(mPhoneNum);
        // Example: with no agronomist mobile and no organisation phone, the dialog opens as type 1
        // with the customer-service number, and mPhoneNum stays empty so the next click tries the
        // organisation again.
        int type = empty ? 1 : mPhoneType;
        String title = empty ? "客服电话" : mPhoneTitle;
        String num = empty ? Constants.PHONE_NUMBER_CUSTOMER_SERVICE : mPhoneNum;
        CallDialog dialog = new CallDialog(context, type);
        dialog.setTitle(title);
        dialog.setPhone(num);
        dialog.setEventSource(CallLogEventSourceEnum.WEATHER_DISASTER);
        dialog.show();
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_weather_hist_disaster);
        mViewModel = new ViewModelProvider(this).get(WeatherDisasterViewModel.class);
        Farm farm = UserManager.getInstance().getFarm(this);
        // The listeners and the agronomist query are set up only when a farm exists; without a
        // farm, the page shows a toast and closes.
        if (farm != null) {
            mViewModel.setLocationName(farm.name);
            mViewModel.loadDataByLatLng(farm.getLatLng());
            mViewModel.setOnDisasterPageClickListener(this);

            mBinding.callPhone.setOnClickListener(v -> {
                UMClickTracker.onOtherPageClick(WEATHER_DISASTER_ASK_EXPERTS);
                onCallPhone();
            });
            mBinding.ivBack.setOnClickListener(v -> onBackPressed());

            getCallPhone();

        } else {
            ToastUtils.showShort("未获取到当前默认农场");
            finish();
        }
    }

    @Override
    public void onPageClick(int pageId, @Nullable Bundle bundle) {
        // 5: time picker clicked, 4: custom search clicked
        if (pageId == 5) {
            UMClickTracker.onOtherPageClick(WEATHER_DISASTER_TIME_PICK);
        } else if (pageId == 4) {
            UMClickTracker.onOtherPageClick(WEATHER_DISASTER_SEARCH_SELF);
        }
    }
}
