/*
 * Page view that inflates the remote-image item layout and, on init, writes today's month and day
 * into its groupRemoteImageDate text.
 */
package com.solviza.argc.map.widget.vipremote;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.solviza.argc.map.R;
import com.solviza.argc.map.databinding.VipRemoteBinding;
import com.solviza.argc.weather.base.BasePageView;

import java.util.Date;

public class VipRemoteLayout extends BasePageView<VipRemoteBinding> {

	public VipRemoteLayout(@NonNull Context context) {
		super(context);
	}

	public VipRemoteLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public VipRemoteLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.argclib_widget_map_remote_view_item;
	}

	@Override
	public void init() {
		super.init();
		if (null != mBinding) {
			// Formatted once with the pattern MM-dd in the device's default time zone, so 5 March
			// shows as 03-05; the text is not refreshed if the view outlives the day.
			mBinding.groupRemoteImageDate.setText(TimeUtils.date2String(new Date(), "MM-dd"));
		}
	}
}
