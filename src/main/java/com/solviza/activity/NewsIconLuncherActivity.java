package com.solviza.activity;

import com.solviza.base.activity.BaseActivity;

/**
 * Declares no members of its own; all behaviour comes from BaseActivity.
 */
public class NewsIconLuncherActivity extends BaseActivity {

}
