/*
 * Gives typed access to the views of the question popup layout, including its overlay, close
 * button, texts, call-to-action area and several custom question panels. inflate always inflates
 * R.layout.popup_question_view detached and may then add it to the parent. bind resolves thirteen
 * children by id, takes the popup layout from the root itself, and throws on the first child that
 * is absent. Once built, the holder only stores these references and returns the root from
 * getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ads.custom.BenefitQuestionAlarmSettingLayout;
import com.dradalia.talsaro.ads.custom.BenefitQuestionAnswerResultLayout;
import com.dradalia.talsaro.ads.custom.BenefitQuestionLayout;
import com.dradalia.talsaro.ads.custom.BenefitQuestionVictoryTrackerLayout;
import com.dradalia.talsaro.ads.custom.BenefitQuizIntroView;
import com.dradalia.talsaro.ads.custom.GradientAnimateView;

public final class PopupRecoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GradientAnimateView buttonMoreInfo;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final BenefitQuestionAnswerResultLayout layoutAnswerResult;

  @NonNull
  public final ConstraintLayout layoutCtaButton;

  @NonNull
  public final BenefitQuizIntroView layoutIntro;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final BenefitQuestionLayout layoutQuestion;

  @NonNull
  public final BenefitQuestionAlarmSettingLayout layoutSettings;

  @NonNull
  public final BenefitQuestionVictoryTrackerLayout layoutVictoryTracker;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvRecoDesc;

  @NonNull
  public final AppCompatTextView tvTestVictory;

  @NonNull
  public final View viewDim;

  /**
   * Stores the references as given; only bind checks that none of the views is missing.
   */
  public PopupRecoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientAnimateView buttonMoreInfo,
      @NonNull AppCompatImageButton imageButtonClose,
      @NonNull BenefitQuestionAnswerResultLayout layoutAnswerResult,
      @NonNull ConstraintLayout layoutCtaButton, @NonNull BenefitQuizIntroView layoutIntro,
      @NonNull ConstraintLayout layoutPopup, @NonNull BenefitQuestionLayout layoutQuestion,
      @NonNull BenefitQuestionAlarmSettingLayout layoutSettings,
      @NonNull BenefitQuestionVictoryTrackerLayout layoutVictoryTracker,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView tvGuide,
      @NonNull AppCompatTextView tvRecoDesc, @NonNull AppCompatTextView tvTestVictory,
      @NonNull View viewDim) {
    this.rootView = rootView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.imageButtonClose = imageButtonClose;
    this.layoutAnswerResult = layoutAnswerResult;
    this.layoutCtaButton = layoutCtaButton;
    this.layoutIntro = layoutIntro;
    this.layoutPopup = layoutPopup;
    this.layoutQuestion = layoutQuestion;
    this.layoutSettings = layoutSettings;
    this.layoutVictoryTracker = layoutVictoryTracker;
    this.titleLayout = titleLayout;
    this.tvGuide = tvGuide;
    this.tvRecoDesc = tvRecoDesc;
    this.tvTestVictory = tvTestVictory;
    this.viewDim = viewDim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the popup root
    // itself and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants rather than the root itself. Lookups run
      // in field order, so when several views are absent the exception names the earliest, for
      // example button_more_info before view_dim.
      id = R.id.button_more_info;
      GradientAnimateView buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = R.id.image_button_close;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.layout_answer_result;
      BenefitQuestionAnswerResultLayout layoutAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerResult == null) {
        break missingId;
      }

      id = R.id.layout_cta_button;
      ConstraintLayout layoutCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtaButton == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      BenefitQuizIntroView layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      // The popup layout is the root view, so it needs no lookup and can never trigger the
      // missing-view exception; a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      id = R.id.layout_question;
      BenefitQuestionLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.layout_settings;
      BenefitQuestionAlarmSettingLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layout_victory_tracker;
      BenefitQuestionVictoryTrackerLayout layoutVictoryTracker = ViewBindings.findChildViewById(rootView, id);
      if (layoutVictoryTracker == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      AppCompatTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_reco_desc;
      AppCompatTextView tvRecoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoDesc == null) {
        break missingId;
      }

      id = R.id.tv_test_victory;
      AppCompatTextView tvTestVictory = ViewBindings.findChildViewById(rootView, id);
      if (tvTestVictory == null) {
        break missingId;
      }

      id = R.id.view_dim;
      // Typed as plain View, so a view of any class carrying this id is accepted.
      View viewDim = ViewBindings.findChildViewById(rootView, id);
      if (viewDim == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutPopup.
      return new PopupRecoBinding((ConstraintLayout) rootView, buttonMoreInfo, imageButtonClose,
          layoutAnswerResult, layoutCtaButton, layoutIntro, layoutPopup, layoutQuestion,
          layoutSettings, layoutVictoryTracker, titleLayout, tvGuide, tvRecoDesc, tvTestVictory,
          viewDim);
    }
    // id is the last value assigned before the break, the first view found missing;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
