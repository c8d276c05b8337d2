/*
 * Gives typed access to argclib_farming_item_lz_crop_and_land_layout: the ConstraintLayout root
 * plus eight required children. These are the same ids as
 * ArgclibFarmingItemJzCropAndLandLayoutBinding, minus iTreeAgeTv and iZNumTv. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the eight ids one after another
 * and either returns a holder whose fields are all non-null or throws an exception naming the
 * first id missing.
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

public final class ArgclibFarmingItemLzCropAndLandLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it comes from casting the view given to bind, so that view must be a
     * ConstraintLayout.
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

    /**
     * Only bind calls this, once each of the eight lookups has returned a view.
     */
    private ArgclibFarmingItemLzCropAndLandLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iArrowIv, @NonNull TextView iCropTv, @NonNull Barrier iCropTvBarrier,
            @NonNull TextView iLandAreaTv, @NonNull TextView iLandNameTv,
            @NonNull PolygonShapeView iPolygonShapeView, @NonNull TextView iSeedDateTv,
            @NonNull TextView iSeedMethodNameTv) {
        this.rootView = rootView;
        this.iArrowIv = iArrowIv;
        this.iCropTv = iCropTv;
        this.iCropTvBarrier = iCropTvBarrier;
        this.iLandAreaTv = iLandAreaTv;
        this.iLandNameTv = iLandNameTv;
        this.iPolygonShapeView = iPolygonShapeView;
        this.iSeedDateTv = iSeedDateTv;
        this.iSeedMethodNameTv = iSeedMethodNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArgclibFarmingItemLzCropAndLandLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArgclibFarmingItemLzCropAndLandLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when a parent is given, letting the parent provide layout
        // params while the attach decision stays with attachToParent.
        View root = inflater.inflate(R.layout.argclib_farming_item_lz_crop_and_land_layout, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root that contains these eight ids; extra views in the layout are ignored, and
     * the search never matches rootView itself.
     */
    @NonNull
    public static ArgclibFarmingItemLzCropAndLandLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in 'id'.
        int id;
        // Example: if only iSeedDateTv is missing, the first six lookups succeed, id is left as
        // R.id.iSeedDateTv, and the message names that id.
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
            // The assigned type is inferred from the variable, so a view with this id that is not
            // a PolygonShapeView throws ClassCastException rather than reaching the missing-id
            // path.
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

            // Reached only after all eight lookups have returned non-null.
            return new ArgclibFarmingItemLzCropAndLandLayoutBinding((ConstraintLayout) rootView, iArrowIv,
                    iCropTv, iCropTvBarrier, iLandAreaTv, iLandNameTv, iPolygonShapeView, iSeedDateTv,
                    iSeedMethodNameTv);
        }
        // Converts the failed id into its full resource name so the error shows which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
