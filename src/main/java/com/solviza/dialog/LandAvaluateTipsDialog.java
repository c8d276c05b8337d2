/*
 * Shows a two-question rating dialog: two touch views set an accuracy code and three description
 * views set a practicality code, each group keeping exactly one view selected. Confirm first
 * offers both codes to the overridable handleClick hook. If the hook does not consume the click,
 * confirm notifies the click listener with BUTTON_POSITIVE and dismisses when clickDismiss allows.
 * init wires the views and replays two clicks so the default selection matches the initial codes.
 * Size and background are applied in show(), after the dialog appears, and a LifecycleOwner
 * context's destruction dismisses it.
 */
package com.solviza.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.databinding.LandAvaluateBinding;

import farwolf.com.amap.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LandAvaluateTipsDialog implements LifecycleObserver,View.OnClickListener {
    public Context context;
    public Dialog dialog;
    public final WeakReference<Context> mWeakReferenceContext;
    public LandAvaluateBinding view;
    /**
     * Defaults applied to the window in show(); setWidth and setHeight take effect only on the
     * next show().
     */
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean clickDismiss = true;

    public List<Pair<String,String>> single1;
    public List<Pair<String,String>> single2;

    /**
     * Initial codes, kept in step with the default selection that init replays through onClick.
     */
    public String accuracy = "1";
    public String practicality = "2";

    public boolean debug = false;

    public DialogInterface.OnClickListener onClickListener;

    public LandAvaluateTipsDialog(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    @SuppressLint("InflateParams")
    private void init() {
        view = DataBindingUtil.inflate(LayoutInflater.from(context), com.solviza.argc.R.layout.dialog_land_avaluate_tips, new FrameLayout(context), false);
        // Unlike the other dialogs here, the content view is set once at construction; show() only
        // sizes the window.
        dialog.setContentView(view.getRoot());
        view.touch1.setOnClickListener(this);
        view.touch2.setOnClickListener(this);


        view.tv1Desc.setOnClickListener(this);
        view.tv2Desc.setOnClickListener(this);
        view.tv3Desc.setOnClickListener(this);

        single1 = new ArrayList<>();
        single2 = new ArrayList<>();

        view.btnConfirm.setOnClickListener(v -> {
            // Returning true from the hook skips the listener, the dismissal and the reset of
            // clickDismiss.
            if (handleClick(dialog, accuracy, practicality)) return;
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            if (clickDismiss) {
                dialog.dismiss();
            }
            // Reset after every confirm, so setClickDismiss(false) keeps the dialog open for one
            // confirm only.
            clickDismiss = true;
        });
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        // Replays clicks to mark touch2 and tv1Desc selected, matching accuracy "1" and
        // practicality "2".
        onClick(view.touch2);
        onClick(view.tv1Desc);

    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Default returns false; a subclass can override it to take over confirm with the current
     * accuracy and practicality codes.
     */
    public boolean handleClick(Dialog dialog, String accuracy, String practicality) {
        return false;
    }

    public LandAvaluateBinding getView() {
        return view;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Fluent setters like this one forward straight to the wrapped Dialog and return this for
     * chaining.
     */
    public LandAvaluateTipsDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public LandAvaluateTipsDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public void setClickDismiss(boolean clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    public LandAvaluateTipsDialog setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public LandAvaluateTipsDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public LandAvaluateTipsDialog setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        dialog.setOnCancelListener(onCancelListener);
        return this;
    }

    public LandAvaluateTipsDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public LandAvaluateTipsDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
        return this;
    }

    public LandAvaluateTipsDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
        return this;
    }

    public LandAvaluateTipsDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public Dialog show() {
        // Exceptions from show() are swallowed, and the window is still configured afterwards.
        try{
            dialog.show();
        }catch (Exception e){
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = height;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    public LandAvaluateTipsDialog(@NonNull Context context, int themeResId) {
        this.context = context;
        mWeakReferenceContext = new WeakReference<>(context);
        dialog = new Dialog(context, themeResId);
        init();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The listener is cleared first, so no confirm callback reaches the destroyed host.
        onClickListener = null;
        // If the Activity is finishing, the dialog is dismissed and the reference dropped.
        // dismiss() and isShowing() treat a null dialog as nothing to do.
        Context context = mWeakReferenceContext.get();
        if (context != null && context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                dialog.dismiss();
                dialog = null;
                return;
            }
        }
        dialog.dismiss();
    }


    /**
     * Marks the view and its direct children only; deeper descendants keep their state.
     */
    public void setSelected(View view, boolean selected){
        view.setSelected(selected);
        if(view instanceof ViewGroup){
            ViewGroup con=(ViewGroup)view;
            int childCount=con.getChildCount();
            for(int i=0;i<childCount;i++){
                View childView=con.getChildAt(i);
                childView.setSelected(selected);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // touch1 and touch2 set accuracy to "0" and "1"; tv1Desc, tv2Desc and tv3Desc set
        // practicality to "2", "0" and "1". Each case deselects the rest of its group.
        switch (v.getId()) {
            case com.solviza.argc.R.id.touch1:
                setSelected(view.touch2,false);
                setSelected(view.touch1,true);
                accuracy="0";
                break;
            case com.solviza.argc.R.id.touch2:
                setSelected(view.touch1,false);
                setSelected(view.touch2,true);
                accuracy="1";
                break;
            case com.solviza.argc.R.id.tv1_desc:
                setSelected(view.tv1Desc,true);
                setSelected(view.tv2Desc,false);
                setSelected(view.tv3Desc,false);
                practicality="2";
                break;
            case com.solviza.argc.R.id.tv2_desc:
                setSelected(view.tv1Desc,false);
                setSelected(view.tv2Desc,true);
                setSelected(view.tv3Desc,false);
                practicality="0";
                break;
            case com.solviza.argc.R.id.tv3_desc:
                setSelected(view.tv1Desc,false);
                setSelected(view.tv2Desc,false);
                setSelected(view.tv3Desc,true);
                practicality="1";
                break;
        }
    }
}
