/*
 * Declares typed view references for the abroad admin join screen on top of the data binding
 * runtime; a concrete subclass supplies the binding behaviour. Each inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * They differ only in parent, attachment and which DataBindingComponent is used. The included
 * title bar is exposed as its own nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class JoinAbroadAdminBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCountryCode;

  @NonNull
  public final EditText edtDetailAddress;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ImageView imgOk;

  /**
   * Binding of the included title bar layout, so its views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final JoinTitlebarBinding includedLayoutJoinTitlebar;

  @NonNull
  public final TextView lblCountryCode;

  @NonNull
  public final TextView tvTitle;

  public JoinAbroadAdminBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView btnCountryCode, EditText edtDetailAddress, EditText edtName,
      EditText edtPhoneNumber, ImageView imgOk, JoinTitlebarBinding includedLayoutJoinTitlebar,
      TextView lblCountryCode, TextView tvTitle) {
    // The last argument is the count of observable local fields; it is zero here, so this binding
    // watches no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.btnCountryCode = btnCountryCode;
    this.edtDetailAddress = edtDetailAddress;
    this.edtName = edtName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgOk = imgOk;
    this.includedLayoutJoinTitlebar = includedLayoutJoinTitlebar;
    this.lblCountryCode = lblCountryCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static JoinAbroadAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinAbroadAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; attachToRoot true adds
    // the inflated view to root.
    return ViewDataBinding.<JoinAbroadAdminBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_join_abroad_admin, root, attachToRoot, component);
  }

  @NonNull
  public static JoinAbroadAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinAbroadAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinAbroadAdminBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_join_abroad_admin, null, false, component);
  }

  @NonNull
  public static JoinAbroadAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinAbroadAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // Static ViewDataBinding.bind looks up the binding class for this layout id and binds view;
    // the cast assumes view was inflated from that layout.
    return (JoinAbroadAdminBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_join_abroad_admin);
  }
}
