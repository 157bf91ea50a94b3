/*
 * Holds typed references to the admin class list screen's views, including nested bindings for the
 * add-class edit layout and the toolbar. It also stores an AdminClassListViewModel for the
 * concrete subclass to bind against. Factories inflate fragment_admin_class_list or attach to a
 * view from it, and the overloads without a component forward DataBindingUtil's default component.
 * Storing a new model is left abstract, so the subclass decides how a change marks views for
 * rebinding. getViewModel returns the last stored reference, which is null until one is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class FragmentAdminClassListBinding extends ViewDataBinding {
  @NonNull
  public final Group groupTopTitle;

  /**
   * Nested binding for the included add-class edit layout; its views are reached through this
   * object.
   */
  @NonNull
  public final ViewAdminAddClassBinding includeEdit;

  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final CommonBottomSheetLinearLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvInviteMsg;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final View vAdd;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewShadow;

  /**
   * Model last handed to the binding, or null before any is set; getViewModel returns this field
   * as is.
   */
  public AdminClassListViewModel mViewModel;

  public FragmentAdminClassListBinding(DataBindingComponent _bindingComponent, View _root,
      Group groupTopTitle, ViewAdminAddClassBinding includeEdit, ToolbarBinding includedToolbar,
      CommonBottomSheetLinearLayout layoutBottomSheet, ConstraintLayout layoutRoot,
      RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefresh, AppCompatTextView tvAdd,
      AppCompatTextView tvInviteMsg, AppCompatTextView tvTopTitle, View vAdd, View vDivider,
      View viewShadow) {
    // Three local observable fields are declared, so the base class reserves room to track three
    // observed values by local field id.
    super((Object) _bindingComponent, _root, 3);
    this.groupTopTitle = groupTopTitle;
    this.includeEdit = includeEdit;
    this.includedToolbar = includedToolbar;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvAdd = tvAdd;
    this.tvInviteMsg = tvInviteMsg;
    this.tvTopTitle = tvTopTitle;
    this.vAdd = vAdd;
    this.vDivider = vDivider;
    this.viewShadow = viewShadow;
  }

  /**
   * Implemented by the concrete binding for this layout, which chooses how the new model is stored
   * and what it marks dirty.
   */
  public abstract void setViewModel(@Nullable AdminClassListViewModel viewModel);

  @Nullable
  public AdminClassListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdminClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent, attaching only when asked, and
    // returns the binding mapped to fragment_admin_class_list.
    return ViewDataBinding.<FragmentAdminClassListBinding>inflateInternal(inflater, LayoutResourceIds.fragment_admin_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the root detached for the caller to place.
    return ViewDataBinding.<FragmentAdminClassListBinding>inflateInternal(inflater, LayoutResourceIds.fragment_admin_class_list, null, false, component);
  }

  public static FragmentAdminClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_admin_class_list, because the base
    // bind looks up the binding by that id.
    return (FragmentAdminClassListBinding)bind(component, view, LayoutResourceIds.fragment_admin_class_list);
  }
}
