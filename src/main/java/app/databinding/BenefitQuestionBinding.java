/*
 * Keeps typed references to a scrolling question screen's image, popup container, question list
 * and three text views, so callers avoid repeated lookups. inflate creates the layout from its
 * resource without attaching it, optionally adds it to the parent, then hands the root to bind.
 * bind finds each required child in a fixed order and either builds the holder or throws for the
 * first child it cannot find. All fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class BenefitQuestionBinding implements ViewBinding {
  /**
   * The same object bind received, cast to NestedScrollView; getRoot returns it.
   */
  public final NestedScrollView root;

  public final AppCompatImageView ivQuestion;

  public final ConstraintLayout layoutPopup;

  public final RecyclerView recyclerViewQuestions;

  public final AppCompatTextView tvParticipant;

  public final AppCompatTextView tvSubTitle;

  public final AppCompatTextView tvTitle;

  public BenefitQuestionBinding(NestedScrollView root, AppCompatImageView ivQuestion,
      ConstraintLayout layoutPopup, RecyclerView recyclerViewQuestions,
      AppCompatTextView tvParticipant, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    this.root = root;
    this.ivQuestion = ivQuestion;
    this.layoutPopup = layoutPopup;
    this.recyclerViewQuestions = recyclerViewQuestions;
    this.tvParticipant = tvParticipant;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  public static BenefitQuestionBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static BenefitQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which bind
    // needs; attaching is done separately below, and parent must be non-null when attachToParent
    // is true or addView throws.
    View root = inflater.inflate(LayoutResourceIds.layout_benefit_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BenefitQuestionBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so a break out of this labeled block leaves it holding the
    // first child that was not found; findChildViewById searches only beneath rootView, never
    // rootView itself.
    missingId: {
      id = ViewIds.iv_question;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = ViewIds.layout_popup;
      ConstraintLayout layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_questions;
      RecyclerView recyclerViewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestions == null) {
        break missingId;
      }

      id = ViewIds.tv_participant;
      AppCompatTextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new BenefitQuestionBinding((NestedScrollView) rootView, ivQuestion, layoutPopup,
          recyclerViewQuestions, tvParticipant, tvSubTitle, tvTitle);
    }
    // Reached only through a break; the id is expanded into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
