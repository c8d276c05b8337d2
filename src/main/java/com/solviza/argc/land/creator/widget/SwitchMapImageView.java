/*
 * A clickable image view that opens a map layer dialog. Every constructor makes the view its own
 * click listener and then calls init. Each click builds a fresh FuncPage whose callbacks all
 * forward to static helper methods, passing the page itself as the first argument. Only
 * switchMapLayer is then called on that page, with the clicked view's context.
 */
package com.solviza.argc.land.creator.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.land.creator.FuncPage;
import com.solviza.argc.land.creator.FuncPageHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.map.impl.MapManager;

import java.util.List;

@SuppressLint("AppCompatCustomView")
public class SwitchMapImageView extends ImageView implements View.OnClickListener {
    /**
     * Each of the four constructors repeats the same two steps after super, so the view reacts to
     * clicks whether it is built from code or inflated from a layout with any style arguments.
     */
    public SwitchMapImageView(Context context) {
        super(context);
        setOnClickListener(this);
        init();
    }

    public SwitchMapImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        init();
    }

    public SwitchMapImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
        init();
    }

    public SwitchMapImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOnClickListener(this);
        init();
    }

    /**
     * Called last by every constructor, after the click listener is set. Because init is public
     * and not final, a subclass override runs from inside the super constructor, before the
     * subclass's own fields are initialised.
     */
    public void init() {
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // A new page is created on every click and kept in no field of the view. Inside each
        // callback, this refers to the page, not the outer view.
        FuncPage fun = new FuncPage() {
            @Override
            public boolean accept() {
                return TileCallbackHelper.isEnabled(this);
            }

            @Override
            public void tileServiceProviderUpdate(String name, String value) {
                TileCallbackHelper.logUpdate(this, name, value);
            }

            @Override
            public List obtainBaseMapTileFuns() {
                return MapTileObserverHelper.createTileProviders(this);
            }

            @Override
            public String tileDisplayScene() {
                return FuncPageHelper.getPageIconName(this);
            }

            @Override
            public String funcName() {
                return FuncPageHelper.getPageTitle(this);
            }

            @Override
            public List onTileServiceProviderUpdate(List lastProviderList,
                                                    MapManager mapManager) {
                return MapTileObserverHelper.replacePlaceHolderObservers(this, lastProviderList,
                        mapManager);
            }

            @Override
            public List onTileAttach(MapManager mapManager) {
                return MapTileObserverHelper.syncObservers(this, mapManager);
            }

            @Override
            public void showGuideDialog(boolean visible) {
                FuncPageHelper.onPageVisibilityChanged(this, visible);
            }

            @Override
            public void switchMapLayer(Context context) {
                FuncPageHelper.showMapLayerDialog(this, context);
            }

            @Override
            public void onLauncWalkLand() {
                FuncPageHelper.onPageCreate(this);
            }

            @Override
            public void onLaunchDrawLand() {
                FuncPageHelper.onPageResume(this);
            }

            @Override
            public void onLaunchLandIdentification() {
                FuncPageHelper.onPageDestroy(this);
            }
        };

        // Only this one callback is triggered here; the view, not the page, supplies the Context
        // the dialog needs.
        fun.switchMapLayer(v.getContext());
    }
}
