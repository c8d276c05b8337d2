/*
 * Holds typed references to the views of the fragment_add_patrol layout, so callers use fields
 * instead of repeated id lookups. Callers get an instance from an inflate overload, which inflates
 * the layout and passes its root to bind, or they call bind directly on a view that is already
 * inflated. bind looks up each of the 25 required child views in a fixed order. If any one is
 * absent, it throws an exception naming the first missing id, so a returned binding always has
 * every view field set. All fields are final and are assigned once in the private constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.pro.view.ChoicePhotoView;
import com.solviza.pro.view.PaperButton;
import com.solviza.pro.view.PhotoAndMediaView;

public final class FragmentAddPatrolBinding implements ViewBinding {
  /**
   * The root of the inflated layout, and the value getRoot returns. It must be a NestedScrollView,
   * because bind casts the view it receives to that type before constructing the binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PaperButton btSave;

  @NonNull
  public final ChoicePhotoView choice;

  @NonNull
  public final EditText etCase;

  @NonNull
  public final TextView hintLand;

  @NonNull
  public final TextView hintSubarea;

  @NonNull
  public final LinearLayout llExecutor;

  @NonNull
  public final LinearLayout llLand;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llLocationAdd;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSubarea;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final PhotoAndMediaView photo;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExecutorName;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationAdd;

  /**
   * Typed as a RecyclerView despite the tv prefix. bind assigns the lookup result to this type, so
   * a view of another class carrying this id fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final RecyclerView tvRecord;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSubarea;

  @NonNull
  public final TextView tvType;

  /**
   * Plain View fields, so a view of any class with the view1 or view2 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come from bind, which has already checked every argument for null. The
   * constructor itself only stores the references and does no checking.
   */
  private FragmentAddPatrolBinding(@NonNull NestedScrollView rootView, @NonNull PaperButton btSave,
      @NonNull ChoicePhotoView choice, @NonNull EditText etCase, @NonNull TextView hintLand,
      @NonNull TextView hintSubarea, @NonNull LinearLayout llExecutor, @NonNull LinearLayout llLand,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llLocationAdd,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSubarea, @NonNull LinearLayout llType,
      @NonNull PhotoAndMediaView photo, @NonNull TextView tvCreateName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvExecutorName, @NonNull TextView tvLand,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationAdd,
      @NonNull RecyclerView tvRecord, @NonNull TextView tvResult, @NonNull TextView tvSubarea,
      @NonNull TextView tvType, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.choice = choice;
    this.etCase = etCase;
    this.hintLand = hintLand;
    this.hintSubarea = hintSubarea;
    this.llExecutor = llExecutor;
    this.llLand = llLand;
    this.llLocation = llLocation;
    this.llLocationAdd = llLocationAdd;
    this.llResult = llResult;
    this.llSubarea = llSubarea;
    this.llType = llType;
    this.photo = photo;
    this.tvCreateName = tvCreateName;
    this.tvCreateTime = tvCreateTime;
    this.tvExecutorName = tvExecutorName;
    this.tvLand = tvLand;
    this.tvLocation = tvLocation;
    this.tvLocationAdd = tvLocationAdd;
    this.tvRecord = tvRecord;
    this.tvResult = tvResult;
    this.tvSubarea = tvSubarea;
    this.tvType = tvType;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params, and
    // the view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. The parent, when given, is used only to build the
    // root's layout params. Attaching, if requested, is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_add_patrol, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was just attached, because the lookups search
    // beneath the root itself.
    return bind(root);
  }

  @NonNull
  public static FragmentAddPatrolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable always holds the id currently being tried. Breaking out of this block
    // therefore leaves it pointing at the first view that was not found. findChildViewById
    // searches the root's descendants, not the root itself. Example: if bt_save is found but
    // choice is absent, the second check breaks out, and the exception names the choice id.
    missingId: {
      id = R.id.bt_save;
      PaperButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.choice;
      ChoicePhotoView choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.et_case;
      EditText etCase = ViewBindings.findChildViewById(rootView, id);
      if (etCase == null) {
        break missingId;
      }

      id = R.id.hint_land;
      TextView hintLand = ViewBindings.findChildViewById(rootView, id);
      if (hintLand == null) {
        break missingId;
      }

      id = R.id.hint_subarea;
      TextView hintSubarea = ViewBindings.findChildViewById(rootView, id);
      if (hintSubarea == null) {
        break missingId;
      }

      id = R.id.ll_executor;
      LinearLayout llExecutor = ViewBindings.findChildViewById(rootView, id);
      if (llExecutor == null) {
        break missingId;
      }

      id = R.id.ll_land;
      LinearLayout llLand = ViewBindings.findChildViewById(rootView, id);
      if (llLand == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_location_add;
      LinearLayout llLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (llLocationAdd == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_subarea;
      LinearLayout llSubarea = ViewBindings.findChildViewById(rootView, id);
      if (llSubarea == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoAndMediaView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_createName;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_executor_name;
      TextView tvExecutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorName == null) {
        break missingId;
      }

      id = R.id.tv_land;
      TextView tvLand = ViewBindings.findChildViewById(rootView, id);
      if (tvLand == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_add;
      TextView tvLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAdd == null) {
        break missingId;
      }

      id = R.id.tv_record;
      RecyclerView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_subarea;
      TextView tvSubarea = ViewBindings.findChildViewById(rootView, id);
      if (tvSubarea == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view. If the root is not a NestedScrollView,
      // this cast throws a ClassCastException.
      return new FragmentAddPatrolBinding((NestedScrollView) rootView, btSave, choice, etCase,
          hintLand, hintSubarea, llExecutor, llLand, llLocation, llLocationAdd, llResult, llSubarea,
          llType, photo, tvCreateName, tvCreateTime, tvExecutorName, tvLand, tvLocation,
          tvLocationAdd, tvRecord, tvResult, tvSubarea, tvType, view1, view2);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
