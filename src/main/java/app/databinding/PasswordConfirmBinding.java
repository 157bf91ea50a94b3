/*
 * Abstract data binding that exposes a button, a text input, a toolbar include and two labels for
 * the activity_my_password layout resource, and declares no bound variables. The overloads without
 * a component delegate to the deprecated ones with DataBindingUtil's default component. Those
 * overloads inflate or bind through the ViewDataBinding base methods, which return the concrete
 * binding registered for that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class PasswordConfirmBinding extends ViewDataBinding {

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText edtCurPwd;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final TextView lblNameTitle;

  @NonNull
  public final TextView lblPasswordDesc;

  public PasswordConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnComplete, EditText edtCurPwd, ToolbarBinding includedToolbar,
      TextView lblNameTitle, TextView lblPasswordDesc) {
    // The base class tracks no observable local fields for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.btnComplete = btnComplete;
    this.edtCurPwd = edtCurPwd;
    this.includedToolbar = includedToolbar;
    this.lblNameTitle = lblNameTitle;
    this.lblPasswordDesc = lblPasswordDesc;
  }

  @NonNull
  public static PasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordConfirmBinding bind(@NonNull View view) {
    // view must come from activity_my_password, or the cast in the overload it delegates to fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for this layout.
    return ViewDataBinding.<PasswordConfirmBinding>inflateInternal(inflater, LayoutResourceIds.activity_my_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so nothing is attached.
    return ViewDataBinding.<PasswordConfirmBinding>inflateInternal(inflater, LayoutResourceIds.activity_my_password, null, false, component);
  }

  @Nullable
  @Deprecated
  public static PasswordConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for the view; the cast assumes that the layout
    // matches.
    return (PasswordConfirmBinding)bind(component, view, LayoutResourceIds.activity_my_password);
  }
}
