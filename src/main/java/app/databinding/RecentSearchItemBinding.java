/*
 * Binds one recent-search row layout (item_recent_search) to a position and a
 * SearchNoticeViewModel. It exposes a remove icon and two text views for the contents and the
 * date. Subclasses implement the setters for both bindable values, and the getters return the
 * stored fields. The static inflate and bind overloads either supply DataBindingUtil's default
 * component or take one explicitly, then pass the layout id to the base helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;

public abstract class RecentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecentRemove;

  @NonNull
  public final AppCompatTextView tvRecentContents;

  @NonNull
  public final AppCompatTextView tvRecentDate;

  /**
   * The position is a boxed Integer, so it is null until set, and unboxing it to int while null
   * throws.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public SearchNoticeViewModel mViewModel;

  public RecentSearchItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivRecentRemove, AppCompatTextView tvRecentContents,
      AppCompatTextView tvRecentDate) {
    // No local observable fields are tracked for this layout (count 0).
    super((Object) _bindingComponent, _root, 0);
    this.ivRecentRemove = ivRecentRemove;
    this.tvRecentContents = tvRecentContents;
    this.tvRecentDate = tvRecentDate;
  }

  /**
   * Implemented by a subclass; the annotation allows null, so a row may be bound without a
   * position.
   */
  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Implemented by a subclass; getViewModel returns the stored field, which is null before
   * assignment.
   */
  public abstract void setViewModel(@Nullable SearchNoticeViewModel viewModel);

  public SearchNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_recent_search through the base helper and returns its binding typed as this
    // class.
    return ViewDataBinding.<RecentSearchItemBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_recent_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentSearchItemBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.item_recent_search, null, false, component);
  }

  @Deprecated
  public static RecentSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_recent_search.
    return (RecentSearchItemBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.item_recent_search);
  }
}
