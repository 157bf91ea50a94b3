/*
 * View binding for the injection report write screen: a LinearLayout root holding a comment
 * EditText, an included toolbar and a date TextView. inflate inflates the layout and calls bind.
 * bind finds each required child by id in a fixed order, and the first lookup that fails aborts
 * with a NullPointerException naming that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class InjectionReportWriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final TextView lblDate;

  public InjectionReportWriteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull ToolbarBinding includedToolbar,
      @NonNull TextView lblDate) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.includedToolbar = includedToolbar;
    this.lblDate = lblDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InjectionReportWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InjectionReportWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated view itself. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(LayoutResourceIds.activity_injection_report_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InjectionReportWriteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the id that was not found. Only a
    // complete set of views reaches the return.
    missingId: {
      id = ViewIds.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included layout gets its own binding from its root view, before lblDate is checked.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
      return new InjectionReportWriteBinding((LinearLayout) rootView, edtComment,
          binding_includedToolbar, lblDate);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
