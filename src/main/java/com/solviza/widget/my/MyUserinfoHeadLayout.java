/*
 * Renders the user header on a profile page and switches its look between a normal and an
 * alternative style. init attaches style handling to the activity and applies the current style.
 * It also observes the activity-scoped LoginViewModelCompat for the user grade and pushes
 * successful results into the data binding; updateUI and the avatar methods push other data into
 * the same binding. As a StyleSelector, it routes lifecycle callbacks to NewYearLifecycleUtils
 * with itself as the selector. updateStyle swaps the settings icon and name color based on
 * isEnableNewStyle, restoring the originals it captured the first time it ran.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.MyUserinfoHeadBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.User;
import com.solviza.bean.UserGrade;
import com.solviza.interfac.StyleSelector;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.vm.LoginViewModelCompat;

public class MyUserinfoHeadLayout extends BasePageView<MyUserinfoHeadBinding> implements StyleSelector {
    public LoginViewModelCompat mLoginViewModelCompat;
    /**
     * Latest grade from a SUCCESS response; cleared on ERROR and untouched for other statuses.
     */
    public UserGrade            mUserGrade;
    /**
     * Original icon and color from the inflated layout. They are captured once in updateStyle so
     * the normal style can be restored after the new one has replaced them.
     */
    private Drawable            mNormalSettingsDrawable;
    private ColorStateList      mNormalNameColors;

    public MyUserinfoHeadLayout(@NonNull Context context) {
        super(context);
    }

    public MyUserinfoHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyUserinfoHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_my_userinfo_head_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        super.init();
        AppCompatActivity activity = getActivity();
        onLifecycleAttach(activity);
        // Without an activity or a binding, no style is applied and no grade observer is
        // registered, so mUserGrade stays null.
        if (ObjectUtils.isNotEmpty(activity) && mBinding != null) {
            updateStyle();
            //登录用户信息
            mLoginViewModelCompat = new ViewModelProvider(activity).get(LoginViewModelCompat.class);
            //用户等级信息
            mLoginViewModelCompat.userGradeLiveData.observe(
                    activity,
                    new Observer<Resource<UserGrade>>() {
                        @Override
                        public void onChanged(Resource<UserGrade> response) {
                            switch (response.status) {
                                case SUCCESS:
                                    mUserGrade = response.data;
                                    mBinding.setUserGrade(mUserGrade);
                                    break;
                                case ERROR:
                                    // Only the field is cleared; the binding keeps whatever grade
                                    // it last received.
                                    mUserGrade = null;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
            );
        }
    }

    public void updateUI(User user) {
        // A null user or a missing binding leaves the current display as it is.
        if (mBinding != null && user != null) {
            mBinding.setUser(user);
        }
    }

    public ImageView obtainAvatar() {
        // Returns the inner image view of the avatar widget, or null before the binding exists, so
        // callers must check.
        return mBinding != null ? mBinding.ivMyAvatar2.mShapeableImageView : null;
    }

    public void loadAvatar(String url) {
        if (mBinding != null) {
            mBinding.ivMyAvatar2.loadAvatar(url);
        }
    }

    public void loadCover(String cover) {
        if (mBinding != null) {
            mBinding.ivMyAvatar2.loadCover(cover);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        // The root view always gets the listener. The binding variable is set too, but only once
        // mBinding exists, so earlier calls reach only the root.
        super.setOnClickListener(listener);
        if (mBinding != null) {
            mBinding.setOnClickListener(listener);
        }
    }

    @Override
    public boolean isEnableNewStyle() {
        // Decided on each call by NewYearLifecycleUtils, so updateStyle re-evaluates it every time
        // it runs.
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    /**
     * Lifecycle callbacks pass this view as the style selector. onStart and onStop keep
     * DefaultLifecycleObserver's empty defaults instead of going to NewYearLifecycleUtils.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
        // This applies the settings icon and a white name color when isEnableNewStyle allows it,
        // and otherwise restores the layout's original icon and name color.
        if (mBinding != null) {
            // The null check on the color makes this capture run only on the first call, before
            // either branch has changed the views.
            if (mNormalNameColors == null) {
                mNormalSettingsDrawable = mBinding.detailSettingsBottom.getDrawable();
                mNormalNameColors = mBinding.tvMyName2.getTextColors();
            }
            if (isEnableNewStyle()) {
                mBinding.detailSettingsBottom.setImageResource(R.mipmap.my_info_settings_new);
                mBinding.tvMyName2.setTextColor(Color.parseColor("#ffffff"));
            } else {
                mBinding.detailSettingsBottom.setImageDrawable(mNormalSettingsDrawable);
                mBinding.tvMyName2.setTextColor(mNormalNameColors);
            }
        }
    }
}
