/*
 * Gives typed access to the views of the item_comment_attached_video layout: a card holding the
 * thumbnail, the thumbnail and play images, a delete image, a loading progress bar and the
 * container. It declares no binding variable, so there is no setter and the runtime pushes nothing
 * into the views. Callers obtain the binding through inflate or bind and then fill or toggle the
 * views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class CommentAttachedVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Each argument lands in the field of the same name; ivPlay and ivThumb share a type, so
   * swapping their order would compile but mix the two images.
   */
  public CommentAttachedVideoBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cvThumb, ImageView ivDelete, AppCompatImageView ivPlay, AppCompatImageView ivThumb,
      ConstraintLayout layoutContainer, ProgressBar progressLoading) {
    // Zero observable local fields, because there are no variables to watch.
    super((Object) _bindingComponent, _root, 0);
    this.cvThumb = cvThumb;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.layoutContainer = layoutContainer;
    this.progressLoading = progressLoading;
  }

  @NonNull
  public static CommentAttachedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentAttachedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false but a non-null root, the root only supplies layout params and the
    // caller adds the view later.
    return ViewDataBinding.<CommentAttachedVideoBinding>inflateInternal(inflater, R.layout.item_comment_attached_video, root, attachToRoot, component);
  }

  @NonNull
  public static CommentAttachedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentAttachedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: root null and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<CommentAttachedVideoBinding>inflateInternal(inflater, R.layout.item_comment_attached_video, null, false, component);
  }

  /**
   * For a view tree that already exists, for example one inflated elsewhere from this layout.
   */
  public static CommentAttachedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentAttachedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentAttachedVideoBinding)bind(component, view, R.layout.item_comment_attached_video);
  }
}
