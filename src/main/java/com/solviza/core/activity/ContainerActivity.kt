/*
 * Hosts one fragment whose class name comes from the "extra_fragment" extra, with "extra_data" as
 * its arguments and "extra_is_dark" (default true) choosing the status bar style. On first
 * creation the fragment is built through the fragment factory and added with its class name as
 * tag. On recreation the fragment manager restores it, so it is only looked up by that tag and
 * shown.
 */
package com.solviza.core.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.solviza.core.R
import com.solviza.core.utils.StatusBarUtils
import java.util.Objects

/**
 * description: 包含一个Fragment的Activity
 */
class ContainerActivity : FragmentActivity() {
    /*
   * 显示Fragment
   * @param isCreate 是否是首次创建
   */
    private fun setFragment(isCreate: Boolean) {
        val bundle = intent.getBundleExtra("extra_data")
        // A missing extra throws NullPointerException with this message.
        val fragmentName: String =
            Objects.requireNonNull<String>(intent.getStringExtra("extra_fragment"), "frag at intent is null")
        val isDark = intent.getBooleanExtra("extra_is_dark", true)
        StatusBarUtils.statusBar(this, isDark)
        if (isCreate) {
            val factory = supportFragmentManager.fragmentFactory
            // The name must be a fragment class that the class loader can load, with a public
            // no-argument constructor.
            val fragment = factory.instantiate(classLoader, fragmentName)
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment, fragmentName)
                .commit()
        } else {
            // The tag matches the one used in add; if nothing is found, no transaction is made.
            val fragment = supportFragmentManager.findFragmentByTag(fragmentName)
            fragment?.let {
                supportFragmentManager.beginTransaction()
                    .show(it)
                    .commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The layout must contain fragment_container, the target of the add transaction.
        setContentView(R.layout.core_fragemnt_container)
        //savedInstanceState为空表示首次创建
        setFragment(savedInstanceState == null)
    }
}
