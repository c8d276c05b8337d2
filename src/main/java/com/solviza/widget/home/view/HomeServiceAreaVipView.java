/*
 * A home-page widget that shows the user's membership grade: its name, validity, a money value
 * divided by 100, and progress toward the next grade, with a tap on the icon opening the
 * membership web page. Grade data arrives through onUserGrade, which init(Fragment) connects to a
 * LiveData on an activity-scoped LoginViewModelCompat. The view keeps itself registered on the
 * default EventBus from construction and attach until detach. onVipActive hides the not-activated
 * badge whenever an ActiveVipEvent is posted, including the one that onActiveUserGrade posts after
 * a successful activation.
 */
package com.solviza.widget.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.ServiceAreaVipBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.UserGrade;
import com.solviza.event.ActiveVipEvent;
import com.solviza.fragment.tab.MyFragment;
import com.solviza.main.vip.VipComponent;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.LoginViewModelCompat;
import com.solviza.vm.MainViewModel;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import java.util.Locale;

import org.apache.commons.lang3.ObjectUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeServiceAreaVipView extends FrameLayout implements View.OnClickListener, VipComponent, HomeWidget {

    public ServiceAreaVipBinding mBinding;
    /**
     * The last successful grade. It stays null until onUserGrade succeeds, and onClick ignores
     * every tap while it is null.
     */
    public UserGrade mData;
    public boolean keepShowView;
    public LoginViewModelCompat mViewModel;

    public HomeServiceAreaVipView(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeServiceAreaVipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeServiceAreaVipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HomeServiceAreaVipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public HomeServiceAreaVipView(@NonNull Context context, boolean keepShowView) {
        super(context);
        this.keepShowView = keepShowView;
        init();
    }

    public int resId() {
        return R.layout.view_map_server_area_vip;
    }

    /**
     * This registers before inflating so that events can reach the view even before it is
     * attached. The final updateUI(true) starts the widget in the not-activated layout until a
     * grade arrives.
     */
    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With attachToParent set to true, the inflated layout becomes a child of this
        // FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), resId(), this, true);
        mBinding.vipIconIv.setOnClickListener(this);
        mBinding.ivVipUnActive.setOnClickListener(this);
        updateUI(true);
    }

    /**
     * The fragment must already be attached, since its activity scopes the ViewModel. Each
     * fragment sharing that activity therefore sees the same grade LiveData, and the observer
     * stops with this fragment's lifecycle.
     */
    public void init(Fragment fragment) {
        mViewModel = new ViewModelProvider(fragment.getActivity()).get(LoginViewModelCompat.class);
        mViewModel.userGradeLiveData.observe(fragment, this::onUserGrade);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view registers again here because onDetachedFromWindow unregisters it. The
        // isRegistered check matters because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * On success, the view broadcasts ActiveVipEvent, which also reaches its own onVipActive, and
     * then opens the membership page. Statuses other than success and error are ignored.
     */
    public void onActiveUserGrade(Resource<Object> data) {
        if (data.status == Status.SUCCESS) {
            EventBus.getDefault().post(new ActiveVipEvent());
            openVipActivity();
        } else if (data.status == Status.ERROR) {
            ToastUtils.showShort("会员领取失败");
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Only the icon acts. The analytics event name depends on whether the user is at level
        // zero.
        if (mData != null) {
            int i = v.getId();
            if (i == R.id.vipIconIv) {
                if (mData.isLevelZero()) {
                    UMEvent.evButtonClick("btn_home_member_unsign");
                } else {
                    UMEvent.evButtonClick("btn_home_member_signed");
                }
                openVipActivity();
            }
        }
    }

    /**
     * A successful result with non-empty data shows the card. An empty result or an error hides
     * the whole flAll container. Any other status leaves the view unchanged.
     */
    public void onUserGrade(Resource<UserGrade> userGradeResource) {
        switch (userGradeResource.status) {
            case SUCCESS:
                mData = userGradeResource.data;
                if (ObjectUtils.isNotEmpty(mData)) {
                    mBinding.flAll.setVisibility(VISIBLE);
                    if (mData.gradeCurrent != null) {
                        mBinding.tvLevel.setText(mData.gradeCurrent.gradeName);
                        mBinding.tvDate.setText(mData.getValidTime());
                        try {
                            String money = mData.getMoney();
                            // Locale.CHINA keeps a dot as the decimal separator. For example, a
                            // money value of "12345" gives 123.45.
                            String format = String.format(Locale.CHINA, "%.2f", Float.parseFloat(money) / 100.f);
                            mBinding.tvCurrentScore.setText(format);
                            mBinding.vipProgressInfoTv.setText(mData.progressHomeText());
                            // The top grade shows a full bar. Otherwise the bar measures the raw
                            // money against the next grade's growValue: money "12345" with
                            // growValue "50000" fills about a quarter of it.
                            if (mData.isTopVip()) {
                                mBinding.vipProgressbar.setMax(100);
                                mBinding.vipProgressbar.setProgress(100);
                            } else {
                                mBinding.vipProgressbar.setMax(Integer.parseInt(mData.gradeNext.growValue));
                                mBinding.vipProgressbar.setProgress(Integer.parseInt(mData.getMoney()));
                            }

                        } catch (Exception e) {
                            // Any failure in the try block lands here: a null money value,
                            // non-numeric text, money with a decimal point, or a missing next
                            // grade. Texts set before the failure keep their new values, and a
                            // non-top grade gets an empty bar.
                            e.printStackTrace();
                            if (!mData.isTopVip()) {
                                mBinding.vipProgressbar.setMax(100);
                                mBinding.vipProgressbar.setProgress(0);
                            }
                        }
                    }
                    // Level zero shows the not-activated layout; any other level shows the
                    // activated one.
                    updateUI(mData.isLevelZero());

                    if (ObjectUtils.isNotEmpty(mData.gradeCurrent)) {
                        // The placeholder drawable depends on level zero. Without a current grade,
                        // the URL is empty.
                        GlideUtil.loadVip(getContext(), mData.gradeCurrent.indexImgOrg + "", mBinding.vipIconIv, mData.isLevelZero() ? R.drawable.ic_service_area_vip_fulls : R.drawable.ic_service_area_vip_bg);
                    } else {
                        GlideUtil.loadVip(getContext(), "" + "", mBinding.vipIconIv, mData.isLevelZero() ? R.drawable.ic_service_area_vip_fulls : R.drawable.ic_service_area_vip_bg);
                    }
                } else {
                    mBinding.flAll.setVisibility(GONE);
                }
                break;
            case ERROR:
                mBinding.flAll.setVisibility(GONE);
                break;
        }
    }

    public void openVipActivity() {
        // This sets a static flag on MainViewModel before the page opens. The isEnter flag comes
        // from UserManager.isShowPlanOrder, so true appends "&isEnter=1".
        MainViewModel.onClickVip = true;
        boolean planOrder = UserManager.isShowPlanOrder;
        String vipUrl = MyFragment.VIP_BASE_URL + "&isEnter=" + (planOrder ? 1 : 0);
        // Builds other than release use the debug base URL.
        if (!BaseConfig.isReleasePro()) {
            vipUrl = MyFragment.VIP_DEBUG_BASE_URL + "&isEnter=" + (planOrder ? 1 : 0);
        }

        new WebPageBuilderCompat()
                .setTitle("")
                .setTitleIsBold(true)
                .setUrl(vipUrl)
                .setJsObject(new CommArgcWebJsObject())
                .buildPage();
    }

    /**
     * This runs on the main thread because it touches views. Nothing in this class shows the badge
     * again afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipActive(ActiveVipEvent event) {
        mBinding.ivVipUnActive.setVisibility(GONE);
    }

    @Override
    public void updateUI(boolean isLevel) {
        // When isLevel is true, the not-activated layout is shown and the activated one is hidden;
        // false does the reverse.
        if (mBinding != null) {
            if (isLevel) {
                mBinding.vipActivated.setVisibility(GONE);
                mBinding.vipNotActivated.setVisibility(VISIBLE);
            } else {
                mBinding.vipActivated.setVisibility(VISIBLE);
                mBinding.vipNotActivated.setVisibility(GONE);
            }
        }
    }


    @Override
    public void switchToMapLife() {

        HomeWidgetUtils.switchToMapLife(this);

    }
}
