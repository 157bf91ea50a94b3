/*
 * Holds typed references to the two text views of the fragment_grammar_check layout, whose root is
 * a LinearLayout. inflate creates the view tree and hands it to bind. bind looks up each child by
 * id and either builds the binding or throws an exception naming the first id it could not find.
 * getRoot returns the root that was passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.ViewIds;

public final class GrammarCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblGrammarContent;

  @NonNull
  public final TextView lblResultGrammarCheck;

  public GrammarCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblGrammarContent, @NonNull TextView lblResultGrammarCheck) {
    this.rootView = rootView;
    this.lblGrammarContent = lblGrammarContent;
    this.lblResultGrammarCheck = lblResultGrammarCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root receives layout parameters from
    // the parent. Attaching is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.fragment_grammar_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarCheckBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching and breaks out on null, so the code after the block
    // knows which view was missing. The first miss wins: if both labels are absent, only
    // lblGrammarContent is reported.
    missingId: {
      id = ViewIds.lblGrammarContent;
      TextView lblGrammarContent = ViewBindings.findChildViewById(rootView, id);
      if (lblGrammarContent == null) {
        break missingId;
      }

      id = ViewIds.lblResultGrammarCheck;
      TextView lblResultGrammarCheck = ViewBindings.findChildViewById(rootView, id);
      if (lblResultGrammarCheck == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new GrammarCheckBinding((LinearLayout) rootView, lblGrammarContent,
          lblResultGrammarCheck);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
