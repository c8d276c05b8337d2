/*
 * Base popup window that inflates a subclass layout when constructed and dims the host activity by
 * lowering its window alpha. Dismiss restores full opacity, and refreshPop lets subclasses rebind
 * their data.
 */
package com.solviza.ui.pro.personnel.pop.base

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.annotation.FloatRange

abstract class BasePop (var context: Context?) :
    PopupWindow(context) {
     var rootView: View? = null
     protected abstract fun initView()
     abstract fun abstractRefreshPop()
     protected abstract fun getLayoutId(): Int

     init {
         init(context)
     }
     override fun dismiss() {
          setDimAmount(1f)
          super.dismiss()
     }

     protected open fun init(context: Context?) {
          // initView runs after inflation but before contentView is set, so subclasses can find
          // children through rootView.
          rootView = LayoutInflater.from(context).inflate(getLayoutId(), null, false)
          initView()
          contentView = rootView
          isFocusable = true // PopupWindow获得焦点
          isOutsideTouchable = true // 点击外部可以dismiss
          setDimAmount(0.7f)
     }

     fun refreshPop() {
          abstractRefreshPop()
          update()
     }

     fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float): BasePop {
          val bgAlpha = dimAmount
          // Requires context to be an Activity, because the cast throws otherwise. Alpha 1 is
          // fully opaque.
          val window = (context as Activity).window
          if (window != null) {
               val layoutParams = window.attributes
               layoutParams.alpha = bgAlpha                         //这里参数为0.0-1.0
               window.attributes = layoutParams
          }
          return this
     }
}
