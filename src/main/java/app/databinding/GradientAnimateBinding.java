/*
 * View binding for view_gradient_animate. inflate always inflates without attaching, adds the root
 * to the parent only when asked, and then hands the root to bind. bind looks up the two child ids
 * in turn and either builds the binding or throws with the resource name of the first id it could
 * not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * View binding for view_gradient_animate: the ad's more-info button with the gradient strip that
 * GradientAnimateView sweeps across it. Both views are required.
 */
public final class GradientAnimateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View buttonGradient;

  @NonNull
  public final Button buttonMoreInfo;

  private GradientAnimateBinding(@NonNull FrameLayout rootView, @NonNull View buttonGradient,
      @NonNull Button buttonMoreInfo) {
    this.rootView = rootView;
    this.buttonGradient = buttonGradient;
    this.buttonMoreInfo = buttonMoreInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.view_gradient_animate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientAnimateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, with id still holding the
    // id just tried. For example, if button_gradient is found but button_more_info is not, the
    // message names button_more_info.
    missingId: {
      id = ViewIds.button_gradient;
      View buttonGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonGradient == null) {
        break missingId;
      }

      id = ViewIds.button_more_info;
      Button buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new GradientAnimateBinding((FrameLayout) rootView, buttonGradient, buttonMoreInfo);
    }
    // The numeric id is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
