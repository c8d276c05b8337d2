/*
 * Holds the settings the kit's picker views read. OptionsPickerView and TimePickerView take it in
 * their constructors and hand it to PickerTopBar.setUp, which applies the top bar texts, colours
 * and sizes and the wheel background once, at build time. The two select-change listeners are tied
 * to the wheels by the views themselves.
 */
package com.map.common.ui.pickerview.configure;

import android.graphics.Typeface;
import android.view.View;

import com.map.common.ui.pickerview.listener.OnOptionsSelectChangeListener;
import com.map.common.ui.pickerview.listener.OnTimeSelectChangeListener;
import com.map.common.ui.wheelview.WheelView;

/**
 * The settings a picker builder collects: those of the picker underneath plus the top bar (title,
 * confirm and cancel texts, colours and sizes), backgrounds and the change listeners.
 */
public class PickerOptions extends com.bigkoo.pickerview.configure.PickerOptions {

    /**
     * OptionsPickerView checks this only in its constructor, and installs no wheel listeners if it
     * is null then, so setting it afterwards has no effect.
     */
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    /**
     * TimePickerView reads this each time a wheel settles, so it may be set or replaced after the
     * view is built.
     */
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;

    public int x_offset_one;
    public int x_offset_two;
    public int x_offset_three;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;

    public Typeface font = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public float centerLabelSpacing;
    public boolean isAlphaGradient;
    public boolean isOuterTextScale = true;
    public boolean isDialog;
    public boolean isShowSelectBgColor;
    public int selectBgColor;

    public PickerOptions(int pickerType) {
        super(pickerType);
    }
}
