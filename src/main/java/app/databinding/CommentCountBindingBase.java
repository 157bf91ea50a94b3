/*
 * Abstract data-binding base for the item_comment_header layout. It holds the two count TextViews
 * and a nullable CommentCountState, and supplies static inflate and bind factories for callers to
 * use instead of a constructor. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * setItem is abstract, so the concrete subclass decides how an assigned item reaches the views,
 * while getItem only returns the stored field.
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
import com.dradalia.talsaro.presentation.widget.CommentCountState;

public abstract class CommentCountBindingBase extends ViewDataBinding {

  @NonNull
  public final TextView tvCommentCount;
  @NonNull
  public final TextView tvPrevComment;

  @Nullable
  public CommentCountState item;

  public CommentCountBindingBase(DataBindingComponent bindingComponent, View root,
      TextView tvCommentCount, TextView tvPrevComment) {
    // The 3 tells ViewDataBinding how many observable local fields to reserve listener slots for.
    super((Object) bindingComponent, root, 3);
    this.tvCommentCount = tvCommentCount;
    this.tvPrevComment = tvPrevComment;
  }

  public abstract void setItem(@Nullable CommentCountState item);

  @Nullable
  public CommentCountState getItem() {
    return item;
  }

  @NonNull
  public static CommentCountBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says, because LayoutInflater
    // only attaches to a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentCountBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentCountBindingBase>inflateInternal(
        inflater, LayoutResourceIds.item_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommentCountBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentCountBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentCountBindingBase>inflateInternal(
        inflater, LayoutResourceIds.item_comment_header, null, false, component);
  }

  public static CommentCountBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentCountBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_comment_header, because that layout
    // id selects the generated binding, which extends this base.
    return (CommentCountBindingBase)bind(component, view, LayoutResourceIds.item_comment_header);
  }
}
