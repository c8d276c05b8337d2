/*
 * View binding for the widegt_land_analysis_item_layout, holding fourteen named child views plus
 * the root. `inflate` inflates the layout into a required parent and then binds against that
 * parent, so the parent is kept as `rootView`. `bind` runs fourteen lookups in a fixed order and
 * exits the labeled block at the first null. It then throws a `NullPointerException` naming that
 * id's resource name. Only when every view is found does it call the private constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.view.SexTextView;
import com.solviza.widget.pie.NewPieView;

import java.util.Objects;

public final class WidegtLandAnalysisItemLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view `bind` received; after `inflate` this is the parent `ViewGroup`.
   */
  @NonNull
  private final View rootView;

  /**
   * The field name keeps the id `PieChart` exactly as written, while ids such as `compass_layout`
   * and `ring_layout` become camelCase fields.
   */
  @NonNull
  public final NewPieView PieChart;

  @NonNull
  public final LinearLayout compassLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView desc1;

  /**
   * `desc1layout`, `desc2layout` and `desc3layout` are separate lookups from `desc1`, `desc2` and
   * `desc3`, so each of the six ids must exist in the layout.
   */
  @NonNull
  public final LinearLayout desc1layout;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final LinearLayout desc2layout;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final LinearLayout desc3layout;

  @NonNull
  public final FrameLayout displayLayout;

  @NonNull
  public final SexTextView isTimeTv;

  @NonNull
  public final FrameLayout ringLayout;

  @NonNull
  public final ImageView src;

  private WidegtLandAnalysisItemLayoutBinding(@NonNull View rootView, @NonNull NewPieView PieChart,
      @NonNull LinearLayout compassLayout, @NonNull FrameLayout container,
      @NonNull FrameLayout contentLayout, @NonNull TextView desc1,
      @NonNull LinearLayout desc1layout, @NonNull TextView desc2,
      @NonNull LinearLayout desc2layout, @NonNull TextView desc3,
      @NonNull LinearLayout desc3layout, @NonNull FrameLayout displayLayout,
      @NonNull SexTextView isTimeTv, @NonNull FrameLayout ringLayout, @NonNull ImageView src) {
    this.rootView = rootView;
    this.PieChart = PieChart;
    this.compassLayout = compassLayout;
    this.container = container;
    this.contentLayout = contentLayout;
    this.desc1 = desc1;
    this.desc1layout = desc1layout;
    this.desc2 = desc2;
    this.desc2layout = desc2layout;
    this.desc3 = desc3;
    this.desc3layout = desc3layout;
    this.displayLayout = displayLayout;
    this.isTimeTv = isTimeTv;
    this.ringLayout = ringLayout;
    this.src = src;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidegtLandAnalysisItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    // Calling `inflate` with a non-null parent and no `attachToRoot` argument attaches the new
    // views to the parent.
    inflater.inflate(R.layout.widegt_land_analysis_item_layout, parent);
    // The lookups run against the parent, since the inflated views now hang under it rather than
    // under a separate returned root.
    return bind(parent);
  }

  @NonNull
  public static WidegtLandAnalysisItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null one decides the error. For example, if
      // `desc2` and `src` are both absent, the exception names `desc2` and the `src` lookup never
      // runs.
      id = R.id.PieChart;
      NewPieView PieChart = ViewBindings.findChildViewById(rootView, id);
      if (PieChart == null) {
        break missingId;
      }

      id = R.id.compass_layout;
      LinearLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc1layout;
      LinearLayout desc1layout = ViewBindings.findChildViewById(rootView, id);
      if (desc1layout == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc2layout;
      LinearLayout desc2layout = ViewBindings.findChildViewById(rootView, id);
      if (desc2layout == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc3layout;
      LinearLayout desc3layout = ViewBindings.findChildViewById(rootView, id);
      if (desc3layout == null) {
        break missingId;
      }

      id = R.id.displayLayout;
      FrameLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.isTimeTv;
      // `findChildViewById` is generic, so the type is checked only on assignment. A view with id
      // `isTimeTv` that is not a `SexTextView` throws `ClassCastException` here, not the
      // missing-ID exception.
      SexTextView isTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (isTimeTv == null) {
        break missingId;
      }

      id = R.id.ring_layout;
      FrameLayout ringLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringLayout == null) {
        break missingId;
      }

      id = R.id.src;
      ImageView src = ViewBindings.findChildViewById(rootView, id);
      if (src == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The argument order must match
      // the constructor parameters, several of which share a type, such as the three `TextView`
      // and three `LinearLayout` pairs.
      return new WidegtLandAnalysisItemLayoutBinding(rootView, PieChart, compassLayout, container,
          contentLayout, desc1, desc1layout, desc2, desc2layout, desc3, desc3layout, displayLayout,
          isTimeTv, ringLayout, src);
    }
    // `id` was last set by the lookup that failed, so this names the missing view.
    // `getResourceName` throws `Resources.NotFoundException` if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a `NullPointerException` carrying the full resource name, not
    // as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
