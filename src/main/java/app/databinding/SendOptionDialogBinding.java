/*
 * View binding for the dialog_draft_send layout. It exposes the ConstraintLayout root and the
 * scheduled-send and send-now labels. inflate builds the view, attaches it only on request and
 * passes it to bind. bind looks up both labels by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class SendOptionDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView lblScheduledSend;

  public final TextView lblSendNow;

  public SendOptionDialogBinding(final ConstraintLayout rootView,
      final TextView lblScheduledSend, final TextView lblSendNow) {
    this.rootView = rootView;
    this.lblScheduledSend = lblScheduledSend;
    this.lblSendNow = lblSendNow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SendOptionDialogBinding inflate(final LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return SendOptionDialogBinding.inflate(inflater, null, false);
  }

  public static SendOptionDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params, but attachment happens separately below. parent must be
    // non-null when attachToParent is true.
    final View root = inflater.inflate(LayoutResourceIds.dialog_draft_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SendOptionDialogBinding.bind(root);
  }

  public static SendOptionDialogBinding bind(final View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name
    int id;
    // A failed lookup breaks out of this labeled block with id set to that view's id. When both
    // labels are found, the method returns from inside the block.
    missingId: {
      id = ViewIds.lblScheduledSend;
      final TextView lblScheduledSend = ViewBindings.findChildViewById(rootView, id);
      if (lblScheduledSend == null) {
        break missingId;
      }

      id = ViewIds.lblSendNow;
      final TextView lblSendNow = ViewBindings.findChildViewById(rootView, id);
      if (lblSendNow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws a
      // ClassCastException.
      return new SendOptionDialogBinding((ConstraintLayout) rootView, lblScheduledSend, lblSendNow);
    }
    // The resource name of the failed id is used to make the missing view identifiable in the
    // exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
