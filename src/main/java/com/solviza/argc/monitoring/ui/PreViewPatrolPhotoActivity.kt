/*
 * Shows one patrol record's photo and date: a Patrol parcelable under "extra_data" feeds the
 * layout's url and date binding variables.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Patrol
import com.solviza.argc.monitoring.databinding.PrePatrolPhotoBinding

class PreViewPatrolPhotoActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ImmersionBar.with(this).init()

		val binding = DataBindingUtil.setContentView<PrePatrolPhotoBinding>(this, R.layout.argclib_monitoring_activity_preview_patrol_photo)

		// If the intent carries no Patrol under this key, both binding variables are left unset.
		val data = intent?.getParcelableExtra<Patrol>("extra_data")
		data?.let {
			binding.url = it.contentImage
			binding.date = it.date
		}
	}
}
