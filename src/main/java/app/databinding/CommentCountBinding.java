/*
 * Keeps a comment-count row in sync with a CommentCountState whose three MutableStateFlow
 * properties drive the count text and the visibility of two TextViews. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind, and an emission from a registered flow comes back
 * through onFieldChange, which sets that flow's bit. executeBindings then takes and clears the
 * bits, re-reads only the flows whose mask matches, re-registers them in slots 0 to 2 and pushes
 * the values to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.presentation.widget.CommentCountState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CommentCountBinding extends CommentCountBindingBase {

  public CommentCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the root and the two tagged text views into a three-slot array; no
    // include layouts or id-only views are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private CommentCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.tvCommentCount.setTag(null);
    this.tvPrevComment.setTag(null);
    setRootTag(root);
    // Bit 0x10 is part of every mask tested in executeBindings, so this first pass fills all three
    // views and draws the background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x10 alone already makes executeBindings refresh every
        // view.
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
    // 9 is the id this layout uses for item; any other id returns false so the caller knows the
    // variable does not belong here, and a value of another type fails the cast.
    if (9 == variableId) {
      setItem((CommentCountState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable CommentCountState Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x8 is in all three flow masks, so a new item re-reads every flow and re-registers
      // each slot on the new item's flows.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a flow was registered in during executeBindings: 0 previous-comment
    // visibility, 1 count visibility, 2 count text. Returning true makes the base class schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemPrevCommentVisible((MutableStateFlow) object, fieldId);
      case 1 :
        return onChangeItemCommentCountVisible((MutableStateFlow) object, fieldId);
      case 2 :
        return onChangeItemCommentCount((MutableStateFlow) object, fieldId);
    }
    return false;
  }

          private boolean onChangeItemPrevCommentVisible(
          MutableStateFlow ItemPrevCommentVisible, int BR_) {
    // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
    // false, so no rebind follows.
    if (BR_ == 0) {
      synchronized(CommentCountBinding.this) {
        mDirtyFlags |= (1 << 0);
      }
      return true;
    }
        return false;
  }

          private boolean onChangeItemCommentCountVisible(
          MutableStateFlow ItemCommentCountVisible, int BR_) {
    if (BR_ == 0) {
      synchronized(CommentCountBinding.this) {
        mDirtyFlags |= (1 << 1);
      }
      return true;
    }
        return false;
  }

          private boolean onChangeItemCommentCount(
          MutableStateFlow ItemCommentCount, int BR_) {
    if (BR_ == 0) {
      synchronized(CommentCountBinding.this) {
        mDirtyFlags |= (1 << 2);
      }
      return true;
    }
        return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    MutableStateFlow itemPrevCommentVisible = null;
    Boolean itemPrevCommentVisibleGetValue = null;
    java.lang.String itemCommentCountGetValue = null;
    MutableStateFlow itemCommentCountVisible = null;
    MutableStateFlow itemCommentCount = null;
    Boolean itemCommentCountVisibleGetValue = null;
    boolean itemPrevCommentVisibleInt0Visible = false;
    boolean itemCommentCountVisibleInt1Visible = false;

    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change arriving while views are being
      // updated sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null item gives null flows, null values and false visibility arguments, and the count text
    // is set to null.
    CommentCountState item = this.item;
    if ((dirtyFlags & (0x1fL)) != 0) {

      // Each mask joins its own flow bit with the item bit 0x8 and the full-refresh bit 0x10; a
      // new count string sets only 0x4, which matches 0x1c but neither 0x19 nor 0x1a, so only the
      // count text is re-read and set.
      if ((dirtyFlags & (0x19L)) != 0) {
        itemPrevCommentVisible = (item != null) ? item.getPrevCommentVisible() : null;
        // Registering on every matching pass points slot 0 at the current item's flow, or at none
        // when the item is null, so a replaced item's flow no longer reaches onFieldChange.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemPrevCommentVisible);
        // read item.prevCommentVisible.getValue()
        itemPrevCommentVisibleGetValue = (itemPrevCommentVisible != null) ? (Boolean) itemPrevCommentVisible.getValue() : null;
        // read safeUnbox(item.prevCommentVisible.getValue())
        itemPrevCommentVisibleInt0Visible = ViewDataBinding.safeUnbox(itemPrevCommentVisibleGetValue);
      }
      if ((dirtyFlags & (0x1aL)) != 0) {
        itemCommentCountVisible = (item != null) ? item.getCommentCountVisible() : null;
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemCommentCountVisible);
        // read item.commentCountVisible.getValue()
        itemCommentCountVisibleGetValue = (itemCommentCountVisible != null) ? (Boolean) itemCommentCountVisible.getValue() : null;
        // read safeUnbox(item.commentCountVisible.getValue())
        itemCommentCountVisibleInt1Visible = ViewDataBinding.safeUnbox(itemCommentCountVisibleGetValue);
      }

      if ((dirtyFlags & (0x1cL)) != 0) {
        itemCommentCount = (item != null) ? item.getCommentCount() : null;
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemCommentCount);
        // read item.commentCount.getValue()
        itemCommentCountGetValue = (itemCommentCount != null) ? (String) itemCommentCount.getValue() : null;
      }
    }
    if ((dirtyFlags & (0x1cL)) != 0) {
      TextViewBindingAdapter.setText(this.tvCommentCount, itemCommentCountGetValue);
    }
    if ((dirtyFlags & (0x1aL)) != 0) {
      BindingAdaptersKt.setVisibleIf(this.tvCommentCount, itemCommentCountVisibleInt1Visible);
    }
    if ((dirtyFlags & (0x19L)) != 0) {
      BindingAdaptersKt.setVisibleIf(this.tvPrevComment, itemPrevCommentVisibleInt0Visible);
    }
    // The background uses no item data, so it is drawn only on a full refresh, not when the item
    // or its flows change; the color comes from ColorResourceIds.n20 and 8f is the adapter's last
    // argument.
    if ((dirtyFlags & (0x10L)) != 0) {
      BindingAdaptersKt.drawRoundWithColorInt(this.tvPrevComment, ViewDataBinding.getColorFromResource(this.tvPrevComment, ColorResourceIds.n20), 8f);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.prevCommentVisible
      flag 1 (0x2L): item.commentCountVisible
      flag 2 (0x4L): item.commentCount
      flag 3 (0x8L): item
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.getColorFromResource(tvPrevComment, ColorResourceIds.n20)
    flag mapping end*/
}
