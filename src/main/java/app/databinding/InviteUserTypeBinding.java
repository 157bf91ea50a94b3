/*
 * Wraps the invite-user-type screen, whose root is a LinearLayout holding an included toolbar and
 * two labels for inviting a parent or a teacher. inflate builds the layout and hands its root to
 * bind. bind looks up each child by id in a fixed order and stops at the first missing one,
 * throwing with that view's resource name. The binding is constructed only when all three children
 * are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteUserTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final TextView lblInviteParent;

  @NonNull
  public final TextView lblInviteTeacher;

  public InviteUserTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding includedToolbar, @NonNull TextView lblInviteParent,
      @NonNull TextView lblInviteTeacher) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.lblInviteParent = lblInviteParent;
    this.lblInviteTeacher = lblInviteTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when a parent is given, so layout params
    // come from the parent but the view is added explicitly below; attachToParent true therefore
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.activity_invite_usertype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteUserTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The labelled block lets each failed lookup break out to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding so its inner views are reachable through
      // includedToolbar.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = com.dradalia.talsaro.ViewIds.lblInviteParent;
      TextView lblInviteParent = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteParent == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblInviteTeacher;
      TextView lblInviteTeacher = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteTeacher == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root view is a LinearLayout.
      return new InviteUserTypeBinding((LinearLayout) rootView, binding_includedToolbar,
          lblInviteParent, lblInviteTeacher);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
