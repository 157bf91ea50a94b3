/*
 * Data binding holder for the item_report_list_banner layout, exposing a banner icon and a
 * suggestion message text view. It declares no variables of its own. Its static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, then call
 * ViewDataBinding.inflateInternal or bind with this layout id. The class is abstract, so the
 * object returned is a concrete binding created by the data binding runtime for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ShimmerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBannerIcon;

  @NonNull
  public final AppCompatTextView tvSuggestMessage;

  public ShimmerItemBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivBannerIcon, AppCompatTextView tvSuggestMessage) {
    // Zero local fields means nothing in this layout is observed for changes.
    super((Object) _bindingComponent, _root, 0);
    this.ivBannerIcon = ivBannerIcon;
    this.tvSuggestMessage = tvSuggestMessage;
  }

  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component makes this overload behave the same as the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties this class to item_report_list_banner.
    return ViewDataBinding.<ShimmerItemBinding>inflateInternal(inflater, LayoutResourceIds.item_report_list_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and its XML layout params are
    // not resolved against any container.
    return ViewDataBinding.<ShimmerItemBinding>inflateInternal(inflater, LayoutResourceIds.item_report_list_banner, null, false, component);
  }

  public static ShimmerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout id selects the binding for a view tree that already exists.
    return (ShimmerItemBinding)bind(component, view, LayoutResourceIds.item_report_list_banner);
  }
}
