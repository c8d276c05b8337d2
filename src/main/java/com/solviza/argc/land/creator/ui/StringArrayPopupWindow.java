/*
 * Shows a list of ITextHolder items as a full-width drop-down, with each row displaying getText(),
 * over a background layer and a blank area that closes it. Opening and closing run their own
 * animations on the list and the background instead of a window animation style. showAsDropDown
 * slides the list in and fades the background up. dismiss slides the list out and removes the
 * window only when that animation ends. When built from a lifecycle owner, the window also removes
 * itself at once, without animation, on that owner's destroy event. Items and click handling are
 * supplied after construction through setData and setOnItemClickListener.
 */
package com.solviza.argc.land.creator.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.common.adapter.BaseDataBindingAdapter;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.databinding.ArrayItemView;
import com.solviza.argc.land.creator.databinding.StringArrayView;
import com.solviza.argc.land.creator.utils.ITextHolder;

import java.util.List;

/**
 * Only getText() of T is used, to fill each row's text view.
 */
public class StringArrayPopupWindow<T extends ITextHolder> extends PopupWindow implements View.OnClickListener, LifecycleObserver {

    private final StringArrayView mView;
    private final BaseDataBindingAdapter<T, ArrayItemView> mAdapter;

    public StringArrayPopupWindow(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the binding root becomes the popup's whole content view.
        mView = DataBindingUtil.inflate(inflater, R.layout.argclib_landcreator_popup_window_string_array, null, false);
        setContentView(mView.getRoot());

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);

        mAdapter = new BaseDataBindingAdapter<T, ArrayItemView>(R.layout.argclib_landcreator_item_array) {
            @Override
            protected void convert(@NonNull DataBindingViewHolder<ArrayItemView> helper, T item) {
                helper.binding.tvContent.setText(item.getText());
            }
        };
        mView.rvList.setAdapter(mAdapter);

        mView.rvList.setHasFixedSize(true);
        // With no item animator, a new list from setData replaces rows without change animations.
        mView.rvList.setItemAnimator(null);

        mView.viewBlank.setOnClickListener(this);

        setWidth(ScreenUtils.getScreenWidth());

        // The window's own animation is turned off because show and dismiss animate the content
        // views themselves.
        setAnimationStyle(0);

        // Any other context gets no observer, so onDestroy is never triggered on its own.
        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(this);
        }

    }

    @Override
    public void dismiss() {

        Animation animation = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.argclib_common_out_to_top);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window stays showing until the slide-out ends; only then does the base
                // PopupWindow dismissal run.
                StringArrayPopupWindow.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mView.rvList.startAnimation(animation);
        // The background fade runs alongside the list animation and is not waited for.
        mView.viewBackground.animate().alpha(0F).start();

    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_blank) {
            dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

        if (isShowing()) {
            // Calls the base dismissal directly, skipping the animated override, so closing does
            // not wait on an animation while the owner is being destroyed.
            super.dismiss();
        }

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The window is shown first so the views being animated are attached when their animations
        // start.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        Animation animation = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.argclib_common_in_from_top);
        mView.rvList.startAnimation(animation);
        // Reverses the fade to 0 done in dismiss, so a reopened popup's background comes back to
        // full alpha.
        mView.viewBackground.animate().alpha(1F).start();
    }

    public void setData(List<T> list) {
        // Replaces the whole list held by the adapter rather than appending.
        mAdapter.setNewData(list);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

}
