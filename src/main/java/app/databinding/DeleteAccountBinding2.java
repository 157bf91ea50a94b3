/*
 * Abstract data-binding base for the activity_delete_account layout, exposing a divider, a
 * fragment container and a toolbar. The non-deprecated factories supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call ViewDataBinding's
 * inflateInternal or bind with the layout id. Because this class is abstract, the object returned
 * is always a concrete subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.R;

public abstract class DeleteAccountBinding2 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final Toolbar toolbar;

  public DeleteAccountBinding2(DataBindingComponent _bindingComponent, View _root,
      View divider, FragmentContainerView mainContainer, Toolbar toolbar) {
    // The 0 tells ViewDataBinding to reserve no local observable field slots for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.divider = divider;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DeleteAccountBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged, so attachment is left to inflateInternal; root may be
    // null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteAccountBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteAccountBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id decides which binding is
    // actually built.
    return ViewDataBinding.<DeleteAccountBinding2>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeleteAccountBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountBinding2>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  @Deprecated
  public static DeleteAccountBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_delete_account; the component
    // comes first in this call, then the view.
    return (DeleteAccountBinding2)bind(component, view, R.layout.activity_delete_account);
  }
}
