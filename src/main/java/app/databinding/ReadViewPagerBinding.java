/*
 * Abstract data-binding base for the activity_read_view_pager layout, exposing an included toolbar
 * binding, a custom swipe-refresh layout and a ViewPager2. It also carries a
 * ReadViewPagerBaseViewModel that subclasses set through setViewModel and that callers read back
 * with getViewModel. The static factories pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind by layout id; because the class is abstract, every
 * returned instance is a concrete subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ReadViewPagerBinding extends ViewDataBinding {
  /**
   * Typed as ToolbarBinding rather than a View, so the toolbar's views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns whatever is here.
   */
  public ReadViewPagerBaseViewModel mViewModel;

  public ReadViewPagerBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, CustomSwipeRefreshLayout swipeRefresh,
      ViewPager2 viewpager) {
    // 3 makes ViewDataBinding reserve three local observable field slots, unlike the 0 used by
    // bindings with no observed data.
    super((Object) _bindingComponent, _root, 3);
    this.includedToolbar = includedToolbar;
    this.swipeRefresh = swipeRefresh;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ReadViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so each subclass decides how it stores the model and whether it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ReadViewPagerBaseViewModel viewModel);

  @Nullable
  public ReadViewPagerBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static ReadViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null only when attachToRoot is false; attachment is left to inflateInternal.
    return ViewDataBinding.<ReadViewPagerBinding>inflateInternal(inflater, R.layout.activity_read_view_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReadViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadViewPagerBinding>inflateInternal(inflater, R.layout.activity_read_view_pager, null, false, component);
  }

  @Deprecated
  public static ReadViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_read_view_pager.
    return (ReadViewPagerBinding)bind(component, view, R.layout.activity_read_view_pager);
  }
}
