/*
 * View-binding holder for the item_admin_baby layout, whose root is a FrameLayout. bind looks up
 * each required child view by id and, when all are found, wraps them together with the root in a
 * new instance. The inflate overloads inflate the layout and hand the result to bind, so every
 * instance made through them has passed that lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemAdminBabyBinding implements ViewBinding {
  public final ImageView imgMemberThumb;

  public final ImageView imgNewChild;

  public final LinearLayout layoutInvite;

  public final LinearLayout layoutMember;

  public final TextView lblHostName;

  public final TextView lblInviteeClass;

  public final TextView lblInviteeName;

  public final TextView lblInviteePhone;

  public final TextView lblMemberName;

  public final FrameLayout root;

  /**
   * Stores the views without checking them; bind is the path that ensures none of them is null.
   */
  public ItemAdminBabyBinding(FrameLayout root, ImageView imgMemberThumb, ImageView imgNewChild,
      LinearLayout layoutInvite, LinearLayout layoutMember, TextView lblHostName,
      TextView lblInviteeClass, TextView lblInviteeName, TextView lblInviteePhone,
      TextView lblMemberName) {
    this.root = root;
    this.imgMemberThumb = imgMemberThumb;
    this.imgNewChild = imgNewChild;
    this.layoutInvite = layoutInvite;
    this.layoutMember = layoutMember;
    this.lblHostName = lblHostName;
    this.lblInviteeClass = lblInviteeClass;
    this.lblInviteeName = lblInviteeName;
    this.lblInviteePhone = lblInviteePhone;
    this.lblMemberName = lblMemberName;
  }

  @NonNull
  public static ItemAdminBabyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup below breaks out on its first null result, and the lookups run in field order.
    // So only the first missing view is reported: with imgMemberThumb present and imgNewChild
    // absent, the message names imgNewChild and the later views are never searched.
    missingId: {
      id = ViewIds.imgMemberThumb;
      ImageView imgMemberThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberThumb == null) {
        break missingId;
      }

      id = ViewIds.imgNewChild;
      ImageView imgNewChild = ViewBindings.findChildViewById(rootView, id);
      if (imgNewChild == null) {
        break missingId;
      }

      id = ViewIds.layoutInvite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = ViewIds.layoutMember;
      LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = ViewIds.lblHostName;
      TextView lblHostName = ViewBindings.findChildViewById(rootView, id);
      if (lblHostName == null) {
        break missingId;
      }

      id = ViewIds.lblInviteeClass;
      TextView lblInviteeClass = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteeClass == null) {
        break missingId;
      }

      id = ViewIds.lblInviteeName;
      TextView lblInviteeName = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteeName == null) {
        break missingId;
      }

      id = ViewIds.lblInviteePhone;
      TextView lblInviteePhone = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteePhone == null) {
        break missingId;
      }

      id = ViewIds.lblMemberName;
      TextView lblMemberName = ViewBindings.findChildViewById(rootView, id);
      if (lblMemberName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // bound view is not a FrameLayout.
      return new ItemAdminBabyBinding((FrameLayout) rootView, imgMemberThumb, imgNewChild,
          layoutInvite, layoutMember, lblHostName, lblInviteeClass, lblInviteeName, lblInviteePhone,
          lblMemberName);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAdminBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout parameters.
    // Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(LayoutResourceIds.item_admin_baby, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
