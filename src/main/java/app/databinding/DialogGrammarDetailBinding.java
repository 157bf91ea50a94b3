/*
 * Gives typed references to the views of the dialog_grammar_detail layout, including a nested
 * binding for the included grammar-error-type layout. inflate builds the view tree and hands its
 * root to bind, which looks up every required child by id and either returns a filled binding or
 * throws when one is absent. All fields are set once in the constructor and point at views inside
 * rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.MaxHeightScrollView;

public final class DialogGrammarDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCorrectGrammar;

  @NonNull
  public final AppCompatImageView imgInputGrammar;

  @NonNull
  public final LinearLayout layoutCorrectGrammar;

  @NonNull
  public final RelativeLayout layoutCorrectSelect;

  @NonNull
  public final ScrollView layoutDoubtConfirm;

  /**
   * A nested binding rather than a View: bind builds it from the included layout's root, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final LayoutGrammarErrorTypeBinding layoutGrammarErrorType;

  @NonNull
  public final LinearLayout layoutInputGrammar;

  @NonNull
  public final TextView lblApply;

  @NonNull
  public final TextView lblCorrect;

  @NonNull
  public final TextView lblDoubtText;

  @NonNull
  public final TextView lblInput;

  @NonNull
  public final MaxHeightScrollView scroll1;

  public DialogGrammarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCorrectGrammar, @NonNull AppCompatImageView imgInputGrammar,
      @NonNull LinearLayout layoutCorrectGrammar, @NonNull RelativeLayout layoutCorrectSelect,
      @NonNull ScrollView layoutDoubtConfirm,
      @NonNull LayoutGrammarErrorTypeBinding layoutGrammarErrorType,
      @NonNull LinearLayout layoutInputGrammar, @NonNull TextView lblApply,
      @NonNull TextView lblCorrect, @NonNull TextView lblDoubtText, @NonNull TextView lblInput,
      @NonNull MaxHeightScrollView scroll1) {
    this.rootView = rootView;
    this.imgCorrectGrammar = imgCorrectGrammar;
    this.imgInputGrammar = imgInputGrammar;
    this.layoutCorrectGrammar = layoutCorrectGrammar;
    this.layoutCorrectSelect = layoutCorrectSelect;
    this.layoutDoubtConfirm = layoutDoubtConfirm;
    this.layoutGrammarErrorType = layoutGrammarErrorType;
    this.layoutInputGrammar = layoutInputGrammar;
    this.lblApply = lblApply;
    this.lblCorrect = lblCorrect;
    this.lblDoubtText = lblDoubtText;
    this.lblInput = lblInput;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrammarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrammarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // left to the next step so bind receives the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.dialog_grammar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrammarDetailBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the first view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping all later lookups
    // and the construction at the end.
    missingId: {
      id = ViewIds.imgCorrectGrammar;
      ImageView imgCorrectGrammar = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectGrammar == null) {
        break missingId;
      }

      id = ViewIds.imgInputGrammar;
      AppCompatImageView imgInputGrammar = ViewBindings.findChildViewById(rootView, id);
      if (imgInputGrammar == null) {
        break missingId;
      }

      id = ViewIds.layoutCorrectGrammar;
      LinearLayout layoutCorrectGrammar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorrectGrammar == null) {
        break missingId;
      }

      id = ViewIds.layoutCorrectSelect;
      RelativeLayout layoutCorrectSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorrectSelect == null) {
        break missingId;
      }

      id = ViewIds.layoutDoubtConfirm;
      ScrollView layoutDoubtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoubtConfirm == null) {
        break missingId;
      }

      id = ViewIds.layout_grammar_error_type;
      // The include is fetched as a plain View and must be non-null before
      // LayoutGrammarErrorTypeBinding.bind does its own lookups inside that subtree.
      View layout_grammar_error_type = ViewBindings.findChildViewById(rootView, id);
      if (layout_grammar_error_type == null) {
        break missingId;
      }
      LayoutGrammarErrorTypeBinding layoutGrammarErrorType = LayoutGrammarErrorTypeBinding.bind(layout_grammar_error_type);

      id = ViewIds.layoutInputGrammar;
      LinearLayout layoutInputGrammar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputGrammar == null) {
        break missingId;
      }

      id = ViewIds.lblApply;
      TextView lblApply = ViewBindings.findChildViewById(rootView, id);
      if (lblApply == null) {
        break missingId;
      }

      id = ViewIds.lblCorrect;
      TextView lblCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lblCorrect == null) {
        break missingId;
      }

      id = ViewIds.lblDoubtText;
      TextView lblDoubtText = ViewBindings.findChildViewById(rootView, id);
      if (lblDoubtText == null) {
        break missingId;
      }

      id = ViewIds.lblInput;
      TextView lblInput = ViewBindings.findChildViewById(rootView, id);
      if (lblInput == null) {
        break missingId;
      }

      id = ViewIds.scroll1;
      MaxHeightScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given the layout's root view; a root of
      // another type fails the cast.
      return new DialogGrammarDetailBinding((LinearLayout) rootView, imgCorrectGrammar,
          imgInputGrammar, layoutCorrectGrammar, layoutCorrectSelect, layoutDoubtConfirm,
          layoutGrammarErrorType, layoutInputGrammar, lblApply, lblCorrect, lblDoubtText, lblInput,
          scroll1);
    }
    // Reached only through a break; the message carries the resource name of the missing id, so an
    // absent lblApply is reported by its name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
