/*
 * Binds the extra-service detail layout to an ExtraServiceSettingViewModel and exposes its label,
 * switch and root LinearLayout as typed fields. Every inflate and bind overload resolves
 * fragment_extra_service_detail through ViewDataBinding, takes the component from DataBindingUtil
 * when none is given, and returns a concrete subclass that implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;

public abstract class ExtraServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailSaid;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Switch switchDetailSaid;

  public ExtraServiceSettingViewModel viewModel;

  public ExtraServiceDetailBinding(DataBindingComponent _bindingComponent, View _root,
      TextView detailSaid, LinearLayout layoutRoot, Switch switchDetailSaid) {
    // The third argument is the count of observable local fields ViewDataBinding tracks for this
    // layout; here it is zero.
    super((Object) _bindingComponent, _root, 0);
    this.detailSaid = detailSaid;
    this.layoutRoot = layoutRoot;
    this.switchDetailSaid = switchDetailSaid;
  }

  public abstract void setViewModel(@Nullable ExtraServiceSettingViewModel viewModel);

  /**
   * Returns null until a view model has been assigned.
   */
  @Nullable
  public ExtraServiceSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ExtraServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned binding still
    // belongs to the layout's own root view.
    return ViewDataBinding.<ExtraServiceDetailBinding>inflateInternal(inflater, R.layout.fragment_extra_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ExtraServiceDetailBinding>inflateInternal(inflater, R.layout.fragment_extra_service_detail, null, false, component);
  }

  public static ExtraServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding resolved for this layout id is an
    // ExtraServiceDetailBinding subclass.
    return (ExtraServiceDetailBinding)bind(component, view, R.layout.fragment_extra_service_detail);
  }
}
