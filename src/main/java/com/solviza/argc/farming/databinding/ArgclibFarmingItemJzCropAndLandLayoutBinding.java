/*
 * Gives typed access to the views of argclib_farming_item_jz_crop_and_land_layout, whose
 * ConstraintLayout root holds an arrow image, a Barrier, a PolygonShapeView and seven TextViews.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up the ten
 * required children by id in a fixed order and either builds the holder or throws an exception
 * naming the first id it failed to find. Nothing changes after construction, and every field is
 * final and non-null.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.farming.R;
import com.solviza.map.polygon.PolygonShapeView;

public final class ArgclibFarmingItemJzCropAndLandLayoutBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind casts the view passed in to ConstraintLayout,
     * so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iArrowIv;

    @NonNull
    public final TextView iCropTv;

    @NonNull
    public final Barrier iCropTvBarrier;

    @NonNull
    public final TextView iLandAreaTv;

    @NonNull
    public final TextView iLandNameTv;

    @NonNull
    public final PolygonShapeView iPolygonShapeView;

    @NonNull
    public final TextView iSeedDateTv;

    @NonNull
    public final TextView iSeedMethodNameTv;

    @NonNull
    public final TextView iTreeAgeTv;

    @NonNull
    public final TextView iZNumTv;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private ArgclibFarmingItemJzCropAndLandLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iArrowIv, @NonNull TextView iCropTv, @NonNull Barrier iCropTvBarrier,
            @NonNull TextView iLandAreaTv, @NonNull TextView iLandNameTv,
            @NonNull PolygonShapeView iPolygonShapeView, @NonNull TextView iSeedDateTv,
            @NonNull TextView iSeedMethodNameTv, @NonNull TextView iTreeAgeTv,
            @NonNull TextView iZNumTv) {
        this.rootView = rootView;
        this.iArrowIv = iArrowIv;
        this.iCropTv = iCropTv;
        this.iCropTvBarrier = iCropTvBarrier;
        this.iLandAreaTv = iLandAreaTv;
        this.iLandNameTv = iLandNameTv;
        this.iPolygonShapeView = iPolygonShapeView;
        this.iSeedDateTv = iSeedDateTv;
        this.iSeedMethodNameTv = iSeedMethodNameTv;
        this.iTreeAgeTv = iTreeAgeTv;
        this.iZNumTv = iZNumTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArgclibFarmingItemJzCropAndLandLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArgclibFarmingItemJzCropAndLandLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so a given parent only supplies layout params;
        // attaching happens below and only on request.
        View root = inflater.inflate(R.layout.argclib_farming_item_jz_crop_and_land_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the subtrees of rootView's children but never
     * matches rootView itself, and for a view that is not a ViewGroup it returns null for every
     * id.
     */
    @NonNull
    public static ArgclibFarmingItemJzCropAndLandLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in 'id'.
        int id;
        // The order decides only which id the error names: if both iCropTv and iTreeAgeTv are
        // absent, the message names iCropTv because it is checked first.
        missingId: {
            id = R.id.iArrowIv;
            ImageView iArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (iArrowIv == null) {
                break missingId;
            }

            id = R.id.iCropTv;
            TextView iCropTv = ViewBindings.findChildViewById(rootView, id);
            if (iCropTv == null) {
                break missingId;
            }

            id = R.id.iCropTvBarrier;
            Barrier iCropTvBarrier = ViewBindings.findChildViewById(rootView, id);
            if (iCropTvBarrier == null) {
                break missingId;
            }

            id = R.id.iLandAreaTv;
            TextView iLandAreaTv = ViewBindings.findChildViewById(rootView, id);
            if (iLandAreaTv == null) {
                break missingId;
            }

            id = R.id.iLandNameTv;
            TextView iLandNameTv = ViewBindings.findChildViewById(rootView, id);
            if (iLandNameTv == null) {
                break missingId;
            }

            id = R.id.iPolygonShapeView;
            // The result type comes from the variable, so an id that belongs to a view of another
            // class fails here with ClassCastException, not with the missing-view message.
            PolygonShapeView iPolygonShapeView = ViewBindings.findChildViewById(rootView, id);
            if (iPolygonShapeView == null) {
                break missingId;
            }

            id = R.id.iSeedDateTv;
            TextView iSeedDateTv = ViewBindings.findChildViewById(rootView, id);
            if (iSeedDateTv == null) {
                break missingId;
            }

            id = R.id.iSeedMethodNameTv;
            TextView iSeedMethodNameTv = ViewBindings.findChildViewById(rootView, id);
            if (iSeedMethodNameTv == null) {
                break missingId;
            }

            id = R.id.iTreeAgeTv;
            TextView iTreeAgeTv = ViewBindings.findChildViewById(rootView, id);
            if (iTreeAgeTv == null) {
                break missingId;
            }

            id = R.id.iZNumTv;
            TextView iZNumTv = ViewBindings.findChildViewById(rootView, id);
            if (iZNumTv == null) {
                break missingId;
            }

            // Reached only when all ten lookups have succeeded.
            return new ArgclibFarmingItemJzCropAndLandLayoutBinding((ConstraintLayout) rootView, iArrowIv,
                    iCropTv, iCropTvBarrier, iLandAreaTv, iLandNameTv, iPolygonShapeView, iSeedDateTv,
                    iSeedMethodNameTv, iTreeAgeTv, iZNumTv);
        }
        // id still holds the lookup that failed; getResourceName turns it into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout variant that lacks any of the ten views cannot
        // be bound with this class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
