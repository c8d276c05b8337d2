/*
 * Hosts a LandDisplayWindow taken from its layout and fills a farm header (owner name, land count
 * and area, location, avatar) from an HtmlHttpJson config. It shares the activity-scoped
 * LandDisplayWindowVm with the inner window. fetchDataByHtmlParam fills the header at once and
 * requests info by userId, and the resulting mInfoData update both refreshes this header and makes
 * the inner window load its lands. onCreate(Bundle) and onDestroy are forwarded to the inner
 * window, so init must have run first.
 */
package com.solviza.widget.window;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.databinding.LandDisplayWindowContainerBingding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.map.impl.AmapView;

public class LandDisplayWindowContainer extends BasePageView<LandDisplayWindowContainerBingding> implements View.OnClickListener {
    public LandDisplayWindow iLandDisplayWindow;
    public LandDisplayWindowVm mLandDisplayWindowVm;

    public LandDisplayWindowContainer(@NonNull Context context) {
        super(context);
    }

    public LandDisplayWindowContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandDisplayWindowContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Expects a non-null param; before onCreate() has created the view model, only the header is
     * filled.
     */
    public LandDisplayWindowContainer fetchDataByHtmlParam(HtmlHttpJson param) {
        setupByHtmlParam(param);

        if (mLandDisplayWindowVm != null) {
            mLandDisplayWindowVm.getInfo(param.userId);
        }
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_land_window_container;
    }

    @Override
    public void init() {
        super.init();
        if (mBinding != null) {
            // Taken from the binding here so that onCreate(Bundle), onDestroy and obtainAmapView
            // can forward to it.
            iLandDisplayWindow = mBinding.iLandDisplayWindow;
        }
    }

    public AmapView obtainAmapView() {
        if (iLandDisplayWindow == null) {
            return null;
        }
        return iLandDisplayWindow.obtainAmapView();
    }

    public LandDisplayWindowContainer onCreate(Bundle savedInstanceState) {
        if (iLandDisplayWindow != null) {
            iLandDisplayWindow.onCreate(savedInstanceState);
        }

        return this;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The inner window's teardown runs after this view's own, releasing its tile registration,
        // LiveData observers and plot thread.
        if (iLandDisplayWindow != null) {
            iLandDisplayWindow.onDestroy();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FragmentActivity activity = getActivity();

        // The same activity-scoped instance the inner window observes.
        mLandDisplayWindowVm = new ViewModelProvider(activity).get(LandDisplayWindowVm.class);

        mLandDisplayWindowVm.mInfoData.observe(activity, new Observer<Resource<HtmlHttpJson>>() {
            @Override
            public void onChanged(Resource<HtmlHttpJson> resource) {
                switch (resource.status) {
                    case LOADING:

                        // The loading UI appears only for BaseActivity hosts; SUCCESS and ERROR
                        // both hide it again.
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).tryShowLoading();
                        }
                        break;
                    case SUCCESS:
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).tryHideLoading();
                        }
                        // Refreshes the header with the fetched config, which may differ from the
                        // one passed to fetchDataByHtmlParam.
                        setupByHtmlParam(resource.data);
                        break;
                    case ERROR:
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).tryHideLoading();
                        }
                        ToastUtils.showShort(resource.message);
                        break;
                }
            }
        });
    }

    public void moveCamera(int padding) {
    }

    public LandDisplayWindowContainer setupByHtmlParam(HtmlHttpJson param) {
        if (mBinding == null) {
            return this;
        }
        if (getContext() != null && param != null) {
            Activity activity = getActivity();

            // Skipped once the activity is finishing or destroyed, since Glide rejects loads for a
            // destroyed activity and the views are going away.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                if (Debug.debug()) {
                    Log.e("activity", "activity is isDestroyed[" + activity + "]");
                }
                return this;
            }
            mBinding.farminfotv.setText(param.getUserName());

            // Builds e.g. "5地块 12.5亩" for lanCount 5 and farmArea 12.5, with the numbers in one
            // colour resource and the unit words in another.
            SpanUtils.with(mBinding.farmLandInfoTv)
                    .append("" + param.lanCount).setForegroundColor(ColorUtils.getColor(R.color.color_13C26B))
                    .append("地块 ").setForegroundColor(ColorUtils.getColor(R.color.color_1d2c51))
                    .append("" + param.farmArea).setForegroundColor(ColorUtils.getColor(R.color.color_13C26B))
                    .append("亩").setForegroundColor(ColorUtils.getColor(R.color.color_1d2c51))
                    .create();
            mBinding.farmLocationTv.setText(param.getFarmLocation());


            GlideUtil.load(activity, param.getAvatar(), mBinding.headIv);
        }
        return this;
    }
}
