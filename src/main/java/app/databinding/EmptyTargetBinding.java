/*
 * Abstract data-binding class for the empty-target layout. It exposes the layout's image, text and
 * constraint layout, plus two binding variables: a pager item view type and a
 * BodyTemperatureRecordViewModel. Subclasses implement both setters, while the getters only read
 * mPageViewType and mViewModel. Static inflate and bind factories resolve one layout resource and
 * use the default binding component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;

public abstract class EmptyTargetBinding extends ViewDataBinding {
  public final ConstraintLayout emptyTargetConstraintLayout;

  public final ImageView hasNoAnyTargetImageView;

  public final TextView hasNoAnyTargetTextView;

  /**
   * Both variables stay null until their setters run, and nothing here requires one to be set
   * before the other.
   */
  public BodyTemperatureRecordViewModel.PagerItem.ViewType mPageViewType;

  public BodyTemperatureRecordViewModel mViewModel;

  /**
   * Unlike the other binding constructors in this package, this one takes the root view first and
   * the binding component last. Callers must pass the arguments in this order.
   */
  public EmptyTargetBinding(View _root,
      ImageView hasNoAnyTargetImageView, TextView hasNoAnyTargetTextView,
      ConstraintLayout emptyTargetConstraintLayout, DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, _root, 0);
    this.hasNoAnyTargetImageView = hasNoAnyTargetImageView;
    this.hasNoAnyTargetTextView = hasNoAnyTargetTextView;
    this.emptyTargetConstraintLayout = emptyTargetConstraintLayout;
  }

  /**
   * This is abstract, so getPageViewType sees a value only if the implementation writes
   * mPageViewType.
   */
  public abstract void setPageViewType(BodyTemperatureRecordViewModel.PagerItem.ViewType pageViewType);

  public BodyTemperatureRecordViewModel.PagerItem.ViewType getPageViewType() {
    return mPageViewType;
  }

  public abstract void setViewModel(BodyTemperatureRecordViewModel viewModel);

  /**
   * This returns whatever the implementation of setViewModel last stored, or null if it was never
   * called.
   */
  public BodyTemperatureRecordViewModel getViewModel() {
    return mViewModel;
  }

  public static EmptyTargetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyTargetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, root must be non-null because the new view is added to it.
    return (EmptyTargetBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.view_empty_target, root, attachToRoot, component);
  }

  public static EmptyTargetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyTargetBinding inflate(LayoutInflater inflater,
      Object component) {
    return (EmptyTargetBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.view_empty_target, null, false, component);
  }

  public static EmptyTargetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyTargetBinding bind(View view, Object component) {
    // The cast assumes that the binding registered for view_empty_target is a subclass of this
    // type.
    return (EmptyTargetBinding)bind(component, view, LayoutResourceIds.view_empty_target);
  }
}
