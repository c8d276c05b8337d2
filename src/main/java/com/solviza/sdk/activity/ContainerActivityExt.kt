/*
 * Hosts one fragment whose class name comes from the "extra_fragment" intent extra, with arguments
 * from "extra_data" and a status-bar style from "extra_is_dark". On a fresh start it creates the
 * fragment and adds it under a tag equal to its class name; after recreation it finds the restored
 * fragment by that tag instead of adding another copy. Back presses go to IotWebFragmentExt when
 * that is the hosted fragment, and activity results are also passed on to UMShareAPI.
 */
package com.solviza.sdk.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.solviza.core.utils.StatusBarUtils
import com.umeng.socialize.UMShareAPI

import farwolf.com.amap.R

import java.util.Objects

/**
 * 装载容器界面，Activity加载Fragment动态添加
 */
class ContainerActivityExt : FragmentActivity() {

    /**
     * Stays null if the restore lookup finds no fragment with the tag; back then uses the default
     * behaviour.
     */
    var mContentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.core_fragemnt_container)
        // A null state means a first launch; otherwise the fragment manager has already restored
        // the fragment.
        setFragment(savedInstanceState == null)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result also goes to UMShareAPI, after super has dispatched it normally.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    fun setFragment(isCreate: Boolean) {
        val args = intent.getBundleExtra("extra_data")
        // Throws with this message when the extra is absent, so the activity cannot run without a
        // fragment class.
        val fragClassName = Objects.requireNonNull<String>(intent.getStringExtra("extra_fragment"), "frag at intent is null")
        // Defaults to true when the extra is missing.
        val isDark = intent.getBooleanExtra("extra_is_dark", true)
        StatusBarUtils.statusBar(this, isDark)
        if (isCreate) {
            val newFragment = supportFragmentManager
                .fragmentFactory
                .instantiate(classLoader, fragClassName)
            mContentFragment = newFragment
            newFragment.arguments = args
            val ft = supportFragmentManager.beginTransaction()
            // The tag is the class name, which is the key the restore branch searches for.
            ft.add(R.id.fragment_container, newFragment, fragClassName).commit()
        } else {
            mContentFragment = supportFragmentManager.findFragmentByTag(fragClassName)
            mContentFragment?.let {
                val ft = supportFragmentManager.beginTransaction()
                ft.show(it).commit()
            }
        }
    }

    override fun onBackPressed() {
        when (mContentFragment) {
            is IotWebFragmentExt -> (mContentFragment as IotWebFragmentExt).onBackAction()
            else -> super.onBackPressed()
        }

    }
}
