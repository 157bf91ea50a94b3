/*
 * Wraps the victory tracker layout by looking up each required child by id in a fixed order and
 * keeping the views, plus the binding of an included alarm-enable layout, in final fields. inflate
 * builds the layout and passes its root to bind, which either returns a complete binding or throws
 * a NullPointerException naming the first id it could not find. The root ConstraintLayout is held
 * twice, as rootView and as layoutPopup, and getRoot returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class BenefitQuestionVictoryTrackerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBtAlarm;

  @NonNull
  public final AppCompatButton btnAlarm;

  /**
   * Holds the typed binding of the included layout rather than its root view, so the included
   * layout's own children are reached through this field.
   */
  @NonNull
  public final SystemAlarmEnableBinding includedDeviceAlarmEnable;

  @NonNull
  public final ImageView ivQuizOpenTime;

  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final ConstraintLayout layoutQuizOpenTime;

  @NonNull
  public final ConstraintLayout layoutQuizReview;

  @NonNull
  public final RecyclerView rvVictory;

  @NonNull
  public final AppCompatTextView tvQuestionAlarm;

  @NonNull
  public final AppCompatTextView tvQuizOpenTimer;

  @NonNull
  public final AppCompatTextView tvQuizReviewContents;

  @NonNull
  public final AppCompatTextView tvQuizReviewTitle;

  @NonNull
  public final AppCompatTextView tvRandomBoxSubTitle;

  @NonNull
  public final AppCompatTextView tvRandomBoxTitle;

  @NonNull
  public final AppCompatTextView tvVictoryBadge;

  /**
   * Only stores references; all lookups and null checks happen in bind, so anyone calling the
   * constructor directly must pass non-null views themselves.
   */
  public BenefitQuestionVictoryTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBtAlarm, @NonNull AppCompatButton btnAlarm,
      @NonNull SystemAlarmEnableBinding includedDeviceAlarmEnable, @NonNull ImageView ivQuizOpenTime,
      @NonNull ConstraintLayout layoutPopup, @NonNull ConstraintLayout layoutQuizOpenTime,
      @NonNull ConstraintLayout layoutQuizReview, @NonNull RecyclerView rvVictory,
      @NonNull AppCompatTextView tvQuestionAlarm, @NonNull AppCompatTextView tvQuizOpenTimer,
      @NonNull AppCompatTextView tvQuizReviewContents, @NonNull AppCompatTextView tvQuizReviewTitle,
      @NonNull AppCompatTextView tvRandomBoxSubTitle, @NonNull AppCompatTextView tvRandomBoxTitle,
      @NonNull AppCompatTextView tvVictoryBadge) {
    this.rootView = rootView;
    this.barrierBtAlarm = barrierBtAlarm;
    this.btnAlarm = btnAlarm;
    this.includedDeviceAlarmEnable = includedDeviceAlarmEnable;
    this.ivQuizOpenTime = ivQuizOpenTime;
    this.layoutPopup = layoutPopup;
    this.layoutQuizOpenTime = layoutQuizOpenTime;
    this.layoutQuizReview = layoutQuizReview;
    this.rvVictory = rvVictory;
    this.tvQuestionAlarm = tvQuestionAlarm;
    this.tvQuizOpenTimer = tvQuizOpenTimer;
    this.tvQuizReviewContents = tvQuizReviewContents;
    this.tvQuizReviewTitle = tvQuizReviewTitle;
    this.tvRandomBoxSubTitle = tvRandomBoxSubTitle;
    this.tvRandomBoxTitle = tvRandomBoxTitle;
    this.tvVictoryBadge = tvVictoryBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitQuestionVictoryTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container to resolve its layout parameters against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitQuestionVictoryTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs, instead of parent; parent still provides layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(LayoutResourceIds.layout_benefit_question_victory_tracker, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitQuestionVictoryTrackerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding exactly the view that
    // was missing; for example, if btn_alarm is absent the block exits there and none of the later
    // lookups run.
    missingId: {
      id = ViewIds.barrier_bt_alarm;
      Barrier barrierBtAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtAlarm == null) {
        break missingId;
      }

      id = ViewIds.btn_alarm;
      AppCompatButton btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = ViewIds.included_device_alarm_enable;
      View includedDeviceAlarmEnable = ViewBindings.findChildViewById(rootView, id);
      if (includedDeviceAlarmEnable == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding's bind, which produces the typed
      // wrapper kept in includedDeviceAlarmEnable.
      SystemAlarmEnableBinding binding_includedDeviceAlarmEnable = SystemAlarmEnableBinding.bind(includedDeviceAlarmEnable);

      id = ViewIds.iv_quiz_open_time;
      ImageView ivQuizOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizOpenTime == null) {
        break missingId;
      }

      // No lookup here: layoutPopup is the root view itself, so this step cannot break out and
      // leaves id unchanged; it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      id = ViewIds.layout_quiz_open_time;
      ConstraintLayout layoutQuizOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizOpenTime == null) {
        break missingId;
      }

      id = ViewIds.layout_quiz_review;
      ConstraintLayout layoutQuizReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizReview == null) {
        break missingId;
      }

      id = ViewIds.rv_victory;
      RecyclerView rvVictory = ViewBindings.findChildViewById(rootView, id);
      if (rvVictory == null) {
        break missingId;
      }

      id = ViewIds.tv_question_alarm;
      AppCompatTextView tvQuestionAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAlarm == null) {
        break missingId;
      }

      id = ViewIds.tv_quiz_open_timer;
      AppCompatTextView tvQuizOpenTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizOpenTimer == null) {
        break missingId;
      }

      id = ViewIds.tv_quiz_review_contents;
      AppCompatTextView tvQuizReviewContents = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizReviewContents == null) {
        break missingId;
      }

      id = ViewIds.tv_quiz_review_title;
      AppCompatTextView tvQuizReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizReviewTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_random_box_sub_title;
      AppCompatTextView tvRandomBoxSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomBoxSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_random_box_title;
      AppCompatTextView tvRandomBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomBoxTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_victory_badge;
      AppCompatTextView tvVictoryBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVictoryBadge == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for rootView, so
      // rootView and layoutPopup are the same object.
      return new BenefitQuestionVictoryTrackerBinding((ConstraintLayout) rootView, barrierBtAlarm,
          btnAlarm, binding_includedDeviceAlarmEnable, ivQuizOpenTime, layoutPopup,
          layoutQuizOpenTime, layoutQuizReview, rvVictory, tvQuestionAlarm, tvQuizOpenTimer,
          tvQuizReviewContents, tvQuizReviewTitle, tvRandomBoxSubTitle, tvRandomBoxTitle,
          tvVictoryBadge);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package-qualified
    // resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
