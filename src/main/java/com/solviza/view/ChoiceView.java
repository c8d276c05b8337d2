/*
 * A selectable row that inflates a layout holding a text view and a radio button, and hands every
 * Checkable call (setChecked, isChecked, toggle) to that radio button, so the button's checked
 * state is the row's state. Each call to setChecked or setText also puts a fresh 50 by 50 pixel
 * icon on the radio button's left side.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solviza.argc.R;

public class ChoiceView extends FrameLayout implements Checkable {

	private TextView mTextView;
	private RadioButton mRadioButton;

	public ChoiceView(Context context) {
		super(context);
		View.inflate(context, R.layout.item_single_choice_contract_center, this);
		mTextView = (TextView) findViewById(cn.jzvd.R.id.text);
		mRadioButton = (RadioButton) findViewById(R.id.checkedView);
	}

	/**
	 * The bounds must be set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
	 * variant, draws the drawable at whatever bounds it already has.
	 */
	private void SetView(int drawableId,RadioButton rb){
		Drawable drawable = getResources().getDrawable(drawableId);
		drawable.setBounds(0, 0, 50, 50);//第一个 0 是距左边距离，第二个 0 是距上边距离，50 50 分别是长宽（单位是像素）
		rb.setCompoundDrawables(drawable,null,null,null);//只放左边
	}
	@Override
	public void setChecked(boolean checked) {
		mRadioButton.setChecked(checked);
		SetView(R.drawable.selector_radio,mRadioButton);
	}

	public void setText(String text){
		mTextView.setText(text);
		SetView(R.drawable.selector_radio,mRadioButton);
	}

	@Override
	public boolean isChecked() {
		return mRadioButton.isChecked();
	}

	@Override
	public void toggle() {
		mRadioButton.toggle();
	}

}
