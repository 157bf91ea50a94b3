/*
 * Declares the data-binding contract for the call-connecting layout: a FrameLayout and a
 * LinearLayout reference fixed by the constructor, plus static factories that inflate
 * activity_call_connecting or bind a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin, which does the work through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class CallConnectingBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layoutRoot;

  public CallConnectingBinding2(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container, LinearLayout layoutRoot) {
    // The third argument 0 is the local field count, so this binding registers no observable
    // listeners of its own.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static CallConnectingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallConnectingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding mapper creates
    // for this layout id, passing root and attachToRoot through unchanged.
    return ViewDataBinding.<CallConnectingBinding2>inflateInternal(inflater, LayoutResourceIds.activity_call_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static CallConnectingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallConnectingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the tree detached, with no layout params taken from
    // a parent.
    return ViewDataBinding.<CallConnectingBinding2>inflateInternal(inflater, LayoutResourceIds.activity_call_connecting, null, false, component);
  }

  public static CallConnectingBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallConnectingBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Asks the mapper for the binding of view under this layout id; the cast fails if that binding
    // is not a CallConnectingBinding2.
    return (CallConnectingBinding2)bind(component, view, LayoutResourceIds.activity_call_connecting);
  }
}
