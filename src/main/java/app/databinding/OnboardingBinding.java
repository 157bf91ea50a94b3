/*
 * Exposes the views of the view_onboarding layout: an image, a title, three TableLayouts, several
 * TextViews, a LinearLayout and a plain View. Callers get an instance only through the static
 * inflate or bind methods. Those pass the layout id to ViewDataBinding's inflateInternal or bind,
 * supplying the default DataBindingComponent when none is passed. No variables or observable
 * fields are declared here, so the fields are set once in the constructor and the views must be
 * updated directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TableLayout tblJpName;

  @NonNull
  public final TableLayout tblName;

  @NonNull
  public final TableLayout tblPrev;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvJpClassName;

  @NonNull
  public final TextView tvJpRole;

  @NonNull
  public final TextView tvPrevTitle;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vMargin;

  public OnboardingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivImageView, LinearLayout layoutName, TableLayout tblJpName, TableLayout tblName,
      TableLayout tblPrev, TextView tvClassName, TextView tvJpClassName, TextView tvJpRole,
      TextView tvPrevTitle, TextView tvRole, AppCompatTextView tvTitle, View vMargin) {
    // The zero passed here means the binding observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.ivImageView = ivImageView;
    this.layoutName = layoutName;
    this.tblJpName = tblJpName;
    this.tblName = tblName;
    this.tblPrev = tblPrev;
    this.tvClassName = tvClassName;
    this.tvJpClassName = tvJpClassName;
    this.tvJpRole = tvJpRole;
    this.tvPrevTitle = tvPrevTitle;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
    this.vMargin = vMargin;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached; use the three-argument overload to get a parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, attachToRoot has no effect; with a real root and true, the new view is added
    // to it and the binding wraps that child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, LayoutResourceIds.view_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, LayoutResourceIds.view_onboarding, null, false, component);
  }

  public static OnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result for this layout id.
    return (OnboardingBinding)bind(component, view, LayoutResourceIds.view_onboarding);
  }
}
