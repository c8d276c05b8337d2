/*
 * Declares an activity that adds nothing beyond what BaseActivity provides.
 */
package com.solviza.activity;

import com.solviza.base.activity.BaseActivity;

public class StubActivity extends BaseActivity {
}
