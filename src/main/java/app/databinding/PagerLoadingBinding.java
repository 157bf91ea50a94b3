/*
 * Abstract data-binding type for the loading layout, which exposes its progress bar. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the pager_loading_after_post layout ID to ViewDataBinding's
 * inflateInternal or bind. The returned instance is whatever the library maps to that layout ID,
 * cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class PagerLoadingBinding extends ViewDataBinding {
  public final ProgressBar progressBarImage;



  public PagerLoadingBinding(DataBindingComponent bindingComponent, View root,
      ProgressBar progressBarImage) {
    // The 0 is the number of observable local fields this binding watches; the loading layout
    // watches none.
    super((Object) bindingComponent, root, 0);
    this.progressBarImage = progressBarImage;

  }

  @NonNull
  public static PagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers with no custom DataBindingComponent need
    // only the inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.<PagerLoadingBinding>inflateInternal(inflater, LayoutResourceIds.pager_loading_after_post, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and no attach, so the result is a standalone tree the caller must add
    // somewhere.
    return ViewDataBinding.<PagerLoadingBinding>inflateInternal(inflater, LayoutResourceIds.pager_loading_after_post,null, false, bindingComponent);
  }

  public static PagerLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerLoadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a pager_loading_after_post layout; the cast requires the mapped
    // binding to be a PagerLoadingBinding.
    return (PagerLoadingBinding) ViewDataBinding.bind(bindingComponent, view, LayoutResourceIds.pager_loading_after_post);
  }
}
