/*
 * Abstract typed holder for one attached-file row, keeping a close icon, a file icon, the file
 * name text and a bindable AttachedFileItem that a concrete subclass sets. The static inflate and
 * bind overloads funnel into ViewDataBinding.inflateInternal or bind with the
 * item_board_attached_file layout. They use the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.widget.AttachedFileItem;

public abstract class ItemBoardAttachedFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFilename;

  /**
   * Null until setItem is called; getItem returns it as is.
   */
  @Bindable
  public AttachedFileItem mItem;

  public ItemBoardAttachedFileBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivClose, ImageView ivIcon, TextView tvFilename) {
    // The 3 is how many observable local fields the concrete subclass may register.
    super((Object) _bindingComponent, _root, 3);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvFilename = tvFilename;
  }

  /**
   * The implementation stores the item and schedules the rows that depend on it.
   */
  public abstract void setItem(@Nullable AttachedFileItem item);

  @Nullable
  public AttachedFileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoardAttachedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoardAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoardAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while item_board_attached_file maps to this binding type.
    return ViewDataBinding.<ItemBoardAttachedFileBinding>inflateInternal(inflater, LayoutResourceIds.item_board_attached_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBoardAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params.
    return ViewDataBinding.<ItemBoardAttachedFileBinding>inflateInternal(inflater, LayoutResourceIds.item_board_attached_file, null, false, component);
  }

  @NonNull
  public static ItemBoardAttachedFileBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoardAttachedFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout belongs to another binding class.
    return (ItemBoardAttachedFileBinding)bind(component, view, LayoutResourceIds.item_board_attached_file);
  }
}
