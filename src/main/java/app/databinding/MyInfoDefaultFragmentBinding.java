/*
 * Abstract data-binding base for the fragment_myinfo_default layout, exposing its edit text, input
 * layout and confirm label, and holding a MyInfoChangeViewModel that the concrete subclass stores
 * through setViewModel. Every static factory routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout ID, using DataBindingUtil's default component when none is
 * passed. Callers therefore get back whatever concrete binding the library produces for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.myinfo.MyInfoChangeViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

public abstract class MyInfoDefaultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CancelAvailableEditText edtText;

  @NonNull
  public final TextInputLayout layoutInfo;

  @NonNull
  public final TextView lblConfirm;

  /**
   * Null until assigned; getViewModel returns this field as is.
   */
  public MyInfoChangeViewModel mViewModel;

  public MyInfoDefaultFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      CancelAvailableEditText edtText, TextInputLayout layoutInfo, TextView lblConfirm) {
    super((Object) _bindingComponent, _root, 5);
    this.edtText = edtText;
    this.layoutInfo = layoutInfo;
    this.lblConfirm = lblConfirm;
  }

  /**
   * getViewModel reads mViewModel, so it reflects this call only where the implementation assigns
   * that field.
   */
  public abstract void setViewModel(@Nullable MyInfoChangeViewModel viewModel);

  @Nullable
  public MyInfoChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyInfoDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and defer to the
    // deprecated ones that take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInfoDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInfoDefaultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyInfoDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyInfoDefaultFragmentBinding>inflateInternal(inflater, LayoutResourceIds.fragment_myinfo_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyInfoDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyInfoDefaultFragmentBinding>inflateInternal(inflater, LayoutResourceIds.fragment_myinfo_default, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyInfoDefaultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_myinfo_default, the layout ID passed to
    // ViewDataBinding.bind.
    return (MyInfoDefaultFragmentBinding)ViewDataBinding.bind(component, view, LayoutResourceIds.fragment_myinfo_default);
  }
}
