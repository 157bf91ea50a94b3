/*
 * Holds typed references to the no-Wi-Fi dialog's root LinearLayout and its six TextViews. inflate
 * builds dialog_no_wifi and passes its root to bind. bind looks up the labels in declaration order
 * and builds the instance only when all six are found. The first missing label ends the search and
 * raises an error that names its id.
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

import com.dradalia.talsaro.R;

public final class NoWifiDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final TextView lbl3;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final TextView lblTotalSize;

  public NoWifiDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView lbl1,
      @NonNull TextView lbl2, @NonNull TextView lbl3, @NonNull TextView lblCancel,
      @NonNull TextView lblConfirm, @NonNull TextView lblTotalSize) {
    this.rootView = rootView;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.lblCancel = lblCancel;
    this.lblConfirm = lblConfirm;
    this.lblTotalSize = lblTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView rather than the inflater, so bind receives the dialog root
    // and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWifiDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // If lbl1 and lbl2 are found but lbl3 is not, id still holds R.id.lbl3 when the block is left.
    // The message then names that view, and the lookups for the later labels are skipped.
    missingId: {
      id = R.id.lbl1;
      TextView lbl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      TextView lbl2 = ViewBindings.findChildViewById(rootView, id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.lbl3;
      TextView lbl3 = ViewBindings.findChildViewById(rootView, id);
      if (lbl3 == null) {
        break missingId;
      }

      id = R.id.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblConfirm;
      TextView lblConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lblConfirm == null) {
        break missingId;
      }

      id = R.id.lblTotalSize;
      TextView lblTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new NoWifiDialogBinding((LinearLayout) rootView, lbl1, lbl2, lbl3, lblCancel,
          lblConfirm, lblTotalSize);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
