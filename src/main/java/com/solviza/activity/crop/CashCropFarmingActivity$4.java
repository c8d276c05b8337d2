/*
 * Validates the farming form and sends it to the view model as a create or an update, or opens the
 * delete dialog, depending on the clicked view's id. onClick does not run that work itself: it
 * packs the listener, the view and a join point into CashCropFarmingActivity$4$AjcClosure1 and
 * passes it with the method's @SingleClick annotation to SingleClickAspect. onClick_aroundBody0
 * runs only when the aspect proceeds. The body reads and rewrites the host activity's mHttpJson,
 * so processDate and phenophaseId must already be stored there before submit.
 */
package com.solviza.activity.crop;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.crop.FarmTypeInfo;

import farwolf.com.amap.R;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Submit/delete click handler of the farming page; the click is routed through {@link SingleClickAspect}.
 */
class CashCropFarmingActivity$4 implements View.OnClickListener {
    /**
     * Annotation of onClick, looked up by reflection on the first click and reused on later
     * clicks.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static part of the join point describing onClick's execution, filled once by ajc$preClinit
     * when the class initialises.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final CashCropFarmingActivity activity;

    static {
        ajc$preClinit();
    }

    CashCropFarmingActivity$4(CashCropFarmingActivity activity) {
        this.activity = activity;
    }

    /**
     * For confirm it stops with a toast at the first missing required field. It then rebuilds
     * processLogType and otherNameStr from the selected table rows plus the typed other name, and
     * updates when mFarmingId is set or creates otherwise.
     */
    static final void onClick_aroundBody0(CashCropFarmingActivity$4 listener, View v, JoinPoint joinPoint) {
        CashCropFarmingActivity activity = listener.activity;

        if (v.getId() == R.id.comm_submit_bt_confirm) {
            if (ObjectUtils.isEmpty(activity.mHttpJson.processDate)) {
                ToastUtils.showShort("请选择操作时间");
                return;
            }

            if (ObjectUtils.isEmpty(activity.mHttpJson.processLogCrops.phenophaseId)) {
                ToastUtils.showShort("请选择物候期");
                return;
            }

            // May be null; the typed other name is appended only after both lists are rebuilt
            // below.
            EditText otherName = activity.mBinding.mTableSelectSettingsItem.findEditText();

            List<FarmTypeInfo> datax = activity.mBinding.mTableSelectSettingsItem.getDatax();
            try {

                // Selected rows with a non-empty logType other than 10008611 contribute their
                // logType; Stream.ofNullable turns a null datax into an empty list.
                List<String> ss = Stream.ofNullable(datax)
                        .filter(new Predicate<FarmTypeInfo>() {
                            @Override
                            public boolean test(FarmTypeInfo value) {
                                return value.selected
                                        && !ObjectUtils.isEmpty(value.logType)
                                        && !"10008611".equals(value.logType);
                            }
                        })
                        .map(new Function<FarmTypeInfo, String>() {
                            @Override
                            public String apply(FarmTypeInfo value) {
                                return value.logType + "";
                            }
                        })
                        .toList();
                activity.mHttpJson.processLogCrops.processLogType = ss;

                // Rows whose logType is exactly 10008611 contribute their show() text instead, so
                // each selected row with a logType lands in one of the two lists.
                ss = Stream.ofNullable(datax)
                        .filter(new Predicate<FarmTypeInfo>() {
                            @Override
                            public boolean test(FarmTypeInfo value) {
                                return value.selected
                                        && !ObjectUtils.isEmpty(value.logType)
                                        && "10008611".equals(value.logType);
                            }
                        })
                        .map(new Function<FarmTypeInfo, String>() {
                            @Override
                            public String apply(FarmTypeInfo value) {
                                return value.show();
                            }
                        })
                        .toList();
                activity.mHttpJson.processLogCrops.otherNameStr = ss;

            } catch (Exception e) {
                e.printStackTrace();
                // On any failure both lists are reset to empty ArrayLists, so the appends below
                // still have a list to add to.
                activity.mHttpJson.processLogCrops.processLogType = new ArrayList<>();
                activity.mHttpJson.processLogCrops.otherNameStr = new ArrayList<>();
            }

            if (otherName != null) {
                String otherNameString = otherName.getText().toString().trim();
                if (ObjectUtils.isNotEmpty(otherNameString)) {
                    activity.mHttpJson.processLogCrops.otherNameStr.add(otherNameString);
                }
            }
            // Any other-name entry puts code 19 into processLogType, added at most once. Example:
            // selected rows with logType 3 and 10008611 plus typed text x give processLogType [3,
            // 19] and otherNameStr [that row's show(), x].
            if (ObjectUtils.isNotEmpty(activity.mHttpJson.processLogCrops.otherNameStr)) {
                Optional<String> optional = Stream.ofNullable(activity.mHttpJson.processLogCrops.processLogType)
                        .filter(s -> ObjectUtils.isNotEmpty(s))
                        .filter(s -> "19".equals(s))
                        .findFirst();
                if (!optional.isPresent()) {
                    activity.mHttpJson.processLogCrops.processLogType.add("19");
                }
            }

            // Rejects the submit only when both lists are empty after the steps above; typed text
            // alone adds an entry and 19, so it can pass with no row selected.
            if (ObjectUtils.isEmpty(activity.mHttpJson.processLogCrops.processLogType)
                    && ObjectUtils.isEmpty(activity.mHttpJson.processLogCrops.otherNameStr)) {
                ToastUtils.showShort("请选择农事操作");
                return;
            }
            if (Debug.debug()) {
                Log.e("农事操作", "mHttpJson==>" + JSON.toJSONString(activity.mHttpJson));
            }

            // A non-empty mFarmingId marks an existing record, whose id is copied into the payload
            // before updating; the outcome comes back through the view model's LiveData observed
            // by the activity.
            if (ObjectUtils.isNotEmpty(activity.mFarmingId)) {
                activity.mHttpJson.id = activity.mFarmingId;
                activity.mViewModel.updateFarming(activity.mHttpJson);
            } else {
                activity.mViewModel.createFarming(activity.mHttpJson);
            }
        } else if (v.getId() == R.id.comm_submit_bt_del) {
            // Delete needs no validation here; it only opens the confirmation dialog.
            activity.showDelete();
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CashCropFarmingActivity.java", CashCropFarmingActivity$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solviza.activity.crop.CashCropFarmingActivity$4",
                        "android.view.View", "v", "", "void"), 137);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in CashCropFarmingActivity$4$AjcClosure1.run:
            // listener, view, join point.
            Object[] closureState = {this, v, joinPoint};
            // Linking makes proceed() on the returned join point call the closure's run, which
            // calls onClick_aroundBody0.
            ProceedingJoinPoint proceedingJoinPoint = new CashCropFarmingActivity$4$AjcClosure1(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // the aspect reads the @SingleClick settings from this method
                annotation = CashCropFarmingActivity$4.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught throwable unchanged, checked or not, because the cast to T is unchecked
     * after erasure; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
