/*
 * Wraps the report list item layout, a ConstraintLayout holding a card, image views, text views,
 * barriers, plain views and an included shimmer layout. inflate creates the view tree and hands it
 * to bind, which finds all 22 required children in a fixed order. bind then builds the binding, or
 * throws naming the first child absent. The included layout is exposed as its own
 * ShimmerLayoutBinding rather than a raw view, so its children are reached through layoutShimmer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemReportListBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it, and bind casts the given view to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three barriers are helper views, yet bind requires them like any other child, so a layout
   * without one fails to bind.
   */
  @NonNull
  public final Barrier barrierContents;

  @NonNull
  public final Barrier barrierDate;

  @NonNull
  public final Barrier barrierReadStatus;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivSent;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * A nested binding built from the child found at layout_shimmer, not the child view itself.
   */
  @NonNull
  public final ShimmerLayoutBinding layoutShimmer;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final AppCompatTextView lblContent;

  @NonNull
  public final AppCompatTextView lblExperimentalChildName;

  @NonNull
  public final AppCompatTextView tvAttachment;

  @NonNull
  public final AppCompatTextView tvChildName;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDayOfWeek;

  @NonNull
  public final AppCompatTextView tvReadStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Untyped View fields, which bind fetches without a cast to a subclass.
   */
  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vMarginDateContents;

  /**
   * Takes every view already resolved; bind is the only caller in this file, and the constructor
   * itself does no null checks.
   */
  public ItemReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContents, @NonNull Barrier barrierDate,
      @NonNull Barrier barrierReadStatus, @NonNull CardView cvThumb,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivSent,
      @NonNull AppCompatImageView ivThumbnail, @NonNull AppCompatImageView ivWeather,
      @NonNull ConstraintLayout layoutContainer, @NonNull ShimmerLayoutBinding layoutShimmer,
      @NonNull LinearLayout layoutSubject, @NonNull AppCompatTextView lblContent,
      @NonNull AppCompatTextView lblExperimentalChildName, @NonNull AppCompatTextView tvAttachment,
      @NonNull AppCompatTextView tvChildName, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDayOfWeek,
      @NonNull AppCompatTextView tvReadStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull View vDividerBottom, @NonNull View vMarginDateContents) {
    this.rootView = rootView;
    this.barrierContents = barrierContents;
    this.barrierDate = barrierDate;
    this.barrierReadStatus = barrierReadStatus;
    this.cvThumb = cvThumb;
    this.ivPlay = ivPlay;
    this.ivSent = ivSent;
    this.ivThumbnail = ivThumbnail;
    this.ivWeather = ivWeather;
    this.layoutContainer = layoutContainer;
    this.layoutShimmer = layoutShimmer;
    this.layoutSubject = layoutSubject;
    this.lblContent = lblContent;
    this.lblExperimentalChildName = lblExperimentalChildName;
    this.tvAttachment = tvAttachment;
    this.tvChildName = tvChildName;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvReadStatus = tvReadStatus;
    this.tvTitle = tvTitle;
    this.vDividerBottom = vDividerBottom;
    this.vMarginDateContents = vMarginDateContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; addView attaches on
    // request and throws NullPointerException if parent is null.
    View root = inflater.inflate(LayoutResourceIds.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so when several views are
    // missing the message names the earliest; with both tv_date and tv_title absent, the break
    // happens at tv_date.
    missingId: {
      id = ViewIds.barrier_contents;
      Barrier barrierContents = ViewBindings.findChildViewById(rootView, id);
      if (barrierContents == null) {
        break missingId;
      }

      id = ViewIds.barrier_date;
      Barrier barrierDate = ViewBindings.findChildViewById(rootView, id);
      if (barrierDate == null) {
        break missingId;
      }

      id = ViewIds.barrier_read_status;
      Barrier barrierReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (barrierReadStatus == null) {
        break missingId;
      }

      id = ViewIds.cv_thumb;
      CardView cvThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = ViewIds.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ViewIds.iv_sent;
      AppCompatImageView ivSent = ViewBindings.findChildViewById(rootView, id);
      if (ivSent == null) {
        break missingId;
      }

      id = ViewIds.iv_thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ViewIds.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = ViewIds.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = ViewIds.layout_shimmer;
      // Fetched as a plain View and null-checked before ShimmerLayoutBinding.bind sees it.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // If this call throws, the exception passes straight out of this method, since it sits
      // outside the missingId break handling.
      ShimmerLayoutBinding binding_layoutShimmer = ShimmerLayoutBinding.bind(layoutShimmer);

      id = ViewIds.layout_subject;
      LinearLayout layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = ViewIds.lblContent;
      AppCompatTextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = ViewIds.lblExperimentalChildName;
      AppCompatTextView lblExperimentalChildName = ViewBindings.findChildViewById(rootView, id);
      if (lblExperimentalChildName == null) {
        break missingId;
      }

      id = ViewIds.tv_attachment;
      AppCompatTextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = ViewIds.tv_child_name;
      AppCompatTextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = ViewIds.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_day_of_week;
      AppCompatTextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = ViewIds.tv_read_status;
      AppCompatTextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_divider_bottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = ViewIds.v_margin_date_contents;
      View vMarginDateContents = ViewBindings.findChildViewById(rootView, id);
      if (vMarginDateContents == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; many arguments share a
      // type, so a swapped pair such as tvDate and tvTitle would compile and bind the wrong views.
      return new ItemReportListBinding((ConstraintLayout) rootView, barrierContents, barrierDate,
          barrierReadStatus, cvThumb, ivPlay, ivSent, ivThumbnail, ivWeather, layoutContainer,
          binding_layoutShimmer, layoutSubject, lblContent, lblExperimentalChildName, tvAttachment,
          tvChildName, tvComment, tvDate, tvDayOfWeek, tvReadStatus, tvTitle, vDividerBottom,
          vMarginDateContents);
    }
    // Reached only by a break; the NullPointerException carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
