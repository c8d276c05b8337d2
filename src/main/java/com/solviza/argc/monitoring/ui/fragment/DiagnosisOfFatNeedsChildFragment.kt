/*
 * Lists the fertilizer applications of one entry in the shared DiagnosisOfFatNeedsViewModel's
 * fertilizerList. The "extra_id" argument, defaulting to 0, picks which entry is shown.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.DiagnosisOfFatNeedsChildBinding
import com.solviza.argc.monitoring.ui.adapter.DiagnosisOfFatNeedsChildAdapter
import com.solviza.argc.monitoring.vm.DiagnosisOfFatNeedsViewModel
import com.solviza.core.fragment.BaseFragment

class DiagnosisOfFatNeedsChildFragment : BaseFragment<DiagnosisOfFatNeedsChildBinding, DiagnosisOfFatNeedsViewModel>(
    R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child,
    BR.viewModel,
    sharedViewModel = true
) {
    /**
     * Created once with the fragment and reused whenever initView runs again.
     */
    val adapter = DiagnosisOfFatNeedsChildAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        val index = getIntFromBundle("extra_id", 0)
        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The list is read once with no observer. If it is still null, the adapter stays empty and
        // is not filled later.
        val fertilizerList = viewModel.fertilizerList.value ?: return
        // index must be within fertilizerList.
        adapter.setNewInstance(fertilizerList[index].fertilizerTimesList)
    }
}
