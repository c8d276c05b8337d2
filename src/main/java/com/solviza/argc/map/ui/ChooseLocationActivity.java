/*
 * Abstract screen for picking a location on a map. It builds a ChooseLocationView, configures it
 * from a JSON extra, forwards each lifecycle callback to it, and finishes when onExit arrives
 * through the listener. Results from the LocateViewModel are observed only to raise GPS and
 * permission alerts for results tagged request_my_location. onDestroy also notifies
 * PermissionAspect before the framework teardown.
 */
package com.solviza.argc.map.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.map.callback.OnChooseLocationListener;
import com.solviza.map.locate.interfaces.Task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class ChooseLocationActivity extends AppCompatActivity implements OnChooseLocationListener {

    /**
     * Intent extra key holding a JSON-serialized ChooseLocationView.Config, read once in
     * initChooseView.
     */
    public static final String EXTRA_CONFIG_JSON = "extra_config";
    private static JoinPoint.StaticPart ajc$tjp_0;
    protected ChooseLocationView mChooseView;


    protected void initChooseView() {
        // If parsing yields null, init is not called on the view.
        ChooseLocationView.Config config = JSON.parseObject(getIntent().getStringExtra(EXTRA_CONFIG_JSON), ChooseLocationView.Config.class);
        if (config != null) {
            mChooseView.init(config);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView and every mChooseView call below, because mChooseView
        // stays null until it is created here. Subclasses can override createContentView to supply
        // another view.
        createContentView();
        setContentView(mChooseView);
        ImmersionBar.with(this).keyboardEnable(true).init();

        LocateViewModel locateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        mChooseView.setHasStatusBarInsets(true);
        mChooseView.setListener(this);
        // Passes a result on to the alerter only when its task is tagged request_my_location.
        // Results from other locate tasks are ignored here.
        LocateAlerter locateAlerter = new LocateAlerter(this){
            @Override
            public void onChanged(LocateResult locateResult) {
                if (locateResult != null) {
                    Task task = locateResult.task;
                    if (task != null && "request_my_location".equals(task.getTaskTag())) {
                        super.onChanged(locateResult);
                    }
                }
            }
        };
        locateAlerter.setOnlyAlertGpsAndPermission(true);

        // Using this activity as the owner ties the subscription to its lifecycle.
        locateViewModel.locateResult.observe(this, locateAlerter);

        // The config is applied before the view's own onCreate runs with the saved state.
        initChooseView();

        mChooseView.onCreate(savedInstanceState);
    }

    public void createContentView() {
        mChooseView = new ChooseLocationView(this){
            @Override
            public void display(AMapLocation location) {
                super.display(location);
            }
        };
    }

    @Override
    protected void onDestroy() {
        // The aspect hears of the destroy before super.onDestroy, and the view is torn down last.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(ajc$tjp_0, this, this));
        super.onDestroy();
        mChooseView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mChooseView.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mChooseView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mChooseView.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mChooseView.onSaveInstanceState(outState);
    }

    @Override
    public void onExit() {
        finish();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChooseLocationActivity.java", ChooseLocationActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onDestroy", "com.solviza.argc.map.ui.ChooseLocationActivity", "", "", "", "void"), 104);
    }

    static {
        ajc$preClinit();
    }
}
