/*
 * Holds the root LinearLayout of item_survey_list and eighteen view fields for a survey list row.
 * One of those fields, llContent, is the root itself rather than a child. bind looks views up by
 * id in a fixed order inside one labeled block. The first lookup that fails ends the block, and
 * that id is reported by resource name in a NullPointerException. Both inflate overloads share one
 * path: inflate the layout unattached, add it to the parent when requested, then bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemSurveyListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View ivLine;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llDoWork;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout rlName;

    @NonNull
    public final TextView tvFarmName;

    @NonNull
    public final TextView tvLandName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameType;

    @NonNull
    public final TextView tvRecordName;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextView tvRecordType;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeType;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvZhibiao;

    private ItemSurveyListBinding(@NonNull LinearLayout rootView, @NonNull View ivLine,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llDoWork,
            @NonNull LinearLayout llRecord, @NonNull LinearLayout llTime,
            @NonNull LinearLayout rlName, @NonNull TextView tvFarmName,
            @NonNull TextView tvLandName, @NonNull TextView tvName, @NonNull TextView tvNameType,
            @NonNull TextView tvRecordName, @NonNull TextView tvRecordTime,
            @NonNull TextView tvRecordType, @NonNull TextView tvStatus, @NonNull TextView tvTime,
            @NonNull TextView tvTimeType, @NonNull TextView tvType, @NonNull TextView tvZhibiao) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.llContent = llContent;
        this.llDoWork = llDoWork;
        this.llRecord = llRecord;
        this.llTime = llTime;
        this.rlName = rlName;
        this.tvFarmName = tvFarmName;
        this.tvLandName = tvLandName;
        this.tvName = tvName;
        this.tvNameType = tvNameType;
        this.tvRecordName = tvRecordName;
        this.tvRecordTime = tvRecordTime;
        this.tvRecordType = tvRecordType;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTimeType = tvTimeType;
        this.tvType = tvType;
        this.tvZhibiao = tvZhibiao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row root itself, which bind needs.
        // Attaching is done separately, so the value passed to bind is the same either way.
        View root = inflater.inflate(R.layout.item_survey_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSurveyListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so a break reports exactly the view that failed. When
        // several views are missing, only the first one in this order is named.
        missingId: {
            id = R.id.iv_line;
            View ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            // There is no lookup for llContent, because the root doubles as it, so it can never be
            // the reported missing view. If the root is not a LinearLayout, this cast throws
            // ClassCastException before the remaining lookups run.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.ll_do_work;
            LinearLayout llDoWork = ViewBindings.findChildViewById(rootView, id);
            if (llDoWork == null) {
                break missingId;
            }

            id = R.id.ll_record;
            LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
            if (llRecord == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rl_name;
            LinearLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.tv_farm_name;
            TextView tvFarmName = ViewBindings.findChildViewById(rootView, id);
            if (tvFarmName == null) {
                break missingId;
            }

            id = R.id.tv_land_name;
            TextView tvLandName = ViewBindings.findChildViewById(rootView, id);
            if (tvLandName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_type;
            TextView tvNameType = ViewBindings.findChildViewById(rootView, id);
            if (tvNameType == null) {
                break missingId;
            }

            id = R.id.tv_record_name;
            TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordName == null) {
                break missingId;
            }

            id = R.id.tv_record_time;
            TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = R.id.tv_record_type;
            TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordType == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_type;
            TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeType == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_zhibiao;
            TextView tvZhibiao = ViewBindings.findChildViewById(rootView, id);
            if (tvZhibiao == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. rootView is passed twice, once as
            // the root and once as llContent.
            return new ItemSurveyListBinding((LinearLayout) rootView, ivLine, llContent, llDoWork,
                    llRecord, llTime, rlName, tvFarmName, tvLandName, tvName, tvNameType,
                    tvRecordName, tvRecordTime, tvRecordType, tvStatus, tvTime, tvTimeType, tvType,
                    tvZhibiao);
        }
        // getResourceName turns the numeric id into its full resource name; for example, a missing
        // tv_status gives a message ending in id/tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
