package com.solviza.activity;

/**
 * The alternate launcher icon (LauncherTools.switchAppIcon): it opens the app's start as WelcomeActivity does,
 * whose component is disabled while this one is the launcher entry.
 */
public class NewsIconLuncherActivity extends WelcomeActivity {

}
