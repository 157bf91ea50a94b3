/*
 * Gives typed access to the views of the open-board preload shimmer layout
 * (item_open_board_preload_shimmer): a shimmer container, an item container, a divider and a set
 * of shimmer views and labels. The binding declares no variables and reserves no observable-field
 * slots, so after creation it only holds view references. Instances come from the static inflate
 * methods, which go through ViewDataBinding's inflateInternal with a binding component, or from
 * bind for a view already inflated from that layout. The overloads without a component use the
 * default one.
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
import com.dradalia.talsaro.R;

public abstract class OpenBoardPreloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  /**
   * ShimmerFrameLayout, from the Facebook shimmer library, draws an animated shimmer over the
   * content it contains.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutShimmerOpenBoardItem;

  /**
   * Several shimmer views are held as plain View. Code that needs text methods must use the
   * TextView fields below instead.
   */
  @NonNull
  public final View viewShimmerCommentCount;

  @NonNull
  public final View viewShimmerImgSent;

  @NonNull
  public final View viewShimmerImgThumb;

  @NonNull
  public final View viewShimmerLblAttachedFile;

  /**
   * The shimmer labels are TextViews, so their text and text sizing can be set through these
   * references.
   */
  @NonNull
  public final TextView viewShimmerLblContent;

  @NonNull
  public final TextView viewShimmerLblDate;

  @NonNull
  public final TextView viewShimmerLblOpenBoardType;

  @NonNull
  public final TextView viewShimmerLblSurveyType;

  @NonNull
  public final TextView viewShimmerLblTitle;

  public OpenBoardPreloadLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      View div, ShimmerFrameLayout layoutShimmer,
      ConstraintLayout layoutShimmerOpenBoardItem, View viewShimmerCommentCount,
      View viewShimmerImgSent, View viewShimmerImgThumb, View viewShimmerLblAttachedFile,
      TextView viewShimmerLblContent, TextView viewShimmerLblDate,
      TextView viewShimmerLblOpenBoardType, TextView viewShimmerLblSurveyType,
      TextView viewShimmerLblTitle) {
    // No observable-field slots are reserved, which fits a binding with no variables.
    super((Object) _bindingComponent, _root, 0);
    this.div = div;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerOpenBoardItem = layoutShimmerOpenBoardItem;
    this.viewShimmerCommentCount = viewShimmerCommentCount;
    this.viewShimmerImgSent = viewShimmerImgSent;
    this.viewShimmerImgThumb = viewShimmerImgThumb;
    this.viewShimmerLblAttachedFile = viewShimmerLblAttachedFile;
    this.viewShimmerLblContent = viewShimmerLblContent;
    this.viewShimmerLblDate = viewShimmerLblDate;
    this.viewShimmerLblOpenBoardType = viewShimmerLblOpenBoardType;
    this.viewShimmerLblSurveyType = viewShimmerLblSurveyType;
    this.viewShimmerLblTitle = viewShimmerLblTitle;
  }

  @NonNull
  public static OpenBoardPreloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component. A non-null root with
    // attachToRoot false supplies layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenBoardPreloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenBoardPreloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenBoardPreloadLayoutBinding>inflateInternal(inflater, R.layout.item_open_board_preload_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpenBoardPreloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenBoardPreloadLayoutBinding>inflateInternal(inflater, R.layout.item_open_board_preload_shimmer, null, false, component);
  }

  public static OpenBoardPreloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenBoardPreloadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_open_board_preload_shimmer. The base bind returns
    // a ViewDataBinding, so the result is cast to this type.
    return (OpenBoardPreloadLayoutBinding)bind(component, view, R.layout.item_open_board_preload_shimmer);
  }
}
