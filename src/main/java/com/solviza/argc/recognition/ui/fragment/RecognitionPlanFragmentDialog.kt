/*
 * Bottom sheet that lists the Navigation items passed in its arguments under "extra_data" and
 * closes from its close icon. The listener is copied into the adapter only during initView, so it
 * must be assigned before that runs, and later changes do not reach the adapter.
 */
package com.solviza.argc.recognition.ui.fragment

import android.os.Parcelable
import com.solviza.argc.recognition.data.entity.Navigation

import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.databinding.FragmentRecognitionPlanBinding
import com.solviza.argc.recognition.ui.adapter.RecognitionPlanAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener

class RecognitionPlanFragmentDialog : BaseBottomSheetFragment<FragmentRecognitionPlanBinding>() {

    var listener: OnItemClickListener? = null

    override fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
        val data = arguments?.getParcelableArrayList<Navigation>("extra_data")
        val adapter = RecognitionPlanAdapter()
        binding.listView.adapter = adapter
        adapter.setNewInstance(data)
        adapter.listener = listener
    }

    override fun initLayout(): Int {
        return R.layout.ai_fragment_recognition_plan
    }
}
