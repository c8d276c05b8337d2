/*
 * Frame container that, once its XML children are inflated, finds the calendar function layout and
 * the live panel head by id and keeps both as fields. Either field is null if the inflated
 * children lack that id.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.view.ncalendar.NcalendarBottomNewFuncLayout;

public class MapLifeCalendarLayoutAndPanelParent extends FrameLayout {
    protected NcalendarBottomNewFuncLayout iNcalendarBottomNewFuncLayout;
    protected LivePagePanelHeadLayout2 iLivePagePanelHeadLayout;

    public MapLifeCalendarLayoutAndPanelParent(@NonNull Context context) {
        super(context);
        init();
    }

    public MapLifeCalendarLayoutAndPanelParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapLifeCalendarLayoutAndPanelParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MapLifeCalendarLayoutAndPanelParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation finishes, so the lookups are done here rather than
        // in init(), which runs in the constructors.
        iNcalendarBottomNewFuncLayout = findViewById(R.id.iNcalendarBottomNewFuncLayout);
        iLivePagePanelHeadLayout = findViewById(R.id.iLivePagePanelHeadLayout);
    }
}
