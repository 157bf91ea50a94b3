/*
 * Declares the data-binding class for the LayoutResourceIds.item_search_result layout, exposing
 * its date and title text views and two bindable variables, a position and a
 * SearchNoticeViewModel. The class is abstract: both setters are left to a subclass, while the
 * getters read back mPosition and mViewModel directly. Every inflate and bind overload ends in
 * ViewDataBinding with this one layout id, the ones without a component argument supplying
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * getPosition returns this field as is, so it reads null until something assigns it.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public SearchNoticeViewModel mViewModel;

  public ItemSearchResultBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTitle) {
    // The final 0 tells ViewDataBinding there are no observable local fields to track for this
    // layout.
    super((Object) bindingComponent, root, 0);
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable SearchNoticeViewModel viewModel);

  @Nullable
  public SearchNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through to inflation rather than handled by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, LayoutResourceIds.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, LayoutResourceIds.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    // Requires view to be the root of an inflated item_search_result layout; the result of the
    // component-taking overload is returned unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchResultBinding)ViewDataBinding.bind(component, view, LayoutResourceIds.item_search_result);
  }
}
