/*
 * Applies a PickerOptions to a picker's inflated content. Both kit picker views call it right
 * after the base constructor has built contentContainer. The wheel area gets its background first.
 * Then, unless the caller supplied its own layout, each top bar view found by id is styled, and
 * the buttons are wired to report the selection and dismiss.
 */
package com.map.common.ui.pickerview.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.map.common.ui.R;
import com.map.common.ui.pickerview.configure.PickerOptions;

/**
 * The top bar of the kit's picker layouts (btnSubmit, btnCancel, tvTitle in rv_topbar): texts,
 * colours and sizes from the options; confirm reports the selection, both buttons close the picker.
 * A caller's own layout (custom listener set) wires its views itself.
 */
final class PickerTopBar {

    private PickerTopBar() {
    }

    static void setUp(final BasePickerView picker, final PickerOptions options, View content, int wheelsId) {
        View wheels = content.findViewById(wheelsId);
        if (wheels != null) {
            wheels.setBackgroundColor(options.bgColorWheel);
        }
        // The wheel background above is set even for a custom layout, but everything below is
        // skipped, so a custom layout's buttons must be wired by its CustomListener.
        if (options.customListener != null) {
            return;
        }
        View bar = content.findViewById(R.id.rv_topbar);
        if (bar != null) {
            bar.setBackgroundColor(options.bgColorTitle);
        }
        View submit = content.findViewById(R.id.btnSubmit);
        View cancel = content.findViewById(R.id.btnCancel);
        View title = content.findViewById(R.id.tvTitle);
        // Styling needs a TextView, but the click handler below only needs a View, so a submit
        // view that is not a text view still works.
        if (submit instanceof TextView) {
            TextView tv = (TextView) submit;
            tv.setText(TextUtils.isEmpty(options.textContentConfirm) ? "确定" : options.textContentConfirm);
            tv.setTextColor(options.textColorConfirm);
            tv.setTextSize(options.textSizeSubmitCancel);
        }
        if (submit != null) {
            submit.setOnClickListener(v -> {
                // The selection is reported before dismiss, while the wheels still hold it.
                picker.returnData();
                picker.dismiss();
            });
        }
        if (cancel instanceof TextView) {
            TextView tv = (TextView) cancel;
            tv.setText(TextUtils.isEmpty(options.textContentCancel) ? "取消" : options.textContentCancel);
            tv.setTextColor(options.textColorCancel);
            tv.setTextSize(options.textSizeSubmitCancel);
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                // The caller's cancel callback runs first, and the picker is dismissed whether or
                // not one is set.
                if (options.cancelListener != null) {
                    options.cancelListener.onClick(v);
                }
                picker.dismiss();
            });
        }
        if (title instanceof TextView) {
            TextView tv = (TextView) title;
            // With no title text the view is cleared rather than keeping the layout's text.
            tv.setText(TextUtils.isEmpty(options.textContentTitle) ? "" : options.textContentTitle);
            tv.setTextColor(options.textColorTitle);
            tv.setTextSize(options.textSizeTitle);
        }
    }
}
