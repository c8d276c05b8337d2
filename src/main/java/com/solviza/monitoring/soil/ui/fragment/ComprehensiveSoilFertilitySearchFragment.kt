/*
 * Shows a bottom-sheet search dialog that turns typed keywords into location tip queries and lists
 * the tips that carry a point. Each text change either clears the list (blank input) or asks the
 * activity-scoped LocateViewModel for tips. Replies come back through its listResult LiveData,
 * which is observed from onViewCreated, and are filtered before they reach
 * SearchFragmentRltListAdapter. Tapping a row hands the Tip to searchItemClick and closes the
 * dialog. initParams must run before onViewCreated, because the observer is registered on
 * locateViewModel and that stays null until initParams runs.
 */
package com.solviza.monitoring.soil.ui.fragment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.amap.api.services.help.Tip
import com.annimon.stream.Stream
import com.annimon.stream.function.Predicate
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.common.bean.LocateResult
import com.solviza.argc.common.vm.LocateViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.R
import com.solviza.monitoring.soil.databinding.SoilSearchBinding
import com.solviza.monitoring.soil.ui.adapter.SearchFragmentRltListAdapter

/**
 * Acts as its own row click listener, and initView registers it on the adapter.
 */
class ComprehensiveSoilFertilitySearchFragment : DialogFragment(),
    OnItemClickListener {
    private var mSearchBinding: SoilSearchBinding? = null
    private var locateViewModel: LocateViewModel? = null
    /**
     * Receives the tapped Tip and can be set directly or through setSearchRltClick; if it is left
     * unset, a tap only closes the dialog.
     */
    var searchItemClick: ((Tip) -> Unit)? = null
    private var mAdapter: SearchFragmentRltListAdapter? = null

    private fun initParams() {
        // Scoped to the host activity, so this fragment shares the same LocateViewModel instance
        // and listResult with the activity.
        locateViewModel = ViewModelProviders.of(requireActivity()).get(LocateViewModel::class.java)
    }

    private fun initView() {
        mAdapter = SearchFragmentRltListAdapter()
        mAdapter?.setOnItemClickListener(this)
        mSearchBinding?.searchRltList?.adapter = mAdapter
        mSearchBinding?.setClickClose {
            dismiss()
        }
        mSearchBinding?.setRemoveStrClick {
            mSearchBinding?.etStr?.setText("")
        }
        mSearchBinding?.etStr?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val keyword = mSearchBinding?.etStr?.text.toString()
                // Whitespace-only input such as "  " counts as empty: the list is cleared and no
                // query is sent.
                if (StringUtils.isTrimEmpty(keyword)) {
                    mAdapter?.setNewInstance(null)
                } else {
                    // The keyword is passed twice; onSearchResult later compares the result's task
                    // tag with the text in the field.
                    locateViewModel?.listLocation(
                        keyword,
                        keyword,
                        LocateViewModel.TYPE_TIPS
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged( s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun initWindowParams() {
        if (dialog != null) {
            val window = dialog!!.window
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
        val params: WindowManager.LayoutParams?
        val window = if (dialog != null) {
            dialog!!.window
        } else {
            null
        }

        params = window?.attributes

        val displayMetrics = resources.displayMetrics

        params?.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
        // Integer division runs first: a 2400 px screen gives 2400 / 5 * 4 = 1920 px, and a 2403
        // px screen also gives 1920.
        params?.height = displayMetrics.heightPixels / 5 * 4

        params?.gravity = Gravity.BOTTOM
        // A dim amount of 0 leaves whatever is behind the sheet undarkened.
        params?.dimAmount = 0.0f
        params?.flags = 2

        window?.attributes = params

    }

    private fun onSearchResult(locateResult: LocateResult) {
        // Results in any status other than 5 leave the list untouched.
        if (locateResult.status != 5)
            return
        val taskTag = locateResult.task.taskTag

        // Results for a keyword that no longer matches the input are ignored
        if (mSearchBinding?.etStr?.text.toString() != taskTag) return

        val rlt = locateResult.obj as List<Tip>
        // ofNullable turns a null payload into an empty stream, so a null list ends in the
        // empty-result branch; tips without a point are dropped.
        val collect = Stream.ofNullable(rlt).filter(Predicate { t -> t.point != null }).toList()
        if (collect.size == 0) {
            mAdapter?.setNewInstance(null)
            mSearchBinding?.tvEmptyRlt?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the empty-text view's space reserved.
            mSearchBinding?.tvEmptyRlt?.visibility = View.INVISIBLE
            mAdapter?.setNewInstance(collect)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        val params = window?.attributes
        // Changes the attributes object in place so the sheet opens and closes with the bottom
        // action-sheet animation.
        params?.windowAnimations = R.style.ActionSheetDialogBottom
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, com.solviza.monitoring.soil.R.style.MyDialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation so that locateViewModel exists when onViewCreated observes it.
        initParams()
        val inflate = DataBindingUtil.inflate<SoilSearchBinding>(
            LayoutInflater.from(context),
            com.solviza.monitoring.soil.R.layout.soil_fertility_search_fragment_layout,
            container,
            false
        )
        mSearchBinding = inflate
        return mSearchBinding?.root
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null entry at that position is skipped, and the dialog stays open.
        val tip = adapter.data[position] as Tip?
        tip?.let {
            // The callback runs before dismiss, while the fragment is still attached.
            searchItemClick?.invoke(it)
            dismiss()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindowParams()
        initView()
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        locateViewModel?.listResult?.observe(viewLifecycleOwner, Observer<LocateResult> {
            onSearchResult(it)
        })
    }

    /**
     * Has the same effect as assigning searchItemClick.
     */
    fun setSearchRltClick(click: (Tip) -> Unit) {
        searchItemClick = click
    }
}
