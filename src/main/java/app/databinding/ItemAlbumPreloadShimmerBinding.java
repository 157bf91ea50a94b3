/*
 * Gives typed references to a placeholder list item: a shimmer container, an inner constraint
 * layout, two plain thumbnail views and four text views. It has no variables and no setter, and it
 * passes 0 observed fields. Beyond holding the views, it only offers the inflate overloads, which
 * end in ViewDataBinding.inflateInternal, and the bind overloads, which end in the base bind, all
 * with the same layout id.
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

/**
 * Abstract because base-class abstract methods such as executeBindings are left for a subclass to
 * implement.
 */
public abstract class ItemAlbumPreloadShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutShimmerAlbumItem;

  @NonNull
  public final View viewShimmerImgThumb0;

  @NonNull
  public final View viewShimmerImgThumb1;

  @NonNull
  public final TextView viewShimmerLblCommentCount;

  @NonNull
  public final TextView viewShimmerLblDate;

  @NonNull
  public final TextView viewShimmerLblPhotoCount;

  @NonNull
  public final TextView viewShimmerLblTitle;

  public ItemAlbumPreloadShimmerBinding(DataBindingComponent _bindingComponent, View _root,
      ShimmerFrameLayout layoutShimmer,
      ConstraintLayout layoutShimmerAlbumItem, View viewShimmerImgThumb0,
      View viewShimmerImgThumb1, TextView viewShimmerLblCommentCount,
      TextView viewShimmerLblDate, TextView viewShimmerLblPhotoCount,
      TextView viewShimmerLblTitle) {
    // 0 observed fields: the layout binds no variables, so nothing here is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerAlbumItem = layoutShimmerAlbumItem;
    this.viewShimmerImgThumb0 = viewShimmerImgThumb0;
    this.viewShimmerImgThumb1 = viewShimmerImgThumb1;
    this.viewShimmerLblCommentCount = viewShimmerLblCommentCount;
    this.viewShimmerLblDate = viewShimmerLblDate;
    this.viewShimmerLblPhotoCount = viewShimmerLblPhotoCount;
    this.viewShimmerLblTitle = viewShimmerLblTitle;
  }

  @NonNull
  public static ItemAlbumPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, the usual
    // choice for list rows created by an adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all here, so the row gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPreloadShimmerBinding>inflateInternal(inflater, LayoutResourceIds.item_album_preload_shimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAlbumPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPreloadShimmerBinding>inflateInternal(inflater, LayoutResourceIds.item_album_preload_shimmer, null, false, component);
  }

  public static ItemAlbumPreloadShimmerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumPreloadShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAlbumPreloadShimmerBinding)bind(component, view, LayoutResourceIds.item_album_preload_shimmer);
  }
}
