/*
 * View binding for the quiz intro layout. inflate builds the view tree, and bind looks up the GIF
 * image and the two text views by ID and keeps typed references to them. The root view serves as
 * both rootView and layoutRoot. If any child view is missing, bind throws rather than returning a
 * partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

import pl.droidsonroids.gif.GifImageView;

public final class BenefitQuizIntroBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final GifImageView ivBenefitQuizIntro;

  public final ConstraintLayout layoutRoot;

  public final AppCompatTextView tvRemainingCount;

  public final AppCompatTextView tvVictoryGuide;

  public BenefitQuizIntroBinding(ConstraintLayout rootView,
      GifImageView ivBenefitQuizIntro, ConstraintLayout layoutRoot,
      AppCompatTextView tvRemainingCount, AppCompatTextView tvVictoryGuide) {
    this.rootView = rootView;
    this.ivBenefitQuizIntro = ivBenefitQuizIntro;
    this.layoutRoot = layoutRoot;
    this.tvRemainingCount = tvRemainingCount;
    this.tvVictoryGuide = tvVictoryGuide;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BenefitQuizIntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BenefitQuizIntroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. The view is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.benefit_quiz_intro_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitQuizIntroBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it searches. On a null result, breaking out of this block leaves
    // id naming the view that was not found.
    missingId: {
      id = ViewIds.iv_benefit_quiz_intro;
      GifImageView ivBenefitQuizIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitQuizIntro == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = ViewIds.tv_remaining_count;
      AppCompatTextView tvRemainingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCount == null) {
        break missingId;
      }

      id = ViewIds.tv_victory_guide;
      AppCompatTextView tvVictoryGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvVictoryGuide == null) {
        break missingId;
      }

      return new BenefitQuizIntroBinding((ConstraintLayout) rootView, ivBenefitQuizIntro,
          layoutRoot, tvRemainingCount, tvVictoryGuide);
    }
    // For example, if tv_victory_guide is absent, id still holds that ID and the message shows its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
