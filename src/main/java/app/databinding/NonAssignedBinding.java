/*
 * Binds a ConstraintLayout view that contains a CardView and a TextView. bind is the single place
 * that checks both children exist; the inflate overloads produce the view and delegate to it, and
 * getRoot returns the same ConstraintLayout that bind cast from the input view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * A view binding class for the view {@code view_non_assigned.xml}
 */
public final class NonAssignedBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final CardView cvAssign;
  public final TextView tvNonAssigned;

  public NonAssignedBinding(ConstraintLayout root, CardView cvAssign,
      TextView tvNonAssigned) {
    this.root = root;
    this.cvAssign = cvAssign;
    this.tvNonAssigned = tvNonAssigned;
  }

  public static NonAssignedBinding bind(View view) {
    int id;
    // Each lookup sets id first, so the exception after the block names cv_assign or
    // tv_non_assigned depending on which lookup came back null.
    missingId: {
      id = ViewIds.cv_assign;
      CardView cvAssign = ViewBindings.findChildViewById(view, id);
      if (cvAssign != null) {
        id = ViewIds.tv_non_assigned;
        TextView tvNonAssigned = ViewBindings.findChildViewById(view, id);
        if (tvNonAssigned != null) {
          return new NonAssignedBinding((ConstraintLayout) view, cvAssign, tvNonAssigned);
        }
      }
      // Reached only when a lookup returned null, since the success path returns from inside the
      // nested ifs.
      break missingId;
    }
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static NonAssignedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NonAssignedBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to size the inflated view; adding it happens below and requires
    // parent to be non-null.
    View root = inflater.inflate(LayoutResourceIds.view_non_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
