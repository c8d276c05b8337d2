/*
 * Keeps the rotation irrigation group screen and its SelectValveViewModel in sync in both
 * directions. Reading flows from the model's title field and body field through dirty-flag bits
 * into executeBindings, which writes the app bar title and the two EditTexts. Writing flows the
 * other way, from text changes in tvName and tvName1 through inverse listeners into the current
 * IrrigationGroupBody's name and desc. The state shared between these paths is mDirtyFlags, which
 * is guarded by synchronized(this). The bits are 0x1 for body, 0x2 for title, 0x4 for the model
 * and 0x8 for a full refresh.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.center.widget.TitleView;
import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.bean.body.IrrigationGroupBody;
import com.solviza.fertilizer.control.vm.SelectValveViewModel;

public class EditSettingRotationIrrigationGroupImpl extends EditSettingRotationIrrigationGroup {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The layout's root, held in slot 0 of the bindings array.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Fires on each text change in tvName and copies the new text into the current body's name. If
   * the model, its body field or the body itself is null, the typed text is dropped and never
   * stored.
   */
  private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.body.name
      //         is viewModel.body.setName((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvName);
      // viewModel
      SelectValveViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.body
      ObservableField<IrrigationGroupBody> viewModelBody = null;
      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      // Each null check guards the next read, so a screen shown before a model is set does not
      // throw while the user types.
      if (viewModelJavaLangObjectNull) {


        viewModelBody = viewModel.getBody();
      }
      // viewModel.body != null
      boolean viewModelBodyJavaLangObjectNull = false;
      // viewModel.body != null
      viewModelBodyJavaLangObjectNull = (viewModelBody) != (null);
      if (viewModelBodyJavaLangObjectNull) {


        // Reads the body at the moment of the edit, so if the body is replaced later, further
        // edits go to the new object.
        IrrigationGroupBody viewModelBodyGet = viewModelBody.get();
        // viewModel.body.get() != null
        boolean viewModelBodyGetJavaLangObjectNull = false;

        viewModelBodyGetJavaLangObjectNull = (viewModelBodyGet) != (null);
        if (viewModelBodyGetJavaLangObjectNull) {




          viewModelBodyGet.setName(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Works like the name listener but targets desc, taking its text from tvName1. This version
   * nests the body check inside the model check, which gives the same result.
   */
  private InverseBindingListener tvName1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.body.desc
      //         is viewModel.body.setDesc((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvName1);
      // viewModel
      SelectValveViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.body
      ObservableField<IrrigationGroupBody> viewModelBody = null;
      // viewModel.body != null
      boolean viewModelBodyJavaLangObjectNull = false;


      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelBody = viewModel.getBody();

        // viewModel.body != null
        viewModelBodyJavaLangObjectNull = (viewModelBody) != (null);
        if (viewModelBodyJavaLangObjectNull) {


          IrrigationGroupBody viewModelBodyGet = viewModelBody.get();
          // viewModel.body.get() != null
          boolean viewModelBodyGetJavaLangObjectNull = false;

          viewModelBodyGetJavaLangObjectNull = (viewModelBodyGet) != (null);
          if (viewModelBodyGetJavaLangObjectNull) {




            viewModelBodyGet.setDesc(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };

  /**
   * Starts with all bits set, but the constructor's call to invalidateAll overwrites it to 0x8
   * before any binding pass runs.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // The values are slot indices. For example, R.id.group maps to 15, which the constructor then
    // casts to a RadioGroup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.control_textview5, 6);
    sViewsWithIds.put(R.id.control_textview7, 7);
    sViewsWithIds.put(R.id.control_lineview4, 8);
    sViewsWithIds.put(R.id.control_textview51, 9);
    sViewsWithIds.put(R.id.control_textview71, 10);
    sViewsWithIds.put(R.id.control_lineview41, 11);
    sViewsWithIds.put(R.id.clGroupType, 12);
    sViewsWithIds.put(R.id.tv_required, 13);
    sViewsWithIds.put(R.id.tv_label, 14);
    sViewsWithIds.put(R.id.group, 15);
    sViewsWithIds.put(R.id.rb1, 16);
    sViewsWithIds.put(R.id.rb2, 17);
    sViewsWithIds.put(R.id.control_lineview42, 18);
    sViewsWithIds.put(R.id.tvCoveredArea, 19);
    sViewsWithIds.put(R.id.etCoveredArea, 20);
    sViewsWithIds.put(R.id.frameLayout, 21);
    sViewsWithIds.put(R.id.selectedListView, 22);
    sViewsWithIds.put(R.id.toBeSelectedListView, 23);
  }

  public EditSettingRotationIrrigationGroupImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 24 slots, one for each index from 0 to 23. That count must stay in step with the
    // highest index used in sViewsWithIds and the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private EditSettingRotationIrrigationGroupImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument 3 reserves local field ids 0, 1 and 2, which hold the body field, the title
    // field and the model, the same ids that onFieldChange switches on. The indices in this list
    // must match the order of parameters in the base constructor.
    super(bindingComponent, root, 3
        , (com.solviza.center.widget.AppBarTitle) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.solviza.center.widget.LineView) bindings[8]
        , (com.solviza.center.widget.LineView) bindings[11]
        , (com.solviza.center.widget.LineView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.RadioGroup) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (com.solviza.center.widget.TitleView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (com.solviza.center.widget.TitleView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the binding tags that mapBindings used to find views 0 to 5, so the tags are not left
    // behind on those views.
    this.appbar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectedTitle.setTag(null);
    this.toBeSelectedTitle.setTag(null);
    this.tvName.setTag(null);
    this.tvName1.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass also installs the fixed titles and the text
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including bits set by field changes that have not been
      // bound yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is recognised. Any other id returns false without changing anything, and a
    // value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SelectValveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelectValveViewModel ViewModel) {
    // Registers the model on local field 2, so that its property notifications reach
    // onChangeViewModel. This happens before the model is stored.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies inside both mask 0xd and mask 0xe. Setting the model therefore re-reads the
      // body and the title, but it does not reinstall the fixed titles or the listeners.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Routes each notification by the local field id it was registered under, and returns true only
   * when a dirty bit was set, which asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBody((androidx.databinding.ObservableField<com.solviza.fertilizer.control.bean.body.IrrigationGroupBody>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModel((com.solviza.fertilizer.control.vm.SelectValveViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBody(androidx.databinding.ObservableField<com.solviza.fertilizer.control.bean.body.IrrigationGroupBody> ViewModelBody, int fieldId) {
    // Any change to the body field marks only bit 0x1, so the next pass rewrites the name and the
    // description but leaves the title alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(SelectValveViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.body) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the flags and clears them in one locked step. A change that arrives during this pass
    // sets fresh bits and so causes another pass later.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBodyDesc = null;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelBodyName = null;
    SelectValveViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<com.solviza.fertilizer.control.bean.body.IrrigationGroupBody> viewModelBody = null;
    com.solviza.fertilizer.control.bean.body.IrrigationGroupBody viewModelBodyGet = null;
    com.solviza.fertilizer.control.bean.body.IrrigationGroupBody viewModelBody2 = null;

    // Mask 0xf covers every bit. For example, dirtyFlags 0x2 skips the body block, because 0x2 &
    // 0xd is 0, and runs only the title block, because 0x2 & 0xe is 0x2.
    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            // read viewModel.body
            viewModelBody = viewModel.getBody();
          }
          // Re-registers on each pass, so listening moves to whatever field the model now returns,
          // or stops if that field is null.
          updateRegistration(0, viewModelBody);

          if (viewModelBody != null) {
            // read viewModel.body.get()
            viewModelBodyGet = viewModelBody.get();
          }


          // If the body is null, the name and the description stay null, and null is then written
          // into both EditTexts.
          viewModelBody2 = viewModelBodyGet;
          if (viewModelBody2 != null) {
            // read viewModel.body.name
            viewModelBodyName = viewModelBody2.getName();
            // read viewModel.body.desc
            viewModelBodyDesc = viewModelBody2.getDesc();
          }
        }
        if ((dirtyFlags & 0xeL) != 0) {
          androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
          }
          // Registers the title field on local field 1, which is how a later change to the title
          // lands in onChangeViewModelTitle.
          updateRegistration(1, viewModelTitle);

          if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelTitleGet = viewModelTitle.get();
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

      // Passes a null title when there is no model or no title field, while the save icon is
      // applied on every title refresh.
      com.solviza.center.widget.AppBarTitle.setTitle(this.appbar, viewModelTitleGet, AppCompatResources.getDrawable(this.appbar.getContext(), R.drawable.control_icon_save), false,null);
    }
    // Runs only on a full refresh, from the constructor or an explicit invalidateAll, because
    // these values do not depend on the model.
    if ((dirtyFlags & 0x8L) != 0) {

      TitleView.setTitleText(this.selectedTitle, "已选设备", null, true, null, null, null, Converters.convertColorToDrawable(getColorFromResource(this.selectedTitle, com.solviza.argc.common.R.color.transparent)));
      TitleView.setTitleText(this.toBeSelectedTitle, "待选设备", null, true, null, null, null, Converters.convertColorToDrawable(getColorFromResource(this.toBeSelectedTitle, com.solviza.argc.common.R.color.transparent)));
      // Installing the inverse listener as a text watcher is what links typing in tvName to
      // tvNameandroidTextAttrChanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvName1androidTextAttrChanged);
    }
    // Writing text here also raises the text watchers, which then write the same value back into
    // the body.
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelBodyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, viewModelBodyDesc);
    }
  }
}
