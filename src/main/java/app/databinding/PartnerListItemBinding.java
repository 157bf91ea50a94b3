/*
 * View binding for the partner list item layout. Its ConstraintLayout root is exposed twice, as
 * root and as layoutItem. bind looks up the radio image and then the name label. A labelled block
 * lets either failed lookup jump to one shared throw.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartnerListItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView imageRadio;

  public final ConstraintLayout layoutItem;

  public final TextView lblName;

  /**
   * The parameter order differs from the field order: lblName comes first and root third.
   */
  public PartnerListItemBinding(TextView lblName, AppCompatImageView imageRadio,
      ConstraintLayout root, ConstraintLayout layoutItem) {
    this.root = root;
    this.imageRadio = imageRadio;
    this.layoutItem = layoutItem;
    this.lblName = lblName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static PartnerListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PartnerListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added by hand. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.activity_attd_setting_partner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartnerListItemBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if image_radio is found but lbl_name is not, the message names lbl_name.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.image_radio;
      AppCompatImageView imageRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageRadio == null) {
        break missingId;
      }

      // The root cast comes after the image lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once image_radio has been found.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = com.dradalia.talsaro.ViewIds.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // The same root view is passed for both root and layoutItem.
      return new PartnerListItemBinding(lblName, imageRadio, layoutItem, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
