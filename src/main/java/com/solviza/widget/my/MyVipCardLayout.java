/*
 * Shows the member-grade card on the My page. It hides itself unless the access list holds its
 * key, then follows the shared login view model's user-grade data to fill in the amount text,
 * progress bar and activated or not-activated blocks. Tapping the card opens the member web page
 * and sets mVipTouch, which each resume posts to the main view model's sync data. updateStyle
 * picks the new or default look, and the lifecycle-owner callbacks hand the view to
 * NewYearLifecycleUtils.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.MyVipCardBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.UserGrade;
import com.solviza.event.ActiveVipEvent;
import com.solviza.fragment.tab.MyFragment;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.interfac.StyleSelector;
import com.solviza.main.vip.VipComponent;
import com.solviza.manager.BaseConfig;
import com.solviza.umeng.UMEvent;
import com.solviza.userpermission.AccessManager;
import com.solviza.vm.LoginViewModelCompat;
import com.solviza.vm.MainViewModel;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import com.solviza.helper.FuncJumpHelper;

import java.util.Locale;

public class MyVipCardLayout extends BasePageView<MyVipCardBinding> implements VipComponent, View.OnClickListener,StyleSelector {
    /**
     * Last grade from a successful load. It is set to null on an ERROR status or when the loaded
     * data is null, and then onClick skips its click tracking.
     */
    public UserGrade mUserGrade;
    public LoginViewModelCompat mLoginViewModelCompat;
    public MainViewModel mViewModel;
    /**
     * Set only in openVipActivity and read by onResume.
     */
    public boolean mVipTouch;//此标志位代表 点击了查看按钮，跳转了H5

    public MyVipCardLayout(@NonNull Context context) {
        super(context);
    }

    public MyVipCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVipCardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_my_vip_card_layout;
    }

    @Override
    public void init() {
        super.init();
        // Without the access key the card stays hidden and no view models or observer are set up,
        // so mLoginViewModelCompat and mViewModel remain null and onResume and openVipActivity
        // skip their view-model work.
        if (!AccessManager.contains("B027")) {
            setVisibility(GONE);
            return;
        }
        AppCompatActivity activity = getActivity();
        // Lifecycle hookup happens before the activity and binding checks, so it receives whatever
        // getActivity returned.
        onLifecycleAttach(activity);
        if (ObjectUtils.isEmpty(activity) || mBinding == null) {
            return;
        }
        updateStyle();
        mBinding.setOnClickListener(this::onClick);
        // Both view models are scoped to the activity, so this card shares their instances with
        // other views and fragments of the same activity.
        mLoginViewModelCompat = new ViewModelProvider(activity).get(LoginViewModelCompat.class);
        mViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // Observing with the activity as owner ties delivery to its lifecycle; statuses other than
        // SUCCESS and ERROR fall through the switch and leave the card unchanged.
        mLoginViewModelCompat.userGradeLiveData.observe(activity, new Observer<Resource<UserGrade>>() {
            @Override
            public void onChanged(Resource<UserGrade> userGradeResource) {
                switch (userGradeResource.status) {
                    case SUCCESS:
                        // The binding gets the grade even when it is null, before the visibility
                        // check.
                        mBinding.setUserGrade(mUserGrade = userGradeResource.data);
                        if (mUserGrade == null) {
                            setVisibility(GONE);
                            return;
                        }
                        setVisibility(VISIBLE);
                        // The money string is read as a number, divided by 100 and shown with two
                        // decimals; for example "1250" gives "12.50", and the slash then separates
                        // it from progressTextx.
                        String text = String.format(Locale.CHINA, "%.2f", Float.parseFloat(mUserGrade.getMoney()) / 100);
                        text += "/";
                        SpanUtils.with(mBinding.vipProgressInfoTv)
                                .append(text)
                                .append(mUserGrade.progressTextx())
                                .create();
                        try {
                            // The top grade shows a full bar. Otherwise the bar's max is the next
                            // grade's growValue and its progress the raw money value, not the
                            // divided one; for example growValue "5000" and money "1250" fill a
                            // quarter.
                            if (mUserGrade.isTopVip()) {
                                mBinding.vipProgressbar.setMax(100);
                                mBinding.vipProgressbar.setProgress(100);
                            } else {
                                mBinding.vipProgressbar.setMax(Integer.parseInt(mUserGrade.gradeNext.growValue));
                                mBinding.vipProgressbar.setProgress(Integer.parseInt(mUserGrade.getMoney()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The bar is reset, so it keeps no max and progress from earlier data.
                            if (!mUserGrade.isTopVip()) {
                                mBinding.vipProgressbar.setMax(100);
                                mBinding.vipProgressbar.setProgress(0);
                            }
                        }
                        // Level zero picks the not-activated layout, as updateUI shows.
                        updateUI(mUserGrade.isLevelZero());
                        break;
                    case ERROR:
                        setVisibility(GONE);
                        mUserGrade = null;
                        break;
                }
            }
        });
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    @Override
    public boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    @Override
    public void onClick(View v) {
        // The card background and the privilege arrow both open the member page. The event name is
        // sent only when a grade is loaded and depends on whether it is level zero, while the
        // not-activated icon only logs an event.
        int id = v.getId();
        if (id == R.id.vip_icon_iv//权益卡
                || id == R.id.vip_privilege) {
            if (mUserGrade != null) {
                if (mUserGrade.isLevelZero()) {
                    UMEvent.evButtonClick("btn_my_member_unsign");
                } else {
                    UMEvent.evButtonClick("btn_my_member_signed");
                }
            }
            openVipActivity();
        } else if (id == R.id.iv_vip_un_active) {
            UMEvent.evButtonClick("btn_my_member_card_ing");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mViewModel is null until init has passed the access and binding checks.
        if (mViewModel != null) {
            mViewModel.mSyncFuncLiveData.postValue(mVipTouch);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    /**
     * Empty body: active-member events change nothing here.
     */
    public void onVipActive(ActiveVipEvent event) {
    }

    /**
     * Start and stop need no work here; the other owner callbacks delegate to
     * NewYearLifecycleUtils.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    public void openVipActivity() {
        // The flag is set before the view-model check, so it turns true even when no page is
        // opened.
        mVipTouch = true;
        if (mViewModel != null) {
            String url = MyFragment.VIP_BASE_URL + "&isEnter=" + mViewModel.isEnter;
            // Non-release builds use the debug base URL; both carry the view model's isEnter value
            // as an extra query parameter.
            if (!BaseConfig.isReleasePro()) {
                url = MyFragment.VIP_DEBUG_BASE_URL + "&isEnter=" + mViewModel.isEnter;
            }
            // The page gets an empty bold title and a CommArgcWebJsObject as its JavaScript
            // object.
            new WebPageBuilderCompat().setTitle("").setTitleIsBold(true).setUrl(url)
                    .setJsObject(new CommArgcWebJsObject()).buildPage();
        }
    }

    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
        // Each branch sets the same group of backgrounds, images, text colors and progress
        // drawable, so switching style fully replaces the other look; nothing changes before the
        // binding exists.
        if (mBinding != null) {
            if (isEnableNewStyle()) {
                mBinding.vipIconIv.setBackgroundResource(com.solviza.argc.R.mipmap.vip_card_bg_new);
                mBinding.vipPrivilege.setImageResource(com.solviza.argc.R.mipmap.vip_more_new);
                mBinding.ivVipIcon.setImageResource(com.solviza.argc.R.mipmap.vip_card_icon_new);
                mBinding.ivVipCardTitle.setImageResource(com.solviza.argc.R.mipmap.vip_card_top_icon_new);
                mBinding.vipLevelTv2.setTextColor(ColorUtils.getColor(com.solviza.argc.R.color.color_B76836));
                mBinding.vipProgressInfoTv.setTextColor(ColorUtils.getColor(com.solviza.argc.R.color.color_B76836));
                mBinding.vipUpgradeTv.setTextColor(ColorUtils.getColor(com.solviza.argc.R.color.color_B76836));
                Drawable drawable = ContextCompat.getDrawable(getContext(), com.solviza.argc.R.drawable.progress_style_h_scene_new);
                mBinding.vipProgressbar.setProgressDrawable(drawable);
                mBinding.labelTv.setBackgroundResource(com.solviza.argc.R.drawable.shape_view_vip_not_activated_tips_new);
                mBinding.labelTv.setTextColor(ColorUtils.getColor(com.solviza.argc.R.color.color_B86A38));
            } else {
                mBinding.vipIconIv.setBackgroundResource(com.solviza.argc.R.mipmap.vip_card_bg);
                mBinding.vipPrivilege.setImageResource(com.solviza.argc.R.mipmap.vip_more);
                mBinding.ivVipIcon.setImageResource(com.solviza.argc.R.mipmap.vip_card_icon);
                mBinding.ivVipCardTitle.setImageResource(com.solviza.argc.R.mipmap.vip_card_top_icon);
                mBinding.vipLevelTv2.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
                mBinding.vipProgressInfoTv.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
                mBinding.vipUpgradeTv.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
                Drawable drawable = ContextCompat.getDrawable(getContext(), com.solviza.argc.R.drawable.progress_style_h_scene);
                mBinding.vipProgressbar.setProgressDrawable(drawable);
                mBinding.labelTv.setBackgroundResource(com.solviza.argc.R.drawable.shape_view_vip_not_activated_tips);
                mBinding.labelTv.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
            }
        }
    }

    @Override
    public void updateUI(boolean isLevelZero) {
        // The helper runs before the local visibility changes, and it also runs when the binding
        // is null.
        FuncJumpHelper.updateUI(this, isLevelZero);
        if (mBinding != null) {
            // Level zero shows the not-activated block with its label and title image; any higher
            // grade shows only the activated block.
            if (isLevelZero) {
                mBinding.vipActivated.setVisibility(GONE);
                mBinding.vipNotActivated.setVisibility(VISIBLE);
                mBinding.labelTv.setVisibility(VISIBLE);
                mBinding.ivVipCardTitle.setVisibility(VISIBLE);
            } else {
                mBinding.vipActivated.setVisibility(VISIBLE);
                mBinding.vipNotActivated.setVisibility(GONE);
                mBinding.labelTv.setVisibility(GONE);
                mBinding.ivVipCardTitle.setVisibility(GONE);
            }
        }
    }
}
