/*
 * A bottom sheet fragment with cancel and sure actions that both dismiss it, held fully expanded
 * and non-hideable on a transparent container. The sure action goes through an aspect-wrapped
 * listener, while cancel dismisses directly. show guards against a destroyed manager and detaches
 * any earlier attachment of this instance before adding it again.
 */
package com.solviza.dialog.bottom;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ZnCommBottomSelcItemBinding;

/**
 * desc   : 通用底部功能选项项View
 */
public class CommBottomSelcItemDialog extends BottomSheetDialogFragment {
    private ZnCommBottomSelcItemBinding mBinding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the activity's inflater and ignores the container, so the root is returned
        // unattached for the fragment to add.
        mBinding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.dialog_comm_bottom_layout, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            // Posted so it runs after layout, when the view's parent is the sheet container
            // carrying CoordinatorLayout params with a BottomSheetBehavior.
            view.post(() -> {
                View parent = (View) view.getParent();
                BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams())
                        .getBehavior();
                behavior.setHideable(false);//true可下滑隐藏。false只能上拉
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                parent.setBackgroundColor(Color.TRANSPARENT);
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvSure.setOnClickListener(new CommBottomSelcItemDialog$1(this));
    }

    public void setData() {

    }

    @Override
    public void show(FragmentManager manager, @Nullable String tag) {
        if (manager.isDestroyed()) return;
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
