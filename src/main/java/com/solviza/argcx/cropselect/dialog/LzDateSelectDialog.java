/*
 * Shows a dialog where the user picks a sowing date for one crop and, for the two crop codes in
 * target, a sowing method as well. Callers pass the crop and its position, and optionally a saved
 * LandCropSubmitJson, through setup; initDataBinding reads those fields, so setup has to be called
 * before it runs. initPickerView builds the date wheel inside the dialog's own layout and keeps
 * mCurrentDate in step with the wheel. Confirm writes the choice into the public date, seedMethod
 * and seedMethodName fields and then calls the onSubmit hook, which subclasses override to read
 * them.
 */
package com.solviza.argcx.cropselect.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.map.common.ui.pickerview.builder.TimePickerBuilder;
import com.map.common.ui.pickerview.listener.OnTimeSelectListener;
import com.map.common.ui.pickerview.view.TimePickerView;
import com.solviza.argc.common.dialog.BaseViewBindingDialog;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.databinding.ArgcxlibCropselectDialogLzCropDateLayoutBinding;
import com.solviza.bean.crop.LandCropSubmitJson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LzDateSelectDialog extends BaseViewBindingDialog<ArgcxlibCropselectDialogLzCropDateLayoutBinding> {

    public DictCropBean iDictCropBean;
    /**
     * Position passed in through setup and handed back unchanged as the second argument of
     * onSubmit.
     */
    public int iTypeIndex;
    public TimePickerView pvTime;
    /**
     * Starts as the moment the dialog object is made; it is replaced by the wheel's selection or
     * by a saved seedDate that parses.
     */
    public Date mCurrentDate = Calendar.getInstance().getTime();

    protected LandCropSubmitJson iLandCropSubmitJson;

    public String seedMethodName;//播种方式名称
    public String seedMethod;//播种方式 育苗：01 直播：02
    /**
     * Confirmed date as yyyy-MM-dd text, set only when confirm is pressed.
     */
    public String date;

    public LzDateSelectDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Crop codes for which the sowing-method radio group and its label are shown.
     */
    public final List<String> target = new ArrayList<String>() {{
        add("indica_rice");   // 籼稻
        add("japonica_rice"); // 粳稻
    }};

    @Override
    protected void initDataBinding(ArgcxlibCropselectDialogLzCropDateLayoutBinding binding) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        if (iDictCropBean != null) {
            mViewBinding.iCropTitleTv.setText("作物:" + iDictCropBean.getContent());

            boolean needShowLzSelect = target.contains(iDictCropBean.getCropCode());
            mViewBinding.rgSowingType.setVisibility(needShowLzSelect ? View.VISIBLE : View.GONE);
            mViewBinding.tvChooseSowingType.setVisibility(needShowLzSelect ? View.VISIBLE : View.GONE);
            // The date label moves down by 30dp when the sowing group sits above it, and has no
            // top margin otherwise.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewBinding.tvChooseDate.getLayoutParams();
            if (needShowLzSelect) {
                params.topMargin = SizeUtils.dp2px(30);
            } else {
                params.topMargin = 0;
            }
            mViewBinding.tvChooseDate.setLayoutParams(params);
        }
        initPickerView();

        mViewBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date = convertDate(mCurrentDate);
                // Cleared on every confirm so that a hidden group or an unchecked one yields empty
                // strings rather than a value left from an earlier confirm.
                seedMethod = "";
                seedMethodName = "";
                if (binding.rgSowingType.getVisibility() == View.VISIBLE) {
                    int checkedRadioButtonId = binding.rgSowingType.getCheckedRadioButtonId();
                    if (checkedRadioButtonId == R.id.rb_sowing_1) {
                        seedMethod = "01";
                        seedMethodName = "育苗";
                    } else if (checkedRadioButtonId == R.id.rb_sowing_2) {
                        seedMethod = "02";
                        seedMethodName = "直播";
                    }
                }
                // The fields are filled before onSubmit so that an override can read date and
                // seedMethod; dismiss comes afterwards.
                onSubmit(iDictCropBean, iTypeIndex);
                dismiss();
            }
        });
        mViewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public LzDateSelectDialog setup(DictCropBean dictCropBean, int position) {
        iDictCropBean = dictCropBean;
        iTypeIndex = position;
        return this;
    }

    public LzDateSelectDialog setup(LandCropSubmitJson landCropSubmitJson) {
        iLandCropSubmitJson = landCropSubmitJson;
        return this;
    }

    public LzDateSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Empty hook run on confirm; form is the position given to setup.
     */
    public void onSubmit(DictCropBean dictCropBean, int form) {

    }

    /**
     * Returns null for empty text and for text that does not parse as yyyy-MM-dd; in the second
     * case the exception is printed.
     */
    protected Date convertDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        Date d = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    protected String convertDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Builds the wheel inside mViewBinding.timePicker and shows it right away, then applies any
     * saved seedDate and seedMethod. It does nothing before the binding exists.
     */
    protected void initPickerView() {
        if (mViewBinding == null) {
            return;
        }
        Context context = mViewBinding.getRoot().getContext();
        if (context != null) {

            // Both this final-selection callback and the change listener set further down write
            // mCurrentDate, so confirm reads the latest wheel position.
            TimePickerBuilder build = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    mCurrentDate = date;
                }
            })
                    //this is overriding default layout
                    .setLayoutRes(R.layout.argcxlib_cropselect_choose_date_custom_view, v -> {
                    })
                    //year, month and day only
                    .setType(new boolean[]{true, true, true, false, false, false})
                    //separator color
                    .setDividerColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_1a3fb33d))
                    //select bg
                    .isShowSelectBgColor(true)
                    .setSelectBgColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_1a3fb33d))
                    .setContentTextSize(18)
                    //center text
                    .setTextColorCenter(ColorUtils.getColor(R.color.argcxlib_cropselect_color_ff13c26b))
                    //out side selected date's color
                    .setTextColorOut(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3))
                    .setDecorView(mViewBinding.timePicker)
                    .setOutSideColor(0x00000000)
                    .setBgColor(Color.parseColor("#00000000"))
                    .setOutSideCancelable(false)
                    .setItemVisibleCount(3)
                    .setLineSpacingMultiplier(3f)
                    .setTimeSelectChangeListener(selectedDate -> mCurrentDate = selectedDate);

            pvTime = build.build();

            // The back key is set not to cancel the picker, and the picker is shown at once
            // because it lives inside the dialog layout.
            pvTime.setKeyBackCancelable(false);
            pvTime.show();
        }

        // The saved values apply only when seedDate is non-empty; if it fails to parse, the
        // calendar keeps the current time and mCurrentDate is left unchanged.
        if (pvTime != null && iLandCropSubmitJson != null && ObjectUtils.isNotEmpty(iLandCropSubmitJson.seedDate)) {
            Calendar calendar = Calendar.getInstance();
            Date date = convertDate(iLandCropSubmitJson.seedDate);
            if (date != null) {
                calendar.setTime(date);
                mCurrentDate = date;
            }
            // A seedMethod of "02" checks the second button; any other value, null included,
            // checks the first.
            if (TextUtils.equals(iLandCropSubmitJson.seedMethod, "02")) {
                mViewBinding.rgSowingType.check(R.id.rb_sowing_2);
            } else {
                mViewBinding.rgSowingType.check(R.id.rb_sowing_1);
            }
            pvTime.setDate(calendar);
        }
    }

}
