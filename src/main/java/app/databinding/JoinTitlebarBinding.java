/*
 * Holds the views of the join screen title bar: back and next buttons and a next label inside a
 * LinearLayout root. bind looks up the three children in that order and builds the binding only if
 * all are found. Otherwise it throws a NullPointerException naming the id that was missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class JoinTitlebarBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final ImageView btnBack;

  public final ImageView btnNext;

  public final TextView lblNext;

  public JoinTitlebarBinding(LinearLayout rootView, ImageView btnBack,
      ImageView btnNext, TextView lblNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.lblNext = lblNext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JoinTitlebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JoinTitlebarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; when attaching, the root is
    // added to parent afterward, which must then be non-null.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_activity_join_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JoinTitlebarBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that lookup's id; with btnNext absent, the
    // message names btnNext and lblNext is never searched.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.btnBack;
      ImageView btnBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.btnNext;
      ImageView btnNext = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblNext;
      TextView lblNext = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblNext == null) {
        break missingId;
      }

      return new JoinTitlebarBinding((LinearLayout) rootView, btnBack, btnNext, lblNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
