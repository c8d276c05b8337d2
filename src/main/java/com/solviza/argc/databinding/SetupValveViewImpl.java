/*
 * Concrete binding for the valve setup screen, which turns bindable values into view state through
 * dirty bits. Each setter stores its value, sets one bit in `mDirtyFlags`, notifies listeners and
 * requests a rebind. `executeBindings` then reads and clears the bits, and updates only the view
 * groups whose mask matches. Changes flow back from the views in two ways: a back-button callback
 * calls the host activity, and a text watcher writes the group text into the valve.
 * `invalidateAll` sets a bit that every update mask contains, so the first pass fills in all the
 * views.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.argc.generated.callback.OnClickListener;
import com.solviza.bean.Valve;
import com.solviza.binding.BindingAdapters;

/**
 * Implements the click-callback listener interface so that a back-button click can be sent back
 * into this object with a source id.
 */
public class SetupValveViewImpl extends SetupValveView implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots 8–12 of the bindings array. These are views without binding
    // expressions, found by id alone. Slots 0–7 hold the views that do get updated or tagged
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.viewDivider, 9);
    sViewsWithIds.put(R.id.tvValveIdLabel, 10);
    sViewsWithIds.put(R.id.tvValveGroupLabel, 11);
    sViewsWithIds.put(R.id.ivDropDown, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback23;

  public SetupValveViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 13 slots (0–12), which covers the highest slot index, 12, used in the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SetupValveViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because this binding observes no fields. For the same reason
    // `onFieldChange` always returns false.
    super(bindingComponent, root, 0
      , (ImageButton) bindings[6]
      , (ImageButton) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[7]
      , (TextView) bindings[5]
      , (EditText) bindings[4]
      , (ImageView) bindings[12]
      , (ConstraintLayout) bindings[8]
      , (TextView) bindings[11]
      , (TextView) bindings[10]
      , (View) bindings[9]
      );
    // The views that were mapped for binding have their tags cleared, so the view tags used during
    // mapping are not left on the views.
    this.btnAddGroup.setTag(null);
    this.btnBack.setTag(null);
    this.btnDelete.setTag(null);
    this.btnSubmit.setTag(null);
    this.btnValveGroup.setTag(null);
    this.etValveId.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the invalidate-all bit alone instead of ORing it in. 0x10 falls
        // inside each mask tested in `executeBindings` (0x14, 0x18, 0x12, 0x10), so the next pass
        // refreshes every view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    if (103 == variableId) {
      setHost((Activity) variable);
    }
    else if (178 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else if (287 == variableId) {
      setValve((Valve) variable);
    }
    else if (55 == variableId) {
      setEdit((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHost(@Nullable Activity Host) {
    this.mHost = Host;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }

  @Override
  public void setValve(@Nullable Valve Valve) {
    this.mValve = Valve;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(287);
    super.requestRebind();
  }

  @Override
  public void setEdit(@Nullable Boolean Edit) {
    this.mEdit = Edit;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags inside the lock. A setter that runs during this pass then marks
    // a new pass instead of having its bit wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    String edit1 = null;
    Valve valve = mValve;
    boolean deleteVisibility = false;
    Boolean edit = mEdit;
    boolean editValue = false;
    String valveGroupName = null;
    String valveNo = null;

    // Runs when the valve or invalidate-all bit is set. With a null valve both strings stay null,
    // so the fields are cleared and the delete button is hidden. For example, `valveNo` "" also
    // gives `deleteVisibility` false.
    if ((dirtyFlags & 0x14L) != 0) {

        if (valve != null) {
          // read valve.valveGroupName
          valveGroupName = valve.valveGroupName;
          // read valve.valveNo
          valveNo = valve.valveNo;
        }

        // the delete button is shown only for a valve that already has a number
        deleteVisibility = !TextUtils.isEmpty(valveNo);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // `safeUnbox` turns a null `edit` into false, so an unset mode shows the second title
        // string.
        editValue = ViewDataBinding.safeUnbox(edit);

        if((dirtyFlags & 0x18L) != 0) {
            if(editValue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // title for editing or for installing a valve
      edit1 = editValue ? "\u7f16\u8f91\u704c\u6e89\u9600\u95e8" : "\u5b89\u88c5\u704c\u6e89\u9600\u95e8";
    }
    // A single listener is shared by the add-group, delete, submit and group buttons. Setting it
    // to null removes their click handling.
    if ((dirtyFlags & 0x12L) != 0) {
      this.btnAddGroup.setOnClickListener(onClickListener);
      this.btnDelete.setOnClickListener(onClickListener);
      this.btnSubmit.setOnClickListener(onClickListener);
      this.btnValveGroup.setOnClickListener(onClickListener);
    }
    // These do not depend on any variable, so they are attached only when invalidate-all is set,
    // which happens on the first pass.
    if ((dirtyFlags & 0x10L) != 0) {
      this.btnBack.setOnClickListener(mCallback23);
      // Hooks `btnValveGroup`'s text changes to the inverse listener below, so edits to the group
      // text are written into the valve's group name.
      TextViewBindingAdapter.setTextWatcher(this.btnValveGroup, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btnValveGroupandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      BindingAdapters.visibleOrGone(this.btnDelete, deleteVisibility);
      // This write goes through the text watcher too, so the inverse listener stores the same
      // value back into the valve.
      TextViewBindingAdapter.setText(this.btnValveGroup, valveGroupName);
      TextViewBindingAdapter.setText(this.etValveId, valveNo);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, edit1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    Activity host = mHost;
    boolean hasHost = false;

    hasHost = (host) != (null);
    if (hasHost) {
        host.onBackPressed();
    }
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener btnValveGroupandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of valve.valveGroupName
      String valveGroupNameValue = TextViewBindingAdapter.getTextString(btnValveGroup);
      boolean hasValve = false;
      Valve valve = mValve;

      hasValve = (valve) != (null);
      if (hasValve) {
        valve.valveGroupName = valveGroupNameValue;
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): host
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): valve
      flag 3 (0x8L): edit
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): edit is false
      flag 6 (0x40L): edit is true
    flag mapping end*/
}
