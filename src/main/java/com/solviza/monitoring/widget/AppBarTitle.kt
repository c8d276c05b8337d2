/*
 * A white title bar view that reads its title text, right-side text and a show-icon flag from XML
 * attributes, then lets callers replace the right-side text with one of two image buttons. Clicks
 * on the navigation icon and on the right-side controls all go to one optional ClickListener
 * stored in a field. When no listener is set, the back press finishes the top activity. The
 * companion binding adapter applies data-binding attributes through the same public setters.
 */
package com.solviza.monitoring.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.widget.databinding.AppBarTitleBinding

class AppBarTitle constructor(
    context: Context, attrs: AttributeSet?= null
) : BaseCustomView<AppBarTitleBinding>(R.layout.argclib_monitoring_layout_appbar,context,attrs) {

    /**
     * Null until setClickListener runs. Every handler reads this field at click time, so a
     * listener set after setRightSrc or setRightText still receives their clicks.
     */
    private var clickListener: ClickListener? = null

    override fun initView(context: Context, attrs: AttributeSet?) {
        setBackgroundResource(android.R.color.white)
        // Status-bar padding is applied only for a FragmentActivity context. Any other context
        // leaves the app bar without this top padding.
        if (context is FragmentActivity) {
            binding.appbar.setPadding(0, ImmersionBar.getStatusBarHeight(context), 0, 0)
        }
        if (attrs != null) {
            val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.argclib_monitoring_appbartitle)
            val titleHint = typedArray.getString(R.styleable.argclib_monitoring_appbartitle_android_text)
            val rightText = typedArray.getString(R.styleable.argclib_monitoring_appbartitle_operating)
            // Defaults to true, so the navigation icon is removed only when the attribute is
            // explicitly false.
            val showIcon = typedArray.getBoolean(R.styleable.argclib_monitoring_appbartitle_showIcon, true)
            // All values are copied out before recycling, because a recycled TypedArray must not
            // be read again.
            typedArray.recycle()
            binding.tvTitleHint.text = titleHint
            binding.tvRight.text = rightText
            if (!showIcon) {
                binding.toolbar.navigationIcon = null
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            // A set listener takes over the back press. Its default onBackClick also finishes the
            // top activity, so the result only differs when the listener overrides that method.
            if (null != clickListener) {
                clickListener?.onBackClick()
            } else {
                ActivityUtils.getTopActivity().finish()
            }
        }
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
        // ivRight answers clicks from this point on, even if setRightSrc is never called.
        // setRightSrc later installs an equivalent handler.
        binding.ivRight.setOnClickListener { this.clickListener?.onRightImgClick(it) }
    }

    fun setRight2Src(resId: Int){
        // Hiding the text makes the image the only right-side control. setRightText makes the text
        // visible again but does not hide the images.
        binding.tvRight.visibility=GONE
        binding.ivRight2.setImageResource(resId)
        binding.ivRight2.setOnClickListener { clickListener?.onRightImg2Click(it) }
        ClickUtils.expandClickArea(binding.ivRight2, 20);
    }
    fun setRightSrc(resId: Int){
        binding.tvRight.visibility=GONE
        binding.ivRight.setImageResource(resId)
        binding.ivRight.setOnClickListener { clickListener?.onRightImgClick(it) }
        // Grows the touch area by 20 around the image, so the small icon is easier to hit.
        ClickUtils.expandClickArea(binding.ivRight, 20);
    }

    fun setRightText(txt: String){
        binding.tvRight.visibility=VISIBLE
        binding.tvRight.text=txt
        // Text taps use the same callback as the first right image. A listener can tell the two
        // apart only by the View it receives.
        binding.tvRight.setOnClickListener { clickListener?.onRightImgClick(it) }
    }

    fun setTitle(hint: String?) {
        binding.tvTitleHint.text=hint
    }

    fun setTitle(@StringRes resId: Int) {
        binding.tvTitleHint.setText(resId)
    }

    fun clearNavigationIcon() {
        binding.toolbar.navigationIcon = null
    }

    fun getAppBar(): AppBarLayout {
        return binding.appbar
    }

    fun getRightImageView(): ImageView {
        return binding.ivRight
    }

    fun getRightImageView2(): ImageView {
        return binding.ivRight2
    }

    fun hideLineView() {
        binding.lineView.visibility = GONE
    }

    fun setNavigationIcon(drawable: Drawable?) {
        binding.toolbar.navigationIcon = drawable
    }

    fun setTitleColor(color: Int) {
        binding.tvTitleHint.setTextColor(color)
    }

    /**
     * Only onRightImgClick must be implemented. The other two callbacks have defaults: finish the
     * top activity, or do nothing.
     */
    interface ClickListener {
        fun onBackClick(){
            ActivityUtils.getTopActivity().finish()
        }

        fun onRightImg2Click(v: View){}

        fun onRightImgClick(v: View)
    }

    companion object {
        /**
         * Title is always applied, so a null title clears any title set in XML. rightRes and
         * rightText take effect only when they are non-null.
         */
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["title", "rightRes", "showLine", "rightText"])
        fun setTitle(itemView: AppBarTitle, title: String?, rightRes: Drawable?, showLine: Boolean = true, rightText: String?) {
            itemView.setTitle(title)
            if (rightRes != null) {
                itemView.getRightImageView().setImageDrawable(rightRes)
            }
            if (!showLine) {
                itemView.hideLineView()
            }
            if(rightText!=null){
                // This goes through setRightText, so the text is made visible and wired to
                // onRightImgClick.
                itemView.setRightText(rightText)
            }
        }
    }
}
