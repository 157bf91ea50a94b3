/*
 * Abstract data binding for a layout with a constraint layout, two guidelines, two image views and
 * a text view, plus two bound variables: a position and a view model. The setters are abstract and
 * are implemented by the concrete binding. The getters here only read back the mPosition and
 * mViewModel fields. Every static inflate and bind overload targets the view_connection_release
 * layout resource; the overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

public abstract class ConnectionReleaseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout connectionReleaseConstraintLayout;

  @NonNull
  public final Guideline connectionReleaseEndGuideline;

  @NonNull
  public final ImageView connectionReleaseImageView;

  @NonNull
  public final Guideline connectionReleaseStartGuideline;

  @NonNull
  public final TextView connectionReleaseTextView;

  @NonNull
  public final ImageView selectionImageView;

  /**
   * Backing field for getPosition; it stays null until something assigns it.
   */
  public Integer mPosition;

  /**
   * Backing field for getViewModel; like mPosition, it is null by default.
   */
  public TalsaroChildrenViewModel mViewModel;

  public ConnectionReleaseBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout connectionReleaseConstraintLayout, Guideline connectionReleaseEndGuideline,
      ImageView connectionReleaseImageView, Guideline connectionReleaseStartGuideline,
      TextView connectionReleaseTextView, ImageView selectionImageView) {
    // The base class tracks no observable local fields for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.connectionReleaseConstraintLayout = connectionReleaseConstraintLayout;
    this.connectionReleaseEndGuideline = connectionReleaseEndGuideline;
    this.connectionReleaseImageView = connectionReleaseImageView;
    this.connectionReleaseStartGuideline = connectionReleaseStartGuideline;
    this.connectionReleaseTextView = connectionReleaseTextView;
    this.selectionImageView = selectionImageView;
  }

  /**
   * The concrete binding implements this and decides how the new value reaches the views.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Implemented by the concrete binding; the value is read back through getViewModel.
   */
  public abstract void setViewModel(@Nullable TalsaroChildrenViewModel viewModel);

  @Nullable
  public TalsaroChildrenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectionReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectionReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectionReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the binding returned is the one
    // registered for the layout.
    return ViewDataBinding.<ConnectionReleaseBinding>inflateInternal(inflater, LayoutResourceIds.view_connection_release, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectionReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row view is neither attached nor given parent layout params.
    return ViewDataBinding.<ConnectionReleaseBinding>inflateInternal(inflater, LayoutResourceIds.view_connection_release, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ConnectionReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from view_connection_release.
    return (ConnectionReleaseBinding)bind(component, view, LayoutResourceIds.view_connection_release);
  }
}
