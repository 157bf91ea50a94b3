/*
 * Keeps typed references to a settings row: a LinearLayout root with a title label, an
 * AppCompatTextView field named imgNew and an ImageView field named txtMore. inflate builds the
 * row detached, optionally adds it to parent and calls bind, which finds the three children in
 * order and either builds the holder or throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class SettingItemBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * findChildViewById returns whatever type the variable asks for, so if the layout view with this
   * id is not an AppCompatTextView, the assignment in bind throws ClassCastException.
   */
  public final AppCompatTextView imgNew;

  public final TextView lblTitle;

  public final ImageView txtMore;

  public SettingItemBinding(LinearLayout root, AppCompatTextView imgNew, TextView lblTitle,
      ImageView txtMore) {
    this.root = root;
    this.imgNew = imgNew;
    this.lblTitle = lblTitle;
    this.txtMore = txtMore;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SettingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the row root itself; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(LayoutResourceIds.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingItemBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the first child not
    // found.
    missingId: {
      id = ViewIds.imgNew;
      AppCompatTextView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = ViewIds.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = ViewIds.txtMore;
      ImageView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new SettingItemBinding((LinearLayout) rootView, imgNew, lblTitle, txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
