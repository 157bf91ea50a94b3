/*
 * Typed holder for one folder row with a hidden-folder icon, the name text and the layout that
 * wraps the name, with no bindable variables. The static inflate and bind overloads resolve the
 * item_folder layout through ViewDataBinding and fill in the default component when none is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ItemFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHiddenFolder;

  @NonNull
  public final ConstraintLayout layoutFolderName;

  @NonNull
  public final TextView tvFolderName;

  /**
   * The parameter order differs from the field order: the root comes first, tvFolderName comes
   * before layoutFolderName and the component comes last, so callers must follow this signature.
   */
  public ItemFolderBinding(View _root, ImageView ivHiddenFolder, TextView tvFolderName,
      ConstraintLayout layoutFolderName, DataBindingComponent _bindingComponent) {
    // The 0 means no observable local fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.ivHiddenFolder = ivHiddenFolder;
    this.layoutFolderName = layoutFolderName;
    this.tvFolderName = tvFolderName;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while item_folder maps to this binding type.
    return ViewDataBinding.<ItemFolderBinding>inflateInternal(inflater, LayoutResourceIds.item_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemFolderBinding>inflateInternal(inflater, LayoutResourceIds.item_folder, null, false, component);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View view) {
    // Binds an already inflated folder row with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout maps to another binding class.
    return (ItemFolderBinding)bind(component, view, LayoutResourceIds.item_folder);
  }
}
