/*
 * Binds one attached-file row from item_board_attached_material, exposing its icon, detail icon
 * and filename label, together with the FileItem2 that the row displays. Instances come from
 * inflate or bind. Each delegates to a deprecated overload that takes a component, and these call
 * the ViewDataBinding helpers with that layout id. The row's data sits in mItem; setItem is
 * abstract, and getItem reads the field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.widget.FileItem2;

public abstract class ItemBoardAttachedMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFilename;

  /**
   * Null until something assigns it; getItem returns that null as it is.
   */
  public FileItem2 mItem;

  public ItemBoardAttachedMaterialBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull ImageView ivDetail, @NonNull ImageView ivIcon,
      @NonNull TextView tvFilename) {
    // Reserves two observable local fields in ViewDataBinding, more than any other data binding
    // shown here.
    super((Object) _bindingComponent, _root, 2);
    this.ivDetail = ivDetail;
    this.ivIcon = ivIcon;
    this.tvFilename = tvFilename;
  }

  @NonNull
  public static ItemBoardAttachedMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is forwarded even when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoardAttachedMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up with a null parent and attachToRoot false, so the row root is returned without being
    // added to a list container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoardAttachedMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardAttachedMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoardAttachedMaterialBinding>inflateInternal(inflater, R.layout.item_board_attached_material, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoardAttachedMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoardAttachedMaterialBinding>inflateInternal(inflater, R.layout.item_board_attached_material, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoardAttachedMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_board_attached_material, because the helper picks the
    // binding class by that layout id.
    return (ItemBoardAttachedMaterialBinding)bind(component, view, R.layout.item_board_attached_material);
  }

  /**
   * Left to the concrete binding, which decides how the item reaches mItem and the three views.
   */
  public abstract void setItem(@Nullable FileItem2 item);

  @Nullable
  public FileItem2 getItem() {
    return mItem;
  }
}
