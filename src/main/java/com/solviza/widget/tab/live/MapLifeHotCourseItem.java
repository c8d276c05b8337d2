/*
 * Shows up to four hot courses in a two-column grid under a header with a "more" button, and gates
 * opening them on the user's role. initView must run first: it creates the activity-scoped
 * ViewModel and observes its course list. onFetch then, once, queries the user type, stores it in
 * iIsJz and, only on success, asks the ViewModel for the list. Each list success rebuilds the grid
 * in setupUI. On errors the view stays visible only if earlier data exists. checkRole, used by
 * course and "more" clicks, allows only a farmerFlag of "1" and otherwise shows a prompt dialog.
 */
package com.solviza.widget.tab.live;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.UserCharacteristics;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.dialog.CommonDialog3;
import com.solviza.function.FuncJumpFactory;
import com.solviza.sdk.DspSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.util.dict.DictManagerImpl;
import com.solviza.vm.MaplifeAndFarmerShowViewModel;
import com.solviza.widget.GridSpaceItemDecoration;
import com.solviza.widget.WrapContentGridLayoutManager;
import com.solviza.widget.comm.CommHeadContentLayout;

import java.util.List;

public class MapLifeHotCourseItem extends CommHeadContentLayout {

    // null：尚未查询用户类型；true：farmerFlag 为 "1"（合作用户）；false：其他用户
    public Boolean iIsJz;
    /**
     * Obtained from the activity's ViewModelProvider, so other views in the same activity share
     * this instance and its LiveData.
     */
    protected MaplifeAndFarmerShowViewModel iMaplifeAndFarmerShowViewModel;
    /**
     * Request passed to obtainAgrotechniqueList; it is created in initView, and again in onFetch
     * if onFetch runs first.
     */
    protected GetEssenceCurriculum iHttpJson;
    /**
     * Courses currently shown, at most four. Whether it is empty decides visibility when a request
     * fails.
     */
    protected List<FarmerShow> iDataSource;
    protected BaseDataBindingAdapter<FarmerShow, ?> iAdapt;
    /**
     * Kept so setupUI can remove the previous decoration before adding a new one.
     */
    protected GridSpaceItemDecoration iGridSpaceItemDecoration;

    public MapLifeHotCourseItem(@NonNull Context context) {
        super(context);
    }

    public MapLifeHotCourseItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeHotCourseItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(AppCompatActivity aty) {
        clearDiver();
        iHttpJson = new GetEssenceCurriculum();
        iMaplifeAndFarmerShowViewModel = new ViewModelProvider(aty).get(MaplifeAndFarmerShowViewModel.class);
        mBinding.head.dispalyGradientViewByPage("type_hot_course");
        mBinding.head.iHeadIv.setImageResource(R.mipmap.icon_maplife_hot_course);
        mBinding.head.iHeadMore.setOnClickListener(new MoreClickListener(this));
        // Observed with the activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        iMaplifeAndFarmerShowViewModel.mHnAgrotechniqueListLiveData.observe(aty, new Observer<Resource<List<FarmerShow>>>() {
            @Override
            public void onChanged(Resource<List<FarmerShow>> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        setupUI(aty, resource.data);
                        break;
                    case ERROR:
                        // On a failed reload, courses from an earlier success stay on screen. With
                        // none, the whole item is hidden.
                        if (ObjectUtils.isNotEmpty(iDataSource)) {
                            MapLifeHotCourseItem.this.setVisibility(VISIBLE);
                        } else {
                            MapLifeHotCourseItem.this.setVisibility(GONE);
                        }
                        break;
                    // Any other status leaves the view as it is.
                    default:
                        break;
                }
            }
        });
    }

    public boolean checkRole() {
        return checkRole(false);
    }

    public boolean checkRole(boolean isMore) {
        // A null iIsJz means the user type has not been loaded yet. It counts as not allowed and
        // shows the dialog, just like false.
        boolean ret = null != iIsJz && iIsJz;
        if (!ret) {
            AppCompatActivity aty = getActivity();
            // The dialog is shown only while the activity is alive, but the method still returns
            // false when it is not.
            if (ActivityUtils.isActivityAlive(aty)) {
                new CommonDialog3(aty)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                        .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                        .setTitle("提示")
                        .setMessage("您还不是合作用户，暂时无法学习种植课程，需先成为合作用户后再进行学习！")
                        .setOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // isMore only selects which click event is recorded before
                                    // DspSdk.openJzDsp runs; the negative button does nothing
                                    // here.
                                    if (isMore) {
                                        UMEvent.evButtonClick("btn_maplife_hot_more_course_dsp_click");
                                    } else {
                                        UMEvent.evButtonClick("btn_maplife_hot_course_dsp_click");
                                    }
                                    DspSdk.openJzDsp("");
                                }
                            }
                        })
                        .show();
            }
        }
        // The result is returned at once without waiting for the dialog choice, so callers stop on
        // false.
        return ret;
    }

    public void launchMore() {
        // Passing true makes a confirmed dialog record the "more" variant of the event.
        if (!checkRole(true)) {
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        // The jump needs a FragmentActivity. If the top activity is dead or of another type, the
        // tap does nothing even after passing the role check.
        if (ActivityUtils.isActivityAlive(topActivity) && topActivity instanceof FragmentActivity) {
            UMEvent.evButtonClick("btn_maplife_hot_more_course");
            // Opens the function registered for command "1056", passing the click event name in a
            // SecondaryPageBean along with an empty Farm.
            FuncJumpFactory.obtainFuncJumpByCmd(
                    "1056"
            ).handOnItemClick((FragmentActivity) topActivity, new SecondaryPageBean().setUmAction("btn_maplife_hot_more_course_click"), new Farm());
        }
    }

    @Override
    public void onLocateDone(AMapLocation aMapLocation) {
        super.onLocateDone(aMapLocation);
    }

    @Override
    public void onFetch() {
        super.onFetch();
        // The flag is set before the asynchronous query, so repeated onFetch calls start only one
        // user-type query and one list request.
        if (!initialized()) {
            setupInitialized(true);
            // onFetch can run before initView has created the request.
            if (null == iHttpJson) {
                iHttpJson = new GetEssenceCurriculum();
            }

            AppCompatActivity aty = getActivity();
            if (ActivityUtils.isActivityAlive(aty)) {
                DictManagerImpl.getInstance().queryUserType().observe(aty, new Observer<Resource<UserCharacteristics>>() {
                    @Override
                    public void onChanged(Resource<UserCharacteristics> resource) {
                        switch (resource.status) {
                            case SUCCESS:
                                // Only farmerFlag "1" gives true. Null data compares "" and gives
                                // false. For example, farmerFlag "0" or missing data blocks course
                                // clicks.
                                iIsJz = ObjectUtils.equals("1", null == resource.data ? "" : resource.data.farmerFlag);
                                // The list is requested here only after the user type is known, so
                                // courses from this request appear with iIsJz already set. If
                                // initView has not run, the ViewModel is null and no request is
                                // made.
                                if (null != iMaplifeAndFarmerShowViewModel) {
                                    iMaplifeAndFarmerShowViewModel.obtainAgrotechniqueList(iHttpJson);
                                }
                                break;
                            case ERROR:
                                // Same visibility rule as a failed list load.
                                if (ObjectUtils.isNotEmpty(iDataSource)) {
                                    MapLifeHotCourseItem.this.setVisibility(VISIBLE);
                                } else {
                                    MapLifeHotCourseItem.this.setVisibility(GONE);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }
    }

    public void setupUI(AppCompatActivity aty, List<FarmerShow> data) {
        // Keeps the first four entries; for example, seven courses yield four cells in two rows of
        // the two-column grid. An empty result hides the item below.
        iDataSource = Stream.ofNullable(data).limit(4).toList();
        // A fresh adapter is built on every success and replaces the previous one.
        iAdapt = new CourseAdapter(this, R.layout.item_farmer_show_new_style02);
        mBinding.content.setLayoutManager(new WrapContentGridLayoutManager(aty, 2));
        // Without this removal, each success would add another decoration and stack the spacing.
        if (null != iGridSpaceItemDecoration) {
            mBinding.content.removeItemDecoration(iGridSpaceItemDecoration);
        }
        mBinding.content.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
        mBinding.content.addItemDecoration(iGridSpaceItemDecoration = new GridSpaceItemDecoration(2, SizeUtils.dp2px(2), SizeUtils.dp2px(9)));
        mBinding.content.setAdapter(iAdapt);
        iAdapt.setNewData(iDataSource);
        if (ObjectUtils.isNotEmpty(iDataSource)) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }
}
