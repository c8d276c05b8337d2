/*
 * Connects a filter panel layout to a ClusterFilterOptions object and one shared click listener.
 * Setters record which input changed as a bit in a dirty-flag set and ask for a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Data also flows back to the model: text changes on the start and end time buttons are
 * copied into options.startTime and options.endTime. Each of the eight checkboxes reports its
 * checked state, with its string tag, to options.toggleSelectType, and the options category
 * decides whether the type-choice views are shown.
 */
package com.solviza.argc.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;

/**
 * Implementing the callback Listener lets this one object receive checkbox events from all eight
 * listener instances, which _internalCallbackOnCheckedChanged tells apart by the integer id each
 * listener was built with.
 */
public class ClusterSearchFilterViewImpl extends ClusterSearchFilterView implements com.solviza.argc.map.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, so mapBindings places them at slots 16 to 19. The constructor reads slots 0 to 15 for
     * the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
        sViewsWithIds.put(R.id.tv_set_time, 18);
        sViewsWithIds.put(R.id.tv_to, 19);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Eight checkbox listeners, each created in the constructor with its own id from 1 to 8. The
     * id passed at creation, not the field name, decides which switch case runs.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * The eight checkboxes. Each gets a fixed string tag in the constructor, and that tag is the
     * key later handed to toggleSelectType.
     */
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final android.widget.CheckBox mboundView12;
    @NonNull
    private final android.widget.CheckBox mboundView13;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // holder rebind flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns an array of 20 views indexed as described for
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public ClusterSearchFilterViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ClusterSearchFilterViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding watches no observable fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            );
        // Bound views are located through their layout tags; once the views are mapped, those tags
        // are reset to null here.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnEndTime.setTag(null);
        this.btnStartTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each tag string set here is read back in _internalCallbackOnCheckedChanged and passed to
        // options.toggleSelectType. Renaming a tag changes the key the options object receives,
        // for example "illumination" for this box.
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag("illumination");
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag("windSpeed");
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag("airHumidity");
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag("pressure");
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag("soilHumidity");
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag("soilTemperature");
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag("temperature");
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag("rainfallHistory");
        this.tvChooseType.setTag(null);
        this.vgOptions.setTag(null);
        this.viewDivider2.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.solviza.argc.map.generated.callback.OnCheckedChangeListener(this, 8);
        // Callback ids pair with checkboxes in executeBindings as follows: 1 soilHumidity, 2
        // soilTemperature, 3 temperature, 4 rainfallHistory, 5 illumination, 6 windSpeed, 7
        // airHumidity, 8 pressure.
        mCallback6 = new com.solviza.argc.map.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback4 = new com.solviza.argc.map.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback2 = new com.solviza.argc.map.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback7 = new com.solviza.argc.map.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback5 = new com.solviza.argc.map.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback3 = new com.solviza.argc.map.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback1 = new com.solviza.argc.map.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs last so that every view field, listener field and inverse listener exists before
        // the first bind. It marks a full rebind and schedules it.
        invalidateAll();
    }

    /**
     * Requests a complete refresh of every binding, including the one-time setup of watchers and
     * checkbox listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in because 0x4 lies inside both masks
                // tested in executeBindings. 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4, so this bit
                // alone makes every block run.
                mDirtyFlags = 0x4L;
        }
        // This only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, that is, between a setter or invalidateAll and the
     * next executeBindings, which clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that know only BR ids. It returns false for ids this layout does
     * not declare. The cast throws ClassCastException if a non-null value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.options == variableId) {
            setOptions((com.solviza.argc.map.bean.ClusterFilterOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener first, then sets its bit under the lock, notifies property observers and
     * schedules a rebind. The same listener later serves all four buttons.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 reaches only the click block: 0x1 & 0x5 = 0x1 but 0x1 & 0x6 = 0, so texts
            // and visibility stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches the text and visibility blocks (0x2 & 0x6 = 0x2) but not the click block
     * (0x2 & 0x5 = 0). Passing null blanks both time buttons and leaves the type views visible,
     * because the category falls back to 0.
     */
    @Override
    public void setOptions(@Nullable com.solviza.argc.map.bean.ClusterFilterOptions Options) {
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }

    /**
     * Always false, so no field change ever marks this binding dirty; only the setters and
     * invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All eight cases behave the same way. If options is set and the button and its tag are
     * non-null, the case calls toggleSelectType with the new checked state and the tag text. With
     * options null the box still changes on screen, but nothing is recorded in the model.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            // Id 1 belongs to the soilHumidity checkbox.
            case 1: {
                // localize variables for thread safety
                // options != null
                boolean optionsJavaLangObjectNull1 = false;
                // options
                com.solviza.argc.map.bean.ClusterFilterOptions options1 = mOptions;
                // options != null
                optionsJavaLangObjectNull1 = (options1) != (null);
                // mOptions is read once into a local above, so the null check and the later call
                // use the same object even if setOptions runs in between.
                if (optionsJavaLangObjectNull1) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // callbackArg_0.getTag()
                    java.lang.Object callbackArg_0GetTag = null;
                    // callbackArg_0
                    android.widget.CompoundButton callbackArg_01 = callbackArg_0;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_01) != (null);
                    // A null button gives no tag to read, so the event is skipped.
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getTag()
                        callbackArg_0GetTag = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        boolean callbackArg_0GetTagJavaLangObjectNull = false;
                        // callbackArg_0.getTag()
                        java.lang.Object callbackArg_0GetTag1 = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag1) != (null);
                        // All eight checkboxes receive non-null tags in the constructor, so this
                        // branch is taken for them unless their tags are replaced.
                        if (callbackArg_0GetTagJavaLangObjectNull) {

                            callbackArg_0.getTag().toString();

                            // options.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString())
                            options1.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString());
                        }
                    }
                }
                // Cases do not fall through, so one event calls toggleSelectType exactly once.
                break;
            }
            // Id 2 belongs to the soilTemperature checkbox; the body matches id 1.
            case 2: {
                // localize variables for thread safety
                // options != null
                boolean optionsJavaLangObjectNull1 = false;
                // options
                com.solviza.argc.map.bean.ClusterFilterOptions options1 = mOptions;
                // options != null
                optionsJavaLangObjectNull1 = (options1) != (null);
                if (optionsJavaLangObjectNull1) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // callbackArg_0.getTag()
                    java.lang.Object callbackArg_0GetTag = null;
                    // callbackArg_0
                    android.widget.CompoundButton callbackArg_01 = callbackArg_0;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_01) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getTag()
                        callbackArg_0GetTag = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        boolean callbackArg_0GetTagJavaLangObjectNull = false;
                        // callbackArg_0.getTag()
                        java.lang.Object callbackArg_0GetTag1 = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag1) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {

                            callbackArg_0.getTag().toString();

                            // options.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString())
                            options1.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString());
                        }
                    }
                }
                break;
            }
            // Id 3 belongs to the temperature checkbox.
            case 3: {
                // localize variables for thread safety
                // options != null
                boolean optionsJavaLangObjectNull1 = false;
                // options
                com.solviza.argc.map.bean.ClusterFilterOptions options1 = mOptions;
                // options != null
                optionsJavaLangObjectNull1 = (options1) != (null);
                if (optionsJavaLangObjectNull1) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // callbackArg_0.getTag()
                    java.lang.Object callbackArg_0GetTag = null;
                    // callbackArg_0
                    android.widget.CompoundButton callbackArg_01 = callbackArg_0;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_01) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getTag()
                        callbackArg_0GetTag = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        boolean callbackArg_0GetTagJavaLangObjectNull = false;
                        // callbackArg_0.getTag()
                        java.lang.Object callbackArg_0GetTag1 = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag1) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {

                            callbackArg_0.getTag().toString();

                            // options.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString())
                            options1.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString());
                        }
                    }
                }
                break;
            }
            // Id 4 belongs to the rainfallHistory checkbox.
            case 4: {
                // localize variables for thread safety
                // options != null
                boolean optionsJavaLangObjectNull1 = false;
                // options
                com.solviza.argc.map.bean.ClusterFilterOptions options1 = mOptions;
                // options != null
                optionsJavaLangObjectNull1 = (options1) != (null);
                if (optionsJavaLangObjectNull1) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // callbackArg_0.getTag()
                    java.lang.Object callbackArg_0GetTag = null;
                    // callbackArg_0
                    android.widget.CompoundButton callbackArg_01 = callbackArg_0;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_01) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getTag()
                        callbackArg_0GetTag = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        boolean callbackArg_0GetTagJavaLangObjectNull = false;
                        // callbackArg_0.getTag()
                        java.lang.Object callbackArg_0GetTag1 = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag1) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {

                            callbackArg_0.getTag().toString();

                            // options.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString())
                            options1.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString());
                        }
                    }
                }
                break;
            }
            // Id 5 belongs to the illumination checkbox.
            case 5: {
                // localize variables for thread safety
                // options != null
                boolean optionsJavaLangObjectNull1 = false;
                // options
                com.solviza.argc.map.bean.ClusterFilterOptions options1 = mOptions;
                // options != null
                optionsJavaLangObjectNull1 = (options1) != (null);
                if (optionsJavaLangObjectNull1) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // callbackArg_0.getTag()
                    java.lang.Object callbackArg_0GetTag = null;
                    // callbackArg_0
                    android.widget.CompoundButton callbackArg_01 = callbackArg_0;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_01) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getTag()
                        callbackArg_0GetTag = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        boolean callbackArg_0GetTagJavaLangObjectNull = false;
                        // callbackArg_0.getTag()
                        java.lang.Object callbackArg_0GetTag1 = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag1) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {

                            callbackArg_0.getTag().toString();

                            // options.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString())
                            options1.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString());
                        }
                    }
                }
                break;
            }
            // Id 6 belongs to the windSpeed checkbox.
            case 6: {
                // localize variables for thread safety
                // options != null
                boolean optionsJavaLangObjectNull1 = false;
                // options
                com.solviza.argc.map.bean.ClusterFilterOptions options1 = mOptions;
                // options != null
                optionsJavaLangObjectNull1 = (options1) != (null);
                if (optionsJavaLangObjectNull1) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // callbackArg_0.getTag()
                    java.lang.Object callbackArg_0GetTag = null;
                    // callbackArg_0
                    android.widget.CompoundButton callbackArg_01 = callbackArg_0;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_01) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getTag()
                        callbackArg_0GetTag = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        boolean callbackArg_0GetTagJavaLangObjectNull = false;
                        // callbackArg_0.getTag()
                        java.lang.Object callbackArg_0GetTag1 = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag1) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {

                            callbackArg_0.getTag().toString();

                            // options.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString())
                            options1.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString());
                        }
                    }
                }
                break;
            }
            // Id 7 belongs to the airHumidity checkbox.
            case 7: {
                // localize variables for thread safety
                // options != null
                boolean optionsJavaLangObjectNull1 = false;
                // options
                com.solviza.argc.map.bean.ClusterFilterOptions options1 = mOptions;
                // options != null
                optionsJavaLangObjectNull1 = (options1) != (null);
                if (optionsJavaLangObjectNull1) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // callbackArg_0.getTag()
                    java.lang.Object callbackArg_0GetTag = null;
                    // callbackArg_0
                    android.widget.CompoundButton callbackArg_01 = callbackArg_0;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_01) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getTag()
                        callbackArg_0GetTag = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        boolean callbackArg_0GetTagJavaLangObjectNull = false;
                        // callbackArg_0.getTag()
                        java.lang.Object callbackArg_0GetTag1 = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag1) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {

                            callbackArg_0.getTag().toString();

                            // options.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString())
                            options1.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString());
                        }
                    }
                }
                break;
            }
            // Id 8 belongs to the pressure checkbox. For example, unchecking it calls
            // toggleSelectType(false, "pressure") when options is set.
            case 8: {
                // localize variables for thread safety
                // options != null
                boolean optionsJavaLangObjectNull1 = false;
                // options
                com.solviza.argc.map.bean.ClusterFilterOptions options1 = mOptions;
                // options != null
                optionsJavaLangObjectNull1 = (options1) != (null);
                if (optionsJavaLangObjectNull1) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // callbackArg_0.getTag()
                    java.lang.Object callbackArg_0GetTag = null;
                    // callbackArg_0
                    android.widget.CompoundButton callbackArg_01 = callbackArg_0;
                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_01) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getTag()
                        callbackArg_0GetTag = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        boolean callbackArg_0GetTagJavaLangObjectNull = false;
                        // callbackArg_0.getTag()
                        java.lang.Object callbackArg_0GetTag1 = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag1) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {

                            callbackArg_0.getTag().toString();

                            // options.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString())
                            options1.toggleSelectType(callbackArg_1, callbackArg_0.getTag().toString());
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the flags under the lock, then works only from the copy. A setter called
     * during this pass therefore sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // options
        com.solviza.argc.map.bean.ClusterFilterOptions options = mOptions;
        // options.endTime
        java.lang.String optionsEndTime = null;
        // options.startTime
        java.lang.String optionsStartTime = null;
        // options.category
        int optionsCategory = 0;
        // options.category != 3
        boolean showTypeOptions = false;

        // Mask 0x6 means options changed or a full rebind was requested. Category, start time and
        // end time are read only in that case.
        if ((dirtyFlags & 0x6L) != 0) {
            // options != null
            if ((options) != (null)) {
                // With options null these stay 0, null and null. showTypeOptions then becomes true
                // (0 != 3), and both time buttons show no text.
                optionsCategory = options.category;
                optionsStartTime = options.startTime;
                optionsEndTime = options.endTime;
            }
            // type options are hidden only for category 3
            showTypeOptions = optionsCategory != 3;
        }
        // Mask 0x5 means the click listener changed or a full rebind was requested. One
        // OnClickListener goes on all four buttons, so any per-button handling must rely on the
        // view passed to onClick.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCancel.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
            this.btnEndTime.setOnClickListener(onClickListener);
            this.btnStartTime.setOnClickListener(onClickListener);
        }
        // Example: category 3 makes showTypeOptions false and hides tvChooseType, vgOptions and
        // viewDivider2. Any other category, including the fallback 0, shows them.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEndTime, optionsEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartTime, optionsStartTime);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.tvChooseType, showTypeOptions);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.vgOptions, showTypeOptions);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.viewDivider2, showTypeOptions);
        }
        // Only bit 0x4, which invalidateAll sets, runs this block. It installs the time text
        // watchers and checkbox listeners and resets every box to checked.
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher calls the inverse listeners below on each text change, copying button
            // text back into options.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnEndTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnEndTimeandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnStartTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnStartTimeandroidTextAttrChanged);
            // Each listener is attached before setChecked(true). On the first full bind, a box
            // that was unchecked therefore fires its callback and reports toggleSelectType(true,
            // tag) when options is already set. Reversing the two calls would lose that report.
            this.mboundView10.setOnCheckedChangeListener(mCallback5);
            this.mboundView10.setChecked(true);
            this.mboundView11.setOnCheckedChangeListener(mCallback6);
            this.mboundView11.setChecked(true);
            this.mboundView12.setOnCheckedChangeListener(mCallback7);
            this.mboundView12.setChecked(true);
            this.mboundView13.setOnCheckedChangeListener(mCallback8);
            this.mboundView13.setChecked(true);
            this.mboundView6.setOnCheckedChangeListener(mCallback1);
            this.mboundView6.setChecked(true);
            this.mboundView7.setOnCheckedChangeListener(mCallback2);
            this.mboundView7.setChecked(true);
            this.mboundView8.setOnCheckedChangeListener(mCallback3);
            this.mboundView8.setChecked(true);
            this.mboundView9.setOnCheckedChangeListener(mCallback4);
            this.mboundView9.setChecked(true);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener btnEndTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the end time button's current text and stores it in options.endTime; with options
        // null the text stays only on screen. It writes the field directly and sets no dirty flag,
        // so the copy does not trigger a rebind.
        @Override
        public void onChange() {
            // Inverse of options.endTime
            //         is options.endTime = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnEndTime);
            // localize variables for thread safety
            // options != null
            boolean options_1 = false;
            // options
            com.solviza.argc.map.bean.ClusterFilterOptions options = mOptions;
            // options.endTime = callbackArg_0
            java.lang.String optionsEndTime = null;
            // options != null
            options_1 = (options) != (null);
            // options.endTime = callbackArg_0
            optionsEndTime = callbackArg_0;
            if (options_1) {

                options.endTime = ((java.lang.String) (optionsEndTime));
            }
        }
    };
    /**
     * Mirrors the end time listener, copying btnStartTime's text into options.startTime.
     */
    private androidx.databinding.InverseBindingListener btnStartTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of options.startTime
            //         is options.startTime = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnStartTime);
            // localize variables for thread safety
            // options != null
            boolean options_1 = false;
            // options
            com.solviza.argc.map.bean.ClusterFilterOptions options = mOptions;
            // options.startTime = callbackArg_0
            java.lang.String optionsStartTime = null;
            // options != null
            options_1 = (options) != (null);
            // options.startTime = callbackArg_0
            optionsStartTime = callbackArg_0;
            // Without options the new start time is not stored anywhere.
            if (options_1) {

                options.startTime = ((java.lang.String) (optionsStartTime));
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): options
        flag 2 (0x4L): null
    flag mapping end*/
}
