package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ads.views.container.SplashContainer;
import com.dradalia.talsaro.presentation.entry.EntryViewModel;

/**
 * Binding for the entry screen layout.
 */
public abstract class ActivityEntryBinding extends ViewDataBinding {
  /**
   * Field names mirror layout ids in activity_entry; the view model field is set through the
   * abstract setter.
   */
  public final FrameLayout layoutRipple;

  public final RelativeLayout layoutRoot;

  public final SplashContainer splashBannerContainer;

  /**
   * Null until setViewModel is called; the getter returns it unchanged.
   */
  public EntryViewModel viewModel;

  public ActivityEntryBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout layoutRipple, RelativeLayout layoutRoot, SplashContainer splashBannerContainer) {
    // Zero observable local fields are registered at construction.
    super((Object) _bindingComponent, _root, 0);
    this.layoutRipple = layoutRipple;
    this.layoutRoot = layoutRoot;
    this.splashBannerContainer = splashBannerContainer;
  }

  /**
   * Inflates the layout with the default binding component.
   */
  public static ActivityEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent with the default binding component.
   */
  public static ActivityEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @Deprecated
  public static ActivityEntryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_entry, null, false, component);
  }

  /**
   * Inflates the layout into the given parent with the given binding component.
   */
  @Deprecated
  public static ActivityEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the root is already in parent when this returns.
    return ViewDataBinding.<ActivityEntryBinding>inflateInternal(inflater, R.layout.activity_entry, parent, attachToParent, component);
  }

  /**
   * Binds the given root view with the default binding component.
   */
  public static ActivityEntryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view with the given binding component.
   */
  @Deprecated
  public static ActivityEntryBinding bind(View view, Object component) {
    // The view must be the root of activity_entry or the cast cannot succeed.
    return (ActivityEntryBinding)bind(component, view, R.layout.activity_entry);
  }

  /**
   * Instance of {@link EntryViewModel}.
   *
   * @return A reference to the current value of the property.
   */
  public EntryViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Used to connect an instance of {@link EntryViewModel} to
   * this layout binding.
   *
   * @param viewModel A reference to the current value of the property.
   */
  public abstract void setViewModel(EntryViewModel viewModel);
}
