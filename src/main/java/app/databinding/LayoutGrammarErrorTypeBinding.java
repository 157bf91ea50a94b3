/*
 * Binds the grammar error type layout: a LinearLayout root holding a badge image, two nested
 * linear layouts and an error-type label. The inflate overloads create the view detached, attach
 * it themselves when asked, and pass it to bind. bind resolves all four children by id before it
 * builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class LayoutGrammarErrorTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final LinearLayout layoutErrorRounded;

  @NonNull
  public final LinearLayout layoutErrorType;

  @NonNull
  public final TextView lblErrorType;

  public LayoutGrammarErrorTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBadge, @NonNull LinearLayout layoutErrorRounded,
      @NonNull LinearLayout layoutErrorType, @NonNull TextView lblErrorType) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.layoutErrorRounded = layoutErrorRounded;
    this.layoutErrorType = layoutErrorType;
    this.lblErrorType = lblErrorType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrammarErrorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no layout params for the root, and the caller must
    // add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrammarErrorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.layout_grammar_error_type, parent, false/* attach to root */);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrammarErrorTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id is overwritten before each one. So the exception
    // below names the first absent view, even when later ones are missing too.
    missingId: {
      id = ViewIds.imgBadge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = ViewIds.layoutErrorRounded;
      LinearLayout layoutErrorRounded = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorRounded == null) {
        break missingId;
      }

      id = ViewIds.layoutErrorType;
      LinearLayout layoutErrorType = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorType == null) {
        break missingId;
      }

      id = ViewIds.lblErrorType;
      TextView lblErrorType = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, which is what makes the @NonNull
      // fields hold.
      return new LayoutGrammarErrorTypeBinding((LinearLayout) rootView, imgBadge,
          layoutErrorRounded, layoutErrorType, lblErrorType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup in the block ends here, as a NullPointerException with the resource name
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
