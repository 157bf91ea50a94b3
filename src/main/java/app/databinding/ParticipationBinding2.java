/*
 * Declares typed fields and a view-model slot for the activity_participation data-binding layout.
 * The layout holds an included toolbar, an app bar, a tab layout and a ViewPager2 inside a
 * CoordinatorLayout. The static factories pass the layout id to the data-binding runtime, which
 * builds the generated subclass. setViewModel is left to that subclass, and getViewModel only
 * reads back mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel;

public abstract class ParticipationBinding2 extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until something assigns it; getViewModel returns it unchanged.
   */
  public ParticipationViewModel mViewModel;

  public ParticipationBinding2(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, AppBarLayout layoutAppbar, CoordinatorLayout layoutRoot,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // A local field count of 0 means this base constructor tracks no observable properties.
    super((Object) _bindingComponent, _root, 0);
    this.includedToolbar = includedToolbar;
    this.layoutAppbar = layoutAppbar;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; the concrete binding defines how the view model is stored.
   */
  public abstract void setViewModel(@Nullable ParticipationViewModel mViewModel);

  @Nullable
  public ParticipationViewModel getViewModel() {
    return mViewModel;
  }

  public static ParticipationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ParticipationBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ParticipationBinding2>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_participation, root, attachToRoot, component);
  }

  @Deprecated
  public static ParticipationBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_participation.
    return (ParticipationBinding2) bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_participation);
  }

  public static ParticipationBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ParticipationBinding2>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_participation, null, false, component);
  }
}
