/*
 * Shows a compact almanac card, with the ji and yi entries as plain text, that takes part in the
 * HttpTaskHelper fetch scheme. onCreate takes the activity-scoped NcalendarVM once and observes
 * its almanac list. onFetch starts the first fetch, and each successful result passes the first
 * bean to setup, which also fills the nested top function layout. Most IHttpTask methods delegate
 * to HttpTaskHelper, while mInitialized holds this card's fetch state. Its setVisibility also
 * hides the parent container whenever no sibling is visible, and a click on the card opens a fixed
 * function page.
 */
package com.solviza.view.ncalendar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.NcalendarLayoutBottomNewFuncBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.ncalendar.NcalendarInBean;
import com.solviza.function.FuncJumpFactory;
import com.solviza.vm.ncalendar.NcalendarVM;
import com.solviza.widget.home.HttpTaskHelper;
import com.solviza.widget.home.IHttpTask;

import java.util.List;

public class NcalendarBottomNewFuncLayout extends BasePageView<NcalendarLayoutBottomNewFuncBinding> implements IHttpTask {

    public NcalendarBottomNewFuncLayout(@NonNull Context context) {
        super(context);
    }

    public NcalendarBottomNewFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NcalendarBottomNewFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_ncalendar_bottom_new_func_layout;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public BasePageView<?> initByActivity() {
        return super.initByActivity();
    }

    @Override
    public NcalendarBottomNewFuncLayout initByFragment(Fragment fragment) {
        return this;
    }

    public NcalendarVM mNcalendarVM;

    @Override
    protected void bindView() {
        super.bindView();
        if (mBinding != null) {
            // The listener is set on the layout itself, so the whole card is the click target. It
            // is attached only when a binding exists.
            setOnClickListener(new DoActionClickListener(this));
        }
    }

    public void doAction(String cmd, String umAction) {
        // Opens the page only if the current top activity is alive and a FragmentActivity, as
        // handOnItemClick takes one; otherwise the click does nothing.
        Activity activity = ActivityUtils.getTopActivity();
        if (ActivityUtils.isActivityAlive(activity) && (activity instanceof FragmentActivity)) {
            FuncJumpFactory.obtainFuncJumpByCmd(cmd)
                    .handOnItemClick((FragmentActivity) activity,
                            new SecondaryPageBean().setUmAction(umAction),
                            new Farm());
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        final AppCompatActivity appCompatActivity = getActivity();
        // If the host activity is gone, no view model or observer is set up, and onFetch later
        // finds mNcalendarVM null.
        if (!ActivityUtils.isActivityAlive(appCompatActivity)) {
            return;
        }

        // The null check keeps a repeated onCreate from registering a second observer on the same
        // LiveData.
        if (mNcalendarVM == null) {
            ViewModelProvider viewModelProvider = new ViewModelProvider(appCompatActivity);

            mNcalendarVM = viewModelProvider.get(NcalendarVM.class);
            mNcalendarVM.mNcalendarInBeanLiveData.observe(appCompatActivity, new Observer<Resource<List<NcalendarInBean>>>() {
                @Override
                public void onChanged(Resource<List<NcalendarInBean>> listResource) {
                    if (mBinding == null) return;
                    switch (listResource.status) {
                        case SUCCESS: {
                            List<NcalendarInBean> ncalendarInBeans = listResource.data;
                            if (ObjectUtils.isNotEmpty(ncalendarInBeans)) {
                                setVisibility(View.VISIBLE);
                                // Only the first bean of a non-empty list is shown; an empty list
                                // hides the card.
                                NcalendarInBean ncalendarInBean = ncalendarInBeans.get(0);
                                setup(ncalendarInBean);
                            } else {
                                setVisibility(View.GONE);
                            }
                        }
                        break;
                        case ERROR: {
                            // The card stays visible on error if a bean was received before,
                            // keeping the older data, and is hidden otherwise. The error message
                            // is toasted in both cases.
                            if (ObjectUtils.isEmpty(iNcalendarInBean)) {
                                setVisibility(View.GONE);
                            } else {
                                setVisibility(View.VISIBLE);
                            }

                            ToastUtils.showShort(listResource.message);
                        }
                        break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Holds null before any setupInitialized call. initialized() is true only for TRUE, and
     * initializing() for any non-null value, so FALSE counts as initializing but not initialized.
     */
    protected Boolean mInitialized;

    @Override
    public void onFetch() {
        // The flag is set before fetching, so a later onFetch never fetches again, even if
        // mNcalendarVM was null the first time.
        if (!initialized()) {
            setupInitialized(true);
            if (mNcalendarVM != null) mNcalendarVM.fetchAlmanacIn();
        }
    }

    /**
     * Also hides the parent when none of its children is visible, and shows it otherwise.
     */
    @Override
    public void setVisibility(int visibility) {
        // After this view changes, the parent is re-evaluated from all its children. If every
        // child is not VISIBLE, the parent becomes GONE; one visible child makes it VISIBLE. With
        // no parent yet, or one that is not a ViewGroup, the exception is printed and only this
        // view changes.
        super.setVisibility(visibility);
        try {
            ViewGroup parent = (ViewGroup) getParent();
            int childCount = parent.getChildCount();
            int visibleCount = 0;
            for (int index = 0; index < childCount; index++) {
                if (parent.getChildAt(index).getVisibility() == View.VISIBLE) {
                    visibleCount++;
                }
            }
            if (visibleCount == 0) {
                parent.setVisibility(View.GONE);
            } else {
                parent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public void setupInitialized(Boolean initialized) {
        HttpTaskHelper.setupInitialized(this, initialized);
        mInitialized = initialized;
    }

    @Override
    public Boolean initialized() {
        return mInitialized != null && mInitialized;
    }

    @Override
    public Boolean initializing() {
        return mInitialized != null;
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.onFinish(this);
    }

    @Override
    public void onLocateDone(AMapLocation location) {
        HttpTaskHelper.logLocateBegin(this, location);
    }

    @Override
    public void onLocateResult(LocateResult locateResult) {
        HttpTaskHelper.dispatchLocateResult(this, locateResult);
    }

    @Override
    public void connect(IHttpTask task) {
        HttpTaskHelper.connect(this, task);
    }

    @Override
    public void onFinish() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    public final int[] mPivotCache = new int[2];

    public NcalendarInBean iNcalendarInBean;

    public void setup(NcalendarInBean ncalendarInBean) {
        // The bean is stored before the binding check, so the ERROR branch can tell whether data
        // ever arrived, even without a binding.
        iNcalendarInBean = ncalendarInBean;
        if (mBinding == null)  return;
        if (ObjectUtils.isNotEmpty(ncalendarInBean)) {
            // The nested top layout receives the same bean before this card fills its own fields.
            mBinding.iNcalendarTopFuncLayout.setup(ncalendarInBean);

            mBinding.setINcalendarInBean(ncalendarInBean);

            NcalendarInBean.HuangliBean huangli = ncalendarInBean.getHuangli();

            List<String> jis = huangli.getJi();
            StringBuilder sb = new StringBuilder();
            // Each entry is followed by two spaces, so [a, b] becomes "a  b  " with a trailing
            // gap.
            for (String ji : jis) {
                sb.append(ji).append(" ").append(" ");
            }
            mBinding.jiContent.setText(sb);

            List<String> yis = huangli.getYi();
            sb = new StringBuilder();
            for (String yi : yis) {
                sb.append(yi).append(" ").append(" ");
            }
            mBinding.yiContent.setText(sb);

        }
    }

}
