/*
 * Shows a crop's disease and pest recognition results as a horizontal list in a fragment with a
 * shared view model. The view model's result and history flows drive the screen. Tapping an item
 * opens a details screen with that item and the shown crop name.
 */
package com.solviza.argc.recognition.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.ResultItem
import com.solviza.argc.recognition.databinding.DiseaseAndPestResultsBinding
import com.solviza.argc.recognition.ui.activity.DetailsOfPestsAndDiseasesActivity
import com.solviza.argc.recognition.ui.adapter.DiseasesResultsAdapter
import com.solviza.argc.recognition.ui.vm.ResultViewModel
import com.solviza.argc.recognition.utils.TempUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.fragment.BaseFragmentHilt
import kotlinx.coroutines.launch

class DiseaseAndPestResultsFragmentDialog :
    BaseFragmentHilt<DiseaseAndPestResultsBinding, ResultViewModel>(),
    OnItemClickListener {
    val resultsAdapter = DiseasesResultsAdapter()

    override fun layoutId(): Int {
        return R.layout.ai_recognition_layout_diseases_insectpests_result
    }

    override fun sharedViewModel() = true
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTakePhoto.setOnClickListener { TempUtils.takeANewPhoto() }
        binding.rvList.adapter = resultsAdapter
        (binding.rvList.layoutManager as LinearLayoutManager?)?.orientation =
            LinearLayoutManager.HORIZONTAL
        resultsAdapter.setOnItemClickListener(this)

        // Each flow gets its own coroutine because collect suspends while the flow keeps emitting,
        // so a second collect in the same block would not start.
        lifecycleScope.launch {
            viewModel.isHistory.collect {
                // When viewing a history entry, the retake-photo button is hidden.
                binding.tvTakePhoto.isVisible = !it
            }
        }
        lifecycleScope.launch {
            viewModel.result.collect {
                // A null result is ignored, leaving the previous crop name and list on screen.
                if (it != null) {
                    binding.tvCrop.text = it.cropName
                    resultsAdapter.setNewInstance(it.result)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ActivityUtils.startActivity(
            bundleOf(
                "extra_data" to resultsAdapter.getItem(position) as ResultItem,
                "extra_value" to binding.tvCrop.text.toString()
            ),
            DetailsOfPestsAndDiseasesActivity::class.java
        )
    }
}
