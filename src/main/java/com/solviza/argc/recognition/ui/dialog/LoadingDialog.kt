/*
 * Shows a blocking loading dialog that plays a frame animation while it is shown and stops the
 * animation on dismiss. When the context is a LifecycleOwner, the dialog registers as an observer
 * so the owner's destruction dismisses it.
 */
package com.solviza.argc.recognition.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.solviza.argc.recognition.R

class LoadingDialog(context: Context) : Dialog(context), LifecycleObserver {
    private var mLoadingAnimation: AnimationDrawable? = null

    init {
        val view = layoutInflater.inflate(R.layout.ai_dialog_loading, null)
        setContentView(view)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.4f)
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // The iv_loading image must hold an AnimationDrawable; otherwise this cast throws during
        // construction.
        mLoadingAnimation = view.findViewById<ImageView>(R.id.iv_loading).drawable as AnimationDrawable
        // Outside taps and default cancelling cannot close it; only the key listener below or an
        // explicit dismiss does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }

        if (context is Activity) {
            // For an Activity context, the back key is consumed and dismisses the dialog even
            // though it is not cancelable.
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        mLoadingAnimation?.stop()
    }

    override fun show() {
        // If showing throws, the exception is dropped and the animation is not started.
        try {
            super.show()
            mLoadingAnimation?.start()
        } catch (e: Exception) {

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
    }
}
