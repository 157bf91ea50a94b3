/*
 * Abstract data binding for the splash message layout, holding a GifImageView logo, a LinearLayout
 * container and two TextViews, lblAuthor and lblMessage. It declares no bindable variables and no
 * observed fields. Static inflate and bind methods obtain the binding for layout_splash_message
 * through ViewDataBinding. They use the default DataBindingComponent unless one is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class SplashMessageBinding extends ViewDataBinding {
  /**
   * GifImageView comes from the android-gif-drawable library and can show animated GIF content.
   */
  public final GifImageView gifLogo;

  public final LinearLayout layoutMessage;

  public final TextView lblAuthor;

  public final TextView lblMessage;

  public SplashMessageBinding(DataBindingComponent component, View view,
      GifImageView gifLogo, LinearLayout layoutMessage, TextView lblAuthor, TextView lblMessage) {
    // 0 means no observable local fields, so ViewDataBinding allocates no field listeners.
    super((Object) component, view, 0);
    this.gifLogo = gifLogo;
    this.layoutMessage = layoutMessage;
    this.lblAuthor = lblAuthor;
    this.lblMessage = lblMessage;
  }

  public static SplashMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Default-component overload that delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding tied to layout_splash_message; attachToRoot decides
    // whether the view joins root.
    return (SplashMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_splash_message, root, attachToRoot, component);
  }

  public static SplashMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the view stays detached.
    return (SplashMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_splash_message, null, false, component);
  }

  public static SplashMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashMessageBinding bind(View view, Object component) {
    // Binds a view tree already inflated from layout_splash_message.
    return (SplashMessageBinding) ViewDataBinding.bind(component, view, R.layout.layout_splash_message);
  }
}
