/*
 * Declares the typed view fields and a view-model slot for the folder selection screen's data
 * binding, leaving setViewModel to a concrete subclass. Every inflate overload ends in
 * inflateInternal with the activity_folder_select layout. Every bind overload ends in
 * ViewDataBinding.bind with that same layout. Both use the default binding component when the
 * caller supplies none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.folder.select.FolderSelectViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityFolderSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final ConstraintLayout btnConfirm;

  @NonNull
  public final ImageView imgFolderSelectInfo;

  /**
   * Holds the binding of the included toolbar layout, not a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFolderSelectDesc;

  @NonNull
  public final ConstraintLayout tvFolderSelectInfo;

  /**
   * getViewModel returns this field as it stands, so it is null until something assigns it.
   */
  @Bindable
  public FolderSelectViewModel mViewModel;

  public ActivityFolderSelectBinding(DataBindingComponent bindingComponent, View root,
      CustomSwipeRefreshLayout SwipeRefresh, ConstraintLayout btnConfirm,
      ImageView imgFolderSelectInfo, ToolbarBinding includedToolbar, ConstraintLayout layoutRoot,
      RecyclerView recyclerView, TextView tvFolderSelectDesc, ConstraintLayout tvFolderSelectInfo) {
    // The 2 sizes the base class's table of observed local fields for this layout.
    super((Object) bindingComponent, root, 2);
    this.SwipeRefresh = SwipeRefresh;
    this.btnConfirm = btnConfirm;
    this.imgFolderSelectInfo = imgFolderSelectInfo;
    this.includedToolbar = includedToolbar;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvFolderSelectDesc = tvFolderSelectDesc;
    this.tvFolderSelectInfo = tvFolderSelectInfo;
  }

  public abstract void setViewModel(@Nullable FolderSelectViewModel viewModel);

  @Nullable
  public FolderSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through, so the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFolderSelectBinding>inflateInternal(inflater, R.layout.activity_folder_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFolderSelectBinding>inflateInternal(inflater, R.layout.activity_folder_select, null, false, component);
  }

  public static ActivityFolderSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFolderSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for the given view.
    return (ActivityFolderSelectBinding)bind(component, view, R.layout.activity_folder_select);
  }
}
