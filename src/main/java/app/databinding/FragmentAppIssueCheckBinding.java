/*
 * Holds typed references to the logging state icon and the two logging rows of the
 * fragment_app_issue_check layout, plus the AppLoggingViewModel that the layout reads. Instances
 * come from the inflate or bind overloads. These route through the deprecated variants that take a
 * component into the ViewDataBinding helpers, using that layout id. The view model is stored in
 * mViewModel; setViewModel is left abstract, and getViewModel reads the field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.miscsub.AppLoggingViewModel;

public abstract class FragmentAppIssueCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoggingState;

  @NonNull
  public final LinearLayout layoutLogging;

  @NonNull
  public final LinearLayout layoutSendAppLog;

  /**
   * Public and null until something assigns it; getViewModel returns that null unchanged.
   */
  public AppLoggingViewModel mViewModel;

  public FragmentAppIssueCheckBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull ImageView ivLoggingState,
      @NonNull LinearLayout layoutLogging, @NonNull LinearLayout layoutSendAppLog) {
    // The 0 passed up is the number of observable local fields that ViewDataBinding tracks for
    // this layout.
    super((Object) _bindingComponent, _root, 0);
    this.ivLoggingState = ivLoggingState;
    this.layoutLogging = layoutLogging;
    this.layoutSendAppLog = layoutSendAppLog;
  }

  @NonNull
  public static FragmentAppIssueCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppIssueCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument deprecated inflate with a null parent and attachToRoot false, so
    // the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppIssueCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppIssueCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater take layout params from root
    // without adding the view to it.
    return ViewDataBinding.<FragmentAppIssueCheckBinding>inflateInternal(inflater, R.layout.fragment_app_issue_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppIssueCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppIssueCheckBinding>inflateInternal(inflater, R.layout.fragment_app_issue_check, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppIssueCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is fragment_app_issue_check, because the
    // ViewDataBinding helper selects the binding class by that layout id.
    return (FragmentAppIssueCheckBinding)bind(component, view, R.layout.fragment_app_issue_check);
  }

  /**
   * Abstract here, so the concrete binding decides how the value reaches mViewModel and the views.
   */
  public abstract void setViewModel(@Nullable AppLoggingViewModel viewModel);

  @Nullable
  public AppLoggingViewModel getViewModel() {
    return mViewModel;
  }
}
