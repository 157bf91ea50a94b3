/*
 * Gives typed access to the views of the main profile layout. inflate builds the view tree from
 * LayoutResourceIds.view_main_profile, optionally adds it to a parent and hands the root to bind.
 * bind finds each required child by id and either builds the binding or throws with the name of
 * the first id it could not find. The root ConstraintLayout is held twice, as rootView and as
 * viewProfile.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.main.MainProfileBenefitInduceView;

/**
 * Implements ViewBinding only through getRoot; every field is final and set once in the
 * constructor.
 */
public final class MainProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animPoint;

  @NonNull
  public final MainProfileBenefitInduceView benefitInduceView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clProfileAndDivision;

  @NonNull
  public final ImageView imgChildBirthday;

  @NonNull
  public final ImageView imgExpandProfileArrow;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ImageView ivArrowOnPoint;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvRoleState;

  /**
   * This is not a child view: bind casts the root itself into this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout viewProfile;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that ensures none of
   * them is null.
   */
  public MainProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animPoint, @NonNull MainProfileBenefitInduceView benefitInduceView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clProfileAndDivision,
      @NonNull ImageView imgChildBirthday, @NonNull ImageView imgExpandProfileArrow,
      @NonNull AppCompatImageView imgProfile, @NonNull ImageView ivArrowOnPoint,
      @NonNull LinearLayout layoutPoint, @NonNull ConstraintLayout layoutProfile,
      @NonNull ConstraintLayout layoutRight, @NonNull Guideline topGuideline,
      @NonNull TextView tvClassName, @NonNull TextView tvPoint, @NonNull TextView tvProfileName,
      @NonNull TextView tvRoleState, @NonNull ConstraintLayout viewProfile) {
    this.rootView = rootView;
    this.animPoint = animPoint;
    this.benefitInduceView = benefitInduceView;
    this.bottomGuideline = bottomGuideline;
    this.clProfileAndDivision = clProfileAndDivision;
    this.imgChildBirthday = imgChildBirthday;
    this.imgExpandProfileArrow = imgExpandProfileArrow;
    this.imgProfile = imgProfile;
    this.ivArrowOnPoint = ivArrowOnPoint;
    this.layoutPoint = layoutPoint;
    this.layoutProfile = layoutProfile;
    this.layoutRight = layoutRight;
    this.topGuideline = topGuideline;
    this.tvClassName = tvClassName;
    this.tvPoint = tvPoint;
    this.tvProfileName = tvProfileName;
    this.tvRoleState = tvRoleState;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from the XML, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated for the root, but attaching is done by
    // hand with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.view_main_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast twice when building the binding;
   * children are searched with ViewBindings.findChildViewById.
   */
  @NonNull
  public static MainProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the last id tried,
    // which the error message reports.
    missingId: {
      id = ViewIds.anim_point;
      // findChildViewById looks inside the root's children, so a view that matches only on the
      // root itself is not found.
      LottieAnimationView animPoint = ViewBindings.findChildViewById(rootView, id);
      if (animPoint == null) {
        break missingId;
      }

      id = ViewIds.benefit_induce_view;
      // Each lookup must return a view of the declared type, so a different view class with this
      // id fails with ClassCastException instead of the missing-id error.
      MainProfileBenefitInduceView benefitInduceView = ViewBindings.findChildViewById(rootView, id);
      if (benefitInduceView == null) {
        break missingId;
      }

      id = ViewIds.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds.cl_profile_and_division;
      ConstraintLayout clProfileAndDivision = ViewBindings.findChildViewById(rootView, id);
      if (clProfileAndDivision == null) {
        break missingId;
      }

      id = ViewIds.img_child_birthday;
      ImageView imgChildBirthday = ViewBindings.findChildViewById(rootView, id);
      if (imgChildBirthday == null) {
        break missingId;
      }

      id = ViewIds.img_expand_profile_arrow;
      ImageView imgExpandProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandProfileArrow == null) {
        break missingId;
      }

      id = ViewIds.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow_on_point;
      ImageView ivArrowOnPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOnPoint == null) {
        break missingId;
      }

      id = ViewIds.layout_point;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = ViewIds.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = ViewIds.layout_right;
      ConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = ViewIds.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = ViewIds.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = ViewIds.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = ViewIds.tv_role_state;
      TextView tvRoleState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleState == null) {
        break missingId;
      }

      ConstraintLayout viewProfile = (ConstraintLayout) rootView;

      // Reached only when all sixteen lookups have succeeded.
      return new MainProfileBinding((ConstraintLayout) rootView, animPoint, benefitInduceView,
          bottomGuideline, clProfileAndDivision, imgChildBirthday, imgExpandProfileArrow,
          imgProfile, ivArrowOnPoint, layoutPoint, layoutProfile, layoutRight, topGuideline,
          tvClassName, tvPoint, tvProfileName, tvRoleState, viewProfile);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException matches the non-null contract declared on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
