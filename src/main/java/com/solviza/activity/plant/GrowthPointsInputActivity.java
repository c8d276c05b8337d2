/*
 * Shows an editable list of sample points in a container view and returns the edited list to the
 * caller. The caller passes a template item and the existing list as JSON strings in the two
 * extras. Each added point is a JSON copy of the template. When the item count changes, every
 * item's order and name are recomputed. Confirming writes the template and the current list back
 * as JSON under the same extra keys. Touching outside a focused EditText hides the soft keyboard.
 */
package com.solviza.activity.plant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityGrowthPointsInputBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.ObservableType;
import com.solviza.view.ObserverInputContainerView;

import java.util.List;

public class GrowthPointsInputActivity extends BaseActivity implements View.OnClickListener, ObserverInputContainerView.OnItemCountChangedListener {
    /**
     * These two keys are read from the incoming intent and reused as keys for the result intent.
     */
    public static final String EXTRA_OBSERVABLE_TYPE = "extra_observable_type";
    public static final String EXTRA_OBSERVE_TYPES = "extra_observe_types";
    private ActivityGrowthPointsInputBinding mView;
    /**
     * Template parsed from the incoming extra; add-point copies it, and confirm sends it back
     * unchanged.
     */
    private ObservableType mObservableType;

    /**
     * True only when the focused view is an EditText and the touch falls strictly outside its
     * window bounds. A null or non-EditText view gives false. Example: left 100 and width 200 give
     * right 300, so a touch at x 350 returns true. A touch exactly on an edge also counts as
     * outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so the keyboard is hidden at most once per gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Without an input manager the method returns false and never calls super, so this
                // touch is not dispatched.
                if (imm == null) {
                    return false;
                }
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // Every other path passes the event on for normal handling.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onChanged() {
        // Renumbers from the container's current order: index 0 gives groupOrder 1 and name "样点1".
        // Each item's sonList gets the same order. A null list or null sonList is skipped by
        // ofNullable.
        Stream.ofNullable(mView.vgContainer.getData())
                .forEachIndexed((index, observeType) -> {
                    observeType.groupOrder = index + 1;
                    Stream.ofNullable(observeType.sonList)
                            .forEach(son -> son.groupOrder = observeType.groupOrder);
                    observeType.pointName = "样点" + observeType.groupOrder;
                    mView.vgContainer.updateItemTitle(observeType);
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_add_point:
                List<ObservableType> listResult = mView.vgContainer.getData();
                // The JSON round trip makes a separate object, so edits to one point do not change
                // the template or the other points.
                String jsonString = JSON.toJSONString(mObservableType);
                ObservableType observableType = JSON.parseObject(jsonString, ObservableType.class);
                // With 2 items already present, the new item gets order 3 and the name "样点3".
                observableType.groupOrder = listResult.size() + 1;
                observableType.pointName = "样点" + observableType.groupOrder;
                mView.vgContainer.addNonPointItem(observableType);
                break;
            case R.id.btn_confirm:
                // Both values are serialized before finish, so the caller receives plain JSON
                // strings.
                String dataJson = JSON.toJSONString(mView.vgContainer.getData());
                Intent intent = new Intent();
                intent.putExtra(EXTRA_OBSERVABLE_TYPE, JSON.toJSONString(mObservableType));
                intent.putExtra(EXTRA_OBSERVE_TYPES, dataJson);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, R.layout.activity_growth_points_input);
        // Layout buttons route their clicks to onClick through the binding.
        mView.setOnClickListener(this);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarColorInt(Color.WHITE)
                    .fitsSystemWindows(true)  //解决状布局与状态栏重叠问题
                    .statusBarDarkFont(true)
                    .init();
        }

        // The listener is registered before the initial items are added, so any count-change
        // callback raised while adding them reaches onChanged.
        mView.vgContainer.setOnItemCountChangedListener(this);
        Intent intent = getIntent();
        // Both extras must be present and valid; the parsed template and list are used without
        // null checks.
        mObservableType = JSON.parseObject(intent.getStringExtra(EXTRA_OBSERVABLE_TYPE), ObservableType.class);
        String observeTypesJson = intent.getStringExtra(EXTRA_OBSERVE_TYPES);
        List<ObservableType> items = JSON.parseArray(observeTypesJson, ObservableType.class);
        // Runs pending bindings immediately, before the container is filled.
        mView.executePendingBindings();
        for (ObservableType item : items) {
            mView.vgContainer.addNonPointItem(item);
        }
        mView.tvName.setText(mObservableType.getDisplayName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
