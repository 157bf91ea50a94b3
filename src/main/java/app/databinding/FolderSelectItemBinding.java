/*
 * Data binding for a folder selection item that exposes its views as final fields and holds two
 * bindable variables, an item position and a FolderSelectViewModel. The setters are abstract and
 * left to the concrete binding, while the getters return the stored fields. Static inflate and
 * bind overloads fill in the default component when none is given and hand the item_folder_select
 * layout id to the data binding library.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.folder.select.FolderSelectViewModel;

public abstract class FolderSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final View bgBtnCheck;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ImageView imgHiddenFolder;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Boxed Integer, so it stays null until a position has been set.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Nullable as well; it is null until setViewModel has been called on the binding.
   */
  @Bindable
  public FolderSelectViewModel mViewModel;

  public FolderSelectItemBinding(DataBindingComponent _bindingComponent, View _root,
      View bgBtnCheck, ImageView btnCheck, ImageView imgHiddenFolder,
      ConstraintLayout layoutContent, TextView tvFolderName) {
    // Passes zero as the observable field count, so the library tracks no observable fields for
    // this item.
    super((Object) _bindingComponent, _root, 0);
    this.bgBtnCheck = bgBtnCheck;
    this.btnCheck = btnCheck;
    this.imgHiddenFolder = imgHiddenFolder;
    this.layoutContent = layoutContent;
    this.tvFolderName = tvFolderName;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Returns the field directly, so callers get null until a position has been set.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable FolderSelectViewModel viewModel);

  /**
   * Returns the field as stored, which is null until a view model has been assigned.
   */
  @Nullable
  public FolderSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FolderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so this behaves like the deprecated overload with that
    // component passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolderSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FolderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, provides layout parameters, and attachToRoot decides whether the
    // inflated item is also added to it.
    return ViewDataBinding.<FolderSelectItemBinding>inflateInternal(inflater, LayoutResourceIds.item_folder_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FolderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FolderSelectItemBinding>inflateInternal(inflater, LayoutResourceIds.item_folder_select, null, false, component);
  }

  public static FolderSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view for this layout id and returns a general binding, which the cast
    // narrows to this type.
    return (FolderSelectItemBinding)bind(component, view, LayoutResourceIds.item_folder_select);
  }
}
