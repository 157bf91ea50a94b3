/*
 * Declares the data-binding class for the LayoutResourceIds.item_notice_preload_shimmer layout,
 * holding a ShimmerFrameLayout, the item container inside it and the placeholder thumbnail and
 * text views. It declares no bindable variables, and its constructor only stores the views after
 * handing the root to ViewDataBinding. Each inflate and bind overload ends in ViewDataBinding with
 * this one layout id; the overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutShimmerNoticeItem;

  /**
   * Plain View rather than an image type, so any view class under this id fits.
   */
  @NonNull
  public final View viewShimmerImgThumb;

  @NonNull
  public final TextView viewShimmerLblContent;

  @NonNull
  public final TextView viewShimmerLblDate;

  @NonNull
  public final TextView viewShimmerLblSurveyType;

  @NonNull
  public final TextView viewShimmerLblTitle;

  public ShimmerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull ConstraintLayout layoutShimmerNoticeItem, @NonNull View viewShimmerImgThumb,
      @NonNull TextView viewShimmerLblContent, @NonNull TextView viewShimmerLblDate,
      @NonNull TextView viewShimmerLblSurveyType, @NonNull TextView viewShimmerLblTitle) {
    // Passing 0 declares that this binding tracks no observable local fields.
    super((Object) bindingComponent, root, 0);
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerNoticeItem = layoutShimmerNoticeItem;
    this.viewShimmerImgThumb = viewShimmerImgThumb;
    this.viewShimmerLblContent = viewShimmerLblContent;
    this.viewShimmerLblDate = viewShimmerLblDate;
    this.viewShimmerLblSurveyType = viewShimmerLblSurveyType;
    this.viewShimmerLblTitle = viewShimmerLblTitle;
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated entry point: forwards to the component-taking overload with the default
    // component, passing attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflation path produces the
    // item_notice_preload_shimmer tree.
    return ViewDataBinding.<ShimmerLayoutBinding>inflateInternal(inflater, LayoutResourceIds.item_notice_preload_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerLayoutBinding>inflateInternal(inflater, LayoutResourceIds.item_notice_preload_shimmer, null, false, component);
  }

  public static ShimmerLayoutBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated item_notice_preload_shimmer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this class, matching the layout id passed alongside the
    // view.
    return (ShimmerLayoutBinding)ViewDataBinding.bind(component, view, LayoutResourceIds.item_notice_preload_shimmer);
  }
}
