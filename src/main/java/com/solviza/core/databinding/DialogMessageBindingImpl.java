/*
 * Concrete binding for the message dialog that copies the four string variables into their
 * TextViews and hides the title and the scrolling message area when their value is null. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and updates only the
 * views whose masks match. Bit 0x10 means a full rebind and is part of every mask, which is how
 * invalidateAll, called at the end of construction, makes the first pass write every view.
 */
package com.solviza.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.core.BR;

public class DialogMessageBindingImpl extends DialogMessageBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.ScrollView mboundView2;

	/**
	 * Bit layout: 0x1 confirm, 0x2 title, 0x4 msg, 0x8 cancel, 0x10 rebind all. Starting at -1
	 * keeps a binding pending until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;
	public DialogMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared in one locked step. A setter running during the pass
		// then sets a fresh bit and schedules another pass instead of having its change cleared
		// unseen.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String confirm = mConfirm;
		java.lang.String title = mTitle;
		java.lang.String msg = mMsg;
		java.lang.String cancel = mCancel;
		int androidxDatabindingViewDataBindingSafeUnboxTitleIsEmpty = 0;
		int androidxDatabindingViewDataBindingSafeUnboxMsgIsEmpty = 0;
		boolean msgIsEmpty = false;
		boolean titleIsEmpty = false;

		// Example: a lone setTitle leaves the flags at 0x2. Since 0x2 & 0x12 is nonzero, the title
		// visibility is computed, while 0x2 & 0x14 is zero and the message views keep their state.
		if ((dirtyFlags & 0x12L) != 0) {
			// Only null hides the title; an empty string still leaves it VISIBLE.
			titleIsEmpty = (title) == null;if((dirtyFlags & 0x12L) != 0) { if(titleIsEmpty) {dirtyFlags |= 0x100L;} else {dirtyFlags |= 0x80L; }}

			androidxDatabindingViewDataBindingSafeUnboxTitleIsEmpty = ((titleIsEmpty) ? (View.GONE) : (View.VISIBLE));

		}
		if ((dirtyFlags & 0x14L) != 0) {
			msgIsEmpty = (msg) == null;if((dirtyFlags & 0x14L) != 0) { if(msgIsEmpty) {dirtyFlags |= 0x40L;} else {dirtyFlags |= 0x20L; }}

			androidxDatabindingViewDataBindingSafeUnboxMsgIsEmpty = ((msgIsEmpty) ? (View.GONE) : (View.VISIBLE));
		}
		if ((dirtyFlags & 0x14L) != 0) {

			// The ScrollView in slot 2 is hidden when msg is null, not the content TextView, so
			// the whole message area collapses.
			this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMsgIsEmpty);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogsureornoContent, msg);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancle, cancel);
		}
		if ((dirtyFlags & 0x11L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, confirm);
		}
		if ((dirtyFlags & 0x12L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogsureornoTitle, title);
			this.tvDialogsureornoTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleIsEmpty);
		}
	}
	/**
	 * Returns 0x10 alone. That is enough because every mask tested in executeBindings includes
	 * this bit.
	 */
	private  long getBuildAllRebindDirtyFlags(){
		long flag = 0;
		flag |= 0x10L;
		return flag;
	}
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = getBuildAllRebindDirtyFlags();;
		}
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns false for any id other than the four variables, so the caller can tell the variable
	 * does not belong to this layout. For a known id, a value that is not a String throws
	 * ClassCastException at the cast.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.confirm == variableId) {
			setConfirm((java.lang.String) variable);
		}
		else if (BR.title == variableId) {
			setTitle((java.lang.String) variable);
		}
		else if (BR.msg == variableId) {
			setMsg((java.lang.String) variable);
		}
		else if (BR.cancel == variableId) {
			setCancel((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * The value is stored before requestRebind, so the scheduled pass reads it.
	 * notifyPropertyChanged lets observers of BR.cancel react to the change.
	 */
	public void setCancel(@Nullable java.lang.String Cancel) {
		this.mCancel = Cancel;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.cancel);
		super.requestRebind();
	}
	public void setConfirm(@Nullable java.lang.String Confirm) {
		this.mConfirm = Confirm;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.confirm);
		super.requestRebind();
	}
	public void setMsg(@Nullable java.lang.String Msg) {
		this.mMsg = Msg;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.msg);
		super.requestRebind();
	}
	public void setTitle(@Nullable java.lang.String Title) {
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.title);
		super.requestRebind();
	}

	/**
	 * The slot order must match the layout's bound views: 4 cancel, 5 confirm, 3 content, 1 title,
	 * 0 root LinearLayout, 2 ScrollView.
	 */
	private DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[1]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Each captured view's tag is cleared, and then setRootTag tags the root view.
		this.mboundView0.setTag(null);
		this.mboundView2 = (android.widget.ScrollView) bindings[2];
		this.mboundView2.setTag(null);
		this.tvCancle.setTag(null);
		this.tvConfirm.setTag(null);
		this.tvDialogsureornoContent.setTag(null);
		this.tvDialogsureornoTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
