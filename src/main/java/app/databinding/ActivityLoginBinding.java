package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.login.LoginViewModel;

/**
 * Represents login page UI.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final ImageView imgLogo;

  public final FragmentContainerView loginContainer;

  /**
   * Null until setViewModel is called; layout expressions reading it see null before then.
   */
  public LoginViewModel viewModel;

  public ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgLogo, FragmentContainerView loginContainer) {
    // Zero means no observable fields are tracked by this binding at construction.
    super((Object) _bindingComponent, _root, 0);
    this.imgLogo = imgLogo;
    this.loginContainer = loginContainer;
  }

  /**
   * Inflates the layout with the default binding component.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent with the default binding component.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Inflates the layout into the given parent with the given binding component.
   */
  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, do not add the root to parent a second time.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  /**
   * Binds the given root view with the default binding component.
   */
  public static ActivityLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view with the given binding component.
   */
  @Deprecated
  public static ActivityLoginBinding bind(View view, Object component) {
    // The view must be the root of activity_login; the cast relies on the lookup by that layout
    // id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  /**
   * Instance of {@link LoginViewModel}.
   *
   * @return A reference to the current value of the property.
   */
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Used to connect an instance of {@link LoginViewModel} to
   * this layout binding.
   *
   * @param viewModel A reference to the current value of the property.
   */
  public abstract void setViewModel(LoginViewModel viewModel);
}
