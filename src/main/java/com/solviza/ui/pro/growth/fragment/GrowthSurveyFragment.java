/*
 * Shows a survey report page and a statistics web page in one container, with a radio group
 * choosing between them. On load it creates both children, adds them to the container with the
 * report showing first, and shows the chosen page while hiding the other each time the checked
 * button changes.
 */
package com.solviza.ui.pro.growth.fragment;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.solviza.argc.R;
import com.solviza.pro.base.BaseFragment2;

public class GrowthSurveyFragment extends BaseFragment2 {
    /**
     * Index 0 holds the report page and index 1 holds the statistics page, matching the index
     * chosen in the listener.
     */
    private Fragment[] fragments = new Fragment[2];

    @Override
    protected void onLoaded() {
        super.onLoaded();
        RadioGroup rgType = findViewById(R.id.rg_type);
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than rb_report selects index 1, the statistics page.
            FragmentUtils.showHide(checkedId == farwolf.com.amap.R.id.rb_report ? 0 : 1, fragments);
        });
        fragments[0] = new SurveyReportFragment();
        fragments[1] = DataStatisticsFragment.newInstance(getContext());
        FragmentUtils.add(getChildFragmentManager(), fragments, farwolf.com.amap.R.id.layout_content, 0);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_growth_survey;
    }

}
