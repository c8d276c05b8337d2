/*
 * Lecturer home page screen that keeps the inherited title bar. bindLayout returns 0, so initView
 * places the lecturer fragment, built with the intent's extras, into the base content container.
 */
package com.solviza.activity.hn;

import com.solviza.argc.R;
import com.solviza.fragment.hn.PrintLifeCircleFragment;

public class HotLecturerDetailsActivitys extends BaseHasTitleActivity {

    public static final String  KE_LECTURERID ="lecturerId";

    @Override
    public int bindLayout() {
        return 0;
    }

    public static final String KEY_HAS_CIRCLE = "KEY_HAS_CIRCLE";
    public static final String KEY_HTTP_QUERY = "KEY_HTTP_QUERY";

    @Override
    public void initView() {
        title("讲师主页");
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_base_content_layout, PrintLifeCircleFragment.newInstance(HotLecturerDetailsFragmnets.class, getIntent().getExtras())).commitNowAllowingStateLoss();
    }

    @Override
    public void initData() {

    }



}
