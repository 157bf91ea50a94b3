/*
 * Binds the views of the popup check dialog layout (popup_check_dialog) with view binding. inflate
 * creates the view tree, then bind looks up each required child by id and builds a holder of final
 * typed references. A missing child stops binding with an exception that names that view, so a
 * caller gets either every reference or none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ScheduledCommentToggleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblNo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblYes;

  @NonNull
  public final CheckBox toggleBtn;

  @NonNull
  public final TextView toggleText;

  public ScheduledCommentToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblContent, @NonNull TextView lblNo, @NonNull TextView lblTitle,
      @NonNull TextView lblYes, @NonNull CheckBox toggleBtn, @NonNull TextView toggleText) {
    this.rootView = rootView;
    this.lblContent = lblContent;
    this.lblNo = lblNo;
    this.lblTitle = lblTitle;
    this.lblYes = lblYes;
    this.toggleBtn = toggleBtn;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledCommentToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledCommentToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the root itself. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledCommentToggleBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // A break leaves this labeled block at the first missing view. Reaching the return means all
    // six children were found.
    missingId: {
      id = R.id.lbl_content;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = R.id.lbl_no;
      TextView lblNo = ViewBindings.findChildViewById(rootView, id);
      if (lblNo == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_yes;
      TextView lblYes = ViewBindings.findChildViewById(rootView, id);
      if (lblYes == null) {
        break missingId;
      }

      id = R.id.toggle_btn;
      CheckBox toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = R.id.toggle_text;
      TextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ScheduledCommentToggleBinding((ConstraintLayout) rootView, lblContent, lblNo,
          lblTitle, lblYes, toggleBtn, toggleText);
    }
    // Example: if lbl_content is found but lbl_no is not, id is R.id.lbl_no at this point, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
