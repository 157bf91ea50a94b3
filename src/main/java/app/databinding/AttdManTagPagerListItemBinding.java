/*
 * Looks up the views of one list item in the attendance tag pager layout and keeps them as fields.
 * inflate builds the view tree and hands its root to bind. bind searches that root for each
 * required child id in turn and builds the binding only when all of them are found. Otherwise it
 * throws, and the message names the first id that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class AttdManTagPagerListItemBinding implements ViewBinding {
  /**
   * The same view object is also stored as layoutItem, because bind uses the root itself for that
   * field.
   */
  public final LinearLayout rootView;

  public final AppCompatImageView imgArrowRight;

  public final ImageView imgProfile;

  public final LinearLayout layoutItem;

  public final LinearLayout layoutStatus;

  public final TextView lblName;

  public final TextView lblStatus;

  public AttdManTagPagerListItemBinding(LinearLayout rootView,
      AppCompatImageView imgArrowRight, ImageView imgProfile,
      LinearLayout layoutItem, LinearLayout layoutStatus, TextView lblName,
      TextView lblStatus) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.imgProfile = imgProfile;
    this.layoutItem = layoutItem;
    this.layoutStatus = layoutStatus;
    this.lblName = lblName;
    this.lblStatus = lblStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AttdManTagPagerListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttdManTagPagerListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The view is then
    // added by hand, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.activity_attd_man_tag_pager_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AttdManTagPagerListItemBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to a single error path. Because id is set
    // before each lookup, on a break it holds the id that was not found.
    missingId: {
      id = ViewIds.img_arrow_right;
      AppCompatImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = ViewIds.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // findChildViewById only searches descendants of the root, never the root itself, so
      // layoutItem is taken as the root directly. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = ViewIds.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = ViewIds.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = ViewIds.lbl_status;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      return new AttdManTagPagerListItemBinding((LinearLayout) rootView, imgArrowRight, imgProfile,
          layoutItem, layoutStatus, lblName, lblStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
