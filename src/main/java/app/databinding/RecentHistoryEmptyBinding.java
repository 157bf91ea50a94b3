/*
 * Abstract data-binding class for the empty recent-history layout, exposing a LinearLayout
 * container and an AppCompatTextView plus two bound values: a CallListTeacherViewModel and an
 * Integer position. Subclasses implement the two setters. The getters return the mViewModel and
 * mPosition fields. The inflate and bind overloads go through ViewDataBinding with this layout's
 * id, using the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

public abstract class RecentHistoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmptyRecentHistory;

  @NonNull
  public final AppCompatTextView tvRecentEmpty;

  /**
   * Returned by getViewModel, and null until something assigns it.
   */
  public CallListTeacherViewModel mViewModel;

  /**
   * Boxed Integer, so null can stand for no position rather than a real index such as 0.
   */
  public Integer mPosition;

  public RecentHistoryEmptyBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout layoutEmptyRecentHistory, AppCompatTextView tvRecentEmpty) {
    // 0 means no observable local fields are registered.
    super((Object) _bindingComponent, _root, 0);
    this.layoutEmptyRecentHistory = layoutEmptyRecentHistory;
    this.tvRecentEmpty = tvRecentEmpty;
  }

  /**
   * Left to the concrete subclass, which decides how the value is stored and whether it triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CallListTeacherViewModel viewModel);

  @Nullable
  public CallListTeacherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, applied to the position value.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static RecentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete subclass for view_recent_history_empty, and attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<RecentHistoryEmptyBinding>inflateInternal(inflater, LayoutResourceIds.view_recent_history_empty, root, attachToRoot, component);
  }

  @NonNull
  public static RecentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and produces a view with no parent attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the new view detached.
    return ViewDataBinding.<RecentHistoryEmptyBinding>inflateInternal(inflater, LayoutResourceIds.view_recent_history_empty, null, false, component);
  }

  public static RecentHistoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated This method is deprecated and should not be used.
   */
  @Deprecated
  public static RecentHistoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's own layout id.
    return (RecentHistoryEmptyBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.view_recent_history_empty);
  }
}
