/*
 * View binding for item_invite_drawerinfo with no binding expressions. bind looks up each required
 * child by id and throws if one is missing; both inflate methods inflate the tree and delegate to
 * bind. The resulting object holds fixed view references.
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

import com.dradalia.talsaro.R;

public final class InviteDrawerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout invitationLayout;

  @NonNull
  public final LinearLayout layoutInviteItem;

  @NonNull
  public final TextView lblCenterName;

  @NonNull
  public final TextView lblInviteTarget;

  @NonNull
  public final TextView tvInviteDetailContent;

  public InviteDrawerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invitationLayout, @NonNull LinearLayout layoutInviteItem,
      @NonNull TextView lblCenterName, @NonNull TextView lblInviteTarget,
      @NonNull TextView tvInviteDetailContent) {
    this.rootView = rootView;
    this.invitationLayout = invitationLayout;
    this.layoutInviteItem = layoutInviteItem;
    this.lblCenterName = lblCenterName;
    this.lblInviteTarget = lblInviteTarget;
    this.tvInviteDetailContent = tvInviteDetailContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteDrawerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteDrawerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then calls addView, so parent still supplies layout params.
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_invite_drawerinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDrawerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id, so the single throw below can name it.
    missingId: {
      id = R.id.invitationLayout;
      LinearLayout invitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitationLayout == null) {
        break missingId;
      }

      // layoutInviteItem is the root view itself, cast rather than searched, so it and rootView
      // refer to the same object.
      LinearLayout layoutInviteItem = (LinearLayout) rootView;

      id = R.id.lblCenterName;
      TextView lblCenterName = ViewBindings.findChildViewById(rootView, id);
      if (lblCenterName == null) {
        break missingId;
      }

      id = R.id.lblInviteTarget;
      TextView lblInviteTarget = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteTarget == null) {
        break missingId;
      }

      id = R.id.tvInviteDetailContent;
      TextView tvInviteDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDetailContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new InviteDrawerInfoBinding((LinearLayout) rootView, invitationLayout,
          layoutInviteItem, lblCenterName, lblInviteTarget, tvInviteDetailContent);
    }
    // Example: if lblInviteTarget is absent, id still holds R.id.lblInviteTarget and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
