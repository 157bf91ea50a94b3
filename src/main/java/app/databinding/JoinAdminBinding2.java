/*
 * Base binding for the join admin item layout, holding references to seven views: a center kind
 * icon, the center container and frame layouts, and text views for the center description, name,
 * dedicated app and new labels. It declares no variables and no setters. Every inflate and bind
 * overload resolves through ViewDataBinding with the item_join_admin layout, and the short forms
 * supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class JoinAdminBinding2 extends ViewDataBinding {
  public final ImageView ivCenterKind;

  public final ConstraintLayout layoutCenterContainer;

  public final LinearLayout layoutFrame;

  public final TextView tvCenterDescription;

  public final TextView tvCenterName;

  public final TextView tvDedicatedApp;

  public final TextView tvNew;

  public JoinAdminBinding2(DataBindingComponent _bindingComponent, View _root,
      ImageView ivCenterKind, ConstraintLayout layoutCenterContainer,
      LinearLayout layoutFrame, TextView tvCenterDescription, TextView tvCenterName,
      TextView tvDedicatedApp, TextView tvNew) {
    // No local observable field slots are reserved in ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.ivCenterKind = ivCenterKind;
    this.layoutCenterContainer = layoutCenterContainer;
    this.layoutFrame = layoutFrame;
    this.tvCenterDescription = tvCenterDescription;
    this.tvCenterName = tvCenterName;
    this.tvDedicatedApp = tvDedicatedApp;
    this.tvNew = tvNew;
  }

  public static JoinAdminBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinAdminBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // ViewDataBinding.inflateInternal inflates item_join_admin and returns its binding; the cast
    // needs that binding to derive from this class.
    return (JoinAdminBinding2) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_join_admin, root, attachToRoot, bindingComponent);
  }

  public static JoinAdminBinding2 inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinAdminBinding2 inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (JoinAdminBinding2) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_join_admin, null, false, bindingComponent);
  }

  public static JoinAdminBinding2 bind(View view) {
    // For a view already inflated from item_join_admin, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinAdminBinding2 bind(View view, Object bindingComponent) {
    return (JoinAdminBinding2)bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.item_join_admin);
  }
}
