/*
 * Holds typed references to the views of the activity_invite_user layout. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, and then calls bind. bind
 * looks up each required child by id and builds the binding only when every lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class InviteUserBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView btnAddUser;

  public final ToolbarBinding includedToolbar;

  public final LinearLayout layoutInviteAction;

  public final LinearLayout layoutPlus;

  public final LinearLayout layoutUserList;

  public final TextView lblInviteAction;

  public final TextView lblInviteMsg;

  public final TextView lblInviteMsg2;

  public final ScrollView scrollView;

  public InviteUserBinding(RelativeLayout rootView, TextView btnAddUser,
      ToolbarBinding includedToolbar, LinearLayout layoutInviteAction,
      LinearLayout layoutPlus, LinearLayout layoutUserList,
      TextView lblInviteAction, TextView lblInviteMsg,
      TextView lblInviteMsg2, ScrollView scrollView) {
    this.rootView = rootView;
    this.btnAddUser = btnAddUser;
    this.includedToolbar = includedToolbar;
    this.layoutInviteAction = layoutInviteAction;
    this.layoutPlus = layoutPlus;
    this.layoutUserList = layoutUserList;
    this.lblInviteAction = lblInviteAction;
    this.lblInviteMsg = lblInviteMsg;
    this.lblInviteMsg2 = lblInviteMsg2;
    this.scrollView = scrollView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * a parent.
   */
  public static InviteUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InviteUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate and adds the view by hand; with attachToParent true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.activity_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InviteUserBinding bind(View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // The first missing view breaks out of this labeled block and skips the constructor; the
    // included toolbar's root is wrapped with ToolbarBinding.bind before the next lookup.
    missingId: {
      id = ViewIds.btnAddUser;
      TextView btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layoutInviteAction;
      LinearLayout layoutInviteAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteAction == null) {
        break missingId;
      }

      id = ViewIds.layoutPlus;
      LinearLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }

      id = ViewIds.layoutUserList;
      LinearLayout layoutUserList = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserList == null) {
        break missingId;
      }

      id = ViewIds.lblInviteAction;
      TextView lblInviteAction = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteAction == null) {
        break missingId;
      }

      id = ViewIds.lblInviteMsg;
      TextView lblInviteMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteMsg == null) {
        break missingId;
      }

      id = ViewIds.lblInviteMsg2;
      TextView lblInviteMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteMsg2 == null) {
        break missingId;
      }

      // This lookup uses ViewIds.scroll_view, which differs from the field name, unlike the other
      // ids.
      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; a layout with another root type throws
      // ClassCastException here.
      return new InviteUserBinding((RelativeLayout) rootView, btnAddUser, binding_includedToolbar,
          layoutInviteAction, layoutPlus, layoutUserList, lblInviteAction, lblInviteMsg,
          lblInviteMsg2, scrollView);
    }
    // Reached only after a failed lookup, so the message names that view's resource entry;
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
