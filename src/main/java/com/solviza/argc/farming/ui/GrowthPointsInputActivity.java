/*
 * Edits the list of sample points for one observable type. onCreate parses a template type and the
 * existing points from two JSON extras, adds the points to ObserverInputContainerView and shows
 * the template's display name. Adding a point clones the template through JSON and numbers it
 * after the current items. Whenever the container's count changes, onChanged renumbers all items
 * from 1 and rewrites their names. Confirm returns the template and the current list as JSON under
 * the same two keys, and a tap outside the focused EditText hides the keyboard.
 */
package com.solviza.argc.farming.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.farming.R;
import com.solviza.bean.ObservableType;
import com.solviza.argc.farming.databinding.ArgclibFarmingActivityGrowthPointsInputBinding;
import com.solviza.argc.farming.view.ObserverInputContainerView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GrowthPointsInputActivity extends AppCompatActivity implements View.OnClickListener, ObserverInputContainerView.OnItemCountChangedListener {
    /**
     * The same two keys carry the input extras and the result extras.
     */
    public static final String EXTRA_OBSERVABLE_TYPE = "extra_observable_type";
    public static final String EXTRA_OBSERVE_TYPES = "extra_observe_types";

    private ArgclibFarmingActivityGrowthPointsInputBinding mView;
    private ObservableType mObservableType;

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle; a null focus or another view type gives false. Example: with left 100 and width
     * 200, x = 150 is inside and x = 300 counts as outside, because the comparisons are strict.
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] positions = {0,0};
            view.getLocationInWindow(positions);
            int left = positions[0];
            int top = positions[1];
            int bottom = (top + view.getHeight());
            int right = (left + view.getWidth());
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so each gesture hides the keyboard at most once.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null) {
                    // Without an input method manager the touch is not passed to super, so no view
                    // receives it.
                    return false;
                }
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onChanged() {
        // Renumbers in list order. Example: after the second of three points is removed, the
        // remaining two get orders 1 and 2 and the names "样点1" and "样点2". Each child in sonList
        // takes its parent's order.
        Stream.ofNullable(mView.vgContainer.getData())
                .forEachIndexed((index, value) -> {
                    value.groupOrder = index + 1;
                    Stream.ofNullable(value.sonList).forEach(son -> son.groupOrder = value.groupOrder);
                    value.pointName = "样点" + value.groupOrder;
                    mView.vgContainer.updateItemTitle(value);
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.btn_add_point) {
            List<ObservableType> data = mView.vgContainer.getData();
            // A JSON round trip gives each new point its own object; with two points present, the
            // new one gets order 3.
            String observableTypeJson = JSON.toJSONString(mObservableType);
            ObservableType observableType = JSON.parseObject(observableTypeJson, ObservableType.class);
            observableType.groupOrder = data.size() + 1;
            observableType.pointName = "样点" + observableType.groupOrder;
            mView.vgContainer.addNonPointItem(observableType);
        } else if (id == R.id.btn_confirm) {
            // The result holds the template and the current list, each as JSON.
            String observableTypesJson = JSON.toJSONString(mView.vgContainer.getData());
            Intent result = new Intent();
            result.putExtra(EXTRA_OBSERVABLE_TYPE, JSON.toJSONString(mObservableType));
            result.putExtra(EXTRA_OBSERVE_TYPES, observableTypesJson);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, R.layout.argclib_farming_activity_growth_points_input);
        mView.setOnClickListener(this);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarColorInt(Color.WHITE)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        mView.vgContainer.setOnItemCountChangedListener(this);
        Intent intent = getIntent();
        // Both extras are required; the template and the list are rebuilt from JSON.
        mObservableType = JSON.parseObject(intent.getStringExtra(EXTRA_OBSERVABLE_TYPE), ObservableType.class);
        List<ObservableType> observeTypes = JSON.parseArray(intent.getStringExtra(EXTRA_OBSERVE_TYPES), ObservableType.class);

        // Pending bindings are applied before the container is filled.
        mView.executePendingBindings();
        for (ObservableType observableType : observeTypes) {
            mView.vgContainer.addNonPointItem(observableType);
        }
        mView.tvName.setText(mObservableType.getDisplayName());
    }

    /**
     * Built once when the class loads and handed to PermissionAspect.onActivityDestroy in
     * onDestroy, before the framework's onDestroy.
     */
    private static final JoinPoint.StaticPart onDestroyJoinPoint;

    static {
        Factory factory = new Factory("GrowthPointsInputActivity.java", GrowthPointsInputActivity.class);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.argc.farming.ui.GrowthPointsInputActivity", "", "", "", "void"), 146);
    }

    @Override
    protected void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
        PermissionAspect aspect = PermissionAspect.aspectOf();
        aspect.onActivityDestroy(joinPoint);
        super.onDestroy();
    }
}
