/*
 * Declares the data-binding base for an add-class admin view: a custom edit contents view, three
 * linear layouts, and four text views for title, subtitle, hint and completion. It declares no
 * bound variables. Instances come from the static inflate and bind methods, which pass the
 * view_admin_add_class layout to the ViewDataBinding helpers. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.CustomEditContentsView;

public abstract class ViewAdminAddClassBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditContentsView customEdittext;

  @NonNull
  public final LinearLayout layoutTitleHeader;

  @NonNull
  public final LinearLayout layoutTitleSubHeader;

  @NonNull
  public final LinearLayout layoutTotalContainer;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ViewAdminAddClassBinding(DataBindingComponent _bindingComponent, View _root,
      CustomEditContentsView customEdittext, LinearLayout layoutTitleHeader,
      LinearLayout layoutTitleSubHeader, LinearLayout layoutTotalContainer,
      AppCompatTextView tvComplete, AppCompatTextView tvHint, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    // Passes 0 observable fields, which matches the lack of any bound variable in this class.
    super((Object) _bindingComponent, _root, 0);
    this.customEdittext = customEdittext;
    this.layoutTitleHeader = layoutTitleHeader;
    this.layoutTitleSubHeader = layoutTitleSubHeader;
    this.layoutTotalContainer = layoutTotalContainer;
    this.tvComplete = tvComplete;
    this.tvHint = tvHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewAdminAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument overload with the default component, so every
    // inflate call ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAdminAddClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no root and attachToRoot false, as the two-argument overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ViewAdminAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewAdminAddClassBinding>inflateInternal(inflater, LayoutResourceIds.view_admin_add_class, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewAdminAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewAdminAddClassBinding>inflateInternal(inflater, LayoutResourceIds.view_admin_add_class, null, false, _bindingComponent);
  }

  /**
   * bind inflates nothing and expects a view already created from view_admin_add_class.
   */
  public static ViewAdminAddClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdminAddClassBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the view came from this layout. The layout id passed here is what
    // ViewDataBinding uses to find the binding for the view.
    return (ViewAdminAddClassBinding)bind(_bindingComponent, view, LayoutResourceIds.view_admin_add_class);
  }
}
