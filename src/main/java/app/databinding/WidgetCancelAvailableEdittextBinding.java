/*
 * View binding for a widget that has a subject label, a cancellable edit text and a tab button
 * under a LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by ID and either builds the binding or throws, naming the first ID it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.CancelAvailableEditText;
import com.dradalia.talsaro.widget.button.TabButton;

public final class WidgetCancelAvailableEdittextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TabButton btnTabButton;

  public final CancelAvailableEditText edtCancelAvailableEditText;

  public final TextView lblSubject;

  public WidgetCancelAvailableEdittextBinding(LinearLayout rootView,
      TabButton btnTabButton, CancelAvailableEditText edtCancelAvailableEditText,
      TextView lblSubject) {
    this.rootView = rootView;
    this.btnTabButton = btnTabButton;
    this.edtCancelAvailableEditText = edtCancelAvailableEditText;
    this.lblSubject = lblSubject;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetCancelAvailableEdittextBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static WidgetCancelAvailableEdittextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root itself rather than the
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(LayoutResourceIds.widget_cancel_available_edittext, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCancelAvailableEdittextBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the ID of the missing view.
    missingId: {
      id = ViewIds.btnTabButton;
      TabButton btnTabButton = ViewBindings.findChildViewById(rootView, id);
      if (btnTabButton == null) {
        break missingId;
      }

      id = ViewIds.edtCancelAvailableEditText;
      CancelAvailableEditText edtCancelAvailableEditText = ViewBindings.findChildViewById(rootView, id);
      if (edtCancelAvailableEditText == null) {
        break missingId;
      }

      id = ViewIds.lblSubject;
      TextView lblSubject = ViewBindings.findChildViewById(rootView, id);
      if (lblSubject == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with a
      // ClassCastException.
      return new WidgetCancelAvailableEdittextBinding((LinearLayout) rootView, btnTabButton,
          edtCancelAvailableEditText, lblSubject);
    }
    // getResourceName turns the numeric ID into its resource name for the message, in the form
    // package:id/lblSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
