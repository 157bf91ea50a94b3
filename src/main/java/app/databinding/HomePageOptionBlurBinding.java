/*
 * Binds the layout_homepage_option_blur layout through the data binding library, exposing a
 * ConstraintLayout, a barrier, a SwitchCompat and two text views as final fields. It declares no
 * variables, so PostComposeBinding, which includes this layout at slot 6 and registers it with
 * setContainedBinding, drives it through invalidateAll, pending-binding checks and lifecycle
 * forwarding. All static factories resolve the same layout id, with the overloads lacking a
 * component supplying DataBindingUtil.getDefaultComponent first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class HomePageOptionBlurBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierOptionBlur;

  @NonNull
  public final ConstraintLayout layoutHomePageOptionBlur;

  @NonNull
  public final SwitchCompat switchOptionBlur;

  @NonNull
  public final TextView txtOptionBlur;

  @NonNull
  public final TextView txtOptionBlurDesc;

  public HomePageOptionBlurBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Barrier barrierOptionBlur,
      @NonNull ConstraintLayout layoutHomePageOptionBlur, @NonNull SwitchCompat switchOptionBlur,
      @NonNull TextView txtOptionBlur, @NonNull TextView txtOptionBlurDesc) {
    // The 0 passed up means this binding watches no observable fields of its own.
    super((Object) _bindingComponent, _root, 0);
    this.barrierOptionBlur = barrierOptionBlur;
    this.layoutHomePageOptionBlur = layoutHomePageOptionBlur;
    this.switchOptionBlur = switchOptionBlur;
    this.txtOptionBlur = txtOptionBlur;
    this.txtOptionBlurDesc = txtOptionBlurDesc;
  }

  @NonNull
  public static HomePageOptionBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so callers need not reference the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageOptionBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageOptionBlurBinding>inflateInternal(inflater, LayoutResourceIds.layout_homepage_option_blur, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageOptionBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePageOptionBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the root must be added to a container by the
    // caller.
    return ViewDataBinding.<HomePageOptionBlurBinding>inflateInternal(inflater, LayoutResourceIds.layout_homepage_option_blur, null, false, component);
  }

  public static HomePageOptionBlurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageOptionBlurBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding registered for this layout id, and the cast
    // narrows it to this abstract type.
    return (HomePageOptionBlurBinding)bind(component, view, LayoutResourceIds.layout_homepage_option_blur);
  }
}
