/*
 * Holds direct references to the views of the comment-write layout and provides the entry points
 * that create them through the data binding library. The three non-deprecated factories each add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass LayoutResourceIds.view_comment_write_layout to ViewDataBinding. Views reach this class only
 * through the constructor, which assigns each field once. The class is abstract, so the object the
 * factories return is always a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public abstract class CommentWriteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emoticonArea;

  @NonNull
  public final AppCompatEditText etComment;

  /**
   * This field is a ConstraintLayout Group, so visibility set on it applies to every view it
   * references. Toggling it shows or hides those views together.
   */
  @NonNull
  public final Group groupScheduledComment1;

  @NonNull
  public final AppCompatImageView ivCommentDocument;

  @NonNull
  public final AppCompatImageView ivCommentEmoticon;

  @NonNull
  public final AppCompatImageView ivCommentEmoticon2;

  @NonNull
  public final AppCompatImageView ivCommentEmoticonBadge;

  @NonNull
  public final AppCompatImageView ivCommentEmoticonBadge2;

  @NonNull
  public final AppCompatImageView ivCommentPhoto;

  @NonNull
  public final AppCompatImageView ivCommentVideo;

  @NonNull
  public final AppCompatImageView ivCommentWrite1;

  @NonNull
  public final AppCompatImageView ivCommentWrite2;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final ImageView ivEmoticonDelete;

  @NonNull
  public final AppCompatImageView ivScheduledArrow;

  @NonNull
  public final AppCompatImageView ivScheduledComment1;

  @NonNull
  public final AppCompatImageView ivScheduledComment2;

  @NonNull
  public final ConstraintLayout layoutCommentAttached;

  @NonNull
  public final ConstraintLayout layoutCommentContents;

  @NonNull
  public final ConstraintLayout layoutCommentEtc;

  @NonNull
  public final ConstraintLayout layoutCommentEtcTop;

  @NonNull
  public final ConstraintLayout layoutCommentScheduled;

  @NonNull
  public final ConstraintLayout layoutCommentSubEtc;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutEmoticonPreview;

  @NonNull
  public final EtiquetteModeLayout layoutEtiquette;

  /**
   * Only the view is stored here. No adapter or layout manager is attached in this class, so the
   * list shows nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView rvCommentAttached;

  @NonNull
  public final AppCompatTextView tvScheduledTime;

  @NonNull
  public final View vAttachedDividerTop;

  @NonNull
  public final View vCommentDividerTop;

  @NonNull
  public final View vDividerAttached;

  @NonNull
  public final View vDividerTopEmoticon;

  @NonNull
  public final View vEmoticonDividerTop;

  @NonNull
  public final View vScheduledDividerTop;

  /**
   * Parameters come in the same alphabetical order as the fields, and types repeat in long runs
   * (AppCompatImageView, View). A caller that swaps two arguments of the same type still compiles
   * but silently assigns the wrong views.
   */
  public CommentWriteLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout emoticonArea, AppCompatEditText etComment, Group groupScheduledComment1,
      AppCompatImageView ivCommentDocument, AppCompatImageView ivCommentEmoticon,
      AppCompatImageView ivCommentEmoticon2, AppCompatImageView ivCommentEmoticonBadge,
      AppCompatImageView ivCommentEmoticonBadge2, AppCompatImageView ivCommentPhoto,
      AppCompatImageView ivCommentVideo, AppCompatImageView ivCommentWrite1,
      AppCompatImageView ivCommentWrite2, ImageView ivEmoticon, ImageView ivEmoticonDelete,
      AppCompatImageView ivScheduledArrow, AppCompatImageView ivScheduledComment1,
      AppCompatImageView ivScheduledComment2, ConstraintLayout layoutCommentAttached,
      ConstraintLayout layoutCommentContents, ConstraintLayout layoutCommentEtc,
      ConstraintLayout layoutCommentEtcTop, ConstraintLayout layoutCommentScheduled,
      ConstraintLayout layoutCommentSubEtc, LinearLayout layoutContainer,
      ConstraintLayout layoutEmoticonPreview, EtiquetteModeLayout layoutEtiquette,
      RecyclerView rvCommentAttached, AppCompatTextView tvScheduledTime,
      View vAttachedDividerTop, View vCommentDividerTop, View vDividerAttached,
      View vDividerTopEmoticon, View vEmoticonDividerTop, View vScheduledDividerTop) {
    // The third argument is the number of observable local fields the binding tracks. Zero means
    // it registers no observers for local fields.
    super((Object) _bindingComponent, _root, 0);
    this.emoticonArea = emoticonArea;
    this.etComment = etComment;
    this.groupScheduledComment1 = groupScheduledComment1;
    this.ivCommentDocument = ivCommentDocument;
    this.ivCommentEmoticon = ivCommentEmoticon;
    this.ivCommentEmoticon2 = ivCommentEmoticon2;
    this.ivCommentEmoticonBadge = ivCommentEmoticonBadge;
    this.ivCommentEmoticonBadge2 = ivCommentEmoticonBadge2;
    this.ivCommentPhoto = ivCommentPhoto;
    this.ivCommentVideo = ivCommentVideo;
    this.ivCommentWrite1 = ivCommentWrite1;
    this.ivCommentWrite2 = ivCommentWrite2;
    this.ivEmoticon = ivEmoticon;
    this.ivEmoticonDelete = ivEmoticonDelete;
    this.ivScheduledArrow = ivScheduledArrow;
    this.ivScheduledComment1 = ivScheduledComment1;
    this.ivScheduledComment2 = ivScheduledComment2;
    this.layoutCommentAttached = layoutCommentAttached;
    this.layoutCommentContents = layoutCommentContents;
    this.layoutCommentEtc = layoutCommentEtc;
    this.layoutCommentEtcTop = layoutCommentEtcTop;
    this.layoutCommentScheduled = layoutCommentScheduled;
    this.layoutCommentSubEtc = layoutCommentSubEtc;
    this.layoutContainer = layoutContainer;
    this.layoutEmoticonPreview = layoutEmoticonPreview;
    this.layoutEtiquette = layoutEtiquette;
    this.rvCommentAttached = rvCommentAttached;
    this.tvScheduledTime = tvScheduledTime;
    this.vAttachedDividerTop = vAttachedDividerTop;
    this.vCommentDividerTop = vCommentDividerTop;
    this.vDividerAttached = vDividerAttached;
    this.vDividerTopEmoticon = vDividerTopEmoticon;
    this.vEmoticonDividerTop = vEmoticonDividerTop;
    this.vScheduledDividerTop = vScheduledDividerTop;
  }

  @NonNull
  public static CommentWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentWriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against, and the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentWriteLayoutBinding bind(@NonNull View view) {
    // The view must come from the comment-write layout, because the lookup behind this call is
    // keyed on that layout's resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot takes effect only when root is non-null, since the inflater has no
    // parent to attach to otherwise. The library inflates the layout and returns the binding built
    // for that resource.
    return ViewDataBinding.<CommentWriteLayoutBinding>inflateInternal(inflater, LayoutResourceIds.view_comment_write_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentWriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above with no parent and no attaching. Because component is typed
    // as Object, any object is accepted at compile time.
    return ViewDataBinding.<CommentWriteLayoutBinding>inflateInternal(inflater, LayoutResourceIds.view_comment_write_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommentWriteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so this cast throws
    // ClassCastException if the binding produced for this layout id is of another class.
    return (CommentWriteLayoutBinding)bind(component, view, LayoutResourceIds.view_comment_write_layout);
  }
}
