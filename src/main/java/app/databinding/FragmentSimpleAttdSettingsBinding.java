/*
 * Abstract typed holder for the simple attendance settings fragment layout, keeping its header,
 * four text views and one bindable view model; a concrete subclass supplies setViewModel. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_simple_attd_settings layout. The overloads without a component use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel;

public abstract class FragmentSimpleAttdSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvKeypadAttdNotiSetting;

  @NonNull
  public final AppCompatTextView tvKeypadAttdRollbookSetting;

  @NonNull
  public final AppCompatTextView tvKeypadAttdSetting;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  public SimpleAttdSettingsViewModel mViewModel;

  public FragmentSimpleAttdSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutHeader, AppCompatTextView tvClassName,
      AppCompatTextView tvKeypadAttdNotiSetting, AppCompatTextView tvKeypadAttdRollbookSetting,
      AppCompatTextView tvKeypadAttdSetting) {
    // The 1 is the number of observable local fields the concrete subclass may watch.
    super((Object) _bindingComponent, _root, 1);
    this.layoutHeader = layoutHeader;
    this.tvClassName = tvClassName;
    this.tvKeypadAttdNotiSetting = tvKeypadAttdNotiSetting;
    this.tvKeypadAttdRollbookSetting = tvKeypadAttdRollbookSetting;
    this.tvKeypadAttdSetting = tvKeypadAttdSetting;
  }

  /**
   * The implementation stores the view model so a later executeBindings can read it.
   */
  public abstract void setViewModel(@Nullable SimpleAttdSettingsViewModel viewModel);

  @Nullable
  public SimpleAttdSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSimpleAttdSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleAttdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleAttdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root; the cast
    // holds only while this layout id maps to this binding type.
    return ViewDataBinding.<FragmentSimpleAttdSettingsBinding>inflateInternal(inflater, LayoutResourceIds.fragment_simple_attd_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleAttdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentSimpleAttdSettingsBinding>inflateInternal(inflater, LayoutResourceIds.fragment_simple_attd_settings, null, false, component);
  }

  @NonNull
  public static FragmentSimpleAttdSettingsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleAttdSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view's layout maps to a different binding
    // class.
    return (FragmentSimpleAttdSettingsBinding)bind(component, view, LayoutResourceIds.fragment_simple_attd_settings);
  }
}
