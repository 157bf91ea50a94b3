/*
 * Binds the family-invite screen layout. inflate creates it from the layout resource, and bind
 * resolves five required children, including a toolbar include wrapped in its own ToolbarBinding.
 * Lookups run in a fixed order and stop at the first missing view, which is reported by resource
 * name in a NullPointerException. The binding only holds references; it sets no data and adds no
 * listeners.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class InviteFamilyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnInviteFamily;

  @NonNull
  public final ImageView ivFamilyInviteImage;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvFamilyInviteSubtitle;

  @NonNull
  public final TextView tvFamilyInviteTitle;

  public InviteFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnInviteFamily, @NonNull ImageView ivFamilyInviteImage,
      @NonNull ToolbarBinding layoutToolbar, @NonNull TextView tvFamilyInviteSubtitle,
      @NonNull TextView tvFamilyInviteTitle) {
    this.rootView = rootView;
    this.btnInviteFamily = btnInviteFamily;
    this.ivFamilyInviteImage = ivFamilyInviteImage;
    this.layoutToolbar = layoutToolbar;
    this.tvFamilyInviteSubtitle = tvFamilyInviteSubtitle;
    this.tvFamilyInviteTitle = tvFamilyInviteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to supply layout params; attaching happens separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(LayoutResourceIds.activity_invite_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break, id names the missing view.
    missingId: {
      id = ViewIds.btn_invite_family;
      AppCompatTextView btnInviteFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFamily == null) {
        break missingId;
      }

      id = ViewIds.iv_family_invite_image;
      ImageView ivFamilyInviteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyInviteImage == null) {
        break missingId;
      }

      id = ViewIds.layout_toolbar;
      // The include is found as a plain View first and only then handed to ToolbarBinding.bind.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar is reported by ToolbarBinding.bind, not by the error
      // path of this block.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = ViewIds.tv_family_invite_subtitle;
      TextView tvFamilyInviteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyInviteSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_family_invite_title;
      TextView tvFamilyInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyInviteTitle == null) {
        break missingId;
      }

      return new InviteFamilyBinding((ConstraintLayout) rootView, btnInviteFamily,
          ivFamilyInviteImage, binding_layoutToolbar, tvFamilyInviteSubtitle, tvFamilyInviteTitle);
    }
    // For example, if tv_family_invite_subtitle is absent, the first three lookups succeed, id is
    // left at the subtitle id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
