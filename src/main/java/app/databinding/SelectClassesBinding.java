/*
 * Binds a ConstraintLayout that contains an ImageButton, a TextView label and a RecyclerView. bind
 * resolves the three children by id and throws naming the first one missing; the root is stored
 * twice, as root and as layoutSelectClasses. The inflate overloads create the view, optionally
 * attach it to a parent, and return through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * A view binding class for the view {@code select_classes.xml}
 */
public final class SelectClassesBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final ImageButton btnSelectClasses;
  public final ConstraintLayout layoutSelectClasses;
  public final TextView lblSelectClasses;
  public final RecyclerView recyclerViewClasses;

  public SelectClassesBinding(ConstraintLayout root, ImageButton btnSelectClasses,
      ConstraintLayout layoutSelectClasses, TextView lblSelectClasses,
      RecyclerView recyclerViewClasses) {
    this.root = root;
    this.btnSelectClasses = btnSelectClasses;
    this.layoutSelectClasses = layoutSelectClasses;
    this.lblSelectClasses = lblSelectClasses;
    this.recyclerViewClasses = recyclerViewClasses;
  }

  /**
   * Only three lookups can fail here: btnSelectClasses, lblSelectClasses and recyclerViewClasses,
   * tried in that order.
   */
  public static SelectClassesBinding bind(View view) {
    int id;
    missingId: {
      id = ViewIds.btnSelectClasses;
      ImageButton btnSelectClasses = ViewBindings.findChildViewById(view, id);
      if (btnSelectClasses != null) {
        // This is the input view itself, not a looked-up child, so it needs no null check and
        // always refers to the same object as root.
        ConstraintLayout layoutSelectClasses = (ConstraintLayout) view;
        id = ViewIds.lblSelectClasses;
        TextView lblSelectClasses = ViewBindings.findChildViewById(view, id);
        if (lblSelectClasses != null) {
          id = ViewIds.recyclerViewClasses;
          RecyclerView recyclerViewClasses = ViewBindings.findChildViewById(view, id);
          if (recyclerViewClasses != null) {
            // The same cast view is passed as both root and layoutSelectClasses.
            return new SelectClassesBinding((ConstraintLayout) view, btnSelectClasses,
                layoutSelectClasses, lblSelectClasses, recyclerViewClasses);
          }
        }
      }
      // Reached only when one of the three lookups returned null; id then holds that view's id.
      break missingId;
    }
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static SelectClassesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectClassesBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.select_classes, parent, false);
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
