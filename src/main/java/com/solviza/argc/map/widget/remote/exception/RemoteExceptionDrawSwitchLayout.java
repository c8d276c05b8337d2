/*
 * Keeps an overlay and its layer-switch icon in step with the map page held by an activity-scoped
 * MapViewModel. Two LiveData observers react, one to page and one to isVisibilityExecuted, and
 * both apply the same icon rule: shown on PAGE_REMOTE and gone otherwise. The rule applies only
 * when the land creator config has a non-empty runEnv and onFinishInflate found the icon. The page
 * observer also sets the layout itself to VISIBLE or INVISIBLE.
 */
package com.solviza.argc.map.widget.remote.exception;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solviza.argc.common.widget.AppLinearLayoutCompat;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.widget.SwitchMapImageView;
import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;
import com.solviza.argc.map.vm.MapViewModel;

/**
 * 异常区域控制显示/隐藏、切换图层的布局
 */
public class RemoteExceptionDrawSwitchLayout extends AppLinearLayoutCompat {

	/**
	 * 切换图层
	 */
	public SwitchMapImageView iLandRemoteSwitchLayerIv;

	/**
	 * page数据
	 */
	protected MapViewModel iMapViewModel;

	public RemoteExceptionDrawSwitchLayout(@NonNull Context context) {
		super(context);
	}

	public RemoteExceptionDrawSwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public RemoteExceptionDrawSwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public RemoteExceptionDrawSwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Null when the inflated children lack this id, and every later use checks for that.
		iLandRemoteSwitchLayerIv = findViewById(R.id.iLandRemoteSwitchLayerIv);
	}

	@Override
	public void initCustomLogic() {
		super.initCustomLogic();

		// Without an activity no view model or observer is set up, so the layout and icon
		// visibility never change here, and only the orientation below is still applied.
		AppCompatActivity aAppCompatActivity = getActivity(this);
		if (null != aAppCompatActivity) {
			// ViewModelProvider keyed on the activity returns one MapViewModel per activity,
			// shared with any other provider lookup on that same activity.
			iMapViewModel = new ViewModelProvider(aAppCompatActivity).get(MapViewModel.class);
			iMapViewModel.page.observe(aAppCompatActivity, new Observer<Integer>() {
				@Override
				public void onChanged(Integer pPage) {
					boolean tVisible = pPage == MapViewModel.PAGE_REMOTE;

					LandCreatorConfig tConfig = LandCreatorComponent.getInstance().getConfig();
					// A missing config counts as an empty runEnv, which leaves the icon untouched
					// in both observers.
					String tRunEnv = null != tConfig ? tConfig.runEnv : "";

					if (tVisible) {
						RemoteExceptionDrawSwitchLayout.this.setVisibility(VISIBLE);
					} else {
						// INVISIBLE keeps the layout's space in its parent, unlike the GONE used
						// for the icon.
						setVisibility(INVISIBLE);
					}

					Boolean tValue = iMapViewModel.isVisibilityExecuted.getValue();
					if (!TextUtils.isEmpty(tRunEnv)) {
						if (null != iLandRemoteSwitchLayerIv) {
							// The icon changes here only once isVisibilityExecuted holds a value,
							// true or false alike. Before that, a switch to PAGE_REMOTE shows the
							// layout but leaves the icon as it was, and the observer below catches
							// up.
							if (null != tValue) {
								if (tVisible) {
									iLandRemoteSwitchLayerIv.setVisibility(VISIBLE);
								} else {
									iLandRemoteSwitchLayerIv.setVisibility(GONE);
								}
							}
						}
					}
				}
			});
			iMapViewModel.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
					// Only logs, when ApiCenter.debug is set, each changed property id and whether
					// it equals BR.theHttpExecuted; no view state depends on it.
					if (ApiCenter.debug) {
						Log.i("属性更新", new StringBuilder()
								.append("[onPropertyChanged]")
								.append("propertyId[").append(propertyId).append("]")
								.append("theHttpExecuted[").append(propertyId == BR.theHttpExecuted).append("]")
								.toString());
					}
				}
			});
			iMapViewModel.isVisibilityExecuted.observe(aAppCompatActivity, new Observer<Boolean>() {
				@Override
				public void onChanged(Boolean pValue) {
					// The emitted Boolean is ignored: any emission re-applies the icon rule from
					// the current page, and nothing happens while page has no value.
					Integer tValue = iMapViewModel.page.getValue();
					if (null != tValue) {
						boolean tVisible = MapViewModel.PAGE_REMOTE == tValue;

						LandCreatorConfig tConfig = LandCreatorComponent.getInstance().getConfig();
						String tRunEnv = null != tConfig ? tConfig.runEnv : "";
						if (!TextUtils.isEmpty(tRunEnv)) {
							if (null != iLandRemoteSwitchLayerIv) {
								if (tVisible) {
									iLandRemoteSwitchLayerIv.setVisibility(VISIBLE);
								} else {
									iLandRemoteSwitchLayerIv.setVisibility(GONE);
								}
							}
						}
					}
				}
			});
		}

		// 设置垂直布局
		setOrientation(LinearLayout.VERTICAL);
	}
}
