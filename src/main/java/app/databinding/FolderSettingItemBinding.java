/*
 * Gives typed access to the views of one folder-setting list item (item_folder_setting): a drag
 * button, a hidden-folder image, a content container and the folder name. It carries two binding
 * variables, an Integer position and a FolderSettingViewModel. A concrete subclass stores them
 * through setPosition and setViewModel, and the getters read them back from mPosition and
 * mViewModel. Instances come from the static inflate methods, or from bind for a view already
 * inflated from the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel;

public abstract class FolderSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDrag;

  @NonNull
  public final ImageView imgHiddenFolder;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Boxed Integer, so it can be null until a position has been set.
   */
  public Integer mPosition;

  public FolderSettingViewModel mViewModel;

  public FolderSettingItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton btnDrag, ImageView imgHiddenFolder, ConstraintLayout layoutContent,
      TextView tvFolderName) {
    // Zero local observable-field slots are reserved, so the base class tracks no observable
    // fields for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.btnDrag = btnDrag;
    this.imgHiddenFolder = imgHiddenFolder;
    this.layoutContent = layoutContent;
    this.tvFolderName = tvFolderName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable FolderSettingViewModel viewModel);

  @Nullable
  public FolderSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FolderSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot through to
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolderSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolderSettingItemBinding>inflateInternal(inflater, R.layout.item_folder_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FolderSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FolderSettingItemBinding>inflateInternal(inflater, R.layout.item_folder_setting, null, false, component);
  }

  public static FolderSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_folder_setting. The cast narrows the ViewDataBinding
    // result of the base bind to this type.
    return (FolderSettingItemBinding)bind(component, view, R.layout.item_folder_setting);
  }
}
