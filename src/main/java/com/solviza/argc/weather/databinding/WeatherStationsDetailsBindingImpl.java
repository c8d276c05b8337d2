/*
 * Concrete binding for the weather-station details screen: the constructor resolves nine views
 * into the bindings array, and executeBindings sets up the toolbar. With no variables, the only
 * dirty bit is 0x1, and only invalidateAll sets it. The first rebind applies the back icon,
 * centred title, fixed title text and title colour, and later passes do nothing unless
 * invalidateAll runs again.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.WeatherStationsView;
import com.solviza.argc.weather.view.DateNavigationView;
import com.solviza.argc.weather.view.WeatherTypeNavigationView;

public class WeatherStationsDetailsBindingImpl extends WeatherStationsDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 2 to 8 are found by id; slot 0 holds the root LinearLayout and slot 1 the toolbar,
        // the one view the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.argclib_weather_weatherstationsview, 2);
        sViewsWithIds.put(R.id.argclib_weather_textview, 3);
        sViewsWithIds.put(R.id.argclib_weather_date_navigation, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.argclib_weather_type, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
        sViewsWithIds.put(R.id.chart, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public WeatherStationsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // 9 is the size of the bindings array, matching slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WeatherStationsDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The slot order decides which view lands in which field, for example slot 1 to the
        // toolbar and slot 8 to the chart.
        super(bindingComponent, root, 0, (DateNavigationView) bindings[4], (TextView) bindings[3], (WeatherTypeNavigationView) bindings[6], (WeatherStationsView) bindings[2], (LineChart) bindings[8], (ArgcToolbar) bindings[1], (TextView) bindings[7], (View) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backButtonImage = 0;
        // The back icon is chosen under the same full-refresh condition that applies it below, so
        // the default of 0 never reaches the toolbar.
        if ((dirtyFlags & 0x1L) != 0) {
            backButtonImage = R.drawable.back_black;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            this.toolbar.setBackButtonImage(backButtonImage);
            this.toolbar.setCenterTitle(true);
            // The title text and colour are fixed literals, set only from this method.
            this.toolbar.setTitle("气象站详情");
            this.toolbar.setTitleTextColor(-15066598);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the only bit makes the next rebind run the toolbar setup again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
