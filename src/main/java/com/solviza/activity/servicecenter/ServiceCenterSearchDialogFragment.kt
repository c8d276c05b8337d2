/*
 * A full-screen search dialog over the service center list held in a ServiceCenterViewModel that
 * it shares with the host activity. The typed keyword is trimmed. After 300 ms, SearchRunnable
 * filters the already-loaded full list by name or address and writes the matches into the filter
 * LiveData, which the dialog observes to refill its adapter. Tapping a row posts that center over
 * EventBus and closes the dialog. The row's buttons can start navigation, confirm a center switch,
 * or fetch a phone number and dial it.
 */
package com.solviza.activity.servicecenter

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solviza.ArgcApplicationDelegate
import com.solviza.activity.servicecenter.adapter.ServiceCenterAdapter
import com.solviza.activity.servicecenter.bean.PosServiceCenterEvent
import com.solviza.argc.R
import com.solviza.argc.databinding.DialogServiceCenterSearchBinding
import com.solviza.argc.http.Status
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.bean.home.HomeServiceCenterBean
import com.solviza.dialog.CommonDialog3
import com.solviza.sdk.CallPhoneSdk
import com.solviza.umeng.UMEvent
import com.solviza.util.NavUtils
import com.solviza.vm.ServiceCenterViewModel
import com.solviza.widget.hn.HnClearEditText
import org.greenrobot.eventbus.EventBus

class ServiceCenterSearchDialogFragment : AppCompatDialogFragment(), View.OnClickListener,
    OnItemChildClickListener, OnItemClickListener {

    private lateinit var binding: DialogServiceCenterSearchBinding
    private lateinit var viewModel: ServiceCenterViewModel
    /**
     * Created in onViewCreated, so it stays null until the view exists.
     */
    private var adapter: ServiceCenterAdapter? = null
    /**
     * One runnable is reused for every search. Each search overwrites its text and view model
     * before posting it, so a pending run reads the latest values.
     */
    private val searchRunnable = SearchRunnable()

    companion object {
        @JvmStatic
        fun newInstance(): ServiceCenterSearchDialogFragment {
            return ServiceCenterSearchDialogFragment()
        }
    }

    /**
     * description ： 搜索事件
     */
    private fun onSearch(commSearchEditTv: HnClearEditText) {
        // The keyboard is hidden before validation, so it closes even when the keyword is
        // rejected.
        KeyboardUtils.hideSoftInput(commSearchEditTv)
        val inputText = commSearchEditTv.text.toString().trim()
        // Input made only of whitespace trims to empty, so it shows a toast and filters nothing.
        if (ObjectUtils.isEmpty(inputText)) {
            ToastUtils.showShort("搜索关键词不能为空")
        } else {
            searchRunnable.inputText = inputText
            searchRunnable.viewModel = viewModel
            // The filter runs 300 ms later on the main thread through the view's handler, not
            // inside this call.
            commSearchEditTv.postDelayed(searchRunnable, 300)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            farwolf.com.amap.R.id.iv_back -> {
                dismiss()
            }
            farwolf.com.amap.R.id.comm_search_tv -> {
                onSearch(binding.commSearchEditTv)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style has to be set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogNew)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = requireActivity().layoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_service_center_search, null, false
        )
        binding.onClickListener = this
        // Top padding equal to the status bar height keeps content below the immersive status bar.
        binding.root.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        return binding.root
    }

    override fun onDetach() {
        // Releases the ImmersionBar state that onStart set up for this fragment.
        ImmersionBar.destroy(this)
        super.onDetach()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        KeyboardUtils.hideSoftInput(binding.commSearchEditTv)
        // If the position has no item, the handler stops after the keyboard is hidden.
        val item = adapter.getItem(position) ?: return
        if (view.id == R.id.tv_navi) {
            with(item as HomeServiceCenterBean) {
                NavUtils.nav(name, lat.toString(), lon.toString())
            }
        } else if (view.id == R.id.iChangeCenterTv) {
            if (ActivityUtils.isActivityAlive(view.context)) {
                // Click-dismiss is off, so the cancel branch has to dismiss the dialog itself.
                CommonDialog3(view.context).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setButton(DialogInterface.BUTTON_POSITIVE, "确定").setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                    .setTitle("提示").setMessage("请确定是否对中心切换").setClickDismiss(false)
                    .setOnClickListener { di: DialogInterface, which: Int ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // On confirm, the chosen center is applied through the application
                            // delegate and the host activity is finished.
                            ArgcApplicationDelegate.getInstance()
                                .updateUI(item as HomeServiceCenterBean)
                            activity?.finish()
                        } else {
                            di.dismiss()
                        }
                    }.show()
            }
        } else if (view.id == R.id.iCallPhoneTv) {
            with(item as HomeServiceCenterBean) {
                if (ActivityUtils.isActivityAlive(activity)) {
                    // A separate view model instance is used here, not the shared one, so the
                    // phone LiveData and the loading indicator belong to this tap only.
                    val viewModel = ServiceCenterViewModel()
                    val loadingIndicator = ArgcxLoadingIndicator(activity)
                    loadingIndicator.addSource(viewModel.iPhoneLivedata)
                    // The observer has no lifecycle owner. SUCCESS with a non-empty number dials
                    // it. SUCCESS with empty data and ERROR both show the same toast. Other
                    // statuses are ignored.
                    viewModel.iPhoneLivedata.observeForever {
                        when (it.status) {
                            Status.SUCCESS -> {
                                val data = it.data
                                if (ObjectUtils.isNotEmpty(data)) {
                                    CallPhoneSdk.callPhone(data)
                                } else {
                                    ToastUtils.showShort("暂无可用号码")
                                }
                            }
                            Status.ERROR -> {
                                ToastUtils.showShort("暂无可用号码")
                            }
                            else -> {
                            }
                        }
                    }
                    viewModel.getOrgCenterMobile(
                        orgCode, id.toString(),
                        resource.toString()
                    )
                }
                // This analytics event is logged on every call-button tap, even when the activity
                // check above fails.
                UMEvent.evButtonClick("btn_center_list_call_phone")
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        KeyboardUtils.hideSoftInput(binding.commSearchEditTv)
        val item = adapter.getItem(position)
        // The cast assumes every adapter item is a HomeServiceCenterBean. The event goes out
        // before the dialog is dismissed.
        EventBus.getDefault().post(PosServiceCenterEvent(item as HomeServiceCenterBean))
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // -1 is MATCH_PARENT for both width and height, and it is applied again on each resume.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onStart() {
        super.onStart()
        // Dark status bar icons, initialized each time the dialog starts.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a FragmentActivity. viewModel is assigned only here and is read
        // unconditionally just below.
        val activity = ActivityUtils.getActivityByContext(context)
        if (activity is FragmentActivity) {
            viewModel = ViewModelProvider(activity).get(ServiceCenterViewModel::class.java)
        }
        binding.rvServiceCenter.layoutManager = LinearLayoutManager(context)
        adapter = ServiceCenterAdapter()
        adapter?.let {
            it.setOnItemChildClickListener(this)
            it.setOnItemClickListener(this)
            binding.rvServiceCenter.adapter = it
        }
        viewModel.serviceCenterListSearchFilterLiveData.observe(
            this,
            {
                // Every new filter result replaces the adapter's whole list.
                adapter?.setNewInstance(it as MutableList<HomeServiceCenterBean>?)
            })
        // The full list is loaded only when the shared view model has no value yet, so a dialog
        // opened again reuses the activity's data.
        if (ObjectUtils.isEmpty(viewModel.serviceCenterListLiveData.value)) {
            viewModel.getServiceCenterListII()
        }
        // The keyboard's search action takes the same path as the search button. Other actions
        // return false, so default handling goes on.
        binding.commSearchEditTv.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch(binding.commSearchEditTv)
                true
            } else false
        }
        // Showing the keyboard is posted so that it happens after the edit text is attached.
        binding.commSearchEditTv.post {
            KeyboardUtils.showSoftInput(binding.commSearchEditTv)
        }
    }

    /**
     * 重写DialogFragment的show()方法，仅在未添加、未移除且不可见时显示
     *
     * @param manager [FragmentManager]
     * @param tag     tag
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // This guard keeps the fragment from being added twice, for example by repeated taps.
        if (!isAdded && !isRemoving && !isVisible) {
            super.show(manager, tag)
        }
    }

    inner class SearchRunnable : Runnable {
        var viewModel: ServiceCenterViewModel? = null
        var inputText: String = ""
        override fun run() {
            // A run with empty text or no view model does nothing.
            if (!TextUtils.isEmpty(inputText) && viewModel != null) {
                val liveData = viewModel!!.serviceCenterListSearchFilterLiveData
                // If the full list has not loaded yet, data2 is null and the filter LiveData gets
                // null. Otherwise matching ignores case: "hub" matches a name "North Hub" or an
                // address containing "HUB".
                val data2 = viewModel!!.serviceCenterListLiveData.value?.data as List<HomeServiceCenterBean>?
                liveData.value = data2?.filter { bean ->
                    return@filter bean.name.contains(inputText, true) ||
                        bean.address.contains(inputText, true)
                }?.toMutableList()
            }
        }
    }
}
