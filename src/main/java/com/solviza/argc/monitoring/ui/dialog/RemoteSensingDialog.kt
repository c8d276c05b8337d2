package com.solviza.argc.monitoring.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.ui.widget.map.RemoteViewer

/**
 * Full-screen dialog of the remote-sensing viewer: the field's map with its image dates and
 * thematic layers. The viewer shares the activity's MapViewModel, so the dates and the selection
 * are those of the page that opened it. The close icon dismisses it.
 */
class RemoteSensingDialog(activity: FragmentActivity) :
    AppCompatDialog(activity, R.style.DialogHyalineTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewer is built on the first show, so creating the dialog inflates no map.
        val viewer = RemoteViewer(context, null)
        setContentView(viewer)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewer.binding.ivClose.setOnClickListener { dismiss() }
    }
}
