/*
 * Gives typed access to the views of a guide screen built on a ConstraintLayout, including a
 * nested title bar that is bound through TitleBarBinding. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then hands the root to bind. bind
 * looks up every required child by id, in a fixed order, inside a labelled block. The first lookup
 * that returns null breaks out of the block with id still naming that view, and the code after the
 * block turns it into a resource name and throws NullPointerException. When every view is found,
 * the constructor stores them in public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ChildrenCheckGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAdminBaby;

  @NonNull
  public final Guideline contentEndGuideLine;

  @NonNull
  public final Guideline contentStartGuideLine;

  @NonNull
  public final View div;

  @NonNull
  public final View div1;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final ImageView imgQuestion;

  /**
   * Holds a binding rather than a view because the included title bar has its own binding class;
   * its root is the view found under the includedLayout id.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvGuidanceContent;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final ImageView tvStep1Desc;

  public ChildrenCheckGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdminBaby, @NonNull Guideline contentEndGuideLine,
      @NonNull Guideline contentStartGuideLine, @NonNull View div, @NonNull View div1,
      @NonNull ImageView imgAnswer, @NonNull ImageView imgQuestion,
      @NonNull TitleBarBinding includedLayout, @NonNull ScrollView layoutScroll,
      @NonNull TextView tvAnswer, @NonNull TextView tvGuidanceContent, @NonNull TextView tvQuestion,
      @NonNull TextView tvStep1, @NonNull ImageView tvStep1Desc) {
    this.rootView = rootView;
    this.btnAdminBaby = btnAdminBaby;
    this.contentEndGuideLine = contentEndGuideLine;
    this.contentStartGuideLine = contentStartGuideLine;
    this.div = div;
    this.div1 = div1;
    this.imgAnswer = imgAnswer;
    this.imgQuestion = imgQuestion;
    this.includedLayout = includedLayout;
    this.layoutScroll = layoutScroll;
    this.tvAnswer = tvAnswer;
    this.tvGuidanceContent = tvGuidanceContent;
    this.tvQuestion = tvQuestion;
    this.tvStep1 = tvStep1;
    this.tvStep1Desc = tvStep1Desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object passed to the constructor, which bind obtained by casting the view
    // it was given.
    return rootView;
  }

  @NonNull
  public static ChildrenCheckGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes are not turned into
    // layout parameters by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenCheckGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout parameters while still returning the
    // inflated root instead of the parent, so bind always gets this layout's root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.layout_talsaro_childeren_check_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenCheckGuideBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      id = ViewIds.btn_admin_baby;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // type under this id throws ClassCastException instead of breaking out.
      ConstraintLayout btnAdminBaby = ViewBindings.findChildViewById(rootView, id);
      if (btnAdminBaby == null) {
        break missingId;
      }

      id = ViewIds.contentEndGuideLine;
      Guideline contentEndGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (contentEndGuideLine == null) {
        break missingId;
      }

      id = ViewIds.contentStartGuideLine;
      Guideline contentStartGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (contentStartGuideLine == null) {
        break missingId;
      }

      id = ViewIds.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = ViewIds.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = ViewIds.img_answer;
      ImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = ViewIds.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = ViewIds.includedLayout;
      // Found as a plain View and handed to TitleBarBinding.bind at once, so the nested layout is
      // bound before the remaining lookups below run.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = ViewIds.layoutScroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = ViewIds.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = ViewIds.tv_guidance_content;
      TextView tvGuidanceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidanceContent == null) {
        break missingId;
      }

      id = ViewIds.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = ViewIds.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = ViewIds.tv_step1_desc;
      ImageView tvStep1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Desc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded; a root
      // of another type throws ClassCastException even when every child exists.
      return new ChildrenCheckGuideBinding((ConstraintLayout) rootView, btnAdminBaby,
          contentEndGuideLine, contentStartGuideLine, div, div1, imgAnswer, imgQuestion,
          binding_includedLayout, layoutScroll, tvAnswer, tvGuidanceContent, tvQuestion, tvStep1,
          tvStep1Desc);
    }
    // Reached only through a break. For example, if tv_question is absent, the seven views before
    // it have passed, and the message ends with tv_question's name from getResourceName in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
