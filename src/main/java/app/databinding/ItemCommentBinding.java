/*
 * Abstract data-binding class for the comment item layout. It exposes thirteen child views, among
 * them image views, a nested RecyclerView, text views, a constraint Barrier and plain View
 * spacers, plus one bindable Linkify variable. Every static factory ends in a deprecated overload
 * that passes the item_comment layout id and a binding component to ViewDataBinding and casts the
 * returned binding. setLinkify is abstract, so the generated subclass decides how the value
 * reaches the views; getLinkify only returns the stored field.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ItemCommentBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivEmoticonImage;

  @NonNull
  public final AppCompatImageView ivEtc;

  @NonNull
  public final AppCompatImageView ivKidPhoto;

  @NonNull
  public final AppCompatImageView ivWriter;

  @NonNull
  public final RecyclerView rvCommentAttached;

  @NonNull
  public final AppCompatTextView tvCommentContents;

  @NonNull
  public final AppCompatTextView tvCommentDate;

  @NonNull
  public final AppCompatTextView tvCommentWriter;

  @NonNull
  public final AppCompatTextView tvTranslationView;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vBottomMargin;

  @NonNull
  public final View vRightMargin;

  /**
   * Holds the Linkify as stored by the subclass's setLinkify; it defaults to null, which
   * getLinkify then returns.
   */
  public Linkify mLinkify;

  public ItemCommentBinding(DataBindingComponent _bindingComponent, View _root,
      Barrier barrier, ImageView ivEmoticonImage, AppCompatImageView ivEtc,
      AppCompatImageView ivKidPhoto, AppCompatImageView ivWriter,
      RecyclerView rvCommentAttached, AppCompatTextView tvCommentContents,
      AppCompatTextView tvCommentDate, AppCompatTextView tvCommentWriter,
      AppCompatTextView tvTranslationView, View vBottomLine, View vBottomMargin, View vRightMargin) {
    // Passing 0 means the base class tracks no observable local fields for this binding, so no
    // field change can mark it dirty.
    super((Object) _bindingComponent, _root, 0);
    this.barrier = barrier;
    this.ivEmoticonImage = ivEmoticonImage;
    this.ivEtc = ivEtc;
    this.ivKidPhoto = ivKidPhoto;
    this.ivWriter = ivWriter;
    this.rvCommentAttached = rvCommentAttached;
    this.tvCommentContents = tvCommentContents;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentWriter = tvCommentWriter;
    this.tvTranslationView = tvTranslationView;
    this.vBottomLine = vBottomLine;
    this.vBottomMargin = vBottomMargin;
    this.vRightMargin = vRightMargin;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null. root supplies layout
    // params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on item_comment being a data-binding layout whose generated class extends
    // this one.
    return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied; the
    // caller must supply params when adding the view to a container.
    return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by resolving the mapper for item_comment. The view must be
    // the root of that layout, or the mapping fails.
    return (ItemCommentBinding)bind(component, view, LayoutResourceIds.item_comment);
  }

  public abstract void setLinkify(@Nullable Linkify linkify);

  @Nullable
  public Linkify getLinkify() {
    return mLinkify;
  }
}
