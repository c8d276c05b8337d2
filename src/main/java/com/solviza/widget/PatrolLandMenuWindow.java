/*
 * Wraps the inflated patrol_land_menu binding in a popup sized to its content. Each of its three
 * entries first dismisses the popup and then calls its own listener method, so a handler that
 * opens another window or dialog starts with this menu already gone.
 */
package com.solviza.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solviza.argc.databinding.PatrolLandMenuBinding;

/**
 * Drop-down filter of the field patrol lists (patrol_land_menu): all, unsolved or solved records.
 * A pick goes to the listener and closes the menu.
 */
public class PatrolLandMenuWindow extends PopupWindow {

    public interface OnPatrolLandMenuClickListener {
        void onMenuAllClick();

        void onMenuUnsolvedClick();

        void onMenuSolvedClick();
    }

    public PatrolLandMenuWindow(Context context, OnPatrolLandMenuClickListener listener) {
        super(context);
        PatrolLandMenuBinding binding = PatrolLandMenuBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touch on and a background drawable set lets a touch outside the
        // content or the back key close the popup; the transparent colour leaves the content's own
        // look.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each click calls the listener without a null check, so a non-null listener is needed
        // here.
        binding.patrolLandMenuAll.setOnClickListener(v -> {
            dismiss();
            listener.onMenuAllClick();
        });
        binding.patrolLandMenuUnsolved.setOnClickListener(v -> {
            dismiss();
            listener.onMenuUnsolvedClick();
        });
        binding.patrolLandMenuSolved.setOnClickListener(v -> {
            dismiss();
            listener.onMenuSolvedClick();
        });
    }
}
