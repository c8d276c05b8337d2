/*
 * Concrete binding for the user-profile layout: it gathers the views into a 20-slot array, keeps a
 * bitmask of which inputs changed, and copies the ShowUserProfile and click listener into the
 * views on each binding pass. Setters record a dirty bit and request a rebind. executeBindings
 * later takes and clears the mask under the object lock, and touches only the view groups whose
 * inputs are marked. Whether the profile has a smartUser decides the visibility of four views and
 * which cover drawable is loaded.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewShowUserProfileBindingImpl extends ViewShowUserProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vg_title, 13);
    sViewsWithIds.put(R.id.placeholder, 14);
    sViewsWithIds.put(R.id.vg_content, 15);
    sViewsWithIds.put(R.id.vg_statistics, 16);
    sViewsWithIds.put(R.id.tv_read_count_label, 17);
    sViewsWithIds.put(R.id.tv_like_count_label, 18);
    sViewsWithIds.put(R.id.tv_comment_count_label, 19);
  }

  /**
   * Root ConstraintLayout from slot 0, the only bound view without a public field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewShowUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once into an array of 20 slots; no included layouts are
    // mapped because sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ViewShowUserProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the superclass expects; for example, slot 12 becomes btnBack
    // and slot 1 becomes tvTitle, so a layout whose views don't match these indices fails here
    // with a ClassCastException. The local field count is 0 because no observable fields are
    // watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[13]
        );
    // Binding tags are cleared once the views are mapped; setRootTag then marks the root so that a
    // later bind on it can find this binding.
    this.btnBack.setTag(null);
    this.btnCall.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivCover.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCommentCount.setTag(null);
    this.tvMapCenter.setTag(null);
    this.tvMapperMark.setTag(null);
    this.tvName.setTag(null);
    this.tvReadCount.setTag(null);
    this.tvShowCount.setTag(null);
    this.tvShowDetailLikeCount.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Forces the first pass to fill every view, including the defaults for a null profile.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone satisfies both mask tests in executeBindings (0x5 and 0x6), so one bit means a
        // full rebind; it replaces earlier bits rather than adding to them.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones value, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Ids 178 and 286 route to the two typed setters, and a value of the wrong type throws
   * ClassCastException at the cast; any other id returns false so the caller knows it was not
   * handled.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (178 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (286 == variableId) {
      setUserProfile((com.solviza.bean.ShowUserProfile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Bit 0x1 limits the next pass to re-attaching the listener on btnBack, btnCall and
      // ivAvatar; the lock keeps this from racing with executeBindings clearing the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }
  @Override
  public void setUserProfile(@Nullable com.solviza.bean.ShowUserProfile UserProfile) {
    this.mUserProfile = UserProfile;
    synchronized(this) {
      // Bit 0x2 makes the next pass recompute every profile-derived value; the listener block is
      // skipped unless 0x1 or 0x4 is also set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(286);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field callbacks never cause a rebind; a changed
    // profile is picked up only through setUserProfile.
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and resetting the mask together means a setter that runs during this pass sets
    // fresh bits and schedules another pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userProfileOrgName = null;
    int userProfileReadNum = 0;
    int userProfileShowNum = 0;
    boolean userProfileSmartUserIsCity = false;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    com.solviza.bean.ShowUserProfile userProfile = mUserProfile;
    java.lang.String userProfileReadNumJavaLangStringR = null;
    java.lang.String userProfileCommentNumJavaLangStringR = null;
    com.solviza.bean.SmartUser userProfileSmartUser = null;
    java.lang.String stringFormatTvShowCountAndroidStringPublish_show_numUserProfileShowNum = null;
    java.lang.String userProfileUserAvatar = null;
    android.graphics.drawable.Drawable userProfileCoverDrawable = null;
    java.lang.String userProfileThumbsUpNumJavaLangStringR = null;
    int userProfileNum = 0;
    java.lang.String userProfileUserName = null;
    int userProfileThumbsUpNum = 0;
    boolean userProfileSmartUserIsCityViewVISIBLEViewINVISIBLE = false;
    com.solviza.bean.User userProfileUser = null;

    // Entered when the profile changed or a full rebind was requested. The locals start at
    // defaults, so a null profile yields counts of 0 and a null name, avatar and org name.
    if ((dirtyFlags & 0x6L) != 0) {



                if (userProfile != null) {
                    // read userProfile.smartUser
                    userProfileSmartUser = userProfile.smartUser;
                    // read userProfile.readNum
                    userProfileReadNum = userProfile.readNum;
                    // read userProfile.user
                    userProfileUser = userProfile.user;
                    // read userProfile.showNum
                    userProfileShowNum = userProfile.showNum;
                    // read userProfile.thumbsUpNum
                    userProfileThumbsUpNum = userProfile.thumbsUpNum;
                    // read userProfile.commentNum
                    userProfileNum = userProfile.commentNum;
                }


                // A non-null smartUser is the only test for this case. True is passed to the
                // visibility calls for btnCall, tvMapCenter and tvMapperMark, false to
                // tvShowCount, and bg_show_user_mapper is chosen as the cover; a null smartUser
                // flips all of these and picks bg_show_user_farmer.
                if (userProfileSmartUser != null) {
                    // read userProfile.smartUser != null
                    userProfileSmartUserIsCity = true;
                } else {
                    // read userProfile.smartUser == null
                    userProfileSmartUserIsCity = false;
                }


                // read (userProfile.smartUser == null)
                userProfileSmartUserIsCityViewVISIBLEViewINVISIBLE = !userProfileSmartUserIsCity;


                // read String.valueOf(userProfile.readNum)
                userProfileReadNumJavaLangStringR = String.valueOf(userProfileReadNum);
                // read tvShowCount.getResources().getString(R.string.publish_show_num, userProfile.showNum)
                stringFormatTvShowCountAndroidStringPublish_show_numUserProfileShowNum = tvShowCount.getResources().getString(R.string.publish_show_num, userProfileShowNum);
                // read String.valueOf(userProfile.thumbsUpNum)
                userProfileThumbsUpNumJavaLangStringR = String.valueOf(userProfileThumbsUpNum);
                // read String.valueOf(userProfile.commentNum)
                userProfileCommentNumJavaLangStringR = String.valueOf(userProfileNum);
        if((dirtyFlags & 0x6L) != 0) {
            if(userProfileSmartUserIsCity) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // orgName stays null when smartUser is null, so tvMapCenter then gets null text while its
        // visibility flag is false.
        if (userProfileSmartUser != null) {
            // read userProfile.smartUser.orgName
            userProfileOrgName = userProfileSmartUser.orgName;
        }
        // Avatar and name come from getters on the nested user; without a user both stay null.
        if (userProfileUser != null) {
            // read userProfile.user.avatar
            userProfileUserAvatar = userProfileUser.getAvatar();
            // read userProfile.user.name
            userProfileUserName = userProfileUser.getName();
        }

        // read userProfile.smartUser != null ? @drawable/bg_show_user_mapper : @drawable/bg_show_user_farmer
        userProfileCoverDrawable = AppCompatResources.getDrawable(ivCover.getContext(), userProfileSmartUserIsCity ? R.drawable.bg_show_user_mapper : R.drawable.bg_show_user_farmer);
    }
    // 0x5 matches a listener change or a full rebind, and one handler then receives clicks from
    // all three views.
    if ((dirtyFlags & 0x5L) != 0) {

        this.btnBack.setOnClickListener(onClickListener);
        this.btnCall.setOnClickListener(onClickListener);
        this.ivAvatar.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.solviza.binding.BindingAdapters.visibleOrInvisible(this.btnCall, userProfileSmartUserIsCity);
        // Avatar loading goes through the project's setImg adapter with fixed extra arguments; a
        // null avatar string is passed through unchanged.
        com.solviza.binding.BindingAdapters.setImg(this.ivAvatar, userProfileUserAvatar, false, 4, null);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCover, userProfileCoverDrawable);
        // Counts are shown as plain decimal strings; for example, commentNum 1200 becomes "1200".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, userProfileCommentNumJavaLangStringR);
        com.solviza.binding.BindingAdapters.visibleOrInvisible(this.tvMapCenter, userProfileSmartUserIsCity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMapCenter, userProfileOrgName);
        com.solviza.binding.BindingAdapters.visibleOrInvisible(this.tvMapperMark, userProfileSmartUserIsCity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userProfileUserName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadCount, userProfileReadNumJavaLangStringR);
        com.solviza.binding.BindingAdapters.visibleOrInvisible(this.tvShowCount, userProfileSmartUserIsCityViewVISIBLEViewINVISIBLE);
        // The text is the publish_show_num resource filled with showNum and passed to setHtmlText,
        // so markup in that resource is interpreted rather than shown literally.
        com.solviza.binding.BindingAdapters.setHtmlText(this.tvShowCount, stringFormatTvShowCountAndroidStringPublish_show_numUserProfileShowNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowDetailLikeCount, userProfileThumbsUpNumJavaLangStringR);
        // tvTitle and tvName both display the user's name.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, userProfileUserName);
    }
  }
  // 0x1: onClickListener, 0x2: userProfile, 0x4: rebind everything;
  // 0x8 / 0x10: smartUser is null / not null
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
