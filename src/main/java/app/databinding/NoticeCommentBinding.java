/*
 * Abstract base for the notice body item binding, holding references to its views and the three
 * variables linkify, item and translateItem. Subclasses implement the setters and the pass that
 * applies them; the getters here just return the stored fields. Every static inflate and bind
 * method resolves to the item_board_notice_body layout, and the short forms substitute
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.notice.NoticeItemViewState;
import com.dradalia.talsaro.presentation.widget.TranslationState;

public abstract class NoticeCommentBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivCompletedCountMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNotCompletedCountMore;

  @NonNull
  public final LinearLayout layoutBoard;

  @NonNull
  public final LinearLayout layoutClassType;

  @NonNull
  public final ConstraintLayout layoutPollDetailInfo;

  @NonNull
  public final LinearLayout layoutTitleTag;

  /**
   * This is the binding of an included layout rather than a plain view, so its views are reached
   * through it.
   */
  @NonNull
  public final LayoutTranslateViewBinding layoutTranslate;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCompletedCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvMultipleSelectionMsg;

  @NonNull
  public final TextView tvNotCompletedCount;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvVoting;

  /**
   * Subclass setters write these variable fields; each getter returns null until its setter has
   * stored a value.
   */
  @Nullable
  public Linkify linkify;

  @Nullable
  public NoticeItemViewState item;

  @Nullable
  public TranslationState translateItem;

  public NoticeCommentBinding(DataBindingComponent _bindingComponent, View _root,
      Barrier barrier, AppCompatImageView ivCompletedCountMore, ImageView ivMore,
      AppCompatImageView ivNotCompletedCountMore, LinearLayout layoutBoard,
      LinearLayout layoutClassType, ConstraintLayout layoutPollDetailInfo,
      LinearLayout layoutTitleTag, LayoutTranslateViewBinding layoutTranslate, TextView tvClassName,
      TextView tvCompletedCount, TextView tvContent, TextView tvExpireTime, TextView tvImportant,
      TextView tvMultipleSelectionMsg, TextView tvNotCompletedCount, TextView tvSubject,
      TextView tvVoting) {
    // 27 is the number of local observable field slots given to ViewDataBinding for change
    // tracking.
    super((Object) _bindingComponent, _root, 27);
    this.barrier = barrier;
    this.ivCompletedCountMore = ivCompletedCountMore;
    this.ivMore = ivMore;
    this.ivNotCompletedCountMore = ivNotCompletedCountMore;
    this.layoutBoard = layoutBoard;
    this.layoutClassType = layoutClassType;
    this.layoutPollDetailInfo = layoutPollDetailInfo;
    this.layoutTitleTag = layoutTitleTag;
    this.layoutTranslate = layoutTranslate;
    this.tvClassName = tvClassName;
    this.tvCompletedCount = tvCompletedCount;
    this.tvContent = tvContent;
    this.tvExpireTime = tvExpireTime;
    this.tvImportant = tvImportant;
    this.tvMultipleSelectionMsg = tvMultipleSelectionMsg;
    this.tvNotCompletedCount = tvNotCompletedCount;
    this.tvSubject = tvSubject;
    this.tvVoting = tvVoting;
  }

  public abstract void setLinkify(@Nullable Linkify linkify);

  @Nullable
  public Linkify getLinkify() {
    return linkify;
  }

  public abstract void setItem(
      @Nullable com.dradalia.talsaro.presentation.notice.NoticeItemViewState item);

  @Nullable
  public com.dradalia.talsaro.presentation.notice.NoticeItemViewState getItem() {
    return item;
  }

  public abstract void setTranslateItem(@Nullable TranslationState translateItem);

  @Nullable
  public TranslationState getTranslateItem() {
    return translateItem;
  }

  /**
   * Delegates with the default component; the layout is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static NoticeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static NoticeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; that view must come from the notice body layout for the
   * cast in the component overload to hold.
   */
  @NonNull
  public static NoticeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding mapped to that layout id.
    return ViewDataBinding.<NoticeCommentBinding>inflateInternal(inflater, LayoutResourceIds.item_board_notice_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoticeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeCommentBinding>inflateInternal(inflater, LayoutResourceIds.item_board_notice_body, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NoticeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view resolves to a binding of another layout.
    return (NoticeCommentBinding)bind(component, view, LayoutResourceIds.item_board_notice_body);
  }
}
