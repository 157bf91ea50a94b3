/*
 * View binding for a ConstraintLayout-rooted form with subject and content text fields, their
 * wrapping layouts and a label. inflate builds the view tree and calls bind. bind looks up each
 * required child by id inside a labelled block and throws naming the first one missing. The root
 * view itself doubles as layoutSubjectAndContent, so rootView and that field refer to the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class SubjectWithContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSubject;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutSubjectAndContent;

  @NonNull
  public final TextView lblCallRecentPoll;

  public SubjectWithContentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtContent,
      @NonNull EditText edtSubject, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutSubject, @NonNull ConstraintLayout layoutSubjectAndContent,
      @NonNull TextView lblCallRecentPoll) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
    this.layoutContent = layoutContent;
    this.layoutSubject = layoutSubject;
    this.layoutSubjectAndContent = layoutSubjectAndContent;
    this.lblCallRecentPoll = lblCallRecentPoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectWithContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectWithContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; the view is attached below on request, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.subject_with_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectWithContentBinding bind(@NonNull View rootView) {
    // Holds the id currently searched; for example, if both edit texts are found but layoutContent
    // is not, the break leaves id at layoutContent and the message names it.
    int id;
    missingId: {
      id = ViewIds.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = ViewIds.edtSubject;
      EditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = ViewIds.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.layoutSubject;
      LinearLayout layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, and the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout layoutSubjectAndContent = (ConstraintLayout) rootView;

      id = ViewIds.lblCallRecentPoll;
      TextView lblCallRecentPoll = ViewBindings.findChildViewById(rootView, id);
      if (lblCallRecentPoll == null) {
        break missingId;
      }

      return new SubjectWithContentBinding((ConstraintLayout) rootView, edtContent, edtSubject,
          layoutContent, layoutSubject, layoutSubjectAndContent, lblCallRecentPoll);
    }
    // Reached only after a break; the resource name makes the missing view readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
