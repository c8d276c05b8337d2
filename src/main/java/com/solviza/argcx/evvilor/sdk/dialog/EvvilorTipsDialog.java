/*
 * A two-button prompt dialog whose title, message and buttons come either from a share-action
 * parameter or from chained setters. initDataBinding fills the views from mShareActionParam if one
 * was set, otherwise it uses a default title. It then wires cancel and confirm to listeners that
 * report BUTTON_NEGATIVE or BUTTON_POSITIVE to the dialog's registered click listener and dismiss.
 * Setters that write to mViewBinding directly need the binding to exist; only the visibility form
 * of setButton checks it for null.
 */
package com.solviza.argcx.evvilor.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argcx.evvilor.sdk.base.dialog.EvvilorBaseViewBindingDialog;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorShareActionParam;
import com.solviza.argcx.evvilor.sdk.databinding.ArgcxlibEvvilorDialogCommon3Binding;

public class EvvilorTipsDialog extends EvvilorBaseViewBindingDialog<ArgcxlibEvvilorDialogCommon3Binding> {

    /**
     * Read only inside initDataBinding, so it must be set before that runs to affect the shown
     * views.
     */
    protected EvvilorShareActionParam mShareActionParam;

    public EvvilorTipsDialog setTitle(String title){
        // Writes straight into the binding, so it fails with a null binding. If initDataBinding
        // runs afterwards, it replaces this text with the parameter's title or the default.
        mViewBinding.tvTitle.setText(title);
        return this;
    }

    public EvvilorTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initDataBinding(ArgcxlibEvvilorDialogCommon3Binding binding) {

        setupMatchParentWidth();
        // A non-null parameter drives title, message and confirm text together; nothing from it is
        // read anywhere else.
        if (mShareActionParam!=null){
            binding.tvMsg.setText(mShareActionParam.desc);
            binding.tvTitle.setText(mShareActionParam.getTitle());
            // The action flag picks the mode. For example, action false hides the title and labels
            // confirm "复制", while action true shows the title and labels it "确定".
            binding.tvTitle.setVisibility(mShareActionParam.action ? View.VISIBLE : View.GONE);
            binding.btnConfirm.setText(mShareActionParam.action  ? "确定" : "复制");
        } else {
            // Without a parameter, only the title is forced; message and confirm text stay as they
            // were.
            binding.tvTitle.setText("提示");
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
        // The cancel label is always reset here, so a setButton(BUTTON_NEGATIVE, text) made before
        // initDataBinding is overwritten.
        binding.btnCancel.setText("取消");
        binding.btnCancel.setOnClickListener(new TipsCancelClickListener(this));
        binding.btnConfirm.setOnClickListener(new TipsConfirmClickListener(this));
    }

    public EvvilorTipsDialog setMessage(CharSequence message ){
        mViewBinding.tvMsg.setText(message);
        return this;
    }

    public EvvilorTipsDialog setShareActionParam(EvvilorShareActionParam param){
        mShareActionParam = param;
        return this;
    }

    @Override
    public EvvilorTipsDialog setOnClickListener(DialogInterface.OnClickListener listener){
        super.setOnClickListener(listener);
        return this;

    }

    public EvvilorTipsDialog setTitleHeight(int height){
        // The argument is in dp and is turned into pixels by the screen density. For example, 40
        // becomes 80 px at density 2.
        int newHeight = SizeUtils.dp2px(height);
        ViewGroup.LayoutParams lp = mViewBinding.tvTitle.getLayoutParams();
        lp.height = newHeight;
        mViewBinding.tvTitle.setLayoutParams(lp);
        return this;
    }

    public EvvilorTipsDialog setButton(int which, boolean visible) {
        // With no binding, the call is ignored entirely, even for an unknown button id.
        if (mViewBinding != null) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mViewBinding.btnConfirm.setVisibility(visible ? View.VISIBLE : View.GONE);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    mViewBinding.btnCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
                    break;
                default:
                    // Only the positive and negative ids are accepted; for example, BUTTON_NEUTRAL
                    // throws here.
                    throw new IllegalArgumentException("No such button!");
            }
        }
        return this;
    }

    public EvvilorTipsDialog setButton(int which, CharSequence text) {
        // Unlike the visibility overload, this one has no binding null check, so it fails if
        // called too early.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                mViewBinding.btnConfirm.setText(text);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                mViewBinding.btnCancel.setText(text);
                break;
            default:
                throw new IllegalArgumentException("No such button!");
        }
        return this;
    }
}
