/*
 * Holds typed references to every view of a large data-binding layout, together with a view model
 * variable. The constructor only stores each view it is given. The static inflate and bind helpers
 * route through ViewDataBinding with the activity_rollbook_attendance layout id, filling in the
 * default DataBindingComponent when none is passed. Because setViewModel is abstract, a concrete
 * subclass is needed to turn these references into a working binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;
import com.dradalia.talsaro.rollbook.qr.AttendanceAdjustFormViewModel;

/**
 * Every view field is public and final. Once the binding exists, callers read views directly and
 * can never swap one out.
 */
public abstract class RollbookAttendanceBinding extends ViewDataBinding {
  /**
   * This is a custom container type from the app's ads package. Like every field here, it is set
   * once in the constructor and never changed by this class.
   */
  public final DefaultBannerContainer bannerContainer;

  public final AppCompatTextView birthDayDescriptionTextView;

  public final AppCompatTextView birthDayTitleTextView;

  public final AppCompatTextView btnApplication;

  public final TextView btnAttendance;

  public final TextView btnAttendanceDetail;

  public final TextView btnReturn;

  public final TextView btnReturnDetail;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing. Moving
   * it moves the views constrained to it.
   */
  public final Guideline contentTopGuideline;

  /**
   * This is the only EditText here, so it is the one view in this binding that takes typed input.
   * This class never reads its text.
   */
  public final EditText edtEtc;

  /**
   * The four image-view fields from here on are only held. This class sets no image, rotation or
   * visibility on them.
   */
  public final AppCompatImageView imgBtnAttendanceArrow;

  public final AppCompatImageView imgBtnReturnArrow;

  public final AppCompatImageView imgLayoutAllowAbsentArrow;

  public final AppCompatImageView imgLayoutStatusButtonArrow;

  public final ImageView imgPhoto;

  public final ImageView imgStatus;

  /**
   * This is typed as ToolbarBinding, the binding of an included layout. Views inside the toolbar
   * are reached through its fields, not through fields of this class.
   */
  public final ToolbarBinding includedToolbar;

  public final ImageView ivSigned;

  /**
   * The container fields that follow are mostly LinearLayout, with a few ConstraintLayout. The
   * declared type fixes which methods callers can use without a cast; for example, layoutSign is a
   * ConstraintLayout but layoutSigned is a LinearLayout.
   */
  public final LinearLayout layoutAllowAbsent;

  public final ConstraintLayout layoutApprovedInfo;

  public final LinearLayout layoutAttendanceAdjustForm;

  public final ConstraintLayout layoutAttendanceAdjustFormSignature;

  public final LinearLayout layoutBtnAllowAbsent;

  public final LinearLayout layoutBtnAttendance;

  public final LinearLayout layoutBtnReturn;

  public final LinearLayout layoutDateOfBirth;

  public final LinearLayout layoutEtc;

  public final LinearLayout layoutLinkedChildInfo;

  public final LinearLayout layoutNoticeMessage;

  public final LinearLayout layoutParentName;

  public final ConstraintLayout layoutSign;

  public final LinearLayout layoutSigned;

  public final LinearLayout layoutStatus;

  public final LinearLayout layoutStatusButton;

  public final LinearLayout layoutTagChildInfo;

  public final LinearLayout layoutTimeAttendance;

  public final LinearLayout layoutTimeReturn;

  /**
   * These are plain TextView labels. This class assigns no text to any of them.
   */
  public final TextView lblBtnAllowAbsent;

  public final TextView lblDate;

  public final TextView lblEtc;

  public final TextView lblNoticeMessage;

  public final TextView lblRequestName;

  public final TextView lblSignHint;

  public final TextView lblStatus;

  public final TextView lblTimeAttendance;

  public final TextView lblTimeReturn;

  /**
   * This container, its two guidelines and its text view are all typed from the ConstraintLayout
   * family. The guidelines only constrain positions and show nothing.
   */
  public final ConstraintLayout linkInformationConstraintLayout;

  public final Guideline linkInformationEndGuideLine;

  public final Guideline linkInformationStartGuideLine;

  public final AppCompatTextView linkInformationTextView;

  public final AppCompatTextView linkedChildDescriptionTextView;

  public final AppCompatTextView linkedChildNameTitleTextView;

  public final AppCompatTextView parentNameDescriptionTextView;

  public final AppCompatTextView parentNameTitleTextView;

  /**
   * A Barrier sits at the outermost edge of the views it references. Views constrained to it
   * follow whichever referenced view reaches furthest, for example the taller of two blocks.
   */
  public final Barrier signBottomBarrier;

  /**
   * Declared as a bare View, so only View methods apply to it without a cast.
   */
  public final View signBottomDividerView;

  public final TextView signTitleTextView;

  public final AppCompatImageView signatureHereArrowImageView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting
   * visibility on one member directly can be overridden by the group's visibility on the next
   * layout.
   */
  public final Group signatureHereGroup;

  public final TextView signatureHereTextView;

  public final AppCompatTextView tagNumberDescriptionTextView;

  public final AppCompatTextView tagNumberTitleTextView;

  /**
   * The tv-prefixed TextView fields run to the end of the list. Like the labels, they are only
   * held here.
   */
  public final TextView tvAdjustInfoForParent;

  public final TextView tvApplicationStatusTag;

  public final TextView tvApplicationStatusTitle;

  public final TextView tvApplyContent;

  public final TextView tvApplyTitle;

  public final TextView tvApproveDate;

  public final TextView tvApproveName;

  public final TextView tvApproveTitle;

  public final TextView tvAttendanceAdjustFormCancel;

  public final TextView tvAttendanceAdjustFormTitle;

  public final TextView tvChildTagSetting;

  public final TextView tvLinkedChildSetting;

  public final TextView tvMemoContent;

  public final TextView tvMemoTitle;

  public final TextView tvRequestContent;

  public final TextView tvRequestContentTitle;

  public final TextView tvSignName;

  public final TextView tvSignTitle;

  /**
   * getViewModel returns this field as is. It is null until assigned, so readers must handle null.
   */
  public AttendanceAdjustFormViewModel mViewModel;

  /**
   * Takes one argument per view field, in declaration order. Adding, removing or retyping a view
   * in the layout therefore changes this signature and every call that builds the binding.
   */
  public RollbookAttendanceBinding(DataBindingComponent _bindingComponent, View _root,
      DefaultBannerContainer bannerContainer, AppCompatTextView birthDayDescriptionTextView,
      AppCompatTextView birthDayTitleTextView, AppCompatTextView btnApplication,
      TextView btnAttendance, TextView btnAttendanceDetail, TextView btnReturn,
      TextView btnReturnDetail, Guideline contentTopGuideline, EditText edtEtc,
      AppCompatImageView imgBtnAttendanceArrow, AppCompatImageView imgBtnReturnArrow,
      AppCompatImageView imgLayoutAllowAbsentArrow, AppCompatImageView imgLayoutStatusButtonArrow,
      ImageView imgPhoto, ImageView imgStatus, ToolbarBinding includedToolbar, ImageView ivSigned,
      LinearLayout layoutAllowAbsent, ConstraintLayout layoutApprovedInfo,
      LinearLayout layoutAttendanceAdjustForm,
      ConstraintLayout layoutAttendanceAdjustFormSignature, LinearLayout layoutBtnAllowAbsent,
      LinearLayout layoutBtnAttendance, LinearLayout layoutBtnReturn, LinearLayout layoutDateOfBirth,
      LinearLayout layoutEtc, LinearLayout layoutLinkedChildInfo, LinearLayout layoutNoticeMessage,
      LinearLayout layoutParentName, ConstraintLayout layoutSign, LinearLayout layoutSigned,
      LinearLayout layoutStatus, LinearLayout layoutStatusButton, LinearLayout layoutTagChildInfo,
      LinearLayout layoutTimeAttendance, LinearLayout layoutTimeReturn, TextView lblBtnAllowAbsent,
      TextView lblDate, TextView lblEtc, TextView lblNoticeMessage, TextView lblRequestName,
      TextView lblSignHint, TextView lblStatus, TextView lblTimeAttendance, TextView lblTimeReturn,
      ConstraintLayout linkInformationConstraintLayout, Guideline linkInformationEndGuideLine,
      Guideline linkInformationStartGuideLine, AppCompatTextView linkInformationTextView,
      AppCompatTextView linkedChildDescriptionTextView,
      AppCompatTextView linkedChildNameTitleTextView,
      AppCompatTextView parentNameDescriptionTextView, AppCompatTextView parentNameTitleTextView,
      Barrier signBottomBarrier, View signBottomDividerView, TextView signTitleTextView,
      AppCompatImageView signatureHereArrowImageView, Group signatureHereGroup,
      TextView signatureHereTextView, AppCompatTextView tagNumberDescriptionTextView,
      AppCompatTextView tagNumberTitleTextView, TextView tvAdjustInfoForParent,
      TextView tvApplicationStatusTag, TextView tvApplicationStatusTitle, TextView tvApplyContent,
      TextView tvApplyTitle, TextView tvApproveDate, TextView tvApproveName,
      TextView tvApproveTitle, TextView tvAttendanceAdjustFormCancel,
      TextView tvAttendanceAdjustFormTitle, TextView tvChildTagSetting,
      TextView tvLinkedChildSetting, TextView tvMemoContent, TextView tvMemoTitle,
      TextView tvRequestContent, TextView tvRequestContentTitle, TextView tvSignName,
      TextView tvSignTitle) {
    // The third argument is the count of observable local fields tracked for change notifications,
    // here 1. _root becomes the binding's root view, the one getRoot returns.
    super((Object) _bindingComponent, _root, 1);
    // These are plain assignments with no null checks. Any argument that is null is stored as null
    // and shows up only when a caller touches that field.
    this.bannerContainer = bannerContainer;
    this.birthDayDescriptionTextView = birthDayDescriptionTextView;
    this.birthDayTitleTextView = birthDayTitleTextView;
    this.btnApplication = btnApplication;
    this.btnAttendance = btnAttendance;
    this.btnAttendanceDetail = btnAttendanceDetail;
    this.btnReturn = btnReturn;
    this.btnReturnDetail = btnReturnDetail;
    this.contentTopGuideline = contentTopGuideline;
    this.edtEtc = edtEtc;
    this.imgBtnAttendanceArrow = imgBtnAttendanceArrow;
    this.imgBtnReturnArrow = imgBtnReturnArrow;
    this.imgLayoutAllowAbsentArrow = imgLayoutAllowAbsentArrow;
    this.imgLayoutStatusButtonArrow = imgLayoutStatusButtonArrow;
    this.imgPhoto = imgPhoto;
    this.imgStatus = imgStatus;
    // The included toolbar is stored as its own binding object, not as a view.
    this.includedToolbar = includedToolbar;
    this.ivSigned = ivSigned;
    this.layoutAllowAbsent = layoutAllowAbsent;
    this.layoutApprovedInfo = layoutApprovedInfo;
    this.layoutAttendanceAdjustForm = layoutAttendanceAdjustForm;
    this.layoutAttendanceAdjustFormSignature = layoutAttendanceAdjustFormSignature;
    this.layoutBtnAllowAbsent = layoutBtnAllowAbsent;
    this.layoutBtnAttendance = layoutBtnAttendance;
    this.layoutBtnReturn = layoutBtnReturn;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutEtc = layoutEtc;
    this.layoutLinkedChildInfo = layoutLinkedChildInfo;
    this.layoutNoticeMessage = layoutNoticeMessage;
    this.layoutParentName = layoutParentName;
    this.layoutSign = layoutSign;
    this.layoutSigned = layoutSigned;
    this.layoutStatus = layoutStatus;
    this.layoutStatusButton = layoutStatusButton;
    this.layoutTagChildInfo = layoutTagChildInfo;
    this.layoutTimeAttendance = layoutTimeAttendance;
    this.layoutTimeReturn = layoutTimeReturn;
    this.lblBtnAllowAbsent = lblBtnAllowAbsent;
    this.lblDate = lblDate;
    this.lblEtc = lblEtc;
    this.lblNoticeMessage = lblNoticeMessage;
    this.lblRequestName = lblRequestName;
    this.lblSignHint = lblSignHint;
    this.lblStatus = lblStatus;
    this.lblTimeAttendance = lblTimeAttendance;
    this.lblTimeReturn = lblTimeReturn;
    this.linkInformationConstraintLayout = linkInformationConstraintLayout;
    this.linkInformationEndGuideLine = linkInformationEndGuideLine;
    this.linkInformationStartGuideLine = linkInformationStartGuideLine;
    this.linkInformationTextView = linkInformationTextView;
    this.linkedChildDescriptionTextView = linkedChildDescriptionTextView;
    this.linkedChildNameTitleTextView = linkedChildNameTitleTextView;
    this.parentNameDescriptionTextView = parentNameDescriptionTextView;
    this.parentNameTitleTextView = parentNameTitleTextView;
    this.signBottomBarrier = signBottomBarrier;
    this.signBottomDividerView = signBottomDividerView;
    this.signTitleTextView = signTitleTextView;
    this.signatureHereArrowImageView = signatureHereArrowImageView;
    this.signatureHereGroup = signatureHereGroup;
    this.signatureHereTextView = signatureHereTextView;
    this.tagNumberDescriptionTextView = tagNumberDescriptionTextView;
    this.tagNumberTitleTextView = tagNumberTitleTextView;
    this.tvAdjustInfoForParent = tvAdjustInfoForParent;
    this.tvApplicationStatusTag = tvApplicationStatusTag;
    this.tvApplicationStatusTitle = tvApplicationStatusTitle;
    this.tvApplyContent = tvApplyContent;
    this.tvApplyTitle = tvApplyTitle;
    this.tvApproveDate = tvApproveDate;
    this.tvApproveName = tvApproveName;
    this.tvApproveTitle = tvApproveTitle;
    this.tvAttendanceAdjustFormCancel = tvAttendanceAdjustFormCancel;
    this.tvAttendanceAdjustFormTitle = tvAttendanceAdjustFormTitle;
    this.tvChildTagSetting = tvChildTagSetting;
    this.tvLinkedChildSetting = tvLinkedChildSetting;
    this.tvMemoContent = tvMemoContent;
    this.tvMemoTitle = tvMemoTitle;
    this.tvRequestContent = tvRequestContent;
    this.tvRequestContentTitle = tvRequestContentTitle;
    this.tvSignName = tvSignName;
    this.tvSignTitle = tvSignTitle;
  }

  /**
   * Declared without a body. The concrete subclass decides how the model is stored and applied.
   */
  public abstract void setViewModel(AttendanceAdjustFormViewModel viewModel);

  /**
   * Returns the stored model without copying it, so callers share the same instance.
   */
  public AttendanceAdjustFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which may be null if none was set through DataBindingUtil.
   */
  public static RollbookAttendanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollbookAttendanceBinding inflate(LayoutInflater inflater, Object component) {
    // The layout resource is activity_rollbook_attendance, not a name derived from this class.
    // Renaming that layout file breaks this R reference at compile time. With no parent, the root
    // gets no container layout params.
    return ViewDataBinding.<RollbookAttendanceBinding>inflateInternal(inflater, R.layout.activity_rollbook_attendance, null, false, component);
  }

  public static RollbookAttendanceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same path as the two-argument form, but root supplies layout params, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollbookAttendanceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, root must be non-null for the attach to succeed.
    return ViewDataBinding.<RollbookAttendanceBinding>inflateInternal(inflater, R.layout.activity_rollbook_attendance, root, attachToRoot, component);
  }

  public static RollbookAttendanceBinding bind(View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollbookAttendanceBinding bind(View view, Object component) {
    // The cast assumes the view is the root of activity_rollbook_attendance. A view from another
    // layout would not yield this binding type.
    return (RollbookAttendanceBinding)ViewDataBinding.bind(component, view, R.layout.activity_rollbook_attendance);
  }
}
