/*
 * Holds a LinearLayout row and the two TextViews inside it that show a count and a date. bind
 * resolves both by id in a fixed order and builds the binding only when both exist; otherwise it
 * throws naming the missing id. The inflate overloads create the layout, optionally attach it, and
 * always finish through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * A view binding class for the view {@code item_photopurchasedetail_info_month.xml}
 */
public final class MonthInfoBinding implements ViewBinding {

  public final LinearLayout root;

  public final TextView lblCount;
  public final TextView lblDate;

  public MonthInfoBinding(LinearLayout root, TextView lblCount, TextView lblDate) {
    this.root = root;
    this.lblCount = lblCount;
    this.lblDate = lblDate;
  }

  public static MonthInfoBinding bind(View view) {
    int id;
    // When lblCount is missing, id stays at lblCount and lblDate is never looked up, so the
    // message names only the first absent view.
    missingId: {
      id = ViewIds.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(view, id);
      if (lblCount != null) {
        id = ViewIds.lblDate;
        TextView lblDate = ViewBindings.findChildViewById(view, id);
        if (lblDate != null) {
          // The root view is cast, so a root that is not a LinearLayout ends in
          // ClassCastException.
          return new MonthInfoBinding((LinearLayout) view, lblCount, lblDate);
        }
      }
      break missingId;
    }
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public static MonthInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MonthInfoBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; attaching is done by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_photopurchasedetail_info_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
