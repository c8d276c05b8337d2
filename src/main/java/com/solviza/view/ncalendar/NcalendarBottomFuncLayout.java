/*
 * Shows the day's almanac card with its ji and yi tags and runs its share flow. onCreate takes the
 * activity-scoped NcalendarVM, watches its published-id LiveData and wires the share button. setup
 * fills the data binding and four flow layouts from an NcalendarInBean. Sharing goes through
 * toShare: if a successful id is already held, the dialog opens at once. Otherwise the view model
 * is asked to publish, and the observer opens the dialog when the id arrives. toShare does nothing
 * until onCreate has assigned mNcalendarVM.
 */
package com.solviza.view.ncalendar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.NcalendarLayoutBottomFuncBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.ncalendar.NcalendarInBean;
import com.solviza.dialog.share.NewShareDialog;
import com.solviza.vm.ncalendar.NcalendarVM;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import okhttp3.HttpUrl;

public class NcalendarBottomFuncLayout extends BasePageView<NcalendarLayoutBottomFuncBinding> {

    public NcalendarBottomFuncLayout(@NonNull Context context) {
        super(context);
    }

    public NcalendarBottomFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NcalendarBottomFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_ncalendar_bottom_func_layout;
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
    public NcalendarBottomFuncLayout initByFragment(Fragment fragment) {
        return this;
    }

    /**
     * Assigned only in onCreate and null until then, which is why toShare checks it first.
     */
    NcalendarVM mNcalendarVM;

    @Override
    public void onCreate() {
        super.onCreate();

        // Without a binding nothing is wired, so no view model is taken and toShare stays a no-op
        // for this view.
        if (mBinding == null) {
            return;
        }

        final AppCompatActivity appCompatActivity = getActivity();
        // The provider is keyed on the activity, so every view in that activity gets the same
        // NcalendarVM instance, and the observer follows the activity's lifecycle rather than this
        // view's.
        ViewModelProvider viewModelProvider = new ViewModelProvider(appCompatActivity);

        mNcalendarVM = viewModelProvider.get(NcalendarVM.class);
        mNcalendarVM.mNcalendarOutBeanIdLiveData.observe(appCompatActivity, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                // Only SUCCESS and ERROR act; any other status is ignored.
                switch (stringResource.status) {
                    case SUCCESS: {
                        String data = stringResource.data;
                        if (ObjectUtils.isNotEmpty(data)) {
                            // A successful publish that carries an id opens the share dialog. This
                            // is how a share asked for in toShare finishes once the id is known.
                            startShareAction(data);
                        } else {
                            // In debug builds, a success without an id is only logged, and no
                            // dialog opens.
                            if (Debug.debug()) Log.e("黄历", "[接口不可达]");
                        }
                    }
                    break;
                    case ERROR: {
                        // On error, the message carried by the resource is shown as a short toast.
                        ToastUtils.showShort(stringResource.message);
                    }
                    break;
                    default:
                        break;
                }
            }
        });

        // Share button taps go through ShareClickListener, which records the event and then calls
        // toShare.
        mBinding.shareTo.setOnClickListener(new ShareClickListener(this));

    }

    /**
     * Vertical offsets of the ji / yi labels, measured once against their shadow flow layouts.
     */
    public final int[] mPivotCache = new int[2];

    /**
     * Does nothing when the bean is empty, so the card keeps whatever it showed before.
     */
    public void setup(NcalendarInBean ncalendarInBean) {
        if (ObjectUtils.isNotEmpty(ncalendarInBean)) {
            mBinding.setINcalendarInBean(ncalendarInBean);

            NcalendarInBean.HuangliBean huangli = ncalendarInBean.getHuangli();

            List<String> jis = huangli.getJi();
            // The shadow layout gets at most the first ji entry, so its measured height is that of
            // one tag row. A null list gives an empty stream instead of failing.
            List<String> jiShadowList = Stream.ofNullable(jis).limit(1).toList();
            // With no entry, a placeholder word is added so the shadow still lays out one row and
            // has a height to measure.
            if (ObjectUtils.isEmpty(jiShadowList)) jiShadowList.add("占位");
            mBinding.jiShadowTagFlowLayout.setAdapter(new TagAdapter<String>(jiShadowList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = new TextView(parent.getContext());
                    textView.setTextColor(ColorUtils.getColor(R.color.color_13C26B));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setText(s);
                    return textView;
                }
            });
            // Measuring runs only while the cache slot is still 0. Once a nonzero offset is
            // stored, later setup calls skip it. A measured result of 0 leaves the slot at 0, so
            // it is measured again next time.
            if (mPivotCache[0] == 0) {
                mBinding.jiShadowTagFlowLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted so it runs after layout, when the heights are real. The label
                        // moves down by half the height difference to centre it on the first row.
                        // For example, a 60 px shadow and a 40 px label give an offset of (60 -
                        // 40) / 2 = 10 px.
                        int i = (mBinding.jiShadowTagFlowLayout.getHeight() - mBinding.jiTv.getHeight()) / 2;
                        mPivotCache[0] = i;
                        mBinding.jiTv.offsetTopAndBottom(i);
                    }
                });
            }
            // The full ji list feeds the visible tag layout in red text, which sets it apart from
            // the green shadow and yi tags.
            mBinding.jiTagFlowLayout.setAdapter(new TagAdapter<String>(jis) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = new TextView(parent.getContext());
                    textView.setTextColor(ColorUtils.getColor(R.color.color_ff4b49));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setText(s);
                    return textView;
                }
            });

            // Same steps for the yi list, using cache slot 1 and the yi label and layouts.
            List<String> yis = huangli.getYi();
            List<String> yiShadowList = Stream.ofNullable(yis).limit(1).toList();
            if (ObjectUtils.isEmpty(yiShadowList)) yiShadowList.add("占位");
            mBinding.yiShadowTagFlowLayout.setAdapter(new TagAdapter<String>(yiShadowList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = new TextView(parent.getContext());
                    textView.setTextColor(ColorUtils.getColor(R.color.color_13C26B));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setText(s);
                    return textView;
                }
            });
            if (mPivotCache[1] == 0) {
                mBinding.yiShadowTagFlowLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        int i = (mBinding.yiShadowTagFlowLayout.getHeight() - mBinding.yiTv.getHeight()) / 2;
                        mPivotCache[1] = i;
                        mBinding.yiTv.offsetTopAndBottom(i);
                    }
                });
            }
            mBinding.yiTagFlowLayout.setAdapter(new TagAdapter<String>(yis) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = new TextView(parent.getContext());
                    textView.setTextColor(ColorUtils.getColor(R.color.color_13C26B));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setText(s);
                    return textView;
                }
            });
        }
    }


    /**
     * Builds the link from the configured host plus the calendar share path, with the id as the id
     * query parameter. It then fills the title and description and shows the dialog on the current
     * top activity. Any exception is swallowed and no dialog appears. One case is a host string
     * that HttpUrl.parse cannot read, which returns null and fails at newBuilder.
     */
    public void startShareAction(String id) {
        try {
            Activity topActivity = LeakHelper.getTopActivity();
            // The dialog is skipped when the top activity is missing, finishing or destroyed.
            if (ActivityUtils.isActivityAlive(topActivity)) {
                NewShareDialog shareActionDialog = new NewShareDialog(topActivity);
                ShareActionParam shareActionParam = new ShareActionParam();
                HttpUrl parse = HttpUrl.parse(AppConfigHolder.getInstance().getConfig().znHost + "vip/share/calendar");
                HttpUrl.Builder builder = parse.newBuilder();
                builder.addQueryParameter("id", id);
                shareActionParam.link = builder.toString();
                shareActionParam.title = "老黄历——生活好帮手";
                shareActionParam.desc = "看农历节气，查宜忌运、靠谱生活手册、每日及时推送。";
                shareActionDialog.setShareActionParam(shareActionParam);
                shareActionDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void toShare() {
        if (mNcalendarVM == null) {
            return;
        }
        // The cached LiveData value decides whether an id is already known from an earlier
        // publish.
        Resource<String> r = mNcalendarVM.mNcalendarOutBeanIdLiveData.getValue();
        // With no value, or a value that is not SUCCESS, there is no id yet. Publishing is
        // requested, and the observer in onCreate opens the dialog when it succeeds.
        if (r == null || r.status != Status.SUCCESS) {
            mNcalendarVM.publish();
            return;
        }

        String id = r.data;
        // A successful but empty id also triggers a fresh publish instead of sharing a link
        // without an id.
        if (ObjectUtils.isEmpty(id)) {
            mNcalendarVM.publish();
        } else {
            startShareAction(id);
        }

    }

}
