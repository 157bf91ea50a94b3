/*
 * Binds the dialog_custom_progress layout to typed references for its cancel button, its container
 * and its message label. Callers get an instance by inflating the layout through one of the
 * inflate overloads, or by wrapping a view that is already inflated with bind. The shorter
 * overloads fill in the default binding component and delegate to the deprecated variants, which
 * pass the layout id to the ViewDataBinding helpers. The view fields are final and set once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class DialogCustomProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final LinearLayout layoutCustomProgress;

  @NonNull
  public final TextView lblMessage;

  public DialogCustomProgressBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull ImageButton btnCancel,
      @NonNull LinearLayout layoutCustomProgress, @NonNull TextView lblMessage) {
    // The trailing 0 is the count of observable local fields that ViewDataBinding tracks for this
    // layout, so no change listeners are reserved.
    super((Object) _bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.layoutCustomProgress = layoutCustomProgress;
    this.lblMessage = lblMessage;
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and can be null if none was registered; the
    // four-argument overload accepts that null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the ViewDataBinding helper builds for
    // R.layout.dialog_custom_progress.
    return ViewDataBinding.<DialogCustomProgressBinding>inflateInternal(inflater, R.layout.dialog_custom_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomProgressBinding>inflateInternal(inflater, R.layout.dialog_custom_progress, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogCustomProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_custom_progress, because the helper
    // picks the binding class by that layout id.
    return (DialogCustomProgressBinding)bind(component, view, R.layout.dialog_custom_progress);
  }
}
