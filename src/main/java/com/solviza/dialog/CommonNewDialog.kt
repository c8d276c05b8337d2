/*
 * Confirm dialog that shows a title, content, optional subcontent and a confirm button, built
 * directly, from a Builder or from a DSL block. showCommonDialog runs the block on a fresh
 * Builder, builds the dialog and shows it.
 */
package com.solviza.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.solviza.argc.R
import com.solviza.util.CompatExt.formHtml

class CommonNewDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val subcontent: String? = null,
    private val confirmClick: ((View) -> Unit)? = null
) : BaseNewDialog(context) {

    override var layoutId: Int = R.layout.dialog_common_new

    /**
     * Copies the builder's values once; later builder changes do not reach this dialog.
     */
    constructor(context: Context, builder: Builder) : this(
        context,
        builder.title,
        builder.content,
        builder.subcontent,
        builder.confirmClick
    )

    class Builder {
        var title: String = ""
        var content: String = ""
        var subcontent: String? = null
        var confirmClick: ((View) -> Unit)? = null

        fun build(context: Context): CommonNewDialog {
            return CommonNewDialog(context, this)
        }
    }

    /**
     * Called from BaseNewDialog.onCreate after setContentView, so these ids resolve in the
     * inflated layout.
     */
    override fun initView(view: View) {

        val title = findViewById<TextView>(R.id.mp_dialog_title)
        val content = findViewById<TextView>(R.id.mp_dialog_content)
        val subcontent = findViewById<TextView>(R.id.mp_dialog_subcontent)
        val btn = findViewById<Button>(R.id.mp_dialog_confirm)

        title.text = this.title
        content.text = formHtml(this.content)

        // Null or empty subcontent sets GONE, so the view takes no space.
        if (this.subcontent.isNullOrEmpty()) {
            subcontent.visibility = View.GONE
        } else {
            subcontent.visibility = View.VISIBLE
            subcontent.text = formHtml(this.subcontent!!)
        }

        btn.setOnClickListener {
            // Dismisses before the callback, which receives the clicked button.
            dismiss()
            confirmClick?.invoke(it)
        }
    }

    companion object {
        /**
         * Title and content start empty unless the block sets them.
         */
        inline fun build(context: Context, block: Builder.() -> Unit): CommonNewDialog {
            return Builder().apply(block).build(context)
        }
    }
}

inline fun Context.showCommonDialog(block: CommonNewDialog.Builder.() -> Unit): CommonNewDialog {
    return CommonNewDialog.build(
        this,
        block = block
    ).apply { show() }
}
