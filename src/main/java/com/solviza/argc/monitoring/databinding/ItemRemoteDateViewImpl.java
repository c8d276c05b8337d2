/*
 * Shows one RemoteImageGroup as a date item: the image date text, the cloud value followed by a
 * percent sign, a cloud icon from getCloudImageRes, and a green or gray frame on a private image
 * view chosen by the selected flag. Dirty bits work as in the other rows, 0x1 from setGroup and
 * 0x2 from invalidateAll, and executeBindings copies and clears them under the lock. When either
 * bit is set it recomputes every value from the current group and writes all four views.
 * remoteViewSub and rlCloud are captured by id but never written here.
 */
package com.solviza.argc.monitoring.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.remote.bean.RemoteImageGroup;

public class ItemRemoteDateViewImpl extends ItemRemoteDateView {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These two views are found by id rather than binding tag: remote_view_sub goes to slot 5 and
   * rl_cloud to slot 6 of the seven-slot array filled by mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.remote_view_sub, 5);
    sViewsWithIds.put(R.id.rl_cloud, 6);
  }

  /**
   * The frame image in slot 1; the bindings set its drawable from the selected flag.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemRemoteDateViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemRemoteDateViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 0 the root remoteView, 1 the frame image, 2 the date text, 3 the cloud icon, 4
    // the cloudiness text, 5 and 6 the id-mapped layouts.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        );
    // Only the tag-found views have their tags cleared; the id-mapped slots 5 and 6 are not
    // touched.
    this.cloud.setTag(null);
    this.cloudiness.setTag(null);
    this.groupRemoteImageDate.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.remoteView.setTag(null);
    setRootTag(root);
    // Forces a first pass so the views are filled even before setGroup is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locked read pairs with the locked writes in setGroup and invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.group is accepted; other ids return false, and a value that is not a
    // RemoteImageGroup throws in the cast.
    if (BR.group == variableId) {
      setGroup((RemoteImageGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroup(@Nullable RemoteImageGroup Group) {
    // The group is stored before the dirty bit is set, so the scheduled pass reads it.
    this.mGroup = Group;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.group);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together lets a setGroup during this pass schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when group is null: icon resource 0, unselected, and null texts.
    int groupCloudImageRes = 0;
    com.solviza.argc.remote.bean.RemoteImageGroup group = mGroup;
    int groupSelected = 0;
    java.lang.String groupCloud = null;
    Drawable groupSelectedCloudDrawableArgclibMonitoringIconRemoteFrameGreenCloudDrawableArgclibMonitoringIconRemoteFrameGray = null;
    java.lang.String groupImageDate = null;
    java.lang.String groupCloudJavaLangObjectNull = null;

    if ((dirtyFlags & 0x3L) != 0) {



            if (group != null) {
                // read group.cloud
                groupCloud = group.cloud;
                // read group.imageDate
                groupImageDate = group.imageDate;
                // read group.CloudImageRes
                groupCloudImageRes = group.getCloudImageRes();
                // read (group.selected) ? (true) : (false)
                groupSelected = ((group.selected) ? (1) : (0));
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(groupSelected != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (group.cloud) + (\"%\")
            groupCloudJavaLangObjectNull = (groupCloud) + ("%");


        // read (groupSelected) ? (@drawable/argclib_monitoring_icon_remote_frame_green) : (@drawable/argclib_monitoring_icon_remote_frame_gray)
        groupSelectedCloudDrawableArgclibMonitoringIconRemoteFrameGreenCloudDrawableArgclibMonitoringIconRemoteFrameGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), (groupSelected != 0) ? R.drawable.argclib_monitoring_icon_remote_frame_green : R.drawable.argclib_monitoring_icon_remote_frame_gray);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // For a null group the icon receives resource 0.
        this.cloud.setImageResource(groupCloudImageRes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cloudiness, groupCloudJavaLangObjectNull);
        // A null date leaves the date text empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupRemoteImageDate, groupImageDate);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, groupSelectedCloudDrawableArgclibMonitoringIconRemoteFrameGreenCloudDrawableArgclibMonitoringIconRemoteFrameGray);
    }
  }
}
