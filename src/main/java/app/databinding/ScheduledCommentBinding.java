/*
 * Concrete CommentWriteLayoutBinding for a comment input layout with a scheduled-time row, an
 * attachment list, an emoticon preview, a text field and action icons. A static map gives each
 * view id a slot from 1 to 33. The public constructor has mapBindings fill a 34-slot array from
 * the inflated tree. The private constructor casts the slots in superclass parameter order. With
 * no variables or observed fields, a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public final class ScheduledCommentBinding extends CommentWriteLayoutBinding {
  /**
   * Maps view ids to slots 1 through 33. Slot 0 is unmapped and is cast to LinearLayout in the
   * constructor.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * -1 sets every bit, so work is reported pending until the first executeBindings. The value is
   * guarded by synchronized(this).
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.layout_etiquette, 1);
    viewIdMap.put(ViewIds.layout_comment_scheduled, 2);
    viewIdMap.put(ViewIds.tv_scheduled_time, 3);
  	viewIdMap.put(ViewIds.iv_scheduled_arrow, 4);
  	viewIdMap.put(ViewIds.v_scheduled_divider_top, 5);
  	viewIdMap.put(ViewIds.layout_comment_attached, 6);
  	viewIdMap.put(ViewIds.rv_comment_attached, 7);
  	viewIdMap.put(ViewIds.v_attached_divider_top, 8);
  	viewIdMap.put(ViewIds.layout_emoticon_preview, 9);
  	viewIdMap.put(ViewIds.v_emoticon_divider_top, 10);
  	viewIdMap.put(ViewIds.iv_emoticon, 11);
    viewIdMap.put(ViewIds.iv_emoticon_delete, 12);
  	viewIdMap.put(ViewIds.layout_comment_contents, 13);
  	viewIdMap.put(ViewIds.v_comment_divider_top, 14);
  	viewIdMap.put(ViewIds.layout_comment_etc_top, 15);
  	viewIdMap.put(ViewIds.iv_scheduled_comment1, 16);
  	viewIdMap.put(ViewIds.v_divider_top_emoticon, 17);
  	viewIdMap.put(ViewIds.group_scheduled_comment1, 18);
  	viewIdMap.put(ViewIds.iv_comment_emoticon, 19);
  	viewIdMap.put(ViewIds.iv_comment_emoticon_badge, 20);
  	viewIdMap.put(ViewIds.et_comment, 21);
  	viewIdMap.put(ViewIds.iv_comment_write1, 22);
  	viewIdMap.put(ViewIds.layout_comment_etc, 23);
  	viewIdMap.put(ViewIds.iv_scheduled_comment2, 24);
  	viewIdMap.put(ViewIds.v_divider_attached, 25);
  	viewIdMap.put(ViewIds.layout_comment_sub_etc, 26);
  	viewIdMap.put(ViewIds.iv_comment_emoticon2, 27);
  	viewIdMap.put(ViewIds.iv_comment_emoticon_badge2, 28);
  	viewIdMap.put(ViewIds.iv_comment_photo, 29);
  	viewIdMap.put(ViewIds.iv_comment_video, 30);
  	viewIdMap.put(ViewIds.iv_comment_document, 31);
  	viewIdMap.put(ViewIds.iv_comment_write2, 32);
  	viewIdMap.put(ViewIds.emoticon_area, 33);
  }

  public ScheduledCommentBinding(DataBindingComponent bindingComponent, View root) {
    // 34 slots: slot 0 plus the 33 mapped ids. Adding a view to viewIdMap requires raising this
    // count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIdMap));
  }

  private ScheduledCommentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positions must match the CommentWriteLayoutBinding constructor exactly. For example, the
    // first view argument is slot 33 (emoticon_area) and the second is slot 21 (et_comment). A
    // wrong index would hand a different view, or throw ClassCastException.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[33]
        , (AppCompatEditText) bindings[21]
        , (Group) bindings[18]
        , (AppCompatImageView) bindings[31]
        , (AppCompatImageView) bindings[19]
        , (AppCompatImageView) bindings[27]
        , (AppCompatImageView) bindings[20]
        , (AppCompatImageView) bindings[28] 
        , (AppCompatImageView) bindings[29]
        , (AppCompatImageView) bindings[30]
        , (AppCompatImageView) bindings[22]
  		, (AppCompatImageView) bindings[32]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[24]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[26]
        , (LinearLayout) bindings[0]
        , (ConstraintLayout) bindings[9]
        , (EtiquetteModeLayout) bindings[1]
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[8]
        , (View) bindings[14]
        , (View) bindings[25]
  		, (View) bindings[17]
  		, (View) bindings[10]
        , (View) bindings[5]
  );
    // layoutContainer is a superclass field assigned by the super call above, so it is set by this
    // point.
    this.layoutContainer.setTag(null);
    // Links the root view to this binding for later lookups.
    setRootTag(root);
    // Called last so the scheduled rebind runs against a fully assigned binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since nothing else is tracked.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or invalidateAll until executeBindings resets the flags.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, but nothing is stored.
    return true;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change can request a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no bound expressions, so a pass only clears the flags and ends pending work.
        this.dirtyFlags = 0;
    }
  }
}
