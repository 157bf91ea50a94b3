/*
 * Wraps the views of a sending-option popup: cancel and save labels plus three checkable rows for
 * draft, scheduled send and send now, all under a LinearLayout root. inflate always inflates
 * detached. When asked, it adds the root to the parent itself and then calls bind. bind looks up
 * each required child by id in a fixed order and builds the holder only if all five are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DialogSendingOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblSave;

  @NonNull
  public final CheckedTextView rdDraft;

  @NonNull
  public final CheckedTextView rdScheduledSend;

  @NonNull
  public final CheckedTextView rdSendNow;

  public DialogSendingOptionBinding(@NonNull LinearLayout root, @NonNull TextView lblCancel,
      @NonNull TextView lblSave, @NonNull CheckedTextView rdDraft,
      @NonNull CheckedTextView rdScheduledSend, @NonNull CheckedTextView rdSendNow) {
    this.root = root;
    this.lblCancel = lblCancel;
    this.lblSave = lblSave;
    this.rdDraft = rdDraft;
    this.rdScheduledSend = rdScheduledSend;
    this.rdSendNow = rdSendNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSendingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself rather than the parent, which
    // bind needs. Attaching is done by hand just below.
    View root = inflater.inflate(LayoutResourceIds.popup_changing_default_sending_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendingOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path, with id
    // still holding the id of the view that was not found.
    missingId: {
      id = ViewIds.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = ViewIds.lblSave;
      TextView lblSave = ViewBindings.findChildViewById(rootView, id);
      if (lblSave == null) {
        break missingId;
      }

      id = ViewIds.rd_draft;
      CheckedTextView rdDraft = ViewBindings.findChildViewById(rootView, id);
      if (rdDraft == null) {
        break missingId;
      }

      id = ViewIds.rd_scheduled_send;
      CheckedTextView rdScheduledSend = ViewBindings.findChildViewById(rootView, id);
      if (rdScheduledSend == null) {
        break missingId;
      }

      id = ViewIds.rd_send_now;
      CheckedTextView rdSendNow = ViewBindings.findChildViewById(rootView, id);
      if (rdSendNow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException.
      return new DialogSendingOptionBinding((LinearLayout) rootView, lblCancel, lblSave, rdDraft,
          rdScheduledSend, rdSendNow);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
