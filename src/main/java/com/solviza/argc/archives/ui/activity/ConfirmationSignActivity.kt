/*
 * Shows a web page in a fragment where the user signs a confirmation, then tells other screens to
 * refresh when it closes. start packs the url and a confirm type into the intent. onCreate reads
 * both, runs the camera permission check, and adds the web fragment once. onDestroy uses the
 * stored type to choose which refresh event to post.
 */
package com.solviza.argc.archives.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.solviza.argc.archives.R
import com.solviza.argc.archives.entity.ConfrimationRefreshEvent
import com.solviza.argc.archives.entity.RefreshServiceConfirmEvent
import com.solviza.argc.archives.ui.webview.getWebFragment
import com.solviza.argc.common.aop.annotation.CheckPermission
import com.solviza.core.utils.StatusBarUtils
import org.greenrobot.eventbus.EventBus

class ConfirmationSignActivity : FragmentActivity() {


    @CheckPermission(Manifest.permission.CAMERA)
    fun initCamera() {
        // 相机权限由 @CheckPermission 切面检查
    }

    var confirmType: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.statusBar(this, true)
        setContentView(R.layout.core_fragemnt_container)
        // Called before the fragment is added, so the permission check runs as the screen opens.
        initCamera()
        confirmType = intent.getIntExtra("CONFIRM_TYPE", 0)
        val fm = supportFragmentManager
        val container = R.id.fragment_container
        // Skips the add on recreation, when the fragment manager has already restored a fragment
        // in the container.
        if (fm.findFragmentById(container) == null) {
            val fragment =
                getWebFragment(intent?.getStringExtra("url"), true, "签字")
            fm.beginTransaction().add(container, fragment).commit()

        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Types 1 and 2 each post their own event. Any other value posts nothing, including the
        // default 0 used when no extra was passed.
        if (confirmType == 1) {
            EventBus.getDefault().post(ConfrimationRefreshEvent())//刷新
        }else  if (confirmType == 2) {
            EventBus.getDefault().post(RefreshServiceConfirmEvent())//刷新
        }

    }

    companion object {
        fun start(context: Context, url: String?, confirmType: Int) {
            context.startActivity(
                Intent(context, ConfirmationSignActivity::class.java).putExtra("url", url)
                    .putExtra("CONFIRM_TYPE", confirmType)
            )
        }
    }
}
