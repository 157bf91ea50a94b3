/*
 * Gives typed references to the views of item_simple_attd_child_row: a checkbox, profile and arrow
 * images, a name, a phone number and two more text items, their containers and a constraint
 * barrier. It declares no binding variables, so callers set view contents and listeners
 * themselves. Instances come from the static inflate and bind methods through the data-binding
 * runtime, which builds the concrete subclass and passes the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class SimpleAttdChildRowBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing. ConstraintLayout places it at the outer edge of the views it
   * references so other views can align against it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox cbCheckChild;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayoutCompat layoutAttdInfo;

  @NonNull
  public final ConstraintLayout layoutChildInfo;

  @NonNull
  public final AppCompatTextView tvChildName;

  @NonNull
  public final AppCompatTextView tvFirstItem;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSecondItem;

  /**
   * Several parameters share a type, such as the four AppCompatTextView fields. Their order must
   * match what the runtime passes, because a swap compiles but binds the wrong view.
   */
  public SimpleAttdChildRowBinding(DataBindingComponent _bindingComponent, View _root,
      Barrier barrier, AppCompatCheckBox cbCheckChild, AppCompatImageView ivArrowRight,
      AppCompatImageView ivProfile, LinearLayoutCompat layoutAttdInfo,
      ConstraintLayout layoutChildInfo, AppCompatTextView tvChildName,
      AppCompatTextView tvFirstItem, AppCompatTextView tvPhoneNumber,
      AppCompatTextView tvSecondItem) {
    // Zero observable local fields, since there are no variables to watch.
    super((Object) _bindingComponent, _root, 0);
    this.barrier = barrier;
    this.cbCheckChild = cbCheckChild;
    this.ivArrowRight = ivArrowRight;
    this.ivProfile = ivProfile;
    this.layoutAttdInfo = layoutAttdInfo;
    this.layoutChildInfo = layoutChildInfo;
    this.tvChildName = tvChildName;
    this.tvFirstItem = tvFirstItem;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSecondItem = tvSecondItem;
  }

  @NonNull
  public static SimpleAttdChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAttdChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and also receives the view when attachToRoot is
    // true.
    return ViewDataBinding.<SimpleAttdChildRowBinding>inflateInternal(inflater, R.layout.item_simple_attd_child_row, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleAttdChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAttdChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent; the caller must add the returned view to a container
    // itself.
    return ViewDataBinding.<SimpleAttdChildRowBinding>inflateInternal(inflater, R.layout.item_simple_attd_child_row, null, false, component);
  }

  public static SimpleAttdChildRowBinding bind(@NonNull View view) {
    // Wraps an existing tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleAttdChildRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping item_simple_attd_child_row to this class.
    return (SimpleAttdChildRowBinding)bind(component, view, R.layout.item_simple_attd_child_row);
  }
}
