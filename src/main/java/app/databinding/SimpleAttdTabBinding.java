/*
 * Binds a tab item with a count TextView and a title TextView, and carries two variables: a
 * SimpleAttdClassDetailViewModel and an Integer index. The variables live in the mViewModel and
 * mIndex fields; their setters are abstract, while the getters return the fields directly.
 * Inflation and binding go through ViewDataBinding with LayoutResourceIds.item_simple_attd_tab,
 * and the short overloads add DataBindingUtil's default component before forwarding.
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

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;

public abstract class SimpleAttdTabBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvTitle;

  /**
   * View model variable; stays null unless assigned, and getViewModel returns it as is.
   */
  public SimpleAttdClassDetailViewModel mViewModel;

  /**
   * Boxed index variable, so it may be null as well as any int value.
   */
  public Integer mIndex;

  public SimpleAttdTabBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvCnt, TextView tvTitle) {
    // The 1 is the number of observed local fields the library allocates tracking for.
    super((Object) _bindingComponent, _root, 1);
    this.tvCnt = tvCnt;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so any effect of setting the view model beyond storing it depends on the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable SimpleAttdClassDetailViewModel viewModel);

  @Nullable
  public SimpleAttdClassDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a nullable Integer; callers may clear the index by passing null.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static SimpleAttdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleAttdTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static SimpleAttdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleAttdTabBinding>inflateInternal(inflater, LayoutResourceIds.item_simple_attd_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static SimpleAttdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleAttdTabBinding>inflateInternal(inflater, LayoutResourceIds.item_simple_attd_tab, null, false, component);
  }

  public static SimpleAttdTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleAttdTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to SimpleAttdTabBinding without checking its type.
    return (SimpleAttdTabBinding)bind(component, view, LayoutResourceIds.item_simple_attd_tab);
  }
}
