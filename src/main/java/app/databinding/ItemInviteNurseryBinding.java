/*
 * View binding for the nursery invite item layout: a LinearLayout root with a delete button, a
 * number button and a number EditText. The inflate overloads inflate the layout and hand the root
 * to bind. bind finds the three children in a fixed order and throws on the first one that is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemInviteNurseryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNumber;

  @NonNull
  public final EditText edtNumber;

  public ItemInviteNurseryBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnNumber, @NonNull EditText edtNumber) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNumber = btnNumber;
    this.edtNumber = edtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteNurseryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteNurseryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the layout params without attaching the view.
    // The addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(LayoutResourceIds.item_invite_nursery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteNurseryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and jumps to the exception, with id still set to
    // the view that was not found. Lookups run btn_delete, btn_number, edt_number, so if both
    // buttons are missing only btn_delete is reported.
    missingId: {
      id = ViewIds.btn_delete;
      Button btnDelete = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = ViewIds.btn_number;
      Button btnNumber = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNumber == null) {
        break missingId;
      }

      id = ViewIds.edt_number;
      EditText edtNumber = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemInviteNurseryBinding((LinearLayout) rootView, btnDelete, btnNumber,
          edtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended to the message; for example, an absent text
    // field gives a name ending in id/edt_number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
