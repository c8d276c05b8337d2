/*
 * Wraps the item_service layout, whose LinearLayout root holds text, image, rating, two
 * expandable-text views from com.solviza.widget.hn, a photo/media view and two LinearLayout
 * containers. These are exposed as final typed fields. inflate creates the row and passes its root
 * to bind. bind resolves thirteen children by id in declaration order, takes the root itself as
 * ll, and throws a NullPointerException naming the first id it fails to find. The binding holds
 * only references and sets no content; callers fill the views through the fields.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;
import com.solviza.widget.hn.FolderTextView;
import com.solviza.widget.hn.PhotoAndMediaView;
import com.solviza.widget.hn.PrefixFolderTextView;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btEvaluation;

  @NonNull
  public final AppCompatImageView btPhone;

  @NonNull
  public final ShapeableImageView civHead;

  /**
   * Refers to the root view itself, not to a child, so ll and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout noEvaluation;

  @NonNull
  public final RatingBar rgbPing;

  @NonNull
  public final TextView tvCreatedByName;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final FolderTextView tvServiceDetails;

  @NonNull
  public final PrefixFolderTextView tvSolve;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final View viewAACCC2;

  @NonNull
  public final PhotoAndMediaView viewPhoto;

  @NonNull
  public final LinearLayout yesEvaluation;

  /**
   * Private; bind is the only path in, and it passes nothing here until all thirteen child lookups
   * have succeeded.
   */
  private ItemServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btEvaluation,
      @NonNull AppCompatImageView btPhone, @NonNull ShapeableImageView civHead,
      @NonNull LinearLayout ll, @NonNull LinearLayout noEvaluation, @NonNull RatingBar rgbPing,
      @NonNull TextView tvCreatedByName, @NonNull TextView tvServiceDate,
      @NonNull FolderTextView tvServiceDetails, @NonNull PrefixFolderTextView tvSolve,
      @NonNull TextView tvTitles, @NonNull View viewAACCC2, @NonNull PhotoAndMediaView viewPhoto,
      @NonNull LinearLayout yesEvaluation) {
    this.rootView = rootView;
    this.btEvaluation = btEvaluation;
    this.btPhone = btPhone;
    this.civHead = civHead;
    this.ll = ll;
    this.noEvaluation = noEvaluation;
    this.rgbPing = rgbPing;
    this.tvCreatedByName = tvCreatedByName;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceDetails = tvServiceDetails;
    this.tvSolve = tvSolve;
    this.tvTitles = tvTitles;
    this.viewAACCC2 = viewAACCC2;
    this.viewPhoto = viewPhoto;
    this.yesEvaluation = yesEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done separately so bind receives the item
    // root. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen children are looked up one after another, and the first null breaks out with id
    // still set to that child's id. Example: if view_photo is missing, every earlier view was
    // found, yes_evaluation is never searched, and the message names view_photo.
    missingId: {
      id = R.id.bt_evaluation;
      TextView btEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btEvaluation == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      AppCompatImageView btPhone = ViewBindings.findChildViewById(rootView, id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.civ_head;
      ShapeableImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants, not the root, so the root
      // is cast and reused as ll rather than looked up. id is not updated here, but no break can
      // occur at this step. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.no_evaluation;
      LinearLayout noEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (noEvaluation == null) {
        break missingId;
      }

      id = R.id.rgb_ping;
      RatingBar rgbPing = ViewBindings.findChildViewById(rootView, id);
      if (rgbPing == null) {
        break missingId;
      }

      id = R.id.tv_createdByName;
      TextView tvCreatedByName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedByName == null) {
        break missingId;
      }

      id = R.id.tv_serviceDate;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_serviceDetails;
      // tvServiceDetails and tvSolve are custom widget types. Whatever view carries these ids must
      // be of those classes, or the assignment throws ClassCastException.
      FolderTextView tvServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDetails == null) {
        break missingId;
      }

      id = R.id.tv_solve;
      PrefixFolderTextView tvSolve = ViewBindings.findChildViewById(rootView, id);
      if (tvSolve == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.view_AACCC2;
      View viewAACCC2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAACCC2 == null) {
        break missingId;
      }

      id = R.id.view_photo;
      PhotoAndMediaView viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      id = R.id.yes_evaluation;
      LinearLayout yesEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (yesEvaluation == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ll; both fields hold the same
      // LinearLayout.
      return new ItemServiceBinding((LinearLayout) rootView, btEvaluation, btPhone, civHead, ll,
          noEvaluation, rgbPing, tvCreatedByName, tvServiceDate, tvServiceDetails, tvSolve,
          tvTitles, viewAACCC2, viewPhoto, yesEvaluation);
    }
    // id holds the failed child's id, which getResourceName expands to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
