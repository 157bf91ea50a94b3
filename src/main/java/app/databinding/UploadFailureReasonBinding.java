/*
 * Gives typed access to a failure-reason layout whose ConstraintLayout root holds a guideline, an
 * image view, six text views and two plain views. The inflate overloads inflate unattached and
 * then call bind, which is also the entry point for an existing root. bind checks the ten required
 * ids one at a time in a fixed order and returns a binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

@SuppressWarnings("unchecked")
public final class UploadFailureReasonBinding implements 
    ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideTitle;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final TextView lblDesc1;

  @NonNull
  public final TextView txtFailureReason1;

  @NonNull
  public final TextView txtFailureReason2;

  @NonNull
  public final TextView txtFailureReason3;

  @NonNull
  public final TextView txtFailureReason4;

  @NonNull
  public final TextView txtFailureReason5;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBottomLine;

  /**
   * The constructor stores what it is given without checks; bind is the path that ensures every
   * argument is non-null.
   */
  public UploadFailureReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideTitle, @NonNull ImageView imgError, @NonNull TextView lblDesc1,
      @NonNull TextView txtFailureReason1, @NonNull TextView txtFailureReason2,
      @NonNull TextView txtFailureReason3, @NonNull TextView txtFailureReason4,
      @NonNull TextView txtFailureReason5, @NonNull View viewBackground,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.guideTitle = guideTitle;
    this.imgError = imgError;
    this.lblDesc1 = lblDesc1;
    this.txtFailureReason1 = txtFailureReason1;
    this.txtFailureReason2 = txtFailureReason2;
    this.txtFailureReason3 = txtFailureReason3;
    this.txtFailureReason4 = txtFailureReason4;
    this.txtFailureReason5 = txtFailureReason5;
    this.viewBackground = viewBackground;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFailureReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFailureReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand returns the layout root itself rather than
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutResourceIds.layout_upload_failure_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return UploadFailureReasonBinding.bind(root);
  }

  @NonNull
  public static UploadFailureReasonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so when, say, txt_failure_reason3 is missing, the
    // break leaves id equal to ViewIds.txt_failure_reason3 and the exception names that view even
    // though the five views before it were found.
    missingId: {
      // The guideline is required like the visible views, so dropping its id from the layout makes
      // bind throw.
      id = ViewIds.guide_title;
      Guideline guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = ViewIds.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = ViewIds.lblDesc1;
      TextView lblDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc1 == null) {
        break missingId;
      }

      id = ViewIds.txt_failure_reason1;
      TextView txtFailureReason1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureReason1 == null) {
        break missingId;
      }

      id = ViewIds.txt_failure_reason2;
      TextView txtFailureReason2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureReason2 == null) {
        break missingId;
      }

      id = ViewIds.txt_failure_reason3;
      TextView txtFailureReason3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureReason3 == null) {
        break missingId;
      }

      id = ViewIds.txt_failure_reason4;
      TextView txtFailureReason4 = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureReason4 == null) {
        break missingId;
      }

      id = ViewIds.txt_failure_reason5;
      TextView txtFailureReason5 = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureReason5 == null) {
        break missingId;
      }

      // These two are looked up as plain View, so a view of any type with the id satisfies them;
      // only absence fails.
      id = ViewIds.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = ViewIds.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The unchecked cast requires the root passed to bind to be a ConstraintLayout.
      return new UploadFailureReasonBinding((ConstraintLayout) rootView, guideTitle, imgError,
          lblDesc1, txtFailureReason1, txtFailureReason2, txtFailureReason3, txtFailureReason4,
          txtFailureReason5, viewBackground, viewBottomLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
