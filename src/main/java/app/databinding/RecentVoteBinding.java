/*
 * Binds a recent-vote item: inflate builds item_recent_vote, and bind finds the title label, the
 * type label and a child LinearLayout under the root. It throws a NullPointerException that names
 * the first missing id. The ConstraintLayout root is exposed as rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class RecentVoteBinding implements ViewBinding {
  /**
   * This is the actual root of the item, and getRoot returns it.
   */
  public final ConstraintLayout rootLayout;

  public final TextView lblTitle;

  public final TextView lblType;

  /**
   * Despite its name, this field is not the root: bind finds it as a child whose id is
   * ViewIds.rootView.
   */
  public final LinearLayout rootView;

  public RecentVoteBinding(ConstraintLayout rootLayout, TextView lblTitle,
      TextView lblType, LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.lblTitle = lblTitle;
    this.lblType = lblType;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns rootLayout rather than the rootView field, because that field holds a nested child.
    return rootLayout;
  }

  public static RecentVoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecentVoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.item_recent_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecentVoteBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first failure stops the search, so only one missing id
      // is reported even if several are absent.
      id = ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = ViewIds.lblType;
      TextView lblType = ViewBindings.findChildViewById(rootView, id);
      if (lblType == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so this id must belong to a descendant of the
      // ConstraintLayout.
      id = ViewIds.rootView;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      return new RecentVoteBinding((ConstraintLayout) rootView, lblTitle, lblType, rootViewLayout);
    }
    // id still holds the value from the lookup that failed, which resolves to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
