/*
 * Data binding for the layout LayoutResourceIds.item_simple_attd_statistics_row, exposing a
 * Barrier, a profile image, two layout containers and four text views as final fields. All four
 * inflate overloads end in ViewDataBinding.inflateInternal, and both bind overloads end in the
 * base bind, each with this same layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

/**
 * Because the class is abstract, it is only obtained through inflate or bind, which return the
 * library's concrete subclass for this layout. No id lookups happen in this class.
 */
public abstract class SimpleAttdStatisticsRowBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the views it references, and it is held
   * here like any other child.
   */
  @NonNull
  public final Barrier barrier;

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

  public SimpleAttdStatisticsRowBinding(DataBindingComponent _bindingComponent, View _root,
      Barrier barrier, AppCompatImageView ivProfile, LinearLayoutCompat layoutAttdInfo,
      ConstraintLayout layoutChildInfo, AppCompatTextView tvChildName,
      AppCompatTextView tvFirstItem, AppCompatTextView tvPhoneNumber,
      AppCompatTextView tvSecondItem) {
    // Unlike the bind methods of the ViewBinding classes in this package, this constructor checks
    // nothing, so the non-null promise on each field rests on its caller.
    super((Object) _bindingComponent, _root, 0);
    this.barrier = barrier;
    this.ivProfile = ivProfile;
    this.layoutAttdInfo = layoutAttdInfo;
    this.layoutChildInfo = layoutChildInfo;
    this.tvChildName = tvChildName;
    this.tvFirstItem = tvFirstItem;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSecondItem = tvSecondItem;
  }

  @NonNull
  public static SimpleAttdStatisticsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static SimpleAttdStatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached; inflateInternal
    // obtains the binding through the library for this layout id instead of constructing it here.
    return ViewDataBinding.<SimpleAttdStatisticsRowBinding>inflateInternal(inflater, LayoutResourceIds.item_simple_attd_statistics_row, null, false, component);
  }

  @NonNull
  public static SimpleAttdStatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static SimpleAttdStatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root during inflation, so root must then
    // be non-null.
    return ViewDataBinding.<SimpleAttdStatisticsRowBinding>inflateInternal(inflater, LayoutResourceIds.item_simple_attd_statistics_row, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleAttdStatisticsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAttdStatisticsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding it holds for
    // item_simple_attd_statistics_row, so the view should be the root of that layout.
    return (SimpleAttdStatisticsRowBinding)bind(component, view, LayoutResourceIds.item_simple_attd_statistics_row);
  }
}
