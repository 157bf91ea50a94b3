/*
 * View binding for a role header item: inflate builds the layout, bind looks up five required
 * children by id under the root, and the constructor stores them together with the root. The
 * lookups run in a fixed order inside a labelled block. The first missing child breaks out, and
 * its resource name goes into a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemActivityRoleHeaderBinding implements ViewBinding {

  public final RelativeLayout root;

  public final TextView btnSetting;

  public final LinearLayout layoutSideBarTitle;

  public final TextView lblAddChild;

  public final TextView lblUserName;

  public final View viewPartition;

  public ItemActivityRoleHeaderBinding(RelativeLayout root, TextView btnSetting,
      LinearLayout layoutSideBarTitle, TextView lblAddChild, TextView lblUserName,
      View viewPartition) {
    this.root = root;
    this.btnSetting = btnSetting;
    this.layoutSideBarTitle = layoutSideBarTitle;
    this.lblAddChild = lblAddChild;
    this.lblUserName = lblUserName;
    this.viewPartition = viewPartition;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ItemActivityRoleHeaderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  public static ItemActivityRoleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and attached below with addView, so bind receives the item's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(LayoutResourceIds.item_activity_role_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActivityRoleHeaderBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = ViewIds.btnSetting;
      TextView btnSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = ViewIds.layoutSideBarTitle;
      LinearLayout layoutSideBarTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSideBarTitle == null) {
        break missingId;
      }

      id = ViewIds.lblAddChild;
      TextView lblAddChild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAddChild == null) {
        break missingId;
      }

      id = ViewIds.lblUserName;
      TextView lblUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUserName == null) {
        break missingId;
      }

      id = ViewIds.viewPartition;
      View viewPartition = ViewBindings.findChildViewById(rootView, id);
      if (viewPartition == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemActivityRoleHeaderBinding((RelativeLayout) rootView, btnSetting,
          layoutSideBarTitle, lblAddChild, lblUserName, viewPartition);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
