/*
 * Implements the rainfall list item binding. It captures the root, arrow, content and time views
 * and records which inputs changed in a bit mask. setMessage or invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask under the same
 * lock, and updates the views only when bit 0x1 or 0x2 is set. On that rebind, the text comes from
 * RainFallNotiFragment.getRainFallContent, the colour from the read flag, and the receive time
 * goes through BindingAdapters.dateFormat.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.bean.Message;
import com.solviza.binding.BindingAdapters;
import com.solviza.fragment.weather.RainFallNotiFragment;

public class RainFallListItemViewImpl extends RainFallListItemView {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // arrow has an id but no expression, so it is mapped by id into slot 3 of the four-slot array;
    // slots 0 to 2 hold the root, time and content.
    sViewsWithIds.put(R.id.arrow, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new message and bit 0x2 a full invalidation; every access is guarded by
   * synchronized(this) because setters and executeBindings may run on different threads.
   */
  private long mDirtyFlags = -1L;

  public RainFallListItemViewImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RainFallListItemViewImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // mapBindings found these views by their tags, so each tag is reset to null once the view is
    // held.
    this.content.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidation bit is set, replacing any pending message bit; both bits fall
        // inside the 0x3 mask, so either way every view is refreshed.
        mDirtyFlags = 0x2L;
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
    // 159 is the generated binding id of the "message" variable
    if (159 == variableId) {
      // A variable that is not a Message makes this cast throw ClassCastException; any other id
      // returns false.
      setMessage((Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable Message Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setMessage arriving mid-bind sets a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageContent = null;
    boolean messageIsRead = false;
    java.lang.String messageReceiveTime = null;
    com.solviza.bean.Message mMessage = this.mMessage;
    int contentAndroidColorColor999999ContentAndroidColorColor1a1a1a = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null message, isRead stays false and receiveTime null, so the unread colour
            // color_1A1A1A is used; a read message gets color_999999.
            if (mMessage != null) {
                // read message.isRead()
                messageIsRead = mMessage.isRead();
                // read message.receiveTime
                messageReceiveTime = mMessage.getReceiveTime();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read RainFallNotiFragment.getRainFallContent(message)
            messageContent = RainFallNotiFragment.getRainFallContent(mMessage);
            // read @color/color_999999 : @color/color_1A1A1A
            contentAndroidColorColor999999ContentAndroidColorColor1a1a1a = messageIsRead ? getColorFromResource(content, R.color.color_999999) : getColorFromResource(content, R.color.color_1A1A1A);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.content, messageContent);
        this.content.setTextColor(contentAndroidColorColor999999ContentAndroidColorColor1a1a1a);
        BindingAdapters.dateFormat(this.time, messageReceiveTime);
    }
  }
}
