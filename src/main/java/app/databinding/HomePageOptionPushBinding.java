/*
 * Declares the binding for the layout_homepage_option_push layout: a constraint layout holding a
 * barrier, a switch and two text views for the option label and its description. It defines no
 * variables, so it only exposes views. The static overloads route to ViewDataBinding's bind or
 * inflateInternal with that layout resource and cast the result, using DataBindingUtil's default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class HomePageOptionPushBinding extends ViewDataBinding {
  /**
   * Barrier only positions sibling views within the constraint layout and draws nothing.
   */
  public final Barrier barrierOptionPush;

  public final ConstraintLayout layoutHomePageOptionPush;

  /**
   * This binding attaches no listener or bound value to the switch, so callers wire its state
   * themselves.
   */
  public final SwitchCompat switchOptionPush;

  public final TextView txtOptionPush;

  public final TextView txtOptionPushDesc;

  public HomePageOptionPushBinding(DataBindingComponent _bindingComponent, View _root,
      Barrier barrierOptionPush, ConstraintLayout layoutHomePageOptionPush,
      SwitchCompat switchOptionPush, TextView txtOptionPush, TextView txtOptionPushDesc) {
    // No observable fields are registered for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.barrierOptionPush = barrierOptionPush;
    this.layoutHomePageOptionPush = layoutHomePageOptionPush;
    this.switchOptionPush = switchOptionPush;
    this.txtOptionPush = txtOptionPush;
    this.txtOptionPushDesc = txtOptionPushDesc;
  }

  public static HomePageOptionPushBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePageOptionPushBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageOptionPushBinding bind(View view, Object bindingComponent) {
    // The cast holds only when the view was inflated from layout_homepage_option_push.
    return (HomePageOptionPushBinding)bind(bindingComponent, view, LayoutResourceIds.layout_homepage_option_push);
  }

  @Deprecated
  public static HomePageOptionPushBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false the root only provides layout parameters.
    return (HomePageOptionPushBinding)inflateInternal(inflater, LayoutResourceIds.layout_homepage_option_push, root, attachToRoot, bindingComponent);
  }

  public static HomePageOptionPushBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageOptionPushBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates detached with no parent; the caller attaches the returned root.
    return (HomePageOptionPushBinding)inflateInternal(inflater, LayoutResourceIds.layout_homepage_option_push, null, false, bindingComponent);
  }
}
