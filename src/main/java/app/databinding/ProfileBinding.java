/*
 * Abstract data-binding holder for the view_profile layout, exposing its picture, name, date and
 * background views as final fields. Every static inflate and bind overload resolves through
 * ViewDataBinding with R.layout.view_profile, and the short forms fill in the default component.
 * Because the class is abstract, each instance is a concrete subclass that the data-binding
 * library builds for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundConstraintLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView pictureImageView;

  /**
   * Here the binding component comes last in the parameter list, though the super call still takes
   * it as its first argument.
   */
  public ProfileBinding(View _root, ImageView pictureImageView, TextView dateTextView,
      TextView nameTextView, ConstraintLayout backgroundConstraintLayout,
      DataBindingComponent _bindingComponent) {
    // The 0 tells ViewDataBinding to reserve no slots for observed local fields, unlike the 1 used
    // by ActivityInjectionListBinding.
    super((Object) _bindingComponent, _root, 0);
    this.backgroundConstraintLayout = backgroundConstraintLayout;
    this.dateTextView = dateTextView;
    this.nameTextView = nameTextView;
    this.pictureImageView = pictureImageView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout params for the new
    // view and does not become its parent.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.view_profile, null, false, component);
  }

  public static ProfileBinding bind(@NonNull View view) {
    // This binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the library returns for
    // R.layout.view_profile.
    return (ProfileBinding)bind(component, view, R.layout.view_profile);
  }
}
