/*
 * Wraps the camera screen's view binding and turns user input into CameraUiAction events on a
 * shared flow, with a separate state flow that starts as NOT_READY. Taps on the preview emit focus
 * actions, double taps emit LinearZoom and pinches emit scale factors. setConfig builds a
 * navigation tab bar and picks a navigation: the one saved in Storage, else the center one, else
 * the first. changeFunction(navigation) then fills the horizontal function list and restores that
 * navigation's saved function. Storage, the tip text and a database copy of the chosen navigation
 * are updated along the way, and the shutter button shows a toast instead of emitting while the
 * state is still NOT_READY.
 */
package com.solviza.argc.recognition.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.camera.view.PreviewView
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.Function
import com.solviza.argc.recognition.data.entity.Navigation
import com.solviza.argc.recognition.data.entity.NavigationConfig
import com.solviza.argc.recognition.databinding.CameraBinding
import com.solviza.argc.recognition.db.RecognitionDatabase
import com.solviza.argc.recognition.model.CameraState
import com.solviza.argc.recognition.model.CameraUiAction
import com.solviza.argc.archives.utils.DividerItemDecoration
import com.solviza.argc.recognition.ui.adapter.FunctionAdapter
import com.solviza.argc.recognition.utils.TempUtils
import com.solviza.argc.recognition.viewScope
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.recognition.common.utils.Storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class CameraExtensionsScreen(private val binding: CameraBinding) :
    View.OnClickListener, OnItemClickListener {

    private val context: Context = binding.root.context
    val previewView: PreviewView = binding.preview
    val root: View = binding.root

    /**
     * Has no replay or extra buffer, so emit suspends until every current collector takes the
     * event, and an event emitted while nobody collects is lost.
     */
    private val _action = MutableSharedFlow<CameraUiAction>()
    val action: Flow<CameraUiAction> = _action
    /**
     * Only setDefaultStatus and onItemClick set this to READY, and onClick reads it to decide
     * whether the shutter may fire.
     */
    private val _cameraStateAction = MutableStateFlow(CameraState.NOT_READY)
    val cameraStateAction: Flow<CameraState> = _cameraStateAction
    private val functionAdapter = FunctionAdapter()
    /**
     * Drives which tab the magic indicator shows as selected; handlePageSelected takes the index
     * into the navigation list.
     */
    val fragmentContainerHelper = FragmentContainerHelper(binding.magicIndicator)

    init {
        binding.btnTakePhoto.setOnClickListener(this)
        (binding.functionList.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
        binding.functionList.adapter = functionAdapter
        functionAdapter.setOnItemClickListener(this)
        val mDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown lets the detector keep tracking the gesture, so single
            // and double taps are reported.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Maps view coordinates to a metering point. If the view tree has no lifecycle
                // owner, the focus action is skipped, but the focus ring below is still drawn.
                val point = previewView.meteringPointFactory.createPoint(e.x, e.y)
                root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    _action.emit(CameraUiAction.Focus(point))
                }
                showFocusPoint(e.x, e.y)
                return true
            }

            // A double tap on the preview emits a zoom action through switchLens, not a focus.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                switchLens()
                return true
            }

        })
        // Each pinch step emits the detector's incremental scale factor, launched in the view tree
        // owner's lifecycle scope.
        val scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    _action.emit(CameraUiAction.Scale(detector.scaleFactor))
                }
                return true
            }
        })
        // Every event goes to the scale detector first. While a pinch is in progress the tap
        // detector is skipped, so pinch fingers are not read as taps, and the scale detector's
        // result is returned.
        previewView.setOnTouchListener { _, event ->
            val onTouchEvent = scaleGestureDetector.onTouchEvent(event)
            if (!scaleGestureDetector.isInProgress) mDetector.onTouchEvent(event)
            else onTouchEvent
        }
        // 0: horizontal divider orientation
        val divideItem = DividerItemDecoration(context, 0, SizeUtils.dp2px(16f))
        // A transparent drawable makes the 16dp divider pure spacing between function items.
        divideItem.setDrawable(ColorDrawable(ColorUtils.getColor(com.solviza.argc.common.R.color.transparent)))
        binding.functionList.addItemDecoration(divideItem)
    }

    /**
     * Clears the selection on every selected item and rebinds each of those rows, then selects the
     * item at position. Its functionNumber is saved under the current Storage.navigationId and its
     * tip is shown. Example: item 0 selected, tap item 2, and rows 0 and 2 rebind.
     */
    private fun changeFunction(position: Int) {
        functionAdapter.data.filter {
            it.isSelected
        }.forEach {
            it.isSelected = false
            val indexOf = functionAdapter.data.indexOf(it)
            functionAdapter.notifyItemChanged(indexOf)
        }
        val item = functionAdapter.getItem(position)
        item.isSelected = true
        functionAdapter.notifyItemChanged(position)
        Storage.setNavigationSelectedFunction(Storage.navigationId, item.functionNumber)
        setTips(item)
    }

    @SingleClick
    override fun onClick(view: View) {
        if (_cameraStateAction.value == CameraState.NOT_READY) {
            ToastUtils.showShort(R.string.the_data_load_is_abnormal)
            return
        }
        viewScope(view) {
            _action.emit(CameraUiAction.ShutterButtonClick)
        }
    }

    /**
     * Selects the tab whose number matches Storage.navigationId and marks the camera READY. If
     * nothing matches, the state stays as it was.
     */
    private fun setDefaultStatus(navigationList: List<Navigation>) {
        val default = navigationList.firstOrNull {
            TextUtils.equals(it.navigationNumber, Storage.navigationId)
        } ?: return
        // Example: [A, B, C] with B as center and no saved id; setConfig calls changeFunction(B),
        // which stores B, so index 1 is selected here and the state becomes READY.
        val indexOf = navigationList.indexOf(default)
        if (indexOf == -1) return
        fragmentContainerHelper.handlePageSelected(indexOf)
        _cameraStateAction.value = CameraState.READY
    }

    /**
     * Hides the indicator and stops for an empty list. Otherwise each title tap selects its tab
     * and switches to that navigation through changeFunction(navigation).
     */
    private fun setNavigationBar(mDataList: List<Navigation>) {
        binding.magicIndicator.visibility = if (mDataList.isEmpty()) View.GONE else View.VISIBLE
        if (mDataList.isEmpty()) return
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = ClipPagerTitleView(context)
                pagerTitleView.text = mDataList[index].name
                // Titles are drawn in half-transparent white, and the clip color white is used for
                // the highlighted part.
                pagerTitleView.setTextColor(Color.parseColor("#80ffffff"))
                pagerTitleView.clipColor = Color.WHITE!!
                pagerTitleView.setOnClickListener {
                    fragmentContainerHelper.handlePageSelected(index)
                    changeFunction(mDataList[index])
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY uses the fixed 20dp lineWidth instead of the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = SizeUtils.dp2px(3F).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(20f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(1.5F).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator!!
    }

    /**
     * Draws the focus ring at the tap and reports success at once, without waiting for any camera
     * focus result.
     */
    private fun showFocusPoint(x: Float, y: Float) {
        binding.focusView.startFocus(Point(x.toInt(), y.toInt()))
        binding.focusView.onFocusSuccess()
    }

    /**
     * Selecting a function also marks the camera READY, even if setDefaultStatus found no matching
     * tab.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        changeFunction(position)
        _cameraStateAction.value = CameraState.READY
    }

    /**
     * A null or empty navigation list returns at once, leaving the bar, the lists and the state
     * untouched.
     */
    fun setConfig(config:NavigationConfig){
        val navigationList = config.navigationList
        if (navigationList.isNullOrEmpty()) {
            return
        }
        // The indicator layout is hidden when there is only one navigation.
        binding.indicatorLayout.visibility = if (navigationList.size <= 1) View.GONE else View.VISIBLE
        setNavigationBar(navigationList)
        //设置选中项----如果保存过navigation对象就加载缓存的navigation---否则加载中心按钮，没有则加载第一个
        val navigation = navigationList.firstOrNull {
            TextUtils.equals(it.navigationNumber, Storage.navigationId)
        }
        if (navigation == null) {
            val firstOrNull = navigationList.firstOrNull {
                it.isCenter
            }
            if (firstOrNull != null) {
                changeFunction(firstOrNull)
            } else {
                //没有中心按钮时--默认显示第一个
                changeFunction(navigationList.first())
            }
        } else {
            changeFunction(navigation)
        }
        // Runs after changeFunction, so Storage.navigationId already holds the chosen navigation
        // when the matching tab is looked up.
        setDefaultStatus(navigationList)
    }

    /**
     * The order matters: the navigation is synced and stored as current, then the saved function
     * for it is read. If that function is missing, the first one is used, and the choice is saved
     * back. Example: functions [f1, f2, f3] with saved f2 selects f2; with a saved number not in
     * the list, f1 is selected.
     */
    fun changeFunction(navigation: Navigation) {
        syncData(navigation)
        Storage.navigationId = navigation.navigationNumber
        val navigationSelectedFunction = Storage.getNavigationSelectedFunction(navigation.navigationNumber)
        val functionList = navigation.function
        // For an empty function list, the adapter is cleared and the method returns early. The tip
        // text and the list's visibility are left as they were.
        if (functionList.isNullOrEmpty()) {
            functionAdapter.setNewInstance(null)
            //如果当前导航没有配置功能项---则功能项默认为null
            Storage.setNavigationSelectedFunction(navigation.navigationNumber, null)
            return
        }
        val function = functionList.firstOrNull { it.functionNumber == navigationSelectedFunction }?: functionList.first()
        Storage.setNavigationSelectedFunction(navigation.navigationNumber, function.functionNumber)
        // Selection flags are reset on the navigation's own Function objects, so the adapter's
        // rows show the new choice once the list is set.
        functionList.forEach { it.isSelected = false }
        function.isSelected = true
        setTips(function)
        // Uses list equality, so a list with equal content only refreshes the data instead of
        // replacing the adapter instance.
        if (functionList == functionAdapter.data) {
            //如果一样的数据则不用重新setNewInstance只setList数据
            functionAdapter.setList(functionList)
        } else {
            functionAdapter.setNewInstance(functionList)
        }
        //如果只有一个功能项时隐藏功能项列表
        binding.functionList.visibility = if (functionAdapter.data.size <= 1) View.GONE else View.VISIBLE
    }

    /**
     * Falls back to the default config's photoTip when no function is given or its photoTip is
     * null.
     */
    private fun setTips(functionFindOne: Function?) {
        binding.csmIv.cameraLensView.text = functionFindOne?.photoTip ?: TempUtils.defaultConfig?.photoTip
    }

    /**
     * Named for lens switching, but it emits LinearZoom in root's view scope.
     */
    private fun switchLens() {
        viewScope(root) {
            _action.emit(CameraUiAction.LinearZoom)
        }
    }

    //通过顶级viewScope去同步数据
    private fun syncData(navigation: Navigation) {
        // Runs asynchronously in root's view scope. All navigation rows are deleted before this
        // one is inserted, so after it finishes the table holds only the last synced navigation.
        viewScope(root) {
            val navigationDao = RecognitionDatabase.getInstance().navigationDao()
            navigationDao.deleteAll()
            navigationDao.insertData(navigation)
        }
    }
}
