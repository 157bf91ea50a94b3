/*
 * View binding for the login-history dialog. inflate inflates the layout and passes the root to
 * bind, which finds the list and the two text views by id and stores them with the root in final
 * fields. bind fails fast with a NullPointerException that names the first view it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DialogLoginHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewLoginHistory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public DialogLoginHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewLoginHistory, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerviewLoginHistory = recyclerviewLoginHistory;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so bind receives the layout root
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.dialog_login_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // On a failed lookup, the code breaks out of the labeled block and skips the return. So the
    // throw is reached only with id set to the view that was not found.
    missingId: {
      id = ViewIds.recyclerview_login_history;
      RecyclerView recyclerviewLoginHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLoginHistory == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogLoginHistoryBinding((ConstraintLayout) rootView, recyclerviewLoginHistory,
          tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
