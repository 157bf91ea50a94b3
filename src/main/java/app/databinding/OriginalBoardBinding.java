/*
 * Binds the scheduled-comment origin-article layout to typed view references and fails fast when
 * the layout lacks any of them. Both inflate overloads inflate
 * LayoutResourceIds.layout_scheduled_comment_origin_article and hand the root to bind. bind looks
 * up seventeen child views by id in a fixed order and builds the object only if every one is
 * found; the root itself must be a ConstraintLayout. All fields are final and set once in the
 * constructor, so a binding never changes which views it points to.
 */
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

public final class OriginalBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the farthest edge of the views it
   * references, so views constrained to it move as those views change size.
   */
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

  /**
   * Every argument must be non-null. bind calls this only after every lookup has succeeded, so the
   * annotations hold on that path.
   */
  public OriginalBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContentBottom, @NonNull Barrier barrierContentTop,
      @NonNull TextView boardChildName, @NonNull TextView boardClassName,
      @NonNull TextView boardDate, @NonNull TextView boardDivider,
      @NonNull LinearLayout boardTextAreaLayout, @NonNull TextView boardTitle,
      @NonNull TextView emptyOrigin, @NonNull ImageView imgArrowRight, @NonNull ImageView imgChild,
      @NonNull ImageView imgPreview, @NonNull TextView lblBoardAuthor,
      @NonNull TextView lblClassName, @NonNull TextView lblNoticeType,
      @NonNull TextView minimalBoardChildName, @NonNull LinearLayout tagTextAreaLayout) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static OriginalBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginalBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind runs on the layout's own root. With true, the inflater
    // would return parent instead. Attaching happens afterwards, and a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutResourceIds.layout_scheduled_comment_origin_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginalBoardBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. It is set before each search, so when the block is left by
    // a break it still names the view that was not found.
    int id;
    // The labeled block works as a single failure exit. Any null lookup breaks past the return,
    // skips construction and falls through to the error below.
    missingId: {
      id = ViewIds.barrierContentBottom;
      // findChildViewById searches the descendants of rootView, so a view may sit at any depth.
      // Only the first missing id in this order is reported: if boardDate and imgChild are both
      // absent, the search stops at boardDate and the message names only boardDate.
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

      // Reached only when all seventeen lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new OriginalBoardBinding((ConstraintLayout) rootView, barrierContentBottom,
          barrierContentTop, boardChildName, boardClassName, boardDate, boardDivider,
          boardTextAreaLayout, boardTitle, emptyOrigin, imgArrowRight, imgChild, imgPreview,
          lblBoardAuthor, lblClassName, lblNoticeType, minimalBoardChildName, tagTextAreaLayout);
    }
    // Converts the numeric id into its full resource name (package:type/entry) for the message. An
    // id the resources do not know makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers get either a binding with every
    // field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
