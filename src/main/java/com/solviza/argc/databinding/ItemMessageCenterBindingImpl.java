/*
 * Concrete binding for the message-center item. It maps the views, then on each binding pass turns
 * the unread count of the bound HomeMessageType into the unread badge's text and visibility.
 * setMessageType, called directly or through setVariable with id 160, sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the object's lock and
 * recomputes the badge when either bit is set. The displayed count is capped at 99, and the badge
 * is hidden when the count is zero. Logo, title and content are only mapped for callers to use.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.R;
import com.solviza.bean.HomeMessageType;

public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 and 1, the root and the unread badge, are not listed. mapBindings locates them by
    // their view tags instead of by id, which is why the constructor clears those two tags.
    sViewsWithIds.put(R.id.iv_item_message_center_logo, 2);
    sViewsWithIds.put(R.id.tv_item_message_center_title, 3);
    sViewsWithIds.put(R.id.tv_item_message_center_content, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 slots are root, badge, logo, title and content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // The root has no public field in the abstract class, so it is kept privately as mboundView0.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItemMessageCenterUnreadNum.setTag(null);
    setRootTag(root);
    // The initial rebind runs with bit 0x2 set even if no message type is ever supplied. The badge
    // is then bound from a count of 0, which hides it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means everything is stale and 0x1 means messageType changed. executeBindings
        // tests both with the mask 0x3.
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
      // Only id 160 is accepted. Any other id returns false so the caller knows the variable is
      // not part of this layout. A non-HomeMessageType value throws ClassCastException on the
      // cast.
      if (160 == variableId) {
        setMessageType((HomeMessageType) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setMessageType(@Nullable HomeMessageType MessageType) {
    this.mMessageType = MessageType;
    synchronized(this) {
        // The flag update is synchronized on this object because executeBindings reads and clears
        // the flags under the same lock.
        mDirtyFlags |= 0x1L;
    }
    // Observers of property 160 are told first, then a rebind is scheduled so the badge catches up
    // on the next pass.
    notifyPropertyChanged(160);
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
        // Taking a copy and clearing under the lock means a setMessageType arriving during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        String messageTypeUnReadNumberTvItemMessageCenterUnreadNumAndroidStringStringValueOfMessageTypeUnReadNumberLarge99999 = null;
        int messageTypeUnReadNumber = 0;
        boolean messageTypeUnReadNumberGreaterThan99 = false;
        boolean messageTypeUnReadNumberIsZero = false;
        HomeMessageType messageType = mMessageType;
        int messageTypeUnReadNumberTvItemMessageCenterUnreadNumVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null messageType leaves the count at 0, so the badge gets the text "0" and is
                // hidden.
                if (messageType != null) {
                    // read messageType.unReadNumber
                    messageTypeUnReadNumber = messageType.getUnReadNumber();
                }

                // read messageType.unReadNumber > 99
                messageTypeUnReadNumberGreaterThan99 = (messageTypeUnReadNumber) > (99);
                // read messageType.unReadNumber == 0
                messageTypeUnReadNumberIsZero = (messageTypeUnReadNumber) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTypeUnReadNumberGreaterThan99) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTypeUnReadNumberIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read messageType.unReadNumber == 0 ? View.GONE : View.VISIBLE
                messageTypeUnReadNumberTvItemMessageCenterUnreadNumVISIBLE = ((messageTypeUnReadNumberIsZero) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // show at most 99 unread messages
                messageTypeUnReadNumberTvItemMessageCenterUnreadNumAndroidStringStringValueOfMessageTypeUnReadNumberLarge99999 = String.valueOf((messageTypeUnReadNumberGreaterThan99) ? (99) : (messageTypeUnReadNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text and visibility are written only when a bit in 0x3 was set. A pass with no
            // relevant change leaves the badge as it was.
            TextViewBindingAdapter.setText(this.tvItemMessageCenterUnreadNum, messageTypeUnReadNumberTvItemMessageCenterUnreadNumAndroidStringStringValueOfMessageTypeUnReadNumberLarge99999);
            this.tvItemMessageCenterUnreadNum.setVisibility(messageTypeUnReadNumberTvItemMessageCenterUnreadNumVISIBLE);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
