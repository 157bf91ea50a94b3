/*
 * Wraps a data-binding layout that holds a container and a RecyclerView, plus one bindable
 * PhotoListHolder item. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * the item_comment_attached_photos layout id, and both bind overloads funnel into
 * ViewDataBinding.bind with the same id. The overloads that take no component argument supply
 * DataBindingUtil's default component. What those library calls return is the concrete subclass
 * that implements setItem, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.widget.PhotoListHolder;

public abstract class ItemCommentAttachedPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView rvPreviewFiles;

  /**
   * Read back by getItem; it stays null until a setItem implementation stores a value.
   */
  @Bindable
  public PhotoListHolder mItem;

  public ItemCommentAttachedPhotosBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutContainer, RecyclerView rvPreviewFiles) {
    // The 0 is the count of observable local fields this binding registers with the library.
    super((Object) _bindingComponent, _root, 0);
    this.layoutContainer = layoutContainer;
    this.rvPreviewFiles = rvPreviewFiles;
  }

  public abstract void setItem(@Nullable PhotoListHolder item);

  @Nullable
  public PhotoListHolder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, which is the one place the layout id is
    // named for inflation with a root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCommentAttachedPhotosBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_comment_attached_photos, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentAttachedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no parent and no layout
    // params derived from one.
    return (ItemCommentAttachedPhotosBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_comment_attached_photos, null, false, component);
  }

  public static ItemCommentAttachedPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentAttachedPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommentAttachedPhotosBinding)ViewDataBinding.bind(component, view, LayoutResourceIds.item_comment_attached_photos);
  }
}
