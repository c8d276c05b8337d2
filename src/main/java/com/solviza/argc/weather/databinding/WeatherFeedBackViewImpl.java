/*
 * Wires the weather feedback layout to its two variables and six nested item bindings, with a long
 * of dirty bits as the shared state. Setters, the rbNo checked-state listener and nested change
 * callbacks each set a bit under the object lock and request a rebind. executeBindings later takes
 * and clears all bits at once and updates only the views behind those bits. Each item gets a click
 * listener carrying a source id from 1 to 6, and a click reaches the host's setSelectIndex with
 * that id through _internalCallbackOnClick. The constructor ends with invalidateAll, whose
 * initial-binding bit drives the one-time setup of listeners, icons and names.
 */
package com.solviza.argc.weather.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.weather.BR;

public class WeatherFeedBackViewImpl extends WeatherFeedBackView implements com.solviza.argc.weather.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seventeen binding slots in all; the includes under slot 1 (expand) fill slots 3 to 8 with
    // six copies of the item layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1,
        new String[] {"argclib_weather_view_weather_feedback_item", "argclib_weather_view_weather_feedback_item", "argclib_weather_view_weather_feedback_item", "argclib_weather_view_weather_feedback_item", "argclib_weather_view_weather_feedback_item", "argclib_weather_view_weather_feedback_item"},
        new int[] {3, 4, 5, 6, 7, 8},
        new int[] {com.solviza.argc.weather.R.layout.argclib_weather_view_weather_feedback_item,
            com.solviza.argc.weather.R.layout.argclib_weather_view_weather_feedback_item,
            com.solviza.argc.weather.R.layout.argclib_weather_view_weather_feedback_item,
            com.solviza.argc.weather.R.layout.argclib_weather_view_weather_feedback_item,
            com.solviza.argc.weather.R.layout.argclib_weather_view_weather_feedback_item,
            com.solviza.argc.weather.R.layout.argclib_weather_view_weather_feedback_item});
    // Views listed here are located by id into slots 9 to 16, while slots 0, 1 and 2 (root,
    // expand, submit) are filled through the layout's own binding markers.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solviza.argc.weather.R.id.title, 9);
    sViewsWithIds.put(com.solviza.argc.weather.R.id.close, 10);
    sViewsWithIds.put(com.solviza.argc.weather.R.id.divider1, 11);
    sViewsWithIds.put(com.solviza.argc.weather.R.id.rg, 12);
    sViewsWithIds.put(com.solviza.argc.weather.R.id.rb_yes, 13);
    sViewsWithIds.put(com.solviza.argc.weather.R.id.rb_no, 14);
    sViewsWithIds.put(com.solviza.argc.weather.R.id.divider2, 15);
    sViewsWithIds.put(com.solviza.argc.weather.R.id.selTitle, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  /**
   * Each callback field carries a source id three lower than the digit in its name; for example
   * mCallback9 carries id 6 and is attached to weather13.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener rbNoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Attached to rbNo during the initial pass. Its bit is read through the 0x300 mask, so each
    // check change recomputes expand's visibility.
    @Override
    public void onChange() {
      // rbNo's checked state changed: mark it dirty and rebind
      synchronized(WeatherFeedBackViewImpl.this) {
        mDirtyFlags |= 0x100L;
      }
      requestRebind();
    }
  };

  /**
   * mapBindings walks the root view and fills the 17-slot array using the include table and the id
   * table.
   */
  public WeatherFeedBackViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private WeatherFeedBackViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the field order: weather11, weather12 and weather13 come from
    // slots 6, 7 and 8, while weather2 and weather3 come from slots 4 and 5.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioGroup) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (com.solviza.argc.weather.databinding.WeatherFeedbackItem) bindings[3]
        , (com.solviza.argc.weather.databinding.WeatherFeedbackItem) bindings[6]
        , (com.solviza.argc.weather.databinding.WeatherFeedbackItem) bindings[7]
        , (com.solviza.argc.weather.databinding.WeatherFeedbackItem) bindings[8]
        , (com.solviza.argc.weather.databinding.WeatherFeedbackItem) bindings[4]
        , (com.solviza.argc.weather.databinding.WeatherFeedbackItem) bindings[5]
        );
    this.expand.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submit.setTag(null);
    // Registers each item as a contained binding of this one, so the item is linked to this parent
    // binding.
    setContainedBinding(this.weather1);
    setContainedBinding(this.weather11);
    setContainedBinding(this.weather12);
    setContainedBinding(this.weather13);
    setContainedBinding(this.weather2);
    setContainedBinding(this.weather3);
    setRootTag(root);
    // listeners
    mCallback6 = new com.solviza.argc.weather.generated.callback.OnClickListener(this, 3);
    mCallback9 = new com.solviza.argc.weather.generated.callback.OnClickListener(this, 6);
    mCallback5 = new com.solviza.argc.weather.generated.callback.OnClickListener(this, 2);
    mCallback8 = new com.solviza.argc.weather.generated.callback.OnClickListener(this, 5);
    mCallback4 = new com.solviza.argc.weather.generated.callback.OnClickListener(this, 1);
    mCallback7 = new com.solviza.argc.weather.generated.callback.OnClickListener(this, 4);
    // Runs after the callbacks exist, setting the initial-binding bit so the first pass attaches
    // them.
    invalidateAll();
  }

  /**
   * Assigning 0x200 instead of OR-ing is enough, because 0x200 falls inside every mask
   * executeBindings tests, so all three of its blocks run. The nested items are invalidated too,
   * so their own views refresh in the same pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 512L;
    }
    weather1.invalidateAll();
    weather2.invalidateAll();
    weather3.invalidateAll();
    weather11.invalidateAll();
    weather12.invalidateAll();
    weather13.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding has any bit set, or if any nested item still has
   * unexecuted bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (weather1.hasPendingBindings()) {
      return true;
    }
    if (weather2.hasPendingBindings()) {
      return true;
    }
    if (weather3.hasPendingBindings()) {
      return true;
    }
    if (weather11.hasPendingBindings()) {
      return true;
    }
    if (weather12.hasPendingBindings()) {
      return true;
    }
    if (weather13.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Returns false for any id other than selectIndex or host so the caller knows the variable was
   * not taken. A null value for selectIndex throws when the cast unboxes it.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.selectIndex == variableId) {
      setSelectIndex((int) variable);
    }
    else if (BR.host == variableId) {
      setHost((com.solviza.argc.weather.WeatherFeedBackFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Forwards the same owner to all six nested items so their bindings follow the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    weather1.setLifecycleOwner(lifecycleOwner);
    weather2.setLifecycleOwner(lifecycleOwner);
    weather3.setLifecycleOwner(lifecycleOwner);
    weather11.setLifecycleOwner(lifecycleOwner);
    weather12.setLifecycleOwner(lifecycleOwner);
    weather13.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field ids 0 to 5 follow registration order, not the item names: 0 is weather3, 2 is
   * weather1 and 5 is weather11. Any other id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWeather3((com.solviza.argc.weather.databinding.WeatherFeedbackItem) object, fieldId);
      case 1 :
        return onChangeWeather13((com.solviza.argc.weather.databinding.WeatherFeedbackItem) object, fieldId);
      case 2 :
        return onChangeWeather1((com.solviza.argc.weather.databinding.WeatherFeedbackItem) object, fieldId);
      case 3 :
        return onChangeWeather12((com.solviza.argc.weather.databinding.WeatherFeedbackItem) object, fieldId);
      case 4 :
        return onChangeWeather2((com.solviza.argc.weather.databinding.WeatherFeedbackItem) object, fieldId);
      case 5 :
        return onChangeWeather11((com.solviza.argc.weather.databinding.WeatherFeedbackItem) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets this item's bit and returns true; any other field id
   * returns false and leaves the flags alone.
   */
  private boolean onChangeWeather3(com.solviza.argc.weather.databinding.WeatherFeedbackItem Weather3, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWeather13(com.solviza.argc.weather.databinding.WeatherFeedbackItem Weather13, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWeather1(com.solviza.argc.weather.databinding.WeatherFeedbackItem Weather1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWeather12(com.solviza.argc.weather.databinding.WeatherFeedbackItem Weather12, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWeather2(com.solviza.argc.weather.databinding.WeatherFeedbackItem Weather2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWeather11(com.solviza.argc.weather.databinding.WeatherFeedbackItem Weather11, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: setting 3 sets bit 0x40, so the next pass enables submit and marks only weather3
   * selected.
   */
  @Override
  public void setSelectIndex(int SelectIndex) {
    this.mSelectIndex = SelectIndex;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.selectIndex);
    super.requestRebind();
  }
  /**
   * The host is not read in executeBindings; clicks read mHost when they arrive, so a new host
   * applies from the next click.
   */
  @Override
  public void setHost(@Nullable com.solviza.argc.weather.WeatherFeedBackFragment Host) {
    this.mHost = Host;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.host);
    super.requestRebind();
  }

  /**
   * Copying and zeroing the flags under the lock means a change made during this pass sets fresh
   * bits and triggers another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int selectIndex = mSelectIndex;
    boolean selectIndexIs1 = false;
    boolean selectIndexIs2 = false;
    boolean selectIndexIs3 = false;
    boolean selectIndexIs4 = false;
    boolean selectIndexIs5 = false;
    boolean selectIndexIs6 = false;
    // selectIndex > 0
    boolean hasSelection = false;
    int submitBackgroundColor = 0;
    boolean rbNoIsChecked = false;

    // Mask 0x240 matches either a selectIndex change or the initial pass. Example: index 0 makes
    // hasSelection false, and index 4 makes hasSelection and selectIndexIs4 true.
    if ((dirtyFlags & 0x240L) != 0) {
        selectIndexIs6 = (selectIndex) == (6);
        selectIndexIs2 = (selectIndex) == (2);
        selectIndexIs3 = (selectIndex) == (3);
        selectIndexIs4 = (selectIndex) == (4);
        hasSelection = (selectIndex) > (0);
        selectIndexIs5 = (selectIndex) == (5);
        selectIndexIs1 = (selectIndex) == (1);
        if((dirtyFlags & 0x240L) != 0) {
            if(hasSelection) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // The selection state chooses between two fixed color strings, and the parsed color is
        // applied to submit further down.
        submitBackgroundColor = Color.parseColor(hasSelection ? "#3FB33D" : "#cccccc");
    }
    // Mask 0x300 matches an rbNo change or the initial pass. The checked state is read from the
    // widget itself, not from a binding variable.
    if ((dirtyFlags & 0x300L) != 0) {
            rbNoIsChecked = this.rbNo.isChecked();
            BindingAdapters.visibleOrGone(this.expand, rbNoIsChecked);
    }
    // Runs only on an initial pass, since only invalidateAll sets 0x200. Listeners, icons and
    // labels never change after that.
    if ((dirtyFlags & 0x200L) != 0) {

            // No user checked-change listener is supplied, so only the inverse listener hears
            // rbNo's changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbNo, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbNoandroidCheckedAttrChanged);
            // Each item gets its icon through AppCompatResources with the root's context, plus a
            // fixed label.
            this.weather1.setOnClickListener(mCallback4);
            this.weather1.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.solviza.argc.weather.R.drawable.ic_detail_weather_sunny));
            this.weather1.setName("晴朗");
            this.weather11.setOnClickListener(mCallback7);
            this.weather11.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.solviza.argc.weather.R.drawable.ic_detail_weather_overcast));
            this.weather11.setName("阴");
            this.weather12.setOnClickListener(mCallback8);
            this.weather12.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.solviza.argc.weather.R.drawable.ic_detail_weather_heavy_rain));
            this.weather12.setName("大雨");
            this.weather13.setOnClickListener(mCallback9);
            this.weather13.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.solviza.argc.weather.R.drawable.ic_detail_weather_heavy_snow));
            this.weather13.setName("大雪");
            this.weather2.setOnClickListener(mCallback5);
            this.weather2.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.solviza.argc.weather.R.drawable.ic_detail_weather_light_rain));
            this.weather2.setName("小雨");
            this.weather3.setOnClickListener(mCallback6);
            this.weather3.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.solviza.argc.weather.R.drawable.ic_detail_weather_light_snow));
            this.weather3.setName("小雪");
    }
    // Index to item mapping: 1 is weather1, 2 weather2, 3 weather3, 4 weather11, 5 weather12 and 6
    // weather13. This matches the click source ids, and because one index is compared, at most one
    // item is marked.
    if ((dirtyFlags & 0x240L) != 0) {
        this.submit.setEnabled(hasSelection);
        BindingAdapters.setViewBackgroundShape(this.submit, submitBackgroundColor, 6.0F, 0, 0.0F);
            this.weather1.setIsSelected(selectIndexIs1);
            this.weather11.setIsSelected(selectIndexIs4);
            this.weather12.setIsSelected(selectIndexIs5);
            this.weather13.setIsSelected(selectIndexIs6);
            this.weather2.setIsSelected(selectIndexIs2);
            this.weather3.setIsSelected(selectIndexIs3);
    }
    // Runs each item's pending bindings in this same pass, so the values set above reach the item
    // views now.
    executeBindingsOn(weather1);
    executeBindingsOn(weather2);
    executeBindingsOn(weather3);
    executeBindingsOn(weather11);
    executeBindingsOn(weather12);
    executeBindingsOn(weather13);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // host != null
    boolean hostJavaLangObjectNull = false;
    // host
    com.solviza.argc.weather.WeatherFeedBackFragment host = mHost;



    // Each case forwards its own source id as the new index. With a null host the click does
    // nothing.
    switch(sourceId) {
      case 6: {
        // host != null
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {



          host.setSelectIndex(6);
        }
        break;
      }
      case 5: {
        // host != null
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {



          host.setSelectIndex(5);
        }
        break;
      }
      case 3: {
        // host != null
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {



          host.setSelectIndex(3);
        }
        break;
      }
      case 4: {
        // host != null
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {



          host.setSelectIndex(4);
        }
        break;
      }
      case 2: {
        // host != null
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {



          host.setSelectIndex(2);
        }
        break;
      }
      case 1: {
        // host != null
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {



          host.setSelectIndex(1);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): weather3
      flag 1 (0x2L): weather13
      flag 2 (0x4L): weather1
      flag 3 (0x8L): weather12
      flag 4 (0x10L): weather2
      flag 5 (0x20L): weather11
      flag 6 (0x40L): selectIndex
      flag 7 (0x80L): host
      flag 8 (0x100L): rbNo checked state
      flag 9 (0x200L): initial binding
      flag 10 (0x400L): selectIndex > 0 is false
      flag 11 (0x800L): selectIndex > 0 is true
  flag mapping end*/
}
