package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * Binds the original-article block of a scheduled comment (layout_scheduled_comment_origin_article):
 * a ConstraintLayout root holding the article's author, class, date, title, text areas and preview.
 */
public final class ScheduledCommentOriginArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrierContentBottom;

  @NonNull
  public final Barrier barrierContentTop;

  @NonNull
  public final TextView boardChildName;

  @NonNull
  public final TextView boardClassName;

  @NonNull
  public final TextView boardDate;

  @NonNull
  public final TextView boardDivider;

  @NonNull
  public final LinearLayout boardTextAreaLayout;

  @NonNull
  public final TextView boardTitle;

  @NonNull
  public final TextView emptyOrigin;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgChild;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView lblBoardAuthor;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblNoticeType;

  @NonNull
  public final TextView minimalBoardChildName;

  @NonNull
  public final LinearLayout tagTextAreaLayout;

  public ScheduledCommentOriginArticleBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrierContentBottom, @NonNull Barrier barrierContentTop, @NonNull TextView boardChildName, @NonNull TextView boardClassName, @NonNull TextView boardDate, @NonNull TextView boardDivider, @NonNull LinearLayout boardTextAreaLayout, @NonNull TextView boardTitle, @NonNull TextView emptyOrigin, @NonNull ImageView imgArrowRight, @NonNull ImageView imgChild, @NonNull ImageView imgPreview, @NonNull TextView lblBoardAuthor, @NonNull TextView lblClassName, @NonNull TextView lblNoticeType, @NonNull TextView minimalBoardChildName, @NonNull LinearLayout tagTextAreaLayout) {
    this.root = root;
    this.barrierContentBottom = barrierContentBottom;
    this.barrierContentTop = barrierContentTop;
    this.boardChildName = boardChildName;
    this.boardClassName = boardClassName;
    this.boardDate = boardDate;
    this.boardDivider = boardDivider;
    this.boardTextAreaLayout = boardTextAreaLayout;
    this.boardTitle = boardTitle;
    this.emptyOrigin = emptyOrigin;
    this.imgArrowRight = imgArrowRight;
    this.imgChild = imgChild;
    this.imgPreview = imgPreview;
    this.lblBoardAuthor = lblBoardAuthor;
    this.lblClassName = lblClassName;
    this.lblNoticeType = lblNoticeType;
    this.minimalBoardChildName = minimalBoardChildName;
    this.tagTextAreaLayout = tagTextAreaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScheduledCommentOriginArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledCommentOriginArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.layout_scheduled_comment_origin_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledCommentOriginArticleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error message names the view that was absent.
    missingId: {
      id = ViewIds.barrierContentBottom;
      Barrier barrierContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = ViewIds.barrierContentTop;
      Barrier barrierContentTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentTop == null) {
        break missingId;
      }

      id = ViewIds.boardChildName;
      TextView boardChildName = ViewBindings.findChildViewById(rootView, id);
      if (boardChildName == null) {
        break missingId;
      }

      id = ViewIds.boardClassName;
      TextView boardClassName = ViewBindings.findChildViewById(rootView, id);
      if (boardClassName == null) {
        break missingId;
      }

      id = ViewIds.boardDate;
      TextView boardDate = ViewBindings.findChildViewById(rootView, id);
      if (boardDate == null) {
        break missingId;
      }

      id = ViewIds.boardDivider;
      TextView boardDivider = ViewBindings.findChildViewById(rootView, id);
      if (boardDivider == null) {
        break missingId;
      }

      id = ViewIds.boardTextAreaLayout;
      LinearLayout boardTextAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardTextAreaLayout == null) {
        break missingId;
      }

      id = ViewIds.boardTitle;
      TextView boardTitle = ViewBindings.findChildViewById(rootView, id);
      if (boardTitle == null) {
        break missingId;
      }

      id = ViewIds.emptyOrigin;
      TextView emptyOrigin = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrigin == null) {
        break missingId;
      }

      id = ViewIds.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = ViewIds.imgChild;
      ImageView imgChild = ViewBindings.findChildViewById(rootView, id);
      if (imgChild == null) {
        break missingId;
      }

      id = ViewIds.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = ViewIds.lblBoardAuthor;
      TextView lblBoardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (lblBoardAuthor == null) {
        break missingId;
      }

      id = ViewIds.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIds.lblNoticeType;
      TextView lblNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (lblNoticeType == null) {
        break missingId;
      }

      id = ViewIds.minimalBoardChildName;
      TextView minimalBoardChildName = ViewBindings.findChildViewById(rootView, id);
      if (minimalBoardChildName == null) {
        break missingId;
      }

      id = ViewIds.tagTextAreaLayout;
      LinearLayout tagTextAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagTextAreaLayout == null) {
        break missingId;
      }

      return new ScheduledCommentOriginArticleBinding((ConstraintLayout) rootView, barrierContentBottom, barrierContentTop, boardChildName, boardClassName, boardDate, boardDivider, boardTextAreaLayout, boardTitle, emptyOrigin, imgArrowRight, imgChild, imgPreview, lblBoardAuthor, lblClassName, lblNoticeType, minimalBoardChildName, tagTextAreaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
