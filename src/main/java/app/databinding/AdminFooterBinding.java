/*
 * Gives typed access to a footer layout holding a LinearLayout container and a contact TextView,
 * built on the data binding library's ViewDataBinding. Every inflate and bind overload ends in one
 * of two library calls keyed by LayoutResourceIds.item_join_admin_footer; the shorter overloads
 * only add DataBindingUtil's default component and forward. The class is abstract, so callers
 * obtain instances through these static factories.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class AdminFooterBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutInfoContents;

  @NonNull
  public final TextView tvContactUs;

  public AdminFooterBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout layoutInfoContents, TextView tvContactUs) {
    // The 0 is the library's count of observed local fields; this binding keeps no variables, so
    // nothing is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.layoutInfoContents = layoutInfoContents;
    this.tvContactUs = tvContactUs;
  }

  @NonNull
  public static AdminFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdminFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AdminFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdminFooterBinding>inflateInternal(inflater, LayoutResourceIds.item_join_admin_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AdminFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdminFooterBinding>inflateInternal(inflater, LayoutResourceIds.item_join_admin_footer, null, false, component);
  }

  public static AdminFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdminFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked and succeeds only if the library's bind yields an AdminFooterBinding
    // for the item_join_admin_footer layout.
    return (AdminFooterBinding)bind(component, view, LayoutResourceIds.item_join_admin_footer);
  }
}
