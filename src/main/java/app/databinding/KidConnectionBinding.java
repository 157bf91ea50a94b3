/*
 * Holds the thirteen views of one row in a kid connection list: six labels, two images, one
 * clickable view and four guidelines. It also holds a view model and a position, whose setters a
 * concrete subclass implements. All the static inflate overloads inflate the same layout resource,
 * and the shorter ones fill in the library's default binding component. bind attaches to an
 * already inflated view of that layout instead of inflating a new one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;

public abstract class KidConnectionBinding extends ViewDataBinding {
  /**
   * Boxed and nullable. getPosition returns null until a value is stored.
   */
  public Integer mPosition;

  /**
   * The base class only holds this reference. getViewModel returns the field as it stands, and
   * applying the model to the views is left to the subclass.
   */
  public KidConnectionManagementViewModel mViewModel;

  @NonNull
  public final TextView centerSupportSystemChildKeyTextView;

  @NonNull
  public final TextView centerSupportSystemChildNameTextView;

  @NonNull
  public final Guideline centerSupportSystemChildrenStartGuideline;

  @NonNull
  public final View clickableTalsaroChildView;

  @NonNull
  public final TextView connectTalsaroChildTextView;

  @NonNull
  public final Guideline kidConnectionBottomGuideline;

  @NonNull
  public final Guideline kidConnectionTopGuideline;

  @NonNull
  public final TextView kidNumberTextView;

  @NonNull
  public final ImageView talsaroArrowImageView;

  @NonNull
  public final ImageView talsaroChildImageView;

  @NonNull
  public final TextView talsaroChildNameTextView;

  @NonNull
  public final Guideline talsaroChildrenStartGuideline;

  @NonNull
  public final TextView talsaroParentNameTextView;

  public KidConnectionBinding(DataBindingComponent component, View view,
      TextView centerSupportSystemChildKeyTextView, TextView centerSupportSystemChildNameTextView,
      Guideline centerSupportSystemChildrenStartGuideline, View clickableTalsaroChildView,
      TextView connectTalsaroChildTextView, Guideline kidConnectionBottomGuideline,
      Guideline kidConnectionTopGuideline, TextView kidNumberTextView,
      ImageView talsaroArrowImageView, ImageView talsaroChildImageView,
      TextView talsaroChildNameTextView, Guideline talsaroChildrenStartGuideline,
      TextView talsaroParentNameTextView) {
    // Zero observable local fields, so this base class registers no change listeners for its own
    // fields.
    super((Object) component, view, 0);
    this.centerSupportSystemChildKeyTextView = centerSupportSystemChildKeyTextView;
    this.centerSupportSystemChildNameTextView = centerSupportSystemChildNameTextView;
    this.centerSupportSystemChildrenStartGuideline = centerSupportSystemChildrenStartGuideline;
    this.clickableTalsaroChildView = clickableTalsaroChildView;
    this.connectTalsaroChildTextView = connectTalsaroChildTextView;
    this.kidConnectionBottomGuideline = kidConnectionBottomGuideline;
    this.kidConnectionTopGuideline = kidConnectionTopGuideline;
    this.kidNumberTextView = kidNumberTextView;
    this.talsaroArrowImageView = talsaroArrowImageView;
    this.talsaroChildImageView = talsaroChildImageView;
    this.talsaroChildNameTextView = talsaroChildNameTextView;
    this.talsaroChildrenStartGuideline = talsaroChildrenStartGuideline;
    this.talsaroParentNameTextView = talsaroParentNameTextView;
  }

  @Nullable
  public KidConnectionManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by a concrete subclass. Because the field is public, it can also be assigned
   * directly, bypassing that setter.
   */
  public abstract void setViewModel(@Nullable KidConnectionManagementViewModel viewModel);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static KidConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the library's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KidConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KidConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KidConnectionBinding>inflateInternal(inflater, LayoutResourceIds.view_kid_connection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KidConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout params, for
    // the caller to add later.
    return ViewDataBinding.<KidConnectionBinding>inflateInternal(inflater, LayoutResourceIds.view_kid_connection, null, false, component);
  }

  public static KidConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KidConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this expects a view already inflated from the same layout and binds to it in
    // place.
    return (KidConnectionBinding)bind(component, view, LayoutResourceIds.view_kid_connection);
  }
}
