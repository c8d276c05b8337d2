/*
 * Shows a bottom-anchored, undimmed, non-modal dialog that wraps a CourseCatalogMoreFuncLayout.
 * show() finds or creates the instance under one tag, packs its arguments into a Bundle and shows
 * it. Once the view exists, initView() reads those arguments, wires the share button, close icon
 * and back key, and sizes the window. Lists pushed through the activity-scoped ICourseCommentModel
 * reach the layout via syncHttpData, and the public methods forward refresh, loading and scroll
 * calls to that same layout.
 */
package com.solviza.adapter.hn

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.R
import com.solviza.dialog.BaseDialogFragment
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean
import com.solviza.event.hn.CommMsg
import com.solviza.event.hn.EventBusHelper
import com.solviza.hn.CommIParams
import com.solviza.vm.hn.ICourseCommentModel
import com.solviza.widget.hn.CourseCatalogMoreFuncLayout

//目录
class CatalogMoreDialog : BaseDialogFragment(), LifecycleObserver {
    /**
     * Set in initView from the inflated view, so it stays null until onViewCreated has run.
     */
    var root: CourseCatalogMoreFuncLayout? = null
    var mOnClickListener: View.OnClickListener? = null
    var mICourseCommentModel: ICourseCommentModel? = null
    var redType: String? = null
    /**
     * Filled from the "id_" argument in initView and passed, with redType, to every syncHttpData
     * call.
     */
    var ids = 0
    /**
     * Window height read from the "height" argument. The default -1 equals
     * ViewGroup.LayoutParams.MATCH_PARENT.
     */
    var heights = 0

    companion object {
        private const val TAG = "CatalogMoreDialog"
        fun show(
            context: Context,
            redType: String? = "",
            ids: Int,
            height: Int ,
            showShare: Boolean = false
        ): CatalogMoreDialog {
            // The fragment manager comes from the context when it is a FragmentActivity. Otherwise
            // it comes from the top activity, which is cast to FragmentActivity.
            val fm: FragmentManager = if (context is FragmentActivity) {
                (context).supportFragmentManager
            }else{
               val  topActivity = ActivityUtils.getTopActivity() as FragmentActivity
                (topActivity).supportFragmentManager
            }
            var args: Bundle?
            var catalogMoreDialog: CatalogMoreDialog? =
                fm.findFragmentByTag(TAG) as CatalogMoreDialog?
            if (catalogMoreDialog == null) {
                catalogMoreDialog = CatalogMoreDialog()
            } else {
                // An instance that is already added is returned as it is, and its arguments are
                // not rewritten. New values then reach it only through refresh().
                if (catalogMoreDialog.isAdded) return catalogMoreDialog
            }

            // A new Bundle replaces any earlier arguments on a found instance that is not added.
            // initView reads these keys back.
            args = Bundle()
            args.putString("red_type", redType)
            args.putInt("id_", ids)
            args.putInt("height", height)
            args.putBoolean("key_share_show_state", showShare)
            catalogMoreDialog.arguments = args
            catalogMoreDialog.show(fm, TAG)
            return catalogMoreDialog
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return View.inflate(context, R.layout.dialog_catalog_more_layout, container)
    }

    /**
     * Runs the listener from attachToDissmiss after every dismissal. It passes root, which is null
     * if the view was never created.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mOnClickListener != null) {
            mOnClickListener?.onClick(root)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Updates the already visible layout, since show() does not reapply arguments to an added
     * instance.
     */
    fun refresh(redType: String, id: Int) {
        root?.refresh(redType, id)
    }

    private fun setupStyle() {
        dialog ?: return

        view?.let { layout ->
            layout.post {
                val measuredHeight = layout.measuredHeight
                dialog!!.window!!.attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    dialog!!.window!!.setDimAmount(0f)
                    this.height = measuredHeight
                    gravity = Gravity.BOTTOM
                    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog!!.window!!.attributes = this
                }
            }
        }
    }

    /**
     * Called from onViewCreated, so requireView() and the dialog exist by the time it runs.
     */
    fun initView() {
        root = requireView().findViewById(R.id.catalog_more_root)

        val shareView = requireView().findViewById<TextView>(R.id.share_tv)
        shareTv = shareView
        shareView?.apply {
            setOnClickListener {
                EventBusHelper.send(
                    CommMsg<Any>(
                        CommIParams.SHARE_ACTION
                    )
                )
            }
        }
        // Called after shareTv is assigned; earlier calls to setShowShare only see a null shareTv.
        setShowShare(arguments?.getBoolean("key_share_show_state", false) ?: false)

        // The model is scoped to the activity, so this dialog shares it with whatever else in that
        // activity posts to mSyncLiveData.
        mICourseCommentModel = activity?.let {
            ViewModelProvider(it).get(ICourseCommentModel::class.java)
        }
        redType = arguments?.getString("red_type", "") ?: ""
        // A missing argument falls back to the literal defaults given here.
        ids = arguments?.getInt("id_", 999999999) ?: 999999999
        heights = arguments?.getInt("height", -1) ?: -1
        view
        // The back key has to be handled here because setCancelable(false) below stops the dialog
        // from cancelling on back.
        dialog!!.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        root?.let {
            it.setRightIv {
                dismissAllowingStateLoss()
            }
            // The fragment is the lifecycle owner, so each posted list is forwarded with the
            // current redType and ids until the fragment is destroyed.
            mICourseCommentModel?.mSyncLiveData?.observe(this, Observer { list ->
                root?.syncHttpData(list, redType, ids)
            })
        }

        dialog ?: return
        dialog!!.setCancelable(false)

        // The window fills the width and sits at the bottom, with no dim and a transparent
        // background. FLAG_NOT_TOUCH_MODAL lets touches outside the window reach what lies behind
        // it. Assigning flags replaces any earlier flags.
        dialog!!.window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            dialog!!.window!!.setDimAmount(0f)
            // For example, show(..., height = 600) gives a 600-pixel-tall window, while the
            // default -1 makes it match the parent.
            this.height = heights
            gravity = Gravity.BOTTOM
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.attributes = this
        }


    }

    /**
     * Only fires while this object is registered as an observer of a lifecycle. That lifecycle's
     * destroy event then dismisses the dialog, allowing state loss.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestory() {
        dismissAllowingStateLoss()
    }


    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun attachToDissmiss(onClickListener: View.OnClickListener) {
        mOnClickListener = onClickListener
    }

    var shareTv: TextView? = null
    /**
     * Hides the share view with GONE, so it takes no space when showShare is false.
     */
    open fun setShowShare(showShare: Boolean) {
        shareTv?.visibility = if (showShare) View.VISIBLE else View.GONE
    }

    /**
     * This and the forwarding methods below do nothing until initView has set root.
     */
    fun finishLoading() {
        root?.finishLoading()
    }

    fun tryScrollToScreenVisible() {
        root?.tryScrollToScreenVisible()
    }

    fun tryFindPlay(id: Int) {
        root?.tryFindPlay(id)
    }

    fun attachToSelectVideoByCurriculumIdBean(attachToSelectVideoByCurriculumIdBean: SelectVideoByCurriculumIdBean) {
        root?.attachToSelectVideoByCurriculumIdBean(attachToSelectVideoByCurriculumIdBean)
    }

}
