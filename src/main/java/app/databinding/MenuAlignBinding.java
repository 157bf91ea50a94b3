/*
 * Holds typed references to the save button, title, included toolbar, scrolling container and menu
 * list of the menu-align layout, plus the MenuAlignViewModel variable it binds. Every static
 * factory passes the activity_menu_align layout id to the data binding library. Each uses the
 * default component unless the caller passes one to a deprecated overload, and setViewModel is
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.main.menualign.MenuAlignViewModel;

public abstract class MenuAlignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays null until a view model is set; getViewModel returns it as it stands.
   */
  @Bindable
  public MenuAlignViewModel mViewModel;

  public MenuAlignBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton btnSave, ToolbarBinding includedToolbar, RecyclerView rvMenuList,
      NestedScrollView svContent, AppCompatTextView tvTitle) {
    // Zero observable local fields are declared for the base class to track.
    super((Object) _bindingComponent, _root, 0);
    this.btnSave = btnSave;
    this.includedToolbar = includedToolbar;
    this.rvMenuList = rvMenuList;
    this.svContent = svContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MenuAlignViewModel viewModel);

  @Nullable
  public MenuAlignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to it.
    return inflateInternal(inflater, LayoutResourceIds.activity_menu_align, root, attachToRoot, component);
  }

  @NonNull
  public static MenuAlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflateInternal(inflater, LayoutResourceIds.activity_menu_align, null, false, component);
  }

  public static MenuAlignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuAlignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that the library returns to this type.
    return (MenuAlignBinding)bind(component, view, LayoutResourceIds.activity_menu_align);
  }
}
