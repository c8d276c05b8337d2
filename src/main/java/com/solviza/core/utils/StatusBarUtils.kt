/*
 * Applies one ImmersionBar setup to an Activity, Fragment or DialogFragment: a transparent status
 * bar, the chosen font color, a white navigation bar and keyboard handling. The three overloads
 * run the same chain and differ only in the host passed to ImmersionBar.with.
 */
package com.solviza.core.utils

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

class StatusBarUtils {
    companion object{
        /**
         * 设置状态栏
         * isDark 设置深色字体 true
         */
        @JvmStatic fun statusBar(context: Activity, isDark: Boolean) {
            // isDark true asks for dark status bar text, and init() comes last because it applies
            // the chained settings.
            ImmersionBar.with(context).statusBarDarkFont(isDark, 0.2f).statusBarColor(android.R.color.transparent)
              .navigationBarColor(android.R.color.white).keyboardEnable(true).init()
        }

        /**
         * 设置状态栏
         * isDark 设置深色字体 true
         */
        @JvmStatic fun statusBar(context: Fragment, isDark: Boolean) {
            ImmersionBar.with(context).statusBarDarkFont(isDark, 0.2f).statusBarColor(android.R.color.transparent)
              .navigationBarColor(android.R.color.white).keyboardEnable(true).init()
        }

        /**
         * 设置状态栏
         * isDark 设置深色字体 true
         */
        @JvmStatic fun statusBar(context: DialogFragment, isDark: Boolean) {
            ImmersionBar.with(context).statusBarDarkFont(isDark, 0.2f).statusBarColor(android.R.color.transparent)
              .navigationBarColor(android.R.color.white).keyboardEnable(true).init()
        }
    }
}
